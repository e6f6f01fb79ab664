package com.quadetro.graphlayout;

/**
 * This interface gives some common methods for all Layout Algorithms
 */
public interface ILayoutParams {

    //------------------------------------------------------------------------------
    //  set/get x- and y-spacing
    //------------------------------------------------------------------------------
    void setLayXSpacing(int xs);

    int getLayXSpacing();

    void setLayYSpacing(int ys);

    int getLayYSpacing();

    /**
     * ALayoutParams.convertToILayoutParams sets this to the same id it passed to the factory.
     */
    void setLayoutAlgoNr(int algoNr);

    int getLayoutAlgoNr();

    /**
     * Filled from ALayoutParams.m_bScale during conversion.
     */
    void setAdaptNodeSize(boolean scale);

    boolean isAdaptNodeSize();


    int getMinPortDistance();
    
    void setMinPortDistance(int distance);
    
}
