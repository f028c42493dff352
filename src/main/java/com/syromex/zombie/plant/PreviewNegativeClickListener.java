/*
 * Dialog button handler that clears the Preview's enabled flag, unchecks checkBox and dismisses
 * the dialog, so the flag and the box agree.
 */
package com.syromex.zombie.plant;

import android.content.DialogInterface;

final class PreviewNegativeClickListener
  implements DialogInterface.OnClickListener
{
  final Preview preview;

  PreviewNegativeClickListener(Preview preview)
  {
    this.preview = preview;
  }

  public final void onClick(DialogInterface dialog, int which)
  {
    this.preview.enabled = false;
    this.preview.checkBox.setChecked(false);
    dialog.dismiss();
  }
}
