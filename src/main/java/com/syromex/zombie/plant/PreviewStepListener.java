/*
 * Reuses the colour callback to carry an index step.
 */
package com.syromex.zombie.plant;

final class PreviewStepListener
  implements ColorPickListener
{
  final Preview preview;

  PreviewStepListener(Preview preview)
  {
    this.preview = preview;
  }

  /**
   * Moves the plant index by step, wrapping around the number of plant pictures.
   */
  public final void onColorPicked(int step)
  {
    int count = PreviewTaskFactory.PLANTS.length;

    // Adding count keeps the sum non-negative for a step of -1: index 0 gives (0 - 1 + 3) % 3 = 2.
    this.preview.editor.setIndex((this.preview.editor.index + step + count) % count);
  }
}
