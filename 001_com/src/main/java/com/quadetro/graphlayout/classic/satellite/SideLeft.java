/*
 * Places left-side satellites in blocks ending just before the given border columns, with negative
 * buckets stacked toward negative rows from -1 and positive ones from row 1. The result is the
 * smallest column used. A lone satellite goes to (-1, 0) instead.
 */
package com.quadetro.graphlayout.classic.satellite;

import com.quadetro.graphlayout.classic.logic.topsort.ZNeighbours;

import y.base.NodeList;

public class SideLeft extends Side {

    public SideLeft(Arranger _arranger) {
        super(_arranger);
    }
    
    @Override
    public int arrangeSide(int _stdMin, int _stdMax) {
        return arrangeWithSingleNodeOnSide(-1, _stdMin, _stdMax);
    }

    @Override
    protected int arrangeMinusCenter(int _idx, int _stdMin, int _start) {
        int currentYPos = -1;
        for (int i = _idx; i >= 0; i--) {
            NodeList nodes = ((ZNeighbours)getNeighbours().elementAt(i)).getNodeList();
            getArranger().setNodes(nodes.nodes());
            // With _stdMin 0 and 3 columns the block spans columns -3 to -1, and _start becomes at
            // most -4, one before it.
            int actSide = _stdMin - getArranger().getTotalColumns();
            // actStart makes the block's last row currentYPos, so blocks grow away from row 0.
            int actStart = currentYPos - getArranger().getTotalRows() + 1;
            getArranger().arrange(actSide, actStart);
            _start = Math.min(actSide - 1, _start);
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
            int actSide = _stdMax - getArranger().getTotalColumns();
            getArranger().arrange(actSide, currentYPos);
            _start = Math.min(actSide - 1, _start);
            currentYPos += getArranger().getTotalRows();
        }
        setMax(currentYPos);
        // Adding one turns the one-past value into the smallest occupied column.
        return _start + 1;
    }
    
}
