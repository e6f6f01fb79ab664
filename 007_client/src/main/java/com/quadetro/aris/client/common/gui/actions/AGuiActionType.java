package com.quadetro.aris.client.common.gui.actions;

import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.utils.os.OperatingSystemHelper;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import javax.swing.KeyStroke;

/**
 * Registry of GUI action types, with one public constant per action. Each is built once during
 * class initialisation by createGuiActionType. Static initialisers run in source order, so a
 * constant that refers to another must be declared after it, or it sees null.
 */
public class AGuiActionType {

	// action types of the rule flow
	public static final AGuiActionType BRD_RULEFLOW_FORMAT_PRINTSETTINGS = createGuiActionType(null, "ID_GUIACTION_TYPE.BRD_RULEFLOW_FORMAT_PRINTSETTING", null, AMenuActionConfig.FORMAT_PRINTSETTINGS, null, 150500, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);
	/**
	 * Unlike the other two rule-flow types, going to the rule sheet is ALWAYS_ALLOWED. All three
	 * use 150500 and pass no keystroke or popup config.
	 */
	public static final AGuiActionType BRD_RULEFLOW_GO_TO_RULESHEET = createGuiActionType(null, "ID_GUIACTION_TYPE.BRD_RULEFLOW_GO_TO_RULESHEET", null, AMenuActionConfig.BRD_RULEFLOW_GOTORULESHEET, null, 150500, AGlobalStatePattern.ALWAYS_ALLOWED);
	public static final AGuiActionType BRD_RULEFLOW_SELECT_ALLOFKIND = createGuiActionType(null, "ID_GUIACTION_TYPE.BRD_RULEFLOW_SELECT_ALLOFKIND", null, AMenuActionConfig.EDIT_SELECT_ALLOFKIND, null, 150500, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);
	
	// general action types
	public static final AGuiActionType CLOSE_TAB = createGuiActionType(null, "ID_GUIACTION_TYPE.CLOSE_TAB", null, AMenuActionConfig.FILE_CLOSE, APopupActionConfig.CLOSE, 150300, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);
	public static final AGuiActionType CLOSE_ALL_TABS = createGuiActionType(null, "ID_GUIACTION_TYPE.CLOSE_ALL_TABS", null, AMenuActionConfig.FILE_CLOSEALL, APopupActionConfig.CLOSE_ALL, 150300, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);
	/**
	 * In the seven-argument form the arguments are, in order: keystroke, resource key, icon, menu
	 * config, popup config, an int value and the global state pattern. Any of keystroke, icon,
	 * menu config and popup config is passed as null where a type has none.
	 */
	public static final AGuiActionType CUT = createGuiActionType(null, "ID_GUIACTION_TYPE.CUT", AIconType.CUT, AMenuActionConfig.EDIT_CUT, APopupActionConfig.CUT, 150001, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);
	/**
	 * COPY is the only clipboard type left ALWAYS_ALLOWED. Cut, paste and delete use
	 * NOT_ALLOWED_FOR_ESR_AND_ARCHVE.
	 */
	public static final AGuiActionType COPY = createGuiActionType(null, "ID_GUIACTION_TYPE.COPY", AIconType.COPY, AMenuActionConfig.EDIT_COPY, APopupActionConfig.COPY, 150001, AGlobalStatePattern.ALWAYS_ALLOWED);
	public static final AGuiActionType PASTE = createGuiActionType(null, "ID_GUIACTION_TYPE.PASTE", AIconType.PASTE, AMenuActionConfig.EDIT_PASTE, APopupActionConfig.PASTE, 150001, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);
	public static final AGuiActionType PASTE_TEXT = createGuiActionType(null, "ID_GUIACTION_TYPE.PASTE_TEXT", AIconType.FREEFORM_TEXT, AMenuActionConfig.EDIT_INSERTAS_COPY_TEXT_DESIGNER, APopupActionConfig.INSERTAS_COPYTEXT, 150001, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);
	public static final AGuiActionType PASTE_TEXT_TO_OCC = createGuiActionType(null, "ID_GUIACTION_TYPE.PASTE_OBJECT", null, AMenuActionConfig.EDIT_INSERTAS_COPY_TEXT_TO_OCC_DESIGNER, APopupActionConfig.INSERTAS_COPYTEXT_TO_OCC, 150001, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);
	public static final AGuiActionType DELETE = createGuiActionType(null, "ID_GUIACTION_TYPE.DELETE", AIconType.DELETE, AMenuActionConfig.EDIT_DELETE, APopupActionConfig.DELETE, 150001, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);
	public static final AGuiActionType COPY_FORMAT = createGuiActionType(null, "ID_GUIACTION_TYPE.COPY_FORMAT", AIconType.COPY_FORMATTINGS, AMenuActionConfig.EDIT_DELETE, APopupActionConfig.DELETE, 150001, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);
	/**
	 * Shares the resource key string of DELETE, so changing that key changes both. Its state
	 * pattern is ALWAYS_ALLOWED, unlike DELETE.
	 */
	public static final AGuiActionType DELETE_DATABASE = createGuiActionType(null, "ID_GUIACTION_TYPE.DELETE", AIconType.DELETE, AMenuActionConfig.EDIT_DELETEDATABASE, APopupActionConfig.DELETE_DATABASE, 150001, AGlobalStatePattern.ALWAYS_ALLOWED);
	/**
	 * OPEN has a popup config but no menu config, and so does VIEW further down.
	 */
	public static final AGuiActionType OPEN = createGuiActionType(null, "ID_GUIACTION_TYPE.OPEN", AIconType.OPEN, null, APopupActionConfig.OPEN, 150000, AGlobalStatePattern.ALWAYS_ALLOWED);
	public static final AGuiActionType RENAME = createGuiActionType(null, "ID_GUIACTION_TYPE.RENAME", AIconType.RENAME, AMenuActionConfig.EDIT_RENAME, APopupActionConfig.RENAME, 150200, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);
	
