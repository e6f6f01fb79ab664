/*
 * Defines a record contract built directly on IRecord and IArisRecordExtension rather than on
 * IAttrDefObjectRec, with get/set pairs for its values.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.current;

import com.quadetro.aris.common.datatypes.ALogfont;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

public interface ILanguageRec extends IRecord, IArisRecordExtension
{
  public static final int TABLE_ID = 11;
  
  IOID getFamilyID();
  
  void setFamilyID(IOID familyID);
  
  /**
   * Locale and code page are plain int and short values, and the interface puts no range on them.
   */
  int getLocaleId();
  
  void setLocaleId(int localeId);
  
  short getCodePage();
  
  void setCodePage(short oldCodePage);
  
  ALogfont getDefaultFont();
  
  void setDefaultFont(ALogfont defaultFont);
  
  boolean isDefaultLanguage();
  
  void setDefaultLanguage(boolean isDefault);
}
