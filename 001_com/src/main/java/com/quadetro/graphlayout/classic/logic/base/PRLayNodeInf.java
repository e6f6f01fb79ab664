package com.quadetro.graphlayout.classic.logic.base;

import com.quadetro.graphlayout.classic.LayNodeInterface;
import com.quadetro.graphlayout.classic.logic.topsort.ZDimensionInfo;
import com.quadetro.graphlayout.classic.logic.topsort.ZWSKInfo;
import com.quadetro.graphlayout.classic.satellite.ZMultiNeighbours;

import java.awt.Point;

/**
 * used by TopSort module for positioning
 */
public class PRLayNodeInf implements Cloneable {

    private Object m_external = null;
    //The info class for the TID sort
    private ZWSKInfo m_extDimInfoWSK;

    //The info class for the TID sort
    private ZDimensionInfo m_extDimInfoWSK2;

    //The following attributes are needed for the base coordinates calculation
    //mark used for depth first searching
    private boolean m_isMarked = false;
    //The completation number used in the depth first search
    private int m_completitionNumber = 0;
    //The completation number also used in depth first search
    private int m_DFSnumber = 0;
    //The Y rank of the node
    private int m_yRank = 0;
    //The X rank of the node
    private int m_xRank = 0;
    //The Cell coordinate
    private Point m_cell = new Point();
    //The component number
    private int m_compo = 0;
    //The original Node (only for dummy nodes)
    private LayNodeInterface m_origNode = null;
    //Is the node already positioned?
    private boolean m_isPositioned = false;
    //Neighbours of this node
    private ZMultiNeighbours m_neighs = null;

    /**
     * Numbers, ranks and the component start at 0, with the node unmarked and unpositioned. The
     * cell starts at (0,0) and all references start null.
     */
    public PRLayNodeInf() {
    }

    /**
     * The copy shares the external object, both dimension infos, the original node and the
     * neighbours with this one. Only the cell point is duplicated.
     */
    public Object clone() {
        PRLayNodeInf prLayNodeInf = null;
        try {
            prLayNodeInf = (PRLayNodeInf) super.clone();
            // Duplicated so that moving the copy's cell does not move this node's cell. If the
            // cell was set to null, the failure is swallowed and the copy keeps a null cell.
            prLayNodeInf.setCell((Point) getCell().clone());
        } catch (Exception ex) {
        }
        return prLayNodeInf;
    }

    public void setExternal(Object field) {
        m_external = field;
    }

    public Object getExternal() {
        return m_external;
    }

    public void setIsMarked(boolean ismarked) {
        m_isMarked = ismarked;
    }

    public boolean isMarked() {
        return m_isMarked;
    }


    public void setCompNum(int num) {
        m_completitionNumber = num;
    }

    public int getCompNum() {
        return m_completitionNumber;
    }

    public void setDFSNum(int num) {
        m_DFSnumber = num;
    }

    public int getDFSNum() {
        return m_DFSnumber;
    }

    public void setXRank(int Rank) {
        m_xRank = Rank;
    }

    public int getXRank() {
        return m_xRank;
    }

    public void setYRank(int yRank) {
        m_yRank = yRank;
    }

    public int getYRank() {
        return m_yRank;
    }

    public void setCompo(int compo) {
        m_compo = compo;
    }

    public int getCompo() {
        return m_compo;
    }

    public void setNeighs(ZMultiNeighbours field) {
        m_neighs = field;
    }

    public ZMultiNeighbours getNeighs() {
        return m_neighs;
    }

    public void setOrigNode(LayNodeInterface node) {
        m_origNode = node;
    }

    public LayNodeInterface getOrigNode() {
        return m_origNode;
    }

    public void setIsPositioned(boolean isPositioned) {
        m_isPositioned = isPositioned;
    }

    public boolean isPositioned() {
        return m_isPositioned;
    }

    public void setCell(Point cell) {
        // Stored by reference, so the caller's point and this node's cell are the same object.
        m_cell = cell;
    }

    public Point getCell() {
        return m_cell;
    }

    public void setExtDimInfoWSK(ZWSKInfo value) {
        m_extDimInfoWSK = value;
    }

    public ZWSKInfo getExtDimInfoWSK() {
        return m_extDimInfoWSK;
    }

    public void setExtDimInfoWSK2(ZDimensionInfo value) {
        m_extDimInfoWSK2 = value;
    }

    public ZDimensionInfo getExtDimInfoWSK2() {
        return m_extDimInfoWSK2;
    }

}
