/*
 * Seek-bar handler that rotates progress by 180 degrees before handing it to setHue.
 */
package com.syromex.zombie.plant;

import android.widget.SeekBar;

final class PreviewHueSeekListener
  implements SeekBar.OnSeekBarChangeListener
{
  final Preview preview;

  PreviewHueSeekListener(Preview preview)
  {
    this.preview = preview;
  }

  public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
  {
    int hue;

    // Progress 180 gives 0 and 300 gives 120; below 180 the added 360 keeps the value
    // non-negative, so 90 gives 270.
    if (progress >= 180)
      hue = progress - 180;
    else {
      hue = progress - 180 + 360;
    }
    this.preview.editor.setHue(hue);
  }

  public final void onStartTrackingTouch(SeekBar seekBar)
  {
  }

  public final void onStopTrackingTouch(SeekBar seekBar)
  {
  }
}
