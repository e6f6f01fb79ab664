/*
 * Central table of layout algorithm ids, option keys and which options each algorithm offers. The
 * ids 0 to 10 double as array indices in ALayoutParamSet, which is sized by NUM_ALGOS.
 * getVisibleGUIOptions builds, per algorithm id, an ordered list of option GUI-IDs, trimming some
 * when isArhimateTool is true; overwriteDefaultParams is called by the ALayoutParams constructor
 * to patch the common defaults per algorithm; getUserCfgName maps an id to a fixed LAYOUT name.
 * All members are static and the class holds no mutable state.
 */
package com.quadetro.graphlayout;

import java.util.LinkedList;

/**
 * <p>Description: Helper class for the GUI layout options.
 * Contains access to the methods who tell if there are specific layout options active.
 * </p>
 */
public class LayoutGUIHelper {


    /**
     * The algorithm ids run densely from 0; ALayoutParamSet indexes its array by them and rejects
     * anything outside 0 to NUM_ALGOS-1.
     */
    public static final int IDS_ALGO_GG_EPC = 0;

    public static final int IDS_ALGO_GG_BPMN = 1;

    public static final int IDS_ALGO_GG_PTP = 2;

    public static final int IDS_ALGO_ZO = 3;

    public static final int IDS_ALGO_HIERARCHIE = 4;

    public static final int IDS_ALGO_SAPSERM = 5;

    public static final int IDS_ALGO_ERM = 6;

    public static final int IDS_ALGO_WKD = 7;

    public static final int IDS_ALGO_LANE = 8;

    public static final int IDS_ALGO_QPG = 9;

    public static final int IDS_ALGO_UML = 10;

    /**
     * Must stay one more than the highest id; an algorithm added without raising it gets no params
     * from the ALayoutParamSet constructor loop, and setParams throws IndexOutOfBoundsException
     * for its id.
     */
    public static final int NUM_ALGOS = 11;

    public static final String ATTRNAME_ALGORITHM = "ALGORITHM";

    public static final String ATTRNAME_GAPNUM = "GAPNUM";

    public static final String ATTRNAME_GOVERT = "GOVERT";

    public static final String ATTRNAME_HORIZONT = "HORIZONT";

    public static final String ATTRNAME_LONGPATH = "LONGPATH";

    public static final String ATTRNAME_MAKESPACE = "MAKESPACE";

    public static final String ATTRNAME_OPTLANES = "OPTLANES";

    public static final String ATTRNAME_QUALITY = "QUALITY";

    public static final String ATTRNAME_REDUCEPORTS = "REDUCEPORTS";

    public static final String ATTRNAME_ROOTDOWN = "ROOTDOWN";

    public static final String ATTRNAME_ROOTPOS = "ROOTPOS";

    public static final String ATTRNAME_SATELLITE = "SATELLITE";

    public static final String ATTRNAME_SCALING = "SCALING";

    public static final String ATTRNAME_XDIFF = "XDIFF";

    public static final String ATTRNAME_YDIFF = "YDIFF";

    public static final String ATTRNAME_STRATEGY = "STRATEGY";

    public static final String ATTRNAME_ALLOWEDGESTHROUGHOBJECTS = "ALLOWEDGESTHROUGHOBJECTS";

    public static final String ATTRNAME_GRIDSIZE = "GRIDSIZE";

    public static final String ATTRNAME_PORTDIST = "PORTDIST";

    /**
     * The margin keys use the short forms LMARGIN and TMARGIN rather than the words in the
     * constant names.
     */
    public static final String ATTRNAME_LEFTMARGIN = "LMARGIN";

    public static final String ATTRNAME_TOPMARGIN = "TMARGIN";

   /**
     * attribute to switch on/off the layout in the algorithms
     */
    public static final String ATTRNAME_LAYOUT = "LAYOUT";
    

