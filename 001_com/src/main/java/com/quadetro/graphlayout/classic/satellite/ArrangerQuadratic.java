/*
 * Arranger that lays nodes out in a near-square grid, filled row by row from the origin, so any
 * empty cells end up at the end of the last row; subclasses reuse its sizes and offset but move
 * that partial row.
 */
package com.quadetro.graphlayout.classic.satellite;

import com.quadetro.graphlayout.classic.LayNodeInterface;
import com.quadetro.graphlayout.classic.logic.base.LayNode;
import com.quadetro.graphlayout.classic.logic.base.ZHelper;

import java.util.Comparator;

import y.base.NodeCursor;

public class ArrangerQuadratic extends Arranger {
    private int m_offset;

    public ArrangerQuadratic(int type) {
        super(type);
    }

    @Override
    public void setNodes(NodeCursor _nodes) {
        super.setNodes(_nodes);
        // Example: 7 nodes give ceil(sqrt 7) = 3 columns, ceil(7/3) = 3 rows and an offset of 2
        // empty cells. With no nodes, 0.0/0.0 is NaN and the int cast yields 0 rows.
        m_columns = (int)Math.ceil(Math.sqrt(m_nodes.size()));
        m_rows = (int)Math.ceil((double)m_nodes.size() / (double)m_columns);
        m_offset = (m_columns * m_rows) - m_nodes.size();
    }

    public Comparator<LayNodeInterface> getComparator() {
        return new ZHelper.NodeYXCoordinateComparator();
    }
    protected int getOffset() {
        return m_offset;
    }
    public void arrange(int startX, int startY) {
        int currentX = 0;
        int currentY = 0;
        for (NodeCursor it = m_nodes; it.ok(); it.next()) {
            LayNode actNode = (LayNode)it.node();
            actNode.getInformation().getPrNodeInfo().getNeighs().SetPosXY(startX + currentX, startY + currentY);
            currentX++;
            // Wrapping at the column count keeps every node inside getTotalColumns columns.
            if (currentX >= getTotalColumns()) {
                currentX = 0;
                currentY++;
            }
        }
    }
}
