/*
 * Numeric item-kind identifiers exposed as ArisItemKind. They fall into blocks: database items
 * from 10001 to 10021, occurrences from 30001 to 30005, and attribute occurrence, union, graphic
 * and language kinds in the 60000s. Method filter (145) and attribute definition (50) are single
 * small values outside these blocks.
 */
package com.quadetro.aris.cscommon.webreportbase.script;

import com.quadetro.aris.common.annotations.scripthelp.Arishelp;
import com.quadetro.aris.common.annotations.scripthelp.TOCLocation;

@Arishelp(toclocation = TOCLocation.CONSTANTS, alias = "ArisItemKind")
public interface IArisItemKind {

    /** ARIS Method specific constants */
    public static final int CID_METHODFILTER = 145;

    public static final int CID_DATABASE = 10001;
    public static final int CID_GROUP = 10003;
    public static final int CID_MODEL = 10005;
    public static final int CID_USER = 10006;
    public static final int CID_USERGROUP = 10007;
    public static final int CID_CXNDEF = 10008;
    public static final int CID_OBJDEF = 10009;
    public static final int CID_COMOBJDEF = 10010;
    public static final int CID_FONTSTYLESHEET = 10011;
    public static final int CID_TEXTDEF = 10012;
    public static final int CID_MODELSHORTCUT = 10017;
    public static final int CID_OBJDEFSHORTCUT = 10018;
    public static final int CID_LANE = 10020;
    public static final int CID_EXTCXNDEF = 10021;

    /**
     * CID_ATTRDEF itself is 50. The MIN and MAX constants below instead mark a separate span of
     * values from 20001 to 29999.
     */
    public static final int CID_ATTRDEF = 50;
    public static final int CID_ATTRDEF_MIN = 20001;
    public static final int CID_ATTRDEF_MAX = 29999;

    /**
     * CID_CXNOCC has the same value as CID_OCC_MIN, 30001. All five occurrence kinds, 30001 to
     * 30005, lie inside the 30001–39999 span, so a range check matches each of them.
     */
    public static final int CID_OCC_MIN = 30001;
    public static final int CID_OCC_MAX = 39999;
    public static final int CID_CXNOCC = 30001;
    public static final int CID_OBJOCC = 30002;
    public static final int CID_COMOBJOCC = 30003;
    public static final int CID_TEXTOCC = 30004;
    public static final int CID_EXTCXNOCC = 30005;

    public static final int CID_ATTROCC = 60001;
    public static final int CID_UNION = 60004;

    /** Kind of graphical symbol objects. */
    public static final int CID_GFXOBJ = 60005;

    /** Kind of languages. */
    public static final int CID_LANGUAGE = 60010;
}
