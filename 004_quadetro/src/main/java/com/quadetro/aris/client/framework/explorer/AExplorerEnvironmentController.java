/*
 * Turns explorer notifications into client events for one component and sends them through its
 * container's event controller. sendEvent drops every notification while the component is not in
 * the foreground and routes the rest by type. Selections become an internal event and a
 * container-wide event, and popups are rebuilt from the mouse event on the Swing event thread.
 * Open requests pass a vetoable event before a model opens or a folder event is sent, refreshes go
 * to AExplorerHelper, and validation is re-sent by id. getSelectedNodeIds turns selected explorer
 * nodes into INodeId arrays, resolving shortcuts to their targets.
 */
package com.quadetro.aris.client.framework.explorer;

import com.quadetro.aris.client.basecomponents.baseexplorer.controller.implementation.DefaultEnvironmentController;
import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.events.INotifyEvent;
import com.quadetro.aris.client.basecomponents.baseexplorer.events.IOpenNodeEvent;
import com.quadetro.aris.client.basecomponents.baseexplorer.events.IPopupEvent;
import com.quadetro.aris.client.basecomponents.baseexplorer.events.IRefreshEvent;
import com.quadetro.aris.client.basecomponents.baseexplorer.events.ISelectionChangeEvent;
import com.quadetro.aris.client.basecomponents.baseexplorer.events.IValidateEvent;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.INodeHandler;
import com.quadetro.aris.client.common.logic.IIdentifier;
import com.quadetro.aris.client.container.common.AContainerHelper;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.controller.IEventController;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.IHasNodeName;
import com.quadetro.aris.client.framework.identification.IHasNodeType;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.identification.implementation.ANodeId;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import javax.swing.SwingUtilities;

