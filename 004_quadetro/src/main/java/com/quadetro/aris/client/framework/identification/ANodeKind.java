/*
 * Defines a fixed set of node kinds as shared constants, each pairing a display string with an
 * integer item kind, and maps integer codes from two numbering schemes onto those constants.
 * getFromClassIDConstant translates class-ID codes such as 10005 or 100001, and getFromBOTypeNum
 * translates small type numbers such as 20, -20 or 86. Both fall back to UNKNOWN and call an
 * ADebug assertion when a code has no case. Because the constructor is private, callers work with
 * the constants declared here and compare them by reference, as isShortcut does. Neither the
 * string from toString nor the number from getItemKind is unique across constants, so neither
 * identifies a kind on its own.
 */
package com.quadetro.aris.client.framework.identification;

import com.quadetro.aris.client.common.logic.IItemKind;
import com.quadetro.aris.common.ADebug;

/**
 * The class is final and does not override equals or hashCode, so two constants are equal only
 * when they are the same object, even if their label and item kind match.
 */
public final class ANodeKind implements IItemKind {
	/**
	 * For every listed case, the returned constant's getItemKind equals the argument, so
	 * getFromClassIDConstant(MODEL.getItemKind()) returns MODEL. Codes without a case, such as
	 * 10002, 10004 or 20004, yield UNKNOWN, as does the item kind of any constant built with 0.
	 */
	public static ANodeKind getFromClassIDConstant(int classIDConstant) {
		ANodeKind nodeKind;

		// The cases are not in numeric order: the shortcut, extended connection, lane and XI codes
		// come after 60010. Switch dispatch does not depend on order, so a new code can go
		// anywhere, but it must not repeat an existing label or the switch will not compile.
		switch (classIDConstant) {
		// DATABASE is also what getFromBOTypeNum returns for 99, so both lookups can produce this
		// constant.
		case 10001:
			nodeKind = DATABASE;
			break;
		case 10003:
			nodeKind = GROUP;
			break;
		case 10005:
			nodeKind = MODEL;
			break;
		case 10006:
			nodeKind = USER;
			break;
		case 10007:
			nodeKind = USERGROUP;
			break;
		case 10008:
			nodeKind = CXNDEF;
			break;
		case 10009:
			nodeKind = OBJDEF;
			break;
		case 10010:
			nodeKind = COMOBJDEF;
			break;
		case 10011:
			nodeKind = FONTSTYLESHEET;
			break;
		case 10012:
			nodeKind = TEXTDEF;
			break;
		// Codes 20001 to 20012 map one for one to the ATTR...DEF constants, except 20004, which
		// has no case and reaches the default.
		case 20001:
			nodeKind = ATTRDATEDEF;
			break;
		case 20002:
			nodeKind = ATTRDOUBLEDEF;
			break;
		case 20003:
			nodeKind = ATTRDOUBLEANDLONGDEF;
			break;
		case 20005:
			nodeKind = ATTRLONGDEF;
			break;
		case 20006:
			nodeKind = ATTRPERIODDEF;
			break;
		case 20007:
			nodeKind = ATTRTEXTDEF;
			break;
		case 20008:
			nodeKind = ATTRTIMEDEF;
			break;
		case 20009:
			nodeKind = ATTRTIMEANDDATEDEF;
			break;
		case 20010:
			nodeKind = ATTRFOREIGNIDDEF;
			break;
		case 20011:
			nodeKind = ATTRTEXTANDLONGDEF;
			break;
		case 20012:
			nodeKind = ATTRBLOBDEF;
			break;
		// Codes 30001 to 30004 are handled here; 30005 appears further down beside its 10021
		// counterpart.
		case 30001:
			nodeKind = CXNOCC;
			break;
		case 30002:
			nodeKind = OBJOCC;
			break;
		case 30003:
			nodeKind = COMOBJOCC;
			break;
		case 30004:
			nodeKind = TEXTOCC;
			break;
		// Only 60001 to 60005 and 60010 are matched in this range; 60006 to 60009 reach the
		// default and return UNKNOWN.
		case 60001:
			nodeKind = ATTROCC;
			break;
		case 60002:
			nodeKind = FONTSTYLENODE;
			break;
		case 60003:
			nodeKind = ACCESSRIGHT;
			break;
		case 60004:
			nodeKind = UNION;
			break;		
		case 60005:
			nodeKind = GFXOBJ;
			break;
		case 60010:
			nodeKind = LANGUAGE;
			break;
		// Codes 10017 and 10018 yield two distinct objects that both print as SHORTCUT; isShortcut
		// accepts exactly these two.
		case 10017:
			nodeKind = MODELSHORTCUT;
			break;
		case 10018:
			nodeKind = OBJDEFSHORTCUT;
			break;
		case 10021:
			nodeKind = EXTCXNDEF;
			break;
		case 30005:
			nodeKind = EXTCXNOCC;
			break;
		case 10020:
			nodeKind = LANE;
			break;
	    // The three XI codes give distinct constants that all print as XI_OBJECT, so a logged
	    // result cannot tell them apart; use getItemKind (100000, 100001 or 100002) or reference
	    // identity instead.
	    case 100000:
            	nodeKind = XI_NODE;
            	break;
       	    case 100001:
       	    	nodeKind = XI_WORKSPACE;
       		break;
	     case 100002:
       	    	nodeKind = XI_NAMESPACE;
       	    	break;

		// Constants whose item kind is 0, or a small value like FILTER's 145, have no case here
		// and can never be obtained through this method.
		default:
			nodeKind = UNKNOWN;
			// UNKNOWN is assigned before ADebug.SoftAssert is called with false and a message
			// naming the code, so UNKNOWN is the value returned if that call returns.
			ADebug.SoftAssert(false, "Unknown kind: " + classIDConstant);
		}

		return nodeKind;
	}

