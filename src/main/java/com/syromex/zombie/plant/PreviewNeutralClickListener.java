/*
 * Dialog button handler with an empty onClick, so pressing the button does nothing beyond the
 * dialog's default handling.
 */
package com.syromex.zombie.plant;

import android.content.DialogInterface;

final class PreviewNeutralClickListener
  implements DialogInterface.OnClickListener
{
  final Preview preview;

  PreviewNeutralClickListener(Preview preview)
  {
    this.preview = preview;
  }

  public final void onClick(DialogInterface dialog, int which)
  {
  }
}
