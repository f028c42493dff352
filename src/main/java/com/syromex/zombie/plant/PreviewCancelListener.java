/*
 * Dialog cancel handler: cancelling the dialog, as opposed to pressing one of its buttons, calls
 * dismissEdit on the held Preview.
 */
package com.syromex.zombie.plant;

import android.content.DialogInterface;

final class PreviewCancelListener
  implements DialogInterface.OnCancelListener
{
  final Preview preview;

  PreviewCancelListener(Preview preview)
  {
    this.preview = preview;
  }

  public final void onCancel(DialogInterface dialog)
  {
    this.preview.dismissEdit();
  }
}