	/**
	 * Each result's item kind equals the argument except for 99, which returns DATABASE with item
	 * kind 10001. So getFromBOTypeNum(DATABASE.getItemKind()) passes 10001, which has no case
	 * here, and yields UNKNOWN.
	 */
	public static ANodeKind getFromBOTypeNum(int boTypeNum) {
		ANodeKind result;
		switch (boTypeNum) {
		case 99:
			result = DATABASE;
			break;
		case 40:
			result = BO_ANALYSISGRP;
			break;
		case 20:
			result = BO_FOLDER;
			break;
		// A negative number is a valid key: -20 gives BO_COCKPIT_FOLDER, which prints as BO_FOLDER
		// just like the result for 20. The two can be told apart only by identity or by the sign
		// of getItemKind.
		case -20:
			result = BO_COCKPIT_FOLDER;
			break;
		case 25:
			result = BO_NODE;
			break;
		case 12:
			result = BO_DIMENSION_TYPE;
			break;
		case 13:
			result = BO_DIMENSION;
			break;
		case 62:
			result = BO_SHEET;
			break;
		case 78:
			result = BO_RATIO_NODE;
			break;
		case 80:
			result = BO_TEMPLATES_FOLDER;
			break;
		case 82:
			result = BO_INSTANCES_FOLDER;
			break;
		case 84:
			result = BO_TEMPLATE;
			break;
		case 86:
			result = BO_INSTANCE;
			break;
		case 55:
			result = BO_KPI_DEFINITION;
			break;
		case 19:
			result = BO_USER_TYPE;
			break;
		case 59:
			result = BO_KPI_GROUP;
			break;
		default:
			result = UNKNOWN;
			// Unlike the class-ID lookup, this default calls ADebug.Assert rather than SoftAssert.
			// UNKNOWN is assigned first, so it is the result if the call returns.
			ADebug.Assert(false, "Unknown kind: " + boTypeNum);
		}
		return result;
	}

