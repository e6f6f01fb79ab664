/*
 * Holds the option values of one layout algorithm as public fields and turns them into the
 * parameter object a layouter reads. The constructor fills a common baseline and then lets
 * LayoutGUIHelper.overwriteDefaultParams patch it for the algorithm id set just before, so the id
 * must be in place first. copy, equals and hashCode each cover the same full set of fields, which
 * keeps copies equal and equal values hashed alike. convertToILayoutParams asks
 * LayoutParamsFactory for a fresh ILayParams and transfers a subset of the fields, decoding the
 * longest-path option into two target settings on the way.
 */
package com.quadetro.graphlayout;

import com.quadetro.graphlayout.classic.ILayParams;
import com.quadetro.graphlayout.classic.logic.base.LayParamImpl;

import java.io.Serializable;

/**
 * Class for containing Layout Params for one Layout Algorithm.
 *
 * @see com.quadetro.graphlayout.ALayoutParamSet
 */
public class ALayoutParams implements Cloneable, Serializable {

    /**
     * Fixed serialization id; changing it stops instances serialized under the old value from
     * being read back.
     */
    private static final long serialVersionUID = 8869821408315472986L;

    /**
     * Layout algorithm ID.
     */
    public int m_algoClassID;

    /**
     * Defaults to true and is handed unchanged to setMakeSpace during conversion.
     */
    public boolean m_bMakeSpace;

    /**
     * Defaults to 1 and is passed to setArrangeSatellitesType.
     */
    public int m_nArrangeSatellites;

    /**
     * Defaults to 2; it takes part in copy, equals and hashCode, but convertToILayoutParams does
     * not pass it on.
     */
    public int m_nQuality;

    /**
     * Defaults to 0; like m_nQuality it is copied and compared but not transferred by the
     * conversion.
     */
    public int m_nGapNum;

    public int m_nRootPosition;

    /**
     * Stored choice from 0 to 3 that convertToILayoutParams splits into a longest path position
     * and an EPC algorithm value; any other value acts like 0.
     */
    public int m_nLongestPathPosition;

    public int m_nRootDown;

    /**
     * Horizontal spacing, 100 by default, sent to setLayXSpacing; m_nYSpaces below goes to
     * setLayYSpacing the same way.
     */
    public int m_nXSpaces;

    public int m_nYSpaces;

    /**
     * False in the baseline, but the BPMN and PTP defaults in LayoutGUIHelper set it to true;
     * conversion passes it to setEPKhorizontal.
     */
    public boolean m_bHorizontal;

    /**
     * Defaults to 2 and becomes the target's setChangeSonArrangement value.
     */
    public int m_nGoToVertical;

    public boolean m_bOptimzeLanes;

    public boolean m_bScale;

    /**
     * Defaults to 1 and is passed to setQPGAlgorithm for every algorithm id, not only QPG.
     */
    public int m_nAlgorithm;

    public boolean m_bReducePorts;
    /**
     * False by default and true for the PTP defaults; it reaches the converted parameters only
     * when they are a LayParamImpl.
     */
    public boolean m_allowEdgeRoutingThroughObjects;

    /**
     * The two margins, the minimum port distance and the grid size (10, 10, 5 and 10 by default)
     * are copied, compared and hashed, but convertToILayoutParams sets none of them.
     */
    public int m_nTopMargin;
    public int m_nLeftMargin;
    public int m_nMinPortDistance;

    public int m_nGridSize;


    /**
     * Any int is accepted; an id outside 0 to NUM_ALGOS-1 keeps the plain baseline because no case
     * of overwriteDefaultParams matches, though ALayoutParamSet.setParams rejects such an object.
     */
    public ALayoutParams(int layalgoid) {
        m_algoClassID = layalgoid;

        // The baseline must come first so the algorithm-specific step only has to set the fields
        // it changes; in the other order its values would be overwritten.
        this.initWithDefaults();
        
        //and now overwrite those layout properties with the algorithm specific defaults:
        LayoutGUIHelper.overwriteDefaultParams(this);
    }

