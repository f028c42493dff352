/*
 * Seek-bar handler that maps progress to a scale factor of 1.0 at 50, changing by 0.02 per step.
 */
package com.syromex.zombie.plant;

import android.widget.SeekBar;

final class PreviewScaleSeekListener
  implements SeekBar.OnSeekBarChangeListener
{
  final Preview preview;

  PreviewScaleSeekListener(Preview preview)
  {
    this.preview = preview;
  }

  public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
  {
    // Progress 0 gives 0.0, 75 gives 1.5 and 100 gives 2.0.
    this.preview.editor.setScale((progress - 50) * 0.02F + 1.0F);
  }

  public final void onStartTrackingTouch(SeekBar seekBar)
  {
  }

  public final void onStopTrackingTouch(SeekBar seekBar)
  {
  }
}