	/**
	 * Equals is reference identity here, so only the two shortcut constants match; for example,
	 * the result of getFromClassIDConstant(10017) returns true. A null argument throws
	 * NullPointerException at the first equals call.
	 */
	public static boolean isShortcut(ANodeKind nodeKind) {
		return nodeKind.equals(MODELSHORTCUT) || nodeKind.equals(OBJDEFSHORTCUT);
	}

	/**
	 * static final instances of this class
	 */
	public static final ANodeKind NET = new ANodeKind("NET", 0);
	/**
	 * Many constants from here on share item kind 0, including NET, SERVER and UNKNOWN, so
	 * getItemKind alone cannot separate them.
	 */
	public static final ANodeKind SERVER = new ANodeKind("SERVER", 0);
	public static final ANodeKind DATABASE = new ANodeKind("DATABASE", 10001);
	/**
	 * UNKNOWN is what both lookups return for unmatched codes. Its item kind 0 is shared with many
	 * other kinds, so test for it by reference rather than with getItemKind() == 0.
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
	 * No lookup case uses 145, so getFromClassIDConstant(145) and getFromBOTypeNum(145) both yield
	 * UNKNOWN rather than FILTER.
	 */
	public static final ANodeKind FILTER = new ANodeKind("FILTER", 145);
	public static final ANodeKind TEMPLATE = new ANodeKind("TEMPLATE", 0);
	public static final ANodeKind QUERY = new ANodeKind("QUERY", 0);
	public static final ANodeKind FONTSTYLE = new ANodeKind("FONTSTYLE", 0);
	
	public static final ANodeKind META_EVALUATIONROOT = new ANodeKind("META_EVALUATIONROOT", 0);
	public static final ANodeKind META_EVALUATIONCOMMON = new ANodeKind("META_EVALUATIONCOMMON", 0);//$NON-NLS-1$
	/**
	 * Item kinds in these families are small and shared. META_REPORT, REPORT, REPORTDESIGNER_ITEM
	 * and REPORT_USEDFILE all use 1, and the SEMANTICCHECK constants use 3, except
	 * SEMANTICCHECK_RULE, which uses 4.
	 */
	public static final ANodeKind META_REPORT = new ANodeKind( "META_REPORT", 1); //$NON-NLS-1$
	public static final ANodeKind META_SEMANTICCHECK = new ANodeKind("META_SEMANTICCHECK", 3);//$NON-NLS-1$
	public static final ANodeKind META_SEMANTICCHECK_RULEKIND = new ANodeKind("META_SEMANTICCHECK_RULEKIND", 3);//$NON-NLS-1$
	public static final ANodeKind META_SEMANTICCHECK_PROFILE = new ANodeKind("META_SEMANTICCHECK_PROFILE", 3);//$NON-NLS-1$
	public static final ANodeKind META_CLIENTSCRIPT = new ANodeKind("META_CLIENTSCRIPT", 7);//$NON-NLS-1$
	public static final ANodeKind META_TRANSFORMATION = new ANodeKind("META_TRANSFORMATION", 8);//$NON-NLS-1$
	public static final ANodeKind META_Publishing = new ANodeKind("META_Publishing", 0);//$NON-NLS-1$
	public static final ANodeKind META_WEBPUBLISHER_SCRIPT = new ANodeKind("META_WEBPUBLISHER_SCRIPT", 10);//$NON-NLS-1$
	public static final ANodeKind META_REPORTTEMPLATE = new ANodeKind("META_REPORTTEMPLATE", 11);   //$NON-NLS-1$
	
	public static final ANodeKind CATEGORY = new ANodeKind("CATEGORY", 0); //$NON-NLS-1$
	public static final ANodeKind COMMONFILE = new ANodeKind("COMMONFILE", 0); //$NON-NLS-1$
	
	public static final ANodeKind REPORT = new ANodeKind("REPORT", 1); //$NON-NLS-1$
	/**
	 * Eleven is also used by META_REPORTTEMPLATE and WEBPUBLISHER_HTML below.
	 */
	public static final ANodeKind REPORTTEMPLATE = new ANodeKind("REPORTTEMPLATE", 11); //$NON-NLS-1$
	public static final ANodeKind REPORTDESIGNER_ITEM = new ANodeKind("REPORTDESIGNER_ITEM", 1); //$NON-NLS-1$
	public static final ANodeKind REPORT_USEDFILE = new ANodeKind("REPORT_USEDFILE", 1); //$NON-NLS-1$
	
