/*
 * Record view of a font style sheet row in table 12: a global id in column 2 and a default flag in
 * column 3.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v24;

import com.quadetro.aris.common.datatypes.IGUID;

public interface IFontStyleSheetRec extends IAttrDefObjectRec {
	public final static int TABLE_ID = IConstants.TABLE_FONT_STYLE_SHEET;

	public IGUID    getGlobalID();
	public void		setGlobalID(IGUID val);
	public boolean  isDefaultStyleSheet();
	public void		setDefaultStyleSheet(boolean val);
}
