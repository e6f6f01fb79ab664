/*
 * Gathers the designer's fixed defaults as public static final fields of an abstract class, read
 * as DefaultValues.NAME rather than through an instance. They cover units and pane size, docking
 * and toolbar sizes, zoom, print and grid limits, layer names, resource suffixes, default meta
 * infos and shared empty arrays. Colors, meta infos, the lane, font, pen, brush and dialog access
 * are each created once when the class initializes, and every field keeps that one object. Several
 * values are derived from others, so changing a base constant also moves the values built on it.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.core;

import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ToolBarStyle;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.core.DialogConfigAccess;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.IInteraction;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.IInteractionKeyOperation;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.INodeTracker;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.tracker.MoveTracker;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.ILane;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.ILaneMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.helper.LaneOrientation;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.implementation.DefaultLane;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.implementation.DefaultLaneMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.EdgePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.IEdgeMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.INodeMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.IPresentationListener;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.implementation.DefaultEdgeMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.implementation.DefaultNodeMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.toolbars.IToolBarItem;
import com.quadetro.aris.client.common.IConstants;
import com.quadetro.aris.common.basedesigner.utilities.DesignerColors;
import com.quadetro.framework.graphics.implementation.AGraphicsBrush;
import com.quadetro.framework.graphics.implementation.AGraphicsFont;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;

/**
 *  pseudo namespace - holds default values used by the designer
 */
public abstract class DefaultValues {

    // conversion factor from 1/72 inch to aRISmm
    public static final double INCH72_TO_ARIS_MM  = 3.5277777777777777;

    /**
     * Ties to the conversion factor above: 254 units per inch divided by 72 is 3.52777..., so one
     * 1/72-inch step is about 3.53 of these units.
     */
    public static final int LOGUNITS_PER_INCH     = 254;

    public static final int PANE_WIDTH = 50000;
    public static final int PANE_HEIGHT = 50000;
    /**
     * Built from the width and height above, so changing either one also changes this dimension.
     */
    public static final Dimension PANE_DIMENSION = new Dimension(PANE_WIDTH, PANE_HEIGHT);

    public static final Color PANEL_BG_COLOR = DesignerColors.getPanelBackgroundColor();

    public static final int NODE_OUTER_DOCKING_SIZE = 10;
    /**
     * Defined through the outer size, so both docking sizes are 10 and stay equal if the outer
     * value changes.
     */
    public static final int NODE_INNER_DOCKING_SIZE = NODE_OUTER_DOCKING_SIZE;
    public static final int EDGE_DOCKING_SIZE       = 2;
    /**
     * Integer.MIN_VALUE lies far below the positive sizes 10 and 2 above, so it can mark an unset
     * docking size without colliding with a real one.
     */
    public static final int INVALID_DOCKING_SIZE    = Integer.MIN_VALUE;

    public static final int SYMBOLBAR_INITIAL_COLUMNS = 2;
    public static final Insets ITEM_INSETS            = new Insets(2, 2, 2, 2);

    public static final Color TOOLBAR_BG_COLOR  = DesignerColors.getToolBarBackgroundColor();

    // alle Symbol-Buttons in den Toolbars werden um eine Kantenlänge kleiner gemacht
    public static final Dimension SYMBOLBAR_SMALL_BUTTON_SIZE     = new Dimension(IConstants.SYMBOLBAR_BUTTON_SIZE.width - 2,
                                                                                  IConstants.SYMBOLBAR_BUTTON_SIZE.height - 2);
    /**
     * Doubles the small button in each direction; a base button of 24 by 24 would give a small one
     * of 22 by 22 and a large one of 44 by 44.
     */
    public static final Dimension SYMBOLBAR_LARGE_BUTTON_SIZE     = new Dimension(SYMBOLBAR_SMALL_BUTTON_SIZE.width * 2,
                                                                                  SYMBOLBAR_SMALL_BUTTON_SIZE.height * 2);
    public static final ToolBarStyle TOOLBAR_STYLE  = ToolBarStyle.SMALL_ICONS;

