/*
 * Declares paired getters and setters for a plain IRecord with the IArisRecordExtension mix-in,
 * holding a font style sheet ID, a language ID and one ALogfont.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.current;

import com.quadetro.aris.common.datatypes.ALogfont;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

public interface IFontStyleNodeRec extends IRecord, IArisRecordExtension {

	int TABLE_ID = 13;

	IOID getFontStyleSheetID();

	void setFontStyleSheetID(IOID fontStyleSheetID);

	IOID getLanguageID();

	void setLanguageID(IOID languageID);

	ALogfont getFont();

	void setFont(ALogfont font);

}
