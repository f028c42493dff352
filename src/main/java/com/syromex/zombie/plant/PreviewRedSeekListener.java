/*
 * Seek-bar handler that writes the bar's progress into the red byte of the editor's current color.
 */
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
   * An alphaSeek at 0 is first moved to 128. Progress replaces bits 16-23; values above 255 spill
   * into alpha.
   */
  public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
  {
    if (this.preview.alphaSeek.getProgress() == 0) {
      this.preview.alphaSeek.setProgress(128);
    }

    // The color is read after the alpha step, so any change that step made to the editor is kept
    // rather than overwritten.
    int color = this.preview.editor.getColor();

    // For example, progress 200 on 0xFF102030 gives 0xFFC82030.
    color = color & 0xFF00FFFF | progress << 16;

    this.preview.editor.setArgb(color);
  }

  public final void onStartTrackingTouch(SeekBar seekBar)
  {
  }

  public final void onStopTrackingTouch(SeekBar seekBar)
  {
  }
}
