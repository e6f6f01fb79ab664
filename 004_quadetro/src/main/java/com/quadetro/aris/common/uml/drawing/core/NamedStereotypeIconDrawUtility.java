/*
 * Draws a node as the icon of the first stereotype of its model element that has one, placed
 * within the node bounds, with the name compartment as a moveable label positioned by the base
 * class. recalculateSymbolLayout sets icon and iconRectangle, and drawSymbol,
 * calculatePreferedSizeInternal and findNearestAnchorPoint read them, so the layout must run
 * before any of these. The node's help id comes from its presentation element.
 */
package com.quadetro.aris.common.uml.drawing.core;

import com.quadetro.aris.common.uml.drawing.core.label.NameCompartment;
import com.quadetro.aris.common.uml.metamodel.foundation.extensionmechanisms.IUmlStereotype;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlNodePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.UmlMoveableLabelPositionKind;
import com.quadetro.aris.common.uml.model.core.UmlAmfGeometry;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.framework.graphics.implementation.AGraphicsHelper;
import com.quadetro.utils.Assertions;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.List;

/**
 * Element mit Icon und Text.
 * 
 */
public class NamedStereotypeIconDrawUtility extends NamedSymbolDrawUtility {
    
  private UmlAmfGeometry icon;
  private Rectangle iconRectangle;

  /*
   * Nur fuer Subklassen
   */
  protected NamedStereotypeIconDrawUtility(IUmlNodePresentationElement nodePres, NameCompartment compartment) {
    
    // This base constructor takes the subclass's compartment directly, so createNameCompartment is
    // not called on this path.
    super(nodePres, compartment);
  }
  
  /**
   * @see com.quadetro.aris.common.uml.drawing.core.NamedSymbolDrawUtility#createNameCompartment()
   */
  protected NameCompartment createNameCompartment() {
    return new NameCompartment(getModelElement(), getPresentationElement());
  }

  protected UmlMoveableLabelPositionKind getLabelPositionKind() {
    // Replaces the base default of TitleLabel, so the name label is placed by the stereotype-icon
    // position kind.
    return UmlMoveableLabelPositionKind.StereotypeIconLabel;
  }
  
  protected Dimension calculatePreferedSizeInternal(AGraphics graphics) {
    // The preferred size is exactly the icon rectangle from the last symbol layout.
    return new Dimension(iconRectangle.width, iconRectangle.height);
  } 

  protected void recalculateSymbolLayout(AGraphics g) {

    icon = getIcon(getModelElement().getStereotypes());
    
    Assertions.assertNotNull(icon, "the assigned stereotype should have a icon!");
    // The rectangle is derived from the icon's size and the current bounds, so it changes when the
    // node is resized.
    iconRectangle = AGraphicsHelper.drawCenterIntoRect(icon.getSize(), getBounds());

  } // recalculateSymbolLayout


  private UmlAmfGeometry getIcon(List theStereotypes) {
    
    // Stereotypes are checked in list order and the first non-null icon wins; an empty list or one
    // without icons gives null.
    for (int i = 0; i < theStereotypes.size(); i++) {
      IUmlStereotype stereotype = (IUmlStereotype)theStereotypes.get(i);
      if (stereotype.getIcon() != null) {
        return (UmlAmfGeometry)stereotype.getIcon();
      }
    }
    return null;
  }
  
  protected void drawSymbol(AGraphics graphics, Color color) {

    icon.draw(graphics, iconRectangle.x, iconRectangle.y, iconRectangle.width, iconRectangle.height);
      
   } // drawSymbol

  
  public Point findNearestAnchorPoint(Point connectPoint) {
    
    // Anchors are computed against the icon rectangle, not the whole node bounds.
    return findNearestAnchorPoint(iconRectangle, connectPoint);
  } // findNearestAnchorPoint
  
  
  // Uebernimmt Hilfe-Id vom Presentation-Element.
  public String getHelpId() {
    
    return getPresentationElement().getHelpId();
    
  } // getHelpId
  
  public int canResize()
  {
  	return 3;
  }

}
