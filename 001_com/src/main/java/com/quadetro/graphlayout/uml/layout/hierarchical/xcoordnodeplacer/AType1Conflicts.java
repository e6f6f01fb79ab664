/*
 * Marks segments between adjacent layers that cross an inner segment, where an inner segment joins
 * two zero-width nodes and is not already conflicting according to a second IConflicts given to
 * the constructor. All conflicts are computed in the constructor into a set of unordered node
 * pairs that isConflictingSegment queries, so the second IConflicts must already be able to answer
 * when this object is built. Per layer pair, the lower layer is cut into intervals ending at
 * targets of inner segments. Any segment in an interval whose upper end falls outside the band
 * between the previous and the current inner segment is marked.
 */
package com.quadetro.graphlayout.uml.layout.hierarchical.xcoordnodeplacer;

import com.quadetro.graphlayout.uml.graph.base.INode;
import com.quadetro.graphlayout.uml.layout.hierarchical.ALayeredLayoutGraph;
import com.quadetro.graphlayout.uml.layout.hierarchical.ILayer;
import com.quadetro.graphlayout.uml.layout.hierarchical.ILayering;

import java.util.HashSet;
import java.util.Iterator;

class AType1Conflicts
    implements IConflicts
{

    public boolean isConflictingSegment(INode n1, INode n2)
    {
        return m_setConflictingSegments.contains(new ANodePair(n1, n2));
    }

    private void markType1Conflicts()
    {
        int layercnt = m_layering.getCountLayers();
        int maxlayer = m_layering.getMinLayer().getLayerNum();
        // Only pairs from (min+1, min+2) to (min+layercnt-3, min+layercnt-2) are processed,
        // skipping the first and last pair; with four layers only pair (min+1, min+2) is examined,
        // and fewer than four layers yield none.
        for(int i = 1; i < layercnt - 2; i++)
            markType1Conflicts(maxlayer + i);

    }

    private void markType1Conflicts(int layerA)
    {
        ILayer la = m_layering.getTopLevelLayer(layerA);
        ILayer lb = m_layering.getTopLevelLayer(layerA + 1);
        int maxupperPos = -1;
        int startpos = 0;
        INode nodes[] = lb.toArray();
        int n = nodes.length;
        // Intervals of the lower layer end at targets of inner segments or at the last node
        for(int i = 0; i < n; i++)
        {
            INode node = nodes[i];
            if(i != n - 1 && !isTargetNodeOfInnerSegment(node))
                continue;
            int upperpos = la.getCount() - 1;
            if(isTargetNodeOfInnerSegment(node))
            {
                // An inner segment target has exactly one upper neighbour, at index 0, whose
                // position becomes the right bound here and the left bound of the next interval.
                INode innerMostNode = lb.getUpperNode(node, 0);
                upperpos = la.getPosition(innerMostNode);
            }
            markConflictsInIntervall(nodes, startpos, i, maxupperPos, upperpos);
            startpos = i + 1;
            maxupperPos = upperpos;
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
                if(npos < maxpos || npos > minpos)
                    m_setConflictingSegments.add(new ANodePair(n, node));
            }
        }

    }

    private boolean isTargetNodeOfInnerSegment(INode node)
    {
        ILayer layerb = m_layering.getLayer(node);
        // A lower node with zero or several upper neighbours never ends an interval.
        if(layerb.getUpperNodesCount(node) != 1)
            return false;
        if(m_properLayeredLayoutGraph.getLayoutGraph().getNodeLayout(node).getWidth() != 0)
            return false;
        if(m_properLayeredLayoutGraph.getLayoutGraph().getNodeLayout(layerb.getUpperNode(node, 0)).getWidth() != 0)
            return false;
        return !m_otherConflicts.isConflictingSegment(layerb.getUpperNode(node, 0), node);
    }

    AType1Conflicts(ALayeredLayoutGraph properGraph, IConflicts otherConflicts)
    {
        m_properLayeredLayoutGraph = properGraph;
        m_otherConflicts = otherConflicts;
        m_layering = m_properLayeredLayoutGraph.getLayering();
        m_setConflictingSegments = new HashSet();
        markType1Conflicts();
    }

    private ALayeredLayoutGraph m_properLayeredLayoutGraph;
    private ILayering m_layering;
    private HashSet m_setConflictingSegments;
    private IConflicts m_otherConflicts;
}
