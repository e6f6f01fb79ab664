/*
 * Places top-side satellite blocks in rows before the borders, with negative buckets running left
 * from column -1 and positive ones right from column 1. The result is the smallest row used.
 */
package com.quadetro.graphlayout.classic.satellite;

import com.quadetro.graphlayout.classic.logic.topsort.ZNeighbours;

import y.base.NodeList;

public class SideTop extends Side {

    public SideTop(Arranger _arranger) {
        super(_arranger);
    }
    
    @Override
    public int arrangeSide(int _stdMin, int _stdMax) {
        return arrange(Math.min(_stdMin, _stdMax) - 1, _stdMin, _stdMax);
    }

    @Override
    protected int arrangeMinusCenter(int _idx, int _stdMin, int _start) {
        int currentXPos = -1;
        for (int i = _idx; i >= 0; i--) {
            NodeList nodes = ((ZNeighbours)getNeighbours().elementAt(i)).getNodeList();
            getArranger().setNodes(nodes.nodes());
            // actSide makes the block's last column currentXPos, so blocks grow leftward from
            // column -1.
            int actSide = currentXPos - getArranger().getTotalColumns() + 1;
            // The block's last row is _stdMin - 1; e.g. _stdMin 0 and 2 rows give rows -2 and -1,
            // and _start becomes at most -3.
            int actStart = _stdMin - getArranger().getTotalRows();
            getArranger().arrange(actSide, actStart);
            _start = Math.min(actStart - 1, _start);
            currentXPos -= getArranger().getTotalColumns();
        }
        setMin(currentXPos);
        return _start;
    }

    @Override
    protected int arrangePlusCenter(int _idx, int _stdMax, int _start) {
        int currentXPos = 1;
        for (int i = _idx + 1; i < getNeighbours().size(); i++) {
            NodeList nodes = ((ZNeighbours)getNeighbours().elementAt(i)).getNodeList();
            getArranger().setNodes(nodes.nodes());
            int actSide = currentXPos;
            int actStart = _stdMax - getArranger().getTotalRows();
            getArranger().arrange(actSide, actStart);
            _start = Math.min(actStart - 1, _start);
            currentXPos += getArranger().getTotalColumns();
        }
        setMax(currentXPos);
        // Adding one turns the one-past value into the smallest occupied row.
        return _start + 1;
    }
    
}
