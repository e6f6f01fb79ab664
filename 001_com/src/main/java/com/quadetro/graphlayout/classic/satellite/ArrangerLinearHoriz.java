/*
 * Arranger that puts every node of the cursor into one row, advancing one column per node from the
 * origin.
 */
package com.quadetro.graphlayout.classic.satellite;

import com.quadetro.graphlayout.classic.LayNodeInterface;
import com.quadetro.graphlayout.classic.logic.base.LayNode;
import com.quadetro.graphlayout.classic.logic.base.ZHelper;

import java.util.Comparator;

import y.base.NodeCursor;

public class ArrangerLinearHoriz extends Arranger {
    
    public ArrangerLinearHoriz(int _type) {
        super(_type);
    }
    
    @Override
    public void arrange(int _startX, int _startY) {
        int actX = _startX;
        // Walks the shared cursor to its end, so a later arrange without a new setNodes places
        // nothing.
        while (m_nodes.ok()) {
            int actXLoc = actX++;
            LayNode actNode = (LayNode)m_nodes.node();
            actNode.getInformation().getPrNodeInfo().getNeighs().SetPosXY(actXLoc, _startY);
            m_nodes.next();
        }
    }

    @Override
    public void setNodes(NodeCursor _nodes) {
        super.setNodes(_nodes);
        // Example: a cursor of four nodes reports 4 columns and 1 row.
        m_columns = m_nodes.size();
        m_rows = 1;
    }
    
    @Override
    public Comparator<LayNodeInterface> getComparator() {
        return new ZHelper.NodeXYCoordinateComparator();
    }
}
