/*
 * Click handler that holds a Preview and calls togglePanel on it for each click.
 */
package com.syromex.zombie.plant;

import android.view.View;

final class PreviewActionClickListener
  implements View.OnClickListener
{
  final Preview preview;

  PreviewActionClickListener(Preview preview)
  {
    this.preview = preview;
  }

  public final void onClick(View view)
  {
    this.preview.togglePanel();
  }
}
