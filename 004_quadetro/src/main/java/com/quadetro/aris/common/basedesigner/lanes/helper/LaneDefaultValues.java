package com.quadetro.aris.common.basedesigner.lanes.helper;

import com.quadetro.aris.common.basedesigner.utilities.DesignerColors;
import com.quadetro.framework.graphics.implementation.AGraphicsFont;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;

import java.awt.Color;

/**
 * @note The default values in this class are used for painting the lanes and
 *       the side panels of the lane control. This can be different from the
 *       design properties or the model settings.
 */
public abstract class LaneDefaultValues {
	/** Empty string definition */
	public static final String  EMPTY_STRING 					= ""; 												

	/** Default lane size */
	public static final int LANE_SIZE 							= 500;

	/** Default Minimal lane size */
	public static final int LANE_MIN_SIZE 						= 1;
	
	/** Default Maximal lane size */
	public static final int LANE_MAX_SIZE 						= 5000;
	
	/** Default backgound color for header of the lanes */
	public static final Color LANE_HEADER_BG_COLOR 				= DesignerColors.getLaneHeaderBackgroundColor();
	
	/** Default size for the separator lines between the lanes */
	public static final int LANE_SEPARATOR_WIDTH 				= 3;
	
	/** Default color for the separator lines between the lanes */
	public static final Color LANE_SEPARATOR_COLOR 				= DesignerColors.getLaneSeparatorColor();
	
	/**
	 *  Default color for the separator lines between the header and the side
	 *  panel of the lanes 
	 */
	public static final Color LANEHEADER_SEPARATOR_COLOR		= DesignerColors.getLaneHeaderSeparatorColor();
	
	/**
	 *  Default value of the width of the lane control elements. These elements
	 *  can be moved or sized 
	 */
	public static final int LANEHEADER_CONTROL_SIZE				= 20;											
	
	/** Default back ground color of the selected lane */
	public static final Color SELECTED_LANE_HEADER_BG_COLOR 	= DesignerColors.getSelectedLaneHeaderBackgroundColor(); 	
	
	/** Default size of the border area for resize of a hor lane 							*/
	public static final int LANE_BORDER_AREA 					= 5; 												
	
	/** Default font for the lane headers 													*/
	public static final AGraphicsFont LANE_HEADER_FONT			= new AGraphicsFont(11, false, false, false, false, 0, "SansSerif", Color.black);	

	/** Default pen for the separator line between the lanes 								*/
	public static final AGraphicsPen LANE_SEPARATOR_PEN			= new AGraphicsPen(
																		0, 
																		LANE_SEPARATOR_WIDTH, 
																		LANE_SEPARATOR_COLOR );
	
	/** Default background color of the tooltip header */
	public static final Color LANE_TOOLTIP_HEADER_BG_COLOR		= DesignerColors.getToolTipHeaderBackgroundColor();

	/** Default background color of the tooltip */
	public static final Color LANE_TOOLTIP_BG_COLOR				= DesignerColors.getToolTipBackgroundColor();

	/** Default background color of the group of corner in the left upper corner */
	public static final Color CORNER_BG_COLOR 					= DesignerColors.getCornerBackgroundColor();

	/** Default separator color of the group of corner in the left upper corner */
	public static final Color CORNER_SEPARATOR_COLOR 			= DesignerColors.getCornerSeparatorColor();

	/** Enlarge factor used as helper for lane header print & export 						*/
	public static final double LANEHEADER_PRINT_EXPORT_ENLARGE_FACTOR = 3d;						

	/** Prefix used for naming horizontal lanes								*/
	public static final String HOR_LANE_NAME_PREFIX  = "HOR_LANE_";
	/** Prefix used for naming vertical lanes								*/
	public static final String VERT_LANE_NAME_PREFIX = "VERT_LANE_";
}
