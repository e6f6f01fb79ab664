/*
 * Lets BO analysis groups and sheets be copied, and turns a paste into a BO merge. The source
 * handler captures the component's selection and the target handler uses the first selected node
 * as the target. canPaste decides by the source and target component ids and the node kinds, and
 * paste enablement runs the current clipboard content through that same check. A paste opens the
 * merge wizard on the first source node and, when a page comes back, runs an ABOMergeAction whose
 * result becomes the paste result.
 */
package com.quadetro.aris.client.components.bodatamanagement.logic.handler;

import com.quadetro.aris.client.components.bodatamanagement.gui.merge.wizard.ABOMergeDialog;
import com.quadetro.aris.client.components.bodatamanagement.gui.merge.wizard.ABOMergeDialogPage;
import com.quadetro.aris.client.components.bodatamanagement.logic.ABOMergeAction;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.handler.IClipboardHandler;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.transfer.IClipboardBroker;
import com.quadetro.aris.client.framework.transfer.IClipboardSourceHandler;
import com.quadetro.aris.client.framework.transfer.IClipboardTargetHandler;
import com.quadetro.aris.client.framework.transfer.ITransferSourceContext;
import com.quadetro.aris.client.framework.transfer.ITransferTargetContext;
import com.quadetro.aris.client.framework.transfer.implementation.ATransferSourceContext;
import com.quadetro.aris.client.framework.transfer.implementation.ATransferTargetContext;
import com.quadetro.aris.client.serverproxy.common.handler.IDatabaseAccessHandler;

/**
 * This handler is used to realize clipboard actions for BO analysis groups and BO sheets.
 */
public class ABOMergeTreeClipboardHandler implements IClipboardHandler {

  /**
   * The component whose selection, id, container and clipboard handler drive every inner class.
   */
  private final IClientComponent m_clientComponent;

  public ABOMergeTreeClipboardHandler(final IClientComponent clientComponent) {
    m_clientComponent = clientComponent;
  }

  @Override
  public IClipboardBroker[] getClipboardBrokers() {
    return new IClipboardBroker[] {new AClipboardBroker()};
  }

  @Override
  public IClipboardSourceHandler getClipboardSourceHandler() {
    return new AClipboardSourceHandler();
  }

  @Override
  public IClipboardTargetHandler getClipboardTargetHandler() {
    return new AClipboardTargetHandler();
  }

  private INodeId[] getSelectedNodes() {
    return m_clientComponent.getSelectionHandler().getSelectedNodes();
  }

  private int getComponentId() {
    return m_clientComponent.getComponentId();
  }

  /**
   * Gets the session id of the database behind a node by treating its database context as an
   * access handler.
   */
  public static long getSessionId(final INodeId nodeId) {
    return getDatabaseAccess(nodeId.getDatabaseContext()).getDBSessionId();
  }

  /**
   * The cast requires the passed context to also implement IDatabaseAccessHandler; otherwise a
   * ClassCastException is thrown.
   */
  private static IDatabaseAccessHandler getDatabaseAccess(IDatabaseContext databaseContext) {
    return (IDatabaseAccessHandler) databaseContext;
  }

  private class AClipboardBroker implements IClipboardBroker {
    @Override
    public boolean canPaste(ITransferSourceContext sourceContext, ITransferTargetContext targetContext, boolean mergeEnabled) {
      if (sourceContext == null || targetContext == null) {
        return false;
      }
      // Only the first source node's kind and server are checked, and an empty array is rejected
      // before index 0 is read.
      if (sourceContext.getSourceNodes().length == 0) {
        return false;
      } else if (targetContext.getTargetNode() != null && !sourceContext.getSourceNodes()[0].getServerContext().getServerName().equals(targetContext.getTargetNode().getServerContext().getServerName())) {
        return false;
      }
      final ANodeKind kind = sourceContext.getSourceNodes()[0].getKind();
      if (sourceContext.getSourceCompId() == 66) {
        if (targetContext.getTargetCompId() != 66) {
          return false;
        } else if (kind != ANodeKind.BO_ANALYSISGRP) {
          return false;
        }
        if (targetContext.getTargetNode() == null || !targetContext.getTargetNode().getDatabaseContext().isConnected()) {
          return false;
        }
        return targetContext.getTargetNode().getKind() == ANodeKind.DATABASE
               || targetContext.getTargetNode().getKind() == ANodeKind.BO_ANALYSISGRP;
      } else if (sourceContext.getSourceCompId() == 44) {
        if (targetContext.getTargetCompId() == 44) {
          if (kind == ANodeKind.BO_SHEET) {
            return targetContext.getTargetNode() == null || targetContext.getTargetNode().getKind() == ANodeKind.BO_SHEET;
          }
        } else if (targetContext.getTargetCompId() == 66) {
          if (kind != ANodeKind.BO_SHEET) {
            return false;
          }
          return targetContext.getTargetNode() != null && targetContext.getTargetNode().getKind() == ANodeKind.DATABASE;
        }
      }
      return false;
    }

