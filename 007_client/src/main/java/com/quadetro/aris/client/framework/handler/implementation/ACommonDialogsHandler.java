/*
 * Forwards common-dialog queries and notifications from one client component to the common-dialogs
 * handler of each of its sub-components, skipping sub-components without one. Each call to a
 * sub-component is wrapped so that an exception is logged and the loop moves on to the next
 * sub-component.
 */
package com.quadetro.aris.client.framework.handler.implementation;

import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.components.IClientSubComponent;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.ICommonDialogsHandler;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.gui.dialog.helpers.IExternalTreeNode;

public class ACommonDialogsHandler
  extends AFrameworkHandler
  implements ICommonDialogsHandler
{
  public ACommonDialogsHandler(IClientComponent component)
  {
    super(component);
  }
  
  public boolean isCommonPageAvailable(ICommonDialogType type, IClientEvent event)
  {
    IClientSubComponent[] subComponents = getSubComponents();
    // Stops at the first sub-component that offers the page. A sub-component that throws counts as
    // not offering it, and false means none did.
    for (int i = 0; i < subComponents.length; i++) {
      try
      {
        ICommonDialogsHandler commonDialogsHandler = subComponents[i].getCommonDialogsHandler();
        if ((commonDialogsHandler != null) && (commonDialogsHandler.isCommonPageAvailable(type, event))) {
          return true;
        }
      }
      catch (Exception e)
      {
        ADebug.printStackTrace(e);
      }
    }
    return false;
  }
  
  public void commonDialogClosed(ICommonDialogType type, boolean flag)
  {
    IClientSubComponent[] subComponents = getSubComponents();
    for (int i = 0; i < subComponents.length; i++) {
      try
      {
        ICommonDialogsHandler commonDialogsHandler = subComponents[i].getCommonDialogsHandler();
        if (commonDialogsHandler != null) {
          // Every sub-component with a handler is told the dialog closed, even after an earlier
          // one failed.
          commonDialogsHandler.commonDialogClosed(type, flag);
        }
      }
      catch (Exception e)
      {
        ADebug.printStackTrace(e);
      }
    }
  }
  
  public void addToCommonDialog(ICommonDialogType type, IExternalTreeNode node, IClientEvent event, boolean flag, Object data)
  {
    IClientSubComponent[] subComponents = getSubComponents();
    for (int i = 0; i < subComponents.length; i++) {
      try
      {
        ICommonDialogsHandler commonDialogsHandler = subComponents[i].getCommonDialogsHandler();
        if (commonDialogsHandler != null) {
          // Each sub-component receives the same node, so all of them can add their entries under
          // it.
          commonDialogsHandler.addToCommonDialog(type, node, event, flag, data);
        }
      }
      catch (Exception e)
      {
        ADebug.printStackTrace(e);
      }
    }
  }
}
