/*
 * Click handler that sets fourthSeek's progress to 0; if the value changes, that bar's listener
 * sees it as a non-user change.
 */
package com.syromex.zombie.plant;

import android.view.View;

final class PreviewResetFourthSliderClickListener
  implements View.OnClickListener
{
  final Preview preview;

  PreviewResetFourthSliderClickListener(Preview preview)
  {
    this.preview = preview;
  }

  public final void onClick(View view)
  {
    this.preview.fourthSeek.setProgress(0);
  }
}
