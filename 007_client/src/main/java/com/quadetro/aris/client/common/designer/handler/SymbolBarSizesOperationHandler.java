package com.quadetro.aris.client.common.designer.handler;

import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ToolBarStyle;
import com.quadetro.aris.client.basecomponents.basedesigner.toolbars.SymbolToolBar;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.events.IClientEvent;

/**
 * Applies a toolbar style to the symbol bar and updates the style menu entries.
 */
class SymbolBarSizesOperationHandler implements IOperationHandler
{
  /**
   * One instance exists per toolbar style. It applies that fixed style when executed.
   */
  private ToolBarStyle m_toolBarStyle;
  
  private IClientComponent m_component;  
  
   /** To which symbolBar the handler belongs to*/
  private SymbolToolBar m_symbolBar; 
  
   /** Handler whose menu entries are updated */
  private ADesignerSymbolbarHandler m_designerSymbolbarHandler;
  
   /** Module in which the action is visible */
  private AModuleType m_visibleModule;

  
  
  protected SymbolBarSizesOperationHandler(ToolBarStyle toolbarStyle , IClientComponent component, ADesignerSymbolbarHandler handler, AModuleType styleModule)
  {
    m_toolBarStyle = toolbarStyle;
    m_component = component;
    m_designerSymbolbarHandler = handler;
    m_visibleModule = styleModule;
  }
  
  /**
   * Links the handler to the given symbolBar.
   * @param symbolBar
   */
  public void setYourSymbolToolBar(SymbolToolBar symbolBar)
  {
    m_symbolBar = symbolBar;
  }
  
  /**
   * Without a linked bar, only the menu selection changes. The owning handler then updates both
   * menu groups to this style.
   */
  public final void execute()
  {
      // setting the toolbarStyle
      if (m_symbolBar != null)
      {
        m_symbolBar.setToolBarStyle(m_toolBarStyle);
      }
    // updating the selected menu entries
      m_designerSymbolbarHandler.updateMenuEntries(m_toolBarStyle);
  }
  
  public AGuiActionState getState(IClientEvent event)
  {
    // The command is only visible if its module is selected.
    AGuiActionState state = AGuiActionState.INVISIBLE;
    // While the module is not selected, the action is hidden rather than disabled.
    if (m_component.getContainer().getModuleController().isModuleSelected(m_visibleModule))
    {
      state = AGuiActionState.ACTIVE;
    }
    return state;
  }

  public int[] getEventsForUpdate()
  {
    return new int[] {6218};
  }

 
}