public class AExplorerEnvironmentController
    extends DefaultEnvironmentController {

    /**
     * Supplies the source id stamped on each event sent here, and the path to the container's
     * locale and event controllers.
     */
    protected final IClientComponent m_component;

    /**
     * The locale comes from a static helper because the superclass constructor runs before
     * m_component can be assigned; the component and its container must be non-null.
     */
    public AExplorerEnvironmentController(IClientComponent component) {
        super(getInterfaceLocale(component));
        m_component = component;
    }

    private static Locale getInterfaceLocale(IClientComponent component) {
        return component.getContainer().getLocaleController().getInterfaceLocale();
    }

    /**
     * The instanceof checks run in the order shown, so an event implementing several of these
     * interfaces is handled only by the first match, and types matching none are ignored.
     * Validation sends event 6405 only when the selection yields at least one node id.
     */
    public void sendEvent(INotifyEvent p_event) {
        if (isNotVisible()) {
            return;
        }

        if (p_event instanceof ISelectionChangeEvent) {
            sendSelectionEvent(p_event);
        } else if (p_event instanceof IPopupEvent) {
            sendPopupEvent((IPopupEvent) p_event);
        } else if (p_event instanceof IOpenNodeEvent) {
            sendOpenNodeEvent(p_event);
        } else if (p_event instanceof IRefreshEvent) {
            // AExplorerHelper.refreshNodes does nothing if any id is of kind NET; otherwise it
            // refreshes through the update controller and sends event 6802.
            AExplorerHelper.refreshNodes(m_component, getSelectedNodeIds(p_event));
        } else if (p_event instanceof IValidateEvent) {
            sendEvent(6405, p_event);
        }
    }

    private boolean isNotVisible() {
        return !m_component.getComponentStateHandler().isInForeground();
    }

    /**
     * The internal event is sent first and without any visibility check. The container-wide event
     * follows only if the component is in the foreground, so a caller that bypasses sendEvent's
     * own check still sends the internal event.
     */
    protected void sendSelectionEvent(INotifyEvent p_event) {
        // internal client wide event
        getEventController().sendEvent(createInternalSelectionChangeEvent(p_event));
        if (isNotVisible()) {
            return;
        }

        // container wide selection event
        IClientEvent event = createSelectionChangeEvent(p_event);
        if (event != null) {
            getEventController().sendEvent(event);
        }
    }

    /**
     * Builds event 6411 with this component as the source, using ids in which shortcuts are
     * replaced by their targets and unnamed ids carry the handler's name.
     */
    protected IClientEvent createInternalSelectionChangeEvent(INotifyEvent p_event) {
        INodeId nodeIds[] = convertNodeIdsForSelectionChangeEvent(p_event.getSelectedNodes());
        return AClientEventFactory.createEvent(6411, m_component, nodeIds);
    }

    /**
     * Produces one slot per selected node, in selection order. A node whose handler id is not an
     * INodeId leaves its slot null, so the result can contain nulls and duplicates, unlike
     * getSelectedNodeIds. selectedNodes must not be null.
     */
    private INodeId[] convertNodeIdsForSelectionChangeEvent(AExplorerNode selectedNodes[]) {
        INodeId nodeIds[] = new INodeId[selectedNodes.length];
        for (int i = 0; i < selectedNodes.length; i++) {
            INodeHandler handler = selectedNodes[i].getNodeHandler();
            if (handler.getID() instanceof INodeId) {
                // shortcuts
                ANodeKind kind = ((INodeId) handler.getID()).getKind();
                // For the two shortcut kinds the handler's target id is used, and the cast
                // requires that target to be an INodeId.
                if (kind == ANodeKind.MODELSHORTCUT || kind == ANodeKind.OBJDEFSHORTCUT) {
                    nodeIds[i] = (INodeId) handler.getTargetID();
                } else {
                    nodeIds[i] = (INodeId) handler.getID();
                }
                // The kind is read from the handler id, but the name check is done on the chosen
                // id; an id without IHasNodeName is replaced by a copy carrying the handler's
                // name.
                if (hasNoName(nodeIds[i])) {
                    nodeIds[i] = createNamedNodeId(nodeIds[i], handler);
                }
            }
        }
        return nodeIds;
    }

    /**
     * Collects handler ids as they are, with no shortcut resolution and no duplicate removal, and
     * sends them as event 3000. A null selection gives an empty array, and the factory always
     * returns a new event.
     */
    protected IClientEvent createSelectionChangeEvent(INotifyEvent p_event) {
        List selections = new ArrayList();
        AExplorerNode selectedNodes[] = p_event.getSelectedNodes();
        if (selectedNodes != null) {
            for (AExplorerNode node : selectedNodes) {
                IIdentifier id = node.getNodeHandler().getID();
                if (id instanceof INodeId) {
                    selections.add((INodeId) id);
                }
            }
        }
        int componentId = m_component.getComponentId();
        return AClientEventFactory.createEvent(3000, componentId, (INodeId[]) selections
                .toArray(new INodeId[selections.size()]));
    }

    /**
     * The copy keeps the object id, kind, database context and server context of nodeId and adds
     * the handler's name; ids that carry a node type keep that type too.
     */
    private static INodeId createNamedNodeId(INodeId nodeId, INodeHandler handler) {
        if (nodeId instanceof IHasNodeType) {
            return new ANodeIdWithNameAndType(nodeId, handler.getName());
        } else {
            return new ANodeIdWithName(nodeId, handler.getName());
        }
    }

    private static boolean hasNoName(INodeId nodeId) {
        return !(nodeId instanceof IHasNodeName);
    }

    private static class ANodeIdWithName extends ANodeId implements IHasNodeName {

        private final String m_nodeName;

        public ANodeIdWithName(INodeId nodeId, String name) {
            super(nodeId.getObjectId(), nodeId.getKind(), nodeId.getDatabaseContext(), nodeId.getServerContext());
            m_nodeName = name;
        }

        public String getNodeName() {
            return m_nodeName;
        }
    }

    private static class ANodeIdWithNameAndType extends ANodeIdWithName implements IHasNodeType {

        private final int m_nodeType;

        public ANodeIdWithNameAndType(INodeId nodeId, String name) {
            super(nodeId, name);
            m_nodeType = getNodeType(nodeId);
        }

        /**
         * Copies the node type of the wrapped id, or stores -1 when that id does not implement
         * IHasNodeType.
         */
        private int getNodeType(INodeId nodeId) {
            if (nodeId instanceof IHasNodeType) {
                return ((IHasNodeType) nodeId).getNodeType();
            }
            return -1;
        }

        public int getNodeType() {
            return m_nodeType;
        }

    }

    /**
     * send here an action event, whereby the event id contains the action (like popup menu or
     * expand tree)
     *
     * @param p_event
     */
    protected void sendPopupEvent(final IPopupEvent p_event) {
        // Both building and sending are deferred to the Swing event dispatch thread, so this
        // method returns before any listener sees the event.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                IClientEvent event = createPopupMenu(p_event);
                getEventController().sendEvent(event);
            }
        });
    }

    /**
     * Uses the AWT overload: the mouse event's own AWT id becomes the event id and this
     * component's id the source, with the selected ids resolved and de-duplicated.
     */
    private IClientEvent createPopupMenu(INotifyEvent p_event) {
        return AClientEventFactory.createEvent(((IPopupEvent) p_event).getMouseEvent(), m_component.getComponentId(),
                getSelectedNodeIds(p_event));
    }

    private void sendOpenNodeEvent(INotifyEvent p_event) {
        AExplorerNode selectedNodes[] = p_event.getSelectedNodes();
        INodeId ids[] = getSelectedNodeIds(p_event);
        // An empty resolved selection opens nothing; for example, a selection made only of nodes
        // whose ids are not INodeId.
        if (isEmpty(ids)) {
            return;
        } else if (isModelOrObjNode(ids[0])) {
            for (int i = 0; i < ids.length; i++) {
                if (isModelOrObjNode(ids[i])) {
                    if (m_component.getContainer().getEventController().sendEvent(
                            AClientEventFactory.createVetoableEvent(6214, m_component, new INodeId[] { ids[i] }))) {
                        AContainerHelper.openModel(m_component, ids[i]);
                    }
                }
            }
        } else {
            INodeHandler handler = getHandlerFor(selectedNodes, ids[0]);
            // Otherwise the handler matching the first id decides. A node that can expand or has
            // children is treated as a folder, and any other node sends event 6407 with all ids.
            if (handler.canExpand() || handler.hasChildren()) {
                // selected node is a folder.
                if (ids[0].getKind() != ANodeKind.NET) {
                    if (m_component.getContainer().getEventController().sendEvent(
                            AClientEventFactory.createVetoableEvent(6214, m_component,
                                    new INodeId[] { ids[0] }))) {
                        // open folder only for tables (and not for subnodes)
                        if (isTable()) {
                            sendEvent(6408, ids);
                        }
                    }
                }
            } else {
                // others
                sendEvent(6407, ids);
            }
        }
    }

    /**
     * True only for six fixed component ids.
     */
    private boolean isTable() {
        return m_component.getComponentId() == 16 ||
                m_component.getComponentId() == 19 ||
                m_component.getComponentId() == 40 ||
                m_component.getComponentId() == 36 ||
                m_component.getComponentId() == 44 ||
                m_component.getComponentId() == 42;
    }

    /**
     * Resolves the selection and sends it under eventId, and sends nothing when no id remains.
     */
    protected void sendEvent(int eventId, INotifyEvent p_event) {
        INodeId[] ids = getSelectedNodeIds(p_event);
        if (!isEmpty(ids)) {
            sendEvent(eventId, ids);
        }
    }

    protected void sendEvent(int eventId, INodeId ids[]) {
        getEventController().sendEvent(AClientEventFactory.createEvent(eventId, m_component, ids));
    }

    /**
     * Null and zero-length arrays both count as empty.
     */
    protected static boolean isEmpty(INodeId ids[]) {
        return ids == null || ids.length == 0;
    }

    /**
     * Resolves each node on its own and returns the handler of the first node whose id equals id.
     * If none matches, the first node's handler is used, so selectedNodes must have at least one
     * element.
     */
    private static INodeHandler getHandlerFor(AExplorerNode selectedNodes[], INodeId id) {
        for (int i = 0; i < selectedNodes.length; i++) {
            INodeId[] nodeIds = getSelectedNodeIds(new AExplorerNode[] { selectedNodes[i] });
            if (nodeIds.length == 1 && id.equals(nodeIds[0])) {
                return selectedNodes[i].getNodeHandler();
            }
        }
        return selectedNodes[0].getNodeHandler();
    }

    /**
     * True for the model and object-definition kinds, their shortcut kinds, object occurrences and
     * the remaining kinds listed.
     */
    protected static boolean isModelOrObjNode(INodeId nodeId) {
        return nodeId.getKind() == ANodeKind.MODEL || nodeId.getKind() == ANodeKind.MODELSHORTCUT
                || nodeId.getKind() == ANodeKind.OBJDEF || nodeId.getKind() == ANodeKind.OBJDEFSHORTCUT
                || nodeId.getKind() == ANodeKind.OBJOCC
                || nodeId.getKind() == ANodeKind.SAP_SERVICES_PROCESS_COMPONENT
                || nodeId.getKind() == ANodeKind.SAP_SERVICES_SERVICE_INTERFACE
                || nodeId.getKind() == ANodeKind.SAP_SERVICES_OPERATION
                || nodeId.getKind() == ANodeKind.SAP_SERVICES_TECH_OPERATION;
    }

    protected static boolean isGroupNode(INodeId nodeId) {
        return nodeId.getKind() == ANodeKind.GROUP;
    }

    protected INodeId[] getSelectedNodeIds(INotifyEvent p_event) {
        return getSelectedNodeIds(p_event.getSelectedNodes());
    }

    /**
     * Shortcuts are resolved to their targets and duplicates are removed through a LinkedHashSet, so
     * the result keeps selection order. Handlers whose id is not an INodeId are skipped. selectedNodes
     * must not be null.
     */
    public static INodeId[] getSelectedNodeIds(AExplorerNode selectedNodes[]) {
        Set ids = new LinkedHashSet();
        for (int i = 0; i < selectedNodes.length; i++) {
            INodeHandler handler = selectedNodes[i].getNodeHandler();
            IIdentifier modelId = handler.getID();
            if (modelId instanceof INodeId) {
                INodeId nodeId = (INodeId) modelId;
                // shortcuts
                ANodeKind kind = nodeId.getKind();
                if (ANodeKind.MODELSHORTCUT == kind || ANodeKind.OBJDEFSHORTCUT == kind) {
                    // Uses the same shortcut resolution as convertNodeIdsForSelectionChangeEvent,
                    // without its name wrapping. The set's duplicate test relies on the ids'
                    // equals and hashCode.
                    nodeId = (INodeId) handler.getTargetID();
                }
                ids.add(nodeId);
            }
        }
        return (INodeId[]) ids.toArray(new INodeId[ids.size()]);
    }

    /**
     * Looked up on each call rather than cached, so it always uses the controller the container
     * returns at that moment.
     */
    protected IEventController getEventController() {
        return m_component.getContainer().getEventController();
    }
}
