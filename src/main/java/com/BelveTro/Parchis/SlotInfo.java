/*
 * Immutable record of one saved-game slot: a validity flag, its date and time strings, and whether
 * the slot is in use.
 */
package com.BelveTro.Parchis;

// Datos de un slot de partida guardada (MenuOp.getSlotInfo)
class SlotInfo {
	private final boolean valid;
	private final String date;
	private final String time;
	private final boolean used;

	SlotInfo(boolean valid, String date, String time, boolean used) {
		this.valid = valid;
		this.date = date;
		this.time = time;
		this.used = used;
	}

	boolean isValid() {
		return valid;
	}

	String getDate() {
		return date;
	}

	String getTime() {
		return time;
	}

	/**
	 * Returns the same flag as isUsed().
	 */
	boolean exists() {
		return used;
	}

	boolean isUsed() {
		return used;
	}
}
