/*
 * Numeric layout type codes, and a factory that turns one code into a parameter object.
 * LayoutTypeFactory switches on these same constants to pick a layouter and a graph, so a code
 * added here needs matching cases there. createLayoutParams yields the UML hierarchical parameter
 * class for one code and the generic LayParamImpl for every other code.
 */
package com.quadetro.graphlayout;

import com.quadetro.graphlayout.classic.logic.base.LayParamImpl;
import com.quadetro.graphlayout.uml.layout.hierarchical.AHierarchicalTwoEdgeTypeLayouterParam;

public class LayoutParamsFactory
{
    /**
     * Codes are plain ints in non-contiguous ranges. Each value must stay distinct, because a
     * duplicate would make the switch statements that use these constants fail to compile.
     */
    public static final int LAYOUT_PH  = 14;
    public static final int LAYOUT_HA  = 15;
    public static final int LAYOUT_HQ  = 16;


    public static final int LAYOUT_CENTR_OBJ_TYPE  = 17;
    public static final int LAYOUT_CENTR_OBJ_TYPE_PRIO  = 18;
    public static final int LAYOUT_ERM     = 19;
    public static final int LAYOUT_EPK     = 20;
    public static final int LAYOUT_SAPSERM = 21;
    public static final int LAYOUT_VALUE_CHAIN = 22;
    public static final int LAYOUT_VKD = 23;
    public static final int LAYOUT_LANE = 24;
    public static final int LAYOUT_EPK_COLUMNS = 25;
    public static final int LAYOUT_EPK_ROWS = 26;
    public static final int LAYOUT_IN_OUT = 27;
    public static final int LAYOUT_QPG = 28;


    public static final int LAYOUT_NW_DG_EPC         = 29;
    public static final int LAYOUT_NW_GEOMETRIC_CONSTRAINED  = 30;
    public static final int LAYOUT_NW_COMPACTER  = 31;
    public static final int LAYOUT_NW_FISHBONE  = 32;
    public static final int LAYOUT_NW_PART_LAYOUT_EDGES  = 33;
    public static final int LAYOUT_NW_DG_BPMN         = 34;
    public static final int LAYOUT_NW_DG_EPC_INVERSE = 35;
    public static final int LAYOUT_NW_STAR_SCHEME = 36;
    public static final int LAYOUT_NW_DG_MULTIPROVIDER  = 37;
    public static final int LAYOUT_NW_DG_TRANSFORMATION = 38;
    public static final int LAYOUT_NW_SIMPLIFIED_ERM = 39;
    public static final int LAYOUT_NW_VALUE_CHAIN = 40;

    public static final int LAYOUT_UML_HIER = 50;

    public static final int LAYOUT_NW_FORCE_DIRECTED  = 555;

    public static final int LAYOUT_NW_TESTING = 666;

    /**
     * Returns a fresh parameter object for the given code. It never returns null, because every
     * value, known or not, reaches either the UML case or the default. This method does not store
     * the code in the returned object, although LayoutTypeFactory later reads it through
     * getLayoutAlgoNr.
     */
    public static ILayoutParams createLayoutParams(int layoutTyp)
    {
        ILayoutParams paramsI = null;

        switch(layoutTyp)
        {
            case LAYOUT_UML_HIER:
                paramsI = new AHierarchicalTwoEdgeTypeLayouterParam();
                break;
            // These listed cases fall through to default, so naming them changes nothing in the
            // result. For example, 20 and an unlisted 99 both yield a LayParamImpl.
            case LAYOUT_PH:
            case LAYOUT_HA:

            case LAYOUT_HQ:

            case LAYOUT_CENTR_OBJ_TYPE:

            case LAYOUT_CENTR_OBJ_TYPE_PRIO:

            case LAYOUT_ERM:

            case LAYOUT_EPK:

            case LAYOUT_SAPSERM:

            case LAYOUT_VALUE_CHAIN:

            case LAYOUT_VKD:

            case LAYOUT_LANE:

            case LAYOUT_EPK_COLUMNS:

            case LAYOUT_EPK_ROWS:

            case LAYOUT_IN_OUT:

            case LAYOUT_QPG:

            case LAYOUT_NW_DG_EPC:

            case LAYOUT_NW_GEOMETRIC_CONSTRAINED:

            case LAYOUT_NW_FISHBONE:

            case LAYOUT_NW_COMPACTER:

            case LAYOUT_NW_PART_LAYOUT_EDGES:

            case LAYOUT_NW_DG_BPMN:

            case LAYOUT_NW_DG_EPC_INVERSE:

            case LAYOUT_NW_STAR_SCHEME:

            case LAYOUT_NW_DG_MULTIPROVIDER:

            case LAYOUT_NW_DG_TRANSFORMATION:

            case LAYOUT_NW_SIMPLIFIED_ERM:

            case LAYOUT_NW_VALUE_CHAIN:

            case LAYOUT_NW_FORCE_DIRECTED:

            case LAYOUT_NW_TESTING:
            default:
                paramsI = new LayParamImpl();
                break;
        }

        return paramsI;
    }
}
