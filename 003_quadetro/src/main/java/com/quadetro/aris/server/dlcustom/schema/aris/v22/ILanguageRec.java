/*
 * Record for languages in table 11, holding a family id, short locale and code page values and a
 * default font as columns 2 to 5.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v22;

import com.quadetro.aris.common.datatypes.ALogfont;
import com.quadetro.aris.common.datatypes.IOID;

public interface ILanguageRec extends IAttrDefObjectRec
{
  public static final int TABLE_ID = 11;

  IOID getFamilyID();
  void setFamilyID(IOID familyID);

  short getLocaleId();
  void setLocaleId(short localeId);

  short getCodePage();
  void setCodePage(short codePage);

  ALogfont getDefaultFont();
  void setDefaultFont(ALogfont defaultFont);
}
