/*
 * Defines a fixed catalog of selection rules, each pairing a set of allowed node kinds with a flag
 * that says whether more than one node may be selected. Every constant is built once during class
 * initialization through the constructors at the end, which copy the given kinds into a set; after
 * that, the set and the flag are only read. Callers test a concrete selection by passing node ids
 * to check, which compares the id count against the flag and each id's kind against the set. A
 * context built with no kinds accepts every selection, including an empty one.
 */
package com.quadetro.aris.client.common.gui.actions;

import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;

import java.util.HashSet;

/**
 * Describes selection contexts, e.g. objdefs single, cxnocc multi, etc
 */
public class ASelectionContext {

	//
	// Description of actually supported selection contexts.
	//
	public static final ASelectionContext NO_CONTEXT = new ASelectionContext(new ANodeKind[]{}, false);

	/**
	 * Accepts exactly one node whose kind is an object definition or its shortcut; a selection of
	 * two such nodes fails check because the multi flag is false.
	 */
	public static final ASelectionContext OBJDEF_SINGLE = new ASelectionContext(new ANodeKind[]{ANodeKind.OBJDEF,ANodeKind.OBJDEFSHORTCUT}, false);
	/**
	 * Same kinds as the single variant, but any count of one or more passes; for example ids of
	 * kinds OBJDEF and OBJDEFSHORTCUT together pass, while OBJDEF plus MODEL fails because MODEL
	 * is not in the set.
	 */
	public static final ASelectionContext OBJDEF_MULTI = new ASelectionContext(new ANodeKind[]{ANodeKind.OBJDEF,ANodeKind.OBJDEFSHORTCUT}, true);
	
	/**
	 * Groups may be mixed with object definitions in one selection, since check tests each id's
	 * kind on its own and never requires the kinds to be the same.
	 */
	public static final ASelectionContext OBJDEF_AND_GROUP = new ASelectionContext(new ANodeKind[]{ANodeKind.OBJDEF,ANodeKind.OBJDEFSHORTCUT, ANodeKind.GROUP}, true);
	public static final ASelectionContext OBJDEF_AND_MODEL = new ASelectionContext(new ANodeKind[]{ANodeKind.OBJDEF,ANodeKind.OBJDEFSHORTCUT, ANodeKind.MODEL, ANodeKind.MODELSHORTCUT}, true);
	/**
	 * Lists the same five kinds as GROUP_MODEL_OBJDEFS_MULTI in a different order; order does not
	 * matter because the kinds are stored in a set, so both give identical check results.
	 */
	public static final ASelectionContext GROUP_MODEL_OBJDEF = new ASelectionContext(new ANodeKind[]{ANodeKind.OBJDEF,ANodeKind.OBJDEFSHORTCUT, ANodeKind.MODEL, ANodeKind.MODELSHORTCUT, ANodeKind.GROUP}, true);
	
    /**
     * Adds object occurrences to the model and definition kinds, but only one node may be
     * selected.
     */
    public static final ASelectionContext MODEL_OBJECTS_SINGLE = new ASelectionContext(new ANodeKind[]{ANodeKind.OBJDEF,ANodeKind.OBJDEFSHORTCUT, ANodeKind.MODEL, ANodeKind.MODELSHORTCUT, ANodeKind.OBJOCC}, false);
    public static final ASelectionContext MODEL_OBJECTS_MULTI = new ASelectionContext(new ANodeKind[]{ANodeKind.OBJDEF,ANodeKind.OBJDEFSHORTCUT, ANodeKind.MODEL, ANodeKind.MODELSHORTCUT, ANodeKind.OBJOCC}, true);
    /**
     * Mixes objects and connections, both definitions and occurrences, in one multi selection;
     * model and group nodes are rejected.
     */
    public static final ASelectionContext OBJECTS_CXNS_MULTI = new ASelectionContext(new ANodeKind[]{ANodeKind.OBJDEF,ANodeKind.OBJDEFSHORTCUT,ANodeKind.CXNOCC,ANodeKind.CXNDEF,ANodeKind.EXTCXNDEF,ANodeKind.OBJOCC}, true);
	
	/**
	 * Although it lists group and object kinds, the multi flag is false, so check rejects any
	 * selection of more than one node.
	 */
	public static final ASelectionContext GROUP_OBJECTS_MULTI = new ASelectionContext(new ANodeKind[]{ANodeKind.GROUP, ANodeKind.OBJDEF,ANodeKind.OBJDEFSHORTCUT,ANodeKind.OBJOCC}, false);		
	public static final ASelectionContext MODEL_OBJOCC_MULTI = new ASelectionContext(new ANodeKind[]{ANodeKind.MODEL, ANodeKind.OBJOCC}, true);
	
