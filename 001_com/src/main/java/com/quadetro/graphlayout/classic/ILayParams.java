/*
 * Extends ILayoutParams with integer and boolean layout options. Each option has a setter and a
 * getter, and the constants give named integer choices. Each constant group, identified by its
 * name prefix, numbers its choices 0, 1 and 2, so constants from different groups share values.
 * The int setters take any int, so nothing in this interface limits them to these constants.
 */
package com.quadetro.graphlayout.classic;

import com.quadetro.graphlayout.ILayoutParams;

public interface ILayParams extends ILayoutParams {
    /**
     * SPREAD_HIERARCHIC is declared before ORIGINAL_LIKE, but its value is 2; compare these
     * constants by value, not by their order in the file.
     */
    public static final int NORMAL_QPG = 0;

    public static final int SPREAD_HIERARCHIC = 2;

    public static final int ORIGINAL_LIKE = 1;

    public static final int LONGESTPATHPOSITION_MIDDLE = 0;

    public static final int LONGESTPATHPOSITION_LEFT = 1;

    public static final int LONGESTPATHPOSITION_RIGHT = 2;

    public static final int EPKALGORITHM_CENTERED = 0;

    public static final int EPKALGORITHM_LONGESTPATH = 1;

    public static final int EPKALGORITHM_WEIGHTEDPATH = 2;

    public static final int ROOTS_ALL_TOP = 0;

    public static final int ROOTS_SINGLE_DOWN = 1;

    public static final int ROOTS_ALL_DOWN = 2;

    public static final int ROOTPOSITION_CENTERED = 0;

    public static final int ROOTPOSITION_LEFT = 1;

    public static final int ROOTPOSITION_RIGHT = 2;

    public static final int ARRANGESATELLITES_LINEAR_HORIZ = 0;

    public static final int ARRANGESATELLITES_QUADRATIC = 1;

    public static final int ARRANGESATELLITES_LINEAR_VERTICAL = 2;

    /**
     * The int-valued options each have a constant group of their own, and the boolean options have
     * none.
     */
    void setChangeSonArrangement(int i);

    int getChangeSonArrangement();

    void setEPKhorizontal(boolean b);

    boolean isEPKhorizontal();

    void setEPKAlgo(int i);

    int getEPKAlgo();

    void setOptimizeLanes(boolean b);

    boolean isOptimizeLanes();

    void setQPGAlgorithm(int qpgAlgorithm);

    int getQPGAlgorithm();

    void setQPGQuality(int qpgQuality);

    int getQPGQuality();

    void setQPGGapNum(int qpgGapNum);

    int getQPGGapNum();

    void setMakeSpace(boolean makeSpace);

    boolean isMakeSpace();

    void setArrangeSatellitesType(int arrangeSatellitesType);

    int getArrangeSatellitesType();

    void setLongestPathPosition(int pos);

    int getLongestPathPosition();

    void setRootDown(int rootDownDetails);

    int getRootDown();

    void setRootPosition(int rootPosition);

    int getRootPosition();

    void setReducePorts(boolean reducePorts);

    boolean isReducePorts();
}
