/*
 * Toolbar button that creates an instance from a business-object template. It is enabled only
 * while exactly one selected node is of kind BO_TEMPLATE. On execute it hands the explorer's
 * current selection, together with the tree selection captured at construction, to the component's
 * selectAndCreateInstance.
 */
package com.quadetro.aris.client.components.boevaluator.handler.tabledefs.toolbar;

import com.quadetro.aris.client.basecomponents.baseexplorer.IExplorerComponent;
import com.quadetro.aris.client.basecomponents.baseexplorer.controller.ISelectionController;
import com.quadetro.aris.client.basecomponents.baseexplorer.toolbar.AToolBarBaseItem;
import com.quadetro.aris.client.basecomponents.baseexplorer.toolbar.IToolBarButton;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.components.boevaluator.ABOEvaluatorComponent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;

public class AToolBarButtonCreateInstance extends AToolBarBaseItem implements IToolBarButton
{
  private final ABOEvaluatorComponent m_component;
  /**
   * Set once when the button is built, so a later change of tree selection does not reach it;
   * passing a different tree node needs a new button.
   */
  private final INodeId m_TreeSelection;

  public AToolBarButtonCreateInstance(ABOEvaluatorComponent component, INodeId treeSelection)
  {
    super(component.getBundle().getString("Buttons.Template.CreateInstance.BTN"), component.getBundle().getString("Buttons.Template.CreateInstance.TTP"), AIconType.BO_TABLES_LIST.getIcon());
    this.m_component = component;
    this.m_TreeSelection = treeSelection;
  }
  
  public void execute(IExplorerComponent explorer)
  {
    m_component.selectAndCreateInstance(explorer.getControl().getSelectionController().getSelectedNodes(), m_TreeSelection);
  }

  public boolean isEnabled(ISelectionController controller)
  {
    // Zero or several selected nodes disable the button before node [0] is read.
    if(controller.getSelectedNodes().length != 1)
      return false;
    return ((INodeId)controller.getSelectedNodes()[0].getNodeHandler().getID()).getKind() == ANodeKind.BO_TEMPLATE;
  }

}
