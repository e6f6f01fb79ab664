/*
 * Connects the framework's common dialogs to the designer component. When the global options
 * dialog is filled, the options dialog that the component creates is kept in m_dialog. An
 * options-changed event reloads its pages, and the next dialog close saves its options and drops
 * it. Selection property pages are built by the component and are offered only for
 * GLOBAL_SELECTION_PROPERTIES requests from source component 1.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic;

import com.quadetro.aris.client.components.basecomponents.webdesignerbase.gui.propertydialogs.AModelOptionDialog;
import com.quadetro.aris.client.container.gui.commondialogs.ACommonDialogsEnum;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.ICommonDialogsHandler;
import com.quadetro.aris.client.framework.handler.implementation.ACommonDialogsHandler;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.gui.dialog.helpers.IExternalTreeNode;

public class ADesignerCommonDialogsHandler
  extends ACommonDialogsHandler
{
  private final ADesignerComponent m_designerComponent;
  private AModelOptionDialog m_dialog = null;
  
  public ADesignerCommonDialogsHandler(IClientComponent component)
  {
    super(component);
    // The cast below relies on this assertion, so only an ADesignerComponent may be passed.
    ADebug.Assert(component instanceof ADesignerComponent);
    this.m_designerComponent = ((ADesignerComponent)component);
  }
  
  public void commonDialogClosed(ICommonDialogsHandler.ICommonDialogType dialogType, boolean accepted)
  {
    super.commonDialogClosed(dialogType, accepted);
    
    this.m_designerComponent.commonDialogClosed(dialogType, accepted);
    // Options are saved whether or not the dialog was accepted, after the base class and the
    // component have handled the close.
    if (this.m_dialog != null)
    {
      this.m_dialog.saveOptions();
      this.m_dialog = null;
    }
  }
  
  public void addToCommonDialog(ICommonDialogsHandler.ICommonDialogType dialogType, IExternalTreeNode node, IClientEvent event, boolean flag, Object data)
  {
    super.addToCommonDialog(dialogType, node, event, flag, data);
    if (dialogType.equals(ACommonDialogsEnum.GLOBAL_OPTIONS)) {
      this.m_dialog = this.m_designerComponent.createGlobalOptionsNodes(node);
    } else if (dialogType.equals(ACommonDialogsEnum.GLOBAL_SELECTION_PROPERTIES)) {
      this.m_designerComponent.createObjectPropertyPages(node, event, data);
    }
  }
  
  public void processOptionsChangedEvent(IClientEvent event)
  {
    if (this.m_dialog != null) {
      this.m_dialog.reloadPages();
    }
  }
  
  public boolean isCommonPageAvailable(ICommonDialogsHandler.ICommonDialogType dialogType, IClientEvent event)
  {
    boolean available = false;
    if (!dialogType.equals(ACommonDialogsEnum.GLOBAL_SELECTION_PROPERTIES)) {
      return false;
    }
    // Requests from any other source component get no property page.
    if (event.getSourceCompId() != 1) {
      return false;
    }
    available = this.m_designerComponent.isObjectPropertyPageAvailable(event);
    
    return available;
  }
}