	/**
	 * One-node counterpart of the next constant, with the same five kinds.
	 */
	public static final ASelectionContext GROUP_MODEL_OBJDEFS_SINGLE = new ASelectionContext(new ANodeKind[]{ANodeKind.OBJDEF,ANodeKind.OBJDEFSHORTCUT,ANodeKind.MODEL, ANodeKind.MODELSHORTCUT,ANodeKind.GROUP}, false);
	public static final ASelectionContext GROUP_MODEL_OBJDEFS_MULTI = new ASelectionContext(new ANodeKind[]{ANodeKind.OBJDEF,ANodeKind.OBJDEFSHORTCUT,ANodeKind.MODEL, ANodeKind.MODELSHORTCUT,ANodeKind.GROUP}, true);	
    /**
     * The widest of the model-tree contexts here, with nine kinds; any mix of them passes, in any
     * count of at least one.
     */
    public static final ASelectionContext GROUP_MODEL_OBJECTS_CXNS_MULTI = new ASelectionContext(new ANodeKind[]{ANodeKind.OBJOCC, ANodeKind.CXNOCC, ANodeKind.OBJDEF,ANodeKind.OBJDEFSHORTCUT,ANodeKind.MODEL, ANodeKind.MODELSHORTCUT,ANodeKind.GROUP, ANodeKind.CXNDEF,ANodeKind.EXTCXNDEF}, true);
    
    /**
     * Occurrences and definitions of objects pass, but shortcuts do not, unlike OBJECTS_SINGLE
     * below, which also lists OBJDEFSHORTCUT.
     */
    public static final ASelectionContext OBJOCC_SINGLE = new ASelectionContext(new ANodeKind[]{ANodeKind.OBJOCC,ANodeKind.OBJDEF}, false);
    public static final ASelectionContext OBJOCC_MULTI = new ASelectionContext(new ANodeKind[]{ANodeKind.OBJOCC,ANodeKind.OBJDEF}, true);
	/**
	 * Single-node: accepts one object or connection, given either as an occurrence or as a
	 * definition.
	 */
	public static final ASelectionContext OBJOCC_AND_CXNOCC = new ASelectionContext(new ANodeKind[]{ANodeKind.OBJOCC,ANodeKind.CXNOCC,ANodeKind.OBJDEF,ANodeKind.CXNDEF,ANodeKind.EXTCXNDEF}, false);
	public static final ASelectionContext OBJOCC_AND_CXNOCC_MULTI = new ASelectionContext(new ANodeKind[]{ANodeKind.OBJOCC,ANodeKind.CXNOCC,ANodeKind.OBJDEF,ANodeKind.CXNDEF,ANodeKind.EXTCXNDEF}, true);
	/**
	 * Same as the previous multi context plus COMOBJOCC.
	 */
	public static final ASelectionContext OBJOCC_AND_CXNOCC_AND_COM_OBJOCC_MULTI = new ASelectionContext(new ANodeKind[]{ANodeKind.OBJOCC,ANodeKind.CXNOCC,ANodeKind.OBJDEF,ANodeKind.CXNDEF,ANodeKind.EXTCXNDEF, ANodeKind.COMOBJOCC}, true);
    public static final ASelectionContext OBJECTS_SINGLE = new ASelectionContext(new ANodeKind[]{ANodeKind.OBJOCC,ANodeKind.OBJDEF, ANodeKind.OBJDEFSHORTCUT}, false);
    public static final ASelectionContext OBJECTS_MULTI = new ASelectionContext(new ANodeKind[]{ANodeKind.OBJOCC,ANodeKind.OBJDEF, ANodeKind.OBJDEFSHORTCUT}, true);
	/**
	 * One attribute occurrence only; ATTROCC_MULTI below lifts the count limit.
	 */
	public static final ASelectionContext ATTROCC = new ASelectionContext(new ANodeKind[]{ANodeKind.ATTROCC}, false);
	public static final ASelectionContext ATTROCC_MULTI = new ASelectionContext(new ANodeKind[]{ANodeKind.ATTROCC}, true);
	public static final ASelectionContext CXNDEF_SINGLE = new ASelectionContext(new ANodeKind[]{ANodeKind.CXNDEF,ANodeKind.EXTCXNDEF}, false);
	public static final ASelectionContext CXNDEF_MULTI = new ASelectionContext(new ANodeKind[]{ANodeKind.CXNDEF,ANodeKind.EXTCXNDEF}, true);
	/**
	 * Connection definitions pass here as well as occurrences, so a single CXNDEF node satisfies
	 * both this context and CXNDEF_SINGLE.
	 */
	public static final ASelectionContext CXNOCC_SINGLE = new ASelectionContext(new ANodeKind[]{ANodeKind.CXNDEF,ANodeKind.EXTCXNDEF,ANodeKind.CXNOCC}, false);
	public static final ASelectionContext CXNOCC_MULTI = new ASelectionContext(new ANodeKind[]{ANodeKind.CXNDEF,ANodeKind.EXTCXNDEF,ANodeKind.CXNOCC}, true);
	/**
	 * Uses the private one-kind constructor, which wraps the kind in a one-element array, so the
	 * result behaves exactly like passing that array directly.
	 */
	public static final ASelectionContext COMOBJOCC = new ASelectionContext(ANodeKind.COMOBJOCC, false);
	public static final ASelectionContext TEXTOCC_MULTI = new ASelectionContext(ANodeKind.TEXTOCC, true);
	public static final ASelectionContext TEXTOCC_SINGLE = new ASelectionContext(ANodeKind.TEXTOCC, false);
	/**
	 * Several lanes may be selected at once; no other kind passes.
	 */
	public static final ASelectionContext LANE = new ASelectionContext(ANodeKind.LANE, true);

