/*
 * Dialog button handler with an empty onClick, so the button triggers only the dialog's default
 * handling.
 */
package com.syromex.zombie.plant;

import android.content.DialogInterface;

final class PreviewIgnoreClickListener
  implements DialogInterface.OnClickListener
{
  final Preview preview;

  PreviewIgnoreClickListener(Preview preview)
  {
    this.preview = preview;
  }

  public final void onClick(DialogInterface dialog, int which)
  {
  }
}
