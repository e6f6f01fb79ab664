/*
 * Lays out the substate regions and synch states embedded in a state symbol. Regions are taken
 * from the state's direct embedded presentations and ordered with YPosComparator. They are then
 * stacked as equal-height bands filling the area below the state's header. A synch state keeps its
 * offset from the parent, clamped to the parent's width. When its handler names a positioning
 * region, it is instead centred on that region's bottom edge. Region parameters must be put into
 * the list before synch states are calculated, because each synch state looks up its region's new
 * rectangle in that same list.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.handler.behavioralelements.statemachines;

import com.quadetro.aris.client.basecomponents.basedesigner.handler.INodeHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.parameter.IBoundingRectParameter;
import com.quadetro.aris.client.basecomponents.basedesigner.parameter.implementation.BoundingRectParameter;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.MoveResizeHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.utilities.YPosComparator;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerUtilities;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.UmlSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.behavioralelements.statemachines.UmlSubstateRegionSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.behavioralelements.statemachines.UmlSynchStateSymbol;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlNodePresentationElement;
import com.quadetro.framework.graphics.implementation.AGraphics;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

final class SubstateRegionHelper
{
  private SubstateRegionHelper()
  {
  }

  /**
   * Keeps only direct children whose symbol is a substate region and that are NodePresentations,
   * then orders them with YPosComparator. That order is the stacking order in
   * calcSubstateRegionLocations and the index reported by getSubstateRegionPosition.
   */
  static List<NodePresentation> getAllSubstateRegionsSorted(Presentation stateSymbol)
  {
    ArrayList<NodePresentation> result = new ArrayList<NodePresentation>();
    
    Presentation[] children = stateSymbol.getEmbeddedPresentations(false);
    for (int i = 0; i < children.length; i++)
    {
      UmlSymbol symbol = UmlDesignerUtilities.getSymbol(children[i]);
      if (symbol instanceof UmlSubstateRegionSymbol && children[i] instanceof NodePresentation)
        result.add((NodePresentation) children[i]);
    }
    
    Collections.sort(result, YPosComparator.getInstance());
    return result;
  }
  
  /**
   * Same filter as the region lookup but for synch-state symbols, left in embedding order because
   * no synch state's placement depends on another.
   */
  static List<NodePresentation> getAllSynchStates(Presentation stateSymbol)
  {
    ArrayList<NodePresentation> result = new ArrayList<NodePresentation>();
    
    Presentation[] children = stateSymbol.getEmbeddedPresentations(false);
    for (int i = 0; i < children.length; i++)
    {
      UmlSymbol symbol = UmlDesignerUtilities.getSymbol(children[i]);
      if (symbol instanceof UmlSynchStateSymbol && children[i] instanceof NodePresentation)
        result.add((NodePresentation) children[i]);
    }
    
    return result;
  }
  
  /**
   * Lays out and applies at once, regions first and then synch states, each batch passed to
   * MoveResizeHelper. The state's own bounding rect is given as both old and new parent, so each
   * synch state keeps its offset, capped so its right edge stays inside the parent, except where a
   * positioning region resets its y.
   */
  static void rearrangeSubstateRegions(NodePresentation stateSymbol)
  {
    ArrayList<BoundingRectParameter> list = new ArrayList<BoundingRectParameter>();
    calcSubstateRegionLocations(stateSymbol, stateSymbol.getBoundingRect(), list);
    MoveResizeHelper.setBoundingRect((IBoundingRectParameter[]) list.toArray(new BoundingRectParameter[list.size()]), true);
    
    // the region parameters stay in the list so that synch states can be placed on their region borders
    calcSynchStateLocations(stateSymbol, stateSymbol.getBoundingRect(), stateSymbol.getBoundingRect(), list);
    MoveResizeHelper.setBoundingRect((IBoundingRectParameter[]) list.toArray(new BoundingRectParameter[list.size()]), true);
  }
  
  
  /**
   * Computes the same layout for a prospective parent rect without applying it. Synch-state
   * offsets are measured from the state's current bounds and replayed relative to parentRect.
   */
  static BoundingRectParameter[] calculateSubstateRegionsAndSynchStatesLocations(NodePresentation stateSymbol, 
                                                                                 Rectangle parentRect)
  {
    ArrayList<BoundingRectParameter> result = new ArrayList<BoundingRectParameter>();
    calcSubstateRegionLocations(stateSymbol, parentRect, result);
    calcSynchStateLocations(stateSymbol, stateSymbol.getBoundingRect(), parentRect, result);
    return result.toArray(new BoundingRectParameter[result.size()]);
  }
  
  static void calcSynchStateLocations(NodePresentation stateSymbol, Rectangle oldParentRect, 
                                       Rectangle newParentRect, ArrayList<BoundingRectParameter> list)
  {
    List<NodePresentation> synchStates = getAllSynchStates(stateSymbol);
    for (NodePresentation step : synchStates)
    {
      Rectangle newLocation = calcSynchStateLocation(step, oldParentRect, newParentRect, list);
      
      list.add(
        new BoundingRectParameter(
          step, 
          newLocation,
          null, 
          false, 
          null));
    }
  }
  
  /**
   * x keeps the offset from the old parent, capped so the right edge stays inside the new parent
   * but never left of its x. Example: old parent x 100 and synch x 180 with width 10 give offset
   * 80; a new parent at x 200 with width 50 gives 280, capped at 240. y keeps its offset unless
   * the positioning region is found in list.
   */
  static Rectangle calcSynchStateLocation(NodePresentation synchState, Rectangle oldParentRect, 
                                          Rectangle newParentRect, ArrayList<BoundingRectParameter> list)
  {
    Rectangle oldLocation = synchState.getBoundingRect();
    Rectangle result = new Rectangle(
                Math.min(newParentRect.x + (oldLocation.x - oldParentRect.x), Math.max(newParentRect.x + newParentRect.width - oldLocation.width, newParentRect.x)),
                newParentRect.y + (oldLocation.y - oldParentRect.y),
                oldLocation.width,
                oldLocation.height);
    
    IUmlNodePresentationElement positioningRegion = getPositioningRegionElement(synchState);
    if (positioningRegion == null)
      return result;

    BoundingRectParameter boundingRectParameter = findBoundingRectParameter(list, positioningRegion);
    if (boundingRectParameter == null)
      return result;
    
    Rectangle positioningRegionRect = boundingRectParameter.getBoundingRect();
    // Centres the synch state on the region's bottom edge: region y 50, height 40 and synch height
    // 10 give y 85.
    result.y = (positioningRegionRect.y + positioningRegionRect.height) - oldLocation.height / 2;

    return result;
  }

  /**
   * Matches by identity of the presentation element and returns the first match, or null if none
   * matches.
   */
  static BoundingRectParameter findBoundingRectParameter(List<BoundingRectParameter> parameter, IUmlNodePresentationElement stateElement)
  {
    for (BoundingRectParameter rectParameter : parameter)
    {
      if (UmlDesignerUtilities.getPresentationElement(rectParameter.getNodePresentation()) == stateElement)
        return rectParameter;
    }
    return null;
  }

  static void calcSubstateRegionLocations(NodePresentation stateSymbol, Rectangle parentRect, ArrayList<BoundingRectParameter> list)
  {
    List<NodePresentation> substateRegions = getAllSubstateRegionsSorted(stateSymbol);
    int regionCount = substateRegions.size();
    if (regionCount == 0)
      return;
    
    Rectangle allowedArea = getAllowedArea(stateSymbol, parentRect);
    
    // Integer division gives equal bands and leaves the remainder unused at the bottom: height 100
    // and 3 regions give bands of 33 at offsets 0, 33 and 66. The zero check above keeps this from
    // dividing by zero.
    int regionHeight = allowedArea.height / regionCount;
    int nextTop = allowedArea.y;
    for (int i = 0; i < regionCount; ++i)
    {
      NodePresentation step = substateRegions.get(i);
      
      list.add(
        new BoundingRectParameter(
          step, 
          new Rectangle(
              allowedArea.x,
              nextTop,
              allowedArea.width,
              regionHeight),
          null, 
          false, 
          null));
      nextTop += regionHeight;
    }
  }
  
  /**
   * The header height, taken from the state's preferred size, is cut off the top, and the
   * remaining height is floored at 0. Without graphics the header cannot be measured, so the whole
   * parentRect is used.
   */
  static Rectangle getAllowedArea(NodePresentation stateSymbol, Rectangle parentRect)
  {
    IUmlNodePresentationElement state = (IUmlNodePresentationElement)UmlDesignerUtilities.getPresentationElement(stateSymbol);
    
    AGraphics graphics = stateSymbol.getDesignerPane().getAGraphics();
    if (graphics == null)
      return parentRect;
    
    Dimension stateHeaderSize = state.calculatePreferedSize(graphics);
    if (stateHeaderSize == null)
      stateHeaderSize = new Dimension(0, 0);
    
    Rectangle result = new Rectangle(parentRect.x, parentRect.y + stateHeaderSize.height,
                                     parentRect.width, Math.max(0, parentRect.height - stateHeaderSize.height));
    
    return result;
  }
  
  static boolean hasSubstateRegions(Presentation stateSymbol)
  {
    return getSubstateRegionCount(stateSymbol) > 0;
  }
  
  /**
   * Unlike getAllSubstateRegionsSorted, this counts region symbols whether or not they are
   * NodePresentations.
   */
  static int getSubstateRegionCount(Presentation stateSymbol)
  {
    int result = 0;
    
    Presentation[] children = stateSymbol.getEmbeddedPresentations(false);
    for (int i = 0; i < children.length; i++)
    {
      UmlSymbol symbol = UmlDesignerUtilities.getSymbol(children[i]);
      if (symbol instanceof UmlSubstateRegionSymbol)
        result++;
    }
    
    return result;
  }
  
  /**
   * Returns null when the handler is not a SynchStateHandler or has no positioning region, which
   * makes callers keep the plain offset position.
   */
  static IUmlNodePresentationElement getPositioningRegionElement(NodePresentation synchStatePresentation)
  {
    INodeHandler nodeHandler = synchStatePresentation.getNodeHandler();
    if (nodeHandler instanceof SynchStateHandler == false)
      return null;
    return ((SynchStateHandler)nodeHandler).getPositioningRegion();
  }

  static SubstateRegionPosition getSubstateRegionPosition(Presentation substateRegionPresentation)
  {
    Presentation stateSymbol = substateRegionPresentation.getParentPresentation();
    // A detached region reports position 0 of 0, which reads as both first and last. A region
    // absent from the sorted list gets index -1.
    if (stateSymbol == null)
      return new SubstateRegionPosition(0, 0);
    
    List<NodePresentation> regions = getAllSubstateRegionsSorted(stateSymbol);
    int position = regions.indexOf(substateRegionPresentation);
    return new SubstateRegionPosition(position, regions.size());
  }
}
