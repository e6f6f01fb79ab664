/*
 * Finds segments between adjacent layers that conflict with directed segments, so later placement
 * steps can ask about them. The constructor runs the whole search at once and stores each
 * conflicting segment as an unordered node pair in a set, which isConflictingSegment then queries.
 * For each pair of neighbouring layers, the lower layer is split into intervals that end at nodes
 * reached by a directed segment. An undirected segment inside an interval is marked when its upper
 * end lies outside the band of upper positions left free by the directed segments on either side.
 */
package com.quadetro.graphlayout.uml.layout.hierarchical.xcoordnodeplacer;

import com.quadetro.graphlayout.uml.graph.base.IEdge;
import com.quadetro.graphlayout.uml.graph.base.INode;
import com.quadetro.graphlayout.uml.layout.hierarchical.ALayeredLayoutGraph;
import com.quadetro.graphlayout.uml.layout.hierarchical.ILayer;
import com.quadetro.graphlayout.uml.layout.hierarchical.ILayering;

import java.util.HashSet;
import java.util.Iterator;

class ADirectUndirectConflicts
    implements IConflicts
{

    public boolean isConflictingSegment(INode n1, INode n2)
    {
        return m_setConflictingSegments.contains(new ANodePair(n1, n2));
    }

    private void markDirectUndirectConflicts()
    {
        int layercnt = m_layering.getCountLayers();
        // Layers are visited from the minimum layer number upward, pairing layer min+i with
        // min+i+1; with three layers, pairs (min, min+1) and (min+1, min+2) are processed, and a
        // single layer yields none.
        int maxlayer = m_layering.getMinLayer().getLayerNum();
        for(int i = 0; i < layercnt - 1; i++)
            markDirectUndirectConflicts(maxlayer + i);

    }

    private void markDirectUndirectConflicts(int layerA)
    {
        ILayer la = m_layering.getTopLevelLayer(layerA);
        ILayer lb = m_layering.getTopLevelLayer(layerA + 1);
        // The left bound of the first interval is -1, so no upper position falls below it.
        int maxupperPos = -1;
        int startpos = 0;
        INode nodes[] = lb.toArray();
        int n = nodes.length;
        // Intervals of the lower layer end at targets of directed segments or at the last node
        for(int i = 0; i < n; i++)
        {
            INode node = nodes[i];
            if(i != n - 1 && !isTargetNodeOfDirectedSegment(node))
                continue;
            // The last node closes the final interval, whose right bound is then the last upper
            // position unless the node itself has a directed segment.
            int upperpos = la.getCount() - 1;
            if(isTargetNodeOfDirectedSegment(node))
            {
                // The right bound is the upper position of the leftmost directed neighbour; e.g.
                // directed neighbours at upper positions 1 and 3 give bound 1 for this interval
                // and left bound 3 for the next one.
                INode innerMostNode = lb.getUpperNode(node, getPosOfLeftMostDirectedUpperNode(node));
                upperpos = la.getPosition(innerMostNode);
            }
            markConflictsInIntervall(nodes, startpos, i, maxupperPos, upperpos);
            startpos = i + 1;
            maxupperPos = upperpos;
            if(isTargetNodeOfDirectedSegment(node))
            {
                INode t = lb.getUpperNode(node, getPosOfRightMostDirectedUpperNode(node));
                maxupperPos = la.getPosition(t);
            }
        }
    }

    private void markConflictsInIntervall(INode nodes[], int startpos, int endpos, int maxpos, int minpos)
    {
        for(int i = startpos; i <= endpos; i++)
        {
            INode node = nodes[i];
            Iterator it = m_layering.getLayer(node).getUpperNodes(node);
            while(it.hasNext()) 
            {
                INode n = (INode)it.next();
                ILayer ln = m_layering.getLayer(n);
                int npos = ln.getPosition(n);
                // A segment is marked when its upper end lies left of maxpos or right of minpos
                // and it is not itself directed, so directed segments are never recorded here.
                if((npos < maxpos || npos > minpos) && !isDirectedSegment(n, node))
                    m_setConflictingSegments.add(new ANodePair(n, node));
            }
        }

    }

    private boolean isDirectedSegment(INode u, INode l)
    {
        Iterator it = m_layering.getLayer(l).getEdgesToUpperNodes(l);
        do
        {
            if(!it.hasNext())
                break;
            IEdge e = (IEdge)it.next();
            if(e.isDirected() && e.isSource(u))
                return true;
        } while(true);
        return false;
    }

    private boolean isTargetNodeOfDirectedSegment(INode n)
    {
        Iterator it = m_layering.getLayer(n).getEdgesToUpperNodes(n);
        do
        {
            if(!it.hasNext())
                break;
            IEdge e = (IEdge)it.next();
            if(e.isDirected())
                return true;
        } while(true);
        return false;
    }

    /**
     * Returns the index, in the order of the node's edges to upper nodes, of the last directed
     * one, or -1 if there is none; this index is passed to getUpperNode.
     */
    private int getPosOfRightMostDirectedUpperNode(INode node)
    {
        int upperpos = -1;
        ILayer layerb = m_layering.getLayer(node);
        Iterator it = layerb.getEdgesToUpperNodes(node);
        for(int i = 0; it.hasNext();)
        {
            IEdge e = (IEdge)it.next();
            if(e.isDirected())
                upperpos = i;
            i++;
        }

        return upperpos;
    }

    private int getPosOfLeftMostDirectedUpperNode(INode node)
    {
        ILayer layerb = m_layering.getLayer(node);
        int i = 0;
        for(Iterator it = layerb.getEdgesToUpperNodes(node); it.hasNext();)
        {
            IEdge e = (IEdge)it.next();
            if(e.isDirected())
                return i;
            i++;
        }

        return -1;
    }

    ADirectUndirectConflicts(ALayeredLayoutGraph properGraph)
    {
        m_properLayeredLayoutGraph = properGraph;
        m_layering = m_properLayeredLayoutGraph.getLayering();
        m_setConflictingSegments = new HashSet();
        markDirectUndirectConflicts();
    }

    private ALayeredLayoutGraph m_properLayeredLayoutGraph;
    private ILayering m_layering;
    private HashSet m_setConflictingSegments;
}
