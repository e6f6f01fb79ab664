/*
 * Picks the routing with the fewest crossings from four candidate routings of an additional edge
 * between a top layer and a bottom layer, then reports on which side of the given top and bottom
 * nodes the edge goes. The constructor builds the candidates and chooses the best immediately, so
 * the position queries work right after construction. Each candidate combines one bottom insertion
 * position, at the bottom node or just after it, with one value of the boolean flag passed to
 * ARoutingOfAdditionalEdge.
 */
package com.quadetro.graphlayout.uml.layout.hierarchical.undirectededges;

import com.quadetro.graphlayout.uml.graph.base.INode;
import com.quadetro.graphlayout.uml.layout.hierarchical.ILayer;

import java.util.Iterator;
import java.util.LinkedList;

class ABestRoutingOfAdditionalEdge
{
    private ILayer m_topLayer;

    private ILayer m_bottomLayer;

    private INode m_topNode;

    private INode m_bottomNode;

    private ARoutingOfAdditionalEdge m_bestRoutingAlternative;

    private AEndDummyNodeToNodeAssignment m_endDummyNode2Node;

    public ABestRoutingOfAdditionalEdge(ILayer homeDstNodeTopLayer, ILayer homeDstNodeBottomLayer, INode foreignSrcNodeOnDstNodeTopLayer, INode dstNodeOnBottomLayer, AEndDummyNodeToNodeAssignment endDummyNode2Node)
    {
        m_topLayer = homeDstNodeTopLayer;
        m_bottomLayer = homeDstNodeBottomLayer;
        m_topNode = foreignSrcNodeOnDstNodeTopLayer;
        m_bottomNode = dstNodeOnBottomLayer;
        m_endDummyNode2Node = endDummyNode2Node;
        m_bestRoutingAlternative = null;

        computeBestRouting();
    }

    /**
     * Left means the chosen position is at or before the node. With the bottom node at 3, position
     * 3 is left, because the node shifts to 4, and position 4 is right.
     */
    boolean isToBeInsertedOnLeftAtBottomLayer()
    {
        int matchPoint = m_bottomLayer.getPosition(m_bottomNode);
        int insertionPoint = getPosition(m_bottomLayer);
        
        return insertionPoint <= matchPoint;
    }

    boolean isToBeInsertedOnLeftAtTopLayer()
    {
        int matchPoint =  m_topLayer.getPosition(m_topNode);
        int insertionPoint = getPosition(m_topLayer);
        
        return insertionPoint <= matchPoint;
    }

    int getPosition(ILayer layer)
    {
        return m_bestRoutingAlternative.getPosition(layer);
    }

    private void computeBestRouting()
    {
        m_bestRoutingAlternative = null;

        Iterator iter = computeAlternativeRoutings().iterator(); 
        while (iter.hasNext()) {
            ARoutingOfAdditionalEdge routingAlternative = (ARoutingOfAdditionalEdge) iter.next();
            // The strict comparison keeps the earliest candidate on ties, so the list order below
            // decides between equally good routings. With four candidates, the best is never null
            // afterwards.
            if (m_bestRoutingAlternative == null || routingAlternative.getCrossingCount() < m_bestRoutingAlternative.getCrossingCount()) {
                m_bestRoutingAlternative = routingAlternative;
            }
        }
    }

    private LinkedList<ARoutingOfAdditionalEdge> computeAlternativeRoutings()
    {
        LinkedList<ARoutingOfAdditionalEdge> alternatives = new LinkedList<ARoutingOfAdditionalEdge>();

        alternatives.add(new ARoutingOfAdditionalEdge(m_topLayer, m_bottomLayer, m_bottomLayer.getPosition(m_bottomNode) + 1, m_topNode, true, m_endDummyNode2Node));
        alternatives.add(new ARoutingOfAdditionalEdge(m_topLayer, m_bottomLayer, m_bottomLayer.getPosition(m_bottomNode), m_topNode, false, m_endDummyNode2Node));

        alternatives.add(new ARoutingOfAdditionalEdge(m_topLayer, m_bottomLayer, m_bottomLayer.getPosition(m_bottomNode) + 1, m_topNode, false, m_endDummyNode2Node));
        alternatives.add(new ARoutingOfAdditionalEdge(m_topLayer, m_bottomLayer, m_bottomLayer.getPosition(m_bottomNode), m_topNode, true, m_endDummyNode2Node));

        return alternatives;
    }

}
