/*
 * Holds XPath expressions, and some bare element and attribute names, for querying the rules and
 * mapping documents. Absolute paths start at a /Rules, /Mapping or /Format document element.
 * Relative ones, such as CONDITION_USE, NET_STATE or FIND_KPI_USE, must be evaluated against an
 * already selected context node. Unions written with | return the nodes matched by all branches in
 * document order. Several strings are composed from other constants, including some from
 * IBORulesConstant.
 */
package com.quadetro.aris.server.bl.logic.bo.rules.compiler;

public interface IBORulesXPath {

    String RULES = "/Rules";
    String VERSION = RULES + "/@Version";
    String DEBUG = "/Rules/@Debug";
    String METHOD_FILTER = "/Rules/Freeze/Method.Filter/@GUID";
    /**
     * This is a union of three paths, one per range colour element. The element names match
     * IBORulesConstant's DATE_RANGE_COLOR, TIMESPAN_RANGE_COLOR and FIXED_POINT_RANGE_COLOR.
     */
    String MAPPING_RANGES = "/Mapping/Type.Definitions/Date.Range.Color|/Mapping/Type.Definitions/Timespan.Range.Color|/Mapping/Type.Definitions/Fixed.Point.Range.Color";
    String MAPPING_METHOD_FILTER = "/Mapping/Method.Filter/@GUID";

    String SEARCH = "/Rules/Main.Search/Search";
    String GENERALIZED = "/Mapping/Generalized/*";

    String FREEZE = "/Rules/Freeze";
    String FREEZE_MODE = FREEZE + "/@Mode";
    String FREEZE_CONTAINS = FREEZE + "/@Contains.Connection";
    String FREEZE_MINI_SIM = FREEZE + "/@Mini.Sim";
    String ATTRIBUTE_TYPE_NAME = "/Rules/Definitions/Subject/KPI/Attribute.Type/@Name";
    /**
     * The // step selects Model elements at any depth below Freeze, not only its direct children.
     * The Freeze paths that follow do the same.
     */
    String MODEL = FREEZE + "//Model";
    String MODEL_TOP = FREEZE + "//Model.Top";
    String MODEL_CONTENT = FREEZE + "//Model.Content";
    String ASSIGNMENT_OBJECT = FREEZE + "//Assignment.Object";
    String RELATION_OBJECT = FREEZE + "//Relation.Object";

    /**
     * These are built from IBORulesConstant, giving "//Filter.Cxn" and "//Filter.Obj", and they
     * search the whole document from the root.
     */
    String FILTER_CONNECTION = "//" + IBORulesConstant.FILTER_CONNECTION;
    String FILTER_OBJECT = "//" + IBORulesConstant.FILTER_OBJECT;
    String FILTER_OBJ_MOD = "//Filter.ObjMod";

    String NAVIGATION = "/Rules/Main.Search/Search/State/*";
    String ATN_USE_NAME = "//ATN.Use/@Name";

    String SUBJECT = "/Rules/Definitions/Subject";
    String SEARCH_CONDITION = "/Rules/Main.Search/Conditions/*";
    /**
     * This path is relative: it selects the Cond.IdRef attribute of each Condition.Use child of
     * the context node. CONTEXT_USE works the same way with Context.Use and Context.IdRef.
     */
    String CONDITION_USE = "Condition.Use/@Cond.IdRef";

    String CONTEXT_USE = "Context.Use/@Context.IdRef";
    String DOM_CHILD_NODES = "*";
    String STATE = "State";

    String VIEW_CONDITION = "/Rules/Views/Conditions/*";
    String VIEW = "/Rules/Views/View";
    String NET_STATE = "Build/Net.State";
    String START_SET_MODEL_IDREF = "Start.Set/Filter.Model/@IdRef";
    String START_SET_TYPE = "Start.Set/Filter/@Type";
    String VIEW_START_STATE_ID_REF = "Build/@StartState.IdRef";
    /**
     * The predicate keeps only Net.State elements that carry a Folder.Id attribute, whatever its
     * value.
     */
    String NET_STATE_SUBFOLDER = "/Rules/Views/View/Build/Net.State[@Folder.Id]";

    String DEFINTIONS = "/Rules/Definitions";
    String DEFINTION_FORMAT = DEFINTIONS + "/Formats/*";
    String DEFINTION_RANGE = DEFINTIONS + "/Ranges/*";
    String DEFINTION_KPITYPE = DEFINTIONS + "/KPI.Types/KPI.Type";
    String DEFINTION_SUBJECT = DEFINTIONS + "/Subject";
    /**
     * This is a three-way union. Together with DEFINTION_COMPLEX_KPI, it covers the same five
     * element names as KPI below.
     */
    String DEFINTION_BASIC_KPI = DEFINTION_SUBJECT + "/KPI|" + DEFINTION_SUBJECT + "/KPI.Name|" + DEFINTION_SUBJECT + "/KPI.Activate";
    String DEFINTION_COMPLEX_KPI = DEFINTION_SUBJECT + "/KPI.Complex|" + DEFINTION_SUBJECT + "/KPI.Long.Name";
    String DEFINTION_REFERENCE_KPI = DEFINTION_SUBJECT + "/KPI.Reference";

