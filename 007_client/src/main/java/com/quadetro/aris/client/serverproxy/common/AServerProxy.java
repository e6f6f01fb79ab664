/*
 * Base for server proxies that broadcasts node creation, change, deletion, rename, refresh and
 * re-parenting to registered update controllers. Controllers are held through weak references in
 * one list, so registering does not keep a controller alive. Each fire method walks that list,
 * builds a fresh AUpdateEvent for each controller and skips entries whose referent has been
 * collected. Subclasses supply the proxy type to the constructor and implement destroy.
 */
package com.quadetro.aris.client.serverproxy.common;

import com.quadetro.aris.client.container.controller.AUpdateEvent;
import com.quadetro.aris.client.framework.controller.IUpdateController;
import com.quadetro.aris.client.framework.handler.IUpdateHandler;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.framework.serveraccess.IServerProxy;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public abstract class AServerProxy implements IServerProxy, IUpdateHandler.IOwner {

  private final AServerProxyType m_proxyType;
  /**
   * Holds WeakReference elements wrapping IUpdateController; entries whose controller was
   * collected stay in the list and read back as null.
   */
  private final ArrayList m_controllers;

  public AServerProxy(AServerProxyType proxyType) {
    m_controllers = new ArrayList();
    m_proxyType = proxyType;
  }

  public AServerProxyType getProxyType() {
    return m_proxyType;
  }

  public abstract void destroy();

  /**
   * Adding is skipped when an equal live controller is already present, so registering the same
   * controller twice still gives one notification per event.
   */
  public void registerController(IUpdateController controller) {
    int index = AServerProxy.this.indexOf(controller);
    if (index == -1) {
      m_controllers.add(new WeakReference(controller));
    }
  }

  /**
   * Removes only the first equal entry found; an unknown controller is ignored.
   */
  public void unregisterController(IUpdateController controller) {
    int index = AServerProxy.this.indexOf(controller);
    if (index != -1) {
      m_controllers.remove(index);
    }
  }

  /**
   * Creating the event inside the loop gives each controller its own AUpdateEvent instance rather
   * than a shared one.
   */
  public void fireNodesCreated(INodeId parent, INodeId[] newNodeIds) {
    for (int i = 0; i < m_controllers.size(); i++) {
      AUpdateEvent event = new AUpdateEvent();
      event.notifyNodesCreated(parent, newNodeIds);
      IUpdateController controller = getController(i);
      if (controller != null) {
        controller.notifyUpdate(this, event);
      }
    }
  }

  public void fireNodesChanged(INodeId[] nodeIds) {
    for (int i = 0; i < m_controllers.size(); i++) {
      AUpdateEvent event = new AUpdateEvent();
      event.notifyNodesChanged(nodeIds);
      IUpdateController controller = getController(i);
      if (controller != null) {
        controller.notifyUpdate(this, event);
      }
    }
  }

  public void fireNodesDeleted(INodeId[] nodeIds) {
    for (int i = 0; i < m_controllers.size(); i++) {
      AUpdateEvent event = new AUpdateEvent();
      event.notifyNodesDeleted(nodeIds);
      IUpdateController controller = getController(i);
      if (controller != null) {
        controller.notifyUpdate(this, event);
      }
    }
  }

  public void fireNodeRenamed(INodeId nodeId, String newName, INodeId parentNodeId) {
    for (int i = 0; i < m_controllers.size(); i++) {
      AUpdateEvent event = new AUpdateEvent();
      event.notifyNodeRenamed(nodeId, newName, parentNodeId);
      IUpdateController controller = getController(i);
      if (controller != null) {
        controller.notifyUpdate(this, event);
      }
    }
  }

  public void fireNodesRefresh(INodeId[] nodeIds) {
    for (int i = 0; i < m_controllers.size(); i++) {
      AUpdateEvent event = new AUpdateEvent();
      event.refreshNodes(nodeIds);
      IUpdateController controller = getController(i);
      if (controller != null) {
        controller.notifyUpdate(this, event);
      }
    }
  }

  public void fireParentNodesChanged(INodeId[] nodeIds, INodeId parentId) {
    for (int i = 0; i < m_controllers.size(); i++) {
      AUpdateEvent event = new AUpdateEvent();
      event.notifyParentNodesChanged(parentId, nodeIds);
      IUpdateController controller = getController(i);
      if (controller != null) {
        controller.notifyUpdate(this, event);
      }
    }
  }

  /**
   * Returns null once the referent has been garbage collected, so callers must check for it.
   */
  private IUpdateController getController(int index) {
    return (IUpdateController) ((WeakReference) m_controllers.get(index)).get();
  }

  /**
   * Linear scan that calls equals on the given controller. Collected entries read back as null,
   * which the equals contract treats as unequal, and -1 means not found.
   */
  private int indexOf(IUpdateController controller) {
    int index = -1;
    for (int i = 0; i < m_controllers.size(); i++) {
      if (controller.equals(getController(i))) {
        index = i;
        break;
      }
    }

    return index;
  }
}
