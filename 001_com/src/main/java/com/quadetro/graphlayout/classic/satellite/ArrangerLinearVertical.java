/*
 * Arranger that stacks every node of the cursor into one column, advancing one row per node from
 * the origin.
 */
package com.quadetro.graphlayout.classic.satellite;

import com.quadetro.graphlayout.classic.LayNodeInterface;
import com.quadetro.graphlayout.classic.logic.base.LayNode;
import com.quadetro.graphlayout.classic.logic.base.ZHelper;

import java.util.Comparator;

import y.base.NodeCursor;

public class ArrangerLinearVertical extends Arranger {
    
    public ArrangerLinearVertical(int _type) {
        super(_type);
    }
    
    @Override
    public void arrange(int _startX, int _startY) {
        int actY = _startY;
        
        // The row counter and the cursor move together, so the n-th node lands at _startY + n, and
        // the cursor is used up afterwards.
        while (m_nodes.ok()) {
            int actYLoc = actY++;
            LayNode actNode = (LayNode)m_nodes.node();
            actNode.getInformation().getPrNodeInfo().getNeighs().SetPosXY(_startX, actYLoc);
            m_nodes.next();
        }
    }
    public Comparator<LayNodeInterface> getComparator() {
        return new ZHelper.NodeYXCoordinateComparator();
    }
    public void setNodes(NodeCursor _nodes) {
        super.setNodes(_nodes);
        m_columns = 1;
        // Example: four nodes report 1 column and 4 rows.
        m_rows = m_nodes.size();
    }
    
}
