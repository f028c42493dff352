/*
 * Dialog button handler whose only action is calling commit on the Preview's editor.
 */
package com.syromex.zombie.plant;

import android.content.DialogInterface;

final class PreviewPositiveClickListener
  implements DialogInterface.OnClickListener
{
  final Preview preview;

  PreviewPositiveClickListener(Preview preview)
  {
    this.preview = preview;
  }

  public final void onClick(DialogInterface dialog, int which)
  {
    this.preview.editor.commit();
  }
}
