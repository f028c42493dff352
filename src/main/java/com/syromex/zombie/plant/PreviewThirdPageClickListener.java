/*
 * Click handler that shows thirdPage, records the scroll view's current height in panelHeight,
 * then marks the third page button as selected.
 */
package com.syromex.zombie.plant;

import android.view.View;

final class PreviewThirdPageClickListener
  implements View.OnClickListener
{
  final Preview preview;

  PreviewThirdPageClickListener(Preview preview)
  {
    this.preview = preview;
  }

  public final void onClick(View view)
  {
    this.preview.showPanel(this.preview.thirdPage);
    this.preview.panelHeight = this.preview.scrollView.getHeight();
    this.preview.selectPanel(R.id.third_page_button);
  }
}
