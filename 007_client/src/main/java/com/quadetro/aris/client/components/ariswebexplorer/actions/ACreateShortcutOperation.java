/*
 * Clipboard-paste operation that creates shortcuts of copied models or object definitions inside
 * the selected group. getState checks the selection and the clipboard and stores the target group
 * and the clipboard nodes in fields. execute reads those fields later, so it acts on whatever the
 * most recent getState call recorded. The constructor only seeds the two fields.
 */
package com.quadetro.aris.client.components.ariswebexplorer.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.components.ariswebexplorer.AExplorerProviderComponent;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.ANodeIdHelper;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.transfer.ITransferSourceContext;

import javax.swing.Icon;

public class ACreateShortcutOperation implements IOperationHandler
{
  private final AExplorerProviderComponent m_component;
  /**
   * Overwritten by every getState call that has a non-empty selection, including calls that end
   * INACTIVE.
   */
  private INodeId m_targetGroupId;
  /**
   * Refilled from the clipboard once the target has passed the group check.
   */
  private INodeId[] m_modelsToMove;

  public ACreateShortcutOperation(AExplorerProviderComponent explorerComp, INodeId groupId, INodeId[] models, String textKey, Icon icon, boolean isDefault)
  {
    m_targetGroupId = groupId;
    m_modelsToMove = models;

    m_component = explorerComp;
  }

  public void execute()
  {
    INodeId[] sourceNodeIds = m_modelsToMove;
    INodeId destinationNodeId = m_targetGroupId;

    for (int i = 0; i < sourceNodeIds.length; i++)
    {
      m_component.getNetwork().createShortcut(sourceNodeIds[i], ANodeIdHelper.getResolvedKind(sourceNodeIds[i]), destinationNodeId);
    }
  }

  public AGuiActionState getState(IClientEvent event)
  {
    INodeId[] selectedNodes = AExplorerProviderComponent.getSelectedNodes(event);

    // The checks run in order and the first failing one decides the state. For example, an event
    // from a non-explorer component with no selection gives INACTIVE, not INVISIBLE, because the
    // component test comes later.
    if (selectedNodes == null || selectedNodes.length == 0 || selectedNodes[0] == null)
      return AGuiActionState.INACTIVE;

    m_targetGroupId = selectedNodes[0];

    if (m_targetGroupId.getKind() != ANodeKind.GROUP)
      return AGuiActionState.INACTIVE;

    m_modelsToMove = getClipboardNodes();

    if (m_modelsToMove == null || m_modelsToMove.length == 0 || m_modelsToMove[0] == null)
      return AGuiActionState.INACTIVE;

    // Compares database contexts by reference and only against the first clipboard node.
    if (m_targetGroupId.getDatabaseContext() != m_modelsToMove[0].getDatabaseContext())
      return AGuiActionState.INACTIVE;

    if (!AExplorerProviderComponent.isExplorerComponent(event.getSourceCompId()))
      return AGuiActionState.INVISIBLE;

    // Every clipboard node must be a MODEL or an OBJDEF. A single node of any other kind makes the
    // whole paste inactive.
    for (int i = 0; i < m_modelsToMove.length; i++)
    {
      if ((m_modelsToMove[i].getKind() != ANodeKind.MODEL) && (m_modelsToMove[i].getKind() != ANodeKind.OBJDEF))
        return AGuiActionState.INACTIVE;
    }

    return AGuiActionState.ACTIVE;
  }

  public int[] getEventsForUpdate()
  {
    return new int[]
    {
      6218, 3000
    };
  }

  private INodeId[] getClipboardNodes()
  {
    // Yields null when there is no clipboard transfer context, otherwise that context's source
    // nodes.
    ITransferSourceContext treeSelection = m_component.getContainer()
      .getClipboardController().getClipboardContent(false);

    return treeSelection == null ? null : treeSelection.getSourceNodes();
  }
}
