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
   * An alphaSeek at 0 is first moved to 128. Progress replaces the low byte; values above 255
   * spill into green.
   */
  public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
  {
    if (this.preview.alphaSeek.getProgress() == 0) {
      this.preview.alphaSeek.setProgress(128);
    }

    int color = this.preview.editor.getColor();

    color = color & 0xFFFFFF00 | progress;

    this.preview.editor.setArgb(color);
  }

  public final void onStartTrackingTouch(SeekBar seekBar)
  {
  }

  public final void onStopTrackingTouch(SeekBar seekBar)
  {
  }
}