    /**
     * Sets every field except m_algoClassID, so a new object never relies on Java's zero and false
     * field defaults for its options.
     */
    private void initWithDefaults() {
        m_nAlgorithm = 1;
        m_nGapNum = 0; // 0

        m_nGoToVertical = 2; // 2
        m_bHorizontal = false; // false
        m_nLongestPathPosition = 0; // 0
        m_bMakeSpace = true; // true
        m_bOptimzeLanes = true; // true
        m_nQuality = 2; // 2
        m_bReducePorts = true; // true
        m_nRootDown = 1; // 1
        m_nRootPosition = 0; // 0
        m_nArrangeSatellites = 1; // 1
        m_bScale = true; // true
        m_nXSpaces = 100; // 100
        m_nYSpaces = 100; // 100
        m_nTopMargin = 10;                     // 10
        m_nLeftMargin = 10;                     // 10
        m_nMinPortDistance = 5;                     // 5
        m_nGridSize = 10;                     // 10
        m_allowEdgeRoutingThroughObjects = false;   // false

    }


    /**
     * Object.clone copies each field; since all fields are primitives, the clone shares no state
     * with the original. Implementing Cloneable keeps super.clone from throwing.
     */
    public Object clone()
          throws CloneNotSupportedException {
        return super.clone();
    }

    /**
     * Copies the algorithm id along with the options, so the target takes on the source's
     * identity; a null argument fails with a NullPointerException at the first read.
     */
    public void copy(ALayoutParams o) {
        m_algoClassID = o.m_algoClassID;
        m_nAlgorithm = o.m_nAlgorithm;
        m_nGapNum = o.m_nGapNum;
        m_nGoToVertical = o.m_nGoToVertical;
        m_bHorizontal = o.m_bHorizontal;
        m_nLongestPathPosition = o.m_nLongestPathPosition;
        m_bMakeSpace = o.m_bMakeSpace;
        m_bOptimzeLanes = o.m_bOptimzeLanes;
        m_nQuality = o.m_nQuality;
        m_bReducePorts = o.m_bReducePorts;
        m_nRootDown = o.m_nRootDown;
        m_nRootPosition = o.m_nRootPosition;
        m_nArrangeSatellites = o.m_nArrangeSatellites;
        m_bScale = o.m_bScale;
        m_nXSpaces = o.m_nXSpaces;
        m_nYSpaces = o.m_nYSpaces;
        m_nTopMargin = o.m_nTopMargin;
        m_nLeftMargin = o.m_nLeftMargin;
        m_nMinPortDistance = o.m_nMinPortDistance;
        m_nGridSize = o.m_nGridSize;
        m_allowEdgeRoutingThroughObjects = o.m_allowEdgeRoutingThroughObjects;
    }

