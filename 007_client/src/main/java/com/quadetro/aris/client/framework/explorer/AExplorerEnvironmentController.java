/*
 * Turns explorer tree notifications into client events for the owning component. sendEvent
 * dispatches on the notification type: a selection change is converted to node ids and sent as an
 * internal and a public event, a popup is deferred to the Swing event thread, an open request
 * either opens models or expands a node after a vetoable event, a refresh goes to AExplorerHelper,
 * and a validation sends action 6405. No notification passed to sendEvent is acted on while the
 * component is not in the foreground. Shortcut nodes are replaced by their targets, and the
 * component's container supplies the locale and the event controller.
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

import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;

import javax.swing.SwingUtilities;

/**
 * Stellt einfache MEthoden zur Behandlung von Explorerevents bereit.
 */
public class AExplorerEnvironmentController extends DefaultEnvironmentController
{
    /**
     * Owning component, fixed at construction; its id, foreground state and container are read on
     * every use.
     */
    protected final IClientComponent m_component;

    public AExplorerEnvironmentController(IClientComponent component)
    {
        // The locale has to be computed before super runs, which is why getInterfaceLocale is
        // static: Java allows no instance calls inside a super argument, so the component and its
        // container's locale controller must already be usable here.
        super(getInterfaceLocale(component));
        m_component = component;
    }

    private static Locale getInterfaceLocale(IClientComponent component)
    {
        return component.getContainer().getLocaleController().getInterfaceLocale();
    }

    @Override
    public void sendEvent(INotifyEvent event)
    {
        // The foreground check comes first, so a background component drops every notification
        // type, including refresh and validate.
        if (isNotVisible())
        {
        	return;
        }
        if (event instanceof ISelectionChangeEvent)
        {
            sendSelectionEvent(event);
        }
        else if (event instanceof IPopupEvent)
        {
            sendPopupEvent((IPopupEvent) event);
        }
        else if (event instanceof IOpenNodeEvent)
        {
            sendOpenNodeEvent(event);
        }
        else if (event instanceof IRefreshEvent)
        {
        	// A refresh goes to the update controller rather than the event controller; if the
        	// selection contains a NET node, AExplorerHelper skips the whole refresh.
        	AExplorerHelper.refreshNodes(m_component, getSelectedNodeIds(event));
        }
        else if (event instanceof IValidateEvent)
        {
        	// A validation with an empty selection sends nothing, because sendEvent(int,
        	// INotifyEvent) drops empty id arrays.
        	sendEvent(6405, event);
        }
    }

    private boolean isNotVisible()
    {
        return !m_component.getComponentStateHandler().isInForeground();
    }

    protected void sendSelectionEvent(INotifyEvent event)
    {
        // Unlike getSelectedNodeIds, this keeps one slot per selected node, does not remove
        // duplicates, and attaches names.
        INodeId[] nodeIds = convertNodeIdsForSelectionChangeEvent(event.getSelectedNodes());
        // The internal event goes out before the foreground check, so it is sent even when the
        // public event is not.
        getEventController().sendEvent(createInternalSelectionChangeEvent(nodeIds));
        if (isNotVisible())
        {
            return;
        }
        final IClientEvent clientEvent = createSelectionChangeEvent(nodeIds);
        // createSelectionChangeEvent is protected, and a null return from an override suppresses
        // only the public event, not the internal one.
        if (clientEvent != null)
        {
            getEventController().sendEvent(clientEvent);
        }
    }

    protected IClientEvent createInternalSelectionChangeEvent(INodeId[] nodeIds)
    {
        return AClientEventFactory.createEvent(6411, m_component, nodeIds);
    }

    // Shortcuts werden durch ihr Ziel ersetzt. Ids ohne Namen werden durch eine ANodeIdWithName
    // bzw. bei vorhandenem Typ durch eine ANodeIdWithNameAndType ersetzt.
    private INodeId[] convertNodeIdsForSelectionChangeEvent(AExplorerNode[] selectedNodes)
    {
        // The result has the same length as the selection; a node whose handler id is not an
        // INodeId leaves its slot null.
        INodeId[] nodeIds = new INodeId[selectedNodes.length];
        for (int i = 0; i < selectedNodes.length; i++)
        {
            INodeHandler nodeHandler = selectedNodes[i].getNodeHandler();
            if (nodeHandler.getID() instanceof INodeId)
            {
            	ANodeKind kind = ((INodeId) nodeHandler.getID()).getKind();
            	if(kind != ANodeKind.MODELSHORTCUT && kind != ANodeKind.OBJDEFSHORTCUT)
            	{
            		nodeIds[i] = (INodeId)nodeHandler.getID();
            	}
            	else
            	{
            		// For either shortcut kind, the handler's target id replaces the shortcut's
            		// own id.
            		nodeIds[i] = (INodeId) nodeHandler.getTargetID();
            	}
                // The name check runs on the resulting id, so a shortcut target that has no name
                // is wrapped with the shortcut handler's name.
                if(hasNoName(nodeIds[i]))
                {
                    nodeIds[i] = createNamedNodeId(nodeIds[i], nodeHandler);
                }
            }
        }
        return nodeIds;
    }

