/*
 * Builds a fixed table of 41 model header records when the class is initialized, through a static
 * block that calls the loader exactly once. Each record holds a numeric code followed by two more
 * integers. The codes rise strictly from 18 to 254 with gaps, and the two trailing values are 25
 * and 25 in every row. The array is exposed as a package-visible field whose reference cannot
 * change but whose slots can.
 */
package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.ModelHeaderTbl;

public final class _ModelHeaderTbl {

	/**
	 * Length 41 has to equal the number of rows in loadEntries. Otherwise class initialization
	 * fails on an out-of-range write, or the tail holds null slots.
	 */
	protected static final ModelHeaderTbl[] aModelHeaderTbl = new ModelHeaderTbl[41];
	
	static {
		loadEntries();
	}
	
	private static void loadEntries() {
	    // Slot index and code do not line up: index 0 holds 18 and index 40 holds 254, so a record
	    // is located by its first value, not by its position.
	    aModelHeaderTbl[0] = new ModelHeaderTbl( 18, 25, 25);
	    aModelHeaderTbl[1] = new ModelHeaderTbl( 51, 25, 25);
	    aModelHeaderTbl[2] = new ModelHeaderTbl( 82, 25, 25);
	    aModelHeaderTbl[3] = new ModelHeaderTbl( 84, 25, 25);
	    aModelHeaderTbl[4] = new ModelHeaderTbl( 124, 25, 25);
	    aModelHeaderTbl[5] = new ModelHeaderTbl( 125, 25, 25);
	    aModelHeaderTbl[6] = new ModelHeaderTbl( 134, 25, 25);
	    aModelHeaderTbl[7] = new ModelHeaderTbl( 135, 25, 25);
	    aModelHeaderTbl[8] = new ModelHeaderTbl( 136, 25, 25);
	    aModelHeaderTbl[9] = new ModelHeaderTbl( 137, 25, 25);
	    aModelHeaderTbl[10] = new ModelHeaderTbl( 138, 25, 25);
	    aModelHeaderTbl[11] = new ModelHeaderTbl( 140, 25, 25);
	    aModelHeaderTbl[12] = new ModelHeaderTbl( 141, 25, 25);
	    aModelHeaderTbl[13] = new ModelHeaderTbl( 142, 25, 25);
	    aModelHeaderTbl[14] = new ModelHeaderTbl( 143, 25, 25);
	    aModelHeaderTbl[15] = new ModelHeaderTbl( 147, 25, 25);
	    aModelHeaderTbl[16] = new ModelHeaderTbl( 149, 25, 25);
	    aModelHeaderTbl[17] = new ModelHeaderTbl( 153, 25, 25);
	    aModelHeaderTbl[18] = new ModelHeaderTbl( 154, 25, 25);
	    aModelHeaderTbl[19] = new ModelHeaderTbl( 155, 25, 25);
	    aModelHeaderTbl[20] = new ModelHeaderTbl( 156, 25, 25);
	    aModelHeaderTbl[21] = new ModelHeaderTbl( 157, 25, 25);
	    aModelHeaderTbl[22] = new ModelHeaderTbl( 161, 25, 25);
	    aModelHeaderTbl[23] = new ModelHeaderTbl( 163, 25, 25);
	    aModelHeaderTbl[24] = new ModelHeaderTbl( 169, 25, 25);
	    aModelHeaderTbl[25] = new ModelHeaderTbl( 170, 25, 25);
	    aModelHeaderTbl[26] = new ModelHeaderTbl( 173, 25, 25);
	    aModelHeaderTbl[27] = new ModelHeaderTbl( 174, 25, 25);
	    aModelHeaderTbl[28] = new ModelHeaderTbl( 175, 25, 25);
	    aModelHeaderTbl[29] = new ModelHeaderTbl( 177, 25, 25);
	    aModelHeaderTbl[30] = new ModelHeaderTbl( 192, 25, 25);
	    aModelHeaderTbl[31] = new ModelHeaderTbl( 193, 25, 25);
	    aModelHeaderTbl[32] = new ModelHeaderTbl( 205, 25, 25);
	    aModelHeaderTbl[33] = new ModelHeaderTbl( 206, 25, 25);
	    aModelHeaderTbl[34] = new ModelHeaderTbl( 218, 25, 25);
	    aModelHeaderTbl[35] = new ModelHeaderTbl( 221, 25, 25);
	    aModelHeaderTbl[36] = new ModelHeaderTbl( 224, 25, 25);
	    aModelHeaderTbl[37] = new ModelHeaderTbl( 226, 25, 25);
	    aModelHeaderTbl[38] = new ModelHeaderTbl( 227, 25, 25);
	    aModelHeaderTbl[39] = new ModelHeaderTbl( 233, 25, 25);
	    aModelHeaderTbl[40] = new ModelHeaderTbl( 254, 25, 25);
	}
}