	/**
	 * Undo and redo have a menu config but no popup config.
	 */
	public static final AGuiActionType UNDO = createGuiActionType(null, "ID_GUIACTION_TYPE.UNDO", AIconType.UNDO, AMenuActionConfig.EDIT_UNDO, null, 150100, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);
	public static final AGuiActionType REDO = createGuiActionType(null, "ID_GUIACTION_TYPE.REDO", AIconType.REDO, AMenuActionConfig.EDIT_REDO, null, 150100, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);
	
	/**
	 * GO_UP carries only an icon, with no keystroke, menu config or popup config.
	 */
	public static final AGuiActionType GO_UP = createGuiActionType(null, "ID_GUIACTION_TYPE.GO_UP", AIconType.UP, null, null, 150100, AGlobalStatePattern.ALWAYS_ALLOWED);
	
	/**
	 * Both zoom types are ALWAYS_ALLOWED and pass no popup config.
	 */
	public static final AGuiActionType ZOOM_IN = createGuiActionType(null, "ID_GUIACTION_TYPE.ZOOM_IN", AIconType.ZOOM_IN, AMenuActionConfig.VIEW_ZOOMIN, null, 150200, AGlobalStatePattern.ALWAYS_ALLOWED);
	public static final AGuiActionType ZOOM_OUT = createGuiActionType(null, "ID_GUIACTION_TYPE.ZOOM_OUT", AIconType.ZOOM_OUT, AMenuActionConfig.VIEW_ZOOMOUT, null, 150200, AGlobalStatePattern.ALWAYS_ALLOWED);
	// end general action types
	
	// action types related to SAP integration 
	public static final AGuiActionType SAP_SHOW_SOLUTION_MANAGER_DOCUMENTATION = createGuiActionType(KeyStroke.getKeyStroke(KeyEvent.VK_D, InputEvent.SHIFT_MASK | OperatingSystemHelper.getInputEventCtrlMask()) , AMenuActionConfig.SAP_SHOWSOLUTIONMANAGERDOCUMENTATION, APopupActionConfig.SAP_SHOWSOLUTIONMANAGERDOCUMENTATION, 150200, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);
	/**
	 * The SAP types use the five-argument form, which takes a keystroke but no resource key or
	 * icon. Each ORs Shift with OperatingSystemHelper.getInputEventCtrlMask(), so both modifiers
	 * must be held. The letters D, Y and T keep the three shortcuts apart, and a new type on the
	 * same modifiers needs another letter.
	 */
	public static final AGuiActionType SAP_SYNCHRONISATION = createGuiActionType(KeyStroke.getKeyStroke(KeyEvent.VK_Y, InputEvent.SHIFT_MASK | OperatingSystemHelper.getInputEventCtrlMask()) , AMenuActionConfig.SAP_SYNCHRONISATION, APopupActionConfig.SAP_SYNCHRONISATION, 150200, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);
	public static final AGuiActionType SAP_TRANSACTION = createGuiActionType(KeyStroke.getKeyStroke(KeyEvent.VK_T, InputEvent.SHIFT_MASK | OperatingSystemHelper.getInputEventCtrlMask()), AMenuActionConfig.SAP_TRANSACTION, APopupActionConfig.SAP_TRANSACTION, 150200, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);
	// end SAP integration
	
