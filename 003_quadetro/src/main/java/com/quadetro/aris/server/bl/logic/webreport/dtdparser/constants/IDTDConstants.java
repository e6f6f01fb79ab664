/*
 * Integer codes for DTD attribute kinds and content item kinds, exposed to scripts under the alias
 * DTDConstants.
 */
package com.quadetro.aris.server.bl.logic.webreport.dtdparser.constants;

import com.quadetro.aris.common.annotations.scripthelp.Arishelp;
import com.quadetro.aris.common.annotations.scripthelp.TOCLocation;

@Arishelp(toclocation = TOCLocation.CONSTANTS, tocpath = "DTD", alias = "DTDConstants")
public interface IDTDConstants {

    public static final int DTDATTRIBUTE_ID = 0;

    public static final int DTDATTRIBUTE_NOTATION = 1;

    public static final int DTDATTRIBUTE_ENUMERATION = 2;

    /**
     * Item type codes start again at zero and overlap the attribute codes, so a value only means
     * something together with its group; for example, DTDSequence reports 5.
     */
    public static final int DTDITEMTYPE_EMPTY = 0;

    public static final int DTDITEMTYPE_ANY = 1;

    public static final int DTDITEMTYPE_NAME = 2;

    public static final int DTDITEMTYPE_PCDATA = 3;

    public static final int DTDITEMTYPE_CHOICE = 4;

    public static final int DTDITEMTYPE_SEQUENCE = 5;

    public static final int DTDITEMTYPE_MIXED = 6;
}
