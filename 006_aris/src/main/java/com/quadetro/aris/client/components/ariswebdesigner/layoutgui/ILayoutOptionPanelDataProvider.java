/*
 * Adds the selected layout algorithm, the model names for a given algorithm and the current layout
 * parameter set to the base provider.
 */
package com.quadetro.aris.client.components.ariswebdesigner.layoutgui;

import com.quadetro.graphlayout.ALayoutParamSet;

public abstract interface ILayoutOptionPanelDataProvider extends ILayoutPanelDataProviderBase
{
  public abstract int getSelectedLayoutAlgorithm();
  
  public abstract String[] getModelNamesByLayoutAlgorithm(int layoutAlgorithm);
  
  public abstract ALayoutParamSet getCurrentParams();
}