    // definition layout options GUI-IDs
    /** minimum object spacing GUI-ID for layout options */
    public static final int LAYOUT_OPTION_MINIMUM_OBJECT_SPACING                       = 0;
    /** special UML options GUI-ID for layout options */
    public static final int LAYOUT_OPTION_SPECIAL_UML_OPTIONS                          = 1;
    /** change to vertical layout GUI-ID for layout options */
    public static final int LAYOUT_OPTION_CHANGE_TO_VERTICAL_LAYOUT_OPTION             = 2;
    /** scale objects GUI-ID for layout options */
    public static final int LAYOUT_OPTION_SCALE_OBJECTS_CHECK_BOX                      = 3;
    /** minimize connection anchor points GUI-ID for layout options */
    public static final int LAYOUT_OPTION_MINIMIZE_CONNECTION_ANCHOR_POINTS_CHECK_BOX  = 4;
    /** allow edge routing through objects */
    public static final int LAYOUT_OPTION_ALLOW_EDGE_ROUTING_THROUGH_OBJECTS_CHECK_BOX= 5;
    /** horizontal layout GUI-ID for layout options */
    public static final int LAYOUT_OPTION_HORIZONTAL_LAYOUT_CHECK_BOX                  = 6;
    /** adapt columns/rows GUI-ID for layout options */
    public static final int LAYOUT_OPTION_ADAPT_COLUMNS_ROWS_CHECK_BOX                 = 7;
    /** insert space using part layout GUI-ID for layout options */
    public static final int LAYOUT_OPTION_INSERT_SPACE_USING_PART_LAYOUT_CHECK_BOX     = 8;
    /** alignment GUI-ID for layout options */
    public static final int LAYOUT_OPTION_ALIGNMENT_COMBO_BOX                          = 9;
    /** satellite arrangement GUI-ID for layout options */
    public static final int LAYOUT_OPTION_SATELLITE_ARRANGEMENT_COMBO_BOX              = 10;
    /** root position with regard to subtree GUI-ID for layout options */
    public static final int LAYOUT_OPTION_ROOT_POSITION_WITH_REGARD_TO_SUBTREE_COMBO_BOX   = 11;
    /** strategy GUI-ID for layout options */
     public static final int LAYOUT_OPTION_STRATEGY_COMBO_BOX                          = 12;
    /** root node position GUI-ID for layout options */
    public static final int LAYOUT_OPTION_ROOT_NODE_POSITION_COMBO_BOX                = 13;
    /** number of artificial gaps in a level */
    public static final int LAYOUT_OPTION_NUMBER_OF_ARTIFICIAL_GAPS_COMBO_BOX         = 14;
    /** quality/speed of procedure GUI-ID for layout options */
    public static final int LAYOUT_OPTION_QUALITY_OF_PROCEDURE_COMBO_BOX              = 15;
    
    // end of definition layout options GUI-IDs

