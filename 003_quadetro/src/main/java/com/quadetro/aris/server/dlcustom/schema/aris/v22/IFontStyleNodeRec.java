/*
 * Record for font style nodes in table 13. It holds a font style sheet id, a language id and an
 * ALogfont, in the order of COL_FONT_STYLE_NODE_ columns 2 to 4.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v22;

import com.quadetro.aris.common.datatypes.ALogfont;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

public interface IFontStyleNodeRec extends IRecord, IArisRecordExtension
{
  public static final int TABLE_ID = 13;

  IOID getFontStyleSheetID();
  void setFontStyleSheetID(IOID fontStyleSheetID);

  IOID getLanguageID();
  void setLanguageID(IOID languageID);

  ALogfont getFont();
  void setFont(ALogfont font);
}
