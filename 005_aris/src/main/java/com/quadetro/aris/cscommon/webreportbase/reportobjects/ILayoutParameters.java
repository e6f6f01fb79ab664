/*
 * Bundles the settings for arranging selected symbols as getter and setter pairs over plain int
 * and boolean values, so a caller can adjust single settings before passing the object on to the
 * arrange call.
 */
package com.quadetro.aris.cscommon.webreportbase.reportobjects;

import com.quadetro.aris.common.annotations.scripthelp.Arishelp;

/**
 * Interface, for the object to set the parameters, for the method for arranging selected symbols (Selection.Arrange)
 *  
 */
@Arishelp
public interface ILayoutParameters
{
    int getArrangeSatellites();

    void setArrangeSatellites(int nArrangeSatellites);

    /**
     * The algorithm is the one setting here with a getter but no setter, so it can be read but not
     * changed through this interface.
     */
    int getAlgorithm();

    int getQuality();

    void setQuality(int nQuality);

    int getGapCount();

    void setGapCount(int nGapCount);

    int getRootPosition();

    void setRootPosition(int nRootPosition);

    int getLongestPathPosition();

    void setLongestPathPosition(int nLongestPathPosition);

    int getRootNodePosition();

    void setRootNodePosition(int nRootNodePosition);

    int getSpacingX();

    void setSpacingX(int nSpacingX);

    int getSpacingY();

    void setSpacingY(int nSpacingY);

    boolean isHorizontalLayout();

    void setHorizontalLayout(boolean bHorizontalLayout);

    int getChangeToVertical();

    void setChangeToVertical(int nChangeToVertical);

    /**
     * This boolean getter uses a get prefix, unlike the other boolean settings, which use is.
     */
    boolean getAdaptColumnsAndRows();

    void setAdaptColumnsAndRows(boolean bAdaptColumnsAndRows);

    boolean isScaleObjects();

    void setScaleObjects(boolean bScaleObjects);

    boolean isMinimizeCxnAnchors();

    void setMinimizeCxnAnchors(boolean bMinimizeCxnAnchors);

    boolean isInsertSpace();

    void setInsertSpace(boolean bInsertSpace);

    int getStrategy();

    void setStrategy(int nStrategy);
}
