/*
 * Dialog button handler with an empty onClick, so pressing the button leaves only the dialog's own
 * default handling.
 */
package com.syromex.zombie.plant;

import android.content.DialogInterface;

final class PreviewDismissClickListener
  implements DialogInterface.OnClickListener
{
  final Preview preview;

  PreviewDismissClickListener(Preview preview)
  {
    this.preview = preview;
  }

  public final void onClick(DialogInterface dialog, int which)
  {
  }
}
