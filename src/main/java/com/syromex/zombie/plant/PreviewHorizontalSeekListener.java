/*
 * Seek-bar handler that maps progress to a signed horizontal shift centered on 50: progress 30
 * sends -20 and progress 80 sends +30.
 */
package com.syromex.zombie.plant;

import android.widget.SeekBar;

final class PreviewHorizontalSeekListener
  implements SeekBar.OnSeekBarChangeListener
{
  final Preview preview;

  PreviewHorizontalSeekListener(Preview preview)
  {
    this.preview = preview;
  }

  public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
  {
    // While the editor is locked, the bar snaps back to 50 and setHorizontal is not called.
    if (this.preview.editor.isLocked())
      seekBar.setProgress(50);
    else
      this.preview.editor.setHorizontal(progress - 50);
  }

  public final void onStartTrackingTouch(SeekBar seekBar)
  {
  }

  public final void onStopTrackingTouch(SeekBar seekBar)
  {
  }
}