    String BO_FORMAT_BOOL = "/Format/Boolean";
    String BO_FORMAT_FIXED = "/Format/Fixed.Point[@Disp!='0']";
    String BO_FORMAT_INTEGER = "/Format/Fixed.Point[@Disp='0']";
    String BO_FORMAT_STRING = "/Format/String";
    String BO_FORMAT_TIMESPAN = "/Format/Timespan";
    String BO_FORMAT_DATE = "/Format/Date";
    /**
     * name() compares the element name, so this returns every child of Format except one named
     * Ranges. BO_RANGES returns that element's children instead.
     */
    String BO_FORMATS = "/Format/*[name()!='Ranges']";
    String BO_RANGES = "/Format/Ranges/*";
    /**
     * Inside the Freeze, Relations, Main.Search and Definitions sections, this finds every element
     * whose Type attribute starts with "UT_". Elements without a Type attribute fail starts-with
     * and are skipped.
     */
    String BO_FIND_USED_USERTYPE = "(/Rules/Freeze|/Rules/Relations|/Rules/Main.Search|/Rules/Definitions)//*[starts-with(@Type, 'UT_')]";
    String TYPEDEFINITION_SUBJECT = "/Mapping/Type.Definitions/Subject";
    String TYPEDEFINITION_ATTRIBUTE = "/Mapping/Type.Definitions/Attribute";
    String TYPEDEFINITION_FORMAT = "/Mapping/Type.Definitions/Format";
    String TYPEDEFINITION_KPI = "/Mapping/Type.Definitions/KPI";
    String TYPEDEFINITION_VIEW = "/Mapping/Type.Definitions/View";
    String TYPEDEFINITION_FOLDER = "/Mapping/Type.Definitions/Folder";
    String TYPEDEFINITION_KPI_GROUP = "/Mapping/Type.Definitions/KPI.Group";
    String TYPEDEFINITION_KPI_GROUP_REF = "/Mapping/Type.Definitions/KPI[@Group.Ref]";
    /**
     * ALL_FOLDER is an alias of VIEW and resolves to "/Rules/Views/View".
     */
    String ALL_FOLDER = VIEW;
    String GLOBAL_KPI = "KPI[@Scope='Global']";
    String ALL_ATN = "/Mapping/Type.Definitions/Attribute/@ARIS";
    /**
     * These return Type attribute nodes, not elements, from anywhere in the document. For example,
     * Type="OTX" matches ALL_OTN, but Type="XOT" does not.
     */
    String ALL_OTN = "//@Type[starts-with(. , 'OT')]";
    String ALL_CTN = "//@Type[starts-with(. , 'CT')]";
    String SYMBOL_TYPE = "Symbol/@Type";
    String SYMBOL = "Symbol";
    String KPI = "/Rules/Definitions/Subject/KPI|/Rules/Definitions/Subject/KPI.Complex|/Rules/Definitions/Subject/KPI.Name|/Rules/Definitions/Subject/KPI.Long.Name|/Rules/Definitions/Subject/KPI.Activate";
    /**
     * KPI also takes KPI.Name, KPI.Long.Name and KPI.Activate, whereas this union keeps only KPI
     * and KPI.Complex.
     */
    String PURE_KPI = "/Rules/Definitions/Subject/KPI|/Rules/Definitions/Subject/KPI.Complex";
    /**
     * FORMAT is the same expression as DEFINTION_FORMAT.
     */
    String FORMAT = DEFINTIONS + "/Formats/*";
    /**
     * text() yields each text node separately, so a Paragraph broken up by child elements returns
     * several nodes.
     */
    String DESCRIPTION = "/Rules/Description/Paragraph/text()";
    String DESCRIPTION_ID = "/Rules/@Desc.IdRef";
    String DEFAULT_BOX = "/Mapping/Graphics/Default/Box";
    /**
     * Expands to "/Mapping/Graphics/Box|/Mapping/Graphics/Edge", using the IBORulesConstant names.
     */
    String SYMBOLS = "/Mapping/Graphics/" + IBORulesConstant.BOX + "|/Mapping/Graphics/" + IBORulesConstant.EDGE;
    String LINE_COLOR = "Line.Color";
    String LINE_STYLE = "Line.Style";
    String BACKGROUND_COLOR = "Background.Color";
    String LAYOUT = "Layout";
    String SHOW_KPIS = "Show";
    String FIND_ALL_KPIS_OF_SYMBOLS = "/Mapping/Graphics/Box/Show|/Mapping/Graphics/Edge/Show";
    String KPIGROUPS = "/Mapping/Type.Definitions/KPI.Group";

