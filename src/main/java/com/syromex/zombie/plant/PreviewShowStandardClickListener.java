/*
 * Click handler that turns off alternate mode, shows standardPanel, hides alternatePanel and marks
 * the standard button as selected; secondary mode is left unchanged.
 */
package com.syromex.zombie.plant;

import android.view.View;

final class PreviewShowStandardClickListener
  implements View.OnClickListener
{
  final Preview preview;

  PreviewShowStandardClickListener(Preview preview)
  {
    this.preview = preview;
  }

  public final void onClick(View view)
  {
    this.preview.editor.setAlternate(false);

    this.preview.standardPanel.setVisibility(View.VISIBLE);
    this.preview.alternatePanel.setVisibility(View.GONE);
    this.preview.selectPanel(R.id.standard_button);
  }
}