	public static final ANodeKind SEMANTICCHECK = new ANodeKind("SEMANTICCHECK", 3); //$NON-NLS-1$
	public static final ANodeKind SEMANTICCHECK_PROFILE = new ANodeKind("SEMANTICCHECK_PROFILE", 3); //$NON-NLS-1$
	public static final ANodeKind SEMANTICCHECK_RULE = new ANodeKind("SEMANTICCHECK_RULE", 4); //$NON-NLS-1$
	public static final ANodeKind CLIENT_SCRIPT = new ANodeKind("CLIENT_SCRIPT", 7); //$NON-NLS-1$
	public static final ANodeKind TRANSFORMATION = new ANodeKind("TRANSFORMATION", 8); //$NON-NLS-1$
	
	public static final ANodeKind WEBPUBLISHER_HTML = new ANodeKind("WEBPUBLISHER_HTML", 11); //$NON-NLS-1$
	/**
	 * Twelve and 13 on the WEBPUBLISHER constants equal the item kinds of BO_DIMENSION_TYPE and
	 * BO_DIMENSION. So getFromBOTypeNum(12) returns BO_DIMENSION_TYPE, never WEBPUBLISHER_IMAGES.
	 */
	public static final ANodeKind WEBPUBLISHER_IMAGES = new ANodeKind("WEBPUBLISHER_IMAGES", 12); //$NON-NLS-1$
	public static final ANodeKind WEBPUBLISHER_SCRIPT = new ANodeKind("WEBPUBLISHER_SCRIPT", 10); //$NON-NLS-1$
	public static final ANodeKind WEBPUBLISHER_TREE_VIEW = new ANodeKind("WEBPUBLISHER_TREE_VIEW", 13); //$NON-NLS-1$
	public static final ANodeKind WEBPUBLISHER_LAYOUT = new ANodeKind("WEBPUBLISHER_LAYOUT", 14); //$NON-NLS-1$
	
	public static final ANodeKind BP_DB_EXPORTS = new ANodeKind("BP_DB_EXPORTS", 0); //$NON-NLS-1$
	public static final ANodeKind BP_DB_EXPORT_ITEM = new ANodeKind("BP_DB_EXPORT_ITEM", 0); //$NON-NLS-1$
	public static final ANodeKind BP_SRV = new ANodeKind("BP_SRV", 0); //$NON-NLS-1$
	public static final ANodeKind BP_SRV_EXPORTS = new ANodeKind("BP_SRV_EXPORTS", 0); //$NON-NLS-1$
	public static final ANodeKind BP_SRV_WEBAPPS = new ANodeKind("BP_SRV_WEBAPPS", 0); //$NON-NLS-1$
	public static final ANodeKind BP_SRV_WEBAPP_ITEM = new ANodeKind("BP_SRV_WEBAPP_ITEM", 0); //$NON-NLS-1$
	public static final ANodeKind BP_SRV_EXPORT_ITEM = new ANodeKind("BP_SRV_EXPORT_ITEM", 0); //$NON-NLS-1$
	
	public static final ANodeKind META_TASK = new ANodeKind("META_TASK", 0); //$NON-NLS-1$
	public static final ANodeKind META_PROPOSAL = new ANodeKind("META_PROPOSAL", 0); //$NON-NLS-1$
	public static final ANodeKind EQUALLY_NAMED_OBJECTS = new ANodeKind("EQUALLY_NAMED_OBJECTS", 0); //$NON-NLS-1$

