package com.quadetro.aris.cltech.common.core.layoutoptions;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 *@CORBA
 *Layout parameters
 */
public class VLayoutParams implements Serializable, ICLObject {

    /**
     * Keep this value fixed so serialized instances from other builds still read back. Change it
     * only when the serialized form is meant to break.
     */
    static final long serialVersionUID = -7043335369946354361L;

    /**
     *@CORBA
     *algorithm number
     */
    public int m_nAlgoNum;

    /**
     *@CORBA
     *make space for lines
     */
    public boolean m_bMakeSpace;

    /**
     *@CORBA
     *how to handle satellite symbols
     */
    public int m_nArrangeSatellites;



    /**
     *@CORBA
     *algorithm used
     */
    public int m_nAlgorithm;

    /**
     *@CORBA
     *quality mode
     */
    public int m_nQuality;

    /**
     *@CORBA
     *number of gaps
     */
    public int m_nGapNum;



    /**
     *@CORBA
     *position of the root cell
     */
    public int m_nRootPosition;

    /**
     *@CORBA
     *position of the longest path
     */
    public int m_nLongestPathPosition;

    /**
     *@CORBA
     *downward placement of the root cell
     */
    public int m_nRootDown;



    /**
     *@CORBA
     *X-spaces
     */
    public int m_nXSpaces;

    /**
     *@CORBA
     *Y-spaces
     */
    public int m_nYSpaces;

    /**
     *@CORBA
     *horizontal layout
     */
    public boolean m_bHorizontal;

    /**
     *@CORBA
     *when to go to vertical
     */
    public int m_nGoToVertical;

    /**
     *@CORBA
     *optimize lanes
     */
    public boolean m_bOptimzeLanes;

    /**
     *@CORBA
     *scale
     */
    public boolean m_bScale;

    /**
     *@CORBA
     *reduce ports
     */
    public boolean m_bReducePorts;



    /**
     *@CORBA
     *top margin
     */
    public int m_nTopMargin;

    /**
     *@CORBA
     *left margin
     */
    public int m_nLeftMargin;

    /**
     *@CORBA
     *min port distance
     */
    public int m_nMinPortDistance;

    /**
     *@CORBA
     *grid size
     */
    public int m_nGridSize;


    /**
     * Leaves every int field at 0 and every boolean at false. Callers then fill in the public
     * fields directly.
     */
    public VLayoutParams() {
        super();
    }

    /**
     * Arguments follow the field declaration order. Almost all are int or boolean, so two swapped
     * arguments of the same type still compile and are not caught.
     */
    public VLayoutParams(int m_nAlgoNum_, boolean m_bMakeSpace_, int m_nArrangeSatellites_, int m_nAlgorithm_, int m_nQuality_, int m_nGapNum_, int m_nRootPosition_, int m_nLongestPathPosition_, int m_nRootDown_, int m_nXSpaces_, int m_nYSpaces_, boolean m_bHorizontal_, int m_nGoToVertical_, boolean m_bOptimzeLanes_, boolean m_bScale_, boolean m_bReducePorts_, int m_nTopMargin_, int m_nLeftMargin_, int m_nMinPortDistance_, int m_nGridSize_) {
        super();
        this.m_nAlgoNum = m_nAlgoNum_;
        this.m_bMakeSpace = m_bMakeSpace_;
        this.m_nArrangeSatellites = m_nArrangeSatellites_;
        this.m_nAlgorithm = m_nAlgorithm_;
        this.m_nQuality = m_nQuality_;
        this.m_nGapNum = m_nGapNum_;
        this.m_nRootPosition = m_nRootPosition_;
        this.m_nLongestPathPosition = m_nLongestPathPosition_;
        this.m_nRootDown = m_nRootDown_;
        this.m_nXSpaces = m_nXSpaces_;
        this.m_nYSpaces = m_nYSpaces_;
        this.m_bHorizontal = m_bHorizontal_;
        this.m_nGoToVertical = m_nGoToVertical_;
        this.m_bOptimzeLanes = m_bOptimzeLanes_;
        this.m_bScale = m_bScale_;
        this.m_bReducePorts = m_bReducePorts_;
        this.m_nTopMargin = m_nTopMargin_;
        this.m_nLeftMargin = m_nLeftMargin_;
        this.m_nMinPortDistance = m_nMinPortDistance_;
        this.m_nGridSize = m_nGridSize_;
    }

    /*! Liefert den Wert der Objekteigenschaft 'CLID'. */
    public String _getCLID() {
        // Fixed CORBA-style repository ID, version 1.0. The module name layoutoptions here does
        // not follow the Java package name.
        return  "IDL:layoutoptions/VLayoutParams:1.0";
    }
}