    /**
     * Determines the visible options for the specified layout.
     * @param layoutAlgoId the id of the layout algorithm
     * @param isArhimateTool true to leave out the options which are not shown in that tool
     * @return a list of currently active options for specified layout as a {@link java.util.List}
     */
    public static LinkedList<Integer> getVisibleGUIOptions(int layoutAlgoId, boolean isArhimateTool)
    {
        // A fresh list on every call, so callers may change it freely; entries come back in the
        // order they are added below.
        LinkedList<Integer> activeOptions = new LinkedList<Integer>();
        // There is no default branch: an id with no case, such as a negative value or NUM_ALGOS,
        // yields an empty list.
        switch (layoutAlgoId) {
            // ZO ignores isArhimateTool and always yields five options.
            case IDS_ALGO_ZO:
                activeOptions.add(LAYOUT_OPTION_MINIMUM_OBJECT_SPACING);
                activeOptions.add(LAYOUT_OPTION_SCALE_OBJECTS_CHECK_BOX);
                activeOptions.add(LAYOUT_OPTION_MINIMIZE_CONNECTION_ANCHOR_POINTS_CHECK_BOX);
                activeOptions.add(LAYOUT_OPTION_INSERT_SPACE_USING_PART_LAYOUT_CHECK_BOX);
                activeOptions.add(LAYOUT_OPTION_SATELLITE_ARRANGEMENT_COMBO_BOX);
                break;
            // LANE also ignores the flag; it is the only case offering the adapt columns/rows
            // option.
            case IDS_ALGO_LANE:
                activeOptions.add(LAYOUT_OPTION_MINIMUM_OBJECT_SPACING);
                activeOptions.add(LAYOUT_OPTION_MINIMIZE_CONNECTION_ANCHOR_POINTS_CHECK_BOX);
                activeOptions.add(LAYOUT_OPTION_ADAPT_COLUMNS_ROWS_CHECK_BOX);
                activeOptions.add(LAYOUT_OPTION_INSERT_SPACE_USING_PART_LAYOUT_CHECK_BOX);
                break;
            // With isArhimateTool false this gives eight options; with true, scaling, anchor
            // points, space insertion and root node position drop out, leaving minimum spacing,
            // vertical change, satellites and root position. The vertical change and
            // root-position-in-subtree options appear in no other case.
            case IDS_ALGO_HIERARCHIE:
                activeOptions.add(LAYOUT_OPTION_MINIMUM_OBJECT_SPACING);
                activeOptions.add(LAYOUT_OPTION_CHANGE_TO_VERTICAL_LAYOUT_OPTION);
                if (!isArhimateTool) activeOptions.add(LAYOUT_OPTION_SCALE_OBJECTS_CHECK_BOX);
                if (!isArhimateTool) activeOptions.add(LAYOUT_OPTION_MINIMIZE_CONNECTION_ANCHOR_POINTS_CHECK_BOX);
                if (!isArhimateTool) activeOptions.add(LAYOUT_OPTION_INSERT_SPACE_USING_PART_LAYOUT_CHECK_BOX);
                activeOptions.add(LAYOUT_OPTION_SATELLITE_ARRANGEMENT_COMBO_BOX);
                activeOptions.add(LAYOUT_OPTION_ROOT_POSITION_WITH_REGARD_TO_SUBTREE_COMBO_BOX);
                if (!isArhimateTool) activeOptions.add(LAYOUT_OPTION_ROOT_NODE_POSITION_COMBO_BOX);
                break;
            // For the flagged tool only minimum spacing remains; otherwise eight options,
            // including strategy, artificial gaps and quality, which ERM shares only with QPG.
            case IDS_ALGO_ERM:
                activeOptions.add(LAYOUT_OPTION_MINIMUM_OBJECT_SPACING);
                if (!isArhimateTool) activeOptions.add(LAYOUT_OPTION_SCALE_OBJECTS_CHECK_BOX);
                if (!isArhimateTool) activeOptions.add(LAYOUT_OPTION_MINIMIZE_CONNECTION_ANCHOR_POINTS_CHECK_BOX);
                if (!isArhimateTool) activeOptions.add(LAYOUT_OPTION_INSERT_SPACE_USING_PART_LAYOUT_CHECK_BOX);
                if (!isArhimateTool) activeOptions.add(LAYOUT_OPTION_SATELLITE_ARRANGEMENT_COMBO_BOX);
                if (!isArhimateTool) activeOptions.add(LAYOUT_OPTION_STRATEGY_COMBO_BOX);
                if (!isArhimateTool) activeOptions.add(LAYOUT_OPTION_NUMBER_OF_ARTIFICIAL_GAPS_COMBO_BOX);
                if (!isArhimateTool) activeOptions.add(LAYOUT_OPTION_QUALITY_OF_PROCEDURE_COMBO_BOX);
                break;

            // PTP ignores the flag and returns nine options, among them edge routing through
            // objects and horizontal layout, which otherwise appear only for EPC and BPMN.
            case IDS_ALGO_GG_PTP:
                activeOptions.add(LAYOUT_OPTION_MINIMUM_OBJECT_SPACING);
                activeOptions.add(LAYOUT_OPTION_SCALE_OBJECTS_CHECK_BOX);
                activeOptions.add(LAYOUT_OPTION_MINIMIZE_CONNECTION_ANCHOR_POINTS_CHECK_BOX);
                activeOptions.add(LAYOUT_OPTION_ALLOW_EDGE_ROUTING_THROUGH_OBJECTS_CHECK_BOX);
                activeOptions.add(LAYOUT_OPTION_HORIZONTAL_LAYOUT_CHECK_BOX);
                activeOptions.add(LAYOUT_OPTION_INSERT_SPACE_USING_PART_LAYOUT_CHECK_BOX);
                activeOptions.add(LAYOUT_OPTION_ALIGNMENT_COMBO_BOX);
                activeOptions.add(LAYOUT_OPTION_SATELLITE_ARRANGEMENT_COMBO_BOX);
                activeOptions.add(LAYOUT_OPTION_ROOT_NODE_POSITION_COMBO_BOX);
                break;
            // Without the flag nine options; with it only minimum spacing, alignment and satellite
            // arrangement stay.
            case IDS_ALGO_GG_EPC:
                activeOptions.add(LAYOUT_OPTION_MINIMUM_OBJECT_SPACING);
                if (!isArhimateTool) activeOptions.add(LAYOUT_OPTION_SCALE_OBJECTS_CHECK_BOX);
                if (!isArhimateTool) activeOptions.add(LAYOUT_OPTION_MINIMIZE_CONNECTION_ANCHOR_POINTS_CHECK_BOX);
                if (!isArhimateTool) activeOptions.add(LAYOUT_OPTION_ALLOW_EDGE_ROUTING_THROUGH_OBJECTS_CHECK_BOX);
                if (!isArhimateTool) activeOptions.add(LAYOUT_OPTION_HORIZONTAL_LAYOUT_CHECK_BOX);
                if (!isArhimateTool) activeOptions.add(LAYOUT_OPTION_INSERT_SPACE_USING_PART_LAYOUT_CHECK_BOX);
                activeOptions.add(LAYOUT_OPTION_ALIGNMENT_COMBO_BOX);
                activeOptions.add(LAYOUT_OPTION_SATELLITE_ARRANGEMENT_COMBO_BOX);
                if (!isArhimateTool) activeOptions.add(LAYOUT_OPTION_ROOT_NODE_POSITION_COMBO_BOX);
                break;
            // BPMN keeps horizontal layout even for the flagged tool, so its reduced list is
            // minimum spacing, horizontal layout and alignment; the full list has nine entries.
            case IDS_ALGO_GG_BPMN:
                activeOptions.add(LAYOUT_OPTION_MINIMUM_OBJECT_SPACING);
                if (!isArhimateTool) activeOptions.add(LAYOUT_OPTION_SCALE_OBJECTS_CHECK_BOX);
                if (!isArhimateTool) activeOptions.add(LAYOUT_OPTION_MINIMIZE_CONNECTION_ANCHOR_POINTS_CHECK_BOX);
                if (!isArhimateTool) activeOptions.add(LAYOUT_OPTION_ALLOW_EDGE_ROUTING_THROUGH_OBJECTS_CHECK_BOX);
                activeOptions.add(LAYOUT_OPTION_HORIZONTAL_LAYOUT_CHECK_BOX);
                if (!isArhimateTool) activeOptions.add(LAYOUT_OPTION_INSERT_SPACE_USING_PART_LAYOUT_CHECK_BOX);
                activeOptions.add(LAYOUT_OPTION_ALIGNMENT_COMBO_BOX);
                if (!isArhimateTool) activeOptions.add(LAYOUT_OPTION_SATELLITE_ARRANGEMENT_COMBO_BOX);
                if (!isArhimateTool) activeOptions.add(LAYOUT_OPTION_ROOT_NODE_POSITION_COMBO_BOX);
                break;
            // Seven options without the flag; with it only minimum spacing and strategy.
            case IDS_ALGO_QPG:
                activeOptions.add(LAYOUT_OPTION_MINIMUM_OBJECT_SPACING);
                if (!isArhimateTool) activeOptions.add(LAYOUT_OPTION_SCALE_OBJECTS_CHECK_BOX);
                if (!isArhimateTool) activeOptions.add(LAYOUT_OPTION_MINIMIZE_CONNECTION_ANCHOR_POINTS_CHECK_BOX);
                if (!isArhimateTool) activeOptions.add(LAYOUT_OPTION_INSERT_SPACE_USING_PART_LAYOUT_CHECK_BOX);
                activeOptions.add(LAYOUT_OPTION_STRATEGY_COMBO_BOX);
                if (!isArhimateTool) activeOptions.add(LAYOUT_OPTION_NUMBER_OF_ARTIFICIAL_GAPS_COMBO_BOX);
                if (!isArhimateTool) activeOptions.add(LAYOUT_OPTION_QUALITY_OF_PROCEDURE_COMBO_BOX);
                break;
             // UML alone offers the special UML options; the flag is ignored and the list has
             // three entries.
             case IDS_ALGO_UML:
                activeOptions.add(LAYOUT_OPTION_MINIMUM_OBJECT_SPACING);
                activeOptions.add(LAYOUT_OPTION_SPECIAL_UML_OPTIONS);
                activeOptions.add(LAYOUT_OPTION_SCALE_OBJECTS_CHECK_BOX);
                break;
            // SAPSERM ignores the flag and returns six options, including alignment.
            case IDS_ALGO_SAPSERM:
                activeOptions.add(LAYOUT_OPTION_MINIMUM_OBJECT_SPACING);
                activeOptions.add(LAYOUT_OPTION_SCALE_OBJECTS_CHECK_BOX);
                activeOptions.add(LAYOUT_OPTION_MINIMIZE_CONNECTION_ANCHOR_POINTS_CHECK_BOX);
                activeOptions.add(LAYOUT_OPTION_INSERT_SPACE_USING_PART_LAYOUT_CHECK_BOX);
                activeOptions.add(LAYOUT_OPTION_ALIGNMENT_COMBO_BOX);
                activeOptions.add(LAYOUT_OPTION_SATELLITE_ARRANGEMENT_COMBO_BOX);
                break;                
            // WKD returns four options, or only minimum spacing when isArhimateTool is true.
            case IDS_ALGO_WKD:
                activeOptions.add(LAYOUT_OPTION_MINIMUM_OBJECT_SPACING);
                if (!isArhimateTool) activeOptions.add(LAYOUT_OPTION_SCALE_OBJECTS_CHECK_BOX);
                if (!isArhimateTool) activeOptions.add(LAYOUT_OPTION_MINIMIZE_CONNECTION_ANCHOR_POINTS_CHECK_BOX);
                if (!isArhimateTool) activeOptions.add(LAYOUT_OPTION_INSERT_SPACE_USING_PART_LAYOUT_CHECK_BOX);
                break;                
        }
        // An unmatched id reaches this point with the list still empty, so the result is never
        // null.
        return activeOptions;
    }



