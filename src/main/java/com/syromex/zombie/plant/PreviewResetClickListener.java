/*
 * Click handler that only asks the held Preview to redraw.
 */
package com.syromex.zombie.plant;

import android.view.View;

final class PreviewResetClickListener
  implements View.OnClickListener
{
  final Preview preview;

  PreviewResetClickListener(Preview preview)
  {
    this.preview = preview;
  }

  public final void onClick(View view)
  {
    this.preview.redraw();
  }
}
