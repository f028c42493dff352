/*
 * Runnable that creates the Preview's task through PreviewTaskFactory only when none exists, so
 * later runs reuse it. It then posts uiUpdater to the UI thread.
 */
package com.syromex.zombie.plant;

final class PreviewInitRunnable
  implements Runnable
{
  final Preview preview;

  PreviewInitRunnable(Preview preview)
  {
    this.preview = preview;
  }

  public final void run()
  {
    if (this.preview.task == null) {
      this.preview.task = PreviewTaskFactory.createTask(this.preview);
    }

    this.preview.runOnUiThread(this.preview.uiUpdater);
  }
}
