package com.quadetro.graphlayout;

/**
 * <p>Description: Interface for Converting the graph objects that will be layed out</p>
 */
public interface ILayoutConverter {

    /**
     * Returns the model type num this converter handles.
     * @return the model type num
     */
    int getModelTypeNum();

    /**
     * Converts the graph entity model into the core graph structure ({@link ILayoutGraph}) used
     * for the layout.
     * @param layoutGraph the layout graph
     */
    void convert(ILayoutGraph layoutGraph);

    /**
     * Converts the layouted graph to a graph entity model.
     * @param layoutGraph the layout graph
     */
    void convertBack(ILayoutGraph layoutGraph);

}
