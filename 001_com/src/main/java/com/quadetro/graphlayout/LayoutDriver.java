package com.quadetro.graphlayout;

import com.quadetro.graphlayout.manipulation.LayoutStructureManipulation;

/**
 * Class for driving the layout procedure.<br>
 * Uses the ILayoutGraph structure to transfer user graph entities
 * into the layout and convert them back.
 */
public class LayoutDriver {

    /**
     * Does the layout procedure according to given parameters.
     * @param converter core layout converter implementation (Input converter:  reads graph -> produces core graph elements).
     * @param params layout specific parameters
     */
    public void layout(ILayoutConverter converter, ILayoutParams params) {
        // Runs before the graph and the layouter are created, since both are built from these
        // params.
        LayoutTypeFactory.overwriteDefaultParams(params);

        ILayoutGraph layoutGraph = LayoutTypeFactory.createLayoutGraph(params);

        // The graph must be filled before preprocessing. Pre- and postprocessing both depend on
        // the converter's model type number.
        converter.convert(layoutGraph);
        //do the preprocessing steps before layout
        LayoutStructureManipulation.preprocess(layoutGraph, converter.getModelTypeNum());

        //doing the layout
        ILayouter layouter = LayoutTypeFactory.createLayouter(params);
        // Layout runs between pre- and postprocessing. convertBack comes last so the model
        // receives the postprocessed result.
        layouter.layout(layoutGraph);

        //doing the manipulations after the layout
        LayoutStructureManipulation.postprocess(layoutGraph, converter.getModelTypeNum(), params);

        //apply the modifications made in core structure to the graph (Output converter: core graph elements -> write to graph).
        converter.convertBack(layoutGraph);
    }
}
