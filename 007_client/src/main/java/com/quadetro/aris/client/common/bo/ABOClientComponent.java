/*
 * Base for business-object client components that have no pane of their own. The constructor
 * passes the instance to the inherited registerHandler, and every lifecycle hook and update
 * notification is an empty default. Each profile query answers with a fixed value: the BO help
 * set, the STANDARD server mode, and no system filters or relevant node kinds. Subclasses override
 * only the hooks and notifications they need, and they reach the container's drag-and-drop and
 * clipboard controllers through the two protected getters.
 */
package com.quadetro.aris.client.common.bo;

import com.quadetro.aris.client.common.logic.AUserCancelException;
import com.quadetro.aris.client.container.controller.AUpdateEvent;
import com.quadetro.aris.client.framework.components.IComponentProfile;
import com.quadetro.aris.client.framework.components.implementation.AClientComponent;
import com.quadetro.aris.client.framework.controller.IClipboardController;
import com.quadetro.aris.client.framework.controller.IDragDropController;
import com.quadetro.aris.client.framework.core.AServerMode;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.handler.IComponentHandler;
import com.quadetro.aris.client.framework.handler.IUpdateHandler;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.framework.help.AHelpSetType;

/**
 * Basisklasse für BO-Komponenten vom Typ IClientMainComponent ohne eigenes GUI (keine Pane-Komponente)
 */
public abstract class ABOClientComponent extends AClientComponent
                                         implements IComponentHandler,
                                                    IComponentProfile,
                                                    IUpdateHandler
{
    /**
     * A zero-length array has no elements that could be changed, so these two shared static
     * instances serve every call that returns "none".
     */
    private final static ANodeKind[] EMPTY_NODE_KINDS = new ANodeKind[0];
    private final static INodeId[] EMPTY_NODE_IDS = new INodeId[0];

    // Konstruktoren
    // ****************************************************************************

    protected ABOClientComponent(IClientContainer aClientContainer)
    {
        super(aClientContainer);

        // Called at the end of construction, before any subclass constructor body runs, so the
        // base class learns of the handler roles this object implements.
        registerHandler(this);
    }

    /**
     * The four lifecycle hooks do nothing by default; a subclass overrides only the phases it
     * needs, and initApp may abort with AUserCancelException.
     */
    @Override
    public void initApp() throws AUserCancelException
    {
    }

    @Override
    public void startApp()
    {
    }

    @Override
    public void stopApp()
    {
    }

    @Override
    public void destroyApp()
    {
    }

    // IComponentProfile
    // ****************************************************************************

    @Override
    public AHelpSetType[] getUsedHelpSets()
    {
        // A new array is built on each call, so a caller that changes the result does not affect
        // later callers.
        return new AHelpSetType[] { AHelpSetType.BO };
    }

    @Override
    public AServerMode[] getServerModes()
    {
        return new AServerMode[]{ AServerMode.STANDARD };
    }

    @Override
    public INodeId[] getSystemFilters()
    {
        // Returns the shared empty array, so no system filter applies unless a subclass overrides
        // this.
        return EMPTY_NODE_IDS;
    }

    // IComponentHandler
    // ****************************************************************************

    private String getCompName()
    {
        // Cuts the name at its last dot and keeps the dot, so a class named a.b.Foo gives ".Foo".
        String className = getClass().getName();
        return className.substring(className.lastIndexOf("."));
    }

    protected IDragDropController getDragDropController()
    {
        // Resolved through the container on each call rather than cached, so the component always
        // uses the container's current controller.
        return getContainer().getDragDropController();
    }
  
    protected IClipboardController getClipboardController()
    {
        return getContainer().getClipboardController();
    }

    // IUpdateHandler
    // ****************************************************************************

    @Override
    public ANodeKind[] getRelevantNodeKinds()
    {
        // With no relevant node kinds returned by default, a subclass that wants updates must
        // override this along with the notify methods it handles.
        return EMPTY_NODE_KINDS;
    }

    /**
     * Each of these update callbacks ignores its notification unless a subclass overrides it.
     */
    @Override
    public void notifyAttributesChanged(int[] nodeKinds, int[][] nodeTypes, int[] attrTypes)
    {
    }

    @Override
    public void notifyAttributesDeleted(int[] nodeKinds, int[][] nodeTypes, int[] attrTypes)
    {
    }

    @Override
    public void notifyUpdate(IOwner sender, AUpdateEvent updateEvent)
    {
    }

    @Override
    public void notifyNodeRenamed(IOwner sender, INodeId id, String newName, INodeId updNodeId)
    {
    }

    @Override
    public void notifyNodesChanged(IOwner sender, INodeId[] changedNodeIds)
    {
    }

    @Override
    public void notifyNodesChanged(IOwner sender, INodeId[] changedNodeIds, INodeId updNodeId)
    {
    }

    @Override
    public void notifyNodesCreated(IOwner sender, INodeId parentId, INodeId[] newNodes)
    {
    }

    @Override
    public void notifyNodesDeleted(IOwner sender, INodeId[] deletedNodes)
    {
    }

    @Override
    public void notifyParentNodesChanged(IOwner sender, INodeId[] changedNodes, INodeId updNodeId)
    {
    }

    @Override
    public void refreshNodes(IOwner sender, INodeId[] nodeIds)
    {
    }
}
