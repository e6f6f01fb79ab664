/*
 * Computes the state of merge drop actions from the clipboard and the current selection. The
 * action is invisible unless the clipboard controller holds a copy action. It is inactive when the
 * clipboard has no content or when the performer refuses the source and target nodes, and active
 * otherwise. The first selected node serves as the target.
 */
package com.quadetro.aris.client.components.merge.gui;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.framework.controller.IClipboardController;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.AShortCutHelper;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.transfer.ITransferSourceContext;

class AMergeActionHelper {

  private final IClipboardController m_clipboardCtrl;
  private final IMergeActionPerformer m_mergeActionPerformer;

  AMergeActionHelper(IClipboardController p_clipboardController, IMergeActionPerformer p_mergeActionPerformer) {
    m_clipboardCtrl = p_clipboardController;
    m_mergeActionPerformer = p_mergeActionPerformer;
  }

  int[] getEventsForUpdate() {
    // Returns a new array on each call, holding the two event ids after which the state is asked
    // for again.
    return new int[] { 6218, 3000 };
  }

  /**
   * Get the state of the action. A drop action only makes sense if actual source nodes are available by the transfer handler.
   */
  AGuiActionState getState(final IClientEvent p_event) {
    ITransferSourceContext source = null;

    // A null controller or a clipboard that holds no copy action makes the action INVISIBLE.
    if (null != m_clipboardCtrl && m_clipboardCtrl.isCopyAction()) {
      source = m_clipboardCtrl.getClipboardContent(false);
    } else {
      return AGuiActionState.INVISIBLE;
    }

    if (source == null) {
      return AGuiActionState.INACTIVE;
    }
    INodeId[] sourceNodes = AShortCutHelper.getUnresolvedSourceNodes(source);
    INodeId[] selNodes = p_event.getSelectedNodes();
    INodeId targetNode = null;
    // With no selection the target stays null and is still passed to the performer.
    if (selNodes != null && selNodes.length > 0) {
      targetNode = selNodes[0];
    }

    // The shown handlers' canPerformMergeAction also stores these nodes, so computing the state
    // replaces the nodes that a handler holds.
    return m_mergeActionPerformer.canPerformMergeAction(sourceNodes, targetNode) ? AGuiActionState.ACTIVE : AGuiActionState.INACTIVE;
  }
}