    /**
     * One model or model shortcut; AGE_RUN_DLG below has the same kinds and flag.
     */
    public static final ASelectionContext MODEL_SINGLE = new ASelectionContext(new ANodeKind[]{ANodeKind.MODEL, ANodeKind.MODELSHORTCUT}, false);
    public static final ASelectionContext MODEL_MULTI = new ASelectionContext(new ANodeKind[]{ANodeKind.MODEL, ANodeKind.MODELSHORTCUT}, true);

    /**
     * Models, their shortcuts and groups may be mixed in a multi selection.
     */
    public static final ASelectionContext MODEL_AND_GROUP = new ASelectionContext(new ANodeKind[]{ANodeKind.MODEL, ANodeKind.MODELSHORTCUT, ANodeKind.GROUP}, true);

    public static final ASelectionContext GROUP_SINGLE = new ASelectionContext(ANodeKind.GROUP, false);
    public static final ASelectionContext GROUP_MULTI = new ASelectionContext(ANodeKind.GROUP, true);

	/**
	 * One graphic object only.
	 */
	public static final ASelectionContext GFX_SINGLE = new ASelectionContext( ANodeKind.GFXOBJ, false);

    /**
     * Single node of the NET kind.
     */
    public static final ASelectionContext NET =	new ASelectionContext(ANodeKind.NET, false);
    public static final ASelectionContext SERVER_SINGLE = new ASelectionContext(ANodeKind.SERVER, false);
    public static final ASelectionContext SERVER_MULTI = new ASelectionContext(ANodeKind.SERVER, true);
    public static final ASelectionContext DATABASE_SINGLE = new ASelectionContext(ANodeKind.DATABASE, false);
    public static final ASelectionContext DATABASE_MULTI = new ASelectionContext(ANodeKind.DATABASE, true);
    
    /**
     * One node of the service repository kind.
     */
    public static final ASelectionContext SERVICE_REPOSITORY_SINGLE = new ASelectionContext(ANodeKind.SOA_SERVICE_REPOSITORY, false);