    /**
     * A zero-length array has no elements to change, so this and the other NO_ arrays can each
     * serve as the one shared empty result of their type.
     */
    public static final IToolBarItem[] NO_TOOLBAR_ITEMS     = new IToolBarItem[0];


    public static final int ZOOMFACTOR  = 100;
    /**
     * The default 100 lies between 10 and 400; in steps of 10 it takes 9 steps down to the minimum
     * and 30 steps up to the maximum.
     */
    public static final int MIN_ZOOMFACTOR  = 10;
    public static final int MAX_ZOOMFACTOR  = 400;
    public static final int SCALE_INCREMENT = 10;
    /**
     * Equal to the increment, so one step in and one step out returns to the same factor, for
     * example 100 to 110 and back to 100.
     */
    public static final int SCALE_DECREMENT = SCALE_INCREMENT;
    public static final int ZOOMFIT_INSET   = 100;


    public static final Presentation[] NO_PRESENTATIONS     = new Presentation[0];
    public static final NodePresentation[] NO_NODE_PRESENTATIONS  = new NodePresentation[0];
    public static final EdgePresentation[] NO_EDGE_PRESENTATIONS  = new EdgePresentation[0];

    public static final IPresentationListener[] NO_PRESENTATION_LISTENERS   = new IPresentationListener[0];

    public static final Dimension  NODE_MIN_SIZE= new Dimension(1,1);
    /**
     * The Dimension copy constructor gives a separate object of 50000 by 50000, so the node
     * maximum matches the pane without sharing the pane's instance.
     */
    public static final Dimension  NODE_MAX_SIZE= new Dimension(PANE_DIMENSION);    // bis PANE_DIMENSION

    public static final int NODE_WIDTH          = 400;
    public static final int NODE_HEIGHT         = 200;
    public static final int EDGE_WIDTH          = 1;
    public static final int DISTANCE_LINE_TO_NODE   = 50;

    /**
     * Each color is fetched from DesignerColors once, at class initialization, and the field keeps
     * that Color object afterwards.
     */
    public static final Color NODE_FRAME_COLOR  = DesignerColors.getNodeFrameColor();
    public static final Color NODE_BG_COLOR     = DesignerColors.getNodeBackgroundColor();
    public static final Color EDGE_LINE_COLOR   = DesignerColors.getEdgeLineColor();

    // the Strings of the Page Attributes
    public static final String PRINT_ATTR_PAGE      = "Page";
    public static final String PRINT_ATTR_PAGES     = "Pages";
    public static final String PRINT_ATTR_TIME      = "Time";
    public static final String PRINT_ATTR_LOGO      = "Logo";
    public static final String PRINT_ATTR_DATE      = "Date";

    /**
     * These two characters bracket a token name, so for PRINT_ATTR_PAGE the bracketed form is
     * <Page>.
     */
    public static final char PRINT_ATTR_TOKEN_START = '<';
    public static final char PRINT_ATTR_TOKEN_END   = '>';

    public static final short MIN_PRINTSCALE  = 1;
    /**
     * Print scale is a short limited to 1 through 1000, and each of the four margins below is 200.
     */
    public static final short MAX_PRINTSCALE  = 1000;
    public static final Font PRINT_NAVIGATION_FONT  = IConstants.PRINT_NAVIGATION_FONT;
    public static final int LEFT_MARGIN             = 200;
    public static final int TOP_MARGIN              = 200;
    public static final int RIGHT_MARGIN            = 200;
    public static final int BOTTOM_MARGIN           = 200;

    public static final int GRIDSIZE         = 10;
    /**
     * The default grid size of 10 sits inside the range 2 to 100.
     */
    public static final int MIN_GRIDSIZE     = 2;
    public static final int MAX_GRIDSIZE     = 100;


    // Layers fuer den DesignerPane
    public static final String BACKGROUND_LAYER     = "BACKGROUND_LAYER";
    /**
     * Like BACKGROUND_LAYER, each layer constant holds its own field name as its value, so all
     * seven layer names are distinct.
     */
    public static final String GRID_LAYER           = "GRID_LAYER";
    public static final String UNIT_LAYER           = "UNIT_LAYER";
    public static final String PRINT_PAGEBOUNDS_LAYER   = "PRINT_PAGEBOUNDS_LAYER";
    public static final String LANE_LAYER           = "LANE_LAYER";
    public static final String PRESENTATION_LAYER   = "PRESENTATION_LAYER";
    public static final String STATUSINFO_LAYER     = "STATUSINFO_LAYER";