    /**
     * Overwrite defaults for specified layout
     * @param layoutparams the layout params of one algorithm
     */
    public static void overwriteDefaultParams(ALayoutParams layoutparams) {
        
        // Runs from the ALayoutParams constructor after the common baseline is set, so each case
        // sets only the fields that differ; an id that matches no case leaves the baseline
        // untouched.
        switch (layoutparams.m_algoClassID){
            
            //GG aspects
            case LayoutGUIHelper.IDS_ALGO_GG_BPMN: 
                // BPMN starts with horizontal layout instead of the baseline false.
                layoutparams.m_bHorizontal = true;
                break;
            
            // PTP starts horizontal and, unlike the baseline, allows edges to be routed through
            // objects.
            case LayoutGUIHelper.IDS_ALGO_GG_PTP: 
                layoutparams.m_bHorizontal = true;
                layoutparams.m_allowEdgeRoutingThroughObjects = true;
                break;
                
            // These ids keep the baseline; their empty cases behave the same as an unmatched id.
            case LayoutGUIHelper.IDS_ALGO_GG_EPC: break;
            case LayoutGUIHelper.IDS_ALGO_ZO: break;

            case LayoutGUIHelper.IDS_ALGO_ERM: break;
            case LayoutGUIHelper.IDS_ALGO_HIERARCHIE: break;
            case LayoutGUIHelper.IDS_ALGO_LANE: break;
            case LayoutGUIHelper.IDS_ALGO_QPG: break;
            case LayoutGUIHelper.IDS_ALGO_SAPSERM: break;
            case LayoutGUIHelper.IDS_ALGO_UML: break;
            case LayoutGUIHelper.IDS_ALGO_WKD: break;

        }

    }
    
    /** returns the LAYOUT name for the given layout algorithm id     */
    public static String getUserCfgName(int layAlgoId) {     
        // Each of the eleven ids maps to its own fixed name; ZO maps to CENTRAL, so a name need
        // not match its constant's suffix.
        switch (layAlgoId) {
            case IDS_ALGO_GG_EPC: return "GRAPH";
            case IDS_ALGO_GG_BPMN: return "GRAPH-BPMN";
            case IDS_ALGO_GG_PTP: return "GRAPH-PTP";
            case IDS_ALGO_ZO: return "CENTRAL";
            case IDS_ALGO_HIERARCHIE: return "HIERARCHIE";
            case IDS_ALGO_SAPSERM: return "SAPSERM";
            case IDS_ALGO_ERM: return "ERM";
            case IDS_ALGO_WKD: return "WKD";
            case IDS_ALGO_LANE: return "LANE";
            case IDS_ALGO_QPG: return "QPG";
            case IDS_ALGO_UML: return "UML";
        }
        // Ids outside 0 to 10 yield null, which callers must check before use.
        return null;
    }

    
}
