/*
 * Places substate regions and synch states when their parent state's shape changes.
 * adaptEmbeddedNodeBoundingRect dispatches by symbol. A region gets the band SubstateRegionHelper
 * computes for it inside the parent rect. A synch state with a positioning region is centred on
 * that region's bottom edge and clamped horizontally. Other symbols, and any failed lookup, fall
 * back to the base class. calculateEmbeddedLocations returns null, so no bulk location parameter
 * comes from here.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.handler.behavioralelements.statemachines;

import com.quadetro.aris.client.basecomponents.basedesigner.controller.helper.SetBoundsCause;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.INodeHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.parameter.ILocationParameter;
import com.quadetro.aris.client.basecomponents.basedesigner.parameter.implementation.BoundingRectParameter;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerUtilities;
import com.quadetro.aris.client.components.umldesigner.designerx.embedding.BaseNodeEmbeddingLocationHandler;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.UmlSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.behavioralelements.statemachines.UmlSubstateRegionSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.behavioralelements.statemachines.UmlSynchStateSymbol;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlNodePresentationElement;

import java.awt.Rectangle;
import java.awt.Shape;
import java.util.ArrayList;

public class SubstateRegionsAndSynchStatesLocationHandler extends BaseNodeEmbeddingLocationHandler
{
  public boolean isHandlerForEmbeddedPresentation(UmlSymbol embeddedSymbol)
  {
    return embeddedSymbol instanceof UmlSubstateRegionSymbol || embeddedSymbol instanceof UmlSynchStateSymbol;
  }
  

  public Rectangle adaptEmbeddedNodeBoundingRect(NodePresentation presentation, Shape oldParentNodeShape, Shape newParentNodeShape)
  {
    if (UmlDesignerUtilities.getSymbol(presentation) instanceof UmlSubstateRegionSymbol)
      return adaptSubstateRegionBoundingRect(presentation, oldParentNodeShape, newParentNodeShape);
    else if (UmlDesignerUtilities.getSymbol(presentation) instanceof UmlSynchStateSymbol)
      return adaptSynchStateBoundingRect(presentation, oldParentNodeShape, newParentNodeShape);
    
    return super.adaptEmbeddedNodeBoundingRect(presentation, oldParentNodeShape, newParentNodeShape);
  }
  
  private Rectangle adaptSynchStateBoundingRect(NodePresentation presentation, Shape oldParentNodeShape, Shape newParentNodeShape)
  {
    if (UmlDesignerUtilities.getSymbol(presentation) instanceof UmlSynchStateSymbol == false)
      return adaptSubstateRegionBoundingRect(presentation, oldParentNodeShape, newParentNodeShape);

    // Without a positioning region the synch state is left to the base class placement.
    IUmlNodePresentationElement positioningRegionElement = SubstateRegionHelper.getPositioningRegionElement(presentation);
    if (positioningRegionElement == null)
      return super.adaptEmbeddedNodeBoundingRect(presentation, oldParentNodeShape, newParentNodeShape);
    
    Rectangle newParentRect = getParentBoundingRect(oldParentNodeShape);

    ArrayList<BoundingRectParameter> list = new ArrayList<BoundingRectParameter>();
    // Regions are recomputed into a fresh list only to find the positioning region's band; nothing
    // is applied here.
    SubstateRegionHelper.calcSubstateRegionLocations(getParentNodePresentation(), newParentRect, list);

    BoundingRectParameter positioningRegionParam = SubstateRegionHelper.findBoundingRectParameter(list, positioningRegionElement); 
    if (positioningRegionParam == null)
      return super.adaptEmbeddedNodeBoundingRect(presentation, oldParentNodeShape, newParentNodeShape);

    Rectangle positioningRegionRect = positioningRegionParam.getBoundingRect();
    Rectangle bounds = newParentNodeShape.getBounds();

    // The cap is the parent's right edge minus the shape width, and x is bounds.x capped there but
    // not below the parent's x. Example: parent x 0, width 200, with bounds x 190 and width 20,
    // caps at 180. y centres on the region bottom: bottom 120 and height 20 give 110.
    int x = newParentRect.x + newParentRect.width - bounds.width; 
    int y = positioningRegionRect.y + positioningRegionRect.height;
    Rectangle result = new Rectangle(Math.max(newParentRect.x, Math.min(x, bounds.x)),
                                     y - bounds.height / 2,
                                     bounds.width, bounds.height);

    return result;
  }
  
  private Rectangle adaptSubstateRegionBoundingRect(NodePresentation presentation, Shape oldParentNodeShape, Shape newParentNodeShape)
  {
    INodeHandler nodeHandler = presentation.getNodeHandler();
    // The region's presentation element comes from its SubstateRegionHandler, so any other handler
    // falls back to the base placement.
    if (nodeHandler instanceof SubstateRegionHandler == false)
      return super.adaptEmbeddedNodeBoundingRect(presentation, oldParentNodeShape, newParentNodeShape);

    Rectangle newParentRect = getParentBoundingRect(oldParentNodeShape);
    IUmlNodePresentationElement substateRegion = ((SubstateRegionHandler)nodeHandler).getNodePresentationElement();

    ArrayList<BoundingRectParameter> list = new ArrayList<BoundingRectParameter>();
    SubstateRegionHelper.calcSubstateRegionLocations(getParentNodePresentation(), newParentRect, list);

    BoundingRectParameter substateRegionParam = SubstateRegionHelper.findBoundingRectParameter(list, substateRegion); 
    if (substateRegionParam == null)
      return super.adaptEmbeddedNodeBoundingRect(presentation, oldParentNodeShape, newParentNodeShape);

    // The band height is the area below the header divided by the region count, so every region
    // gets the same height.
    return substateRegionParam.getBoundingRect();
  }
  
  /**
   * Returns null, so no location parameter is produced for the embedded children here.
   */
  public ILocationParameter calculateEmbeddedLocations(Presentation parentPresentation, Shape oldParentNodeShape, SetBoundsCause cause)
  {
    return null; 
  }
}