	/**
	 * Ten script-related kinds without the web-publishing layout; the WITHOUT_WP variant below has
	 * the layout but drops the HTML, image, tree-view and script kinds.
	 */
	public static final ASelectionContext SCRIPT_OBJECT_SINGLE = new ASelectionContext(new ANodeKind[] {ANodeKind.REPORT, ANodeKind.REPORTTEMPLATE, ANodeKind.CLIENT_SCRIPT, ANodeKind.SEMANTICCHECK, ANodeKind.SEMANTICCHECK_PROFILE, ANodeKind.TRANSFORMATION, ANodeKind.WEBPUBLISHER_HTML, ANodeKind.WEBPUBLISHER_IMAGES, ANodeKind.WEBPUBLISHER_TREE_VIEW, ANodeKind.WEBPUBLISHER_SCRIPT }, false);
	public static final ASelectionContext SCRIPT_OBJECT_SINGLE_WITHOUT_WP = new ASelectionContext(new ANodeKind[] {ANodeKind.REPORT, ANodeKind.REPORTTEMPLATE, ANodeKind.CLIENT_SCRIPT, ANodeKind.SEMANTICCHECK, ANodeKind.SEMANTICCHECK_PROFILE, ANodeKind.TRANSFORMATION, ANodeKind.WEBPUBLISHER_LAYOUT }, false);
	/**
	 * Multi counterpart of SCRIPT_OBJECT_SINGLE with the identical ten kinds.
	 */
	public static final ASelectionContext SCRIPT_OBJECT_MULTI = new ASelectionContext(new ANodeKind[] {ANodeKind.REPORT, ANodeKind.REPORTTEMPLATE, ANodeKind.CLIENT_SCRIPT, ANodeKind.SEMANTICCHECK, ANodeKind.SEMANTICCHECK_PROFILE, ANodeKind.TRANSFORMATION, ANodeKind.WEBPUBLISHER_HTML, ANodeKind.WEBPUBLISHER_IMAGES, ANodeKind.WEBPUBLISHER_TREE_VIEW, ANodeKind.WEBPUBLISHER_SCRIPT }, true);
	public static final ASelectionContext WP_LAYOUT = new ASelectionContext(new ANodeKind[] {ANodeKind.WEBPUBLISHER_LAYOUT, ANodeKind.WEBPUBLISHER_HTML, ANodeKind.WEBPUBLISHER_IMAGES, ANodeKind.WEBPUBLISHER_TREE_VIEW }, false);
	/**
	 * Matches the meta nodes for reports, client scripts, transformations and web-publishing
	 * scripts, one at a time.
	 */
	public static final ASelectionContext META_SCRIPTCOMPONENT = new ASelectionContext(new ANodeKind[] {ANodeKind.META_REPORT, ANodeKind.META_CLIENTSCRIPT, ANodeKind.META_TRANSFORMATION, ANodeKind.META_WEBPUBLISHER_SCRIPT}, false);
	public static final ASelectionContext META_COMMONFILES = new ASelectionContext(new ANodeKind[] {ANodeKind.META_EVALUATIONCOMMON}, false);
	/**
	 * Same single kind and flag as BP_NEW_SCRIPT; they are separate instances, but check answers
	 * the same for both.
	 */
	public static final ASelectionContext META_WPLAYOUT = new ASelectionContext(new ANodeKind[] {ANodeKind.META_WEBPUBLISHER_SCRIPT}, false);
	/**
	 * Common files and report-used files pass alike.
	 */
	public static final ASelectionContext COMMONFILE_SINGLE = new ASelectionContext(new ANodeKind[] {ANodeKind.COMMONFILE, ANodeKind.REPORT_USEDFILE}, false);
	public static final ASelectionContext COMMONFILE_MULTI = new ASelectionContext(new ANodeKind[] {ANodeKind.COMMONFILE, ANodeKind.REPORT_USEDFILE}, true);
	public static final ASelectionContext CATEGORY =  new ASelectionContext(new ANodeKind[] {ANodeKind.CATEGORY}, false);
	public static final ASelectionContext REPORTTEMPLATES = new ASelectionContext(new ANodeKind[] {ANodeKind.META_REPORTTEMPLATE}, false);
	public static final ASelectionContext META_RULEKIND = new ASelectionContext(new ANodeKind[] {ANodeKind.META_SEMANTICCHECK_RULEKIND}, false);
	public static final ASelectionContext META_PROFILE = new ASelectionContext(new ANodeKind[] {ANodeKind.META_SEMANTICCHECK_PROFILE}, false);
	/**
	 * Matches SEMANTICCHECK nodes, the same kind listed in the script contexts; nodes of kind
	 * SEMANTICCHECK_RULE are matched by RULE_SINGLE and RULE_MULTI instead.
	 */
	public static final ASelectionContext RULEKIND_SINGLE = new ASelectionContext(new ANodeKind[] {ANodeKind.SEMANTICCHECK}, false);
	public static final ASelectionContext RULEKIND_MULTI = new ASelectionContext(new ANodeKind[] {ANodeKind.SEMANTICCHECK}, true);
	public static final ASelectionContext RULE_SINGLE = new ASelectionContext(new ANodeKind[] {ANodeKind.SEMANTICCHECK_RULE}, false);
	public static final ASelectionContext RULE_MULTI = new ASelectionContext(new ANodeKind[] {ANodeKind.SEMANTICCHECK_RULE}, true);

	/**
	 * A database or a group, one node only.
	 */
	public static final ASelectionContext DATABASE_GROUP_SINGLE = new ASelectionContext(new ANodeKind[] {ANodeKind.DATABASE, ANodeKind.GROUP}, false);
	public static final ASelectionContext DATABASE_GROUP_MULTI = new ASelectionContext(new ANodeKind[] {ANodeKind.DATABASE, ANodeKind.GROUP}, true);
	public static final ASelectionContext SERVER_OR_DATABASE_SINGLE = new ASelectionContext(new ANodeKind[] {ANodeKind.SERVER, ANodeKind.DATABASE}, false);
	/**
	 * One server, database or group node.
	 */
	public static final ASelectionContext SERVER_DATABASE_GROUP_SINGLE = new ASelectionContext(new ANodeKind[] {ANodeKind.SERVER, ANodeKind.DATABASE, ANodeKind.GROUP }, false);

