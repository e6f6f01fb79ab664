/*
 * Collects the names and literal values used in the business-object rules and mapping documents as
 * string constants, plus one integer, alongside those inherited from IBOOperationName. Several
 * values are built by concatenating other constants, so changing one base token changes every
 * value derived from it. Every field is implicitly public static final and a compile-time
 * constant, so its value is inlined into the classes that read it, and changing a value means
 * recompiling those classes.
 */
package com.quadetro.aris.server.bl.logic.bo.rules.compiler;

import com.quadetro.aris.common.bo.IBOOperationName;

public interface IBORulesConstant extends IBOOperationName {

    /**
     * Version tokens are plain strings, so they compare by text: "1.071" and "1.10" are simply
     * different values, and these constants imply no numeric ordering.
     */
    String VERSION_1_03 = "1.03";
    String VERSION_1_04 = "1.04";
    String VERSION_1_05 = "1.05";
    String VERSION_1_06 = "1.06";
    String VERSION_1_07 = "1.07";
    String VERSION_1_071 = "1.071";
    String VERSION_1_10 = "1.10";
    String VERSION_1_11 = "1.11";
    String VERSION_1_12 = "1.12";

    String FREEZE = "Freeze";
    String DEFINITIONS = "Definitions";
    String JOINED = "Join";
    String VIEWS = "Views";
    String VIEW = "View";
    String NET_STATE = "Net.State";
    String MAIN_SEARCH = "Main.Search";
    String NET_SUBJECT = "Net.Subject";
    String SYMBOL = "Symbol";
    String DEFINITION_TYPES = "DefinitionTypes";

    String MAPPING_SUBJECT = "Subject";
    String MAPPING_ATTRIBUTE = "Attribute";
    /**
     * MAPPING_VIEW reuses VIEW, so both are "View" and a lookup by either matches the same name.
     */
    String MAPPING_VIEW = VIEW;
    String MAPPING_FORMAT = "Format";
    String MAPPING_KPI = "KPI";
    String BO = "BO";
    String ID = "Id";
    String ARIS = "ARIS";
    String GUID = "GUID";

    String METHODE_FILTER = "Method.Filter";
    String OBJECT = "Object";
    String CONNECTION = "Connection";

    String MODEL = "Model";
    /**
     * Evaluates to "Model.Id"; RELATION_ID below is built the same way and gives "Rel.Id".
     */
    String MODEL_ID = MODEL + "." + ID;
    String MODEL_USE = "Model.Use";
    String MODEL_TOP = "Model.Top";
    String MODEL_CONTENT = "Model.Content";
    String RELATION_OBJECT = "Relation." + OBJECT;
    String ASSIGNMENT_OBJECT = "Assignment." + OBJECT;
    String TYPE_REF = "Type.Ref";
    String COPY = "Copy";
    String SEARCH = "Search";
    String STATE = "State";
    String TEMPLATE = "Template";
    String TYPE = "Type";

    String YES = "Yes";
    String NO = "No";
    String TRUE = "True";
    String FALSE = "False";

    String TYPE_NAME = "Type.Name";
    String LEVEL_COUNT = "Level.Count";
    String TYPE_NAME_REF = "Type.Name.Ref";
    String RELATION_ID = "Rel." + ID;
    /**
     * No dot separates Id and Ref, so the value is "Rel.IdRef". CONDITION_ID_REF ("Cond.IdRef")
     * and SEARCH_ID_REF ("Search.IdRef") follow the same pattern.
     */
    String RELATION_ID_REF = "Rel." + ID + "Ref";
    String DESTINATION_TYPE = "Dest." + TYPE;
    String DESTINATION_TYPE_NAME = "Dest." + TYPE_NAME;

    String CONDITION_USE = "Condition.Use";
    String CONDITION_ID = "Cond." + ID;
    String CONDITION_ID_REF = "Cond." + ID + "Ref";
    String ATN_USE = "ATN.Use";
    String ATN_VALUE = "ATN.Value";