	// action types related to FormattedAtributes
	public static final AGuiActionType FORMAT_CHARACTER = createGuiActionType(null, "ID_GUIACTION_TYPE.FORMATTEDATTRIBUTES.CHARACTER", null, AMenuActionConfig.FORMAT_CHARACTER, APopupActionConfig.FORMAT_CHARACTER, 150300, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);
	public static final AGuiActionType FORMAT_PARAGRAPH = createGuiActionType(null, "ID_GUIACTION_TYPE.FORMATTEDATTRIBUTES.PARAGRAPH", null, AMenuActionConfig.FORMAT_PARAGRAPH, APopupActionConfig.FORMAT_PARAGRAPH, 150300, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);
	public static final AGuiActionType FORMAT_CLEAR = createGuiActionType(null, "ID_GUIACTION_TYPE.FORMATTEDATTRIBUTES.CLEAR", null, AMenuActionConfig.FORMAT_CLEAR, APopupActionConfig.FORMAT_CLEAR, 150300, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);
	
	/**
	 * Both archive view types are ALWAYS_ALLOWED. VIEW reuses the OPEN icon and has no menu
	 * config.
	 */
	public static final AGuiActionType CHANGELIST_INFO = createGuiActionType(null, "ID_GUIACTION_TYPE.ARCHIVE.CHANGELISTINFO", AIconType.CHANGELIST, AMenuActionConfig.CHANGELIST_INFO, APopupActionConfig.CHANGELIST_INFO, 150003, AGlobalStatePattern.ALWAYS_ALLOWED);
	public static final AGuiActionType VIEW = createGuiActionType(null, "ID_GUIACTION_TYPE.ARCHIVE.VIEW", AIconType.OPEN, null, APopupActionConfig.VIEW, 150003, AGlobalStatePattern.ALWAYS_ALLOWED);

	public static final AGuiActionType MATRIX_INDENT_INCREASE_HEADERCELL = createGuiActionType(null, "ID_GUIACTION_TYPE.MATRIXMODELLER.INDENT_INCREASE_HEADERCELLS", AIconType.MATRIX_HIERARCHY_INDENT_INCREASE, AMenuActionConfig.MATRIX_EDIT_INDENT_INCREASE_HEADERCELLS, APopupActionConfig.MATRIX_INDENT_INCREASE_HEADERCELLS, 150300, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);
	public static final AGuiActionType MATRIX_INDENT_DECREASE_HEADERCELL = createGuiActionType(null, "ID_GUIACTION_TYPE.MATRIXMODELLER.INDENT_DECREASE_HEADERCELLS", AIconType.MATRIX_HIERARCHY_INDENT_DECREASE, AMenuActionConfig.MATRIX_EDIT_INDENT_DECREASE_HEADERCELLS, APopupActionConfig.MATRIX_INDENT_DECREASE_HEADERCELLS, 150300, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);
	/**
	 * Resource keys are written independently of the field names and partly in mixed case, e.g.
	 * "InsertCellNewObject". Renaming a field leaves its key untouched, and the key string is
	 * passed exactly as written.
	 */
	public static final AGuiActionType MATRIX_INSERT_NEW_ITEMS = createGuiActionType(null, "ID_GUIACTION_TYPE.MATRIXMODELLER.InsertCellNewObject", null, AMenuActionConfig.MATRIX_EDIT_INSERT_NEW_OBJECT, APopupActionConfig.MATRIX_INSERT_NEW_OBJECTS, 150300, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);
	public static final AGuiActionType MATRIX_INSERT_EXISTING_ITEMS = createGuiActionType(null, "ID_GUIACTION_TYPE.MATRIXMODELLER.InsertCellExistingObject", null, AMenuActionConfig.MATRIX_EDIT_INSERT_EXISTING_OBJECT, APopupActionConfig.MATRIX_INSERT_EXISTING_OBJECTS, 150300, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);
	
	public static final AGuiActionType MATRIX_CREATE_CXNS = createGuiActionType(null, "ID_GUIACTION_TYPE.MATRIXMODELLER.CreateCxns", null, AMenuActionConfig.MATRIX_CREATE_CXNS, APopupActionConfig.MATRIX_CREATE_CXNS, 150300, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);
	/**
	 * Unlike the other matrix types, this one takes 150001, the value the clipboard and delete
	 * types use, together with the DELETE icon.
	 */
	public static final AGuiActionType MATRIX_DELETE_CXNS = createGuiActionType(null, "ID_GUIACTION_TYPE.MATRIXMODELLER.DeleteCxns", AIconType.DELETE, AMenuActionConfig.MATRIX_DELETE_CXNS, APopupActionConfig.MATRIX_DELETE_CXNS, 150001, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);
	
