/*
 * Defines a fixed set of node kinds as shared singleton constants and turns two outside integer
 * numberings into them. Each constant pairs a display name with an integer item kind. The
 * constructor is private, so every instance is one of the public static final fields below. equals
 * is not overridden, so comparison is by reference. getFromClassIDConstant resolves class-ID
 * numbers and getFromBOTypeNum resolves the smaller numbering carried by the BO_ constants; both
 * go through an ADebug check and yield UNKNOWN when no case matches. Neither display names nor
 * item kinds are unique across constants, so neither toString nor getItemKind alone identifies a
 * kind.
 */
package com.quadetro.aris.client.framework.identification;

import com.quadetro.aris.client.common.logic.IItemKind;
import com.quadetro.aris.common.ADebug;

/**
 * Final with only a private constructor, so the set of instances is exactly the constants declared
 * in this class, and reference comparison is enough to tell kinds apart.
 */
public final class ANodeKind
  implements IItemKind
{
  /**
   * Stores both values unchanged and checks neither. Zero, negative (BO_COCKPIT_FOLDER uses -20)
   * and repeated codes are all accepted. The parameter named objectKind becomes the value
   * getItemKind returns.
   */
  private ANodeKind(String nodeKind, int objectKind)
  {
    m_nodeKind = nodeKind;
    m_itemKind = objectKind;
  }

  /**
   * Returns the constant whose item kind equals the given number; for example 10005 returns MODEL,
   * and MODEL.getItemKind() gives 10005 back. The accepted IDs lie in the bands 10001–10021,
   * 20001–20012, 30001–30005, 60001–60010 and 100000–100002, and only the values listed as cases
   * within them match.
   */
  public static ANodeKind getFromClassIDConstant(int classID)
  {
    // Every case returns at once, so nothing falls through to a later case, and the order of the
    // labels has no effect. An ID with no case leaves the switch and reaches the assertion below.
    switch(classID)
    {
        case 10021:
            return EXTCXNDEF;

        case 10010:
            return COMOBJDEF;

        case 10009:
            return OBJDEF;

        case 10008:
            return CXNDEF;

        case 10020:
            return LANE;

        case 10003:
            return GROUP;

        case 10005:
            return MODEL;

        case 10006:
            return USER;

        case 10007:
            return USERGROUP;

        case 10001:
            return DATABASE;

        // 10018 and 10017 yield two different constants that both print as SHORTCUT; isShortcut
        // accepts either.
        case 10018:
            return OBJDEFSHORTCUT;

        case 10017:
            return MODELSHORTCUT;

        case 10011:
            return FONTSTYLESHEET;

        case 10012:
            return TEXTDEF;

        case 30003:
            return COMOBJOCC;

        case 30001:
            return CXNOCC;

        case 30005:
            return EXTCXNOCC;

        case 30002:
            return OBJOCC;

        case 30004:
            return TEXTOCC;

        case 60003:
            return ACCESSRIGHT;

        case 20001:
            return ATTRDATEDEF;

        case 20002:
            return ATTRDOUBLEDEF;

        case 20003:
            return ATTRDOUBLEANDLONGDEF;

        case 20005:
            return ATTRLONGDEF;

        case 60001:
            return ATTROCC;

        case 20006:
            return ATTRPERIODDEF;

        case 20007:
            return ATTRTEXTDEF;

        case 20008:
            return ATTRTIMEDEF;

        case 20009:
            return ATTRTIMEANDDATEDEF;

        case 20010:
            return ATTRFOREIGNIDDEF;

        case 20011:
            return ATTRTEXTANDLONGDEF;

        case 20012:
            return ATTRBLOBDEF;

        case 60004:
            return UNION;

        case 60005:
            return GFXOBJ;

        case 60010:
            return LANGUAGE;

        case 60002:
            return FONTSTYLENODE;

        case 100000:
            return XI_NODE;

        case 100001:
            return XI_WORKSPACE;

        case 100002:
            return XI_NAMESPACE;
    }
    // Reached for any ID without a case, including 0, the item kind many constants carry. So
    // getFromClassIDConstant(k.getItemKind()) returns k only for kinds listed in the switch; for
    // NET, whose item kind is 0, it yields UNKNOWN. The message carries the number, e.g. Unknown
    // kind: 0.
    ADebug.SoftAssert(false, (new StringBuilder()).append("Unknown kind: ").append(classID).toString());
    // Runs once the ADebug call returns, giving the caller a non-null constant rather than null;
    // UNKNOWN itself has item kind 0.
    return UNKNOWN;
  }

  /**
   * Returns the BO_ constant whose item kind equals the input; for example 62 returns BO_SHEET,
   * whose item kind is 62. The exception is 99, which returns DATABASE with item kind 10001, so a
   * round trip through getItemKind does not give back 99. Negative input is valid: -20 yields
   * BO_COCKPIT_FOLDER.
   */
  public static ANodeKind getFromBOTypeNum(int objectKindNumber)
  {
    switch(objectKindNumber)
    {
        // The default label is written first, but Java checks every case label before taking
        // default, so its position changes nothing. This method uses ADebug.Assert where the
        // class-ID lookup uses SoftAssert, and the return below runs only if that call returns
        // normally.
        default:
            ADebug.Assert(false, (new StringBuilder()).append("Unknown kind: ").append(objectKindNumber).toString());
            return UNKNOWN;

        case 40:
            return BO_ANALYSISGRP;

        case 20:
            return BO_FOLDER;

        // BO_COCKPIT_FOLDER prints as BO_FOLDER, the same text as the constant for 20, so only the
        // sign of the number and the reference tell the two apart.
        case -20:
            return BO_COCKPIT_FOLDER;

        case 25:
            return BO_NODE;

        case 13:
            return BO_DIMENSION;

        case 12:
            return BO_DIMENSION_TYPE;

        case 62:
            return BO_SHEET;

        case 55:
            return BO_KPI_DEFINITION;

        case 59:
            return BO_KPI_GROUP;

        case 19:
            return BO_USER_TYPE;

        // Returns the same DATABASE instance that class ID 10001 yields in the other lookup.
        case 99:
            return DATABASE;

        case 78:
            return BO_RATIO_NODE;

        case 80:
            return BO_TEMPLATES_FOLDER;

        case 82:
            return BO_INSTANCES_FOLDER;

        case 84:
            return BO_TEMPLATE;

        case 86:
            return BO_INSTANCE;
    }
  }

  /**
   * True only for the two shortcut constants, which print alike as SHORTCUT but carry item kinds
   * 10017 and 10018. Since equals compares references, the test is exact. A null argument throws
   * NullPointerException because equals is called on it.
   */
  public static boolean isShortcut(ANodeKind nodeKind)
  {
    return nodeKind.equals(MODELSHORTCUT) || nodeKind.equals(OBJDEFSHORTCUT);
  }

  /**
   * Returns the integer given to the constructor. It is not unique: many constants return 0, and
   * 1, 3, 10, 11, 12 and 13 are each shared by at least two constants, e.g. REPORT and META_REPORT
   * both return 1.
   */
  public int getItemKind()
  {
    return m_itemKind;
  }

  /**
   * Returns the display name given at construction, which can differ from the field name.
   * MODELSHORTCUT and OBJDEFSHORTCUT both print SHORTCUT, the three XI_ constants print XI_OBJECT,
   * and SOA_KPIs prints SOA_KPIS.
   */
  @Override
  public String toString()
  {
    return m_nodeKind;
  }

  /**
   * The constants are created in declaration order during class initialisation, each as the only
   * instance of its kind. Many carry item kind 0 and are reachable only through their field, since
   * neither lookup method returns them.
   */
  public static final ANodeKind NET = new ANodeKind("NET", 0);
  public static final ANodeKind SERVER = new ANodeKind("SERVER", 0);
  /**
   * DATABASE is the one constant both lookups can return: for class ID 10001 and for BO number 99.
   */
  public static final ANodeKind DATABASE = new ANodeKind("DATABASE", 10001);
  /**
   * Returned by both lookups when nothing matches. Its item kind 0 is shared with many other
   * constants, so test for it by reference rather than through getItemKind.
   */
  public static final ANodeKind UNKNOWN = new ANodeKind("UNKNOWN", 0);
  public static final ANodeKind META_CONFIGURATION = new ANodeKind("META_CONFIGURATION", 0);
  public static final ANodeKind META_METHOD = new ANodeKind("META_METHOD", 0);
  public static final ANodeKind META_CXNTYPES = new ANodeKind("META_CXNTYPES", 0);
  public static final ANodeKind META_MODELTYPES = new ANodeKind("META_MODELTYPES", 0);
  public static final ANodeKind META_OBJECTTYPES = new ANodeKind("META_OBJECTTYPES", 0);
  public static final ANodeKind META_ATTRTYPES = new ANodeKind("META_ATTRTYPES", 0);
  public static final ANodeKind META_ATTRGROUPS = new ANodeKind("META_ATTRGROUPS", 0);
  public static final ANodeKind META_SYMBOLS = new ANodeKind("META_SYMBOLS", 0);
  public static final ANodeKind META_LOCKEDITEMS = new ANodeKind("META_LOCKEDITEMS", 0);
  public static final ANodeKind META_MINISYMBOLS = new ANodeKind("META_MINISYMBOLS", 0);
  public static final ANodeKind CXNTYPES = new ANodeKind("CXNTYPES", 0);
  public static final ANodeKind MODELTYPES = new ANodeKind("MODELTYPES", 0);
  public static final ANodeKind OBJECTTYPES = new ANodeKind("OBJECTTYPES", 0);
  public static final ANodeKind ATTRTYPES = new ANodeKind("ATTRTYPES", 0);
  public static final ANodeKind ATTRGROUPS = new ANodeKind("ATTRGROUPS", 0);
  public static final ANodeKind SYMBOLS = new ANodeKind("SYMBOLS", 0);
  public static final ANodeKind USERSYMBOLS = new ANodeKind("USERSYMBOLS", 0);
  public static final ANodeKind INHERITMODELTYPES = new ANodeKind("INHERITMODELTYPES", 0);
  public static final ANodeKind USERATTRTYPES = new ANodeKind("USERATTRTYPES", 0);
  public static final ANodeKind USERATTRGROUPS = new ANodeKind("USERATTRGROUPS", 0);
  public static final ANodeKind META_CONVENTION = new ANodeKind("META_CONVENTION", 0);
  public static final ANodeKind META_FILTER = new ANodeKind("META_FILTER", 0);
  public static final ANodeKind META_TEMPLATE = new ANodeKind("META_TEMPLATE", 0);
  public static final ANodeKind META_QUERY = new ANodeKind("META_QUERY", 0);
  public static final ANodeKind META_FONTSTYLE = new ANodeKind("META_FONTSTYLE", 0);
  public static final ANodeKind META_LANGUAGE = new ANodeKind("META_LANGUAGE", 0);
  public static final ANodeKind META_USER = new ANodeKind("META_USER", 0);
  public static final ANodeKind META_CHANGELIST = new ANodeKind("META_CHANGELIST", 0);
  public static final ANodeKind CHANGELIST = new ANodeKind("CHANGELIST", 0);
  /**
   * FILTER is the only constant with item kind 145, and neither lookup returns it.
   */
  public static final ANodeKind FILTER = new ANodeKind("FILTER", 145);
  public static final ANodeKind TEMPLATE = new ANodeKind("TEMPLATE", 0);
  public static final ANodeKind QUERY = new ANodeKind("QUERY", 0);
  public static final ANodeKind FONTSTYLE = new ANodeKind("FONTSTYLE", 0);
  public static final ANodeKind META_EVALUATIONROOT = new ANodeKind("META_EVALUATIONROOT", 0);
  public static final ANodeKind META_EVALUATIONCOMMON = new ANodeKind("META_EVALUATIONCOMMON", 0);
  /**
   * The small nonzero item kinds from here to WEBPUBLISHER_LAYOUT (1, 3, 4, 7, 8, 10 to 14) are
   * not class IDs. getFromClassIDConstant never returns these constants, and neither lookup maps
   * 1, 3, 4, 7, 8, 10, 11 or 14 to anything.
   */
  public static final ANodeKind META_REPORT = new ANodeKind("META_REPORT", 1);
  public static final ANodeKind META_SEMANTICCHECK = new ANodeKind("META_SEMANTICCHECK", 3);
  public static final ANodeKind META_SEMANTICCHECK_RULEKIND = new ANodeKind("META_SEMANTICCHECK_RULEKIND", 3);
  public static final ANodeKind META_SEMANTICCHECK_PROFILE = new ANodeKind("META_SEMANTICCHECK_PROFILE", 3);
  public static final ANodeKind META_CLIENTSCRIPT = new ANodeKind("META_CLIENTSCRIPT", 7);
  public static final ANodeKind META_TRANSFORMATION = new ANodeKind("META_TRANSFORMATION", 8);
  public static final ANodeKind META_Publishing = new ANodeKind("META_Publishing", 0);
  public static final ANodeKind META_WEBPUBLISHER_SCRIPT = new ANodeKind("META_WEBPUBLISHER_SCRIPT", 10);
  public static final ANodeKind META_REPORTTEMPLATE = new ANodeKind("META_REPORTTEMPLATE", 11);
  public static final ANodeKind CATEGORY = new ANodeKind("CATEGORY", 0);
  public static final ANodeKind COMMONFILE = new ANodeKind("COMMONFILE", 0);
  public static final ANodeKind REPORT = new ANodeKind("REPORT", 1);
  public static final ANodeKind REPORTTEMPLATE = new ANodeKind("REPORTTEMPLATE", 11);
  public static final ANodeKind REPORTDESIGNER_ITEM = new ANodeKind("REPORTDESIGNER_ITEM", 1);
  public static final ANodeKind REPORT_USEDFILE = new ANodeKind("REPORT_USEDFILE", 1);
  public static final ANodeKind SEMANTICCHECK = new ANodeKind("SEMANTICCHECK", 3);
  public static final ANodeKind SEMANTICCHECK_PROFILE = new ANodeKind("SEMANTICCHECK_PROFILE", 3);
  public static final ANodeKind SEMANTICCHECK_RULE = new ANodeKind("SEMANTICCHECK_RULE", 4);
  public static final ANodeKind CLIENT_SCRIPT = new ANodeKind("CLIENT_SCRIPT", 7);
  public static final ANodeKind TRANSFORMATION = new ANodeKind("TRANSFORMATION", 8);
  public static final ANodeKind WEBPUBLISHER_HTML = new ANodeKind("WEBPUBLISHER_HTML", 11);
  /**
   * Item kinds 12 and 13 here equal those of BO_DIMENSION_TYPE and BO_DIMENSION, so
   * getFromBOTypeNum(12) yields BO_DIMENSION_TYPE, never WEBPUBLISHER_IMAGES.
   */
  public static final ANodeKind WEBPUBLISHER_IMAGES = new ANodeKind("WEBPUBLISHER_IMAGES", 12);
  public static final ANodeKind WEBPUBLISHER_SCRIPT = new ANodeKind("WEBPUBLISHER_SCRIPT", 10);
  public static final ANodeKind WEBPUBLISHER_TREE_VIEW = new ANodeKind("WEBPUBLISHER_TREE_VIEW", 13);
  public static final ANodeKind WEBPUBLISHER_LAYOUT = new ANodeKind("WEBPUBLISHER_LAYOUT", 14);
  public static final ANodeKind BP_DB_EXPORTS = new ANodeKind("BP_DB_EXPORTS", 0);
  public static final ANodeKind BP_DB_EXPORT_ITEM = new ANodeKind("BP_DB_EXPORT_ITEM", 0);
  public static final ANodeKind BP_SRV = new ANodeKind("BP_SRV", 0);
  public static final ANodeKind BP_SRV_EXPORTS = new ANodeKind("BP_SRV_EXPORTS", 0);
  public static final ANodeKind BP_SRV_WEBAPPS = new ANodeKind("BP_SRV_WEBAPPS", 0);
  public static final ANodeKind BP_SRV_WEBAPP_ITEM = new ANodeKind("BP_SRV_WEBAPP_ITEM", 0);
  public static final ANodeKind BP_SRV_EXPORT_ITEM = new ANodeKind("BP_SRV_EXPORT_ITEM", 0);
  public static final ANodeKind META_TASK = new ANodeKind("META_TASK", 0);
  public static final ANodeKind META_PROPOSAL = new ANodeKind("META_PROPOSAL", 0);
  public static final ANodeKind EQUALLY_NAMED_OBJECTS = new ANodeKind("EQUALLY_NAMED_OBJECTS", 0);
  /**
   * From GROUP through LANGUAGE each item kind is a class ID that getFromClassIDConstant maps back
   * to the same constant. The exception is MODELREVISION, whose 0 has no case there.
   */
  public static final ANodeKind GROUP = new ANodeKind("GROUP", 10003);
  public static final ANodeKind MODEL = new ANodeKind("MODEL", 10005);
  public static final ANodeKind MODELREVISION = new ANodeKind("MODELREVISION", 0);
  public static final ANodeKind MODELSHORTCUT = new ANodeKind("SHORTCUT", 10017);
  public static final ANodeKind OBJDEFSHORTCUT = new ANodeKind("SHORTCUT", 10018);
  public static final ANodeKind USER = new ANodeKind("USER", 10006);
  public static final ANodeKind USERGROUP = new ANodeKind("USERGROUP", 10007);
  public static final ANodeKind CXNDEF = new ANodeKind("CXNDEF", 10008);
  public static final ANodeKind OBJDEF = new ANodeKind("OBJDEF", 10009);
  public static final ANodeKind COMOBJDEF = new ANodeKind("COMOBJDEF", 10010);
  public static final ANodeKind FONTSTYLESHEET = new ANodeKind("FONTSTYLESHEET", 10011);
  public static final ANodeKind TEXTDEF = new ANodeKind("TEXTDEF", 10012);
  public static final ANodeKind LANE = new ANodeKind("LANE", 10020);
  public static final ANodeKind EXTCXNDEF = new ANodeKind("EXTCXNDEF", 10021);
  public static final ANodeKind ATTRDATEDEF = new ANodeKind("ATTRDATEDEF", 20001);
  public static final ANodeKind ATTRDOUBLEDEF = new ANodeKind("ATTRDOUBLEDEF", 20002);
  public static final ANodeKind ATTRDOUBLEANDLONGDEF = new ANodeKind("ATTRDOUBLEANDLONGDEF", 20003);
  public static final ANodeKind ATTRLONGDEF = new ANodeKind("ATTRLONGDEF", 20005);
  public static final ANodeKind ATTRPERIODDEF = new ANodeKind("ATTRPERIODDEF", 20006);
  public static final ANodeKind ATTRTEXTDEF = new ANodeKind("ATTRTEXTDEF", 20007);
  public static final ANodeKind ATTRTIMEDEF = new ANodeKind("ATTRTIMEDEF", 20008);
  public static final ANodeKind ATTRTIMEANDDATEDEF = new ANodeKind("ATTRTIMEANDDATEDEF", 20009);
  public static final ANodeKind ATTRFOREIGNIDDEF = new ANodeKind("ATTRFOREIGNIDDEF", 20010);
  public static final ANodeKind ATTRTEXTANDLONGDEF = new ANodeKind("ATTRTEXTANDLONGDEF", 20011);
  public static final ANodeKind ATTRBLOBDEF = new ANodeKind("ATTRBLOBDEF", 20012);
  public static final ANodeKind CXNOCC = new ANodeKind("CXNOCC", 30001);
  public static final ANodeKind OBJOCC = new ANodeKind("OBJOCC", 30002);
  public static final ANodeKind COMOBJOCC = new ANodeKind("COMOBJOCC", 30003);
  public static final ANodeKind TEXTOCC = new ANodeKind("TEXTOCC", 30004);
  public static final ANodeKind EXTCXNOCC = new ANodeKind("EXTCXNOCC", 30005);
  public static final ANodeKind ATTROCC = new ANodeKind("ATTROCC", 60001);
  public static final ANodeKind FONTSTYLENODE = new ANodeKind("FONTSTYLENODE", 60002);
  public static final ANodeKind ACCESSRIGHT = new ANodeKind("ACCESSRIGHT", 60003);
  public static final ANodeKind UNION = new ANodeKind("UNION", 60004);
  public static final ANodeKind GFXOBJ = new ANodeKind("GFXOBJ", 60005);
  public static final ANodeKind LANGUAGE = new ANodeKind("LANGUAGE", 60010);
  /**
   * BO_ANALYSISGRP through BO_KPI_GROUP carry the numbers getFromBOTypeNum accepts, apart from
   * BO_CHART. BO_CHART and the later BO_AUTOMATIC_DIM have item kind 0 and are never returned by
   * it.
   */
  public static final ANodeKind BO_ANALYSISGRP = new ANodeKind("BO_ANALYSISGRP", 40);
  public static final ANodeKind BO_FOLDER = new ANodeKind("BO_FOLDER", 20);
  public static final ANodeKind BO_COCKPIT_FOLDER = new ANodeKind("BO_FOLDER", -20);
  public static final ANodeKind BO_NODE = new ANodeKind("BO_NODE", 25);
  public static final ANodeKind BO_DIMENSION_TYPE = new ANodeKind("BO_DIMENSION_TYPE", 12);
  public static final ANodeKind BO_DIMENSION = new ANodeKind("BO_DIMENSION", 13);
  public static final ANodeKind BO_SHEET = new ANodeKind("BO_SHEET", 62);
  public static final ANodeKind BO_RATIO_NODE = new ANodeKind("BO_RATIO_NODE", 78);
  public static final ANodeKind BO_TEMPLATES_FOLDER = new ANodeKind("BO_TEMPLATES_FOLDER", 80);
  public static final ANodeKind BO_INSTANCES_FOLDER = new ANodeKind("BO_INSTANCES_FOLDER", 82);
  public static final ANodeKind BO_TEMPLATE = new ANodeKind("BO_TEMPLATE", 84);
  public static final ANodeKind BO_INSTANCE = new ANodeKind("BO_INSTANCE", 86);
  public static final ANodeKind BO_KPI_DEFINITION = new ANodeKind("BO_KPI_DEFINITION", 55);
  public static final ANodeKind BO_USER_TYPE = new ANodeKind("BO_USER_TYPE", 19);
  public static final ANodeKind BO_CHART = new ANodeKind("BO_CHART", 0);
  public static final ANodeKind BO_KPI_GROUP = new ANodeKind("BO_KPI_GROUP", 59);
  public static final ANodeKind BO_AUTOMATIC_DIM = new ANodeKind("BO_AUTOMATIC_DIM", 0);
  /**
   * All remaining constants use item kind 0 except the three XI_ ones, so apart from those three
   * they differ only by reference and display name.
   */
  public static final ANodeKind TABLE_MODEL = new ANodeKind("TABLE_MODEL", 0);
  public static final ANodeKind TABLE_LOCKED_MODEL = new ANodeKind("TABLE_LOCKED_MODEL", 0);
  public static final ANodeKind TABLE_OBJDEF = new ANodeKind("TABLE_OBJDEF", 0);
  public static final ANodeKind TABLE_LOCKED_OBJDEF = new ANodeKind("TABLE_LOCKED_OBJDEF", 0);
  public static final ANodeKind TABLE_OBJOCC = new ANodeKind("TABLE_OBJOCC", 0);
  public static final ANodeKind TABLE_VARIANT = new ANodeKind("TABLE_VARIANT", 0);
  public static final ANodeKind TABLE_REVISION = new ANodeKind("TABLE_REVISION", 0);
  public static final ANodeKind TABLE_CHANGELIST = new ANodeKind("TABLE_CHANGELIST", 0);
  public static final ANodeKind TABLE_SERVER = new ANodeKind("TABLE_SERVER", 0);
  public static final ANodeKind TABLE_DATABASE = new ANodeKind("TABLE_DATABASE", 0);
  public static final ANodeKind TABLE_DATABASE_CONTENT = new ANodeKind("TABLE_DATABASE_CONTENT", 0);
  public static final ANodeKind TABLE_GROUP = new ANodeKind("TABLE_GROUP", 0);
  public static final ANodeKind ADMIN_META_FONTSTYLE = new ANodeKind("ADMIN_META_FONTSTYLE", 0);
  public static final ANodeKind ADMIN_META_LANGUAGE = new ANodeKind("ADMIN_META_LANGUAGE", 0);
  public static final ANodeKind ADMIN_META_USER = new ANodeKind("ADMIN_META_USER", 0);
  public static final ANodeKind ADMIN_META_GROUP = new ANodeKind("ADMIN_META_GROUP", 0);
  /**
   * The three XI_ constants print alike as XI_OBJECT. They are told apart by item kinds 100000 to
   * 100002, which match their cases in getFromClassIDConstant.
   */
  public static final ANodeKind XI_NODE = new ANodeKind("XI_OBJECT", 100000);
  public static final ANodeKind XI_WORKSPACE = new ANodeKind("XI_OBJECT", 100001);
  public static final ANodeKind XI_NAMESPACE = new ANodeKind("XI_OBJECT", 100002);
  public static final ANodeKind DMS = new ANodeKind("DMS", 0);
  public static final ANodeKind DMS_ITEM = new ANodeKind("DMS_ITEM", 0);
  public static final ANodeKind SOA_SERVICE_REPOSITORY = new ANodeKind("SOA_SERVICE_REPOSITORY", 0);
  public static final ANodeKind SOA_CAPABILITIES = new ANodeKind("SOA_CAPABILITIES", 0);
  public static final ANodeKind SOA_BUSINESSOBJECTS = new ANodeKind("SOA_BUSINESSOBJECTS", 0);
  public static final ANodeKind SOA_RELASATIONS = new ANodeKind("SOA_REALISATIONS", 0);
  public static final ANodeKind SOA_USAGES = new ANodeKind("SOA_USAGES", 0);
  public static final ANodeKind SOA_VISUALISATIONS = new ANodeKind("SOA_VISUALISATIONS", 0);
  public static final ANodeKind SOA_OWNERS = new ANodeKind("SOA_OWNERS", 0);
  public static final ANodeKind SOA_KPIs = new ANodeKind("SOA_KPIS", 0);
  public static final ANodeKind SOA_OBJECTIVES = new ANodeKind("SOA_OBJECTIVES", 0);
  public static final ANodeKind SOA_SERVICETYPES = new ANodeKind("SOA_SERVICETYPES", 0);
  public static final ANodeKind SOA_SOFTWAREOPERATIONS = new ANodeKind("SOA_SOFTWAREOPERATIONS", 0);
  public static final ANodeKind SOA_TECHNICALOPERATIONS = new ANodeKind("SOA_TECHNICALOPERATIONS", 0);
  public static final ANodeKind SOA_COMPONENTS = new ANodeKind("SOA_COMPONENTS", 0);
  public static final ANodeKind SOA_DATA = new ANodeKind("SOA_DATA", 0);
  public static final ANodeKind SOA_INTERFACES = new ANodeKind("SOA_INTERFACES", 0);
  public static final ANodeKind SAP_SERVICE_VIEW_ROOT = new ANodeKind("SAP_SERVICE_VIEW_ROOT", 0);
  public static final ANodeKind SAP_SERVICES_ROOT = new ANodeKind("SAP_SERVICES_ROOT", 0);
  public static final ANodeKind SAP_SERVICES_FUNCTION = new ANodeKind("SAP_SERVICES_FUNCTION", 0);
  public static final ANodeKind SAP_SERVICES_DEPLOYMENT_UNIT = new ANodeKind("SAP_SERVICES_DEPLOYMENT_UNIT", 0);
  public static final ANodeKind SAP_SERVICES_PROCESS_COMPONENT = new ANodeKind("SAP_SERVICES_PROCESS_COMPONENT", 0);
  public static final ANodeKind SAP_SERVICES_SERVICE_INTERFACE = new ANodeKind("SAP_SERVICES_SERVICE_INTERFACE", 0);
  public static final ANodeKind SAP_SERVICES_OPERATION = new ANodeKind("SAP_SERVICES_OPERATION", 0);
  public static final ANodeKind SAP_SERVICES_TECH_OPERATION = new ANodeKind("SAP_SERVICES_TECH_OPERATION", 0);
  public static final ANodeKind SAP_SERVICES_BUSINESS_OBJECT = new ANodeKind("SAP_SERVICES_BUSINESS_OBJECT", 0);
  public static final ANodeKind SAP_SERVICES_REQUEST_OBJECT = new ANodeKind("SAP_SERVICES_REQUEST_OBJECT", 0);
  public static final ANodeKind SAP_SERVICE_REQUEST_ROOT = new ANodeKind("SAP_SERVICE_REQUEST_ROOT", 0);
  public static final ANodeKind SAP_SR_NOT_REQUESTED_SUB_ROOT = new ANodeKind("SAP_SR_NOT_REQUESTED_SUB_ROOT", 0);
  public static final ANodeKind SAP_SR_REQUESTED_SUB_ROOT = new ANodeKind("SAP_SR_REQUESTED_SUB_ROOT", 0);
  public static final ANodeKind SAP_SR_IMPLEMENTED_SUB_ROOT = new ANodeKind("SAP_SR_IMPLEMENTED_SUB_ROOT", 0);
  public static final ANodeKind SAP_SR_TO_BE_REVISED_SUB_ROOT = new ANodeKind("SAP_SR_TO_BE_REVISED_SUB_ROOT", 0);
  public static final ANodeKind TCE_TREE_ROOT = new ANodeKind("TCE_TREE_ROOT", 0);
  public static final ANodeKind TCE_TREE_NODE = new ANodeKind("TCE_TREE_NODE", 0);
  public static final ANodeKind DEMO_NODE = new ANodeKind("DEMO_NODE", 0);
  public static final ANodeKind DEMO_SUB_NODE = new ANodeKind("DEMO_SUB_NODE", 0);
  public static final ANodeKind DEMO_COMPONENT = new ANodeKind("DEMO_COMPONENT", 0);
  public static final ANodeKind MT_META_TRANSFORMATION = new ANodeKind("MT_META_TRANSFORMATION", 0);
  public static final ANodeKind MT_META_PROFILE = new ANodeKind("MT_META_PROFILE", 0);
  public static final ANodeKind MT_META_PATTERN_TRANSFORM = new ANodeKind("MT_META_PATTERN_TRANSFORM", 0);
  public static final ANodeKind MT_META_PATTERN_SEMCHECK = new ANodeKind("MT_META_PATTERN_SEMCHECK", 0);
  public static final ANodeKind MT_TRANSFORMATION = new ANodeKind("MT_TRANSFORMATION", 0);
  public static final ANodeKind MT_PROFILE = new ANodeKind("MT_PROFILE", 0);
  public static final ANodeKind MT_PATTERN_TRANSFORM = new ANodeKind("MT_PATTERN_TRANSFORM", 0);
  public static final ANodeKind MT_PATTERN_SEMCHECK = new ANodeKind("MT_PATTERN_SEMCHECK", 0);
  public static final ANodeKind MT_PATTERN_CATEGORY_TRANSFORM = new ANodeKind("MT_PATTERN_CATEGORY_TRANSFORM", 0);
  public static final ANodeKind MT_PATTERN_CATEGORY_SEMCHECK = new ANodeKind("MT_PATTERN_CATEGORY_SEMCHECK", 0);
  public static final ANodeKind MT_MAPPING_TABLE = new ANodeKind("MT_MAPPING_TABLE", 0);
  public static final ANodeKind MT_DEFAULT_CONNECTIONS_TABLE = new ANodeKind("MT_DEFAULT_CONNECTIONS_TABLE", 0);
  public static final ANodeKind MT_MAPPING_TREE_NODE = new ANodeKind("MT_MAPPING_TREE_NODE", 0);
  public static final ANodeKind MT_META_RELEASED_TRANSFORMATION = new ANodeKind("MT_META_RELEASED_TRANSFORMATION", 0);
  public static final ANodeKind MT_RELEASED_TRANSFORMATION = new ANodeKind("MT_RELEASED_TRANSFORMATION", 0);
  public static final ANodeKind MT_RELEASED_TRANSFORMATION_CATEGORY = new ANodeKind("MT_RELEASED_TRANSFORMATION_CATEGORY", 0);
  public static final ANodeKind META_FORMS = new ANodeKind("META_FORMS", 0);
  public static final ANodeKind META_PD_DEPLOY_BTN = new ANodeKind("META_PD_DEPLOY_BTN", 0);
  public static final ANodeKind AGE_RESOURCEVIEW = new ANodeKind("AGE_RESOURCEVIEW", 0);
  public static final ANodeKind AGE_TA_TASKASSIGNMENT = new ANodeKind("AGE_TA_TASKASSIGNMENT", 0);
  public static final ANodeKind AGE_SCRIPT_ACTIVITY = new ANodeKind("AGE_SCRIPT_ACTIVITY", 0);
  public static final ANodeKind UMCUI_CATEGORY = new ANodeKind("UMCUI_CATEGORY", 0);
  /**
   * Text returned by toString; not unique among constants.
   */
  private final String m_nodeKind;
  /**
   * Value returned by getItemKind. Depending on the constant it is a class ID, a BO number, a
   * small shared code or 0.
   */
  private final int m_itemKind;
}
