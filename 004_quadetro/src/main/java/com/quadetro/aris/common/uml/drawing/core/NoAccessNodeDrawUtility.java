/*
 * Draws a node as a filled, outlined rectangle in the no-rights colours, ignoring the colour
 * passed in, and does no layout. Its preferred size is its current size. Its model elements are
 * never reported.
 */
package com.quadetro.aris.common.uml.drawing.core;

import com.quadetro.aris.common.uml.metamodel.presentation.IUmlNodePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.UmlPresentationConstants;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.util.HashSet;

public class NoAccessNodeDrawUtility extends NodeDrawUtility {

    public NoAccessNodeDrawUtility(IUmlNodePresentationElement nodePres) {
      super(nodePres);
    }

  @Override
  protected void drawInternal(AGraphics g, Color color) {

    Rectangle bounds = getBounds();

    // The fill comes first so the 1-pixel outline is painted on top of it.
    g.setColor(UmlPresentationConstants.NORIGHTS_FILLCOLOR);
    g.fill(bounds);
    g.setPen(new AGraphicsPen(0, 1, UmlPresentationConstants.NORIGHTS_LINECOLOR));
    g.draw(bounds);

   } // drawInternal

  @Override
  protected void recalculateLayoutImpl(AGraphics graphics) {
    // no layout
  }  

  protected Dimension calculatePreferedSizeInternal(AGraphics graphics) {
    
    // Returning the current size keeps the node at whatever size it already has.
    return new Dimension(getBounds().getSize());
    
  } // calculatePreferedSizeInternal
  
  /**
   * Reports no model elements: the set is cleared after collecting.
   * 
   * @param set
   *            the HashSet to add to.
   */
 public void collectAllDisplayedModelElements(HashSet set){

	super.collectAllDisplayedModelElements(set);
	// Clearing after the super call empties the whole set, including entries the caller added
	// beforehand.
	set.clear();
 }
}