	/**
	 * Filter, template and query nodes may be mixed, and several may be selected.
	 */
	public static final ASelectionContext FILTER_TEMPLATE_QUERY = new ASelectionContext(new ANodeKind[] {ANodeKind.FILTER, ANodeKind.TEMPLATE, ANodeKind.QUERY }, true);
	/**
	 * Meta nodes for filters, templates and queries, one at a time.
	 */
	public static final ASelectionContext META_FILTER_TEMPLATE_QUERY = new ASelectionContext(new ANodeKind[] {ANodeKind.META_FILTER, ANodeKind.META_TEMPLATE, ANodeKind.META_QUERY}, false);
	public static final ASelectionContext FILTER = new ASelectionContext(new ANodeKind[] {ANodeKind.FILTER}, false);
	public static final ASelectionContext FILTER_MULTI = new ASelectionContext(new ANodeKind[] {ANodeKind.FILTER}, true);
	/**
	 * Matches FONTSTYLE nodes; the constant name and the kind name differ.
	 */
	public static final ASelectionContext FONTFORMAT = new ASelectionContext(new ANodeKind[] {ANodeKind.FONTSTYLE}, false);
	public static final ASelectionContext TEMPLATE = new ASelectionContext(new ANodeKind[] {ANodeKind.TEMPLATE}, false);
	public static final ASelectionContext QUERY = new ASelectionContext(new ANodeKind[] {ANodeKind.QUERY}, false);
	public static final ASelectionContext LANGUAGE = new ASelectionContext(new ANodeKind[] {ANodeKind.LANGUAGE}, false);
	public static final ASelectionContext LANGUAGE_MULTI = new ASelectionContext(new ANodeKind[] {ANodeKind.LANGUAGE}, true);

	/**
	 * Each method-element context from here to SYMBOL accepts one node of its single kind.
	 */
	public static final ASelectionContext MODELTYPE = new ASelectionContext(new ANodeKind[] {ANodeKind.MODELTYPES}, false);
	public static final ASelectionContext ATTRTYPE = new ASelectionContext(new ANodeKind[] {ANodeKind.ATTRTYPES}, false);
	public static final ASelectionContext USERATTRTYPES = new ASelectionContext(new ANodeKind[] {ANodeKind.USERATTRTYPES}, false);
	public static final ASelectionContext ATTRGROUP = new ASelectionContext(new ANodeKind[] {ANodeKind.ATTRGROUPS}, false);
	public static final ASelectionContext SYMBOL = new ASelectionContext(new ANodeKind[] {ANodeKind.SYMBOLS}, false);

	/**
	 * One font style sheet; the next constant allows several.
	 */
	public static final ASelectionContext FONTSTYLESHEET = new ASelectionContext(new ANodeKind[] {ANodeKind.FONTSTYLESHEET}, false);
	public static final ASelectionContext FONTSTYLESHEET_MULTI = new ASelectionContext(new ANodeKind[] {ANodeKind.FONTSTYLESHEET}, true);

	// scripts together with the common files they use
	public static final ASelectionContext SCRIPT_AND_ADDITIONAL_OBJECT_SINGLE = new ASelectionContext(new ANodeKind[] {ANodeKind.REPORT, ANodeKind.REPORTTEMPLATE, ANodeKind.CLIENT_SCRIPT, ANodeKind.SEMANTICCHECK, ANodeKind.SEMANTICCHECK_PROFILE, ANodeKind.TRANSFORMATION, ANodeKind.WEBPUBLISHER_HTML, ANodeKind.WEBPUBLISHER_IMAGES, ANodeKind.WEBPUBLISHER_TREE_VIEW, ANodeKind.WEBPUBLISHER_SCRIPT, ANodeKind.COMMONFILE, ANodeKind.REPORT_USEDFILE }, false);
	/**
	 * Multi version of the context just above; both hold the ten script kinds of
	 * SCRIPT_OBJECT_SINGLE plus COMMONFILE and REPORT_USEDFILE.
	 */
	public static final ASelectionContext SCRIPT_AND_ADDITIONAL_OBJECT_MULTI = new ASelectionContext(new ANodeKind[] {ANodeKind.REPORT, ANodeKind.REPORTTEMPLATE, ANodeKind.CLIENT_SCRIPT, ANodeKind.SEMANTICCHECK, ANodeKind.SEMANTICCHECK_PROFILE, ANodeKind.TRANSFORMATION, ANodeKind.WEBPUBLISHER_HTML, ANodeKind.WEBPUBLISHER_IMAGES, ANodeKind.WEBPUBLISHER_TREE_VIEW, ANodeKind.WEBPUBLISHER_SCRIPT, ANodeKind.COMMONFILE, ANodeKind.REPORT_USEDFILE }, true);