    String NUMBER = "Number";
    String BOOL = "Bool";
    String TIME = "Time";
    String DATE = "Date";
    String TIMESPAN = "Timespan";
    String UNIT = "Unit";
    String TEXT = "Text";
    String NAME = "Name";
    String TIME_STAMP = "TimeStamp";

    /**
     * ANY and ALL hold the same "*" value, so code comparing a string against either cannot tell
     * them apart.
     */
    String ANY = "*";
    String ALL = "*";
    String FILTER_CONNECTION = "Filter.Cxn";
    String FILTER_OBJECT2 = "Filter.ObjMod";
    String VALUE = "Value";
    String FULL = "Full";
    String EXCLUSIVE = "Exclusive";
    String INCLUSIVE = "Inclusive";
    String LIMIT = "Limit";
    String RANGES = "Ranges";
    String FILTER_OBJECT = "Filter.Obj";
    /**
     * Concatenation with no separator gives "MatchStoredObject".
     */
    String MATCH_STORED_OBJECT = "MatchStored" + OBJECT;
    String STORE_ID_REF = "Store.Ref";
    String NONE = "NONE";

    String MODE = "Mode";
    String DEF = "Def";
    String OCC = "Occ";
    String SEARCH_ID = SEARCH + "." + ID;
    String SEARCH_ID_REF = SEARCH + "." + ID + "Ref";
    String FOLDER_TYPE = "Folder.Type";
    String NORMAL = "Normal";
    String COCKPIT = "Cockpit";
    String LAYOUT_AND_COCKPIT = "LayoutAndCockpit";
    String MESSAGE = "Msg";
    /**
     * The cockpit colours are full words, unlike the one-letter RED, BLUE and GREEN tokens further
     * down.
     */
    String COCKPIT_RED = "Red";
    String COCKPIT_YELLOW = "Yellow";
    String COCKPIT_GREEN = "Green";
    String START_STATE_ID_REF = "StartState.IdRef";
    String NAVIGATION_OBJECT = "Nav" + OBJECT;
    String NAVIGATION_CONNECTION = "Nav" + CONNECTION;
    String NAVIGATION_MODEL = "Nav" + MODEL;
    String SUBTYPE = "Subtype";
    String SUBSTATE_ID_REF = "Substate.IdRef";
    String SUBSTATE_ID = "Substate." + ID;
    String FILTER = "Filter";
    String GENERALIZED_OBJECT = "Generalized." + OBJECT;
    String GENERALIZED_MODEL = "Generalized." + MODEL;
    String GENERALIZED_CONNECTION = "Generalized." + CONNECTION;
    String GENERALIZED = "Generalized";
    String STATE_ID = "State." + ID;
    String STATE_ID_REF = "State.IdRef";
    
    String INCOMING_CONNECTION ="In";
    String OUTGOING_CONNECTION ="Out";
    String DIRECTION ="Direction";
    String START_LEVEL ="Start.Level";

    String NET = "Net";
    String NAV_ID = "Navigation." + ID;
    String FOLDER_ID = "Folder.Id";
    String STORE = "Store";
    String GROUP_IDREF = "Group.Ref";

    String FIXED_POINT = "Fixed.Point";
    String BOOLEAN = "Boolean";
    String STRING = "String";
    /**
     * Each of these prefixes a type name, giving "Date.Range.Color", "Fixed.Point.Range.Color" and
     * "Timespan.Range.Color". IBORulesXPath.MAPPING_RANGES selects elements with these three
     * names.
     */
    String DATE_RANGE_COLOR = DATE + ".Range.Color";
    String FIXED_POINT_RANGE_COLOR = FIXED_POINT + ".Range.Color";
    String TIMESPAN_RANGE_COLOR = TIMESPAN + ".Range.Color";
    String STEP_VALUE = "Step.Value";
    String STEP_KPI = "Step.KPI";
    String STEP_OTHERWISE = "Step.Otherwise";

