/*
 * Derives, for every edge of a graph with nested nodes, ordering constraints between pairs of
 * nodes at matching depths below the nearest node that encloses both ends. Each endpoint is walked
 * outward with getOuterNode up to that ancestor, and the two paths are aligned by their distance
 * from it. The deepest aligned pair is stored as strictly less, and the outer pairs are stored as
 * less-or-equal. Both sets are filled once in the constructor; the query methods and getEntries
 * only read them.
 */
package com.quadetro.graphlayout.uml.layout.hierarchical.layering;

import com.quadetro.graphlayout.uml.graph.base.IEdge;
import com.quadetro.graphlayout.uml.graph.base.IGraph;
import com.quadetro.graphlayout.uml.graph.base.INode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

class ADownwardRelation implements IDownwardRelation
{
    private IGraph m_graph;
    /**
     * Entries that hold strictly; lessOrEqual also accepts entries from this set.
     */
    private HashSet<ARelationEntry> m_setLessRelation;
    private HashSet<ARelationEntry> m_setLessOrEqualRelation;

    /**
     * Creates a new full downward relation (that means, every edge participates in this relation) for the specified graph.
     * @param p_graph the graph
     */
    public ADownwardRelation(IGraph p_graph)
    {
        m_graph = p_graph;
        m_setLessRelation = new HashSet<ARelationEntry>();
        m_setLessOrEqualRelation = new HashSet<ARelationEntry>();
        computeRelation();
    }

    public boolean less(INode p_nodeLeft, IEdge p_edge, INode p_nodeRight)
    {
        // The new entry is built only for lookup; it matches a stored entry when both nodes and
        // the edge are equal.
        ARelationEntry entry = new ARelationEntry(p_nodeLeft, p_edge, p_nodeRight);
        return m_setLessRelation.contains(entry);
    }

    public boolean lessOrEqual(INode p_nodeLeft, IEdge p_edge, INode p_nodeRight)
    {
        ARelationEntry entry = new ARelationEntry(p_nodeLeft, p_edge, p_nodeRight);
        return m_setLessOrEqualRelation.contains(entry) || m_setLessRelation.contains(entry);
    }

    public IDownwardRelationEntry[] getEntries()
    {
        IDownwardRelationEntry[] relationEntries =
                new IDownwardRelationEntry[m_setLessRelation.size() + m_setLessOrEqualRelation.size()];
        // Strict entries fill the array from index 0, and less-or-equal entries follow at the
        // offset of the strict count. For example, 2 strict and 3 other entries take indexes 0-1
        // and 2-4.
        entries(true, relationEntries, 0);
        entries(false, relationEntries, m_setLessRelation.size());
        return relationEntries;
    }

    private void entries(final boolean p_bLess, IDownwardRelationEntry[] relationEntries, int pos)
    {
        HashSet set = p_bLess ? m_setLessRelation : m_setLessOrEqualRelation;
        Iterator iter = set.iterator();
        int offset = pos;
        while (iter.hasNext()) {
            // relEntry and p_bLess are final so the anonymous entry can capture them; each
            // returned entry reads the stored nodes and edge directly.
            final ARelationEntry relEntry = (ARelationEntry) iter.next();

            relationEntries[offset++] = new IDownwardRelationEntry() {
                public INode getLeftHandSide() {
                    return relEntry.m_nodeLeft;
                }
                public IEdge getEdge() {
                    return relEntry.m_edge;
                }
                public INode getRightHandSide() {
                    return relEntry.m_nodeRight;
                }
                public boolean isLess() {
                    return p_bLess;
                }
            };
        }
    }

    private void computeRelation()
    {
        Iterator iterEdges = m_graph.edgeIterator();
        while (iterEdges.hasNext()) {
            IEdge edge = (IEdge) iterEdges.next();

            computeRelation(edge);
        }
    }

    private void computeRelation(IEdge p_edge)
    {
        INode nodeSource = p_edge.Source();
        INode nodeTarget = p_edge.Target();
        // For a self-loop, or when one end encloses the other, the ancestor is one of the ends,
        // its path is empty and the edge adds no entries. When there is no common ancestor, it is
        // null and both paths run to their outermost node.
        INode nearestCommonAncestor = findNearestCommonAncestor(nodeSource, nodeTarget);

        ArrayList<INode> arPathSource = path(nodeSource, nearestCommonAncestor);
        ArrayList<INode> arPathTarget = path(nodeTarget, nearestCommonAncestor);

        computeRelation(arPathSource, p_edge, arPathTarget);
    }

