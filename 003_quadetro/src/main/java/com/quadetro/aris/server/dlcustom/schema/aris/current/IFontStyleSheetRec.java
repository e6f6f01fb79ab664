/*
 * Declares paired accessors for a record extending IAttrDefObjectRec: a global ID and a boolean
 * default-style-sheet flag.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.current;

import com.quadetro.aris.common.datatypes.IGUID;

public interface IFontStyleSheetRec extends IAttrDefObjectRec {

	int TABLE_ID = 12;

	IGUID getGlobalID();

	void setGlobalID(IGUID globalID);

	boolean isDefaultStyleSheet();

	void setDefaultStyleSheet(boolean defaultStyleSheet);

}
