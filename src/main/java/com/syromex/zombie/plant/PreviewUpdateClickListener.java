/*
 * Click handler whose only action is asking the held Preview to redraw its content.
 */
package com.syromex.zombie.plant;

import android.view.View;

final class PreviewUpdateClickListener
  implements View.OnClickListener
{
  final Preview preview;

  PreviewUpdateClickListener(Preview preview)
  {
    this.preview = preview;
  }

  public final void onClick(View view)
  {
    this.preview.redraw();
  }
}
