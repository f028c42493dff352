/*
 * Click handler that sends +1 through pickListener, then calls syncIndex, then redraw, in that
 * order.
 */
package com.syromex.zombie.plant;

import android.view.View;

final class PreviewIncrementClickListener
  implements View.OnClickListener
{
  final Preview preview;

  PreviewIncrementClickListener(Preview preview)
  {
    this.preview = preview;
  }

  public final void onClick(View view)
  {
    this.preview.pickListener.onColorPicked(1);
    this.preview.syncIndex();
    this.preview.redraw();
  }
}
