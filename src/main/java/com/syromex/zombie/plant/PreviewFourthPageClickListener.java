/*
 * Click handler that shows fourthPage, stores the scroll view's current height in panelHeight,
 * then marks the fourth page button as selected.
 */
package com.syromex.zombie.plant;

import android.view.View;

final class PreviewFourthPageClickListener
  implements View.OnClickListener
{
  final Preview preview;

  PreviewFourthPageClickListener(Preview preview)
  {
    this.preview = preview;
  }

  public final void onClick(View view)
  {
    this.preview.showPanel(this.preview.fourthPage);
    this.preview.panelHeight = this.preview.scrollView.getHeight();
    this.preview.selectPanel(R.id.fourth_page_button);
  }
}
