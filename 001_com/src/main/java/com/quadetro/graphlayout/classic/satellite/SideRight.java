/*
 * Blocks begin just after the border columns, stacked toward negative rows from -1 for negative
 * buckets and from row 1 for positive ones. The result is the largest column used. A lone
 * satellite goes to (1, 0) instead.
 */
package com.quadetro.graphlayout.classic.satellite;

import com.quadetro.graphlayout.classic.logic.topsort.ZNeighbours;

import y.base.NodeList;

public class SideRight extends Side {

    public SideRight(Arranger _arranger) {
        super(_arranger);
    }

    @Override
    public int arrangeSide(int _stdMin, int _stdMax) {
        return arrangeWithSingleNodeOnSide(1, _stdMin, _stdMax);
    }

    @Override
    protected int arrangeMinusCenter(int _idx, int _stdMin, int _start) {
        int currentYPos = -1;
        for (int i = _idx; i >= 0; i--) {
            NodeList nodes = ((ZNeighbours)getNeighbours().elementAt(i)).getNodeList();
            getArranger().setNodes(nodes.nodes());
            int actSide = _stdMin + 1;
            // actStart makes the block's last row currentYPos, so blocks grow away from row 0.
            int actStart = currentYPos - getArranger().getTotalRows() + 1;
            getArranger().arrange(actSide, actStart);
            // Example: _stdMin 0 and a 2-column block give columns 1 and 2 and raise _start to at
            // least 3, one past the block.
            _start = Math.max(_stdMin + getArranger().getTotalColumns() + 1, _start);
            currentYPos -= getArranger().getTotalRows();
        }
        setMin(currentYPos);
        return _start;
    }
    
    @Override
    protected int arrangePlusCenter(int _idx, int _stdMax, int _start) {
        int currentYPos = 1;
        for (int i = _idx + 1; i < getNeighbours().size(); i++) {
            NodeList nodes = ((ZNeighbours)getNeighbours().elementAt(i)).getNodeList();
            getArranger().setNodes(nodes.nodes());
            getArranger().arrange(_stdMax + 1, currentYPos);
            _start = Math.max(_stdMax + getArranger().getTotalColumns() + 1, _start);
            currentYPos += getArranger().getTotalRows();
        }
        setMax(currentYPos);
        // Subtracting one gives the last occupied column.
        return _start - 1;
    }
    
}
