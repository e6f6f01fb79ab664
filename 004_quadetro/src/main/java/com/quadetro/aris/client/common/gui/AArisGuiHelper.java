/*
 * Resolves a client component to the AWT container that stands for it on screen, and sets the wait
 * cursor on that container.
 */
package com.quadetro.aris.client.common.gui;

import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.handler.IComponentPaneHandler;
import com.quadetro.framework.gui.AGuiHelper;

import java.awt.Container;

public class AArisGuiHelper
{
  public static void setWaitCursor( IClientComponent component, boolean bWait )
  {
    Container awtComponent = getAWTComponent( component );
    AGuiHelper.setWaitCursor( awtComponent, bWait );
  }

  /**
   * Prefers the pane handler's panel; with no handler, or a handler without a panel, it falls back
   * to the component's parent frame.
   */
  public static Container getAWTComponent( IClientComponent component )
  {
    IComponentPaneHandler handler = component.getComponentPaneHandler();
    if ( ( handler != null ) && ( handler.getPanel() != null ) ) {
      return handler.getPanel();
    }

    return component.getParentFrame();
  }
}
