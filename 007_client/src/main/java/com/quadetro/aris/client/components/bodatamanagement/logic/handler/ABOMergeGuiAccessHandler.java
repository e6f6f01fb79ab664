package com.quadetro.aris.client.components.bodatamanagement.logic.handler;

import com.quadetro.aris.client.common.IGuiBarAccess;
import com.quadetro.aris.client.common.IPopupAccess;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.IGuiAccessHandler;

/**
 * Passes GUI bar and popup requests on to a delegate handler.
 */
public class ABOMergeGuiAccessHandler implements IGuiAccessHandler {

  /**
   * May be null, in which case both requests are ignored.
   */
  private final IGuiAccessHandler m_delegateHandler;

  public ABOMergeGuiAccessHandler(final IGuiAccessHandler delegate) {
    m_delegateHandler = delegate;
  }

  @Override
  public void createGuiBarAccess(IGuiBarAccess guiBarAccess, IGuiBarAccess parent) {
    if (m_delegateHandler != null) {
      m_delegateHandler.createGuiBarAccess(guiBarAccess, parent);
    }
  }

  /**
   * GUI bar requests are always forwarded, but popup requests are filtered by source component.
   */
  @Override
  public void createPopupAccess(IPopupAccess popupAcess, IClientEvent event) {
    if (event.getSourceCompId() != 66) {
      // only popups of component 66 are passed on to the delegate
      return;
    }
    if (m_delegateHandler != null) {
      m_delegateHandler.createPopupAccess(popupAcess, event);
    }

  }
}
