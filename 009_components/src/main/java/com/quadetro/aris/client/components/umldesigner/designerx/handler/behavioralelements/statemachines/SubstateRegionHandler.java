/*
 * Handles a substate region node. It allows every resize operation and supplies a
 * SubstateRegionTracker as the rectangle tracker. Hit tests go through a DefaultNodeHitTestHandler
 * built for the same node presentation. A hit test caused by edge placement returns false without
 * reaching that default handler, so edges cannot be placed on a region; every other cause gets the
 * default result.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.handler.behavioralelements.statemachines;

import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.HitTestCause;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ResizeOperation;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ResizeOperationCause;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IHitTestHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultNodeHitTestHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.tracker.NodeTracker;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlNodePresentationElement;

import java.awt.Color;
import java.awt.Point;
import java.awt.Shape;

public class SubstateRegionHandler extends StateVertexHandler implements IHitTestHandler
{
  public SubstateRegionHandler(NodePresentation nodePresentation,
      IUmlNodePresentationElement presentationElement)
  {
    super(nodePresentation,presentationElement);
    // Built once per handler, so both hitTest overloads share the same default handler.
    m_defaultHitTestHandler = new DefaultNodeHitTestHandler(nodePresentation);
  }

  @Override
  public ResizeOperation getResizeOperation(ResizeOperationCause cause)
  {
    // SubstateRegions erlauben alle Größenänderungen
    return ResizeOperation.ALL;
  }
  
  @Override
  protected NodeTracker getRectangleTracker(Color color)
  {
    // A new tracker is created on each call, with the color passed in.
    return new SubstateRegionTracker(getNodePresentation(),color);
  } 
  
  @Override
  public boolean hitTest(Point pos,boolean bFilled,HitTestCause hitTestCause)
  {
    // Point and shape hit tests pass through the same gate, so both reject edge placement alike.
    if(isHitTestPossible(hitTestCause) == false)
    {
      return false;
    }
    else
    {
      return m_defaultHitTestHandler.hitTest(pos,bFilled,hitTestCause);
    }
  }

  @Override
  public boolean hitTest(Shape shape,boolean bFilled,HitTestCause hitTestCause)
  {
    if(isHitTestPossible(hitTestCause) == false)
    {
      return false;
    }
    else
    {
      return m_defaultHitTestHandler.hitTest(shape,bFilled,hitTestCause);
    }
  }
  
  private boolean isHitTestPossible(HitTestCause hitTestCause)
  {
    // PLACE_EDGES is the only cause that is rejected.
    if(hitTestCause == HitTestCause.PLACE_EDGES)
    {
      // In einer Region werden keine Kanten platziert
      return false;
    }
    return true;    
  }
  
  private final DefaultNodeHitTestHandler m_defaultHitTestHandler;
}
