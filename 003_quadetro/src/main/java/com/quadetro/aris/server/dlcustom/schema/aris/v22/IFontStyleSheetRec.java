/*
 * Record for font style sheets in table 12, with a global id at column 2 and a default flag at
 * column 3.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v22;

import com.quadetro.aris.common.datatypes.IGUID;

public interface IFontStyleSheetRec extends IAttrDefObjectRec
{
  public static final int TABLE_ID = 12;

  IGUID getGlobalID();
  void setGlobalID(IGUID globalID);

  boolean isDefaultStyleSheet();
  void setDefaultStyleSheet(boolean defaultStyleSheet);
}
