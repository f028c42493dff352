/*
 * Click handler that sets firstSeek's progress to 50; if the value changes, that bar's change
 * listener sees it as a non-user change.
 */
package com.syromex.zombie.plant;

import android.view.View;

final class PreviewResetFirstSliderClickListener
  implements View.OnClickListener
{
  final Preview preview;

  PreviewResetFirstSliderClickListener(Preview preview)
  {
    this.preview = preview;
  }

  public final void onClick(View view)
  {
    this.preview.firstSeek.setProgress(50);
  }
}
