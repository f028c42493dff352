package com.syromex.zombie.plant;

import android.widget.SeekBar;

final class PreviewBlueSeekListener
  implements SeekBar.OnSeekBarChangeListener
{
  final Preview preview;

  PreviewBlueSeekListener(Preview preview)
  {
    this.preview = preview;
  }

  /**
   * A channelSeek at 0 is first moved to 128. Progress replaces the low byte; values above 255
   * spill into green.
   */
  public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
  {
    if (this.preview.channelSeek.getProgress() == 0) {
      this.preview.channelSeek.setProgress(128);
    }

    int i = this.preview.editor.getColor();

    i = i & 0xFFFFFF00 | progress;

    this.preview.editor.setArgb(i);
  }

  public final void onStartTrackingTouch(SeekBar seekBar)
  {
  }

  public final void onStopTrackingTouch(SeekBar seekBar)
  {
  }
}
