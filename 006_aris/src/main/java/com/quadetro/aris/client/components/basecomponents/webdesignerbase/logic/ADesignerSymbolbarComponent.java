/*
 * Component with id 94 that drives the designer symbol bar through an ADesignerSymbolbarHandler,
 * which it registers as handler and profile and which also builds its toolbar access. Events
 * switch the handler's toolbar and action states. A selection swaps in the current designer
 * toolbar, an empty selection reverts it, and the other handled events pass a flag to
 * updateActionStates.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerComponent;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerFrame;
import com.quadetro.aris.client.basecomponents.basedesigner.toolbars.ToolBar;
import com.quadetro.aris.client.common.IGuiBarAccess;
import com.quadetro.aris.client.common.IPopupAccess;
import com.quadetro.aris.client.common.designer.handler.ADesignerSymbolbarHandler;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.designer.IDesignerTabItem;
import com.quadetro.aris.client.framework.components.implementation.AClientComponent;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.IEventHandler;
import com.quadetro.aris.client.framework.handler.IGuiAccessHandler;
import com.quadetro.aris.client.framework.identification.INodeId;

public class ADesignerSymbolbarComponent
  extends AClientComponent
  implements IEventHandler, IGuiAccessHandler
{
  private ADesignerSymbolbarHandler m_symbolBarHandler = new ADesignerSymbolbarHandler(this);
  
  public ADesignerSymbolbarComponent(IClientContainer container)
  {
    super(container);
    registerHandler(this.m_symbolBarHandler);
    setProfile(this.m_symbolBarHandler);
  }
  
  public int getComponentId()
  {
    return 94;
  }
  
  public void processEvent(IClientEvent event)
  {
    switch (event.getID())
    {
    case 3003: 
      INodeId[] selectedNodes = event.getSelectedNodes();
      // With nodes selected, the toolbar of the selected modeling panel is refreshed and inserted;
      // a null or empty selection reverts the toolbar.
      if ((selectedNodes != null) && (selectedNodes.length != 0))
      {
        ToolBar toolBar = getToolBar();
        // No toolbar is found when the designer, its selected panel, that panel's component or its
        // frame is missing, and then nothing changes.
        if (toolBar != null)
        {
          toolBar.refresh();
          this.m_symbolBarHandler.insertToolBar(toolBar);
          this.m_symbolBarHandler.updateActionStates(false);
        }
      }
      else
      {
        this.m_symbolBarHandler.revertToolbar();
      }
      break;
    case 6218: 
      // The flag is true when the designer module is not the selected module.
      boolean designerNotSelected = !getContainer().getModuleController().isModuleSelected(AModuleType.DESIGNER);
      this.m_symbolBarHandler.updateActionStates(designerNotSelected);
      break;
    case 3012: 
      this.m_symbolBarHandler.updateActionStates(true);
      break;
    case 3024: 
      this.m_symbolBarHandler.updateActionStates(false);
    }
  }
  
  /**
   * Walks from the designer component through the selected modeling panel and its frame to the
   * current toolbar, returning null at the first missing link.
   */
  private ToolBar getToolBar()
  {
    ADesignerComponent designer = getDesigner();
    if (designer != null)
    {
      IDesignerTabItem tabItem = designer.getSelectedModelingPanel();
      if (tabItem != null)
      {
        DesignerComponent designerComponent = tabItem.getDesignerComponent();
        if (designerComponent != null)
        {
          DesignerFrame designerFrame = designerComponent.getDesignerFrame();
          if (designerFrame != null) {
            return designerFrame.getCurrentToolBar();
          }
        }
      }
    }
    return null;
  }
  
  private ADesignerComponent getDesigner()
  {
    return ADesignerComponent.getDesignerComponent(getContainer());
  }
  
  public ADesignerSymbolbarHandler getSymbolbarHandler()
  {
    return this.m_symbolBarHandler;
  }
  
  public void createGuiBarAccess(IGuiBarAccess menuAccess, IGuiBarAccess toolbarAccess)
  {
    // Only the toolbar access is used; menuAccess is ignored.
    this.m_symbolBarHandler.createGuiBarAccess(toolbarAccess);
  }
  
  public void createPopupAccess(IPopupAccess popupAccess, IClientEvent event) {}
}
