package com.syromex.zombie.plant;

final class PreviewRedrawRunnable
  implements Runnable
{
  final Preview preview;

  PreviewRedrawRunnable(Preview preview)
  {
    this.preview = preview;
  }

  public final void run()
  {
    this.preview.redraw();
  }
}
