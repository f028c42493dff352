/*
 * Seek-bar handler that passes the raw progress to the editor's setIndex, with no offset or
 * scaling; the start and stop of tracking are ignored.
 */
package com.syromex.zombie.plant;

import android.widget.SeekBar;

final class PreviewIndexSeekListener
  implements SeekBar.OnSeekBarChangeListener
{
  final Preview preview;

  PreviewIndexSeekListener(Preview preview)
  {
    this.preview = preview;
  }

  public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
  {
    this.preview.editor.setIndex(progress);
  }

  public final void onStartTrackingTouch(SeekBar seekBar)
  {
  }

  public final void onStopTrackingTouch(SeekBar seekBar)
  {
  }
}
