/*
 * Typed access to a language record of schema 23, grouping languages into families through the
 * family id and storing locale id, code page and default font.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v23;

import com.quadetro.aris.common.datatypes.ALogfont;
import com.quadetro.aris.common.datatypes.IOID;

/**
 * Language extension interface
 */
public interface ILanguageRec extends IAttrDefObjectRec {

   int TABLE_ID = 11;

   IOID getFamilyID();

   void setFamilyID(IOID value);

   int getLocaleId();

   void setLocaleId(int value);

   short getCodePage();

   void setCodePage(short value);

   ALogfont getDefaultFont();

   void setDefaultFont(ALogfont value);

}