    String KPI_TYPE = "KPI.Type";
    /**
     * SUBJECT and KPI alias the mapping tokens, so they equal "Subject" and "KPI". The KPI names
     * below derive from KPI; for example, COMPLEX_KPI is "KPI.Complex".
     */
    String SUBJECT = MAPPING_SUBJECT;
    String INSTANCE = "Instance";
    String KPI = MAPPING_KPI;
    String COMPLEX_KPI = KPI + ".Complex";
    String KPI_LONG_NAME = KPI + ".Long.Name";
    String KPI_NAME = KPI + ".Name";
    String KPI_ACTIVATE = KPI + ".Activate";
    String REFERENCE_KPI = KPI + ".Reference";
    String SCOPE = "Scope";
    String LOCAL = "Local";

    String FORMAT_ID = MAPPING_FORMAT + ".Id";
    String RANGE_REF = "Range.Ref";
    String MINIMUN_DISPLACEMENT = "Min";
    String VIEW_DISPLACEMENT = "Disp";
    String TYPE_ID = TYPE + "." + ID;
    String GROUP_TYPE = "Group.Type";
    String GROUP_NAME = "Group." + NAME;
    String VALUE_TYPE = "Value.Type";
    String VISIBLE = "Visible";
    String KPI_USE = "KPI.Use";
    String KPI_TYPE_IDREF = "KPI.Type.Ref";
    /**
     * The casing here is "Kpi", not the "KPI" prefix used above. XML names are case-sensitive, so
     * "Kpi.Id" and a "KPI."-prefixed name never match each other.
     */
    String KPI_ID = "Kpi.Id";
    String KPI_IDREF = "Kpi.IdRef";
    String CONST = "Const";
    String ATTRIBUTE_TYPE = "Attribute.Type";

    String SELF = "Self";
    String COMMON = "Common";
    String PARENT = "Parent";
    String CHILD = "Child";
    String SIBLING = "Sibling";
    String SIBLING_AND_CONTEXT = "SiblingAndContext";
    String TYPE_LOCALE = "Type.Locale";
    String IGNORE = "Ignore";
    String DESCRIPTION = "Description";
    String PARAGRAPH = "Paragraph";
    String CONTEXT_REF = "Context.Ref";
    String CONTEXT = "Context";
    String DIRECTED = "Directed";

    /**
     * RED, BLUE and GREEN are single letters, separate from the cockpit colour words "Red",
     * "Yellow" and "Green".
     */
    String RED = "R";
    String BLUE = "B";
    String GREEN = "G";
    String EDGE = "Edge";
    String BOX = "Box";
    String ORTHOGONAL = "Orthogonal";
    String SHAPE = "Shape";
    String WIDTH = "Width";

    /**
     * SHAPE_BOX has the same value as BOX, so both are "Box".
     */
    String SHAPE_BOX = "Box";
    String SHAPE_ELLIPSE = "Ellipse";
    String SHAPE_HEXAGON = "Hexagon";
    String SHAPE_OCTAGON = "Octagon";
    String SHAPE_ROUND_BOX = "Roundbox";

    String SOLID = "Solid";
    String DASH = "Dash";
    String DOT = "Dot";

    // Mapping Substitutions for Layout
    String SYMBOL_ID = SYMBOL + "." + ID;
    String SYMBOL_REF = "Symbol.Ref";
    String LAYOUT_PRIORITY = "Priority";
    String LAYOUT_PRIOORDER = "PrioOrder";
    String LAYOUT_ROOTORDER = "RootOrder";
    /**
     * These three begin with a dot, so appending one to a token yields a dotted name; for example,
     * "KPI" + _NAME gives "KPI.Name".
     */
    String _LONG_NAME = ".LongName";
    String _NAME = ".Name";
    String _ACTIVATE = ".Activate";
    String PATTERN = "Pattern";
    String SAVE_POINT = "Save.Point";

    /**
     * ALL_TYPES is the only non-String constant in the interface, and its value is -1.
     */
    int ALL_TYPES = -1;

    String SUBKPI = "Subkpi";
    /**
     * Concatenates to "Internet.Id".
     */
    String INTERNAL_ID = "Internet." + ID;

}
