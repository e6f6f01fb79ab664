/*
 * Builds a fixed table of 78 item class type records when the class is initialized and exposes it
 * through one array field. The static block calls the single loader, which writes each slot once
 * in ascending order of the record's numeric code. Each record pairs a numeric code with a
 * resource key that embeds the same code, a third value that is 0 in every row, and a symbolic
 * name. The codes are not contiguous, so a record's slot index matches its code minus one only for
 * the first forty rows.
 */
package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.ItemClassTypeTbl;

public final class _ItemClassTypeTbl {

	/**
	 * Length 78 must equal the number of rows written in loadEntries. A row past the end throws
	 * ArrayIndexOutOfBoundsException during class initialization, which surfaces as
	 * ExceptionInInitializerError. A longer array leaves null slots at the tail. The final
	 * modifier fixes only the array reference, so code in the same package can still overwrite its
	 * slots.
	 */
	protected static final ItemClassTypeTbl[] aItemClassTypeTbl = new ItemClassTypeTbl[78];
	
	static {
		// This runs once, when the JVM first initializes the class, so the array is fully
		// populated before any other code can read it through this class.
		loadEntries();
	}
	
	/**
	 * Every slot from 0 to 77 gets exactly one newly built record, and each row's code is strictly
	 * greater than the code before it.
	 */
	private static void loadEntries() {
	    // Codes 1 to 12 cover four areas (organization, data, control, function) across three
	    // phases. The phase changes every four rows, so code 6 is the second area of the second
	    // phase, DATA_DESIGN.
	    aItemClassTypeTbl[0] = new ItemClassTypeTbl( 1, "ID_ItemClassTypeTbl_1.TRM", 0, "METHOD_ORGANIZATION_REQUIREMENTS");
	    aItemClassTypeTbl[1] = new ItemClassTypeTbl( 2, "ID_ItemClassTypeTbl_2.TRM", 0, "METHOD_DATA_REQUIREMENTS");
	    aItemClassTypeTbl[2] = new ItemClassTypeTbl( 3, "ID_ItemClassTypeTbl_3.TRM", 0, "METHOD_CONTROL_REQUIREMENTS");
	    aItemClassTypeTbl[3] = new ItemClassTypeTbl( 4, "ID_ItemClassTypeTbl_4.TRM", 0, "METHOD_FUNCTION_REQUIREMENTS");
	    aItemClassTypeTbl[4] = new ItemClassTypeTbl( 5, "ID_ItemClassTypeTbl_5.TRM", 0, "METHOD_ORGANIZATION_DESIGN");
	    aItemClassTypeTbl[5] = new ItemClassTypeTbl( 6, "ID_ItemClassTypeTbl_6.TRM", 0, "METHOD_DATA_DESIGN");
	    aItemClassTypeTbl[6] = new ItemClassTypeTbl( 7, "ID_ItemClassTypeTbl_7.TRM", 0, "METHOD_CONTROL_DESIGN");
	    aItemClassTypeTbl[7] = new ItemClassTypeTbl( 8, "ID_ItemClassTypeTbl_8.TRM", 0, "METHOD_FUNCTION_DESIGN");
	    aItemClassTypeTbl[8] = new ItemClassTypeTbl( 9, "ID_ItemClassTypeTbl_9.TRM", 0, "METHOD_ORGANIZATION_IMPLEMENTATION");
	    aItemClassTypeTbl[9] = new ItemClassTypeTbl( 10, "ID_ItemClassTypeTbl_10.TRM", 0, "METHOD_DATA_IMPLEMENTATION");
	    aItemClassTypeTbl[10] = new ItemClassTypeTbl( 11, "ID_ItemClassTypeTbl_11.TRM", 0, "METHOD_CONTROL_IMPLEMENTATION");
	    aItemClassTypeTbl[11] = new ItemClassTypeTbl( 12, "ID_ItemClassTypeTbl_12.TRM", 0, "METHOD_FUNCTION_IMPLEMENTATION");
	    aItemClassTypeTbl[12] = new ItemClassTypeTbl( 13, "ID_ItemClassTypeTbl_13.TRM", 0, "METHOD_NOT_FREE");
	    // Codes 14 through 40 form an unbroken run of LAYOUT_ names. Code 40 at index 39 is the
	    // last row where the index equals the code minus one.
	    aItemClassTypeTbl[13] = new ItemClassTypeTbl( 14, "ID_ItemClassTypeTbl_14.TRM", 0, "LAYOUT_PH");
	    aItemClassTypeTbl[14] = new ItemClassTypeTbl( 15, "ID_ItemClassTypeTbl_15.TRM", 0, "LAYOUT_HA");
	    aItemClassTypeTbl[15] = new ItemClassTypeTbl( 16, "ID_ItemClassTypeTbl_16.TRM", 0, "LAYOUT_HQ");
	    aItemClassTypeTbl[16] = new ItemClassTypeTbl( 17, "ID_ItemClassTypeTbl_17.TRM", 0, "LAYOUT_CENTR_OBJ_TYPE");
	    aItemClassTypeTbl[17] = new ItemClassTypeTbl( 18, "ID_ItemClassTypeTbl_18.TRM", 0, "LAYOUT_CENTR_OBJ_TYPE_PRIO");
	    aItemClassTypeTbl[18] = new ItemClassTypeTbl( 19, "ID_ItemClassTypeTbl_19.TRM", 0, "LAYOUT_ERM");
	    aItemClassTypeTbl[19] = new ItemClassTypeTbl( 20, "ID_ItemClassTypeTbl_20.TRM", 0, "LAYOUT_EPK");
	    aItemClassTypeTbl[20] = new ItemClassTypeTbl( 21, "ID_ItemClassTypeTbl_21.TRM", 0, "LAYOUT_SAPSERM");
	    aItemClassTypeTbl[21] = new ItemClassTypeTbl( 22, "ID_ItemClassTypeTbl_22.TRM", 0, "LAYOUT_VALUE_CHAIN");
	    aItemClassTypeTbl[22] = new ItemClassTypeTbl( 23, "ID_ItemClassTypeTbl_23.TRM", 0, "LAYOUT_VKD");
	    aItemClassTypeTbl[23] = new ItemClassTypeTbl( 24, "ID_ItemClassTypeTbl_24.TRM", 0, "LAYOUT_LANE");
	    aItemClassTypeTbl[24] = new ItemClassTypeTbl( 25, "ID_ItemClassTypeTbl_25.TRM", 0, "LAYOUT_EPK_COLUMNS");
	    aItemClassTypeTbl[25] = new ItemClassTypeTbl( 26, "ID_ItemClassTypeTbl_26.TRM", 0, "LAYOUT_EPK_ROWS");
	    aItemClassTypeTbl[26] = new ItemClassTypeTbl( 27, "ID_ItemClassTypeTbl_27.TRM", 0, "LAYOUT_IN_OUT");
	    aItemClassTypeTbl[27] = new ItemClassTypeTbl( 28, "ID_ItemClassTypeTbl_28.TRM", 0, "LAYOUT_QPG");
	    aItemClassTypeTbl[28] = new ItemClassTypeTbl( 29, "ID_ItemClassTypeTbl_29.TRM", 0, "LAYOUT_NW_DG_EPC ");
	    aItemClassTypeTbl[29] = new ItemClassTypeTbl( 30, "ID_ItemClassTypeTbl_30.TRM", 0, "LAYOUT_NW_GEOMETRIC_CONSTRAINED");
	    aItemClassTypeTbl[30] = new ItemClassTypeTbl( 31, "ID_ItemClassTypeTbl_31.TRM", 0, "LAYOUT_NW_COMPACTER");
	    aItemClassTypeTbl[31] = new ItemClassTypeTbl( 32, "ID_ItemClassTypeTbl_32.TRM", 0, "LAYOUT_NW_FISHBONE");
	    aItemClassTypeTbl[32] = new ItemClassTypeTbl( 33, "ID_ItemClassTypeTbl_33.TRM", 0, "LAYOUT_NW_PART_LAYOUT_EDGES");
	    aItemClassTypeTbl[33] = new ItemClassTypeTbl( 34, "ID_ItemClassTypeTbl_34.TRM", 0, "LAYOUT_NW_DG_BPMN");
	    aItemClassTypeTbl[34] = new ItemClassTypeTbl( 35, "ID_ItemClassTypeTbl_35.TRM", 0, "LAYOUT_NW_DG_EPC_INVERSE");
	    aItemClassTypeTbl[35] = new ItemClassTypeTbl( 36, "ID_ItemClassTypeTbl_36.TRM", 0, "LAYOUT_NW_STAR_SCHEME");
	    aItemClassTypeTbl[36] = new ItemClassTypeTbl( 37, "ID_ItemClassTypeTbl_37.TRM", 0, "LAYOUT_NW_DG_MULTIPROVIDER");
	    aItemClassTypeTbl[37] = new ItemClassTypeTbl( 38, "ID_ItemClassTypeTbl_38.TRM", 0, "LAYOUT_NW_DG_TRANSFORMATION");
	    aItemClassTypeTbl[38] = new ItemClassTypeTbl( 39, "ID_ItemClassTypeTbl_39.TRM", 0, "LAYOUT_NW_SIMPLIFIED_ERM");
	    aItemClassTypeTbl[39] = new ItemClassTypeTbl( 40, "ID_ItemClassTypeTbl_40.TRM", 0, "LAYOUT_NW_VALUE_CHAIN");
	    // From here the codes jump. Codes 41 to 49 are unused and code 50 sits at index 40, so an
	    // entry must be found by comparing its code, not by indexing with it. Codes 50 to 87 come
	    // in four blocks of eight (A to D), and each block starts at a multiple of ten.
	    aItemClassTypeTbl[40] = new ItemClassTypeTbl( 50, "ID_ItemClassTypeTbl_50.TRM", 0, "CLSS_A_GROW_LEFT_BOTTOM");
	    aItemClassTypeTbl[41] = new ItemClassTypeTbl( 51, "ID_ItemClassTypeTbl_51.TRM", 0, "CLSS_A_GROW_BOTTOM");
	    aItemClassTypeTbl[42] = new ItemClassTypeTbl( 52, "ID_ItemClassTypeTbl_52.TRM", 0, "CLSS_A_GROW_RIGHT_BOTTOM");
	    aItemClassTypeTbl[43] = new ItemClassTypeTbl( 53, "ID_ItemClassTypeTbl_53.TRM", 0, "CLSS_A_GROW_RIGHT");
	    aItemClassTypeTbl[44] = new ItemClassTypeTbl( 54, "ID_ItemClassTypeTbl_54.TRM", 0, "CLSS_A_GROW_RIGHT_TOP");
	    aItemClassTypeTbl[45] = new ItemClassTypeTbl( 55, "ID_ItemClassTypeTbl_55.TRM", 0, "CLSS_A_GROW_TOP");
	    aItemClassTypeTbl[46] = new ItemClassTypeTbl( 56, "ID_ItemClassTypeTbl_56.TRM", 0, "CLSS_A_GROW_LEFT_TOP");
	    aItemClassTypeTbl[47] = new ItemClassTypeTbl( 57, "ID_ItemClassTypeTbl_57.TRM", 0, "CLSS_A_GROW_LEFT");
	    // In every block the last digit of the code picks the direction from the same cycle. So
	    // 53, 63, 73 and 83 all end in GROW_RIGHT, and no block uses codes ending in 8 or 9.
	    aItemClassTypeTbl[48] = new ItemClassTypeTbl( 60, "ID_ItemClassTypeTbl_60.TRM", 0, "CLSS_B_GROW_LEFT_BOTTOM");
	    aItemClassTypeTbl[49] = new ItemClassTypeTbl( 61, "ID_ItemClassTypeTbl_61.TRM", 0, "CLSS_B_GROW_BOTTOM");
	    aItemClassTypeTbl[50] = new ItemClassTypeTbl( 62, "ID_ItemClassTypeTbl_62.TRM", 0, "CLSS_B_GROW_RIGHT_BOTTOM");
	    aItemClassTypeTbl[51] = new ItemClassTypeTbl( 63, "ID_ItemClassTypeTbl_63.TRM", 0, "CLSS_B_GROW_RIGHT");
	    aItemClassTypeTbl[52] = new ItemClassTypeTbl( 64, "ID_ItemClassTypeTbl_64.TRM", 0, "CLSS_B_GROW_RIGHT_TOP");
	    aItemClassTypeTbl[53] = new ItemClassTypeTbl( 65, "ID_ItemClassTypeTbl_65.TRM", 0, "CLSS_B_GROW_TOP");
	    aItemClassTypeTbl[54] = new ItemClassTypeTbl( 66, "ID_ItemClassTypeTbl_66.TRM", 0, "CLSS_B_GROW_LEFT_TOP");
	    aItemClassTypeTbl[55] = new ItemClassTypeTbl( 67, "ID_ItemClassTypeTbl_67.TRM", 0, "CLSS_B_GROW_LEFT");
	    aItemClassTypeTbl[56] = new ItemClassTypeTbl( 70, "ID_ItemClassTypeTbl_70.TRM", 0, "CLSS_C_GROW_LEFT_BOTTOM");
	    aItemClassTypeTbl[57] = new ItemClassTypeTbl( 71, "ID_ItemClassTypeTbl_71.TRM", 0, "CLSS_C_GROW_BOTTOM");
	    aItemClassTypeTbl[58] = new ItemClassTypeTbl( 72, "ID_ItemClassTypeTbl_72.TRM", 0, "CLSS_C_GROW_RIGHT_BOTTOM");
	    aItemClassTypeTbl[59] = new ItemClassTypeTbl( 73, "ID_ItemClassTypeTbl_73.TRM", 0, "CLSS_C_GROW_RIGHT");
	    aItemClassTypeTbl[60] = new ItemClassTypeTbl( 74, "ID_ItemClassTypeTbl_74.TRM", 0, "CLSS_C_GROW_RIGHT_TOP");
	    aItemClassTypeTbl[61] = new ItemClassTypeTbl( 75, "ID_ItemClassTypeTbl_75.TRM", 0, "CLSS_C_GROW_TOP");
	    aItemClassTypeTbl[62] = new ItemClassTypeTbl( 76, "ID_ItemClassTypeTbl_76.TRM", 0, "CLSS_C_GROW_LEFT_TOP");
	    aItemClassTypeTbl[63] = new ItemClassTypeTbl( 77, "ID_ItemClassTypeTbl_77.TRM", 0, "CLSS_C_GROW_LEFT");
	    aItemClassTypeTbl[64] = new ItemClassTypeTbl( 80, "ID_ItemClassTypeTbl_80.TRM", 0, "CLSS_D_GROW_LEFT_BOTTOM");
	    aItemClassTypeTbl[65] = new ItemClassTypeTbl( 81, "ID_ItemClassTypeTbl_81.TRM", 0, "CLSS_D_GROW_BOTTOM");
	    aItemClassTypeTbl[66] = new ItemClassTypeTbl( 82, "ID_ItemClassTypeTbl_82.TRM", 0, "CLSS_D_GROW_RIGHT_BOTTOM");
	    aItemClassTypeTbl[67] = new ItemClassTypeTbl( 83, "ID_ItemClassTypeTbl_83.TRM", 0, "CLSS_D_GROW_RIGHT");
	    aItemClassTypeTbl[68] = new ItemClassTypeTbl( 84, "ID_ItemClassTypeTbl_84.TRM", 0, "CLSS_D_GROW_RIGHT_TOP");
	    aItemClassTypeTbl[69] = new ItemClassTypeTbl( 85, "ID_ItemClassTypeTbl_85.TRM", 0, "CLSS_D_GROW_TOP");
	    aItemClassTypeTbl[70] = new ItemClassTypeTbl( 86, "ID_ItemClassTypeTbl_86.TRM", 0, "CLSS_D_GROW_LEFT_TOP");
	    aItemClassTypeTbl[71] = new ItemClassTypeTbl( 87, "ID_ItemClassTypeTbl_87.TRM", 0, "CLSS_D_GROW_LEFT");
	    // Codes 100 to 102 add an output area to the three phases, in the same phase order as
	    // codes 1 to 12.
	    aItemClassTypeTbl[72] = new ItemClassTypeTbl( 100, "ID_ItemClassTypeTbl_100.TRM", 0, "METHOD_OUTPUT_REQUIREMENTS");
	    aItemClassTypeTbl[73] = new ItemClassTypeTbl( 101, "ID_ItemClassTypeTbl_101.TRM", 0, "METHOD_OUTPUT_DESIGN");
	    aItemClassTypeTbl[74] = new ItemClassTypeTbl( 102, "ID_ItemClassTypeTbl_102.TRM", 0, "METHOD_OUTPUT_IMPLEMENTATION");
	    // The last three rows use codes 200 to 202 and fill indices 75 to 77, the final slots of
	    // the 78-element array, so any further row needs a larger array.
	    aItemClassTypeTbl[75] = new ItemClassTypeTbl( 200, "ID_ItemClassTypeTbl_200.TRM", 0, "OPENING_APPLICATION_MATRIX");
	    aItemClassTypeTbl[76] = new ItemClassTypeTbl( 201, "ID_ItemClassTypeTbl_201.TRM", 0, "OPENING_APPLICATION_BRD");
	    aItemClassTypeTbl[77] = new ItemClassTypeTbl( 202, "ID_ItemClassTypeTbl_202.TRM", 0, "OPENING_APPLICATION_MODEL_TRANSFORM");
	}
}
