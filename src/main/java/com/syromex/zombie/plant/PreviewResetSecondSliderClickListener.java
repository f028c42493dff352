/*
 * Click handler that sets secondSeek's progress to 50; if the value changes, that bar's listener
 * sees it as a non-user change.
 */
package com.syromex.zombie.plant;

import android.view.View;

final class PreviewResetSecondSliderClickListener
  implements View.OnClickListener
{
  final Preview preview;

  PreviewResetSecondSliderClickListener(Preview preview)
  {
    this.preview = preview;
  }

  public final void onClick(View view)
  {
    this.preview.secondSeek.setProgress(50);
  }
}
