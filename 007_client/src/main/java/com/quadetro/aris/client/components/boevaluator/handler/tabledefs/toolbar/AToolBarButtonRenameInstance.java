/*
 * Toolbar button that renames a business-object instance. It is enabled only for a single selected
 * BO_INSTANCE node whose node handler allows editing. Execute calls renameSelection with no
 * arguments, so the explorer passed to it is not used.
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

public class AToolBarButtonRenameInstance extends AToolBarBaseItem implements IToolBarButton
{
  private final ABOEvaluatorComponent m_component;

  public AToolBarButtonRenameInstance(ABOEvaluatorComponent component)
  {
    super(component.getBundle().getString("Buttons.Instance.Rename.BTN"), component.getBundle().getString("Buttons.Instance.Rename.TTP"), AIconType.RENAME.getIcon());
    this.m_component = component;
  }
  
  public void execute(IExplorerComponent explorer)
  {
    m_component.renameSelection();
  }

  public boolean isEnabled(ISelectionController controller)
  {
    AExplorerNode selectedNodes[] = controller.getSelectedNodes();
    // Zero or several selected nodes disable renaming before node [0] is read.
    if(selectedNodes.length != 1)
      return false;
    // Nodes of any other kind are disabled; for an instance the answer comes from canEdit, so an
    // instance whose handler cannot edit yields false.
    if(((INodeId)controller.getSelectedNodes()[0].getNodeHandler().getID()).getKind() == ANodeKind.BO_INSTANCE)
      return selectedNodes[0].getNodeHandler().canEdit();
    return false;
  }

}
