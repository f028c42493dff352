/*
 * Seek-bar handler that writes the bar's progress into the alpha byte of the editor's current
 * color and leaves red, green and blue untouched.
 */
package com.syromex.zombie.plant;

import android.widget.SeekBar;

final class PreviewAlphaSeekListener
  implements SeekBar.OnSeekBarChangeListener
{
  final Preview preview;

  PreviewAlphaSeekListener(Preview preview)
  {
    this.preview = preview;
  }

  public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
  {
    int color = this.preview.editor.getColor();

    // For example, progress 128 on 0xFF336699 gives 0x80336699.
    color = color & 0xFFFFFF | progress << 24;

    this.preview.editor.setArgb(color);
  }

  public final void onStartTrackingTouch(SeekBar seekBar)
  {
  }

  public final void onStopTrackingTouch(SeekBar seekBar)
  {
  }
}
