/*
 * Responds to picks in a help menu dialog by index. Rules, help and changelog open activities, 3
 * composes a support email and 4 opens a store search. Each pick plays sound 10 first.
 */
package com.BelveTro.Parchis;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.widget.Toast;

class HelpMenuListener implements DialogInterface.OnClickListener
{
	final Main activity;
	
		HelpMenuListener(Main main) {
			activity = main;
		}
    public void onClick(DialogInterface dialog, int which)
    {
     SoundManager.getInstance().playSound(10, 1.0F);
      // Indexes 0 to 2 each start an activity for result with request code 0 and return at once.
      if (which == 0)
      {
        activity.startActivityForResult(new Intent(activity, reglas.class), 0);
        return;
      }
      if (which == 1)
      {
        activity.startActivityForResult(new Intent(activity, ayuda.class), 0);
        return;
      }
      if (which == 2)
      {
        activity.startActivityForResult(new Intent(activity, Changelog.class), 0);
        return;
      }
      if (which == 3)
      {

          // Reads the installed version name from the package manager so it can go into the email
          // subject.
          String appVersion = null;
          PackageInfo pInfo = null;
          try {
              pInfo = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
          } catch (PackageManager.NameNotFoundException e) {
              e.printStackTrace();
          }
          appVersion = pInfo.versionName;
                
        Intent i = new Intent(Intent.ACTION_SEND);
        i.setType("text/plain");
        i.putExtra(Intent.EXTRA_EMAIL, new String[] { "support@mail.example" });
        // The flag only picks the separator between the title and the version in the subject line.
        if (GameState.useTildeTitle)
          i.putExtra(Intent.EXTRA_SUBJECT, "Parch\u00eds ~ v" + appVersion);
        else
          i.putExtra(Intent.EXTRA_SUBJECT, "Parch\u00eds - v" + appVersion);
        // This second call replaces the earlier text/plain type, so the chooser offers handlers
        // for email messages.
        i.setType("message/rfc822");
        i.putExtra(Intent.EXTRA_TEXT, "...");
        try
        {
          // Wrapping the intent in a chooser lets the user pick a mail app, with a localized
          // chooser title.
          activity.startActivity(Intent.createChooser(i, GameUtils.getString(R.array.mSend)));
          return;
        }
        catch (ActivityNotFoundException e)
        {
         // Runs only when no activity can take the send intent, telling the user that no mail app
         // is available.
         Toast.makeText(activity, GameUtils.getString(R.array.mNoMail), Toast.LENGTH_SHORT).show();

        }
      }
      else if (which == 4)
      {
        // Builds a market URI search by publisher, which only an installed store app can resolve.
        Intent intent = new Intent("android.intent.action.VIEW");
        Uri uri = Uri.parse("market://search?q=pub:\"Example Developer\"");
        intent.setData(uri);
        try
        {
          // If no store app exists, the exception is caught and nothing is shown.
          activity.startActivity(intent);
        }
        catch (ActivityNotFoundException e)
        {
        }
      }
    }
  }