    String SUBJECTS = "//Subject";
    String KPI_IDS = "*[@Kpi.Id]";
    /**
     * Relative to the context node, this selects grandchildren of its KPI.Long.Name, KPI and
     * KPI.Complex children whose Kpi.IdRef contains no ':'. contains() treats a missing attribute
     * as an empty string, so nodes without Kpi.IdRef are selected too.
     */
    String KPI_REFS_WITH_NO_SCOPE = "KPI.Long.Name/*/*[not(contains(@" + IBORulesConstant.KPI_IDREF + ", ':'))]|KPI/*/*[not(contains(@" + IBORulesConstant.KPI_IDREF + ", ':'))]|KPI.Complex/*/*[not(contains(@" + IBORulesConstant.KPI_IDREF + ", ':'))]";
    String REFERENCE_REFS_WITH_NO_SCOPE = "KPI.Reference[not(contains(@" + IBORulesConstant.KPI_IDREF + ", ':'))]";
    /**
     * Three filters are chained: only views whose Folder.Type is 'Layout', then only Net.Subject
     * elements whose View is 'Yes'. The result is their Type attribute nodes.
     */
    String NEEDED_SYMBOLS = "/Rules/Views/View[@Folder.Type='Layout']/Build/Net.State/Net.Subject[@View='Yes']/@Type";
    String SUBJECT_SYMBOLS = "//Subject[@Symbol.Ref]/@BO";

    String KPI_NAME = "KPI.Name";

    String ALL_KPIS = "KPI|KPI.Reference|KPI.Complex|KPI.Long.Name|KPI.Name|KPI.Activate";

    String KPI_LONG_NAME = "KPI.Long.Name";
    String KPI_ACTIVATE = "KPI.Activate";
    /**
     * This is a union of attribute nodes under Main.Search/Search. It returns Substate.Id on State
     * elements, plus Subtype and Substate.IdRef on the children of those State elements.
     */
    String FIND_VALUE_TYPES = "/Rules/Main.Search/Search/State/@Substate.Id|/Rules/Main.Search/Search/State/*/@Subtype|/Rules/Main.Search/Search/State/*/@Substate.IdRef";
    String FIND_STATES_TO_EXPAND = "/Rules/Main.Search/Search/State[@Substate.Id]";
    String NAV_SUBTYPE_TO_EXPAND = "/Rules/Main.Search/Search/State/*[@Subtype]";
    String NAV_SUBSTATE_TO_EXPAND = "/Rules/Main.Search/Search/State/*[@Substate.IdRef]";
    String STATE_ID = "State.Id";
    String STATE_IDREF = "State.IdRef";
    String SUBSTATE_ID = "Substate.Id";
    String SUBSTATE_IDREF = "Substate.IdRef";
    String ARIS = "ARIS";
    String BO = "BO";
    String LANGUAGE = "/Mapping/@Language";
    String COUNTRY = "/Mapping/@Country";
    String CHILD = "*";
    String SUBTYPE = "Subtype";
    String TYPE = "Type";
    String TYPE_REF = "Type.Ref";
    String FIND_SUBJETCS_TO_EXPAND = "/Rules/Definitions/Subject[@Subtype]";
    String FIND_KPI_OF_SUBJECTS_TO_EXPAND = "/Rules/Definitions/Subject/*[@Subkpi.Id]";
    /**
     * The predicate uses or, so any element carrying Subkpi.IdRef or Subtype.IdRef is selected.
     * The // step reaches such elements at any depth below a child of Subject.
     */
    String FIND_KPIUSE_OF_SUBJECTS_TO_EXPAND = "/Rules/Definitions/Subject/*//*[@Subkpi.IdRef or @Subtype.IdRef]";
    String FIND_SUBJECT_SUBNODES_WITH_SELF = ".//*";
    String SUBKPI_IDREF = "Subkpi.IdRef";
    String KPI_IDREF = "Kpi.IdRef";
    String TYPE_NAME_REF = "Type.Name.Ref";
    String TYPE_LOCALE = "Type.Locale";
    String SUBKPI_ID = "Subkpi.Id";
    String KPI_ID = "Kpi.Id";
    String NAME = "Name";

    String FIND_SUBJECT_CHILDS_IDS = CHILD + "/@" + KPI_ID;
    String SUBTYPE_IDREF = "Subtype.IdRef";
    /**
     * The leading "." limits the search to descendants of the context node rather than the whole
     * document.
     */
    String FIND_KPI_USE = ".//KPI.Use[@Subkpi.IdRef or @Subtype.IdRef]";

}
