/*
 * Declares the font style node record, which ties one font style sheet and one language to an
 * ALogfont; unlike the attribute definition records, it extends IRecord and IArisRecordExtension
 * directly.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v21;

import com.quadetro.aris.common.datatypes.ALogfont;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

@SuppressWarnings( "deprecation" )
public interface IFontStyleNodeRec extends IRecord, IArisRecordExtension {
	int TABLE_ID = IConstants.TABLE_FONT_STYLE_NODE;

	IOID getFontStyleSheetID();

	void setFontStyleSheetID( IOID fontStyleSheetId );
	
	IOID getLanguageID();

	void setLanguageID( IOID languageId );

	ALogfont getFont();

	void setFont( ALogfont font );

}
