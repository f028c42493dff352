/*
 * Click handler whose only action is asking the held Preview to redraw.
 */
package com.syromex.zombie.plant;

import android.view.View;

final class PreviewSaveClickListener
  implements View.OnClickListener
{
  final Preview preview;

  PreviewSaveClickListener(Preview preview)
  {
    this.preview = preview;
  }

  public final void onClick(View view)
  {
    this.preview.redraw();
  }
}
