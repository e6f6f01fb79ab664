/*
 * Represents a group of member elements as one layout node, and keeps for each member the edges
 * that connect it to nodes outside the group. addCxnToWorld fills that map, getCxnsToWorldByMember
 * reads it by member, and getMemberByCxnFromWorld reads it by edge. setRepresentativeOffset must
 * run before getRepresentativeOffset, which otherwise throws a NullPointerException on the unset
 * position.
 */
package com.quadetro.graphlayout.classic.logic.base;

import com.quadetro.graphlayout.ILayoutEdge;
import com.quadetro.graphlayout.ILayoutElement;
import com.quadetro.graphlayout.ILayoutNode;
import com.quadetro.graphlayout.classic.LayEdgeInterface;
import com.quadetro.graphlayout.classic.LayGraphInterface;
import com.quadetro.graphlayout.classic.LayNodeInterface;
import com.quadetro.graphlayout.classic.LayUnionInterface;

import java.awt.Point;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import y.base.Graph;

/**
 * special node consisting of several LayNodes
 */
public class LayUnion extends LayNode implements LayUnionInterface {

    private ILayoutElement[] m_members = null;
    private Point m_unionOriginalPosition = null; // used for computing the offset for the corresponding diagram shape model
    // structure containing connections to elements outside of the union - held by member node
    private Map<ILayoutNode, List<ILayoutEdge>> m_cxnToWorld = new HashMap<ILayoutNode, List<ILayoutEdge>>();

    protected LayUnion(LayGraphInterface lgi, Graph graph, ILayoutElement[] members) {
        super(lgi, graph, new LayNodeInf());
        // The array is stored as given, and getUnionMembers hands back this same array, so edits
        // through either reference affect the union.
        m_members = members;
    }

    public ILayoutElement[] getUnionMembers() {
        return m_members;
    }

    public void setRepresentativeOffset(Point offset) {
        // The clone keeps later changes to the caller's Point from moving the stored reference
        // position.
        m_unionOriginalPosition = (Point) offset.clone();
    }

    public Point getRepresentativeOffset() {
        Point bbLoc = getInformation().getBoundingBox().getLocation();
        // The offset is the current box location minus the stored position, e.g. box at (120,80)
        // and stored (100,50) give (20,30).
        int deltaX = bbLoc.x - m_unionOriginalPosition.x;
        int deltaY = bbLoc.y - m_unionOriginalPosition.y;
        return new Point(deltaX, deltaY);
    }

    public void addCxnToWorld(ILayoutNode relatedMember, ILayoutEdge edgeToWorld) {
        // Each member gets a single list, created with its first edge; adding the same edge again
        // stores it twice.
        if (m_cxnToWorld.containsKey(relatedMember)) {
            List<ILayoutEdge> mergedEdgesSet = m_cxnToWorld.get(relatedMember);
            mergedEdgesSet.add(edgeToWorld);
        } else {
            List<ILayoutEdge> mergedEdgesSet = new ArrayList<ILayoutEdge>();
            mergedEdgesSet.add(edgeToWorld);
            m_cxnToWorld.put(relatedMember, mergedEdgesSet);
        }
    }

    public List<ILayoutEdge> getCxnsToWorldByMember(LayNodeInterface relatedMember) {
        List<ILayoutEdge> linksToWorld = m_cxnToWorld.get(relatedMember);
        if (linksToWorld == null)
            linksToWorld = Collections.unmodifiableList(new ArrayList<ILayoutEdge>());
        // An unknown member yields an empty read-only list, and a known member yields a read-only
        // view of its live list.
        return Collections.unmodifiableList(linksToWorld);
    }

    public ILayoutNode getMemberByCxnFromWorld(ILayoutEdge linkInbound) {
        int i;
        ILayoutNode referredMember = null;

        // The break only leaves the inner loop, so if several members hold the edge, the last one
        // in member order is returned; null means no member holds it.
        for (i = 0; i < m_members.length; i++) {
            ILayoutElement member = m_members[i];
            if (m_cxnToWorld.containsKey(member)) {
                LayNodeInterface relatedMember = (LayNodeInterface) member;
                List<ILayoutEdge> mergedLinks = m_cxnToWorld.get(relatedMember);
                Iterator<ILayoutEdge> linksIt = mergedLinks.iterator();
                while (linksIt.hasNext()) {
                    LayEdgeInterface mergedLink = (LayEdgeInterface) linksIt.next();
                    if (mergedLink.equals(linkInbound)) {
                        referredMember = relatedMember;
                        break;
                    }
                }
            }
        }
        return referredMember;
    }

}
