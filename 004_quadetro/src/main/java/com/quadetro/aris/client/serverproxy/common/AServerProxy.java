/*
 * Keeps a proxy type and a list of weakly held update controllers, and forwards node events to
 * each of them. Controllers join through registerController and leave through
 * unregisterController. Each fire method walks the list in registration order and passes this
 * proxy as the event source. Entries whose controller has been garbage-collected stay in the list
 * and are skipped. The index-based loops share the list with register/unregister, so changing it
 * during a fire call shifts the positions still to be visited.
 */
package com.quadetro.aris.client.serverproxy.common;

import com.quadetro.aris.client.framework.controller.IUpdateController;
import com.quadetro.aris.client.framework.handler.IUpdateHandler;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.framework.serveraccess.IServerProxy;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Basis-Implementation des Interface IServerProxy, zugleich die Basis-Implementation
 * für Modulzugriffs-Schnittstellen auf Client-Seite.
 */
public abstract class AServerProxy implements IServerProxy, IUpdateHandler.IOwner {

    /**
     * ServerProxyType dieses Server-Proxy
     */
    final private AServerProxyType m_proxyType;

    /** List of controllers observed by the server proxy */
    private final ArrayList m_controllers = new ArrayList();

    /**
     * Konstruktor
     *
     * @param proxyType ServerProxyType dieses Server-Proxy
     */
    public AServerProxy(AServerProxyType proxyType) {
        m_proxyType = proxyType;
    }

    /**
     * @see com.quadetro.aris.client.framework.serveraccess.IServerProxy#getProxyType()
     */
    @Override
    public AServerProxyType getProxyType() {
        return m_proxyType;
    }

    /**
     * Duplicates are found with equals, so registering an equal controller twice has no effect.
     * The argument must not be null once the list has entries, because indexOf calls equals on it.
     * The WeakReference means this proxy alone does not keep the controller reachable.
     */
    @Override
    public void registerController(IUpdateController controller) {
        if (indexOf(controller) == -1) {
            m_controllers.add(new WeakReference(controller));
        }
    }

    /**
     * Registration stores at most one entry per equal controller, so removing the first match
     * removes it completely. The later entries then move down one index.
     */
    @Override
    public void unregisterController(IUpdateController controller) {
        int controllerIndex = indexOf(controller);
        if (controllerIndex != -1) {
            m_controllers.remove(controllerIndex);
        }
    }

    /**
     * The bound is re-read on every pass, and getController returns null for a cleared reference,
     * which is why the null check is needed. The other fire methods follow the same pattern.
     */
    public void fireNodesCreated(INodeId parentNodeId, INodeId[] childNodeIds) {
        for (int i = 0; i < m_controllers.size(); i++) {
            IUpdateController controller = getController(i);
            if (controller != null) {
                controller.notifyNodesCreated(this, parentNodeId, childNodeIds);
            }
        }
    }

    public void fireNodesChanged(INodeId[] nodeIds) {
        for (int i = 0; i < m_controllers.size(); i++) {
            IUpdateController controller = getController(i);
            if (controller != null) {
                controller.notifyNodesChanged(this, nodeIds);
            }
        }
    }

    /**
     * The same event as the single-argument overload, but it also hands the parent node to
     * notifyNodesChanged.
     */
    public void fireNodesChanged(INodeId[] nodeIds, INodeId parentNodeId) {
        for (int i = 0; i < m_controllers.size(); i++) {
            IUpdateController controller = getController(i);
            if (controller != null) {
                controller.notifyNodesChanged(this, nodeIds, parentNodeId);
            }
        }
    }

    public void fireNodesDeleted(INodeId[] nodeIds) {
        for (int i = 0; i < m_controllers.size(); i++) {
            IUpdateController controller = getController(i);
            if (controller != null) {
                controller.notifyNodesDeleted(this, nodeIds);
            }
        }
    }

    public void fireNodeRenamed(INodeId nodeId, String newName, INodeId newTypeId) {
        for (int i = 0; i < m_controllers.size(); i++) {
            IUpdateController controller = getController(i);
            if (controller != null) {
                controller.notifyNodeRenamed(this, nodeId, newName, newTypeId);
            }
        }
    }

    /**
     * Unlike the other fire methods, this one calls refreshNodes rather than a notify method on
     * each controller.
     */
    public void fireNodesRefresh(INodeId[] nodeIds) {
        for (int i = 0; i < m_controllers.size(); i++) {
            IUpdateController controller = getController(i);
            if (controller != null) {
                controller.refreshNodes(this, nodeIds);
            }
        }
    }

    public void fireParentNodesChanged(INodeId[] queryIds, INodeId firstAvailableParentId) {
        for (int i = 0; i < m_controllers.size(); i++) {
            IUpdateController controller = getController(i);
            if (controller != null) {
                controller.notifyParentNodesChanged(this, queryIds, firstAvailableParentId);
            }
        }
    }

    public void fireInstanceDestroyed(INodeId id, Object instance) {
        for (int i = 0; i < m_controllers.size(); i++) {
            IUpdateController controller = getController(i);
            if (controller != null) {
                controller.notifyInstanceDestroyed(this, id, instance);
            }
        }
    }

    /**
     * Return the given controller from the controllers list
     */
    private IUpdateController getController(int index) {
        // Returns null once the controller has been collected, even though its entry is still in
        // the list.
        return (IUpdateController)((WeakReference)m_controllers.get(index)).get();
    }

    /**
     * Return the index of the given controller within the controllers list
     */
    private int indexOf(IUpdateController controller) {
        for (int i = 0; i < m_controllers.size(); i++) {
            // Cleared entries yield null, and equals(null) is false under the Object contract, so
            // dead entries never match.
            if (controller.equals(getController(i))) {
                return i;
            }
        }
        // Also returned for an empty list, without calling equals at all.
        return -1;
    }

    /**
     * @see com.quadetro.aris.client.framework.serveraccess.IServerProxy#destroy()
     */
    public abstract void destroy();
}
