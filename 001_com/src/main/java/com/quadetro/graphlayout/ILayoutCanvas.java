package com.quadetro.graphlayout;

/**
 * <p>Description: Interface for accessing a canvas for drawing graphs.</p>
 */
public interface ILayoutCanvas
{

    /**
     * Method for creating a new diagram to a canvas
     * and for appending the referenced graph
     *
     * @param model The graph to insert into the diagram.
     */
    void addGraphElements(ILayoutGraph model);

    /**
     * Paired with getGridSize.
     */
    void setGridSize(int size);

    int getGridSize();

    /**
     * Method for getting the vertical lanes of the Diagram
     * @return the lanes of the diagram
     */
    int[][] getVLanesAsArray();

    /**
     * Takes lanes in the same int[][] form that getVLanesAsArray returns, as setHLanes does for
     * horizontal lanes.
     */
    void setVLanes(int[][] vLanes);

    /**
     * Method for getting the horizontal lanes of the Diagram
     * @return the lanes of the diagram
     */
    int[][] getHLanesAsArray();

    /**
     * Method for setting the lanes to the Diagram 
     * @param hLanes the lanes of the diagram
     */
    void setHLanes(int[][] hLanes);

}
