/*
 * Carries update notifications down to the update handlers of this component's sub components, and
 * sends changes made here up to the container's update controller. Each notify and refresh method
 * passes its arguments unchanged to every sub component that has an update handler. A sub
 * component that throws is logged and skipped. The fire methods go the other way: each wraps one
 * change in a new AUpdateEvent and hands it to the controller, with this handler as the owner.
 * This class does not act on events arriving through notifyUpdate, and it declares no relevant
 * node kinds.
 */
package com.quadetro.aris.client.framework.handler.implementation;

import com.quadetro.aris.client.container.controller.AUpdateEvent;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.components.IClientSubComponent;
import com.quadetro.aris.client.framework.controller.IUpdateController;
import com.quadetro.aris.client.framework.handler.IUpdateHandler;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.ADebug;

public class AUpdateHandler extends AFrameworkHandler implements IUpdateHandler, IUpdateHandler.IOwner {

    public AUpdateHandler(IClientComponent component) {
        super(component);
    }

    /**
     * The fire methods pass this handler as the owner, so every event they send carries owner id 0
     * and the PRESENTATION owner type.
     */
    public int getOwnerId() {
        return 0;
    }

    public AOwnerType getOwnerType() {
        return AOwnerType.PRESENTATION;
    }

    /**
     * Returns an empty array rather than null, which means no node kind is declared as relevant.
     */
    public ANodeKind[] getRelevantNodeKinds() {
        return new ANodeKind[0];
    }

    public void notifyNodeRenamed(IOwner owner, INodeId nodeId, String name, INodeId parentId) {
        // The same pattern is used by every notify and refresh method below: the arguments go on
        // unchanged, and each sub component is tried on its own so that one failure does not stop
        // the rest.
        IClientSubComponent subComponents[] = getSubComponents();
        for (int i = 0; i < subComponents.length; i++) {
            try {
                IUpdateHandler updateHandler = subComponents[i].getUpdateHandler();
                if (updateHandler != null) {
                    updateHandler.notifyNodeRenamed(owner, nodeId, name, parentId);
                }
            } catch (Exception e) {
                ADebug.printStackTrace(e);
            }
        }
    }

    public void notifyNodesChanged(IOwner owner, INodeId[] nodeIds) {
        IClientSubComponent subComponents[] = getSubComponents();
        for (int i = 0; i < subComponents.length; i++) {
            try {
                IUpdateHandler updateHandler = subComponents[i].getUpdateHandler();
                if (updateHandler != null) {
                    updateHandler.notifyNodesChanged(owner, nodeIds);
                }
            } catch (Exception e) {
                ADebug.printStackTrace(e);
            }
        }
    }

    /**
     * This overload also carries a parent id and is forwarded to the three-argument variant on
     * each sub component, not to the two-argument one.
     */
    public void notifyNodesChanged(IOwner owner, INodeId[] nodeIds, INodeId parentId) {
        IClientSubComponent subComponents[] = getSubComponents();
        for (int i = 0; i < subComponents.length; i++) {
            try {
                IUpdateHandler updateHandler = subComponents[i].getUpdateHandler();
                if (updateHandler != null) {
                    updateHandler.notifyNodesChanged(owner, nodeIds, parentId);
                }
            } catch (Exception e) {
                ADebug.printStackTrace(e);
            }
        }
    }

    /**
     * The argument order here is insertAt before nodeIds, while notifyParentNodesChanged takes
     * insertAt last, so keep the order in mind when changing either method.
     */
    public void notifyNodesCreated(IOwner owner, INodeId insertAt, INodeId[] nodeIds) {
        IClientSubComponent subComponents[] = getSubComponents();
        for (int i = 0; i < subComponents.length; i++) {
            try {
                IUpdateHandler updateHandler = subComponents[i].getUpdateHandler();
                if (updateHandler != null) {
                    updateHandler.notifyNodesCreated(owner, insertAt, nodeIds);
                }
            } catch (Exception e) {
                ADebug.printStackTrace(e);
            }
        }
    }

