/*
 * Decides whether nodes of a BO data management component may be dragged and dropped, and turns an
 * accepted drop into a merge. The source handler packs the component's current selection into a
 * source context, and the target handler packs the node under the pointer. The broker checks that
 * pair by target kind and then offers one preferred drop action. That action forwards the release
 * to the component and hands both contexts to ABODataManagement.startMerge.
 */
package com.quadetro.aris.client.components.bodatamanagement.logic.handler;

import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.components.bodatamanagement.ABODataManagement;
import com.quadetro.aris.client.components.bodatamanagement.IBODataManagement;
import com.quadetro.aris.client.components.bodatamanagement.gui.ABODataManagementPanel;
import com.quadetro.aris.client.container.common.AContainerHelper;
import com.quadetro.aris.client.framework.handler.IDragDropHandler;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.transfer.ADragDropOptions;
import com.quadetro.aris.client.framework.transfer.ADragState;
import com.quadetro.aris.client.framework.transfer.IDragDropBroker;
import com.quadetro.aris.client.framework.transfer.IDragSourceHandler;
import com.quadetro.aris.client.framework.transfer.IDropAction;
import com.quadetro.aris.client.framework.transfer.IDropTargetHandler;
import com.quadetro.aris.client.framework.transfer.ITransferSourceContext;
import com.quadetro.aris.client.framework.transfer.ITransferTargetContext;
import com.quadetro.aris.client.framework.transfer.implementation.ADropAction;
import com.quadetro.aris.client.framework.transfer.implementation.ATransferSourceContext;
import com.quadetro.aris.client.framework.transfer.implementation.ATransferTargetContext;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.utils.AFlagHelper;

import java.awt.Point;

/**
 * This handler is used to realize drag and drop for merge actions.
 */
public class ABOMergeDnDHandler implements IDragDropHandler {

  /**
   * The component that every inner class reads selection, component id, hit testing and module
   * state from. It is set once in the constructor.
   */
  private final IBODataManagement m_DMComponent;

  public ABOMergeDnDHandler(IBODataManagement doComponent) {
    m_DMComponent = doComponent;
  }

  /**
   * Each of these getters builds a new inner-class instance; the instances keep no state of their
   * own beyond the shared component field.
   */
  @Override
  public IDragDropBroker[] getDragDropBrokers() {
    return new IDragDropBroker[] {new ADragDropBroker()};
  }

  @Override
  public IDragSourceHandler getDragSourceHandler() {
    return new ADragSourceHandler();
  }

  @Override
  public IDropTargetHandler getDropTargetHandler() {
    return new ADropTargetHandler();
  }

  private INodeId[] getSelectedNodes() {
    return m_DMComponent.getSelectedNodes();
  }

  private int getComponentId() {
    return m_DMComponent.getComponentId();
  }

  private INodeId getIdAt(Point location) {
    return m_DMComponent.getIdAt(location);
  }

  /**
   * True when the component has refresh disabled or the BO data management module is not selected.
   * The broker and the drag check both use it, while the drop-enabled check below repeats the same
   * two tests inline.
   */
  private boolean cannotDnD() {
    if (!m_DMComponent.isRefreshEnabled()) {
      return true;
    }
    return !m_DMComponent.getContainer().getModuleController().isModuleSelected(AModuleType.BO_DATAMANAGEMENT);
  }

  private class ADragDropBroker implements IDragDropBroker {
    @Override
    public boolean canDrop(ITransferSourceContext sourceContext, ITransferTargetContext targetContext, ADragDropOptions options) {
      if (cannotDnD()) {
        return false;
      }
      final INodeId[] sourceIds = sourceContext.getSourceNodes();
      final INodeId targetId = targetContext.getTargetNode();
      // A null array, an empty array or a null first entry is rejected before any source node is
      // dereferenced.
      if (sourceIds == null || sourceIds.length == 0 || sourceIds[0] == null) {
        return false;
      } else if (targetId != null && !sourceIds[0].getServerContext().getServerName().equals(targetId.getServerContext().getServerName())) {
        return false;
      } else if (targetId == null) {
        // With no target node, a drop is allowed only into component id 44 and only for exactly
        // one sheet. For example, two sheets dropped there return false.
        if (targetContext.getTargetCompId() != 44) {
          return false;
        }
        return sourceIds.length == 1 && sourceIds[0].getKind() == ANodeKind.BO_SHEET;
      } else if (targetId.getKind() == ANodeKind.BO_SHEET) {
        return canDropOnSheet(targetId, sourceIds);
      } else if (targetId.getKind() == ANodeKind.BO_ANALYSISGRP) {
        return canDropOnGroup(sourceIds, targetId);
      } else if (targetId.getKind() == ANodeKind.DATABASE) {
        return canDropOnDatabase(targetId, sourceIds);
      } else {
        return false;
      }
    }

    /**
     * Requires a connected target database, and every source must be a sheet or an analysis group.
     * A group whose database context is the same object as the target's rejects the whole drop;
     * sheets may come from any database.
     */
    private boolean canDropOnDatabase(final INodeId targetId, final INodeId[] sourceIds) {
      if (!targetId.getDatabaseContext().isConnected()) {
        return false;
      }
      for (int i = 0; i < sourceIds.length; i++) {
        INodeId sourceNodeId = sourceIds[i];
        ANodeKind kind = sourceNodeId.getKind();
        if ((kind != ANodeKind.BO_SHEET) && (kind != ANodeKind.BO_ANALYSISGRP)) {
          return false;
        }
        if (kind == ANodeKind.BO_ANALYSISGRP) {
          if (targetId.getDatabaseContext() == sourceIds[i].getDatabaseContext()) {
            return false;
          }
        }
      }
      return true;
    }

