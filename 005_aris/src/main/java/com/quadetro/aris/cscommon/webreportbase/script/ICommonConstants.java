/*
 * Collects report constants in one interface by extending the method table-number interfaces and
 * several constant interfaces of this package. A class that implements it can then use all the
 * inherited names without qualifying them. Find, sort, locale and lane orientation constants are
 * not among the inherited interfaces. If two parents declare a constant with the same name, an
 * unqualified use of that name fails to compile.
 */
package com.quadetro.aris.cscommon.webreportbase.script;

import com.quadetro.aris.common.annotations.scripthelp.Arishelp;
import com.quadetro.aris.common.annotations.scripthelp.TOCLocation;
import com.quadetro.arismethod.content.api.IAttrBaseTypeTblNum;
import com.quadetro.arismethod.content.api.IAttrTypeTblNum;
import com.quadetro.arismethod.content.api.IAttrValueTypeTblNum;
import com.quadetro.arismethod.content.api.ICxnBaseTypeTblNum;
import com.quadetro.arismethod.content.api.ILaneTypeTblNum;
import com.quadetro.arismethod.content.api.IModelTypeTblNum;
import com.quadetro.arismethod.content.api.IObjTypeTblNum;
import com.quadetro.arismethod.content.api.ISymbolTblNum;

/**
 * Constants to be used with reports.
 */
@Arishelp(toclocation = TOCLocation.CONSTANTS, alias = "CommonConstants")
public interface ICommonConstants extends IModelTypeTblNum,
                                     IObjTypeTblNum,
                                     IAttrTypeTblNum,
                                     ISymbolTblNum,
                                     IAttrValueTypeTblNum,
                                     IAttrBaseTypeTblNum,
                                     ILaneTypeTblNum,
                                     ICxnBaseTypeTblNum,
                                     IArisViewType,
                                     IArisItemKind,
                                     IArisAttrOccConstants,
                                     IArisErrorType,
                                     IFillType,
                                     IAccessRightConstants,
                                     IDialogTypeConstants {

    /**
     * The width and height limits are the same, 50000 each.
     */
    public static final int MODEL_CANVAS_MAXWIDTH = 50000;
    public static final int MODEL_CANVAS_MAXHEIGHT = 50000;

}
