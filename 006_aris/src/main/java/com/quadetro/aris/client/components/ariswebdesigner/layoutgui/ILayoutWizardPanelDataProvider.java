package com.quadetro.aris.client.components.ariswebdesigner.layoutgui;

import com.quadetro.aris.common.designerbase.layout.ALayoutParams;

/**
 * Layout wizard panel provider that adds the current layout parameters.
 */
public abstract interface ILayoutWizardPanelDataProvider extends ILayoutPanelDataProviderBase
{
  public abstract ALayoutParams getCurrentParams();
}
