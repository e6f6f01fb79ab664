/*
 * Integer codes for item kinds: negative values are composite kinds that AItemkind.getTableList
 * expands into concrete kinds, while positive values name single kinds that map to themselves.
 */
package com.quadetro.aris.server.bl.logic.winpersistenceservice.persistenceprovider;

public interface IItemkind {

    /**
     * -100 to -91 are composite; IK_CONNECTABLEDEF and IK_CONNECTABLEOCC have no case in
     * getTableList, so they come back unchanged.
     */
    int IK_INVALID = -100;
    int IK_DBOBJECT = -99;
    int IK_ATTRDEF = -98;
    int IK_ATTRDEFOBJECT = -97;
    int IK_USERBASE = -96;
    int IK_DEFINITION = -95;
    int IK_OCC = -94;
    int IK_SHORTCUT = -93;
    int IK_CONNECTABLEDEF = -92;
    int IK_CONNECTABLEOCC = -91;

    int IK_PREFIX = 8;
    int IK_LANGUAGE = 11;
    int IK_FONTSTYLESHEET = 12;
    int IK_FONTSTYLENODE = 13;
    int IK_USER = 14;
    int IK_USERGROUP = 15;
    /**
     * Skipped, like IK_ASSIGNMENT, when getTableList builds the IK_DBOBJECT set.
     */
    int IK_USERTOUSERGROUP = 16;
    int IK_GROUP = 20;
    int IK_ACCESSRIGHT = 21;
    int IK_ARISROOT = 22;
    int IK_OBJDEF = 25;
    int IK_CXNDEF = 26;
    int IK_COMOBJDEF = 27;
    int IK_TEXTDEF = 28;
    int IK_RELATIONDEF = 29;
    int IK_MODEL = 30;
    int IK_UNION = 32;
    int IK_OBJOCC = 33;
    int IK_CXNOCC = 34;
    int IK_COMOBJOCC = 35;
    int IK_TEXTOCC = 36;
    int IK_GFXOBJ = 37;
    int IK_ATTROCC = 38;
    int IK_ASSIGNMENT = 39;
    int IK_LANE = 40;
    int IK_RELATIONOCC = 62;

    int IK_OBJDEFSHORTCUT = 44;
    int IK_MODELSHORTCUT = 45;

    /**
     * The range 101 to 111 together forms the expansion of IK_ATTRDEF.
     */
    int IK_ATTRTEXTDEF = 101;
    int IK_ATTRDATEDEF = 102;
    int IK_ATTRTIMEDEF = 103;
    int IK_ATTRTIMEANDDATEDEF = 104;
    int IK_ATTRPERIODDEF = 105;
    int IK_ATTRLONGDEF = 106;
    int IK_ATTRDOUBLEDEF = 107;
    int IK_ATTRDOUBLEANDLONGDEF = 108;
    int IK_ATTRTEXTANDLONGDEF = 109;
    int IK_ATTRFOREIGNIDDEF = 110;
    int IK_ATTRBLOBDEF = 111;

}
