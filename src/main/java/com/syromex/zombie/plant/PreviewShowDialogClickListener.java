/*
 * Click handler that calls showDialog with id 0 on the held Preview and does nothing else.
 */
package com.syromex.zombie.plant;

import android.view.View;

final class PreviewShowDialogClickListener
  implements View.OnClickListener
{
  final Preview preview;

  PreviewShowDialogClickListener(Preview preview)
  {
    this.preview = preview;
  }

  public final void onClick(View view)
  {
    this.preview.showDialog(0);
  }
}
