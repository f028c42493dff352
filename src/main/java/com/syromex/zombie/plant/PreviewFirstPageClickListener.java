/*
 * Click handler that shows firstPage, records the scroll view's current height in panelHeight,
 * then marks the first page button as selected.
 */
package com.syromex.zombie.plant;

import android.view.View;

final class PreviewFirstPageClickListener
  implements View.OnClickListener
{
  final Preview preview;

  PreviewFirstPageClickListener(Preview preview)
  {
    this.preview = preview;
  }

  public final void onClick(View view)
  {
    this.preview.showPanel(this.preview.firstPage);
    this.preview.panelHeight = this.preview.scrollView.getHeight();
    this.preview.selectPanel(R.id.first_page_button);
  }
}
