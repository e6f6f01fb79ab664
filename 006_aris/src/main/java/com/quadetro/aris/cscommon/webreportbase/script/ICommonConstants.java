/*
 * Merges the method-content table constants and the script constant interfaces into one type
 * through interface inheritance, so a single name gives access to all of them. A field name
 * declared in two parents cannot be used unqualified through this type, because Java reports it as
 * ambiguous.
 */
package com.quadetro.aris.cscommon.webreportbase.script;

import com.quadetro.aris.cscommon.webreportbase.annotations.Arishelp;
import com.quadetro.aris.cscommon.webreportbase.annotations.TOCLocation;
import com.quadetro.arismethod.content.api.IAttrBaseTypeTblNum;
import com.quadetro.arismethod.content.api.IAttrTypeTblNum;
import com.quadetro.arismethod.content.api.IAttrValueTypeTblNum;
import com.quadetro.arismethod.content.api.ICxnBaseTypeTblNum;
import com.quadetro.arismethod.content.api.ILaneTypeTblNum;
import com.quadetro.arismethod.content.api.IModelTypeTblNum;
import com.quadetro.arismethod.content.api.IObjTypeTblNum;
import com.quadetro.arismethod.content.api.ISymbolTblNum;

/**
 * Common constants for driver methods and other methods
 */
@Arishelp(toclocation = TOCLocation.CONSTANTS, alias = "CommonConstants")
public interface ICommonConstants extends IModelTypeTblNum, IObjTypeTblNum, IAttrTypeTblNum, ISymbolTblNum,
    IAttrValueTypeTblNum, IAttrBaseTypeTblNum, ILaneTypeTblNum, ICxnBaseTypeTblNum, IArisItemKind,
    IArisAttrOccConstants, IArisErrorType, IFillType, IAccessRightConstants, IDialogTypeConstants {

  /**
   * Width and height share the same limit, 32700.
   */
  int MODEL_CANVAS_MAXWIDTH = 32700;
  int MODEL_CANVAS_MAXHEIGHT = 32700;
}
