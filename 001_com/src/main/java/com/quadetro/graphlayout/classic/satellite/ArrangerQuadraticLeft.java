/*
 * Grid arranger that fills rows like its parent but shifts the incomplete last row by the offset,
 * so that row ends at the last column.
 */
package com.quadetro.graphlayout.classic.satellite;

import com.quadetro.graphlayout.classic.logic.base.LayNode;

import y.base.NodeCursor;

public class ArrangerQuadraticLeft extends ArrangerQuadratic {

    public ArrangerQuadraticLeft(int type) {
        super(type);
    }

    @Override
    public void arrange(int startX, int startY) {
        int currentX = 0;
        int currentY = 0;
        NodeCursor it = m_nodes;
        while (it.ok()) {
            int actXLoc = startX + currentX;
            // Example: 7 nodes in a 3-by-3 grid fill rows 0 and 1; the seventh node, at currentX 0
            // in row 2, gets column 0 + 2 = 2.
            if (currentY == getTotalRows() - 1) {
                actXLoc += getOffset();
            }
            LayNode actNode = (LayNode)it.node();
            actNode.getInformation().getPrNodeInfo().getNeighs().SetPosXY(actXLoc, startY + currentY);
            currentX++;
            if (currentX >= getTotalColumns()) {
                currentX = 0;
                currentY++;
            }
            it.next();
        }
    }
}