	// model transformation
	public static final ASelectionContext MT_TRANSFORMATION = new ASelectionContext(ANodeKind.MT_TRANSFORMATION, false);
	public static final ASelectionContext MT_PROFILE = new ASelectionContext(ANodeKind.MT_PROFILE, false);
	public static final ASelectionContext MT_PATTERN_TRANSFORM = new ASelectionContext(ANodeKind.MT_PATTERN_TRANSFORM, false);
	/**
	 * Either pattern kind passes, transform or semantic check, one node only.
	 */
	public static final ASelectionContext MT_PATTERN = new ASelectionContext(new ANodeKind[] {ANodeKind.MT_PATTERN_TRANSFORM, ANodeKind.MT_PATTERN_SEMCHECK}, false);
	/**
	 * Either pattern category kind, one node; MT_NEW_PATTERN holds the same kinds and flag.
	 */
	public static final ASelectionContext MT_CATEGORY = new ASelectionContext(new ANodeKind[] {ANodeKind.MT_PATTERN_CATEGORY_TRANSFORM, ANodeKind.MT_PATTERN_CATEGORY_SEMCHECK}, false);
	public static final ASelectionContext MT_META_TRANSFORMATION = new ASelectionContext(ANodeKind.MT_META_TRANSFORMATION, false);
	public static final ASelectionContext MT_META_PROFILE = new ASelectionContext(ANodeKind.MT_META_PROFILE, false);
	// a category is created under the pattern root, a pattern inside a category
	public static final ASelectionContext MT_NEW_CATEGORY = new ASelectionContext(new ANodeKind[] {ANodeKind.MT_META_PATTERN_TRANSFORM, ANodeKind.MT_META_PATTERN_SEMCHECK}, false);
	/**
	 * Same kinds as MT_CATEGORY: a pattern is created inside a selected category of either type.
	 */
	public static final ASelectionContext MT_NEW_PATTERN = new ASelectionContext(new ANodeKind[] {ANodeKind.MT_PATTERN_CATEGORY_TRANSFORM, ANodeKind.MT_PATTERN_CATEGORY_SEMCHECK}, false);
	/**
	 * All six model-transformation item kinds, mixed and multi; the meta kinds are not included.
	 */
	public static final ASelectionContext MT_TRANSFORMATION_ITEMS = new ASelectionContext(new ANodeKind[] {ANodeKind.MT_TRANSFORMATION, ANodeKind.MT_PROFILE, ANodeKind.MT_PATTERN_TRANSFORM, ANodeKind.MT_PATTERN_SEMCHECK, ANodeKind.MT_PATTERN_CATEGORY_TRANSFORM, ANodeKind.MT_PATTERN_CATEGORY_SEMCHECK}, true);
	// a transformation runs on the selected models
	public static final ASelectionContext MT_EXECUTE_TRANSFORMATION = new ASelectionContext(new ANodeKind[] {ANodeKind.MODEL, ANodeKind.MODELSHORTCUT}, true);

	// the process run dialog starts from a model
	public static final ASelectionContext AGE_RUN_DLG = new ASelectionContext(new ANodeKind[] {ANodeKind.MODEL, ANodeKind.MODELSHORTCUT}, false);

	/**
	 * Users and user groups may be mixed and several selected.
	 */
	public static final ASelectionContext USER_AND_USERGROUP_MULTI = new ASelectionContext(new ANodeKind[] {ANodeKind.USER, ANodeKind.USERGROUP}, true);
	public static final ASelectionContext USER_AND_USERGROUP_SINGLE = new ASelectionContext(new ANodeKind[] {ANodeKind.USER, ANodeKind.USERGROUP}, false);

    public static final ASelectionContext META_FILTER = new ASelectionContext(new ANodeKind[] {ANodeKind.META_FILTER}, false);
	/**
	 * Accepts either META_FONTSTYLE or ADMIN_META_FONTSTYLE, one node.
	 */
	public static final ASelectionContext META_FONTFORMAT = new ASelectionContext(new ANodeKind[] {ANodeKind.META_FONTSTYLE, ANodeKind.ADMIN_META_FONTSTYLE}, false);
	public static final ASelectionContext META_MODELTYPE = new ASelectionContext(new ANodeKind[] {ANodeKind.META_MODELTYPES}, false);
	public static final ASelectionContext META_ATTRTYPE = new ASelectionContext(new ANodeKind[] {ANodeKind.META_ATTRTYPES}, false);
	public static final ASelectionContext META_ATTRGROUP = new ASelectionContext(new ANodeKind[] {ANodeKind.META_ATTRGROUPS}, false);
	public static final ASelectionContext META_TEMPLATE = new ASelectionContext(new ANodeKind[] {ANodeKind.META_TEMPLATE}, false);
	public static final ASelectionContext META_SYMBOL = new ASelectionContext(new ANodeKind[] {ANodeKind.META_SYMBOLS}, false);
	public static final ASelectionContext META_QUERY = new ASelectionContext(new ANodeKind[] {ANodeKind.META_QUERY}, false);
	/**
	 * Accepts either META_LANGUAGE or ADMIN_META_LANGUAGE, one node.
	 */
	public static final ASelectionContext META_LANGUAGE = new ASelectionContext(new ANodeKind[] {ANodeKind.META_LANGUAGE, ANodeKind.ADMIN_META_LANGUAGE}, false);
	public static final ASelectionContext META_USER = new ASelectionContext(new ANodeKind[] {ANodeKind.ADMIN_META_USER}, false);

