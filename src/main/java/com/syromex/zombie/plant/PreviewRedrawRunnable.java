/*
 * Lets a redraw be queued on the image's thread from code that runs off that thread.
 */
package com.syromex.zombie.plant;

final class PreviewRedrawRunnable
  implements Runnable
{
  final Preview preview;

  PreviewRedrawRunnable(Preview preview)
  {
    this.preview = preview;
  }

  /**
   * Redraws through the image's queue: before the first layout that queue waits for it, so the
   * plant is centred in the image's real size.
   */
  public final void run()
  {
    this.preview.image.post(this.preview::redraw);
  }
}