	/**
	 * The selection types have no keystroke or icon and are all NOT_ALLOWED_FOR_ESR_AND_ARCHVE.
	 */
	public static final AGuiActionType SELECT_SELECTALL = createGuiActionType(null, "ID_GUIACTION_TYPE.Select.SelectAll", null, AMenuActionConfig.EDIT_SELECT_SELECTALL, APopupActionConfig.SELECT_SELECTALL, 150300, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);
	public static final AGuiActionType SELECT_INVERT = createGuiActionType(null, "ID_GUIACTION_TYPE.Select.InvertSelection", null, AMenuActionConfig.EDIT_SELECT_SELECTALL, APopupActionConfig.SELECT_INVERTSELECTION, 150300, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);
	public static final AGuiActionType SELECT_ALLOFTYPE = createGuiActionType(null, "ID_GUIACTION_TYPE.Select.AllOfThisType", null, AMenuActionConfig.EDIT_SELECT_ALLOFTYPE, APopupActionConfig.SELECT_ALLOFTYPE, 150300, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);

	// action types related to ARCHIVE (checkin/checkout, compare old with new version...)
	public static final AGuiActionType COMPARE = createGuiActionType(null, "ID_GUIACTION_TYPE.ARCHIVE.COMPARE", null, null, APopupActionConfig.REVISION_HISTORY, 150003, AGlobalStatePattern.ALWAYS_ALLOWED);
	/**
	 * None of the three compare types has a menu config. COMPARE_CURRENT and COMPARE_PREVIOUS
	 * share the popup config REVISION_HISTORY_COMPARE, so here they differ only by resource key.
	 */
	public static final AGuiActionType COMPARE_CURRENT = createGuiActionType(null, "ID_GUIACTION_TYPE.ARCHIVE.COMPARE_CURRENT", null, null, APopupActionConfig.REVISION_HISTORY_COMPARE, 150003, AGlobalStatePattern.ALWAYS_ALLOWED);
	public static final AGuiActionType COMPARE_PREVIOUS = createGuiActionType(null, "ID_GUIACTION_TYPE.ARCHIVE.COMPARE_PREVIOUS", null, null, APopupActionConfig.REVISION_HISTORY_COMPARE, 150003, AGlobalStatePattern.ALWAYS_ALLOWED);
	/**
	 * SUBMIT is the one archive type that is NOT_ALLOWED_FOR_ESR_AND_ARCHVE, and the only one with
	 * both an icon and a menu config.
	 */
	public static final AGuiActionType SUBMIT = createGuiActionType(null, "ID_GUIACTION_TYPE.ARCHIVE.SUBMIT", AIconType.SUBMIT, AMenuActionConfig.SUBMIT, APopupActionConfig.VERSIONING_SUBMIT, 150003, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);

	// action types related to APPEARANCE
	public static final AGuiActionType GOTO_APPEARANCEINEXPLORER = createGuiActionType(null, "ID_GUIACTION_TYPE.ARCHIVE.GOTOAPPEARANCEINEXPLORER", null, AMenuActionConfig.FILE_EXPORT_QUERY, APopupActionConfig.GOTO_APPEARANCEINEXPLORER, 150300, AGlobalStatePattern.ALWAYS_ALLOWED);

	// action types related to COMPARE
	public static final AGuiActionType MODEL_COMPARISON = createGuiActionType(null, "ID_GUIACTION_TYPE.COMPARISON.MODELS", AIconType.COMPARE_MODELS, AMenuActionConfig.MODELS_COMPARISON, null, 150300, AGlobalStatePattern.ALWAYS_ALLOWED);
	
	/**
	 * All comparison types below use the popup config COMPAREMODEL and are ALWAYS_ALLOWED.
	 * MODEL_COMPARISON above alone passes no popup config.
	 */
	public static final AGuiActionType COMPARISON_SETTINGS = createGuiActionType(null, "ID_GUIACTION_TYPE.COMPARISON.SETTINGS", null, AMenuActionConfig.COMPARISON_SETTINGS, APopupActionConfig.COMPAREMODEL, 150300, AGlobalStatePattern.ALWAYS_ALLOWED);
	
