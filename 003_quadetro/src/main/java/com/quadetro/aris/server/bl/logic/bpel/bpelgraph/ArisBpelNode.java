package com.quadetro.aris.server.bl.logic.bpel.bpelgraph;

import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.common.xmlsoap.aris.bpel.ArisBpelExcpetion;
import com.quadetro.aris.common.xmlsoap.aris.bpel.IArisBpelNode;
import com.quadetro.aris.server.arisom.aris.IObjOcc;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.bl.logic.bpel.aris.ArisUtils;
import com.quadetro.aris.server.bl.logic.bpel.aris.BPELContext;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;

/**
 * Graph node for an object definition shown by a symbol. It is placed either in the BPEL process
 * model or, as an assigned node of its superior node, in the superior's allocation model; a node
 * with assigned nodes also has an occurrence of its own in that allocation model. Embedding (parent
 * and embedded nodes) is kept with the connection type and direction that store it.
 */
final class ArisBpelNode extends ArisBpelGraphElement implements IArisBpelNode
{
    private IObjOcc arisObjOcc;
    private IObjOcc assignedModelOcc;

    private final List<ArisBpelEdge> incomingEdges = new ArrayList<ArisBpelEdge>();
    private final List<ArisBpelEdge> outgoingEdges = new ArrayList<ArisBpelEdge>();
    private final List<ArisBpelNode> assignedNodes = new ArrayList<ArisBpelNode>();
    private final List<ArisBpelNode> embeddedNodes = new ArrayList<ArisBpelNode>();

    private ArisBpelNode superiorNode;
    private ArisBpelNode parentNode;
    private int embeddingEdgeType;
    private boolean bEmbeddingEdgeFromParent;

    private Rectangle bounds;
    private Rectangle boundsOfAssignedNode;

    /**
     * -1 until setSymbolType is called.
     */
    private int newSymbolNum = -1;

    /**
     * A node loaded from an occurrence; its bounds are the occurrence's.
     */
    ArisBpelNode(ArisBpelDefinition definition, IObjOcc objOcc, BPELContext context)
    {
        super(definition, objOcc == null, context);
        this.arisObjOcc = objOcc;
        this.bounds = getBounds(objOcc);
    }

    final IObjOcc getArisObjOcc()
    {
        return arisObjOcc;
    }

    final IObjOcc getAssignedModelOcc()
    {
        return assignedModelOcc;
    }

    /**
     * Sets the occurrence in the process (or superior's allocation) model and the node's own
     * occurrence in its allocation model (null without one).
     */
    final void setObjOccs(IObjOcc objOcc, IObjOcc modelOcc)
    {
        this.arisObjOcc = objOcc;
        this.assignedModelOcc = modelOcc;
    }

    final void setAssignedModelOcc(IObjOcc modelOcc)
    {
        this.assignedModelOcc = modelOcc;
        this.boundsOfAssignedNode = getBounds(modelOcc);
    }

    final int getNewSymbolNum()
    {
        return newSymbolNum;
    }

    final int getEmbeddingEdgeType()
    {
        return embeddingEdgeType;
    }

    final boolean isbEmbeddingEdgeFromParent()
    {
        return bEmbeddingEdgeFromParent;
    }

    /**
     * Embeds this node into parent (null: unembeds it), stored with a connection of the given type
     * from the parent (or to it).
     */
    final void setParent(ArisBpelNode parent, int edgeType, boolean bFromParent)
    {
        if (parentNode != null)
        {
            parentNode.embeddedNodes.remove(this);
        }
        parentNode = parent;
        embeddingEdgeType = edgeType;
        bEmbeddingEdgeFromParent = bFromParent;
        if (parent != null && !parent.embeddedNodes.contains(this))
        {
            parent.embeddedNodes.add(this);
        }
    }

    final void addOutgoingEdge(ArisBpelEdge edge)
    {
        outgoingEdges.add(edge);
    }

    final void addIncomingEdge(ArisBpelEdge edge)
    {
        incomingEdges.add(edge);
    }

    final void removeOutgoingEdge(ArisBpelEdge edge)
    {
        outgoingEdges.remove(edge);
    }