	/**
	 * Filter, font style and template, but not query; queries have their own contexts below.
	 */
	public static final ASelectionContext CONVENTIONS_SINGLE = new ASelectionContext(new ANodeKind[] {ANodeKind.FILTER, ANodeKind.FONTSTYLE, ANodeKind.TEMPLATE }, false);
	public static final ASelectionContext CONVENTIONS_MULTI = new ASelectionContext(new ANodeKind[] {ANodeKind.FILTER, ANodeKind.FONTSTYLE, ANodeKind.TEMPLATE }, true);
	public static final ASelectionContext QUERY_SINGLE = new ASelectionContext(new ANodeKind[] {ANodeKind.QUERY}, false);
	public static final ASelectionContext QUERY_MULTI = new ASelectionContext(new ANodeKind[] {ANodeKind.QUERY}, true);
	/**
	 * One node of any of the six method-element kinds.
	 */
	public static final ASelectionContext METHOD_SINGLE = new ASelectionContext(new ANodeKind[] {ANodeKind.ATTRTYPES, ANodeKind.ATTRGROUPS, ANodeKind.CXNTYPES, ANodeKind.MODELTYPES, ANodeKind.OBJECTTYPES, ANodeKind.SYMBOLS }, false);
	/**
	 * The user-defined method-element kinds, one node; the multi variant follows.
	 */
	public static final ASelectionContext METHOD_USER_SINGLE = new ASelectionContext(new ANodeKind[] {ANodeKind.INHERITMODELTYPES, ANodeKind.USERSYMBOLS, ANodeKind.USERATTRTYPES, ANodeKind.USERATTRGROUPS }, false);
	public static final ASelectionContext METHOD_USER_MULTI = new ASelectionContext(new ANodeKind[] {ANodeKind.INHERITMODELTYPES, ANodeKind.USERSYMBOLS, ANodeKind.USERATTRTYPES, ANodeKind.USERATTRGROUPS }, true);
	/**
	 * One node of the equally-named-objects kind.
	 */
	public static final ASelectionContext EQUALLY_NAMED_OBJECTS = new ASelectionContext(new ANodeKind[] {ANodeKind.EQUALLY_NAMED_OBJECTS}, false);
	
	
	/**
	 * Each table context from here to TABLE_SERVER accepts one node of its single kind.
	 */
	public static final ASelectionContext TABLE_MODEL = new ASelectionContext(new ANodeKind[] {ANodeKind.TABLE_MODEL}, false);
	public static final ASelectionContext TABLE_OBJDEF = new ASelectionContext(new ANodeKind[] {ANodeKind.TABLE_OBJDEF}, false);
	public static final ASelectionContext TABLE_OBJOCC = new ASelectionContext(new ANodeKind[] {ANodeKind.TABLE_OBJOCC}, false);
	public static final ASelectionContext TABLE_VARIANT = new ASelectionContext(new ANodeKind[] {ANodeKind.TABLE_VARIANT}, false);
	public static final ASelectionContext TABLE_GROUP = new ASelectionContext(new ANodeKind[] {ANodeKind.TABLE_GROUP}, false);
	public static final ASelectionContext TABLE_DATABASE = new ASelectionContext(new ANodeKind[] {ANodeKind.TABLE_DATABASE}, false);
	public static final ASelectionContext TABLE_SERVER = new ASelectionContext(new ANodeKind[] {ANodeKind.TABLE_SERVER}, false);
	
