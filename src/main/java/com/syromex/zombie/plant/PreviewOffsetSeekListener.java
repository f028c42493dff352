/*
 * Seek-bar handler that subtracts Preview.centerOffset from progress, so a bar sitting at
 * centerOffset sends 0 to setOffset and lower positions send negative values.
 */
package com.syromex.zombie.plant;

import android.widget.SeekBar;

final class PreviewOffsetSeekListener
  implements SeekBar.OnSeekBarChangeListener
{
  final Preview preview;

  PreviewOffsetSeekListener(Preview preview)
  {
    this.preview = preview;
  }

  public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
  {
    this.preview.editor.setOffset(progress - Preview.centerOffset);
  }

  public final void onStartTrackingTouch(SeekBar seekBar)
  {
  }

  public final void onStopTrackingTouch(SeekBar seekBar)
  {
  }
}