    @Override
    public boolean paste(ITransferSourceContext sourceContext, ITransferTargetContext targetContext) {
      // The database context comes from the target node, else the first source node, else the
      // first selected node. Without any of these the paste fails before the wizard opens.
      IDatabaseContext context = null;
      final INodeId targetId = targetContext.getTargetNode();
      if (targetId != null) {
        context = targetId.getDatabaseContext();
      } else if (sourceContext.getSourceNodes().length > 0) {
        context = sourceContext.getSourceNodes()[0].getDatabaseContext();
      } else {
        INodeId[] selectedNodes = m_clientComponent.getSelectionHandler().getSelectedNodes();
        if (selectedNodes.length > 0) {
          context = selectedNodes[0].getDatabaseContext();
        }
      }
      if (context == null) {
        return false;
      }

      // start the BO Merge Wizard
      final ABOMergeDialogPage page = ABOMergeDialog.startDialog(m_clientComponent, sourceContext.getSourceNodes()[0],
                                                                 getDatabaseAccess(context).getDBSessionId());
      // With a null page no merge runs and the paste reports false.
      if (page != null) {
        final ABOMergeAction mergeJob = new ABOMergeAction(m_clientComponent, page);
        INodeId sourceNodeId;
        // A paste from this component itself merges from the current selection, if any, instead of the
        // clipboard's first node.
        final INodeId[] selected = m_clientComponent.getSelectionHandler().getSelectedNodes();
        if (sourceContext.getSourceCompId() == m_clientComponent.getComponentId() && selected.length > 0) {
          sourceNodeId = selected[0];
        } else {
          sourceNodeId = sourceContext.getSourceNodes()[0];
        }
        // The last argument is the first selected node when one exists, else the chosen source
        // node. For example, a paste from another component with a selection passes the clipboard
        // node as the source and the selected node last.
        mergeJob.startMerge(sourceContext, sourceNodeId, targetContext, selected.length > 0 ? selected[0] : sourceNodeId);
        // Paste success is the merge job's own isOK result.
        return mergeJob.isOK();
      } else {
        return false;
      }
    }
  }

  private class AClipboardSourceHandler implements IClipboardSourceHandler {
    @Override
    public ITransferSourceContext getSourceContext() {
      // The source is the full selection. Cut is never enabled, so sources only come from copy.
      return new ATransferSourceContext(getComponentId(), getSelectedNodes(), null);
    }

    @Override
    public boolean isCopyEnable() {
      // Copy needs a selection whose first node is an analysis group or a sheet; later nodes are
      // not checked.
      if (getSelectedNodes().length == 0) {
        return false;
      }
      return getSelectedNodes()[0].getKind() == ANodeKind.BO_ANALYSISGRP || getSelectedNodes()[0].getKind() == ANodeKind.BO_SHEET;
    }

    @Override
    public boolean isCutEnable() {
      return false;
    }

    @Override
    public void pasteComplete(ITransferSourceContext part, boolean result) {
    }
  }

  private class AClipboardTargetHandler implements IClipboardTargetHandler {
    @Override
    public ITransferTargetContext getTargetContext() {
      // With nothing selected the target carries a null node, which canPaste accepts only for a
      // sheet copied within component 44.
      if (getSelectedNodes().length == 0) {
        return new ATransferTargetContext(getComponentId(), null);
      }
      return new ATransferTargetContext(getComponentId(), getSelectedNodes()[0]);
    }

    @Override
    public boolean isPasteEnable() {
      final ITransferSourceContext sourceContext = m_clientComponent.getContainer().getClipboardController().getClipboardContent(false);
      final ITransferTargetContext targetContext = m_clientComponent.getClipboardHandler().getClipboardTargetHandler().getTargetContext();
      return m_clientComponent.getClipboardHandler().getClipboardBrokers()[0].canPaste(sourceContext, targetContext, true);
    }

    @Override
    public void pasteComplete(ITransferTargetContext targetContext, boolean successful) {
    }
  }
}