    protected IClientEvent createSelectionChangeEvent(INodeId[] nodeIds)
    {
        return AClientEventFactory.createEvent(3000,
                m_component.getComponentId(), nodeIds);
    }

    /**
     * Picks the richest wrapper. If the id already has a type, that type is kept. Otherwise the
     * handler's own id is tried for a type, and for a shortcut that is the shortcut's id rather
     * than the target. Failing both, only the name is added.
     */
    private static INodeId createNamedNodeId(INodeId nodeId, INodeHandler nodeHandler)
    {
        if (nodeId instanceof IHasNodeType)
        {
            return new ANodeIdWithNameAndType(nodeId, nodeHandler.getName());
        }
        
        if (nodeHandler.getID() instanceof IHasNodeType)
        {
            return new ANodeIdWithNameAndType(nodeId, nodeHandler.getName(), ((IHasNodeType) nodeHandler.getID()).getNodeType());
        }
        return new ANodeIdWithName(nodeId, nodeHandler.getName());
    }

    private static boolean hasNoName(INodeId id)
    {
        // An id counts as named only by implementing IHasNodeName; the name itself is not
        // inspected, so a null name still counts as present.
        return !(id instanceof IHasNodeName);
    }

    protected void sendPopupEvent(final IPopupEvent p_event)
    {
        // Building and dispatching the popup event waits on the Swing event thread until after the
        // current notification has returned.
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                getEventController().sendEvent((IClientEvent) createPopupMenu(p_event));
            }
        });
    }

    private IClientEvent createPopupMenu(INotifyEvent event)
    {
        // The mouse event becomes the source, the factory takes the action id from its getID(),
        // and the selection is deduplicated with shortcuts resolved.
        return AClientEventFactory.createEvent(((IPopupEvent) event).getMouseEvent(), m_component.getComponentId(),
                getSelectedNodeIds(event));
    }

    private void sendOpenNodeEvent(INotifyEvent event)
    {
        AExplorerNode[] selectedNodes = event.getSelectedNodes();
        INodeId[] selectedNodeIds = getSelectedNodeIds(event);
        // An empty selection, or one with no INodeId ids, does nothing.
        if (!isEmpty(selectedNodeIds))
        {
            // The first id decides the mode. If it is a model or object kind, every such id in the
            // selection is opened one by one and other kinds are skipped; otherwise only the first
            // id is handled.
            if (isModelOrObjNode(selectedNodeIds[0]))
            {
                for (int i = 0; i < selectedNodeIds.length; i++)
                {
                    if (isModelOrObjNode(selectedNodeIds[i]))
                    {
                        final INodeId[] nodeIds = new INodeId[] { selectedNodeIds[i]};
                        // Each open first sends a vetoable event 6214 carrying that single id, and
                        // openModel runs only when sendEvent returns true.
                        if (m_component.getContainer().getEventController().sendEvent(
                                AClientEventFactory.createVetoableEvent(6214,
                                        m_component, nodeIds)))
                        {
                            AContainerHelper.openModel(m_component, nodeIds[0]);
                        }
                    }
                }
            }
            else
            {
                // The handler is looked up by id because deduplication and shortcut resolution
                // mean selectedNodeIds[0] need not come from selectedNodes[0].
                INodeHandler firstHandler = getHandlerFor(selectedNodes, selectedNodeIds[0]);
                if (firstHandler.canExpand() || firstHandler.hasChildren())
                {
                    // A NET node that can expand sends nothing at all: it is not expanded and does
                    // not fall through to action 6407.
                    if (selectedNodeIds[0].getKind() != ANodeKind.NET)
                    {
                        final INodeId[] nodeIds = new INodeId[] { selectedNodeIds[0]};
                        if (m_component.getContainer().getEventController().sendEvent(
                                AClientEventFactory.createVetoableEvent(6214,
                                        m_component, nodeIds)))
                        {
                            // After an accepted 6214, only the component ids listed in isTable
                            // also send action 6408 with the whole selection.
                            if (isTable())
                            {
                                sendEvent(6408, selectedNodeIds);
                            }
                        }
                    }
                }
                else
                {
                    // A node that can neither expand nor has children sends action 6407 with the
                    // whole deduplicated selection.
                    sendEvent(6407, selectedNodeIds);
                }
            }
        }
    }

    private boolean isTable()
    {
        return m_component.getComponentId() == 16
                || m_component.getComponentId() == 19
                || m_component.getComponentId() == 220
                || m_component.getComponentId() == 40
                || m_component.getComponentId() == 36
                || m_component.getComponentId() == 44
                || m_component.getComponentId() == 42;
    }

    protected void sendEvent(int action, INotifyEvent event)
    {
        // Empty selections are dropped here, so this path never sends an action without nodes.
        INodeId[] nodeIds = getSelectedNodeIds(event);
        if (!isEmpty(nodeIds))
        {
            sendEvent(action, nodeIds);
        }
    }

    protected void sendEvent(int action, INodeId[] nodeIds)
    {
        getEventController().sendEvent(AClientEventFactory.createEvent(action, m_component, nodeIds));
    }

    protected static boolean isEmpty(INodeId[] ids)
    {
        return ids == null || ids.length == 0;
    }

    private static INodeHandler getHandlerFor(AExplorerNode[] selectedNodes, INodeId id)
    {
        // Each node is resolved the same way getSelectedNodeIds does it, so a shortcut node
        // matches its target id.
        for (int i = 0; i < selectedNodes.length; i++)
        {
            INodeId[] ids = getSelectedNodeIds(new AExplorerNode[] { selectedNodes[i] });
            if (ids.length == 1 && id.equals(ids[0]))
            {
                return selectedNodes[i].getNodeHandler();
            }
        }
        // Fallback when no node matches; selectedNodes must not be empty, which holds because the
        // only caller reaches this with a non-empty id list derived from it.
        return selectedNodes[0].getNodeHandler();
    }

    protected static boolean isModelOrObjNode(INodeId id)
    {
        return ANodeKind.MODEL == id.getKind()
                || ANodeKind.MODELSHORTCUT == id.getKind()
                || ANodeKind.OBJDEF == id.getKind()
                || ANodeKind.OBJDEFSHORTCUT == id.getKind()
                || ANodeKind.OBJOCC == id.getKind()
                || ANodeKind.SAP_SERVICES_PROCESS_COMPONENT == id.getKind()
                || ANodeKind.SAP_SERVICES_SERVICE_INTERFACE == id.getKind()
                || ANodeKind.SAP_SERVICES_OPERATION == id.getKind()
                || ANodeKind.SAP_SERVICES_TECH_OPERATION== id.getKind();
    }

    protected static boolean isGroupNode(INodeId id)
    {
        return ANodeKind.GROUP == id.getKind();
    }

    protected INodeId[] getSelectedNodeIds(INotifyEvent event)
    {
        return getSelectedNodeIds(event.getSelectedNodes());
    }

    /**
     * Duplicates collapse in the LinkedHashSet, which keeps the selection order; the result can be
     * shorter than the selection. Ids that are not INodeId are skipped, and shortcuts become their
     * target.
     */
    public static INodeId[] getSelectedNodeIds(AExplorerNode[] selectedNodes)
    {
        Set nodeIds = new LinkedHashSet();
        for (int i = 0; i < selectedNodes.length; i++)
        {
            INodeHandler nodeHandler = selectedNodes[i].getNodeHandler();
            IIdentifier nodeId = nodeHandler.getID();
            if (nodeId instanceof INodeId)
            {
            	INodeId theID = (INodeId) nodeId;
            	ANodeKind kind = theID.getKind();
            	if(ANodeKind.MODELSHORTCUT == kind || ANodeKind.OBJDEFSHORTCUT == kind)
            	{
            		theID = (INodeId) nodeHandler.getTargetID();
            	}
                // Example: a selection of model M, a shortcut whose target id equals M's id, and a
                // node with a non-INodeId id yields the one-element array [M].
                nodeIds.add(theID);
            }
        }
        // Presizing the array lets toArray fill it in place; the cast is needed because the set is
        // a raw type.
        return (INodeId[]) nodeIds.toArray(new INodeId[nodeIds.size()]);
    }

    protected IEventController getEventController()
    {
        return m_component.getContainer().getEventController();
    }

    /**
     * Copies a node id's object id, kind, database context and server context and adds a display
     * name, for ids that lack IHasNodeName.
     */
    private static class ANodeIdWithName extends ANodeId implements IHasNodeName
    {
        private final String m_nodeName;

        public ANodeIdWithName(INodeId nodeId, String nodeName)
        {
            super(nodeId.getObjectId(), nodeId.getKind(), nodeId.getDatabaseContext(), nodeId.getServerContext());
            m_nodeName = nodeName;
        }

        public String getNodeName()
        {
            return m_nodeName;
        }
    }

    private static class ANodeIdWithNameAndType extends ANodeIdWithName implements IHasNodeType
    {
        private final int m_nodeType;

        /**
         * Takes the type from nodeId itself and falls back to -1 when it has none;
         * createNamedNodeId only calls this form with ids that do have a type.
         */
        public ANodeIdWithNameAndType(INodeId nodeId, String nodeName)
        {
            this(nodeId, nodeName, getNodeType(nodeId));
        }
        
        public ANodeIdWithNameAndType(INodeId nodeId, String nodeName, int nodeType)
        {
            super(nodeId, nodeName);
            m_nodeType = nodeType;
        }

        private static int getNodeType(INodeId nodeId)
        {
            if (nodeId instanceof IHasNodeType)
            {
                return ((IHasNodeType) nodeId).getNodeType();
            }
            else
            {
                return -1;
            }
        }

        public int getNodeType()
        {
            return m_nodeType;
        }
    }
}
