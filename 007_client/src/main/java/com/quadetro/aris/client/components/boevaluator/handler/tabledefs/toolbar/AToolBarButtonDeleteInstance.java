/*
 * Toolbar button that deletes selected business-object instances through the explorer document's
 * delete controller. It is enabled only when the selection is non-empty and every node is a
 * BO_INSTANCE whose own delete handler allows deletion. Execute then passes the whole selection at
 * once.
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

public class AToolBarButtonDeleteInstance extends AToolBarBaseItem implements IToolBarButton
{
  public AToolBarButtonDeleteInstance(ABOEvaluatorComponent component)
  {
    super(component.getBundle().getString("Buttons.Instance.Delete.BTN"), component.getBundle().getString("Buttons.Instance.Delete.TTP"), AIconType.DELETE.getIcon());
  }

  public void execute(IExplorerComponent explorer)
  {
    AExplorerNode selectedNodes[] = explorer.getControl().getSelectionController().getSelectedNodes();
    explorer.getDocument().getDeleteController().delete(selectedNodes);
  }

  public boolean isEnabled(ISelectionController controller)
  {
    AExplorerNode selectedNodes[] = controller.getSelectedNodes();
    // An empty selection must disable the button here, since the loop below would otherwise fall
    // through to true.
    if(selectedNodes.length == 0)
      return false;
    // Returns false at the first node that is not an instance or refuses deletion; e.g. two
    // deletable instances plus one template give false when the template is reached.
    for (int i = 0; i < selectedNodes.length; i++)
    {
      if (((INodeId) selectedNodes[i].getNodeHandler().getID()).getKind() == ANodeKind.BO_INSTANCE)
      {
          if (!selectedNodes[i].getDeleteHandler().canDelete())
              return false;
      }
      else
      {
        return false;
      }
    }
    
    return true;
  }
}
