package com.quadetro.aris.common;

public interface IClassIDConstants
{
    // Objects with a class range have a CID from *_MIN to *_MAX
    // All other objects have a an exact one digit CID
    // *_MIN can be used without using a further comparison
    // e.g. (cid == CID_ATTRDEFOBJECT)
    // cid can then be 10 in the example
    // If you want every Objects below ATTRDEFOBJECT
    // just use <= *_MAX
    // e.g. (cid <= CID_ATTRDEFOBJECT_MAX)

    /** 1: we need this for importing into 4.0 releases **/
    int CID_DBOBJECT            = 1;

    /** 10: placeholder for all attribute definitions objects */
    int CID_ATTRDEFOBJECT       = 10;

    /** The cid for an instance of {@link AUser}  20*/
    int CID_USERBASE        = 20;

    /**
     * 30: placeholder for all occurrence objects
     */
    int CID_OCC = 30;

    /**
     * 40: placeholder for all definition objects
     */
    int CID_DEFINITION          = 40;

    /**
     * placeholder for all attribute definition objects
     * 50
     *
     */
    int CID_ATTRDEF             = 50;


    /**
     * these are the ANEDitableObject CIDs (interfaces and base class)
     */
    int CID_ATTRDEFOBJECT_MIN   = 10001;
    /**
     * Each range minimum equals its first member: CID_ATTRDEFOBJECT_MIN equals CID_ARISROOT,
     * CID_ATTRDEF_MIN equals CID_ATTRDATEDEF, CID_OCC_MIN equals CID_CXNOCC, and CID_MISC_MIN
     * equals CID_ATTROCC.
     */
    int CID_ATTRDEFOBJECT_MAX   = 19999;

    /** We set this id to the new aroot attribs, so people can programm aroots too.*/
    int CID_ARISROOT            = 10001;

    /** The cid for an instance of {@link com.quadetro.aris.common.adb.atx.CGroup
     * CGroup}. */
    int CID_GROUP               = 10003;
    /** The cid for an instance of {@link com.quadetro.aris.common.adb.atx.CModel
     * CModel}. */
    int CID_MODEL               = 10005;

    /**
     * The values below are not in ascending order, and 10017 and 10018 belong to the deprecated
     * shortcut IDs. Check the whole list before picking a new ID in this range.
     */
    int CID_USER                = 10006;
    int CID_USERGROUP           = 10007;
    /** interface IConnectionDef */
    int CID_CXNDEF              = 10008;
    /** object definition */
    int CID_OBJDEF              = 10009;
    int CID_COMOBJDEF           = 10010;
    int CID_FONTSTYLESHEET      = 10011;
    int CID_TEXTDEF             = 10012;

    int CID_LANE                = 10020;
    int CID_EXTCXNDEF           = 10021;
    /** 10017:
     * @deprecated  only used for old V4.0 DB version
     **/
    int CID_MODELSHORTCUT       = 10017;
    /** 10018:
     * @deprecated  only used for old V4.0 DB version
     */
    int CID_OBJDEFSHORTCUT      = 10018;

    /* the attribute definitions */
    int CID_ATTRDEF_MIN = 20001;
    /**
     * Range test example: CID_ATTRTEXTDEF (20007) lies between CID_ATTRDEF_MIN and
     * CID_ATTRDEF_MAX, while CID_CXNOCC (30001) does not.
     */
    int CID_ATTRDEF_MAX = 29999;

    int CID_ATTRDATEDEF            = 20001;
    int CID_ATTRDOUBLEDEF           = 20002;
    int CID_ATTRDOUBLEANDLONGDEF    = 20003;
    int CID_ATTRLONGDEF            = 20005;
    int CID_ATTRPERIODDEF           = 20006;
    int CID_ATTRTEXTDEF             = 20007;
    int CID_ATTRTIMEDEF             = 20008;
    int CID_ATTRTIMEANDDATEDEF      = 20009;
    int CID_ATTRFOREIGNIDDEF        = 20010;
    int CID_ATTRTEXTANDLONGDEF      = 20011;
    int CID_ATTRBLOBDEF             = 20012;


    /**
     * occurrence types
     */
    // core OCCs are stored in the 3xxxx range
    int CID_OCC_MIN  = 30001;
    /**
     * Every occurrence ID, 30001 to 30005, must stay inside this range for range checks to
     * classify it.
     */
    int CID_OCC_MAX  = 39999;
    int CID_CXNOCC   = 30001;
    int CID_OBJOCC   = 30002;
    int CID_COMOBJOCC = 30003;
    int CID_TEXTOCC   = 30004;
    int CID_EXTCXNOCC = 30005;


    int CID_MISC_MIN         = 60001;
    /**
     * The XIOBJECT IDs from 100000 upward fall outside every MIN..MAX range here, so no range test
     * matches them.
     */
    int CID_MISC_MAX         = 69999;


    /** Attribute occurrence */
    int CID_ATTROCC         = 60001;
    /** container for font style stuff, not visible in the DB */
    int CID_FONTSTYLENODE   = 60002;
    /**
     * Access right object.
     * Do not recys this, it is used in the DB
     */
    int CID_ACCESSRIGHT     = 60003;

    /** UNION object, does not exist in the DB, only for internal use */
    int CID_UNION           = 60004;
    /** Enterprise object */
    int CID_GFXOBJ = 60005;
    /**
     * 60007 to 60009 are not used by any constant here; CID_LANGUAGE follows at 60010.
     */
    int CID_PREFIX = 60006;

    /**
     * Language attribute def.
     */
    int CID_LANGUAGE = 60010;

    /* Range for XIOBJECT */
    int CID_XIOBJECT = 100000;

    /* Range for XIOBJECT_WORKSPACE */
    int CID_XIOBJECT_WORKSPACE = 100001;

    /* Range for XIOBJECT_NAMESPACE */
    int CID_XIOBJECT_NAMESPACE = 100002;
}
