package com.quadetro.graphlayout.uml.layout.hierarchical;

/**
 * Common interface of all compound id of hierarchical graph lyouter.
 */
public interface ICompoundLayerID
{
    /**
     * Appends a component to the compound id. Use lastLayerNum to read.
     */
    public void appendLayerNum( int nLayerNum_);

    /**
     * Returns component number of last added level.
     */
    public int lastLayerNum();

    /**
     * Returns the compound layer id as integer array.
     */
    public int[] toArray();
}
