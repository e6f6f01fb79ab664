/*
 * Makes starting a direct edit ask permission first. The target presentation is mapped to its
 * occurrence, and for an object occurrence a vetoable event carrying its node id goes out through
 * the tab item's model and designer component. The base controller starts the edit only when that
 * event is not vetoed. Any other target starts at once.
 */
package com.quadetro.aris.client.components.ariswebdesigner.controller;

import com.quadetro.aris.client.basecomponents.basedesigner.controller.implementation.DefaultDirectEditController;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.helper.DesignerMouseEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.ariswebdesigner.APresentationFactory;
import com.quadetro.aris.client.components.ariswebdesigner.AWebDesignerTabItem;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AHasUnion;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AObjOcc;

public class ADefaultDirectEditController extends DefaultDirectEditController
{
  /**
   * Set once in the constructor; it is the only route to the designer component that receives the
   * veto event.
   */
  private final AWebDesignerTabItem m_tabItem;
  
  public ADefaultDirectEditController(AWebDesignerTabItem tabItem)
  {
    m_tabItem = tabItem;
  }
  
  @Override
  public boolean startDirectEdit(Presentation target, boolean cursorKeyMode, DesignerMouseEvent event)
  {
    // The check runs before the base call, so a vetoed edit never begins.
    if(sendStartDirectEditEvent(target))
    {
      return super.startDirectEdit(target, cursorKeyMode, event);
    }
    //veto by designer
    return false;
  }
  
  private boolean sendStartDirectEditEvent(Presentation target)
  {
    AHasUnion hasUnion = APresentationFactory.presentationToOcc(target);
    // A null occurrence fails instanceof, so it takes the allowed path.
    if (hasUnion instanceof AObjOcc)
    {
      AObjOcc objOcc = (AObjOcc) hasUnion;
      // vetoable event id for starting direct edit of an object occurrence
      return getTabItem().getModel().getDesignerComponent().sendVetoableEvent(
          3044, objOcc.getNodeId());
    }

    //allowed
    return true;
  }
  
  public AWebDesignerTabItem getTabItem()
  {
    return m_tabItem;
  }
}
