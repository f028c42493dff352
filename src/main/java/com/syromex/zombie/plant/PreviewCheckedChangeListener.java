/*
 * Check-box handler that copies the new checked state into the Preview's enabled flag before
 * calling update, so update sees the new value.
 */
package com.syromex.zombie.plant;

import android.widget.CompoundButton;

final class PreviewCheckedChangeListener
  implements CompoundButton.OnCheckedChangeListener
{
  final Preview preview;

  PreviewCheckedChangeListener(Preview preview)
  {
    this.preview = preview;
  }

  public final void onCheckedChanged(CompoundButton button, boolean isChecked)
  {
    this.preview.enabled = isChecked;
    this.preview.update();
  }
}
