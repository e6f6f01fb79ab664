/*
 * Wraps a drop handler as a GUI action. The label and mnemonic are read from the handler's input
 * by the same text id, and the handler is also registered on the action. A drag-and-drop drop is
 * forwarded to handleUserDrop with the unresolved source nodes and the target's node.
 */
package com.quadetro.aris.client.components.merge.gui;

import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.logic.IHasDebugId;
import com.quadetro.aris.client.framework.identification.AShortCutHelper;
import com.quadetro.aris.client.framework.transfer.ADragDropOptions;
import com.quadetro.aris.client.framework.transfer.IDropAction;
import com.quadetro.aris.client.framework.transfer.ITransferSourceContext;
import com.quadetro.aris.client.framework.transfer.ITransferTargetContext;

/**
 * the merge action associated with a drop handler.
 * 
 */
public class AMergeAction extends AGuiAction implements IDropAction, IHasDebugId {

  private final IDropActionHandler m_handler;

  public AMergeAction(final String p_labelTextId, ADropActionHandler p_handler) {
    // The action starts in the ACTIVE state.
    super(p_handler.getInput().getString(p_labelTextId), null, null, p_handler.getInput().getMnemonic(p_labelTextId), 1000, AGuiActionState.ACTIVE, null);
    setHandler(p_handler);
    // Kept as a field so that drop can reach the handler.
    m_handler = p_handler;
  }

  public String getDebugId() {
    return "Merge component";
  }

  /**
   * @return the drop handler
   */
  protected IDropActionHandler getDropHandler() {
    return m_handler;
  }

  public boolean drop(final ITransferSourceContext p_source, final ITransferTargetContext p_target, final ADragDropOptions p_options) {
    // Returns the handler's answer, which is true only when the drop produced a successful result.
    return getDropHandler().handleUserDrop(AShortCutHelper.getUnresolvedSourceNodes(p_source), p_target.getTargetNode());
  }
}
