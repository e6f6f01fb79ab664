package com.quadetro.graphlayout;

/**
 * <p>Description: The Interface for a single layout Algorithm</p>
 */
public interface ILayouter {

    /**
     * Layout the given {@link com.quadetro.graphlayout.ILayoutGraph}.
     * @param toLayout the graph model to be layouted.
     */
    void layout(ILayoutGraph toLayout);


}
