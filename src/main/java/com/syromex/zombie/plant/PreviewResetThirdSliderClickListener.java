/*
 * Click handler that sets thirdSeek's progress to Preview.centerOffset; if the value changes, that
 * bar's listener sees it as a non-user change.
 */
package com.syromex.zombie.plant;

import android.view.View;

final class PreviewResetThirdSliderClickListener
  implements View.OnClickListener
{
  final Preview preview;

  PreviewResetThirdSliderClickListener(Preview preview)
  {
    this.preview = preview;
  }

  public final void onClick(View view)
  {
    this.preview.thirdSeek.setProgress(Preview.centerOffset);
  }
}
