package com.quadetro.graphlayout.uml.layout.hierarchical;

import com.quadetro.graphlayout.ILayoutGraph;
import com.quadetro.graphlayout.ILayoutParams;
import com.quadetro.graphlayout.ILayouter;
import com.quadetro.graphlayout.uml.layout.IGraphLayout;

/**
 * The AHierarchicalTwoEdgeTypeLayouter is to layout
 * a graph with AHierarchicalTwoEdgeTypeLayouterParam in contrast to
 * AHierarchicalTwoEdgeTypeLayouterImpl this class holds the ILayoutParams
 * it uses in it layout function
 */
public class AHierarchicalTwoEdgeTypeLayouter implements ILayouter {
    /**
     * the layout parameters
     */
    private ILayoutParams m_params;

    /**
     * Constructor.
     *
     * @param params the layout params
     */
    public AHierarchicalTwoEdgeTypeLayouter(ILayoutParams params) {
        // Kept as given. layout casts it to AHierarchicalTwoEdgeTypeLayouterParam.
        m_params = params;
    }

    /**
     * This is the main method of the class. It starts the calculation
     * of the resulting layout.
     *
     * @param layout the layout assigned to the graph
     */
    public void layout(ILayoutGraph layout) {
        // All layout work runs in the constructor of the Impl. Both casts throw ClassCastException
        // for other parameter or graph types.
        new AHierarchicalTwoEdgeTypeLayouterImpl
                ((AHierarchicalTwoEdgeTypeLayouterParam) m_params, (IGraphLayout) layout);
    }

}