    public void notifyNodesDeleted(IOwner owner, INodeId[] nodeIds) {
        IClientSubComponent subComponents[] = getSubComponents();
        for (int i = 0; i < subComponents.length; i++) {
            try {
                IUpdateHandler updateHandler = subComponents[i].getUpdateHandler();
                if (updateHandler != null) {
                    updateHandler.notifyNodesDeleted(owner, nodeIds);
                }
            } catch (Exception e) {
                ADebug.printStackTrace(e);
            }
        }
    }

    public void notifyParentNodesChanged(IOwner owner, INodeId[] nodeIds, INodeId insertAt) {
        IClientSubComponent subComponents[] = getSubComponents();
        for (int i = 0; i < subComponents.length; i++) {
            try {
                IUpdateHandler updateHandler = subComponents[i].getUpdateHandler();
                if (updateHandler != null) {
                    updateHandler.notifyParentNodesChanged(owner, nodeIds, insertAt);
                }
            } catch (Exception e) {
                ADebug.printStackTrace(e);
            }
        }
    }

    public void refreshNodes(IOwner owner, INodeId[] nodeIds) {
        IClientSubComponent subComponents[] = getSubComponents();
        for (int i = 0; i < subComponents.length; i++) {
            try {
                IUpdateHandler updateHandler = subComponents[i].getUpdateHandler();
                if (updateHandler != null) {
                    updateHandler.refreshNodes(owner, nodeIds);
                }
            } catch (Exception e) {
                ADebug.printStackTrace(e);
            }
        }
    }

    /**
     * Attribute notifications carry no owner. The three arrays are passed on as given, without
     * checking that their lengths match.
     */
    public void notifyAttributesChanged(int viewIds[], int objectIds[][], int attTypes[]) {
        IClientSubComponent subComponents[] = getSubComponents();
        for (int i = 0; i < subComponents.length; i++) {
            try {
                IUpdateHandler updateHandler = subComponents[i].getUpdateHandler();
                if (updateHandler != null) {
                    updateHandler.notifyAttributesChanged(viewIds, objectIds, attTypes);
                }
            } catch (Exception e) {
                ADebug.printStackTrace(e);
            }
        }
    }

    public void notifyAttributesDeleted(int viewIds[], int objectIds[][], int attTypes[]) {
        IClientSubComponent subComponents[] = getSubComponents();
        for (int i = 0; i < subComponents.length; i++) {
            try {
                IUpdateHandler updateHandler = subComponents[i].getUpdateHandler();
                if (updateHandler != null) {
                    updateHandler.notifyAttributesDeleted(viewIds, objectIds, attTypes);
                }
            } catch (Exception e) {
                ADebug.printStackTrace(e);
            }
        }
    }

    /**
     * The event is not acted on here; this class forwards to sub components only through the
     * specific notify methods above.
     */
    public void notifyUpdate(IOwner owner, AUpdateEvent event) {
    }

    protected void fireNodesCreated(INodeId insertAt, INodeId[] nodeIds) {
        // A new event is built for each call, so each fire sends exactly one change to the
        // controller.
        AUpdateEvent event = new AUpdateEvent();
        event.notifyNodesCreated(insertAt, nodeIds);
        getController().notifyUpdate(this, event);
    }

    protected void fireNodesChanged(INodeId[] nodeIds) {
        AUpdateEvent event = new AUpdateEvent();
        event.notifyNodesChanged(nodeIds);
        getController().notifyUpdate(this, event);
    }

    protected void fireNodesDeleted(INodeId[] nodeIds) {
        AUpdateEvent event = new AUpdateEvent();
        event.notifyNodesDeleted(nodeIds);
        getController().notifyUpdate(this, event);
    }

    protected void fireNodeRenamed(INodeId nodeId, String newName) {
        AUpdateEvent event = new AUpdateEvent();
        // The parent argument is always null here, so renames sent from this handler carry no
        // parent id.
        event.notifyNodeRenamed(nodeId, newName, null);
        getController().notifyUpdate(this, event);
    }

    /**
     * The controller is looked up through the client component's container on every fire call, not
     * kept in a field.
     */
    private IUpdateController getController() {
        return getClientComponent().getContainer().getUpdateController();
    }
}
