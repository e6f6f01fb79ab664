package com.quadetro.aris.cscommon.webreportbase.script;

import com.quadetro.aris.common.annotations.scripthelp.Arishelp;
import com.quadetro.aris.common.annotations.scripthelp.TOCLocation;

/**
 * This interface holds several value groups whose numbers overlap, so a number has meaning only
 * inside the group it is passed for.
 */
@Arishelp(toclocation = TOCLocation.CONSTANTS, alias = "ArisAttrOccConstant")
public interface IArisAttrOccConstants {

    /** Connection point */
    public static final int ATTROCC_PORT_NONE = 0;
    /**
     * Placement values run from 1 to 11, so ATTROCC_PORT_FREE at 12 is above all of them.
     * ATTROCC_PORT_NONE is 0.
     */
    public static final int ATTROCC_PORT_FREE = 12;

    /**
     * Basic positioning of attributes : combined additively with IFLAT Polygon, Anchor, Polyline, File: NATMOZ Normal mode (Absolute)
     */
    /**
     * Upper left corner of the symbol. If based on an absolute position, the position of the upper left corner of the attribute is
     * rounded up or down to the nearest whole-numbered coordinate.
     */
    public static final int ATTROCC_TOPLEFT = 1;
    /**
     * Top of the symbol. If based on an absolute position, the horizontal position of the attribute is rounded up or down to the
     * nearest whole-numbered coordinate.
     */
    public static final int ATTROCC_TOP = 2;
    /**
     * Upper right corner of the symbol. If based on an absolute position, the position of the upper right corner of the attribute is
     * rounded up or down to the nearest whole-numbered coordinate.
     */
    public static final int ATTROCC_TOPRIGHT = 3;
    /**
     * Left edge of the symbol. If based on an absolute position, the vertical position of the attribute is rounded up or down to the
     * nearest whole-numbered coordinate.
     */
    public static final int ATTROCC_LEFT = 4;
    /** Center of the symbol. */
    public static final int ATTROCC_CENTER = 5;
    /**
     * Right edge of the symbol. If based on an absolute position, the vertical position of the attribute is rounded up or down to the
     * nearest whole-numbered coordinate.
     */
    public static final int ATTROCC_RIGHT = 6;
    /**
     * Bottom left corner of the symbol. If based on an absolute position, the position of the lower left corner of the attribute is
     * rounded up or down to the nearest whole-numbered coordinate.
     */
    public static final int ATTROCC_BOTTOMLEFT = 7;
    /**
     * Bottom of the symbol. If based on an absolute position, the horizontal position of the attribute is rounded up or down to the
     * nearest whole-numbered coordinate.
     */
    public static final int ATTROCC_BOTTOM = 8;
    /**
     * Bottom right corner of the symbol. If based on an absolute position, the position of the lower right corner of the attribute is
     * rounded up or down to the nearest whole-numbered coordinate.
     */
    public static final int ATTROCC_BOTTOMRIGHT = 9;

    /**
     * Top of the Anchor symbol. If based on an absolute position, the horizontal position of the attribute is rounded up or down to
     * the nearest whole-numbered coordinate.
     */
    public static final int ATTROCC_CENTERTOP = 10;
    /**
     * Bottom of the Anchor symbol. If based on an absolute position, the horizontal position of the attribute is rounded up or down to
     * the nearest whole-numbered coordinate.
     */
    public static final int ATTROCC_CENTERBOTTOM = 11;

    /**
     * The alignment values 0, 1 and 2 also occur among the placement and text source values. A
     * bare number does not show which group it belongs to.
     */
    public static final int ATTROCC_ALIGN_LEFT = 0; // Left aligned
    public static final int ATTROCC_ALIGN_CENTER = 1; // Center aligned (default)
    public static final int ATTROCC_ALIGN_RIGHT = 2; // Right aligned

    /** Combined (addition) with flags Symbol */
    public static final int ATTROCC_TEXT = 0; // Text position (default behavior)
    /**
     * TEXT, SYMBOL and NAME are 0, 1 and 2, not separate bits. SYMBOL plus NAME gives 3, the same
     * number as ATTROCC_TOPRIGHT. FORBID_CHARFORMATS is bit 4 and can be added to any of them,
     * e.g. NAME plus FORBID_CHARFORMATS is 6.
     */
    public static final int ATTROCC_SYMBOL = 1; // Symbol position (via the symbol associated with an attribute symbol table entry)
    public static final int ATTROCC_NAME = 2; // Name position (via the attribute name)
    public static final int ATTROCC_FORBID_CHARFORMATS = 4;
    // With this flag we suppress the taking over of character formatting
    // codes.
    // Without this flag, formatting codes are taken over even if the text
    // is static, but in this case the text length of the attribute occurrence must be blanked,
    // because this counts as well. (No calculation necessary, if text is not changed by script).

    /** Control how the attribute occurrence is handled if the symbol is being resized */
    public static final int ATTROCCHANDLING_OVERLAP = 0;
    /**
     * The resize handling values are consecutive numbers, not bits, so RESIZESYM plus BREAKATTR
     * equals SHORTENATTR (3).
     */
    public static final int ATTROCCHANDLING_RESIZESYM = 1;
    public static final int ATTROCCHANDLING_BREAKATTR = 2;
    public static final int ATTROCCHANDLING_SHORTENATTR = 3;

}
