/*
 * Places bottom-side satellite blocks in rows past the borders, with negative buckets running left
 * from column -1 and positive ones right from column 1. The result is the largest row used.
 */
package com.quadetro.graphlayout.classic.satellite;

import com.quadetro.graphlayout.classic.logic.topsort.ZNeighbours;

import y.base.NodeList;

public class SideBottom extends Side {
    
    public SideBottom(Arranger _arranger) {
        super(_arranger);
    }
    
    @Override
    public int arrangeSide(int _stdMin, int _stdMax) {
        return arrange(Math.max(_stdMin, _stdMax) + 1, _stdMin, _stdMax);
    }
    
    /**
     * Each block ends at column currentXPos and starts in row _stdMin + 1. Example: a 2-by-2 block
     * first gets columns -2 and -1 and rows _stdMin+1 and _stdMin+2, and _start becomes at least
     * _stdMin+3, one past it.
     */
    protected int arrangeMinusCenter(int _idx, int _stdMin, int _start) {
        int currentXPos = -1;
        for (int i = _idx; i >= 0; i--) {
            NodeList nodes = ((ZNeighbours)getNeighbours().elementAt(i)).getNodeList();
            getArranger().setNodes(nodes.nodes());
            int actSide = currentXPos - getArranger().getTotalColumns() + 1;
            getArranger().arrange(actSide, _stdMin + 1);
            _start = Math.max(_stdMin + getArranger().getTotalRows() + 1, _start);
            currentXPos -= getArranger().getTotalColumns();
        }
        setMin(currentXPos);
        return _start;
    }
    
    protected int arrangePlusCenter(int _idx, int _stdMax, int _start) {
        int currentXPos = 1;
        for (int i = _idx + 1; i < getNeighbours().size(); i++) {
            NodeList nodes = ((ZNeighbours)getNeighbours().elementAt(i)).getNodeList();
            getArranger().setNodes(nodes.nodes());
            getArranger().arrange(currentXPos, _stdMax + 1);
            _start = Math.max(_stdMax + getArranger().getTotalRows() + 1, _start);
            currentXPos += getArranger().getTotalColumns();
        }
        setMax(currentXPos);
        // Subtracting one turns the one-past value into the last occupied row.
        return _start - 1;
    }
}
