/*
 * Record view of a font style node row in table 13. It links a style sheet id and a language id to
 * an ALogfont, with accessors following columns 2 to 4 in that order.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v24;

import com.quadetro.aris.common.datatypes.ALogfont;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

public interface IFontStyleNodeRec extends IRecord, IArisRecordExtension {
	
	public final static int TABLE_ID = IConstants.TABLE_FONT_STYLE_NODE;

	public IOID     getFontStyleSheetID();
	public void		setFontStyleSheetID(IOID val);
	public IOID     getLanguageID();
	public void		setLanguageID(IOID val);
	public ALogfont getFont();
	public void		setFont(ALogfont val);
}
