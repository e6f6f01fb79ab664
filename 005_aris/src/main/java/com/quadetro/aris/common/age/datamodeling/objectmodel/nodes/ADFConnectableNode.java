/*
 * Base for nodes that flow edges attach to: it holds one incoming edge slot and a list of outgoing
 * edges, announces wiring changes as property-change events named edgeIncoming and edgesOutgoing,
 * and leaves readability and anchor-point lookup to subclasses.
 */
package com.quadetro.aris.common.age.datamodeling.objectmodel.nodes;

import com.quadetro.aris.common.age.datamodeling.objectmodel.ADataFlowModel;
import com.quadetro.aris.common.age.datamodeling.objectmodel.edges.ADFlowEdge;
import com.quadetro.aris.common.age.datamodeling.objectmodel.visitors.IDFElementVisitor;

import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.xml.namespace.QName;

public abstract class ADFConnectableNode extends ADFNode {
    /**
     * getOutgoingEdges hands out this live list, not a copy.
     */
    protected final ArrayList<ADFlowEdge> m_outgoingEdges = new ArrayList<ADFlowEdge>();
    protected ADFlowEdge m_incomingEdge;

    private final boolean m_writeable;

    public static final String EDGE_INCOMING = "edgeIncoming";
    public static final String EDGES_OUTGOING = "edgesOutgoing";

    ADFConnectableNode(final ADataFlowModel model, final QName name, final boolean writeable,
                       final Rectangle bounds) {
        // Wraps the single name in an immutable one-element list.
        this(model, Collections.singletonList(name), writeable, bounds);
    }

    ADFConnectableNode(final ADataFlowModel model, final List<QName> name, final boolean writeable,
                       final Rectangle bounds) {
        super(model, name, bounds);
        m_writeable = writeable;
    }

    public ADFlowEdge getIncomingEdge() {
        return m_incomingEdge;
    }

    public ArrayList<ADFlowEdge> getOutgoingEdges() {
        return m_outgoingEdges;
    }

    public void wireOutgoingEdge(final ADFlowEdge edge) {
        firePropertyChange(EDGES_OUTGOING, null, null);
    }

    public void wireIncomingEdge(final ADFlowEdge edge) {
        // The event goes out before the field changes, so a listener reading getIncomingEdge while
        // it runs still sees the previous edge; a second wiring replaces the first.
        firePropertyChange(EDGE_INCOMING, null, edge);
        m_incomingEdge = edge;
    }


    public void removeIncomingEdge(final ADFlowEdge edge) {
        // Clears whatever edge is wired, whichever edge is passed, and reports it as the old
        // value.
        firePropertyChange(EDGE_INCOMING, m_incomingEdge, null);
        m_incomingEdge = null;
    }

    public void removeOutgoingEdge(final ADFlowEdge edge) {
        firePropertyChange(EDGES_OUTGOING, edge, null);
    }

    @Override
    public String toString() {
        return getTechnicalName().toString();
    }

    public void accept(final IDFElementVisitor visitor) {
        visitor.visit(this);
    }

    public abstract boolean isReadable();

    public boolean isWriteable() {
        return m_writeable;
    }

    /**
     * sourcePoint is true when the point starts an edge leaving this node and false when it ends
     * an edge arriving, as ADFlowEdge calls it.
     */
    public abstract Point findNearestDataLinkAnchorPoint(Point point, boolean sourcePoint);

}
