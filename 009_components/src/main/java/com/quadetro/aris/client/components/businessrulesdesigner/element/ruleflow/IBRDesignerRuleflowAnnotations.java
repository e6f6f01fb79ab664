/*
 * String keys for the annotations stored on ruleflow model objects through the secondary asset
 * model API. The view reads the designer keys on the flow diagram and the inflection points key on
 * each flow edge.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.element.ruleflow;

public interface IBRDesignerRuleflowAnnotations {

	public static final String ACTIVITY_SHAPE_BGR_BRUSHTYPE = "activity-shape-bgr-brushtype";
	public static final String ACTIVITY_SHAPE_BGR_COLOR_1 = "activity-shape-bgr-color_1";
	public static final String ACTIVITY_SHAPE_BGR_COLOR_2 = "activity-shape-bgr-color_2";
	public static final String ACTIVITY_SHAPE_LINE_COLOR = "activity-shape-line_color";
	public static final String ACTIVITY_SHAPE_LINE_WEIGHT = "activity-shape-line_weight";
	public static final String ACTIVITY_SHAPE_FONT = "activity-shape-font";	
	
	public static final String	RULEFLOW_DESIGNER_GRIDAVAILABLE 		= "ruleflow-designer-gridavailable";
	public static final String	RULEFLOW_DESIGNER_GRID_WIDTH 			= "ruleflow-designer-grid-width";
	public static final String	RULEFLOW_DESIGNER_GRID_BGR_COLOR 		= "ruleflow-designer-bgr_color";
	public static final String 	RULEFLOW_DESIGNER_ZOOMSIZE 				= "ruleflow-designer-zoomsize";
	
	public static final String  RULEFLOW_DESIGNER_EDGE_WEIGHT 			= "ruleflow-designer-edge-weight";
	public static final String  RULEFLOW_DESIGNER_EDGE_COLOR 			= "ruleflow-designer-edge-color";
	public static final String  RULEFLOW_DESIGNER_EDGE_RIGHTANGLED 		= "ruleflow-designer-edge-rightangled";
	public static final String  RULEFLOW_DESIGNER_EDGE_ARCRADIUS 		= "ruleflow-designer-edge-arc_radius";
	public static final String  RULEFLOW_DESIGNER_EDGE_CURVERADIUS 		= "ruleflow-designer-edge-curve_radius";

	/**
	 * Its value is parsed by BRDesignerRuleflowOperations.getPoints; an edge without it gets two
	 * corner points written back through pointsToString.
	 */
	public static final String 	INFLECTION_POINTS 						= "inflection-points";
	public static final String 	ARISMODEL_GUIDSTRING 					= "arismodel-guidstring";

	
}
