/*
 * Wraps a drag selection as an INodeId, optionally backed by a real node. Every INodeId query is
 * forwarded to that node when it is present; otherwise it gets a neutral fallback: null database
 * and server contexts, an unknown kind and a non-permanent object id. The Transferable is carried
 * alongside unchanged and is read back through getTransferable.
 */
package com.quadetro.aris.client.components.arisbasedesigner;

import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.identification.IObjectId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;

import java.awt.datatransfer.Transferable;

/**
 * Generische (Wrapper)Klasse für belieige Drag & Drop-Selektionen im Base-Designer.
 *
 * Dient dazu, dass die Selektion der Containerkomponente und des Base-Designers unabhängig voneinander sind.
 *
 */
public final class BaseDesignerSourceNode implements INodeId {

    /**
     * Payload of the drag; it may be the only content when no node is wrapped.
     */
    private final Transferable m_transferable;

    private final INodeId m_internalNode;

    /**
     * Wird verwendet, wenn Elemente aus einem anderen System draggt werden sollen.
     * @param transferable
     */
    BaseDesignerSourceNode(Transferable transferable) {
        m_transferable = transferable;
        // Left null here, which sends every getter below to its fallback branch.
        m_internalNode = null;
    }

    /**
     * Both arguments are stored as given; a null node makes this instance behave like one from the
     * transferable-only constructor.
     */
    public BaseDesignerSourceNode(INodeId node, Transferable transferables) {
        m_internalNode = node;
        m_transferable = transferables;
    }

    public Transferable getTransferable() {
        return m_transferable;
    }

    public IDatabaseContext getDatabaseContext() {
        if (m_internalNode != null) {
            return m_internalNode.getDatabaseContext();
        }
        return ANodeIdFactory.NULL_DATABASE;
    }

    public ANodeKind getKind() {
        if (m_internalNode != null) {
            return m_internalNode.getKind();
        }
        return ANodeKind.UNKNOWN;
    }

    public IObjectId getObjectId() {
        if (m_internalNode != null) {
            return m_internalNode.getObjectId();
        }
        // A new IObjectIdImpl is created on every call, so two calls return distinct objects.
        return new IObjectIdImpl();
    }

    private static final class IObjectIdImpl implements IObjectId {

        public final boolean isPermanent() {
            return false;
        }
    }

    /**
     * {@inheritDoc}
     */
    public IServerContext getServerContext() {
        if (m_internalNode != null) {
            return m_internalNode.getServerContext();
        }
        return ANodeIdFactory.NULL_SERVER;
    }

}
