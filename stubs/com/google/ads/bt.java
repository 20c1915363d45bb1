/* Stand-in for the AdMob SDK (com.google.ads), an ad service that no registry serves: only the members that this project calls. */
package com.google.ads;

public class bt {
    /* Holds one value of the ad's state. */
    public static class Holder {
        private final Object value;

        public Holder(Object value) {
            this.value = value;
        }

        public Object a() {
            return value;
        }
    }

    public Holder c = new Holder(null);
    public Holder f = new Holder(null);
    public Holder r = new Holder(null);
    public Holder s = new Holder(null);
}
