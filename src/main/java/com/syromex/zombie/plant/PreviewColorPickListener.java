/*
 * Copies each picked colour into the editor and redraws, so the preview follows the picker live.
 */
package com.syromex.zombie.plant;

final class PreviewColorPickListener
  implements ColorPickListener
{
  final Preview preview;

  PreviewColorPickListener(Preview preview)
  {
    this.preview = preview;
  }

  public final void onColorPicked(int color)
  {
    this.preview.editor.setArgb(color);
    this.preview.redraw();
  }
}
