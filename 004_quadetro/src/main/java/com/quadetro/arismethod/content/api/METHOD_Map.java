package com.quadetro.arismethod.content.api;

import com.quadetro.arismethod.contenthelper.ABaseAPIMap;

/**
 * Besides METHOD_ names, this map holds LAYOUT_, CLSS_ and OPENING_APPLICATION_ keys. Through
 * AAPINameMap those are reachable only with the explicit METHOD_ prefix, as in
 * getMETHOD_ItemTypeNum("LAYOUT_PH"). The one-argument lookup would derive LAYOUT_, CLSS_ or
 * OPENING_, none of which is registered, and return null.
 */
final class METHOD_Map extends ABaseAPIMap 
{
	private void _init_1()
    {
	    put("METHOD_ORGANIZATION_REQUIREMENTS", 1); //MAGIC_ENUM
	    put("METHOD_DATA_REQUIREMENTS", 2); //MAGIC_ENUM
	    put("METHOD_CONTROL_REQUIREMENTS", 3); //MAGIC_ENUM
	    put("METHOD_FUNCTION_REQUIREMENTS", 4); //MAGIC_ENUM
	    put("METHOD_ORGANIZATION_DESIGN", 5); //MAGIC_ENUM
	    put("METHOD_DATA_DESIGN", 6); //MAGIC_ENUM
	    put("METHOD_CONTROL_DESIGN", 7); //MAGIC_ENUM
	    put("METHOD_FUNCTION_DESIGN", 8); //MAGIC_ENUM
	    put("METHOD_ORGANIZATION_IMPLEMENTATION", 9); //MAGIC_ENUM
	    put("METHOD_DATA_IMPLEMENTATION", 10); //MAGIC_ENUM
	    put("METHOD_CONTROL_IMPLEMENTATION", 11); //MAGIC_ENUM
	    put("METHOD_FUNCTION_IMPLEMENTATION", 12); //MAGIC_ENUM
	    put("METHOD_NOT_FREE", 13); //MAGIC_ENUM
	    put("LAYOUT_PH", 14); //MAGIC_ENUM
	    put("LAYOUT_HA", 15); //MAGIC_ENUM
	    put("LAYOUT_HQ", 16); //MAGIC_ENUM
	    put("LAYOUT_CENTR_OBJ_TYPE", 17); //MAGIC_ENUM
	    put("LAYOUT_CENTR_OBJ_TYPE_PRIO", 18); //MAGIC_ENUM
	    put("LAYOUT_ERM", 19); //MAGIC_ENUM
	    put("LAYOUT_EPK", 20); //MAGIC_ENUM
	    put("LAYOUT_SAPSERM", 21); //MAGIC_ENUM
	    put("LAYOUT_VALUE_CHAIN", 22); //MAGIC_ENUM
	    put("LAYOUT_VKD", 23); //MAGIC_ENUM
	    put("LAYOUT_LANE", 24); //MAGIC_ENUM
	    put("LAYOUT_EPK_COLUMNS", 25); //MAGIC_ENUM
	    put("LAYOUT_EPK_ROWS", 26); //MAGIC_ENUM
	    put("LAYOUT_IN_OUT", 27); //MAGIC_ENUM
	    put("LAYOUT_QPG", 28); //MAGIC_ENUM
	    put("LAYOUT_NW_DG_EPC", 29); //MAGIC_ENUM
	    put("LAYOUT_NW_GEOMETRIC_CONSTRAINED", 30); //MAGIC_ENUM
	    put("LAYOUT_NW_COMPACTER", 31); //MAGIC_ENUM
	    put("LAYOUT_NW_FISHBONE", 32); //MAGIC_ENUM
	    put("LAYOUT_NW_PART_LAYOUT_EDGES", 33); //MAGIC_ENUM
	    put("LAYOUT_NW_DG_BPMN", 34); //MAGIC_ENUM
	    put("LAYOUT_NW_DG_EPC_INVERSE", 35); //MAGIC_ENUM
	    put("LAYOUT_NW_STAR_SCHEME", 36); //MAGIC_ENUM
	    put("LAYOUT_NW_DG_MULTIPROVIDER", 37); //MAGIC_ENUM
	    put("LAYOUT_NW_DG_TRANSFORMATION", 38); //MAGIC_ENUM
	    // There are four blocks of ten: A at 50, B at 60, C at 70 and D at 80. Each block holds
	    // the same eight directions in the same order at offsets 0 to 7, so CLSS_C_GROW_RIGHT is
	    // 70 + 3 = 73. Offsets 8 and 9 stay unused.
	    put("CLSS_A_GROW_LEFT_BOTTOM", 50); //MAGIC_ENUM
	    put("CLSS_A_GROW_BOTTOM", 51); //MAGIC_ENUM
	    put("CLSS_A_GROW_RIGHT_BOTTOM", 52); //MAGIC_ENUM
	    put("CLSS_A_GROW_RIGHT", 53); //MAGIC_ENUM
	    put("CLSS_A_GROW_RIGHT_TOP", 54); //MAGIC_ENUM
	    put("CLSS_A_GROW_TOP", 55); //MAGIC_ENUM
	    put("CLSS_A_GROW_LEFT_TOP", 56); //MAGIC_ENUM
	    put("CLSS_A_GROW_LEFT", 57); //MAGIC_ENUM
	    put("CLSS_B_GROW_LEFT_BOTTOM", 60); //MAGIC_ENUM
	    put("CLSS_B_GROW_BOTTOM", 61); //MAGIC_ENUM
	    put("CLSS_B_GROW_RIGHT_BOTTOM", 62); //MAGIC_ENUM
	    put("CLSS_B_GROW_RIGHT", 63); //MAGIC_ENUM
	    put("CLSS_B_GROW_RIGHT_TOP", 64); //MAGIC_ENUM
	    put("CLSS_B_GROW_TOP", 65); //MAGIC_ENUM
	    put("CLSS_B_GROW_LEFT_TOP", 66); //MAGIC_ENUM
	    put("CLSS_B_GROW_LEFT", 67); //MAGIC_ENUM
	    put("CLSS_C_GROW_LEFT_BOTTOM", 70); //MAGIC_ENUM
	    put("CLSS_C_GROW_BOTTOM", 71); //MAGIC_ENUM
	    put("CLSS_C_GROW_RIGHT_BOTTOM", 72); //MAGIC_ENUM
	    put("CLSS_C_GROW_RIGHT", 73); //MAGIC_ENUM
	    put("CLSS_C_GROW_RIGHT_TOP", 74); //MAGIC_ENUM
	    put("CLSS_C_GROW_TOP", 75); //MAGIC_ENUM
	    put("CLSS_C_GROW_LEFT_TOP", 76); //MAGIC_ENUM
	    put("CLSS_C_GROW_LEFT", 77); //MAGIC_ENUM
	    put("CLSS_D_GROW_LEFT_BOTTOM", 80); //MAGIC_ENUM
	    put("CLSS_D_GROW_BOTTOM", 81); //MAGIC_ENUM
	    put("CLSS_D_GROW_RIGHT_BOTTOM", 82); //MAGIC_ENUM
	    put("CLSS_D_GROW_RIGHT", 83); //MAGIC_ENUM
	    put("CLSS_D_GROW_RIGHT_TOP", 84); //MAGIC_ENUM
	    put("CLSS_D_GROW_TOP", 85); //MAGIC_ENUM
	    put("CLSS_D_GROW_LEFT_TOP", 86); //MAGIC_ENUM
	    put("CLSS_D_GROW_LEFT", 87); //MAGIC_ENUM
	    // Values fall in separate ranges: 1 to 38, 50 to 87, 100 to 102 and 200 to 202. Numbers
	    // between these ranges are unused here.
	    put("METHOD_OUTPUT_REQUIREMENTS", 100); //MAGIC_ENUM
	    put("METHOD_OUTPUT_DESIGN", 101); //MAGIC_ENUM
	    put("METHOD_OUTPUT_IMPLEMENTATION", 102); //MAGIC_ENUM
	    put("OPENING_APPLICATION_MATRIX", 200); //MAGIC_ENUM
	    put("OPENING_APPLICATION_BRD", 201); //MAGIC_ENUM 
        put("OPENING_APPLICATION_MODEL_TRANSFORM", 202); //MAGIC_ENUM
    }

    @Override
    protected void initMap() 
    {
    	_init_1();
    }
}