	/**
	 * A new export may start from a database, its exports folder, the web-apps folder or a web-app
	 * item.
	 */
	public static final ASelectionContext BP_NEW_EXPORT = new ASelectionContext(new ANodeKind[] {ANodeKind.DATABASE, ANodeKind.BP_DB_EXPORTS, ANodeKind.BP_SRV_WEBAPPS, ANodeKind.BP_SRV_WEBAPP_ITEM}, false);
	/**
	 * Like BP_NEW_EXPORT without the web-app kinds.
	 */
	public static final ASelectionContext BP_ADMIN_EXPORT = new ASelectionContext(new ANodeKind[] {ANodeKind.DATABASE, ANodeKind.BP_DB_EXPORTS}, false);
	public static final ASelectionContext BP_UPDATE_EXPORT_ITEM = new ASelectionContext(new ANodeKind[] {ANodeKind.BP_DB_EXPORT_ITEM, ANodeKind.BP_SRV_EXPORT_ITEM}, false);
	public static final ASelectionContext BP_DB_SRV_EXPORT_ITEM = new ASelectionContext(new ANodeKind[] {ANodeKind.BP_DB_EXPORT_ITEM, ANodeKind.BP_SRV_EXPORT_ITEM}, true);
	/**
	 * Same kinds and flag as BP_DB_SRV_EXPORT_ITEM and BP_DEACTIVATE_EXPORT; this class has no
	 * equals override, so equals tells the three apart, yet their check results are identical.
	 */
	public static final ASelectionContext BP_ACTIVATE_EXPORT    = new ASelectionContext(new ANodeKind[] {ANodeKind.BP_DB_EXPORT_ITEM, ANodeKind.BP_SRV_EXPORT_ITEM}, true);
	public static final ASelectionContext BP_DEACTIVATE_EXPORT  = new ASelectionContext(new ANodeKind[] {ANodeKind.BP_DB_EXPORT_ITEM, ANodeKind.BP_SRV_EXPORT_ITEM}, true);
	public static final ASelectionContext BP_NEW_WEBAPPSRV      = new ASelectionContext(new ANodeKind[] {ANodeKind.BP_SRV_WEBAPPS}, false);
	/**
	 * Several web-app items may be selected for deletion.
	 */
	public static final ASelectionContext BP_DELETE_WEBAPPSRV   = new ASelectionContext(new ANodeKind[] {ANodeKind.BP_SRV_WEBAPP_ITEM}, true);
	public static final ASelectionContext BP_NEW_SCRIPT 		= new ASelectionContext(new ANodeKind[] {ANodeKind.META_WEBPUBLISHER_SCRIPT}, false);
		
	/**
	 * Model revisions, any count of one or more.
	 */
	public static final ASelectionContext MODEL_REVISION = new ASelectionContext(new ANodeKind[] {ANodeKind.MODELREVISION}, true);
	
	/**
	 * Change lists, any count of one or more.
	 */
	public static final ASelectionContext CHANGELIST = new ASelectionContext(new ANodeKind[] {ANodeKind.CHANGELIST}, true);
	
    //
    // End of context list
    //
	
	private HashSet m_kinds;
	/**
	 * m_kinds holds the allowed kinds and is filled only in the array constructor, where
	 * duplicates collapse and order is lost; m_multi decides whether more than one id may pass
	 * check. Neither field is reassigned after construction in this class.
	 */
	private boolean m_multi;

	/**
	 * The rules apply in order: an empty kind set accepts anything; null or empty ids are
	 * rejected; a single context rejects more than one id; then every id's kind must be in the
	 * set. Each entry must be non-null, since getKind is called on it. Example with OBJOCC_SINGLE:
	 * [OBJOCC] gives true, while [OBJOCC, OBJDEF] gives false on the count before any kind is
	 * checked.
	 */
	public boolean check(INodeId[] ids) {
		// This runs before the null test, so NO_CONTEXT, built from an empty array, returns true
		// even for null or empty ids; moving it below would make that context reject empty
		// selections.
		if (m_kinds.size() == 0)
			return true;
		// For any context with kinds, an empty selection never matches.
		if (ids == null || ids.length == 0)
			return false;
		// Only single contexts limit the count; a multi context has no upper bound.
		if (!m_multi) {
			if (ids.length > 1)
				return false;
		}
		// Stops at the first id whose kind is not in the set, so one foreign node rejects the
		// whole selection. Repeated ids are not merged: two entries for the same node count as two
		// and fail a single context.
		for (int i = 0; i < ids.length; i++) {
			if (!m_kinds.contains(ids[i].getKind()))
				return false;
		}
		// Reached only when the count rule held and every kind was found.
		return true;
	}
	
	/**
	 * Private, so only this class uses it; it wraps the one kind in an array and delegates,
	 * keeping the set-building in one place.
	 */
	private ASelectionContext(ANodeKind kind, boolean multi) {
		this(new ANodeKind[] {kind}, multi);
	}

	/**
	 * Package-private, so other classes in this package may build contexts as well. kinds must be
	 * non-null, since its length is read; an empty array yields a context that accepts everything.
	 */
	ASelectionContext(ANodeKind[] kinds, boolean p_multi) {
		m_multi = p_multi;
		// A fresh set per instance; its contains check compares kinds by their equals and
		// hashCode, as HashSet does.
		m_kinds = new HashSet();
		for (int i = 0; i < kinds.length; i++) {
			m_kinds.add(kinds[i]);
		}
	}
}