	public static final AGuiActionType FIRST_DIFFERENCE = createGuiActionType(null, "ID_GUIACTION_TYPE.COMPARISON.FIRSTDIFFERENCE", AIconType.FIRST, AMenuActionConfig.FIRST_DIFFERENCE, APopupActionConfig.COMPAREMODEL, 150300, AGlobalStatePattern.ALWAYS_ALLOWED);
	public static final AGuiActionType PREVIOUS_DIFFERENCE = createGuiActionType(null, "ID_GUIACTION_TYPE.COMPARISON.PREVIOUSDIFFERENCE", AIconType.PREVIOUS, AMenuActionConfig.FIRST_DIFFERENCE, APopupActionConfig.COMPAREMODEL, 150300, AGlobalStatePattern.ALWAYS_ALLOWED);
	public static final AGuiActionType NEXT_DIFFERENCE = createGuiActionType(null, "ID_GUIACTION_TYPE.COMPARISON.NEXTDIFFERENCE", AIconType.NEXT, AMenuActionConfig.FIRST_DIFFERENCE, APopupActionConfig.COMPAREMODEL, 150300, AGlobalStatePattern.ALWAYS_ALLOWED);
	public static final AGuiActionType LAST_DIFFERENCE = createGuiActionType(null, "ID_GUIACTION_TYPE.COMPARISON.LASTDIFFERENCE", AIconType.LAST, AMenuActionConfig.FIRST_DIFFERENCE, APopupActionConfig.COMPAREMODEL, 150300, AGlobalStatePattern.ALWAYS_ALLOWED);

	/**
	 * Both layout types share the menu config COMPARISON_SHOW and the popup config, and differ
	 * only by resource key.
	 */
	public static final AGuiActionType SHOW_SIDE_BY_SIDE = createGuiActionType(null, "ID_GUIACTION_TYPE.COMPARISON.SHOW_SIDE_BY_SIDE", null, AMenuActionConfig.COMPARISON_SHOW, APopupActionConfig.COMPAREMODEL, 150300, AGlobalStatePattern.ALWAYS_ALLOWED);
	public static final AGuiActionType SHOW_ONE_BELOW_OTHER = createGuiActionType(null, "ID_GUIACTION_TYPE.COMPARISON.SHOW_ONE_BELOW_OTHER", null, AMenuActionConfig.COMPARISON_SHOW, APopupActionConfig.COMPAREMODEL, 150300, AGlobalStatePattern.ALWAYS_ALLOWED);

	public static final AGuiActionType EXPORT_ALL_DIFFERENCES = createGuiActionType(null, "ID_GUIACTION_TYPE.COMPARISON.EXPORT_ALL_DIFFENCES", null, AMenuActionConfig.COMPARISON_SCROLL, APopupActionConfig.COMPAREMODEL, 150300, AGlobalStatePattern.ALWAYS_ALLOWED);

	public static final AGuiActionType DETAILS = createGuiActionType(null, "ID_GUIACTION_TYPE.COMPARISON.DETAILS", null, AMenuActionConfig.COMPARISON_DETAILS, APopupActionConfig.COMPAREMODEL, 150300, AGlobalStatePattern.ALWAYS_ALLOWED);
	
	// action types related to ASSIGNMENT
	public static final AGuiActionType ASSIGNMENT_HIDE = createGuiActionType(null, "ID_GUIACTION_TYPE.ASSIGNMENTS.HIDE", null, AMenuActionConfig.ASSIGNMENT_HIDE, APopupActionConfig.ASSIGNMENT_HIDE, 150300, AGlobalStatePattern.ALWAYS_ALLOWED);
	public static final AGuiActionType ASSIGNMENT_SHOW = createGuiActionType(null, "ID_GUIACTION_TYPE.ASSIGNMENTS.SHOW", null, AMenuActionConfig.ASSIGNMENT_SHOW, APopupActionConfig.ASSIGNMENT_SHOW, 150300, AGlobalStatePattern.ALWAYS_ALLOWED);

	// action types related to RELATIONSHIP
	public static final AGuiActionType RELATIONSHIPS_SHOW = createGuiActionType(null, "ID_GUIACTION_TYPE.RELATIONSHIPS.SHOW", null, AMenuActionConfig.SHOW_RELATIONSHIPS, APopupActionConfig.SHOW_RELATIONSHIPS, 150300, AGlobalStatePattern.ALWAYS_ALLOWED);

	// action types related to XML export
	public static final AGuiActionType XML_EXPORT = createGuiActionType(null, "ID_GUIACTION_TYPE.EXPORT_XML", null, AMenuActionConfig.ARRANGE_TOGROUP, APopupActionConfig.EXPORT_TOXMLFORMAT, 150300, AGlobalStatePattern.ALWAYS_ALLOWED);

}
