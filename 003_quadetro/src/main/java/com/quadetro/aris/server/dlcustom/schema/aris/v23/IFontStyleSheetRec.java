/*
 * Typed access to a font style sheet record of schema 23, identified by a global id and flagged
 * when it is the default sheet.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v23;

import com.quadetro.aris.common.datatypes.IGUID;

/**
 * Font style sheet extension interface
 */
public interface IFontStyleSheetRec extends IAttrDefObjectRec {

   int TABLE_ID = 12;

   IGUID getGlobalID();

   void setGlobalID(IGUID value);

   boolean isDefaultStyleSheet();

   void setDefaultStyleSheet(boolean value);

}
