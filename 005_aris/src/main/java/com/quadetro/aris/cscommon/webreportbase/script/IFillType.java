/*
 * Fill type codes for object brushes, exposed as FillType. Each value is read from the ordinal of
 * the matching ABrushType entry instead of being written as a literal.
 */
package com.quadetro.aris.cscommon.webreportbase.script;

import com.quadetro.aris.common.annotations.scripthelp.Arishelp;
import com.quadetro.aris.common.annotations.scripthelp.TOCLocation;
import com.quadetro.framework.graphics.publicinterface.ABrushType;

@Arishelp(toclocation = TOCLocation.CONSTANTS, alias = "FillType")
public interface IFillType {

    /** Types for object brush (Model): ATTR_FILLTYPE */
    public static final int FILLTYPE_SOLID = ABrushType.SOLID.getOrdinal();
    public static final int FILLTYPE_TRANSPARENT = ABrushType.TRANSPARENT.getOrdinal();
    public static final int FILLTYPE_GRADIENT_TOP = ABrushType.GRADIENT_TOP.getOrdinal();
    public static final int FILLTYPE_GRADIENT_LEFT = ABrushType.GRADIENT_LEFT.getOrdinal();
    public static final int FILLTYPE_GRADIENT_DIAGONAL_TOP_LEFT = ABrushType.GRADIENT_DIAGONAL_TOP_LEFT.getOrdinal();
    public static final int FILLTYPE_GRADIENT_DIAGONAL_BOTTOM_LEFT = ABrushType.GRADIENT_DIAGONAL_BOTTOM_LEFT.getOrdinal();
}