    final void removeIncomingEdge(ArisBpelEdge edge)
    {
        incomingEdges.remove(edge);
    }

    private static Rectangle getBounds(IObjOcc occ)
    {
        if (occ == null)
        {
            return null;
        }
        APosition pos = occ.getPosition();
        APosition size = occ.getSize();
        return new Rectangle(pos.getX(), pos.getY(), size.getX(), size.getY());
    }

    /*
     * ArisBpelGraphElement methods
     */

    /**
     * Deletes the node's edges and assigned nodes, then its occurrences.
     */
    @Override
    void deleteAdditionalElements() throws ArisBpelExcpetion
    {
        super.deleteAdditionalElements();
        for (ArisBpelEdge edge : new ArrayList<ArisBpelEdge>(incomingEdges))
        {
            edge.delete();
        }
        for (ArisBpelEdge edge : new ArrayList<ArisBpelEdge>(outgoingEdges))
        {
            edge.delete();
        }
        for (ArisBpelNode assigned : new ArrayList<ArisBpelNode>(assignedNodes))
        {
            assigned.delete();
        }
        try
        {
            deleteArisOcc(arisObjOcc);
            deleteArisOcc(assignedModelOcc);
        }
        catch (AAOMException e)
        {
            String message = ArisUtils.getErrorMessage(getArisContext(), e);
            throw new ArisBpelExcpetion(message, e);
        }
    }

    @Override
    void elementDeleted()
    {
        super.elementDeleted();
        for (ArisBpelNode embedded : new ArrayList<ArisBpelNode>(embeddedNodes))
        {
            embedded.setParent(null, 0, false);
        }
        setParent(null, 0, false);
        if (superiorNode != null)
        {
            superiorNode.assignedNodes.remove(this);
            superiorNode = null;
        }
    }

    /*
     * IArisBpelNode methods
     */

    public List getIncomingEdges()
    {
        return new ArrayList<ArisBpelEdge>(incomingEdges);
    }

    public List getOutgoingEdges()
    {
        return new ArrayList<ArisBpelEdge>(outgoingEdges);
    }

    public void setSymbolType(int symbolType)
    {
        newSymbolNum = symbolType;
    }

    /**
     * The node is shown in this node's allocation model; this node becomes its superior node.
     */
    public void addAssignedNode(IArisBpelNode assignedNode)
    {
        ArisBpelNode node = (ArisBpelNode) assignedNode;
        if (node.superiorNode != null)
        {
            node.superiorNode.assignedNodes.remove(node);
        }
        node.superiorNode = this;
        if (!assignedNodes.contains(node))
        {
            assignedNodes.add(node);
        }
    }

    public List getAssignedNodes()
    {
        return new ArrayList<ArisBpelNode>(assignedNodes);
    }

    public IArisBpelNode getSuperiorNode()
    {
        return superiorNode;
    }

    public IArisBpelNode getParentNode()
    {
        return parentNode;
    }

    public List getEmbeddedNodes()
    {
        return new ArrayList<ArisBpelNode>(embeddedNodes);
    }

    public void setBounds(Rectangle bounds)
    {
        this.bounds = bounds == null ? null : new Rectangle(bounds);
    }

    public void setBoundsOfAssignedNode(Rectangle bounds)
    {
        this.boundsOfAssignedNode = bounds == null ? null : new Rectangle(bounds);
    }

    /**
     * A node without bounds yet lies at (0,0) with its symbol's default size.
     */
    public Rectangle getBounds()
    {
        if (bounds == null)
        {
            bounds = new Rectangle(new Dimension(getDefaultSize()));
        }
        return new Rectangle(bounds);
    }

    public Rectangle getBoundsOfAssignedNode()
    {
        if (boundsOfAssignedNode == null)
        {
            boundsOfAssignedNode = new Rectangle(new Dimension(getDefaultSize()));
        }
        return new Rectangle(boundsOfAssignedNode);
    }

    public Dimension getDefaultSize()
    {
        APosition size = getArisContext().getMethod().getISymbolMethod().getSymbolSize(getDefinition().getType());
        return new Dimension(size.getX(), size.getY());
    }
}
