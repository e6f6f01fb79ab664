/*
 * Typed access to a font style node record of schema 23, which pairs a font style sheet and a
 * language with a font.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v23;

import com.quadetro.aris.common.datatypes.ALogfont;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

/**
 * Font style node extension interface
 */
public interface IFontStyleNodeRec extends IRecord, IArisRecordExtension {

   /**
    * Same value, 13, as TABLE_FONT_STYLE_NODE in IConstants.
    */
   int TABLE_ID = 13;

   IOID getFontStyleSheetID();

   void setFontStyleSheetID(IOID value);

   IOID getLanguageID();

   void setLanguageID(IOID value);

   ALogfont getFont();

   void setFont(ALogfont value);

}
