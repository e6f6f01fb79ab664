/*
 * Toolbar button that opens the selected business-object instances: execute passes the explorer's
 * current selection to the component's createInstance. It is enabled when at least one node is
 * selected and every selected node is of kind BO_INSTANCE.
 */
package com.quadetro.aris.client.components.boevaluator.handler.tabledefs.toolbar;

import com.quadetro.aris.client.basecomponents.baseexplorer.IExplorerComponent;
import com.quadetro.aris.client.basecomponents.baseexplorer.controller.ISelectionController;
import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.toolbar.AToolBarBaseItem;
import com.quadetro.aris.client.basecomponents.baseexplorer.toolbar.IToolBarButton;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.components.boevaluator.ABOEvaluatorComponent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;

public class AToolBarButtonShowInstance extends AToolBarBaseItem implements IToolBarButton
{
  private final ABOEvaluatorComponent m_component;
  
  public AToolBarButtonShowInstance(ABOEvaluatorComponent component)
  {
    super(component.getBundle().getString("Buttons.Instance.Show.BTN"), component.getBundle().getString("Buttons.Instance.Show.TTP"), AIconType.BO_TABLES_LIST.getIcon());
    m_component = component;
  }
  
  public void execute(IExplorerComponent explorer)
  {
    m_component.createInstance(explorer.getControl().getSelectionController().getSelectedNodes());
  }

  public boolean isEnabled(ISelectionController controller)
  {
    AExplorerNode selectedNodes[] = controller.getSelectedNodes();
    // Without this check an empty selection would pass the loop and enable the button.
    if(selectedNodes.length == 0)
      return false;
    // Unlike the delete button, no permission is checked here; the first node of any other kind
    // disables the button, e.g. an instance plus a template gives false.
    for (int i = 0; i < selectedNodes.length; i++)
    {
      if(((INodeId)selectedNodes[i].getNodeHandler().getID()).getKind() != ANodeKind.BO_INSTANCE)
        return false;
    }
    
    return true;
  }
}