	public static final ANodeKind GROUP = new ANodeKind("GROUP", 10003);
	public static final ANodeKind MODEL = new ANodeKind("MODEL", 10005);
	public static final ANodeKind MODELREVISION = new ANodeKind("MODELREVISION", 0);
	/**
	 * Both shortcut constants print SHORTCUT, so comparing toString results matches either one;
	 * use identity or isShortcut to tell them apart.
	 */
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
	 * These item kinds are the numbers getFromBOTypeNum accepts. BO_CHART and BO_AUTOMATIC_DIM use
	 * 0 and have no case there.
	 */
	public static final ANodeKind BO_ANALYSISGRP = new ANodeKind("BO_ANALYSISGRP", 40);
	public static final ANodeKind BO_FOLDER = new ANodeKind("BO_FOLDER", 20);
	/**
	 * The label repeats BO_FOLDER; only the item kind -20 and the object identity differ from
	 * BO_FOLDER.
	 */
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
	 * All three XI constants share the label XI_OBJECT and differ only in item kind.
	 */
	public static final ANodeKind XI_NODE = new ANodeKind("XI_OBJECT", 100000);
	public static final ANodeKind XI_WORKSPACE = new ANodeKind("XI_OBJECT", 100001);
	public static final ANodeKind XI_NAMESPACE = new ANodeKind("XI_OBJECT", 100002);

	public static final ANodeKind DMS = new ANodeKind("DMS", 0);
	public static final ANodeKind DMS_ITEM = new ANodeKind("DMS_ITEM", 0);
	
	public static final ANodeKind SOA_SERVICE_REPOSITORY = new ANodeKind("SOA_SERVICE_REPOSITORY", 0);
	public static final ANodeKind SOA_CAPABILITIES = new ANodeKind("SOA_CAPABILITIES", 0);
	public static final ANodeKind SOA_BUSINESSOBJECTS = new ANodeKind("SOA_BUSINESSOBJECTS", 0);
	/**
	 * The printed label is SOA_REALISATIONS, spelled differently from the field name, so code
	 * matching on toString must use the label.
	 */
	public static final ANodeKind SOA_RELASATIONS = new ANodeKind("SOA_REALISATIONS", 0);
	public static final ANodeKind SOA_USAGES = new ANodeKind("SOA_USAGES", 0);
	public static final ANodeKind SOA_VISUALISATIONS = new ANodeKind("SOA_VISUALISATIONS", 0);
	public static final ANodeKind SOA_OWNERS = new ANodeKind("SOA_OWNERS", 0);
	/**
	 * The printed label is SOA_KPIS in upper case, while the field name ends in lower-case s.
	 */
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

	public static final ANodeKind DEMO_NODE = new ANodeKind("DEMO_NODE", 0);
    public static final ANodeKind DEMO_SUB_NODE = new ANodeKind("DEMO_SUB_NODE", 0);
    public static final ANodeKind DEMO_COMPONENT = new ANodeKind("DEMO_COMPONENT", 0);

	/**
	 * instance members
	 */

	private final String m_nodeKind;
	/**
	 * The item kind is the code a lookup case selects on for the constants those cases return,
	 * except DATABASE, which is also returned for 99. A value of 0 belongs to UNKNOWN and to
	 * constants that no case returns.
	 */
	private final int m_itemKind;

	/**
	 * constructor
	 * 
	 * @param nodeKind
	 * @param itemKind
	 */
	private ANodeKind(String nodeKind, int itemKind) {
		// Both fields are final and set only here, and only the static fields of this class call
		// the constructor, so every kind is fixed when the class initializes.
		m_nodeKind = nodeKind;
		m_itemKind = itemKind;
	}

	/**
	 * @return int
	 */
	public int getItemKind() {
		// Returns the number given at construction. It is not unique: REPORT and META_REPORT both
		// return 1, and NET and UNKNOWN both return 0.
		return m_itemKind;
	}

	/**
	 * method toString
	 */
	@Override
    public String toString() {
		// Returns the label passed to the constructor, not the field name. For example,
		// MODELSHORTCUT gives SHORTCUT, XI_WORKSPACE gives XI_OBJECT and BO_COCKPIT_FOLDER gives
		// BO_FOLDER.
		return m_nodeKind;
	}
}
