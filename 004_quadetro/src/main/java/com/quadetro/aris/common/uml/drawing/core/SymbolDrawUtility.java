/*
 * Makes the drawing and layout hooks of a node draw utility final and routes them to two abstract
 * symbol methods, so a subclass supplies only drawSymbol and recalculateSymbolLayout and cannot
 * bypass them.
 */
package com.quadetro.aris.common.uml.drawing.core;

import com.quadetro.aris.common.uml.drawing.core.label.NameCompartment;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlNodePresentationElement;
import com.quadetro.framework.graphics.implementation.AGraphics;

import java.awt.Color;

public abstract class SymbolDrawUtility extends NodeDrawUtility {

  protected SymbolDrawUtility(IUmlNodePresentationElement aPresObject) {
    super(aPresObject);
  }
  
  @Override
  protected final void drawInternal(AGraphics g, Color backGroundColor) {
    drawSymbol(g, backGroundColor);
  }
  
  @Override
  protected final void recalculateLayoutImpl(AGraphics g) {
    recalculateSymbolLayout(g);
  }
  
  protected abstract void recalculateSymbolLayout(AGraphics g);
  
  protected abstract void drawSymbol(AGraphics g, Color backGroundColor);


  /*******************************
   * Core: Name Handling
   ******************************/

  public NameCompartment getIconLabelNameCompartment() {
    // Returns null here; a subclass has to override this to provide a name compartment for an icon
    // label.
    return null;
  }

  @Override
  protected void addSupportedDisplayOptions() {
    super.addSupportedDisplayOptions();
  }
}
