/*
 * Declares the language record: a language family id, a locale id and a code page, both shorts,
 * and a default ALogfont.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v21;

import com.quadetro.aris.common.datatypes.ALogfont;
import com.quadetro.aris.common.datatypes.IOID;

// ATTR_DEF_OBJECT
public interface ILanguageRec extends IAttrDefObjectRec {
	int TABLE_ID = IConstants.TABLE_LANGUAGE;

	IOID getFamilyID();

	void setFamilyID( IOID familyId );	

	short getLocaleId();

	void setLocaleId( short locale );

	short getCodePage();

	void setCodePage( short codePage ); 
	
	ALogfont getDefaultFont();

	void setDefaultFont( ALogfont defaultFont );
}