    /**
     * Integer.MAX_VALUE is the largest int, so a new z-order compares above every existing one,
     * while ordinary values start at MIN_ZORDER 1.
     */
    public static final int NEW_ZORDER  = Integer.MAX_VALUE;
    public static final int MIN_ZORDER  = 1;

    /**
     * Integer.MIN_VALUE is far from HELPTYPE 200, so an unset help type cannot be mistaken for the
     * default.
     */
    public static final int HELPTYPE_NOT_SET    = Integer.MIN_VALUE;
    public static final int HELPTYPE            = 200;

    public static final String RESOURCE_STRING_NOT_FOUND = "???";
    /**
     * Char code 0 is the no-mnemonic value, the counterpart of the "???" text above for a resource
     * string that is missing.
     */
    public static final char MNEMONIC_NOT_FOUND          = ((char)0);
    public static final String MENU_SUFFIX       = ".MNI";
    public static final String TOOLTIP_SUFFIX    = ".TTP";
    public static final String MNEMONIC_SUFFIX   = ".MNE";


    // Default Symbol Informations  !!! moeglichst nicht direkt verwenden !!!
    public static final INodeMetaInfo NODE_META_INFO    = new DefaultNodeMetaInfo();
    public static final INodeMetaInfo[] NO_NODE_METAINFOS = new INodeMetaInfo[0];
    public static final IEdgeMetaInfo EDGE_META_INFO    = new DefaultEdgeMetaInfo();
    public static final IEdgeMetaInfo[] NO_EDGE_METAINFOS = new IEdgeMetaInfo[0];
    /**
     * The lane meta info is built with a null argument; NOT_CREATED_LANE below is one shared
     * horizontal DefaultLane created at class load.
     */
    public static final ILaneMetaInfo LANE_META_INFO    = new DefaultLaneMetaInfo(null);
    public static final ILane[] NO_LANES         = new ILane[0];
    public static final ILane   NOT_CREATED_LANE = new DefaultLane(LaneOrientation.HORIZONTAL);

    public static final int MIN_GROUPING_MEMBERS= 2;

    public static final Color PRES_TOOLTIP_HEADER_BG_COLOR= DesignerColors.getToolTipHeaderBackgroundColor();
    public static final Color PRES_TOOLTIP_BG_COLOR= DesignerColors.getToolTipBackgroundColor();

    // Defaults for the node/edge InfoTips
    public static final AGraphicsFont PRES_INFOTIP_FONT= new AGraphicsFont(8, false, false, false, false, 0, "SansSerif", Color.black);
    /**
     * The pen and brush colors are given as red, green and blue components, each in the range 0 to
     * 255.
     */
    public static final AGraphicsPen PRES_INFOTIP_PEN= new AGraphicsPen(0, 5, new Color(160,60,0));
    public static final AGraphicsBrush PRES_INFOTIP_BRUSH= AGraphicsBrush.createBrush(new Color(250,180,100));

    // Default interaction objects
    public static final IInteraction[] NO_INTERACTIONS      = new IInteraction[0];
    public static final IInteractionKeyOperation[] NO_INTERACTION_KEY_OPS= new IInteractionKeyOperation[0];

    // table icon dimension
    public static final Dimension TABLE_ICON_DIMENSION = new Dimension(12,12);


    // Default InteractionTracker
    public static final INodeTracker[] NO_NODE_TRACKERS = new INodeTracker[0];

    // Default InteractionTracker
    public static final MoveTracker[] NO_MOVE_TRACKERS = new MoveTracker[0];

    /**
     * A single DialogConfigAccess is created at class initialization and shared by every reader of
     * this field.
     */
    public static final DialogConfigAccess DIALOG_CONFIG_ACCESS = new DialogConfigAccess();
}