    /**
     * Compares this parameter set with the passed object.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ALayoutParams)) {
            return false;
        }
        ALayoutParams trueObj = (ALayoutParams) o;
        // Booleans are checked before ints and the first difference returns false; the order
        // affects only how soon a mismatch is found.
        if (m_bHorizontal != trueObj.m_bHorizontal) {
            return false;
        }
        if (m_bMakeSpace != trueObj.m_bMakeSpace) {
            return false;
        }
        if (m_bOptimzeLanes != trueObj.m_bOptimzeLanes) {
            return false;
        }
        if (m_bReducePorts != trueObj.m_bReducePorts) {
            return false;
        }
        if (m_bScale != trueObj.m_bScale) {
            return false;
        }
        if (m_algoClassID != trueObj.m_algoClassID) {
            return false;
        }
        if (m_nAlgorithm != trueObj.m_nAlgorithm) {
            return false;
        }
        if (m_nArrangeSatellites != trueObj.m_nArrangeSatellites) {
            return false;
        }
        if (m_nGapNum != trueObj.m_nGapNum) {
            return false;
        }
        if (m_nGoToVertical != trueObj.m_nGoToVertical) {
            return false;
        }
        if (m_nGridSize != trueObj.m_nGridSize) {
            return false;
        }
        if (m_nLeftMargin != trueObj.m_nLeftMargin) {
            return false;
        }
        if (m_nLongestPathPosition != trueObj.m_nLongestPathPosition) {
            return false;
        }
        if (m_nMinPortDistance != trueObj.m_nMinPortDistance) {
            return false;
        }
        if (m_nQuality != trueObj.m_nQuality) {
            return false;
        }
        if (m_nRootDown != trueObj.m_nRootDown) {
            return false;
        }
        if (m_nRootPosition != trueObj.m_nRootPosition) {
            return false;
        }
        if (m_nTopMargin != trueObj.m_nTopMargin) {
            return false;
        }
        if (m_nXSpaces != trueObj.m_nXSpaces) {
            return false;
        }
        if (m_nYSpaces != trueObj.m_nYSpaces) {
            return false;
        }
        if (m_allowEdgeRoutingThroughObjects != trueObj.m_allowEdgeRoutingThroughObjects) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Polynomial hash with multiplier 29 over the same fields equals compares, so equal
        // objects hash alike; int overflow simply wraps. Example: id 0 gives 0, m_bMakeSpace true
        // then gives 29*0+1 = 1, and m_nArrangeSatellites 1 gives 29*1+1 = 30.
        int aResult = m_algoClassID;
        aResult = 29 * aResult + (m_bMakeSpace ? 1 : 0);
        aResult = 29 * aResult + m_nArrangeSatellites;
        aResult = 29 * aResult + m_nAlgorithm;
        aResult = 29 * aResult + m_nQuality;
        aResult = 29 * aResult + m_nGapNum;
        aResult = 29 * aResult + m_nRootPosition;
        aResult = 29 * aResult + m_nLongestPathPosition;
        aResult = 29 * aResult + m_nRootDown;
        aResult = 29 * aResult + m_nXSpaces;
        aResult = 29 * aResult + m_nYSpaces;
        aResult = 29 * aResult + (m_bHorizontal ? 1 : 0);

        aResult = 29 * aResult + m_nGoToVertical;
        aResult = 29 * aResult + (m_bOptimzeLanes ? 1 : 0);
        aResult = 29 * aResult + (m_bScale ? 1 : 0);
        aResult = 29 * aResult + (m_bReducePorts ? 1 : 0);
        aResult = 29 * aResult + m_nTopMargin;
        aResult = 29 * aResult + m_nLeftMargin;
        aResult = 29 * aResult + m_nMinPortDistance;
        aResult = 29 * aResult + m_nGridSize;
        aResult = 29 * aResult + (m_allowEdgeRoutingThroughObjects ? 1 : 0);
        return aResult;
    }


    /**
     * return the ILayoutParams representation for this layout param set.
     * @param layoutAlgo the layout algo id which specifies the where the algo param values go into the ILayoutParams representation
     * @return a new ILayoutParams structure with the values from this ALayoutParams
     * @see ILayoutParams
     */
    public ILayoutParams convertToILayoutParams(int layoutAlgo) {
        ILayParams toLayout;
        // The factory result is cast to ILayParams, so a factory object of another type fails here
        // with a ClassCastException.
        toLayout = (ILayParams) LayoutParamsFactory.createLayoutParams(layoutAlgo);
        // The algorithm number is stored on the result as well as used to create it.
        toLayout.setLayoutAlgoNr(layoutAlgo);
        // maps the stored longest path option to longest path position and EPC algorithm
        switch (m_nLongestPathPosition) {
            // Decoding as (position, EPC algorithm): 0 gives (0,0), 1 gives (0,1), 2 gives (1,1),
            // 3 gives (2,1); so a stored 2 sets position 1 and EPC algorithm 1.
            case 0:
                toLayout.setLongestPathPosition(0);
                toLayout.setEPKAlgo(0);
                break;
            case 1:
                toLayout.setLongestPathPosition(0);
                toLayout.setEPKAlgo(1);
                break;
            case 2:
                toLayout.setLongestPathPosition(1);
                toLayout.setEPKAlgo(1);
                break;
            case 3:
                toLayout.setLongestPathPosition(2);
                toLayout.setEPKAlgo(1);
                break;
            // Out-of-range stored values fall back to the same pair as 0.
            default:
                toLayout.setLongestPathPosition(0);
                toLayout.setEPKAlgo(0);
                break;
        }

        toLayout.setMakeSpace(this.m_bMakeSpace);
        toLayout.setRootDown(this.m_nRootDown);
        toLayout.setRootPosition(this.m_nRootPosition);
        toLayout.setEPKhorizontal(this.m_bHorizontal);
        toLayout.setLayXSpacing(this.m_nXSpaces);
        toLayout.setLayYSpacing(this.m_nYSpaces);
        toLayout.setArrangeSatellitesType(this.m_nArrangeSatellites);
        toLayout.setChangeSonArrangement(this.m_nGoToVertical);
        toLayout.setOptimizeLanes(this.m_bOptimzeLanes);
        toLayout.setAdaptNodeSize(this.m_bScale);
        toLayout.setQPGAlgorithm(this.m_nAlgorithm);
        toLayout.setReducePorts(this.m_bReducePorts);

        // The crossing-edges flag is set only through the LayParamImpl type; for any other
        // ILayParams the m_allowEdgeRoutingThroughObjects value is dropped.
        if (toLayout instanceof LayParamImpl) {
            LayParamImpl paramImpl = (LayParamImpl) toLayout;
            paramImpl.setIsAllowCrossingEdges(m_allowEdgeRoutingThroughObjects);
        }

        return toLayout;
    }

}
