/*
 * Supplies a style provider that returns null for brush and pen and reports no symbol effect;
 * ATypePanel passes a new instance to each item factory it creates.
 */
package com.quadetro.aris.client.components.testcompositionenvironment.gui.wizardpages.util;

import com.quadetro.aris.common.arisdesignerbase.images.IMFStyleProvider;
import com.quadetro.framework.graphics.implementation.AGraphicsBrush;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;

public class ATCETStyleProvider implements IMFStyleProvider {

  public AGraphicsBrush getBrush() {
    return null;
  }
  
  public AGraphicsPen getPen() {
    return null;
  }
  
  public boolean hasSymbolEffect() {
    return false;
  }

}
