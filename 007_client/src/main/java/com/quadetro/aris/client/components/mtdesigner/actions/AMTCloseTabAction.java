package com.quadetro.aris.client.components.mtdesigner.actions;

import com.quadetro.aris.client.common.IClientLogger;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.components.mtdesigner.gui.common.IMTDesignerTabItem;
import com.quadetro.aris.client.components.mtdesigner.gui.defaultConnections.ADefaultConnectionsTabItem;
import com.quadetro.aris.client.components.mtdesigner.gui.patternview.ASemanticCheckPatternTabItem;
import com.quadetro.aris.client.components.mtdesigner.gui.patternview.ATransformationPatternTabItem;
import com.quadetro.aris.client.components.mtdesigner.gui.profileView.AProfileTabItem;
import com.quadetro.aris.client.components.mtdesigner.gui.tablemapping.ATableMappingTabItem;
import com.quadetro.aris.client.components.mtdesigner.logic.AMTDesignerComponent;
import com.quadetro.aris.client.framework.identification.INodeId;

/**
 * Closes the current designer tab, or every tab when constructed with bCloseAllTabs true. Validity
 * depends on the selected tab, not on the explorer selection.
 */
public class AMTCloseTabAction extends AMTAdminBaseAction
{
  /** Flag that shows, if all tabs should be closed */
  private boolean m_bCloseAllTabs = false;

  /**
   * Default Constructor
   * @param nodeIds the selected nodes
   * @param actionInput the action input
   * @param bCloseAllTabs true, if all tabs should be closed
   */
  public AMTCloseTabAction(INodeId[] nodeIds, IActionInput actionInput, boolean bCloseAllTabs)
  {
    super(nodeIds, actionInput);
    m_bCloseAllTabs = bCloseAllTabs;
  }

  /** {@inheritDoc} */
  @Override
  public void execute()
  {
    try
    {
      // The same test used for enabling guards the close, so a read-only or unsupported tab is not
      // closed.
      if (isValidSelection())
      {
        AMTDesignerComponent clientComponent = getClientComponent();
        if (m_bCloseAllTabs)
        {
          clientComponent.getTabbedPane().closeAll();
        }
        else
        {
          clientComponent.getTabbedPane().closeTab();
        }
      }
    }
    catch (Throwable t)
    {
      // Any Throwable, including Errors, is logged and swallowed; nothing is reported to the user.
      IClientLogger.Logger.severe(t, "");
    }
  }

  /**
   * Checks if the current tab is a valid one or not
   * @return true, if the current tab can be closed, otherwise false.
   */
  @Override
  public boolean isValidSelection()
  {
    // The tab checks run first; the module check repeats the visibility rule from getState.
    return isValidTableSelection()
           && getContainer().getModuleController().getTypeOfSelectedModule().equals(AModuleType.MODELTRANSFORMATION);
  }

  /**
   * Checks if the current selection is a valid table selection
   * @return true, if the menu item call is allowed, otherwise false.
   */
  public boolean isValidTableSelection()
  {
    AMTDesignerComponent clientComponent = getClientComponent();
    
    // -1 means no panel is selected, so no tab is looked up.
    if (clientComponent.getSelectedPanelIndex() == -1)
    {
      return false;
    }
    if (clientComponent.getSelectedTab() == null)
    {
      return false;
    }
    
    IMTDesignerTabItem selTab = clientComponent.getSelectedTab();

    // Check valid types
    if (!(selTab instanceof AProfileTabItem
       || selTab instanceof ATableMappingTabItem
       || selTab instanceof ADefaultConnectionsTabItem
       || selTab instanceof ATransformationPatternTabItem
       || selTab instanceof ASemanticCheckPatternTabItem))
    {
      return false;
    }
    
    // Read-only tabs stay open.
    return !selTab.isReadonly();
  }
}
