package com.syromex.zombie.plant;

import android.widget.SeekBar;

final class PreviewRedSeekListener
  implements SeekBar.OnSeekBarChangeListener
{
  final Preview preview;

  PreviewRedSeekListener(Preview preview)
  {
    this.preview = preview;
  }

  /**
   * A channelSeek at 0 is first moved to 128. Progress replaces bits 16-23; values above 255 spill
   * into alpha.
   */
  public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
  {
    if (this.preview.channelSeek.getProgress() == 0) {
      this.preview.channelSeek.setProgress(128);
    }

    int i = this.preview.editor.getColor();

    i = i & 0xFF00FFFF | progress << 16;

    this.preview.editor.setArgb(i);
  }

  public final void onStartTrackingTouch(SeekBar seekBar)
  {
  }

  public final void onStopTrackingTouch(SeekBar seekBar)
  {
  }
}
