/*
 * Builds a fixed table of 17 item kind records when the class is initialized. The static block
 * calls the loader once, and the loader fills every slot in ascending code order. Each slot gets a
 * numeric code, a resource key that embeds that code, and a symbolic name.
 */
package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.ItemKindTbl;

public final class _ItemKindTbl {

	/**
	 * Length 17 must match the number of rows written in loadEntries. A mismatch either throws
	 * during class initialization or leaves null slots at the tail.
	 */
	protected static final ItemKindTbl[] aItemKindTbl = new ItemKindTbl[17];
	
	static {
		loadEntries();
	}

	private static void loadEntries() {
	    // The codes are sparse (145, then 10001 to 10020 with gaps, then 60002 and 60010), so slot
	    // index and code are unrelated and a lookup must compare codes.
	    aItemKindTbl[0] = new ItemKindTbl( 145, "ID_ItemKindTbl_145.TRM", "METHODFILTER");
	    aItemKindTbl[1] = new ItemKindTbl( 10001, "ID_ItemKindTbl_10001.TRM", "ARISROOT");
	    aItemKindTbl[2] = new ItemKindTbl( 10002, "ID_ItemKindTbl_10002.TRM", "FONT");
	    aItemKindTbl[3] = new ItemKindTbl( 10003, "ID_ItemKindTbl_10003.TRM", "GROUP");
	    aItemKindTbl[4] = new ItemKindTbl( 10005, "ID_ItemKindTbl_10005.TRM", "MODELTYPE");
	    aItemKindTbl[5] = new ItemKindTbl( 10006, "ID_ItemKindTbl_10006.TRM", "USER");
	    aItemKindTbl[6] = new ItemKindTbl( 10007, "ID_ItemKindTbl_10007.TRM", "USERGROUP");
	    aItemKindTbl[7] = new ItemKindTbl( 10008, "ID_ItemKindTbl_10008.TRM", "BASECXNTYPE");
	    aItemKindTbl[8] = new ItemKindTbl( 10009, "ID_ItemKindTbl_10009.TRM", "OBJECTTYPE");
	    aItemKindTbl[9] = new ItemKindTbl( 10010, "ID_ItemKindTbl_10010.TRM", "COMOBJDEF");
	    aItemKindTbl[10] = new ItemKindTbl( 10011, "ID_ItemKindTbl_10011.TRM", "FONTSTYLESHEET");
	    aItemKindTbl[11] = new ItemKindTbl( 10012, "ID_ItemKindTbl_10012.TRM", "TEXTDEF");
	    aItemKindTbl[12] = new ItemKindTbl( 10017, "ID_ItemKindTbl_10017.TRM", "MODELSHORTCUT");
	    aItemKindTbl[13] = new ItemKindTbl( 10018, "ID_ItemKindTbl_10018.TRM", "OBJDEFSHORTCUT");
	    aItemKindTbl[14] = new ItemKindTbl( 10020, "ID_ItemKindTbl_10020.TRM", "LANE");
	    aItemKindTbl[15] = new ItemKindTbl( 60002, "ID_ItemKindTbl_60002.TRM", "FONTSTYLENODE");
	    aItemKindTbl[16] = new ItemKindTbl( 60010, "ID_ItemKindTbl_60010.TRM", "LANGUAGE");
	}
}
