/*
 * Relays model-change notifications from the update controller down to every sub-component of one
 * client component, and lets subclasses publish their own changes back up to that controller. Each
 * notify or refresh method fetches the current sub-component array, asks each child for its update
 * handler, skips children that have none, and forwards the call with the same arguments. An
 * exception from one child is printed through ADebug and the loop carries on, so one failing child
 * does not keep the rest from being told. The protected fire methods pass this handler itself as
 * the owner to the container's update controller.
 */
package com.quadetro.aris.client.framework.handler.implementation;

import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.components.IClientSubComponent;
import com.quadetro.aris.client.framework.controller.IUpdateController;
import com.quadetro.aris.client.framework.handler.IUpdateHandler;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.ADebug;

public class AUpdateHandler extends AFrameworkHandler
    implements IUpdateHandler, IUpdateHandler.IOwner
{
    public AUpdateHandler(IClientComponent iclientcomponent)
    {
        super(iclientcomponent);
    }

    /**
     * Every instance reports the same owner id of 0, so owners of this class cannot be told apart
     * by id alone.
     */
    public int getOwnerId()
    {
        return 0;
    }

    public AOwnerType getOwnerType()
    {
        return AOwnerType.PRESENTATION;
    }

    /**
     * Returns a new empty array on each call, naming no node kinds as relevant; what the
     * controller does with an empty list is decided inside the controller.
     */
    public ANodeKind[] getRelevantNodeKinds()
    {
        return new ANodeKind[0];
    }

    public void notifyInstanceDestroyed(IOwner iowner, INodeId inodeid, Object obj)
    {
        // Fetched once per call, so the loop walks a fixed-length array; when there are no
        // sub-components the notification simply goes nowhere.
        IClientSubComponent classubcomponent[] = getSubComponents();
        for(int i = 0; i < classubcomponent.length; i++)
            try
            {
                // The try block covers getting the handler as well as forwarding, so a child that
                // throws while returning its handler is skipped just like one whose handler
                // throws.
                IUpdateHandler iupdatehandler = classubcomponent[i].getUpdateHandler();
                if(iupdatehandler != null)
                    iupdatehandler.notifyInstanceDestroyed(iowner, inodeid, obj);
            }
            catch(Exception exception)
            {
                // Any Exception is swallowed after printing, but an Error is not caught, so it
                // still propagates and ends the loop for the children that remain.
                ADebug.printStackTrace(exception);
            }

    }

    /**
     * Same fan-out as above; the node id, string and second node id pass through untouched, and a
     * null second id, as sent by fireNodeRenamed, is forwarded as null.
     */
    public void notifyNodeRenamed(IOwner iowner, INodeId inodeid, String s, INodeId inodeid1)
    {
        IClientSubComponent classubcomponent[] = getSubComponents();
        for(int i = 0; i < classubcomponent.length; i++)
            try
            {
                IUpdateHandler iupdatehandler = classubcomponent[i].getUpdateHandler();
                if(iupdatehandler != null)
                    iupdatehandler.notifyNodeRenamed(iowner, inodeid, s, inodeid1);
            }
            catch(Exception exception)
            {
                ADebug.printStackTrace(exception);
            }

    }

    public void notifyNodesChanged(IOwner iowner, INodeId ainodeid[])
    {
        IClientSubComponent classubcomponent[] = getSubComponents();
        for(int i = 0; i < classubcomponent.length; i++)
            try
            {
                IUpdateHandler iupdatehandler = classubcomponent[i].getUpdateHandler();
                if(iupdatehandler != null)
                    iupdatehandler.notifyNodesChanged(iowner, ainodeid);
            }
            catch(Exception exception)
            {
                ADebug.printStackTrace(exception);
            }

    }

    /**
     * This overload with an extra single node id is forwarded to the children's matching
     * three-argument overload, not to the array-only one.
     */
    public void notifyNodesChanged(IOwner iowner, INodeId ainodeid[], INodeId inodeid)
    {
        IClientSubComponent classubcomponent[] = getSubComponents();
        for(int i = 0; i < classubcomponent.length; i++)
            try
            {
                IUpdateHandler iupdatehandler = classubcomponent[i].getUpdateHandler();
                if(iupdatehandler != null)
                    iupdatehandler.notifyNodesChanged(iowner, ainodeid, inodeid);
            }
            catch(Exception exception)
            {
                ADebug.printStackTrace(exception);
            }

    }

    /**
     * Forwards the single id and the id array in that order, exactly as received.
     */
    public void notifyNodesCreated(IOwner iowner, INodeId inodeid, INodeId ainodeid[])
    {
        IClientSubComponent classubcomponent[] = getSubComponents();
        for(int i = 0; i < classubcomponent.length; i++)
            try
            {
                IUpdateHandler iupdatehandler = classubcomponent[i].getUpdateHandler();
                if(iupdatehandler != null)
                    iupdatehandler.notifyNodesCreated(iowner, inodeid, ainodeid);
            }
            catch(Exception exception)
            {
                ADebug.printStackTrace(exception);
            }

    }

    public void notifyNodesDeleted(IOwner iowner, INodeId ainodeid[])
    {
        IClientSubComponent classubcomponent[] = getSubComponents();
        for(int i = 0; i < classubcomponent.length; i++)
            try
            {
                IUpdateHandler iupdatehandler = classubcomponent[i].getUpdateHandler();
                if(iupdatehandler != null)
                    iupdatehandler.notifyNodesDeleted(iowner, ainodeid);
            }
            catch(Exception exception)
            {
                ADebug.printStackTrace(exception);
            }

    }

    /**
     * Same pattern again, so every sub-component with an update handler gets the call even when an
     * earlier child failed.
     */
    public void notifyParentNodesChanged(IOwner iowner, INodeId ainodeid[], INodeId inodeid)
    {
        IClientSubComponent classubcomponent[] = getSubComponents();
        for(int i = 0; i < classubcomponent.length; i++)
            try
            {
                IUpdateHandler iupdatehandler = classubcomponent[i].getUpdateHandler();
                if(iupdatehandler != null)
                    iupdatehandler.notifyParentNodesChanged(iowner, ainodeid, inodeid);
            }
            catch(Exception exception)
            {
                ADebug.printStackTrace(exception);
            }

    }

    /**
     * Refresh requests travel the same path as change notifications, with the same per-child error
     * handling.
     */
    public void refreshNodes(IOwner iowner, INodeId ainodeid[])
    {
        IClientSubComponent classubcomponent[] = getSubComponents();
        for(int i = 0; i < classubcomponent.length; i++)
            try
            {
                IUpdateHandler iupdatehandler = classubcomponent[i].getUpdateHandler();
                if(iupdatehandler != null)
                    iupdatehandler.refreshNodes(iowner, ainodeid);
            }
            catch(Exception exception)
            {
                ADebug.printStackTrace(exception);
            }

    }

    /**
     * Attribute notifications carry int arrays, one of them two-dimensional, instead of node ids
     * and take no owner; they are forwarded unchanged, and this class never checks their lengths
     * against each other.
     */
    public void notifyAttributesChanged(int ai[], int ai1[][], int ai2[])
    {
        IClientSubComponent classubcomponent[] = getSubComponents();
        for(int i = 0; i < classubcomponent.length; i++)
            try
            {
                IUpdateHandler iupdatehandler = classubcomponent[i].getUpdateHandler();
                if(iupdatehandler != null)
                    iupdatehandler.notifyAttributesChanged(ai, ai1, ai2);
            }
            catch(Exception exception)
            {
                ADebug.printStackTrace(exception);
            }

    }

    public void notifyAttributesDeleted(int ai[], int ai1[][], int ai2[])
    {
        IClientSubComponent classubcomponent[] = getSubComponents();
        for(int i = 0; i < classubcomponent.length; i++)
            try
            {
                IUpdateHandler iupdatehandler = classubcomponent[i].getUpdateHandler();
                if(iupdatehandler != null)
                    iupdatehandler.notifyAttributesDeleted(ai, ai1, ai2);
            }
            catch(Exception exception)
            {
                ADebug.printStackTrace(exception);
            }

    }

    /**
     * The fire methods form the upward path and the notify methods the downward one; each fire
     * call passes this handler as the owner argument.
     */
    protected void fireNodesCreated(INodeId inodeid, INodeId ainodeid[])
    {
        getController().notifyNodesCreated(this, inodeid, ainodeid);
    }

    protected void fireNodesChanged(INodeId ainodeid[])
    {
        getController().notifyNodesChanged(this, ainodeid);
    }

    protected void fireNodesDeleted(INodeId ainodeid[])
    {
        getController().notifyNodesDeleted(this, ainodeid);
    }

    /**
     * The fourth argument is always null from here, so renames fired through this class carry only
     * the node id and the string.
     */
    protected void fireNodeRenamed(INodeId inodeid, String s)
    {
        getController().notifyNodeRenamed(this, inodeid, s, null);
    }

    protected void fireInstanceDestroyed(INodeId inodeid, Object obj)
    {
        getController().notifyInstanceDestroyed(this, inodeid, obj);
    }

    /**
     * Looked up again on every fire call rather than cached, and it requires the component's
     * container to be present when a change is fired.
     */
    private IUpdateController getController()
    {
        return getClientComponent().getContainer().getUpdateController();
    }
}
