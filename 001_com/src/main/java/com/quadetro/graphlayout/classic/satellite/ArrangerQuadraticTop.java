/*
 * Grid arranger that puts the incomplete row first: row 0 takes only columns minus offset nodes,
 * and every later row is full.
 */
package com.quadetro.graphlayout.classic.satellite;

import com.quadetro.graphlayout.classic.logic.base.LayNode;

import y.base.NodeCursor;

public class ArrangerQuadraticTop extends ArrangerQuadratic {

    public ArrangerQuadraticTop(int _type) {
        super(_type);
    }
    
    @Override
    public void arrange(int _startX, int _startY) {
        int currentX = 0;
        int currentY = 0;
        NodeCursor it = m_nodes;
        while (it.ok()) {
            LayNode actNode = (LayNode)it.node();
            actNode.getInformation().getPrNodeInfo().getNeighs().SetPosXY(_startX + currentX, _startY + currentY);
            currentX++;
            // Setting currentX to Integer.MAX_VALUE makes the next check wrap to row 1; for 7
            // nodes (3 columns, offset 2) row 0 holds one node. With offset 0 this fires only when
            // the row is full anyway.
            if (currentY == 0 && currentX + getOffset() > getTotalColumns() - 1) {
                currentX = Integer.MAX_VALUE;
            }
            if (currentX >= getTotalColumns()) {
                currentX = 0;
                currentY++;
            }
            it.next();
        }
    }
}