    /**
     * Only the first source is checked. A sheet always passes, and a group passes unless the
     * target group is itself among the sources. Later sources are not checked for kind.
     */
    private boolean canDropOnGroup(INodeId[] sourceIds, INodeId targetId) {
      return sourceIds[0].getKind() == ANodeKind.BO_SHEET
        || ((sourceIds[0].getKind() == ANodeKind.BO_ANALYSISGRP) && !isInArray(sourceIds, targetId));
    }

    /**
     * Refuses a disabled target sheet or a target whose cached access rights lack flag 2.
     * Otherwise it allows only a single source sheet that is not the same object as the target,
     * compared by reference.
     */
    private boolean canDropOnSheet(final INodeId targetId, INodeId[] sourceIds) {
      INodeId[] targetIds = new INodeId[] {targetId};
      if (m_DMComponent.containsDisabledSheet(targetIds)) {
        return false;
      }
      // Reads the target's cached object through the server proxy for its server context, and
      // reads its rights through AFlagHelper.
      if (!AFlagHelper.getFlag(AServerProxyFactory.getBOExplorerProxy(targetId.getServerContext()).getCachedObject(targetId)
        .getAccessRights(), 2)) {
        return false;
      }
      return sourceIds.length == 1 && sourceIds[0].getKind() == ANodeKind.BO_SHEET && targetId != sourceIds[0];
    }

    /**
     * Matches with equals, so an id that is distinct but equal still counts. The loop scans every
     * entry rather than stopping at the first hit.
     */
    private boolean isInArray(INodeId[] sourceIds, INodeId targetId) {
      boolean isInSrc = false;
      for (int i = 0; i < sourceIds.length; ++i) {
        if (sourceIds[i].equals(targetId)) {
          isInSrc = true;
        }
      }
      return isInSrc;
    }

    @Override
    public IDropAction[] createDropActions(ITransferSourceContext sourceContext, ITransferTargetContext targetContext, ADragDropOptions options) {
      if (AContainerHelper.isReadOnlyNode(targetContext.getTargetNode())) {
        return new IDropAction[0];
      }
      return new IDropAction[] {
        new MyDropAction("Drop", true)
      };
    }
  }

  private class MyDropAction extends ADropAction {
    MyDropAction(String name, boolean isPreferred) {
      super(name, isPreferred);
    }

    @Override
    public boolean drop(ITransferSourceContext srcContext, ITransferTargetContext trgtContext, ADragDropOptions options) {
      m_DMComponent.handleMouseReleased(options.getLocation(), options.isControlDown(), options.isShiftDown());
      return ABODataManagement.startMerge(srcContext, trgtContext, m_DMComponent);
    }
  }

  private class ADragSourceHandler implements IDragSourceHandler {

    @Override
    public void dropComplete(ITransferSourceContext sourceContext, boolean success) {
    }

    @Override
    public ITransferSourceContext getSourceContext(ADragDropOptions options) {
      // The source is the component's whole current selection, with no extra data attached.
      return new ATransferSourceContext(getComponentId(), getSelectedNodes(), null);
    }

    @Override
    public boolean isDragEnabled(ADragDropOptions options) {
      if (cannotDnD()) {
        return false;
      }
      if (m_DMComponent.canEnableSheets()) {
        return false;
      }
      for (int i = 0; i < getSelectedNodes().length; i++) {
        INodeId id = getSelectedNodes()[i];
        final ANodeKind kind = id.getKind();
        if ((kind != ANodeKind.BO_ANALYSISGRP) && (kind != ANodeKind.BO_SHEET)) {
          return false;
        }
        if (!AFlagHelper.getFlag(AServerProxyFactory.getBOExplorerProxy(id.getServerContext()).getCachedObject(id)
          .getAccessRights(), 1)) {
          return false;
        }
      }
      return true;
    }

    @Override
    public void startDrag(ITransferSourceContext sourceContext, ADragDropOptions options) {
      // The cast requires the component to be an ABODataManagement. The panel copy is made at the
      // moment the drag starts.
      final ABODataManagementPanel panel = (ABODataManagementPanel) ((ABODataManagement) m_DMComponent).getPanel();
      panel.copy();
    }

  }

  private class ADropTargetHandler implements IDropTargetHandler {

    @Override
    public void drag(ADragState dragState, ITransferSourceContext sourceContext, ITransferTargetContext targetContext, ADragDropOptions dnd) {
    }

    @Override
    public void dropComplete(ITransferTargetContext targetContext, boolean success) {
    }

    @Override
    public ITransferTargetContext getTargetContext(ADragDropOptions options) {
      // The target is the node at the pointer; a null id from getIdAt reaches the no-target branch
      // of canDrop.
      return new ATransferTargetContext(getComponentId(), getIdAt(options.getLocation()));
    }

    @Override
    public boolean isDropEnabled(ADragDropOptions options) {
      if (!m_DMComponent.isRefreshEnabled()) {
        return false;
      }
      return m_DMComponent.getContainer().getModuleController().isModuleSelected(AModuleType.BO_DATAMANAGEMENT);
    }

    @Override
    public void drop() {
    }
  }
}
