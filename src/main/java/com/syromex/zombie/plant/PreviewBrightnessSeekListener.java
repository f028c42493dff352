/*
 * Seek-bar handler that passes the raw progress straight to the editor's setBrightness, with no
 * offset or scaling; the start and stop of tracking are ignored.
 */
package com.syromex.zombie.plant;

import android.widget.SeekBar;

final class PreviewBrightnessSeekListener
  implements SeekBar.OnSeekBarChangeListener
{
  final Preview preview;

  PreviewBrightnessSeekListener(Preview preview)
  {
    this.preview = preview;
  }

  public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
  {
    this.preview.editor.setBrightness(progress);
  }

  public final void onStartTrackingTouch(SeekBar seekBar)
  {
  }

  public final void onStopTrackingTouch(SeekBar seekBar)
  {
  }
}
