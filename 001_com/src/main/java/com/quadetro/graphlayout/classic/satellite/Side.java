/*
 * Collects the satellite nodes of one side into buckets keyed by offset and places each bucket as
 * a block on either side of the border line. Callers add nodes with addNeighbour and may order
 * them with sort. They must call computeNeighbours before arrangeSide, because the split reads the
 * weight it stores, and finally turn relative positions into ranks with placeSide. Buckets up to
 * the detach index are laid out toward negative positions, the rest toward positive ones. The
 * shared Arranger sizes each block and is given a new setNodes for every bucket.
 */
package com.quadetro.graphlayout.classic.satellite;

import com.quadetro.graphlayout.classic.LayNodeInterface;
import com.quadetro.graphlayout.classic.logic.topsort.ZNeighbours;

import java.util.Comparator;

import y.base.NodeCursor;
import y.base.YCursor;
import y.base.YList;

public abstract class Side {
    
    private int m_min = Integer.MAX_VALUE;
    private int m_max = Integer.MIN_VALUE;
    private YList m_neighbours = new YList();
    /**
     * Total weight: the nodes in all buckets plus each node's own neighbour count, stored by
     * computeNeighbours.
     */
    private int count = 0;
    private Arranger m_arranger = null;
    
    public Side(Arranger _arranger) {
        m_arranger = _arranger;
    }
    
    public int getMin() {
        return m_min;
    }

    public void setMin(int _min) {
        m_min = _min;
    }

    public int getMax() {
        return m_max;
    }

    public void setMax(int _max) {
        m_max = _max;
    }

    public YList getNeighbours() {
        return m_neighbours;
    }
    
    public int getCount() {
        return count;
    }

    public void setCount(int _count) {
        count = _count;
    }
    
    public abstract int arrangeSide(int _stdMin, int _stdMax);
    
    private int computeDetachIndex() {
        YList currentNeighbours = getNeighbours();
        int countNeighbours = getCount();
        int downBorder = (countNeighbours / 3);
        int upBorder = (int)(countNeighbours * 0.4);
        // upBorder is count/2, lowered by one for an even positive count; e.g. count 10 gives 4
        // and count 7 gives 3.
        upBorder = (countNeighbours / 2);
        if (countNeighbours % 2 == 0 && upBorder > 0) {
            upBorder--;
        }
        int countAbove = 0;
        int detachIndex = -1;
        int currentIndex = 0;
        // Buckets are taken while the running weight is at most upBorder, so a non-empty list
        // always takes its first bucket. Example: count 10 and bucket weights 3, 3, 4 stop after
        // 6, giving index 1; an empty list returns -1.
        for (YCursor c = currentNeighbours.cursor(); c.ok() && countAbove <= upBorder; c.next()) {
            ZNeighbours actObj = (ZNeighbours)c.current();
            NodeCursor nc = actObj.getNodes();
            countAbove += nc.size();
            for (; nc.ok(); nc.next()) {
                countAbove += countNeighbours((LayNodeInterface)nc.node());
            }
            detachIndex = currentIndex;
            currentIndex++;
        }
        return detachIndex;
    }
    
    private int countNeighbours(LayNodeInterface node) {
        return node.getInformation().getPrNodeInfo().getNeighs().countNeighbours();
    }
    
    protected boolean isSingleSatelliteOnSide() {
        return (getNeighbours().size() == 1 && ((ZNeighbours)getNeighbours().first()).getNodeList().size() == 1);
    }
    
    /**
     * Puts the lone satellite at (_start, 0) and sets both extents to 0, skipping the split.
     */
    protected void arrangeSingleNodeOnSide(int _start) {
        ((LayNodeInterface)((ZNeighbours)getNeighbours().first()).getNodeList().first()).getInformation().getPrNodeInfo().getNeighs().SetPosXY(_start, 0);
        setMin(0);
        setMax(0);
    }
    
    /**
     * Returns _start unchanged in the single-node case, otherwise the outer border that arrange
     * reports.
     */
    protected int arrangeWithSingleNodeOnSide(int _start, int _stdMin, int _stdMax) {
        if (isSingleSatelliteOnSide()) {
            arrangeSingleNodeOnSide(_start);
        } else {
            _start = arrange(_start, _stdMin, _stdMax);
        }
        return _start;
    }
    
    /**
     * The border from the negative pass is passed into the positive pass, so the result covers
     * blocks on both halves.
     */
    protected int arrange(int _start, int _stdMin, int _stdMax) {
        int current;
        int detachIndex = computeDetachIndex();
        current = arrangeMinusCenter(detachIndex, _stdMin, _start);
        current = arrangePlusCenter(detachIndex, _stdMax, current);
        return current;
    }
    
    protected abstract int arrangeMinusCenter(int detachIndex, int _stdMin, int _start);
    
    protected abstract int arrangePlusCenter(int detachIndex, int _stdMax, int _start);
    
    public Arranger getArranger() {
        return m_arranger;
    }
    
    /**
     * Bucket order decides which buckets fall before the detach index, and the arranger's
     * comparator orders nodes within each bucket and so decides their grid cells.
     */
    public void sort(Comparator<ZNeighbours> comp) {
        getNeighbours().sort(comp);
        for (YCursor cur = getNeighbours().cursor(); cur.ok(); cur.next())
            ((ZNeighbours)cur.current()).getNodeList().sort(getArranger().getComparator());
    }
    
    /**
     * A probe bucket with this offset is checked against the list: if an equal bucket exists the
     * node joins it, otherwise the probe becomes the new last bucket.
     */
    public void addNeighbour(int _offset, LayNodeInterface _neighbour) {
        ZNeighbours dummy = new ZNeighbours(_offset);
        if (getNeighbours().contains(dummy)) {
            ZNeighbours neigh = (ZNeighbours)getNeighbours().findCell(dummy).getInfo();
            neigh.addNode(_neighbour);
        } else {
            dummy.addNode(_neighbour);
            getNeighbours().addLast(dummy);
        }
    }
    
    private int computeDirectNeighbours() {
        int sum = 0;
        for (YCursor it = getNeighbours().cursor(); it.ok(); it.next()) {
            ZNeighbours no = (ZNeighbours)it.current();
            sum += no.getNodes().size();
        }
        return sum;
    }
    
    public void computeNeighbours() {
        int sum = computeDirectNeighbours();
        for (YCursor it = getNeighbours().cursor(); it.ok(); it.next()) {
            ZNeighbours no = (ZNeighbours)it.current();
            for (NodeCursor it2 = no.getNodes(); it2.ok(); it2.next()) {
                LayNodeInterface lni = (LayNodeInterface)it2.node();
                sum += countNeighbours(lni);
            }
        }
        setCount(sum);
    }
    
    /**
     * Shifts relative positions by the side's origin: Y rank = _offset + posY and X rank = _border
     * + posX, so offset 5 and posY -2 give rank 3.
     */
    public void placeSide(int _offset, int _border) {
        for (YCursor it = getNeighbours().cursor(); it.ok(); it.next()) {
            ZNeighbours no = (ZNeighbours)it.current();
            for (NodeCursor it2 = no.getNodes(); it2.ok(); it2.next()) {
                LayNodeInterface lni = (LayNodeInterface)it2.node();
                ZMultiNeighbours za = lni.getInformation().getPrNodeInfo().getNeighs();
                lni.getInformation().getPrNodeInfo().setYRank(_offset + za.GetPosY());
                lni.getInformation().getPrNodeInfo().setXRank(_border + za.GetPosX());
            }
        }
    }
    
}