    private void computeRelation(ArrayList<INode> p_arPathSource, IEdge p_edge, ArrayList<INode> p_arPathTarget)
    {
        // Paths list nodes from the edge end outward, so taking the last intEntryCount entries of
        // each aligns nodes by their distance below the ancestor. For example, source path [s, s1,
        // s2] and target path [t, t1] give (s1, t) as strict and (s2, t1) as less-or-equal, and
        // the inner node s is left out.
        int intEntryCount = Math.min(p_arPathSource.size(), p_arPathTarget.size());

        List listSourceNodes = p_arPathSource.subList(p_arPathSource.size() - intEntryCount, p_arPathSource.size());
        List listTargetNodes = p_arPathTarget.subList(p_arPathTarget.size() - intEntryCount, p_arPathTarget.size());

        if (intEntryCount > 0) {
            // note: relation of first entry is strict less
            m_setLessRelation.add(new ARelationEntry((INode) listSourceNodes.get(0), p_edge, (INode) listTargetNodes.get(0)));
        }

        for (int i = 1; i < intEntryCount; i++) {
            m_setLessOrEqualRelation.add(new ARelationEntry((INode) listSourceNodes.get(i), p_edge, (INode) listTargetNodes.get(i)));
        }
    }

    private ArrayList<INode> path(INode p_node, INode p_ancestor)
    {
        ArrayList<INode> arPath = new ArrayList<INode>(8);
        INode node = p_node;
        // Stops before the ancestor, so the ancestor is not part of the path, or stops at null
        // when the ancestor is null.
        while(node != null && !node.equals(p_ancestor)) {
            arPath.add(node);
            node = node.getOuterNode();
        }
        return arPath;
    }

    /**
     * Collects the source and all its outer nodes, then walks outward from the target. The first
     * match is the nearest common ancestor, which is the target itself when it encloses or equals
     * the source.
     */
    private INode findNearestCommonAncestor(INode p_nodeSource, INode p_nodeTarget)
    {
        // fill hashset with path of nodeSource up to root node (to get constant containment check)
        HashSet<INode> setPathSource = new HashSet<INode>();
        INode nodeSourceTmp = p_nodeSource;
        do {
            setPathSource.add(nodeSourceTmp);
            nodeSourceTmp = nodeSourceTmp.getOuterNode();
        } while(nodeSourceTmp != null);

        INode nodeTargetTmp = p_nodeTarget;

        while(nodeTargetTmp != null) {
            if (setPathSource.contains(nodeTargetTmp)) {
                return nodeTargetTmp;
            } else {
                nodeTargetTmp = nodeTargetTmp.getOuterNode();
            }
        }

        return null;
    }

    /**
     * Lists strict entries on the first line and less-or-equal entries on the second, each as a
     * braced list of (left,edge,right) triples.
     */
    public String toString()
    {
        StringBuffer sb = new StringBuffer(200);
        sb.append("< : ").append(relationEntries2String(m_setLessRelation));
        sb.append("\n<=: ").append(relationEntries2String(m_setLessOrEqualRelation));

        return sb.toString();
    }

    private String relationEntries2String(Collection<ARelationEntry> p_relationEntries)
    {
        StringBuffer sb = new StringBuffer(100);
        sb.append(" { ");
        boolean bFirst = true;
        Iterator iter = p_relationEntries.iterator();
        while (iter.hasNext()) {
            ARelationEntry relEntry = (ARelationEntry) iter.next();
            if (!bFirst) {
                sb.append(", ");
            } else {
                bFirst = false;
            }
            sb.append("(").append(relEntry.m_nodeLeft).append(",").append(relEntry.m_edge).append(",").append(relEntry.m_nodeRight).append(")");
        }
        sb.append(" }");

        return sb.toString();
    }

    private static class ARelationEntry
    {
        private INode m_nodeLeft;
        private INode m_nodeRight;
        private IEdge m_edge;

        public ARelationEntry(INode p_nodeLeft, IEdge p_edge, INode p_nodeRight)
        {
            m_nodeLeft = p_nodeLeft;
            m_edge = p_edge;
            m_nodeRight = p_nodeRight;
        }

        public boolean equals(Object o)
        {
            if (this == o) {
                return true;
            }
            if (o == null) {
                return false;
            }

            ARelationEntry entry = (ARelationEntry) o;
            return (m_nodeLeft.equals(entry.m_nodeLeft) && m_nodeRight.equals(entry.m_nodeRight) &&
                m_edge.equals(entry.m_edge));
        }

        /**
         * Uses only the two nodes, so entries that differ only in their edge share a hash and are
         * told apart by equals; equal entries still get equal hashes.
         */
        public int hashCode()
        {
            int result = 0;
            result = 53 * m_nodeLeft.hashCode() + m_nodeRight.hashCode();
            return result;
        }

        public String toString()
        {
            return "(" + m_nodeLeft + "," + m_edge + "," + m_nodeRight + ")";
        }
    }
}
