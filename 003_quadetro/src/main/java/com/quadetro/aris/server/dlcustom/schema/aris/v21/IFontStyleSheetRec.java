/*
 * Declares the font style sheet record: a global id plus a flag that marks the default sheet.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v21;

import com.quadetro.aris.common.datatypes.IGUID;

// ATTR_DEF_OBJECT
public interface IFontStyleSheetRec extends IAttrDefObjectRec {
	int TABLE_ID = IConstants.TABLE_FONT_STYLE_SHEET;

	IGUID getGlobalID();

	void setGlobalID( IGUID globalId );

	boolean isDefaultStyleSheet();

	void setDefaultStyleSheet( boolean defaultStyleSheet );

}
