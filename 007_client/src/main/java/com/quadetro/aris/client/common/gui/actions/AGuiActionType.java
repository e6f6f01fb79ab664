/*
 * Holds a fixed catalogue of shared action-type constants and turns a constant into an AGuiAction
 * for a menu, popup, toolbar or menu button on request. Each constant combines a resource key, an
 * optional icon, optional menu and popup configs, a toolbar section and a global state pattern.
 * Every create method first stores the caller's resource bundle on the constant. Then
 * prepareKeyStroke fills and caches the shortcut, and name, mnemonic and tooltip are read from
 * that bundle. Because the constants are static singletons, the stored bundle and cached shortcut
 * are shared by every caller of a constant, and every fixed or resolved shortcut lands in one
 * static set.
 */
package com.quadetro.aris.client.common.gui.actions;

import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.utils.os.OperatingSystemHelper;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import javax.swing.KeyStroke;
import com.quadetro.aris.client.common.properties.ACommonBundle;
import com.quadetro.framework.testframework.ActionID;
import com.quadetro.utils.resource.IResourceBundle;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;
import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JMenuItem;

/**
 * Instances come only from the private and protected constructors and the static
 * createGuiActionType factories, so the constants below form the catalogue. The protected
 * factories and deprecated constructors leave room for subclasses to add types of their own.
 * Constants are compared by identity, since no equals or hashCode is defined here.
 */
public class AGuiActionType {

  /**
   * Must stay the first static field. Static initializers run in textual order, and the
   * constructors that fix a shortcut add to this set during class initialization, so a later
   * declaration would still be null then and initialization would fail with a
   * NullPointerException. KeyStroke equality decides duplicates, so two types that both resolve to
   * ctrl C leave a single entry.
   */
  private static final Set<KeyStroke> KEY_STROKE_SET = new HashSet<KeyStroke>();

	// action types of the rule flow
	public static final AGuiActionType BRD_RULEFLOW_FORMAT_PRINTSETTINGS = createGuiActionType(null, "ID_GUIACTION_TYPE.BRD_RULEFLOW_FORMAT_PRINTSETTING", null, AMenuActionConfig.FORMAT_PRINTSETTINGS, null, 150500, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);
	/**
	 * The rule-flow types take their menu section from the given menu config. With no popup
	 * config, a popup action built from them falls back to that same menu section, because
	 * createAction calls setGuiSection only when the config it is given is null.
	 */
	public static final AGuiActionType BRD_RULEFLOW_GO_TO_RULESHEET = createGuiActionType(null, "ID_GUIACTION_TYPE.BRD_RULEFLOW_GO_TO_RULESHEET", null, AMenuActionConfig.BRD_RULEFLOW_GOTORULESHEET, null, 150500, AGlobalStatePattern.ALWAYS_ALLOWED);
	/**
	 * BRD_RULEFLOW_SELECT_ALLOFKIND reads its name and mnemonic under
	 * ID_GUIACTION_TYPE.BRD_RULEFLOW_SELECT_ALLOFKIND.MNI and its tooltip under .TTP once a create
	 * method has stored a bundle. Its shortcut comes from the .KEY entry the first time
	 * prepareKeyStroke runs.
	 */
	public static final AGuiActionType BRD_RULEFLOW_SELECT_ALLOFKIND = createGuiActionType(null, "ID_GUIACTION_TYPE.BRD_RULEFLOW_SELECT_ALLOFKIND", null, AMenuActionConfig.EDIT_SELECT_ALLOFKIND, null, 150500, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);
	
	// general action types
	public static final AGuiActionType CLOSE_TAB = createGuiActionType(null, "ID_GUIACTION_TYPE.CLOSE_TAB", null, AMenuActionConfig.FILE_CLOSE, APopupActionConfig.CLOSE, 150300, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);
	/**
	 * Both tab types carry a popup config as well as a menu config, so createMenuAction and
	 * createPopupMenuAction each hand the action its own config. In both cases the AGuiAction
	 * constructor receives the section taken from the menu config.
	 */
	public static final AGuiActionType CLOSE_ALL_TABS = createGuiActionType(null, "ID_GUIACTION_TYPE.CLOSE_ALL_TABS", null, AMenuActionConfig.FILE_CLOSEALL, APopupActionConfig.CLOSE_ALL, 150300, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);
	/**
	 * Worked example: createMenuAction on CUT stores the bundle and resolves
	 * ID_GUIACTION_TYPE.CUT.KEY into a shortcut if none is cached yet. It takes the text from
	 * ID_GUIACTION_TYPE.CUT.MNI, the tooltip from ID_GUIACTION_TYPE.CUT.TTP, the icon from
	 * AIconType.CUT and the section from EDIT_CUT's getSection.
	 */
	public static final AGuiActionType CUT = createGuiActionType(null, "ID_GUIACTION_TYPE.CUT", AIconType.CUT, AMenuActionConfig.EDIT_CUT, APopupActionConfig.CUT, 150001, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);
	/**
	 * COPY uses ALWAYS_ALLOWED while its neighbours use NOT_ALLOWED_FOR_ESR_AND_ARCHVE. The
	 * pattern is only passed on to each created action through setGlobalStatePattern, so what it
	 * does is decided by the code that reads it from AGuiAction.
	 */
	public static final AGuiActionType COPY = createGuiActionType(null, "ID_GUIACTION_TYPE.COPY", AIconType.COPY, AMenuActionConfig.EDIT_COPY, APopupActionConfig.COPY, 150001, AGlobalStatePattern.ALWAYS_ALLOWED);
	public static final AGuiActionType PASTE = createGuiActionType(null, "ID_GUIACTION_TYPE.PASTE", AIconType.PASTE, AMenuActionConfig.EDIT_PASTE, APopupActionConfig.PASTE, 150001, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);
	public static final AGuiActionType PASTE_TEXT = createGuiActionType(null, "ID_GUIACTION_TYPE.PASTE_TEXT", AIconType.FREEFORM_TEXT, AMenuActionConfig.EDIT_INSERTAS_COPY_TEXT_DESIGNER, APopupActionConfig.INSERTAS_COPYTEXT, 150001, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);
	/**
	 * Constant name and resource key differ here: texts and shortcut are read under
	 * ID_GUIACTION_TYPE.PASTE_OBJECT. With a null icon type, getIcon returns null for every action
	 * created from it.
	 */
	public static final AGuiActionType PASTE_TEXT_TO_OCC = createGuiActionType(null, "ID_GUIACTION_TYPE.PASTE_OBJECT", null, AMenuActionConfig.EDIT_INSERTAS_COPY_TEXT_TO_OCC_DESIGNER, APopupActionConfig.INSERTAS_COPYTEXT_TO_OCC, 150001, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);
	/**
	 * DELETE has both configs, so its menu actions receive EDIT_DELETE and its popup actions the
	 * DELETE popup config, with EDIT_DELETE's section given to both constructors.
	 */
	public static final AGuiActionType DELETE = createGuiActionType(null, "ID_GUIACTION_TYPE.DELETE", AIconType.DELETE, AMenuActionConfig.EDIT_DELETE, APopupActionConfig.DELETE, 150001, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);
	/**
	 * COPY_FORMAT is given the same menu and popup configs as DELETE. Its menu actions therefore
	 * get EDIT_DELETE's section and config, and its popup actions the DELETE popup config. Only
	 * key, icon and state pattern set it apart from DELETE.
	 */
	public static final AGuiActionType COPY_FORMAT = createGuiActionType(null, "ID_GUIACTION_TYPE.COPY_FORMAT", AIconType.COPY_FORMATTINGS, AMenuActionConfig.EDIT_DELETE, APopupActionConfig.DELETE, 150001, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);
	/**
	 * DELETE_DATABASE reads the same resource key as DELETE, so both show the same texts and
	 * resolve the same shortcut string. Each is still its own instance with its own stored bundle
	 * and cached shortcut, and the shared shortcut appears only once in the static set.
	 */
	public static final AGuiActionType DELETE_DATABASE = createGuiActionType(null, "ID_GUIACTION_TYPE.DELETE", AIconType.DELETE, AMenuActionConfig.EDIT_DELETEDATABASE, APopupActionConfig.DELETE_DATABASE, 150001, AGlobalStatePattern.ALWAYS_ALLOWED);
	/**
	 * With no menu config, the menu section stays at the 1100 passed by the factory. Given a null
	 * config, createMenuAction then sets 1100 as the action's GUI section instead of calling
	 * setActionConfig.
	 */
	public static final AGuiActionType OPEN = createGuiActionType(null, "ID_GUIACTION_TYPE.OPEN", AIconType.OPEN, null, APopupActionConfig.OPEN, 150000, AGlobalStatePattern.ALWAYS_ALLOWED);
	/**
	 * RENAME's toolbar section 150200 is only stored, returned by getToolBarSection and passed to
	 * toolbar and menu-button actions. Menu and popup actions use the menu section instead.
	 */
	public static final AGuiActionType RENAME = createGuiActionType(null, "ID_GUIACTION_TYPE.RENAME", AIconType.RENAME, AMenuActionConfig.EDIT_RENAME, APopupActionConfig.RENAME, 150200, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);
	
	/**
	 * Undo and redo have no popup config, so a popup action made from either gets setGuiSection
	 * with the section of EDIT_UNDO or EDIT_REDO rather than a popup config.
	 */
	public static final AGuiActionType UNDO = createGuiActionType(null, "ID_GUIACTION_TYPE.UNDO", AIconType.UNDO, AMenuActionConfig.EDIT_UNDO, null, 150100, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);
	public static final AGuiActionType REDO = createGuiActionType(null, "ID_GUIACTION_TYPE.REDO", AIconType.REDO, AMenuActionConfig.EDIT_REDO, null, 150100, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);
	
	/**
	 * GO_UP has neither config, so menu and popup actions alike end up with GUI section 1100,
	 * while toolbar actions use 150100.
	 */
	public static final AGuiActionType GO_UP = createGuiActionType(null, "ID_GUIACTION_TYPE.GO_UP", AIconType.UP, null, null, 150100, AGlobalStatePattern.ALWAYS_ALLOWED);
	
	/**
	 * The zoom pair's icons and menu configs are reused by the governance diagram zoom types
	 * further down, which read their texts under their own keys.
	 */
	public static final AGuiActionType ZOOM_IN = createGuiActionType(null, "ID_GUIACTION_TYPE.ZOOM_IN", AIconType.ZOOM_IN, AMenuActionConfig.VIEW_ZOOMIN, null, 150200, AGlobalStatePattern.ALWAYS_ALLOWED);
	public static final AGuiActionType ZOOM_OUT = createGuiActionType(null, "ID_GUIACTION_TYPE.ZOOM_OUT", AIconType.ZOOM_OUT, AMenuActionConfig.VIEW_ZOOMOUT, null, 150200, AGlobalStatePattern.ALWAYS_ALLOWED);
	// end general action types
	
	// action types related to SAP integration 
	public static final AGuiActionType SAP_SHOW_SOLUTION_MANAGER_DOCUMENTATION = createGuiActionType(KeyStroke.getKeyStroke(KeyEvent.VK_D, InputEvent.SHIFT_MASK | OperatingSystemHelper.getInputEventCtrlMask()) , AMenuActionConfig.SAP_SHOWSOLUTIONMANAGERDOCUMENTATION, APopupActionConfig.SAP_SHOWSOLUTIONMANAGERDOCUMENTATION, 150200, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);
	/**
	 * These three types use the five-argument factory. The shortcut is fixed here from a key code
	 * plus Shift and the control mask reported by OperatingSystemHelper, and it is registered in
	 * the static set during class initialization. It is never looked up in a bundle, since
	 * prepareKeyStroke resolves only while the cached shortcut is null. The types have no resource
	 * key and no icon, and their menu section comes from the menu config.
	 */
	public static final AGuiActionType SAP_SYNCHRONISATION = createGuiActionType(KeyStroke.getKeyStroke(KeyEvent.VK_Y, InputEvent.SHIFT_MASK | OperatingSystemHelper.getInputEventCtrlMask()) , AMenuActionConfig.SAP_SYNCHRONISATION, APopupActionConfig.SAP_SYNCHRONISATION, 150200, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);
	/**
	 * Any other stroke built from the same key code and modifiers is equal to this one, so
	 * repeating the combination elsewhere adds nothing new to the static set.
	 */
	public static final AGuiActionType SAP_TRANSACTION = createGuiActionType(KeyStroke.getKeyStroke(KeyEvent.VK_T, InputEvent.SHIFT_MASK | OperatingSystemHelper.getInputEventCtrlMask()), AMenuActionConfig.SAP_TRANSACTION, APopupActionConfig.SAP_TRANSACTION, 150200, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);
	// end SAP integration
	
	// action types related to FormattedAtributes
	public static final AGuiActionType FORMAT_CHARACTER = createGuiActionType(null, "ID_GUIACTION_TYPE.FORMATTEDATTRIBUTES.CHARACTER", null, AMenuActionConfig.FORMAT_CHARACTER, APopupActionConfig.FORMAT_CHARACTER, 150300, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);
	/**
	 * The formatting types pair a menu config with a popup config of the same name. As everywhere
	 * else, the menu config's section is also the section given to the popup action's constructor.
	 */
	public static final AGuiActionType FORMAT_PARAGRAPH = createGuiActionType(null, "ID_GUIACTION_TYPE.FORMATTEDATTRIBUTES.PARAGRAPH", null, AMenuActionConfig.FORMAT_PARAGRAPH, APopupActionConfig.FORMAT_PARAGRAPH, 150300, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);
	public static final AGuiActionType FORMAT_CLEAR = createGuiActionType(null, "ID_GUIACTION_TYPE.FORMATTEDATTRIBUTES.CLEAR", null, AMenuActionConfig.FORMAT_CLEAR, APopupActionConfig.FORMAT_CLEAR, 150300, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);
	
	/**
	 * In the archive section 150003, CHANGELIST_INFO has both configs and an icon. VIEW has only a
	 * popup config and so keeps menu section 1100.
	 */
	public static final AGuiActionType CHANGELIST_INFO = createGuiActionType(null, "ID_GUIACTION_TYPE.ARCHIVE.CHANGELISTINFO", AIconType.CHANGELIST, AMenuActionConfig.CHANGELIST_INFO, APopupActionConfig.CHANGELIST_INFO, 150003, AGlobalStatePattern.ALWAYS_ALLOWED);
	/**
	 * VIEW reuses AIconType.OPEN, the icon OPEN has, but reads its own texts under
	 * ID_GUIACTION_TYPE.ARCHIVE.VIEW.
	 */
	public static final AGuiActionType VIEW = createGuiActionType(null, "ID_GUIACTION_TYPE.ARCHIVE.VIEW", AIconType.OPEN, null, APopupActionConfig.VIEW, 150003, AGlobalStatePattern.ALWAYS_ALLOWED);

	/**
	 * The matrix indent pair has icons, so their toolbar and menu actions receive an image. The
	 * insert and connection types below, apart from MATRIX_DELETE_CXNS, pass a null icon.
	 */
	public static final AGuiActionType MATRIX_INDENT_INCREASE_HEADERCELL = createGuiActionType(null, "ID_GUIACTION_TYPE.MATRIXMODELLER.INDENT_INCREASE_HEADERCELLS", AIconType.MATRIX_HIERARCHY_INDENT_INCREASE, AMenuActionConfig.MATRIX_EDIT_INDENT_INCREASE_HEADERCELLS, APopupActionConfig.MATRIX_INDENT_INCREASE_HEADERCELLS, 150300, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);
	public static final AGuiActionType MATRIX_INDENT_DECREASE_HEADERCELL = createGuiActionType(null, "ID_GUIACTION_TYPE.MATRIXMODELLER.INDENT_DECREASE_HEADERCELLS", AIconType.MATRIX_HIERARCHY_INDENT_DECREASE, AMenuActionConfig.MATRIX_EDIT_INDENT_DECREASE_HEADERCELLS, APopupActionConfig.MATRIX_INDENT_DECREASE_HEADERCELLS, 150300, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);
	/**
	 * Keys here mix upper and lower case, as in
	 * ID_GUIACTION_TYPE.MATRIXMODELLER.InsertCellNewObject. The suffixes .MNI, .TTP and .KEY are
	 * appended to the key exactly as written.
	 */
	public static final AGuiActionType MATRIX_INSERT_NEW_ITEMS = createGuiActionType(null, "ID_GUIACTION_TYPE.MATRIXMODELLER.InsertCellNewObject", null, AMenuActionConfig.MATRIX_EDIT_INSERT_NEW_OBJECT, APopupActionConfig.MATRIX_INSERT_NEW_OBJECTS, 150300, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);
	public static final AGuiActionType MATRIX_INSERT_EXISTING_ITEMS = createGuiActionType(null, "ID_GUIACTION_TYPE.MATRIXMODELLER.InsertCellExistingObject", null, AMenuActionConfig.MATRIX_EDIT_INSERT_EXISTING_OBJECT, APopupActionConfig.MATRIX_INSERT_EXISTING_OBJECTS, 150300, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);
	
	public static final AGuiActionType MATRIX_CREATE_CXNS = createGuiActionType(null, "ID_GUIACTION_TYPE.MATRIXMODELLER.CreateCxns", null, AMenuActionConfig.MATRIX_CREATE_CXNS, APopupActionConfig.MATRIX_CREATE_CXNS, 150300, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);
	/**
	 * MATRIX_DELETE_CXNS shares DELETE's icon and toolbar section 150001 but has its own configs
	 * and key.
	 */
	public static final AGuiActionType MATRIX_DELETE_CXNS = createGuiActionType(null, "ID_GUIACTION_TYPE.MATRIXMODELLER.DeleteCxns", AIconType.DELETE, AMenuActionConfig.MATRIX_DELETE_CXNS, APopupActionConfig.MATRIX_DELETE_CXNS, 150001, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);
	
	public static final AGuiActionType SELECT_SELECTALL = createGuiActionType(null, "ID_GUIACTION_TYPE.Select.SelectAll", null, AMenuActionConfig.EDIT_SELECT_SELECTALL, APopupActionConfig.SELECT_SELECTALL, 150300, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);
	/**
	 * SELECT_INVERT passes the same menu config as SELECT_SELECTALL, so both menu actions carry
	 * that config and section. The two differ in key and popup config.
	 */
	public static final AGuiActionType SELECT_INVERT = createGuiActionType(null, "ID_GUIACTION_TYPE.Select.InvertSelection", null, AMenuActionConfig.EDIT_SELECT_SELECTALL, APopupActionConfig.SELECT_INVERTSELECTION, 150300, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);
	public static final AGuiActionType SELECT_ALLOFTYPE = createGuiActionType(null, "ID_GUIACTION_TYPE.Select.AllOfThisType", null, AMenuActionConfig.EDIT_SELECT_ALLOFTYPE, APopupActionConfig.SELECT_ALLOFTYPE, 150300, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);

	// action types related to ARCHIVE (checkin/checkout, compare old with new version...)
	public static final AGuiActionType COMPARE = createGuiActionType(null, "ID_GUIACTION_TYPE.ARCHIVE.COMPARE", null, null, APopupActionConfig.REVISION_HISTORY, 150003, AGlobalStatePattern.ALWAYS_ALLOWED);
	/**
	 * COMPARE_CURRENT and COMPARE_PREVIOUS share one popup config and have no menu config. Their
	 * popup actions get the same config, and their menu actions fall back to section 1100. Only
	 * the resource keys keep them apart.
	 */
	public static final AGuiActionType COMPARE_CURRENT = createGuiActionType(null, "ID_GUIACTION_TYPE.ARCHIVE.COMPARE_CURRENT", null, null, APopupActionConfig.REVISION_HISTORY_COMPARE, 150003, AGlobalStatePattern.ALWAYS_ALLOWED);
	public static final AGuiActionType COMPARE_PREVIOUS = createGuiActionType(null, "ID_GUIACTION_TYPE.ARCHIVE.COMPARE_PREVIOUS", null, null, APopupActionConfig.REVISION_HISTORY_COMPARE, 150003, AGlobalStatePattern.ALWAYS_ALLOWED);
	/**
	 * In this block, SUBMIT alone is limited by NOT_ALLOWED_FOR_ESR_AND_ARCHVE, while the
	 * comparison types are ALWAYS_ALLOWED.
	 */
	public static final AGuiActionType SUBMIT = createGuiActionType(null, "ID_GUIACTION_TYPE.ARCHIVE.SUBMIT", AIconType.SUBMIT, AMenuActionConfig.SUBMIT, APopupActionConfig.VERSIONING_SUBMIT, 150003, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);

	// action types related to APPEARANCE
	public static final AGuiActionType GOTO_APPEARANCEINEXPLORER = createGuiActionType(null, "ID_GUIACTION_TYPE.ARCHIVE.GOTOAPPEARANCEINEXPLORER", null, AMenuActionConfig.FILE_EXPORT_QUERY, APopupActionConfig.GOTO_APPEARANCEINEXPLORER, 150300, AGlobalStatePattern.ALWAYS_ALLOWED);

	// action types related to COMPARE
	public static final AGuiActionType MODEL_COMPARISON = createGuiActionType(null, "ID_GUIACTION_TYPE.COMPARISON.MODELS", AIconType.COMPARE_MODELS, AMenuActionConfig.MODELS_COMPARISON, null, 150300, AGlobalStatePattern.ALWAYS_ALLOWED);
	
	/**
	 * COMPARISON_SETTINGS and the types down to DETAILS all use the COMPAREMODEL popup config, so
	 * every popup action built from them carries the same config object.
	 */
	public static final AGuiActionType COMPARISON_SETTINGS = createGuiActionType(null, "ID_GUIACTION_TYPE.COMPARISON.SETTINGS", null, AMenuActionConfig.COMPARISON_SETTINGS, APopupActionConfig.COMPAREMODEL, 150300, AGlobalStatePattern.ALWAYS_ALLOWED);
	
	/**
	 * The four difference-navigation types pass the same menu config, FIRST_DIFFERENCE. Their menu
	 * actions share one section and config and are told apart by key and icon (FIRST, PREVIOUS,
	 * NEXT, LAST).
	 */
	public static final AGuiActionType FIRST_DIFFERENCE = createGuiActionType(null, "ID_GUIACTION_TYPE.COMPARISON.FIRSTDIFFERENCE", AIconType.FIRST, AMenuActionConfig.FIRST_DIFFERENCE, APopupActionConfig.COMPAREMODEL, 150300, AGlobalStatePattern.ALWAYS_ALLOWED);
	public static final AGuiActionType PREVIOUS_DIFFERENCE = createGuiActionType(null, "ID_GUIACTION_TYPE.COMPARISON.PREVIOUSDIFFERENCE", AIconType.PREVIOUS, AMenuActionConfig.FIRST_DIFFERENCE, APopupActionConfig.COMPAREMODEL, 150300, AGlobalStatePattern.ALWAYS_ALLOWED);
	public static final AGuiActionType NEXT_DIFFERENCE = createGuiActionType(null, "ID_GUIACTION_TYPE.COMPARISON.NEXTDIFFERENCE", AIconType.NEXT, AMenuActionConfig.FIRST_DIFFERENCE, APopupActionConfig.COMPAREMODEL, 150300, AGlobalStatePattern.ALWAYS_ALLOWED);
	public static final AGuiActionType LAST_DIFFERENCE = createGuiActionType(null, "ID_GUIACTION_TYPE.COMPARISON.LASTDIFFERENCE", AIconType.LAST, AMenuActionConfig.FIRST_DIFFERENCE, APopupActionConfig.COMPAREMODEL, 150300, AGlobalStatePattern.ALWAYS_ALLOWED);

	/**
	 * The two layout types both pass COMPARISON_SHOW and differ only in resource key.
	 */
	public static final AGuiActionType SHOW_SIDE_BY_SIDE = createGuiActionType(null, "ID_GUIACTION_TYPE.COMPARISON.SHOW_SIDE_BY_SIDE", null, AMenuActionConfig.COMPARISON_SHOW, APopupActionConfig.COMPAREMODEL, 150300, AGlobalStatePattern.ALWAYS_ALLOWED);
	public static final AGuiActionType SHOW_ONE_BELOW_OTHER = createGuiActionType(null, "ID_GUIACTION_TYPE.COMPARISON.SHOW_ONE_BELOW_OTHER", null, AMenuActionConfig.COMPARISON_SHOW, APopupActionConfig.COMPAREMODEL, 150300, AGlobalStatePattern.ALWAYS_ALLOWED);

	/**
	 * EXPORT_ALL_DIFFERENCES reads its texts under
	 * ID_GUIACTION_TYPE.COMPARISON.EXPORT_ALL_DIFFENCES and takes its menu section from
	 * COMPARISON_SCROLL.
	 */
	public static final AGuiActionType EXPORT_ALL_DIFFERENCES = createGuiActionType(null, "ID_GUIACTION_TYPE.COMPARISON.EXPORT_ALL_DIFFENCES", null, AMenuActionConfig.COMPARISON_SCROLL, APopupActionConfig.COMPAREMODEL, 150300, AGlobalStatePattern.ALWAYS_ALLOWED);

	/**
	 * All comparison types in this block are ALWAYS_ALLOWED and use toolbar section 150300.
	 */
	public static final AGuiActionType DETAILS = createGuiActionType(null, "ID_GUIACTION_TYPE.COMPARISON.DETAILS", null, AMenuActionConfig.COMPARISON_DETAILS, APopupActionConfig.COMPAREMODEL, 150300, AGlobalStatePattern.ALWAYS_ALLOWED);
	
	// action types related to ASSIGNMENT
	public static final AGuiActionType ASSIGNMENT_HIDE = createGuiActionType(null, "ID_GUIACTION_TYPE.ASSIGNMENTS.HIDE", null, AMenuActionConfig.ASSIGNMENT_HIDE, APopupActionConfig.ASSIGNMENT_HIDE, 150300, AGlobalStatePattern.ALWAYS_ALLOWED);
	/**
	 * Hide and show each have a menu and a popup config of their own, so the pair differs in both
	 * configs as well as in key.
	 */
	public static final AGuiActionType ASSIGNMENT_SHOW = createGuiActionType(null, "ID_GUIACTION_TYPE.ASSIGNMENTS.SHOW", null, AMenuActionConfig.ASSIGNMENT_SHOW, APopupActionConfig.ASSIGNMENT_SHOW, 150300, AGlobalStatePattern.ALWAYS_ALLOWED);

	// action types related to RELATIONSHIP
	public static final AGuiActionType RELATIONSHIPS_SHOW = createGuiActionType(null, "ID_GUIACTION_TYPE.RELATIONSHIPS.SHOW", null, AMenuActionConfig.SHOW_RELATIONSHIPS, APopupActionConfig.SHOW_RELATIONSHIPS, 150300, AGlobalStatePattern.ALWAYS_ALLOWED);

	// action types related to XML export
	public static final AGuiActionType XML_EXPORT = createGuiActionType(null, "ID_GUIACTION_TYPE.EXPORT_XML", null, AMenuActionConfig.ARRANGE_TOGROUP, APopupActionConfig.EXPORT_TOXMLFORMAT, 150300, AGlobalStatePattern.ALWAYS_ALLOWED);
  /**
   * Used only through the five-argument factory. The this(...) call runs the instance field
   * initializers, including m_keyStroke = null, before this body, so the fixed shortcut set
   * afterwards is not overwritten. Resource key and icon stay null, and the menu section fallback
   * is 1100.
   */
  private AGuiActionType(KeyStroke keyStroke, AMenuActionConfig menuActionConfig, APopupActionConfig popupActionConfig, int toolBarSection, AGlobalStatePattern statePattern)
  {
    this((AGuiActionOperation) null, (String) null, (AIconType) null, menuActionConfig, popupActionConfig,
        1100, toolBarSection, statePattern);
    this.m_keyStroke = keyStroke;
    // Registering during static initialization makes the fixed shortcut visible through
    // getKeyStrokes before any action has been created.
    KEY_STROKE_SET.add(this.m_keyStroke);
  }

  /**
   * Factory for types whose shortcut is fixed in code rather than read from a bundle. Each call
   * makes a new, distinct instance, so two calls with the same values give two separate constants.
   */
  protected static AGuiActionType createGuiActionType(KeyStroke keyStroke, AMenuActionConfig menuActionConfig, APopupActionConfig popupActionConfig, int toolBarSection, AGlobalStatePattern statePattern)
  {
    return new AGuiActionType(keyStroke, menuActionConfig, popupActionConfig, toolBarSection, statePattern);
  }

  /**
   * Most constants come from this overload. It fixes the menu-section fallback at 1100, which the
   * constructor discards whenever menuConfig is non-null.
   */
  protected static AGuiActionType createGuiActionType(AGuiActionOperation operation, String psKey, AIconType iconType,
      AMenuActionConfig menuConfig, APopupActionConfig popupConfig, int toolBarSection,
      AGlobalStatePattern globalStatePattern) {
      return new AGuiActionType(operation, psKey, iconType, menuConfig, popupConfig, 1100, toolBarSection, globalStatePattern);
  }

  /**
   * Main constructor; every other constructor ends up here. OPEN has no menu config and keeps
   * 1100, while CUT takes EDIT_CUT.getSection(). A section passed in therefore counts only when
   * there is no menu config.
   */
  private AGuiActionType(AGuiActionOperation operation, String psKey, AIconType iconType, AMenuActionConfig menuConfig,
      APopupActionConfig popupConfig, int iMenuSection, int iToolBarSection,
      AGlobalStatePattern globalStatePattern)
  {
    this.m_operation = operation;
    this.m_psKey = psKey;
    this.m_iconType = iconType;
    this.m_popupActionConfig = popupConfig;
    this.m_menuActionConfig = menuConfig;
    // a menu config brings its own menu section
    if (m_menuActionConfig != null)
    {
      this.m_iMenuSection = m_menuActionConfig.getSection();
    }
    else
    {
      this.m_iMenuSection = iMenuSection;
    }
    this.m_toolBarSection = iToolBarSection;
    // The four final fields are assigned only here, which is why the delegating constructors can
    // set nothing but the key stroke afterwards.
    this.m_globalStatePatternPattern = globalStatePattern;
  }

  /**
   * The only factory that lets the caller choose the menu section. It always passes a null menu
   * config, so iMenuSection survives the constructor's choice, and menu actions made from such a
   * type get that section through setGuiSection.
   */
  protected static AGuiActionType createGuiActionType(AGuiActionOperation operation, String psKey, AIconType iconType,
      APopupActionConfig popupConfig, int iMenuSection, int iToolBarSection,
      AGlobalStatePattern globalStatePattern) {
      return new AGuiActionType(operation, psKey, iconType, (AMenuActionConfig) null, popupConfig, iMenuSection, iToolBarSection, globalStatePattern);
  }

  /**
   * Parses the shortcut from an AWT key stroke string such as "alt ENTER" and registers it at
   * construction. Unlike getKeyStroke, it does no ctrl-to-meta swap on macOS. If the string cannot
   * be parsed, KeyStroke.getKeyStroke returns null, and prepareKeyStroke later falls back to the
   * bundle's .KEY entry.
   */
  @Deprecated
  protected AGuiActionType(AGuiActionOperation operation, String psKey, AIconType iconType, String keyStroke,
      AMenuActionConfig menuConfig, APopupActionConfig popupConfig, int toolBarSection,
      AGlobalStatePattern globalStatePattern)
  {
    this(operation, psKey, iconType, menuConfig, popupConfig, 1100, toolBarSection, globalStatePattern);
    m_keyStroke = KeyStroke.getKeyStroke(keyStroke);
    KEY_STROKE_SET.add(m_keyStroke);
  }

  /**
   * Like the constructor above but with neither config, so the given menu section is kept, and
   * every menu or popup action made from the type gets it as GUI section.
   */
  @Deprecated
  protected AGuiActionType(AGuiActionOperation operation, String psKey, AIconType iconType, String keyStroke,
      int iMenuSection, int iToolBarSection, AGlobalStatePattern globalStatePattern)
  {
    this(operation, psKey, iconType, (AMenuActionConfig) null, (APopupActionConfig) null, iMenuSection,
        iToolBarSection, globalStatePattern);
    m_keyStroke = KeyStroke.getKeyStroke(keyStroke);
    KEY_STROKE_SET.add(m_keyStroke);
  }

  /**
   * The bundle must be stored before createAction, because getName, getMnemonic, getToolTipText
   * and getKeyStroke read m_resourceBundle rather than taking it as an argument. The menu config
   * is handed to the action, or, when it is absent, the menu section.
   */
  public final AGuiAction createMenuAction(IResourceBundle resourceBundle, IOperationHandler handler, ActionID action)
  {
    this.m_resourceBundle = resourceBundle;
    return createAction(handler, m_menuActionConfig, action);
  }

  /**
   * Same as the three-argument overload, but it wraps the caller's menu item and attaches the
   * finished action to it.
   */
  public final AGuiAction createMenuAction(IResourceBundle resourceBundle, IOperationHandler handler,
      ActionID action, JMenuItem menuItem)
  {
    m_resourceBundle = resourceBundle;
    return createOwnMenuItemAction(handler, m_menuActionConfig, action, menuItem);
  }

  /**
   * Passes the popup config, yet the AGuiAction constructor still receives the menu section. When
   * the popup config is null, that menu section becomes the GUI section.
   */
  public final AGuiAction createPopupMenuAction(IResourceBundle resourceBundle, IOperationHandler handler, ActionID action)
  {
    this.m_resourceBundle = resourceBundle;
    return createAction(handler, m_popupActionConfig, action);
  }

  /**
   * Toolbar actions get no name or mnemonic and use the toolbar section. The shortcut is resolved
   * first so setAccelerator below gets the cached value, which may still be null if the bundle has
   * no parsable .KEY entry.
   */
  public final AGuiAction createToolBarAction(IResourceBundle resourceBundle, IOperationHandler handler, ActionID action)
  {
    this.m_resourceBundle = resourceBundle;

    prepareKeyStroke();

    // Beim ToolBar Button kommt i.d.R. kein Menu zum Einsatz, daher der Text fuer den Screenreader ueber die ToolTip
    // Bar.-
    AGuiAction a_action = new AGuiAction(null, getIcon(), getToolTipText(), (char)0, getToolBarSection(), AGuiActionState.ACTIVE, null);

    // Every constant in this class is built with a null operation, so this passes null unless a
    // subclass supplies a type with one.
    a_action.setGuiActionOperation(m_operation);
    a_action.setHandler(handler);
    // Uses the value cached by prepareKeyStroke.
    a_action.setAccelerator(m_keyStroke);
    a_action.setGlobalStatePattern(m_globalStatePatternPattern);

    // A null ActionID, as the deprecated Locale overloads pass, leaves the action without an id
    // instead of setting null.
    if (action != null)
    {
      a_action.setActionID(action);
    }
    
    return a_action;
  }

  /**
   * Wraps a component the caller supplies. Unlike the three-argument overload, the section is set
   * through setGuiSection after construction, and a null shortcut is not passed to setAccelerator
   * at all.
   */
  public final AGuiAction createToolBarAction(IResourceBundle resourceBundle, IOperationHandler handler,
          JComponent menuItem, ActionID action)
  {
      this.m_resourceBundle = resourceBundle;

      // Resolving before the action is built ensures the null check below sees the value cached
      // for this constant.
      prepareKeyStroke();

      // Beim ToolBar Button kommt i.d.R. kein Menu zum Einsatz, daher der Text fuer den Screenreader ueber die ToolTip
      // Bar.-
      AGuiAction a_action = new AGuiAction(menuItem, getToolTipText());

      a_action.setGuiSection(getToolBarSection());
      a_action.setGuiActionOperation(m_operation);
      a_action.setHandler(handler);
      a_action.setGlobalStatePattern(m_globalStatePatternPattern);
      if (m_keyStroke != null)
        a_action.setAccelerator(m_keyStroke);
      if (action != null)
          a_action.setActionID(action);

      return a_action;
  }

  /**
   * The bundle is stored before getName() is evaluated as an argument, since getName reads the
   * field. In the other order it would read the previous caller's bundle, or throw on a null
   * field.
   */
  public final AGuiAction createMenuButtonAction(IResourceBundle resourceBundle, IOperationHandler handler, ActionID action)
  {
    this.m_resourceBundle = resourceBundle;
    return createMenuButtonActionWithName(getName(), resourceBundle, handler, action);
  }

  /**
   * Lets the caller override the display name while tooltip, mnemonic and icon still come from the
   * constant. Unlike menu actions, the action gets the toolbar section rather than the menu
   * section, receives the shortcut only through its constructor and gets no action config.
   */
  public final AGuiAction createMenuButtonActionWithName(String name, IResourceBundle resourceBundle, IOperationHandler handler, ActionID action)
  {
    this.m_resourceBundle = resourceBundle;
    prepareKeyStroke();
    AGuiAction a_action = new AGuiAction(name, getIcon(), getToolTipText(), getMnemonic(),
        getToolBarSection(),
        AGuiActionState.ACTIVE, m_keyStroke);
    a_action.setGuiActionOperation(m_operation);
    a_action.setHandler(handler);
    a_action.setGlobalStatePattern(m_globalStatePatternPattern);
    if (action != null)
    {
      a_action.setActionID(action);
    }
    return a_action;
  }

  /**
   * The deprecated Locale overloads look up ACommonBundle for the locale and delegate, so they too
   * replace the bundle stored on the shared constant.
   */
  @Deprecated
  public final AGuiAction createMenuAction(IOperationHandler handler, Locale locale, ActionID action)
  {
    return createMenuAction(ACommonBundle.getBundle(locale), handler, action);
  }

  /**
   * Passes a null ActionID, so the resulting action gets no id.
   */
  @Deprecated
  public final AGuiAction createMenuAction(IOperationHandler handler, Locale locale)
  {
    return createMenuAction(ACommonBundle.getBundle(locale), handler, null);
  }

  @Deprecated
  public final AGuiAction createPopupMenuAction(IOperationHandler handler, Locale locale, ActionID action)
  {
    return createPopupMenuAction(ACommonBundle.getBundle(locale), handler, action);
  }

  @Deprecated
  public final AGuiAction createPopupMenuAction(IOperationHandler handler, Locale locale)
  {
    return createPopupMenuAction(ACommonBundle.getBundle(locale), handler, null);
  }

  @Deprecated
  public final AGuiAction createToolBarAction(IOperationHandler handler, Locale locale)
  {
    return createToolBarAction(ACommonBundle.getBundle(locale), handler, null);
  }

  /**
   * The only deprecated factory not declared final, so a subclass can override it. It delegates to
   * the component overload with a null ActionID.
   */
  @Deprecated
  public AGuiAction createToolBarAction(IOperationHandler handler, Locale locale, JComponent component)
  {
    return createToolBarAction(ACommonBundle.getBundle(locale), handler, component, null);
  }

  @Deprecated
  public final AGuiAction createMenuButtonAction(IOperationHandler handler, Locale locale)
  {
    return createMenuButtonAction(ACommonBundle.getBundle(locale), handler, null);
  }

  public final AMenuActionConfig getMenuActionConfig()
  {
    return m_menuActionConfig;
  }

  public final APopupActionConfig getPopupActionConfig()
  {
    return m_popupActionConfig;
  }
  
  public AIconType getIconType()
  {
    return m_iconType;
  }

  public String getKey()
  {
    return m_psKey;
  }

  /**
   * Either the menu config's section or the fallback given at construction, 1100 for every factory
   * except the one that takes an explicit menu section.
   */
  public int getMenuSection()
  {
    return m_iMenuSection;
  }

  public int getToolBarSection()
  {
    return m_toolBarSection;
  }

  /**
   * Returns the live static set, not a copy. Shortcuts resolved later by prepareKeyStroke appear
   * in it, and callers can change it. Beyond the shortcuts fixed at class load, its content
   * depends on which types have already created actions.
   */
  public static Set<KeyStroke> getKeyStrokes()
  {
    return KEY_STROKE_SET;
  }

  /**
   * Null when the type has no icon type, which holds for many constants here. The created actions
   * then receive a null icon.
   */
  protected Icon getIcon()
  {
    return (m_iconType == null) ? null : m_iconType.getIcon();
  }

  /**
   * Reads the bundle stored by the most recent create method on this constant. Called before any
   * create method, m_resourceBundle is null and this throws a NullPointerException. Example: for
   * RENAME the key looked up is ID_GUIACTION_TYPE.RENAME.MNI.
   */
  protected String getName()
  {
    return m_resourceBundle.getString(m_psKey + ".MNI");
  }

  /**
   * Uses the same .MNI entry as getName, so name and mnemonic both come from one bundle entry.
   */
  protected char getMnemonic()
  {
    return m_resourceBundle.getMnemonic(m_psKey + ".MNI");
  }

  /**
   * Tooltip text from the .TTP entry. Toolbar actions pass it as their only text, since their name
   * is null.
   */
  protected String getToolTipText()
  {
    return m_resourceBundle.getString(m_psKey + ".TTP");
  }

  /**
   * Builds the AWT key stroke string from the .KEY entry. On macOS every literal, case-sensitive
   * "ctrl" is replaced, so "ctrl shift Z" becomes "meta shift Z", while "alt F4" stays as it is.
   * An entry KeyStroke cannot parse yields null, which prepareKeyStroke does not cache, so the
   * next create call tries again.
   */
  protected KeyStroke getKeyStroke()
  {
      String keyStrokeStr = m_resourceBundle.getString(m_psKey + ".KEY");
      if(OperatingSystemHelper.isMacOS())
      {
          //replace control by meta on Mac, because usually the command button next to the space bar is meant
          keyStrokeStr = keyStrokeStr.replace("ctrl", "meta");
      }
      return KeyStroke.getKeyStroke(keyStrokeStr);
  }

  /**
   * The deprecated Locale getters fetch a bundle through getBundle on each call and leave
   * m_resourceBundle untouched, so they work before any create method.
   */
  @Deprecated
  public String getName(Locale locale)
  {
    return getBundle(locale).getString(m_psKey + ".MNI");
  }

  @Deprecated
  public String getToolTipText(Locale locale)
  {
    return getBundle(locale).getString(m_psKey + ".TTP");
  }

  @Deprecated
  public char getMnemonic(Locale locale)
  {
    return getBundle(locale).getMnemonic(m_psKey + ".MNI");
  }

  /**
   * Returns only the cached shortcut. That is null before the first create call on a type whose
   * shortcut comes from the bundle, and the fixed stroke for types built with one.
   */
  @Deprecated
  public KeyStroke getAccelerator()
  {
    return m_keyStroke;
  }

  /**
   * Overridable hook for the deprecated Locale getters. The deprecated Locale create methods call
   * ACommonBundle directly and do not use it.
   */
  @Deprecated
  protected IResourceBundle getBundle(Locale locale)
  {
    return ACommonBundle.getBundle(locale);
  }

  /**
   * The BPMN types are declared after the methods, but static initializers still run in textual
   * order after KEY_STROKE_SET. None of them fixes a shortcut, so their position has no effect on
   * the static set.
   */
  public static final AGuiActionType BPMN_TRANSFORM_SUB_PROCESS_TO_CALL_ACTIVITY = createGuiActionType(
      (AGuiActionOperation) null,
      "ID_GUIACTION_TYPE.BPMN.CHANGE_SUB_PROCESS_TO_CALL_ACTIVITY", (AIconType) null,
      AMenuActionConfig.EDIT_BPMN_TRANSFORM_SUB_PROCESS_TO_CALL_ACTIVITY,
      APopupActionConfig.BPMN_EDIT_TRANSFORM_SUB_PROCESS_TO_CALL_ACTIVITY,
      150000, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);

  /**
   * Each transform type pairs a dedicated menu config with a dedicated popup config and uses
   * toolbar section 150000.
   */
  public static final AGuiActionType BPMN_TRANSFORM_EVENT_TO_START_EVENT = createGuiActionType(
      (AGuiActionOperation) null,
      "ID_GUIACTION_TYPE.BPMN.CHANGE_EVENT_TO_START_EVENT", (AIconType) null,
      AMenuActionConfig.EDIT_BPMN_TRANSFORM_EVENT_TO_START_EVENT,
      APopupActionConfig.BPMN_EDIT_TRANSFORM_EVENT_TO_START_EVENT,
      150000, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);

  public static final AGuiActionType BPMN_TRANSFORM_EVENT_TO_INTERMEDIATE_EVENT = createGuiActionType(
      (AGuiActionOperation) null,
      "ID_GUIACTION_TYPE.BPMN.CHANGE_EVENT_TO_INTERMEDIATE_EVENT", (AIconType) null,
      AMenuActionConfig.EDIT_BPMN_TRANSFORM_EVENT_TO_INTERMEDIATE_EVENT,
      APopupActionConfig.BPMN_EDIT_TRANSFORM_EVENT_TO_INTERMEDIATE_EVENT,
      150000, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);

  public static final AGuiActionType BPMN_TRANSFORM_EVENT_TO_END_EVENT = createGuiActionType(
      (AGuiActionOperation) null,
      "ID_GUIACTION_TYPE.BPMN.CHANGE_EVENT_TO_END_EVENT", (AIconType) null,
      AMenuActionConfig.EDIT_BPMN_TRANSFORM_EVENT_TO_END_EVENT,
      APopupActionConfig.BPMN_EDIT_TRANSFORM_EVENT_TO_END_EVENT,
      150000, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);

  /**
   * The three sequence-flow types follow the same pattern. Their keys use CHANGE_TO_, while the
   * constant names use INTO_.
   */
  public static final AGuiActionType BPMN_TRANSFORM_INTO_INITIAL_SEQUENCE_FLOW = createGuiActionType(
      (AGuiActionOperation) null,
      "ID_GUIACTION_TYPE.BPMN.CHANGE_TO_INITIAL_SEQUENCE_FLOW", (AIconType) null,
      AMenuActionConfig.EDIT_BPMN_TRANSFORM_TO_INITIAL_SEQUENCE_FLOW,
      APopupActionConfig.BPMN_EDIT_TRANSFORM_TO_INITIAL_SEQUENCE_FLOW,
      150000, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);

  public static final AGuiActionType BPMN_TRANSFORM_INTO_DEFAULT_SEQUENCE_FLOW = createGuiActionType(
      (AGuiActionOperation) null,
      "ID_GUIACTION_TYPE.BPMN.CHANGE_TO_DEFAULT_SEQUENCE_FLOW", (AIconType) null,
      AMenuActionConfig.EDIT_BPMN_TRANSFORM_TO_DEFAULT_SEQUENCE_FLOW,
      APopupActionConfig.BPMN_EDIT_TRANSFORM_TO_DEFAULT_SEQUENCE_FLOW,
      150000, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);

  public static final AGuiActionType BPMN_TRANSFORM_INTO_CONDITIONAL_SEQUENCE_FLOW = createGuiActionType(
      (AGuiActionOperation) null,
      "ID_GUIACTION_TYPE.BPMN.CHANGE_TO_CONDITIONAL_SEQUENCE_FLOW", (AIconType) null,
      AMenuActionConfig.EDIT_BPMN_TRANSFORM_TO_CONDITIONAL_SEQUENCE_FLOW,
      APopupActionConfig.BPMN_EDIT_TRANSFORM_TO_CONDITIONAL_SEQUENCE_FLOW,
      150000, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);

  public static final AGuiActionType BPMN_TRANSFORM_TO_CALL_CONVERSATION = createGuiActionType(
      (AGuiActionOperation) null,
      "ID_GUIACTION_TYPE.BPMN.CHANGE_TO_CALL_CONVERSATION", (AIconType) null,
      AMenuActionConfig.EDIT_BPMN_TRANSFORM_TO_CALL_CONVERSATION,
      APopupActionConfig.BPMN_EDIT_TRANSFORM_TO_CALL_CONVERSATION,
      150000, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);

  /**
   * BPMN_RUN_SEMCHECKS is the only type in this BPMN block with an icon. It uses toolbar section
   * 150600, the section of the simulation types.
   */
  public static final AGuiActionType BPMN_RUN_SEMCHECKS = createGuiActionType(
      (AGuiActionOperation) null,
      "ID_GUIACTION_TYPE.BPMN.RUN_SEMCHECKS", AIconType.BPMN_SEMANTICCHECKS, AMenuActionConfig.BPMN_RUN_SEMANTIC_CHECKS,
      APopupActionConfig.BPMN_RUN_SEMANTIC_CHECKS,
      150600, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);

  /**
   * The three paste-as types share BPMN_PASTE_AS for both menu and popup, so all their actions
   * carry the same configs and section. Only the resource key, and with it texts and shortcut,
   * tells them apart.
   */
  public static final AGuiActionType BPMN_PASTE_AS_START_EVENT = createGuiActionType(
      (AGuiActionOperation) null,
      "ID_GUIACTION_TYPE.BPMN.PASTE_AS_START_EVENT", (AIconType) null,
      AMenuActionConfig.BPMN_PASTE_AS,
      APopupActionConfig.BPMN_PASTE_AS,
      150001, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);

  public static final AGuiActionType BPMN_PASTE_AS_INTERMEDIATE_EVENT = createGuiActionType(
      (AGuiActionOperation) null,
      "ID_GUIACTION_TYPE.BPMN.PASTE_AS_INTERMEDIATE_EVENT", (AIconType) null,
      AMenuActionConfig.BPMN_PASTE_AS,
      APopupActionConfig.BPMN_PASTE_AS,
      150001, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);

  public static final AGuiActionType BPMN_PASTE_AS_END_EVENT = createGuiActionType(
      (AGuiActionOperation) null,
      "ID_GUIACTION_TYPE.BPMN.PASTE_AS_END_EVENT", (AIconType) null,
      AMenuActionConfig.BPMN_PASTE_AS,
      APopupActionConfig.BPMN_PASTE_AS,
      150001, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);

  /**
   * The lane types each have their own configs and sit in toolbar section 150001, the section used
   * by cut, copy, paste and delete.
   */
  public static final AGuiActionType BPMN_ADD_NEW_LANES_TO_BPMN_CONTAINER = createGuiActionType(
      (AGuiActionOperation) null,
      "ID_GUIACTION_TYPE.BPMN.ADD_LANES_TO_BPMN_CONTAINER", (AIconType) null,
      AMenuActionConfig.BPMN_ADD_NEW_LANES_TO_BPMN_CONTAINER,
      APopupActionConfig.BPMN_ADD_NEW_LANES_TO_BPMN_CONTAINER,
      150001, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);

  public static final AGuiActionType BPMN_ADD_NEW_LANES_ABOVE_LANE = createGuiActionType(
          (AGuiActionOperation) null,
          "ID_GUIACTION_TYPE.BPMN.ADD_LANES_ABOVE_LANE", (AIconType) null,
          AMenuActionConfig.BPMN_ADD_NEW_LANES_ABOVE_LANE,
          APopupActionConfig.BPMN_ADD_NEW_LANES_ABOVE_LANE,
          150001, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);

  public static final AGuiActionType BPMN_ADD_NEW_LANES_BELOW_LANE = createGuiActionType(
          (AGuiActionOperation) null,
          "ID_GUIACTION_TYPE.BPMN.ADD_LANES_BELOW_LANE", (AIconType) null,
          AMenuActionConfig.BPMN_ADD_NEW_LANES_BELOW_LANE,
          APopupActionConfig.BPMN_ADD_NEW_LANES_BELOW_LANE,
          150001, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);

  public static final AGuiActionType BPMN_ADD_NEW_LANES_LEFT_OF_LANE = createGuiActionType(
          (AGuiActionOperation) null,
          "ID_GUIACTION_TYPE.BPMN.ADD_LANES_LEFT_OF_LANE", (AIconType) null,
          AMenuActionConfig.BPMN_ADD_NEW_LANES_LEFT_OF_LANE,
          APopupActionConfig.BPMN_ADD_NEW_LANES_LEFT_OF_LANE,
          150001, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);

  public static final AGuiActionType BPMN_ADD_NEW_LANES_RIGHT_OF_LANE = createGuiActionType(
          (AGuiActionOperation) null,
          "ID_GUIACTION_TYPE.BPMN.ADD_LANES_RIGHT_OF_LANE", (AIconType) null,
          AMenuActionConfig.BPMN_ADD_NEW_LANES_RIGHT_OF_LANE,
          APopupActionConfig.BPMN_ADD_NEW_LANES_RIGHT_OF_LANE,
          150001, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);

  // action types that the components name and the first commit lacked (written from their callers;
  // resource key ID_GUIACTION_TYPE.<name>, configs and icons of the same name where they exist)
  public static final AGuiActionType ADMIN_UNLOCK = createGuiActionType(null, "ID_GUIACTION_TYPE.ADMIN_UNLOCK", (AIconType) null, AMenuActionConfig.EDIT_LOCK, (APopupActionConfig) null, 150300, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);
  /**
   * ADMIN_UNLOCK, ADMIN_UNLOCK_GROUP, LOCK, UNLOCK and UNLOCK_GROUP all pass EDIT_LOCK as menu
   * config, so their menu actions share that section. Only LOCK also has a popup config.
   */
  public static final AGuiActionType ADMIN_UNLOCK_GROUP = createGuiActionType(null, "ID_GUIACTION_TYPE.ADMIN_UNLOCK_GROUP", (AIconType) null, AMenuActionConfig.EDIT_LOCK, (APopupActionConfig) null, 150300, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);
  /**
   * ATTRIBUTE is ALWAYS_ALLOWED and has both configs and an icon, so every kind of action made
   * from it carries an image.
   */
  public static final AGuiActionType ATTRIBUTE = createGuiActionType(null, "ID_GUIACTION_TYPE.ATTRIBUTE", AIconType.ATTRIBUTE, AMenuActionConfig.EDIT_ATTRIBUTES, APopupActionConfig.ATTRIBUTES, 150300, AGlobalStatePattern.ALWAYS_ALLOWED);
  /**
   * Collapse, edit, expand and select-global-reference all pass EDIT_BPMN_SUBPROCESS. Collapse,
   * expand and select are ALWAYS_ALLOWED, while edit is NOT_ALLOWED_FOR_ESR_AND_ARCHVE.
   */
  public static final AGuiActionType BPMN_COLLAPSE = createGuiActionType(null, "ID_GUIACTION_TYPE.BPMN_COLLAPSE", (AIconType) null, AMenuActionConfig.EDIT_BPMN_SUBPROCESS, APopupActionConfig.BPMN_COLLAPSE, 150000, AGlobalStatePattern.ALWAYS_ALLOWED);
  public static final AGuiActionType BPMN_EDIT_SUBPROCESS = createGuiActionType(null, "ID_GUIACTION_TYPE.BPMN_EDIT_SUBPROCESS", (AIconType) null, AMenuActionConfig.EDIT_BPMN_SUBPROCESS, APopupActionConfig.BPMN_EDIT_SUB_PROCESS, 150000, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);
  public static final AGuiActionType BPMN_EXPAND = createGuiActionType(null, "ID_GUIACTION_TYPE.BPMN_EXPAND", (AIconType) null, AMenuActionConfig.EDIT_BPMN_SUBPROCESS, APopupActionConfig.BPMN_EXPAND, 150000, AGlobalStatePattern.ALWAYS_ALLOWED);
  public static final AGuiActionType BPMN_SELECT_GLOBAL_REFERENCE = createGuiActionType(null, "ID_GUIACTION_TYPE.BPMN_SELECT_GLOBAL_REFERENCE", (AIconType) null, AMenuActionConfig.EDIT_BPMN_SUBPROCESS, APopupActionConfig.BPMN_SELECT_GLOBAL_REFERENCE, 150000, AGlobalStatePattern.ALWAYS_ALLOWED);
  /**
   * The four loop-type setters share EDIT_BPMN_SET_LOOPTYPE and differ in popup config and key.
   */
  public static final AGuiActionType BPMN_SET_LOOPTYPE_TO_MULTI_INSTANCE_PARALLEL = createGuiActionType(null, "ID_GUIACTION_TYPE.BPMN_SET_LOOPTYPE_TO_MULTI_INSTANCE_PARALLEL", (AIconType) null, AMenuActionConfig.EDIT_BPMN_SET_LOOPTYPE, APopupActionConfig.BPMN_SET_LOOPTYPE_TO_MULTI_INSTANCE_PARALLEL, 150000, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);
  public static final AGuiActionType BPMN_SET_LOOPTYPE_TO_MULTI_INSTANCE_SEQUENTIAL = createGuiActionType(null, "ID_GUIACTION_TYPE.BPMN_SET_LOOPTYPE_TO_MULTI_INSTANCE_SEQUENTIAL", (AIconType) null, AMenuActionConfig.EDIT_BPMN_SET_LOOPTYPE, APopupActionConfig.BPMN_SET_LOOPTYPE_TO_MULTI_INSTANCE_SEQUENTIAL, 150000, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);
  public static final AGuiActionType BPMN_SET_LOOPTYPE_TO_NONE = createGuiActionType(null, "ID_GUIACTION_TYPE.BPMN_SET_LOOPTYPE_TO_NONE", (AIconType) null, AMenuActionConfig.EDIT_BPMN_SET_LOOPTYPE, APopupActionConfig.BPMN_SET_LOOPTYPE_TO_NONE, 150000, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);
  public static final AGuiActionType BPMN_SET_LOOPTYPE_TO_STANDARD = createGuiActionType(null, "ID_GUIACTION_TYPE.BPMN_SET_LOOPTYPE_TO_STANDARD", (AIconType) null, AMenuActionConfig.EDIT_BPMN_SET_LOOPTYPE, APopupActionConfig.BPMN_SET_LOOPTYPE_TO_STANDARD, 150000, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);
  /**
   * The symbol setters and BPMN_TOGGLE_POOL_MULTI_INSTANCE share EDIT_BPMN_SET_SYMBOL as menu
   * config.
   */
  public static final AGuiActionType BPMN_SET_SYMBOL_DATA_OBJECT_TO_COLLECTION = createGuiActionType(null, "ID_GUIACTION_TYPE.BPMN_SET_SYMBOL_DATA_OBJECT_TO_COLLECTION", (AIconType) null, AMenuActionConfig.EDIT_BPMN_SET_SYMBOL, APopupActionConfig.BPMN_SET_DATA_OBJECT_TO_COLLECTION, 150000, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);
  public static final AGuiActionType BPMN_SET_SYMBOL_TO_CATCHING = createGuiActionType(null, "ID_GUIACTION_TYPE.BPMN_SET_SYMBOL_TO_CATCHING", (AIconType) null, AMenuActionConfig.EDIT_BPMN_SET_SYMBOL, APopupActionConfig.BPMN_SET_SYMBOL_TO_CATCHING, 150000, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);
  public static final AGuiActionType BPMN_SET_SYMBOL_TO_INTERRUPT = createGuiActionType(null, "ID_GUIACTION_TYPE.BPMN_SET_SYMBOL_TO_INTERRUPT", (AIconType) null, AMenuActionConfig.EDIT_BPMN_SET_SYMBOL, APopupActionConfig.BPMN_SET_SYMBOL_TO_INTERRUPT, 150000, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);
  public static final AGuiActionType BPMN_SET_SYMBOL_TO_NON_INTERRUPT = createGuiActionType(null, "ID_GUIACTION_TYPE.BPMN_SET_SYMBOL_TO_NON_INTERRUPT", (AIconType) null, AMenuActionConfig.EDIT_BPMN_SET_SYMBOL, APopupActionConfig.BPMN_SET_SYMBOL_TO_NON_INTERRUPT, 150000, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);
  public static final AGuiActionType BPMN_SET_SYMBOL_TO_THROWING = createGuiActionType(null, "ID_GUIACTION_TYPE.BPMN_SET_SYMBOL_TO_THROWING", (AIconType) null, AMenuActionConfig.EDIT_BPMN_SET_SYMBOL, APopupActionConfig.BPMN_SET_SYMBOL_TO_THROWING, 150000, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);
  /**
   * With a null menu config this type keeps menu section 1100, and its menu actions get that
   * section instead of a config.
   */
  public static final AGuiActionType BPMN_SYMBOLS_GENERIC_ACTION_TYPE = createGuiActionType(null, "ID_GUIACTION_TYPE.BPMN_SYMBOLS_GENERIC_ACTION_TYPE", (AIconType) null, (AMenuActionConfig) null, APopupActionConfig.BPMN_SYMBOLS_GENERIC_MENU_ENTRY, 150000, AGlobalStatePattern.ALWAYS_ALLOWED);
  public static final AGuiActionType BPMN_TOGGLE_POOL_MULTI_INSTANCE = createGuiActionType(null, "ID_GUIACTION_TYPE.BPMN_TOGGLE_POOL_MULTI_INSTANCE", (AIconType) null, AMenuActionConfig.EDIT_BPMN_SET_SYMBOL, APopupActionConfig.BPMN_TOGGLE_POOL_MULTI_INSTANCE, 150000, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);
  /**
   * The four activity transforms share EDIT_BPMN_TRANSFORM_ACTIVITY.
   * BPMN_TRANSFORM_CALL_ACTIVITY_BACK_TO_TASK, for example, reads its texts under its own key but
   * hands BPMN_EDIT_TRANSFORM_CALL_ACTIVITY_TO_TASK to popup actions.
   */
  public static final AGuiActionType BPMN_TRANSFORM_CALL_ACTIVITY_BACK_TO_SUB_PROCESS = createGuiActionType(null, "ID_GUIACTION_TYPE.BPMN_TRANSFORM_CALL_ACTIVITY_BACK_TO_SUB_PROCESS", (AIconType) null, AMenuActionConfig.EDIT_BPMN_TRANSFORM_ACTIVITY, APopupActionConfig.BPMN_EDIT_TRANSFORM_CALL_ACTIVITY_TO_SUB_PROCESS, 150000, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);
  public static final AGuiActionType BPMN_TRANSFORM_CALL_ACTIVITY_BACK_TO_TASK = createGuiActionType(null, "ID_GUIACTION_TYPE.BPMN_TRANSFORM_CALL_ACTIVITY_BACK_TO_TASK", (AIconType) null, AMenuActionConfig.EDIT_BPMN_TRANSFORM_ACTIVITY, APopupActionConfig.BPMN_EDIT_TRANSFORM_CALL_ACTIVITY_TO_TASK, 150000, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);
  public static final AGuiActionType BPMN_TRANSFORM_TASK_TO_CALL_ACTIVITY = createGuiActionType(null, "ID_GUIACTION_TYPE.BPMN_TRANSFORM_TASK_TO_CALL_ACTIVITY", (AIconType) null, AMenuActionConfig.EDIT_BPMN_TRANSFORM_ACTIVITY, APopupActionConfig.BPMN_EDIT_TRANSFORM_TASK_TO_CALL_ACTIVITY, 150000, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);
  public static final AGuiActionType BPMN_TRANSFORM_TASK_TO_SUB_PROCESS = createGuiActionType(null, "ID_GUIACTION_TYPE.BPMN_TRANSFORM_TASK_TO_SUB_PROCESS", (AIconType) null, AMenuActionConfig.EDIT_BPMN_TRANSFORM_ACTIVITY, APopupActionConfig.BPMN_EDIT_TRANSFORM_TASK_TO_SUB_PROCESS, 150000, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);
  /**
   * The BRD types from here down to the vocabulary block have no popup configs. Every popup action
   * made from them uses the menu section, or 1100 where the menu config is null as well.
   */
  public static final AGuiActionType BRD_INSERT_INTO_VOCABULARY = createGuiActionType(null, "ID_GUIACTION_TYPE.BRD_INSERT_INTO_VOCABULARY", (AIconType) null, AMenuActionConfig.BRD_VOCABULARY, (APopupActionConfig) null, 150500, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);
  /**
   * The four new-item types share FILE_NEW_BRD and differ only in key.
   */
  public static final AGuiActionType BRD_NEW_RULEFLOW = createGuiActionType(null, "ID_GUIACTION_TYPE.BRD_NEW_RULEFLOW", (AIconType) null, AMenuActionConfig.FILE_NEW_BRD, (APopupActionConfig) null, 150500, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);
  public static final AGuiActionType BRD_NEW_RULESHEET = createGuiActionType(null, "ID_GUIACTION_TYPE.BRD_NEW_RULESHEET", (AIconType) null, AMenuActionConfig.FILE_NEW_BRD, (APopupActionConfig) null, 150500, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);
  public static final AGuiActionType BRD_NEW_RULETEST = createGuiActionType(null, "ID_GUIACTION_TYPE.BRD_NEW_RULETEST", (AIconType) null, AMenuActionConfig.FILE_NEW_BRD, (APopupActionConfig) null, 150500, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);
  public static final AGuiActionType BRD_NEW_VOCABULARY = createGuiActionType(null, "ID_GUIACTION_TYPE.BRD_NEW_VOCABULARY", (AIconType) null, AMenuActionConfig.FILE_NEW_BRD, (APopupActionConfig) null, 150500, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);
  /**
   * Enable and disable share the BRD_RULEFLOW_DISABLE config. They are told apart by key and by
   * the handler the caller passes.
   */
  public static final AGuiActionType BRD_RULEFLOW_DISABLE = createGuiActionType(null, "ID_GUIACTION_TYPE.BRD_RULEFLOW_DISABLE", (AIconType) null, AMenuActionConfig.BRD_RULEFLOW_DISABLE, (APopupActionConfig) null, 150500, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);
  public static final AGuiActionType BRD_RULEFLOW_ENABLE = createGuiActionType(null, "ID_GUIACTION_TYPE.BRD_RULEFLOW_ENABLE", (AIconType) null, AMenuActionConfig.BRD_RULEFLOW_DISABLE, (APopupActionConfig) null, 150500, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);
  public static final AGuiActionType BRD_RULEFLOW_FORMAT_GRID = createGuiActionType(null, "ID_GUIACTION_TYPE.BRD_RULEFLOW_FORMAT_GRID", (AIconType) null, AMenuActionConfig.FORMAT_GRID, (APopupActionConfig) null, 150500, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);
  public static final AGuiActionType BRD_RULEFLOW_FORMAT_REPRESENTATION = createGuiActionType(null, "ID_GUIACTION_TYPE.BRD_RULEFLOW_FORMAT_REPRESENTATION", (AIconType) null, AMenuActionConfig.FORMAT_DESIGN, (APopupActionConfig) null, 150500, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);
  /**
   * BRD_RULEFLOW_GO_TO_VOCABULARY passes BRD_RULEFLOW_GOTORULESHEET, the menu config of
   * BRD_RULEFLOW_GO_TO_RULESHEET, so both menu actions share config and section.
   */
  public static final AGuiActionType BRD_RULEFLOW_GO_TO_VOCABULARY = createGuiActionType(null, "ID_GUIACTION_TYPE.BRD_RULEFLOW_GO_TO_VOCABULARY", (AIconType) null, AMenuActionConfig.BRD_RULEFLOW_GOTORULESHEET, (APopupActionConfig) null, 150500, AGlobalStatePattern.ALWAYS_ALLOWED);
  public static final AGuiActionType BRD_RULEFLOW_VIEW_ADJUSTTOWINDOW = createGuiActionType(null, "ID_GUIACTION_TYPE.BRD_RULEFLOW_VIEW_ADJUSTTOWINDOW", (AIconType) null, AMenuActionConfig.VIEW_ADJUSTTOWINDOW, (APopupActionConfig) null, 150500, AGlobalStatePattern.ALWAYS_ALLOWED);
  public static final AGuiActionType BRD_RULEFLOW_VIEW_FULLSCALE = createGuiActionType(null, "ID_GUIACTION_TYPE.BRD_RULEFLOW_VIEW_FULLSCALE", (AIconType) null, AMenuActionConfig.VIEW_FULLSCALE, (APopupActionConfig) null, 150500, AGlobalStatePattern.ALWAYS_ALLOWED);
  public static final AGuiActionType BRD_RULESHEET_ADD_COLUMN = createGuiActionType(null, "ID_GUIACTION_TYPE.BRD_RULESHEET_ADD_COLUMN", (AIconType) null, AMenuActionConfig.BRD_RULESHEET_EDIT, (APopupActionConfig) null, 150500, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);
  public static final AGuiActionType BRD_RULESHEET_ADD_ROW = createGuiActionType(null, "ID_GUIACTION_TYPE.BRD_RULESHEET_ADD_ROW", (AIconType) null, AMenuActionConfig.BRD_RULESHEET_EDIT, (APopupActionConfig) null, 150500, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);
  /**
   * The logical-analysis types are ALWAYS_ALLOWED, while the edit types that act on rows, columns
   * and cells are NOT_ALLOWED_FOR_ESR_AND_ARCHVE.
   */
  public static final AGuiActionType BRD_RULESHEET_CHECK_ANBIGUITY = createGuiActionType(null, "ID_GUIACTION_TYPE.BRD_RULESHEET_CHECK_ANBIGUITY", (AIconType) null, AMenuActionConfig.BRD_RULESHEET_LOGICAL_ANALYSIS, (APopupActionConfig) null, 150500, AGlobalStatePattern.ALWAYS_ALLOWED);
  public static final AGuiActionType BRD_RULESHEET_CHECK_COMPLETE = createGuiActionType(null, "ID_GUIACTION_TYPE.BRD_RULESHEET_CHECK_COMPLETE", (AIconType) null, AMenuActionConfig.BRD_RULESHEET_LOGICAL_ANALYSIS, (APopupActionConfig) null, 150500, AGlobalStatePattern.ALWAYS_ALLOWED);
  public static final AGuiActionType BRD_RULESHEET_CHECK_LOOPS = createGuiActionType(null, "ID_GUIACTION_TYPE.BRD_RULESHEET_CHECK_LOOPS", (AIconType) null, AMenuActionConfig.BRD_RULESHEET_LOGICAL_ANALYSIS, (APopupActionConfig) null, 150500, AGlobalStatePattern.ALWAYS_ALLOWED);
  public static final AGuiActionType BRD_RULESHEET_CLEAR_RESULTS = createGuiActionType(null, "ID_GUIACTION_TYPE.BRD_RULESHEET_CLEAR_RESULTS", (AIconType) null, AMenuActionConfig.BRD_RULESHEET_LOGICAL_ANALYSIS, (APopupActionConfig) null, 150500, AGlobalStatePattern.ALWAYS_ALLOWED);
  public static final AGuiActionType BRD_RULESHEET_COLLAPSE_RULES = createGuiActionType(null, "ID_GUIACTION_TYPE.BRD_RULESHEET_COLLAPSE_RULES", (AIconType) null, AMenuActionConfig.BRD_RULESHEET_RULE_COLUMNS, (APopupActionConfig) null, 150500, AGlobalStatePattern.ALWAYS_ALLOWED);
  public static final AGuiActionType BRD_RULESHEET_COMPRESS_RULES = createGuiActionType(null, "ID_GUIACTION_TYPE.BRD_RULESHEET_COMPRESS_RULES", (AIconType) null, AMenuActionConfig.BRD_RULESHEET_RULE_COLUMNS, (APopupActionConfig) null, 150500, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);
  public static final AGuiActionType BRD_RULESHEET_CONFLICT_FILTER_OFF = createGuiActionType(null, "ID_GUIACTION_TYPE.BRD_RULESHEET_CONFLICT_FILTER_OFF", (AIconType) null, AMenuActionConfig.BRD_RULESHEET_LOGICAL_ANALYSIS, (APopupActionConfig) null, 150500, AGlobalStatePattern.ALWAYS_ALLOWED);
  public static final AGuiActionType BRD_RULESHEET_CONFLICT_FILTER_ON = createGuiActionType(null, "ID_GUIACTION_TYPE.BRD_RULESHEET_CONFLICT_FILTER_ON", (AIconType) null, AMenuActionConfig.BRD_RULESHEET_LOGICAL_ANALYSIS, (APopupActionConfig) null, 150500, AGlobalStatePattern.ALWAYS_ALLOWED);
  /**
   * Neither config, so menu and popup actions both get section 1100.
   */
  public static final AGuiActionType BRD_RULESHEET_DELETE_SCOPE_ENTITY = createGuiActionType(null, "ID_GUIACTION_TYPE.BRD_RULESHEET_DELETE_SCOPE_ENTITY", (AIconType) null, (AMenuActionConfig) null, (APopupActionConfig) null, 150500, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);
  public static final AGuiActionType BRD_RULESHEET_DISABLE_CELL = createGuiActionType(null, "ID_GUIACTION_TYPE.BRD_RULESHEET_DISABLE_CELL", (AIconType) null, AMenuActionConfig.BRD_RULESHEET_EDIT, (APopupActionConfig) null, 150500, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);
  public static final AGuiActionType BRD_RULESHEET_ENABLE_DISABLE = createGuiActionType(null, "ID_GUIACTION_TYPE.BRD_RULESHEET_ENABLE_DISABLE", (AIconType) null, (AMenuActionConfig) null, (APopupActionConfig) null, 150500, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);
  public static final AGuiActionType BRD_RULESHEET_ENABLE_CELL = createGuiActionType(null, "ID_GUIACTION_TYPE.BRD_RULESHEET_ENABLE_CELL", (AIconType) null, AMenuActionConfig.BRD_RULESHEET_EDIT, (APopupActionConfig) null, 150500, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);
  public static final AGuiActionType BRD_RULESHEET_EXPAND_RULES = createGuiActionType(null, "ID_GUIACTION_TYPE.BRD_RULESHEET_EXPAND_RULES", (AIconType) null, AMenuActionConfig.BRD_RULESHEET_RULE_COLUMNS, (APopupActionConfig) null, 150500, AGlobalStatePattern.ALWAYS_ALLOWED);
  public static final AGuiActionType BRD_RULESHEET_FIRST_CONFLICT = createGuiActionType(null, "ID_GUIACTION_TYPE.BRD_RULESHEET_FIRST_CONFLICT", (AIconType) null, AMenuActionConfig.BRD_RULESHEET_LOGICAL_ANALYSIS, (APopupActionConfig) null, 150500, AGlobalStatePattern.ALWAYS_ALLOWED);
  public static final AGuiActionType BRD_RULESHEET_INSERT_COLUMN = createGuiActionType(null, "ID_GUIACTION_TYPE.BRD_RULESHEET_INSERT_COLUMN", (AIconType) null, AMenuActionConfig.BRD_RULESHEET_EDIT, (APopupActionConfig) null, 150500, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);
  public static final AGuiActionType BRD_RULESHEET_INSERT_ROW = createGuiActionType(null, "ID_GUIACTION_TYPE.BRD_RULESHEET_INSERT_ROW", (AIconType) null, AMenuActionConfig.BRD_RULESHEET_EDIT, (APopupActionConfig) null, 150500, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);
  public static final AGuiActionType BRD_RULESHEET_LAST_CONFLICT = createGuiActionType(null, "ID_GUIACTION_TYPE.BRD_RULESHEET_LAST_CONFLICT", (AIconType) null, AMenuActionConfig.BRD_RULESHEET_LOGICAL_ANALYSIS, (APopupActionConfig) null, 150500, AGlobalStatePattern.ALWAYS_ALLOWED);
  public static final AGuiActionType BRD_RULESHEET_LOCALIZE = createGuiActionType(null, "ID_GUIACTION_TYPE.BRD_RULESHEET_LOCALIZE", (AIconType) null, (AMenuActionConfig) null, (APopupActionConfig) null, 150500, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);
  public static final AGuiActionType BRD_RULESHEET_MINIMUM_FILTER = createGuiActionType(null, "ID_GUIACTION_TYPE.BRD_RULESHEET_MINIMUM_FILTER", (AIconType) null, AMenuActionConfig.BRD_RULESHEET_SCOPE_FILTERS, (APopupActionConfig) null, 150500, AGlobalStatePattern.ALWAYS_ALLOWED);
  public static final AGuiActionType BRD_RULESHEET_NEXT_CONFLICT = createGuiActionType(null, "ID_GUIACTION_TYPE.BRD_RULESHEET_NEXT_CONFLICT", (AIconType) null, AMenuActionConfig.BRD_RULESHEET_LOGICAL_ANALYSIS, (APopupActionConfig) null, 150500, AGlobalStatePattern.ALWAYS_ALLOWED);
  public static final AGuiActionType BRD_RULESHEET_PRECONDITIONS = createGuiActionType(null, "ID_GUIACTION_TYPE.BRD_RULESHEET_PRECONDITIONS", (AIconType) null, AMenuActionConfig.BRD_RULESHEET_SCOPE_FILTERS, (APopupActionConfig) null, 150500, AGlobalStatePattern.ALWAYS_ALLOWED);
  public static final AGuiActionType BRD_RULESHEET_PREV_CONFLICT = createGuiActionType(null, "ID_GUIACTION_TYPE.BRD_RULESHEET_PREV_CONFLICT", (AIconType) null, AMenuActionConfig.BRD_RULESHEET_LOGICAL_ANALYSIS, (APopupActionConfig) null, 150500, AGlobalStatePattern.ALWAYS_ALLOWED);
  public static final AGuiActionType BRD_RULESHEET_PROC_ALL_LOOPS = createGuiActionType(null, "ID_GUIACTION_TYPE.BRD_RULESHEET_PROC_ALL_LOOPS", (AIconType) null, AMenuActionConfig.BRD_RULESHEET_PROCESSING_MODE, (APopupActionConfig) null, 150500, AGlobalStatePattern.ALWAYS_ALLOWED);
  /**
   * Unlike the two loop modes beside it, BRD_RULESHEET_PROC_ITER has no menu config, so it gets
   * section 1100 rather than BRD_RULESHEET_PROCESSING_MODE's.
   */
  public static final AGuiActionType BRD_RULESHEET_PROC_ITER = createGuiActionType(null, "ID_GUIACTION_TYPE.BRD_RULESHEET_PROC_ITER", (AIconType) null, (AMenuActionConfig) null, (APopupActionConfig) null, 150500, AGlobalStatePattern.ALWAYS_ALLOWED);
  public static final AGuiActionType BRD_RULESHEET_PROC_MULTI_LOOPS = createGuiActionType(null, "ID_GUIACTION_TYPE.BRD_RULESHEET_PROC_MULTI_LOOPS", (AIconType) null, AMenuActionConfig.BRD_RULESHEET_PROCESSING_MODE, (APopupActionConfig) null, 150500, AGlobalStatePattern.ALWAYS_ALLOWED);
  public static final AGuiActionType BRD_RULESHEET_REMOVE_COLUMN = createGuiActionType(null, "ID_GUIACTION_TYPE.BRD_RULESHEET_REMOVE_COLUMN", (AIconType) null, AMenuActionConfig.BRD_RULESHEET_EDIT, (APopupActionConfig) null, 150500, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);
  public static final AGuiActionType BRD_RULESHEET_REMOVE_ROW = createGuiActionType(null, "ID_GUIACTION_TYPE.BRD_RULESHEET_REMOVE_ROW", (AIconType) null, AMenuActionConfig.BRD_RULESHEET_EDIT, (APopupActionConfig) null, 150500, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);
  public static final AGuiActionType BRD_RULESHEET_RENAME_ALIAS_SCOPE_ENTITY = createGuiActionType(null, "ID_GUIACTION_TYPE.BRD_RULESHEET_RENAME_ALIAS_SCOPE_ENTITY", (AIconType) null, (AMenuActionConfig) null, (APopupActionConfig) null, 150500, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);
  public static final AGuiActionType BRD_RULESHEET_RENUM_RULES = createGuiActionType(null, "ID_GUIACTION_TYPE.BRD_RULESHEET_RENUM_RULES", (AIconType) null, AMenuActionConfig.BRD_RULESHEET_RULE_COLUMNS, (APopupActionConfig) null, 150500, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);
  /**
   * Most test-sheet types share BRD_RULETEST_TESTSHEET, while the data types use the
   * BRD_RULETEST_TESTSHEET_DATA configs.
   */
  public static final AGuiActionType BRD_RULETEST_ADD_TESTSHEET = createGuiActionType(null, "ID_GUIACTION_TYPE.BRD_RULETEST_ADD_TESTSHEET", (AIconType) null, AMenuActionConfig.BRD_RULETEST_TESTSHEET, (APopupActionConfig) null, 150500, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);
  public static final AGuiActionType BRD_RULETEST_CHANGE_TEST_SUBJECT = createGuiActionType(null, "ID_GUIACTION_TYPE.BRD_RULETEST_CHANGE_TEST_SUBJECT", (AIconType) null, AMenuActionConfig.BRD_RULETEST_TESTSHEET, (APopupActionConfig) null, 150500, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);
  public static final AGuiActionType BRD_RULETEST_COPY_TESTSHEET = createGuiActionType(null, "ID_GUIACTION_TYPE.BRD_RULETEST_COPY_TESTSHEET", (AIconType) null, AMenuActionConfig.BRD_RULETEST_TESTSHEET, (APopupActionConfig) null, 150500, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);
  public static final AGuiActionType BRD_RULETEST_COPY_TO_EXPECTED = createGuiActionType(null, "ID_GUIACTION_TYPE.BRD_RULETEST_COPY_TO_EXPECTED", (AIconType) null, AMenuActionConfig.BRD_RULETEST_TESTSHEET_DATA_OUTPUT, (APopupActionConfig) null, 150500, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);
  public static final AGuiActionType BRD_RULETEST_CUT_TESTSHEET = createGuiActionType(null, "ID_GUIACTION_TYPE.BRD_RULETEST_CUT_TESTSHEET", (AIconType) null, AMenuActionConfig.BRD_RULETEST_TESTSHEET, (APopupActionConfig) null, 150500, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);
  public static final AGuiActionType BRD_RULETEST_GENERATE_INPUT_TREE = createGuiActionType(null, "ID_GUIACTION_TYPE.BRD_RULETEST_GENERATE_INPUT_TREE", (AIconType) null, AMenuActionConfig.BRD_RULETEST_TESTSHEET_DATA_INPUT, (APopupActionConfig) null, 150500, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);
  public static final AGuiActionType BRD_RULETEST_GOTO_ENTITY = createGuiActionType(null, "ID_GUIACTION_TYPE.BRD_RULETEST_GOTO_ENTITY", (AIconType) null, AMenuActionConfig.BRD_RULETEST_TESTSHEET_DATA, (APopupActionConfig) null, 150500, AGlobalStatePattern.ALWAYS_ALLOWED);
  public static final AGuiActionType BRD_RULETEST_GOTO_SUBJECT = createGuiActionType(null, "ID_GUIACTION_TYPE.BRD_RULETEST_GOTO_SUBJECT", (AIconType) null, AMenuActionConfig.BRD_RULETEST_TESTSHEET, (APopupActionConfig) null, 150500, AGlobalStatePattern.ALWAYS_ALLOWED);
  public static final AGuiActionType BRD_RULETEST_LINK_TO_PREVIOUS_TESTSHEET = createGuiActionType(null, "ID_GUIACTION_TYPE.BRD_RULETEST_LINK_TO_PREVIOUS_TESTSHEET", (AIconType) null, AMenuActionConfig.BRD_RULETEST_TESTSHEET, (APopupActionConfig) null, 150500, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);
  public static final AGuiActionType BRD_RULETEST_MOVE_BACK = createGuiActionType(null, "ID_GUIACTION_TYPE.BRD_RULETEST_MOVE_BACK", (AIconType) null, AMenuActionConfig.BRD_RULETEST_TESTSHEET, (APopupActionConfig) null, 150500, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);
  public static final AGuiActionType BRD_RULETEST_MOVE_FWD = createGuiActionType(null, "ID_GUIACTION_TYPE.BRD_RULETEST_MOVE_FWD", (AIconType) null, AMenuActionConfig.BRD_RULETEST_TESTSHEET, (APopupActionConfig) null, 150500, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);
  public static final AGuiActionType BRD_RULETEST_MOVE_TO_BEGIN = createGuiActionType(null, "ID_GUIACTION_TYPE.BRD_RULETEST_MOVE_TO_BEGIN", (AIconType) null, AMenuActionConfig.BRD_RULETEST_TESTSHEET, (APopupActionConfig) null, 150500, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);
  public static final AGuiActionType BRD_RULETEST_MOVE_TO_END = createGuiActionType(null, "ID_GUIACTION_TYPE.BRD_RULETEST_MOVE_TO_END", (AIconType) null, AMenuActionConfig.BRD_RULETEST_TESTSHEET, (APopupActionConfig) null, 150500, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);
  public static final AGuiActionType BRD_RULETEST_PASTE_TESTSHEET = createGuiActionType(null, "ID_GUIACTION_TYPE.BRD_RULETEST_PASTE_TESTSHEET", (AIconType) null, AMenuActionConfig.BRD_RULETEST_TESTSHEET, (APopupActionConfig) null, 150500, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);
  public static final AGuiActionType BRD_RULETEST_PROPERTIES = createGuiActionType(null, "ID_GUIACTION_TYPE.BRD_RULETEST_PROPERTIES", (AIconType) null, AMenuActionConfig.BRD_RULETEST_TESTSHEET_DATA, (APopupActionConfig) null, 150500, AGlobalStatePattern.ALWAYS_ALLOWED);
  public static final AGuiActionType BRD_RULETEST_REMOVE_TESTSHEET = createGuiActionType(null, "ID_GUIACTION_TYPE.BRD_RULETEST_REMOVE_TESTSHEET", (AIconType) null, AMenuActionConfig.BRD_RULETEST_TESTSHEET, (APopupActionConfig) null, 150500, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);
  public static final AGuiActionType BRD_RULETEST_RENAME_TESTSHEET = createGuiActionType(null, "ID_GUIACTION_TYPE.BRD_RULETEST_RENAME_TESTSHEET", (AIconType) null, AMenuActionConfig.BRD_RULETEST_TESTSHEET, (APopupActionConfig) null, 150500, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);
  /**
   * Running all tests uses BRD_RULETEST, while running one test uses the test-sheet config. Both
   * are ALWAYS_ALLOWED.
   */
  public static final AGuiActionType BRD_RULETEST_RUN_ALL_TESTS = createGuiActionType(null, "ID_GUIACTION_TYPE.BRD_RULETEST_RUN_ALL_TESTS", (AIconType) null, AMenuActionConfig.BRD_RULETEST, (APopupActionConfig) null, 150500, AGlobalStatePattern.ALWAYS_ALLOWED);
  public static final AGuiActionType BRD_RULETEST_RUN_TEST = createGuiActionType(null, "ID_GUIACTION_TYPE.BRD_RULETEST_RUN_TEST", (AIconType) null, AMenuActionConfig.BRD_RULETEST_TESTSHEET, (APopupActionConfig) null, 150500, AGlobalStatePattern.ALWAYS_ALLOWED);
  public static final AGuiActionType BRD_RULETEST_SET_ID = createGuiActionType(null, "ID_GUIACTION_TYPE.BRD_RULETEST_SET_ID", (AIconType) null, AMenuActionConfig.BRD_RULETEST_TESTSHEET_DATA, (APopupActionConfig) null, 150500, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);
  public static final AGuiActionType BRD_RULETEST_SET_NULL = createGuiActionType(null, "ID_GUIACTION_TYPE.BRD_RULETEST_SET_NULL", (AIconType) null, AMenuActionConfig.BRD_RULETEST_TESTSHEET_DATA, (APopupActionConfig) null, 150500, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);
  public static final AGuiActionType BRD_RULETEST_SET_VALUE = createGuiActionType(null, "ID_GUIACTION_TYPE.BRD_RULETEST_SET_VALUE", (AIconType) null, AMenuActionConfig.BRD_RULETEST_TESTSHEET_DATA, (APopupActionConfig) null, 150500, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);
  public static final AGuiActionType BRD_RULETEST_SORT_ENTITIES = createGuiActionType(null, "ID_GUIACTION_TYPE.BRD_RULETEST_SORT_ENTITIES", (AIconType) null, AMenuActionConfig.BRD_RULETEST_TESTSHEET_DATA, (APopupActionConfig) null, 150500, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);
  public static final AGuiActionType BRD_RULETEST_VALIDATE = createGuiActionType(null, "ID_GUIACTION_TYPE.BRD_RULETEST_VALIDATE", (AIconType) null, AMenuActionConfig.BRD_RULETEST_TESTSHEET_OUTPUT_VALIDATION, (APopupActionConfig) null, 150500, AGlobalStatePattern.ALWAYS_ALLOWED);
  /**
   * The five vocabulary types here all pass BRD_VOCABULARY. Of these, only adding an attribute
   * translation is NOT_ALLOWED_FOR_ESR_AND_ARCHVE.
   */
  public static final AGuiActionType BRD_VOCABULARY_ADD_ATTRIBUTE_TRANS = createGuiActionType(null, "ID_GUIACTION_TYPE.BRD_VOCABULARY_ADD_ATTRIBUTE_TRANS", (AIconType) null, AMenuActionConfig.BRD_VOCABULARY, (APopupActionConfig) null, 150500, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);
  public static final AGuiActionType BRD_VOCABULARY_GOTO_EXPLORER_OCC = createGuiActionType(null, "ID_GUIACTION_TYPE.BRD_VOCABULARY_GOTO_EXPLORER_OCC", (AIconType) null, AMenuActionConfig.BRD_VOCABULARY, (APopupActionConfig) null, 150500, AGlobalStatePattern.ALWAYS_ALLOWED);
  public static final AGuiActionType BRD_VOCABULARY_GOTO_UML_OCC = createGuiActionType(null, "ID_GUIACTION_TYPE.BRD_VOCABULARY_GOTO_UML_OCC", (AIconType) null, AMenuActionConfig.BRD_VOCABULARY, (APopupActionConfig) null, 150500, AGlobalStatePattern.ALWAYS_ALLOWED);
  public static final AGuiActionType BRD_VOCABULARY_HIDE_INHERITED = createGuiActionType(null, "ID_GUIACTION_TYPE.BRD_VOCABULARY_HIDE_INHERITED", (AIconType) null, AMenuActionConfig.BRD_VOCABULARY, (APopupActionConfig) null, 150500, AGlobalStatePattern.ALWAYS_ALLOWED);
  public static final AGuiActionType BRD_VOCABULARY_SHOW_INHERITED = createGuiActionType(null, "ID_GUIACTION_TYPE.BRD_VOCABULARY_SHOW_INHERITED", (AIconType) null, AMenuActionConfig.BRD_VOCABULARY, (APopupActionConfig) null, 150500, AGlobalStatePattern.ALWAYS_ALLOWED);
  /**
   * No configs, so like the other types with neither config, every menu or popup action it makes
   * gets section 1100.
   */
  public static final AGuiActionType CONFIGURE_VISIO_IMPORT = createGuiActionType(null, "ID_GUIACTION_TYPE.CONFIGURE_VISIO_IMPORT", (AIconType) null, (AMenuActionConfig) null, (APopupActionConfig) null, 150300, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);
  /**
   * CREATE_PATTERN has both configs, while DELETE_PATTERN and MAINTAIN_PATTERN have only popup
   * configs and keep menu section 1100.
   */
  public static final AGuiActionType CREATE_PATTERN = createGuiActionType(null, "ID_GUIACTION_TYPE.CREATE_PATTERN", (AIconType) null, AMenuActionConfig.CREATE_PATTERN, APopupActionConfig.CREATE_PATTERN, 150300, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);
  public static final AGuiActionType DELETE_PATTERN = createGuiActionType(null, "ID_GUIACTION_TYPE.DELETE_PATTERN", (AIconType) null, (AMenuActionConfig) null, APopupActionConfig.DELETE_PATTERN, 150300, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);
  /**
   * The three designer search types pass the search menu configs, and only DESIGNER_SEARCH also
   * has a popup config.
   */
  public static final AGuiActionType DESIGNER_SEARCH = createGuiActionType(null, "ID_GUIACTION_TYPE.DESIGNER_SEARCH", (AIconType) null, AMenuActionConfig.EDIT_SEARCHTEXT, APopupActionConfig.EASY_SEARCH_ON_DESIGNER_PANE, 150300, AGlobalStatePattern.ALWAYS_ALLOWED);
  public static final AGuiActionType DESIGNER_SEARCH_NEXT_RESULT = createGuiActionType(null, "ID_GUIACTION_TYPE.DESIGNER_SEARCH_NEXT_RESULT", (AIconType) null, AMenuActionConfig.EDIT_SEARCHNEXT, (APopupActionConfig) null, 150300, AGlobalStatePattern.ALWAYS_ALLOWED);
  public static final AGuiActionType DESIGNER_SEARCH_PREVIOUS_RESULT = createGuiActionType(null, "ID_GUIACTION_TYPE.DESIGNER_SEARCH_PREVIOUS_RESULT", (AIconType) null, AMenuActionConfig.EDIT_SEARCHREVERSE, (APopupActionConfig) null, 150300, AGlobalStatePattern.ALWAYS_ALLOWED);
  /**
   * The three symbol-bar styles share VIEW_SYMBOLS_SYMBOLSIZE and differ only in key.
   */
  public static final AGuiActionType DESIGNER_SYMBOLBAR_STYLE_LARGE = createGuiActionType(null, "ID_GUIACTION_TYPE.DESIGNER_SYMBOLBAR_STYLE_LARGE", (AIconType) null, AMenuActionConfig.VIEW_SYMBOLS_SYMBOLSIZE, (APopupActionConfig) null, 150300, AGlobalStatePattern.ALWAYS_ALLOWED);
  public static final AGuiActionType DESIGNER_SYMBOLBAR_STYLE_SMALL = createGuiActionType(null, "ID_GUIACTION_TYPE.DESIGNER_SYMBOLBAR_STYLE_SMALL", (AIconType) null, AMenuActionConfig.VIEW_SYMBOLS_SYMBOLSIZE, (APopupActionConfig) null, 150300, AGlobalStatePattern.ALWAYS_ALLOWED);
  public static final AGuiActionType DESIGNER_SYMBOLBAR_STYLE_SMALL_TEXT = createGuiActionType(null, "ID_GUIACTION_TYPE.DESIGNER_SYMBOLBAR_STYLE_SMALL_TEXT", (AIconType) null, AMenuActionConfig.VIEW_SYMBOLS_SYMBOLSIZE, (APopupActionConfig) null, 150300, AGlobalStatePattern.ALWAYS_ALLOWED);
  /**
   * Both schedule types share EDIT_SCHEDULES and differ in popup config.
   */
  public static final AGuiActionType EDIT_PROCESS_INSTANTIATOR = createGuiActionType(null, "ID_GUIACTION_TYPE.EDIT_PROCESS_INSTANTIATOR", (AIconType) null, AMenuActionConfig.EDIT_SCHEDULES, APopupActionConfig.EDIT_PROCESS_INSTANTIATOR, 150300, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);
  public static final AGuiActionType EDIT_START_END = createGuiActionType(null, "ID_GUIACTION_TYPE.EDIT_START_END", (AIconType) null, AMenuActionConfig.EDIT_SCHEDULES, APopupActionConfig.EDIT_START_END, 150300, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);
  public static final AGuiActionType EXPORT_ADF = createGuiActionType(null, "ID_GUIACTION_TYPE.EXPORT_ADF", (AIconType) null, (AMenuActionConfig) null, (APopupActionConfig) null, 150300, AGlobalStatePattern.ALWAYS_ALLOWED);
  public static final AGuiActionType EXPORT_BIZTALKODXGEN = createGuiActionType(null, "ID_GUIACTION_TYPE.EXPORT_BIZTALKODXGEN", (AIconType) null, AMenuActionConfig.FILE_EXPORT_ASVSBIZTALKPROJECT, APopupActionConfig.EXPORT_ASVSBIZTALKPROJECT, 150300, AGlobalStatePattern.ALWAYS_ALLOWED);
  public static final AGuiActionType EXPRESS_FULL_ARIS = createGuiActionType(null, "ID_GUIACTION_TYPE.EXPRESS_FULL_ARIS", (AIconType) null, AMenuActionConfig.HELP_IDSSCHEERHOMEPAGE, (APopupActionConfig) null, 150300, AGlobalStatePattern.ALWAYS_ALLOWED);
  /**
   * EXPRESS_HOME and EXPRESS_MODELS share VIEW_MODULES_MODULES, and each carries its own icon.
   */
  public static final AGuiActionType EXPRESS_HOME = createGuiActionType(null, "ID_GUIACTION_TYPE.EXPRESS_HOME", AIconType.EXPRESS_HOME, AMenuActionConfig.VIEW_MODULES_MODULES, (APopupActionConfig) null, 150300, AGlobalStatePattern.ALWAYS_ALLOWED);
  public static final AGuiActionType EXPRESS_INSERT_OCC = createGuiActionType(null, "ID_GUIACTION_TYPE.EXPRESS_INSERT_OCC", (AIconType) null, AMenuActionConfig.INSERT_OCC, (APopupActionConfig) null, 150300, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);
  public static final AGuiActionType EXPRESS_MODELS = createGuiActionType(null, "ID_GUIACTION_TYPE.EXPRESS_MODELS", AIconType.EXPRESS_MODELS, AMenuActionConfig.VIEW_MODULES_MODULES, (APopupActionConfig) null, 150300, AGlobalStatePattern.ALWAYS_ALLOWED);
  public static final AGuiActionType EXPRESS_NEW_MODEL = createGuiActionType(null, "ID_GUIACTION_TYPE.EXPRESS_NEW_MODEL", (AIconType) null, AMenuActionConfig.FILE_NEW_MODEL, (APopupActionConfig) null, 150300, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);
  public static final AGuiActionType EXPRESS_OPEN_MODEL = createGuiActionType(null, "ID_GUIACTION_TYPE.EXPRESS_OPEN_MODEL", (AIconType) null, AMenuActionConfig.FILE_OPEN_MODEL, (APopupActionConfig) null, 150300, AGlobalStatePattern.ALWAYS_ALLOWED);
  public static final AGuiActionType EXPRESS_POSTER = createGuiActionType(null, "ID_GUIACTION_TYPE.EXPRESS_POSTER", (AIconType) null, AMenuActionConfig.HELP_ARISNEWS, (APopupActionConfig) null, 150300, AGlobalStatePattern.ALWAYS_ALLOWED);
  public static final AGuiActionType EXPRESS_REPORT_EXPORT_PDF = createGuiActionType(null, "ID_GUIACTION_TYPE.EXPRESS_REPORT_EXPORT_PDF", (AIconType) null, AMenuActionConfig.FILE_EXPORT_ASIMAGE, (APopupActionConfig) null, 150300, AGlobalStatePattern.ALWAYS_ALLOWED);
  /**
   * Both model-info report types share FILE_EXPORT_MODELINFO and have their own icons.
   */
  public static final AGuiActionType EXPRESS_REPORT_MODELINFO_PDF = createGuiActionType(null, "ID_GUIACTION_TYPE.EXPRESS_REPORT_MODELINFO_PDF", AIconType.EXPRESS_REPORT_MODELINFO_PDF, AMenuActionConfig.FILE_EXPORT_MODELINFO, (APopupActionConfig) null, 150300, AGlobalStatePattern.ALWAYS_ALLOWED);
  public static final AGuiActionType EXPRESS_REPORT_MODELINFO_RTF = createGuiActionType(null, "ID_GUIACTION_TYPE.EXPRESS_REPORT_MODELINFO_RTF", AIconType.EXPRESS_REPORT_MODELINFO_RTF, AMenuActionConfig.FILE_EXPORT_MODELINFO, (APopupActionConfig) null, 150300, AGlobalStatePattern.ALWAYS_ALLOWED);
  public static final AGuiActionType EXPRESS_SAVE = createGuiActionType(null, "ID_GUIACTION_TYPE.EXPRESS_SAVE", (AIconType) null, AMenuActionConfig.FILE_SAVE, (APopupActionConfig) null, 150300, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);
  public static final AGuiActionType EXPRESS_SAVE_AS = createGuiActionType(null, "ID_GUIACTION_TYPE.EXPRESS_SAVE_AS", (AIconType) null, AMenuActionConfig.FILE_SAVE_AS, (APopupActionConfig) null, 150300, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);
  public static final AGuiActionType EXPRESS_VIDEO_TUTORIALS = createGuiActionType(null, "ID_GUIACTION_TYPE.EXPRESS_VIDEO_TUTORIALS", (AIconType) null, AMenuActionConfig.HELP_ARISNEWS, (APopupActionConfig) null, 150300, AGlobalStatePattern.ALWAYS_ALLOWED);
  public static final AGuiActionType FILE_NEW_PROPERTY_LAYOUT = createGuiActionType(null, "ID_GUIACTION_TYPE.FILE_NEW_PROPERTY_LAYOUT", (AIconType) null, AMenuActionConfig.FILE_NEW_LAYOUT, APopupActionConfig.NEWLAYOUT, 150300, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);
  public static final AGuiActionType FILE_REFRESH_TREE_LAYOUT = createGuiActionType(null, "ID_GUIACTION_TYPE.FILE_REFRESH_TREE_LAYOUT", (AIconType) null, (AMenuActionConfig) null, (APopupActionConfig) null, 150300, AGlobalStatePattern.ALWAYS_ALLOWED);
  public static final AGuiActionType FILE_SAVE_LAYOUT = createGuiActionType(null, "ID_GUIACTION_TYPE.FILE_SAVE_LAYOUT", (AIconType) null, AMenuActionConfig.FILE_SAVE_DIALOG_LAYOUT, (APopupActionConfig) null, 150300, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);
  public static final AGuiActionType IMPORT_ADF = createGuiActionType(null, "ID_GUIACTION_TYPE.IMPORT_ADF", (AIconType) null, AMenuActionConfig.FILE_IMPORT_ADF, (APopupActionConfig) null, 150300, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);
  public static final AGuiActionType IMPORT_EXTERNAL_ROLES = createGuiActionType(null, "ID_GUIACTION_TYPE.IMPORT_EXTERNAL_ROLES", AIconType.IMPORT_EXTERNAL_ROLES, AMenuActionConfig.FILE_IMPORT_EXTERNAL, (APopupActionConfig) null, 150300, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);
  public static final AGuiActionType IMPORT_EXTERNAL_USER = createGuiActionType(null, "ID_GUIACTION_TYPE.IMPORT_EXTERNAL_USER", AIconType.IMPORT_EXTERNAL_USER, AMenuActionConfig.FILE_IMPORT_EXTERNAL, (APopupActionConfig) null, 150300, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);
  public static final AGuiActionType IMPORT_GRAPHIC = createGuiActionType(null, "ID_GUIACTION_TYPE.IMPORT_GRAPHIC", (AIconType) null, AMenuActionConfig.FILE_IMPORT_GRAPHIC_SYMBOLEDITOR, APopupActionConfig.IMPORT_GRAPHIC, 150300, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);
  public static final AGuiActionType LOCK = createGuiActionType(null, "ID_GUIACTION_TYPE.LOCK", (AIconType) null, AMenuActionConfig.EDIT_LOCK, APopupActionConfig.LOCK, 150300, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);
  public static final AGuiActionType MAINTAIN_PATTERN = createGuiActionType(null, "ID_GUIACTION_TYPE.MAINTAIN_PATTERN", (AIconType) null, (AMenuActionConfig) null, APopupActionConfig.MAINTAIN_PATTERN, 150300, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);
  /**
   * NEW_MODEL has both configs and an icon, while NEW_OCC and EXPRESS_INSERT_OCC share INSERT_OCC.
   */
  public static final AGuiActionType NEW_MODEL = createGuiActionType(null, "ID_GUIACTION_TYPE.NEW_MODEL", AIconType.NEW_MODEL, AMenuActionConfig.FILE_NEW_MODEL, APopupActionConfig.NEW_MODEL, 150300, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);
  public static final AGuiActionType NEW_OCC = createGuiActionType(null, "ID_GUIACTION_TYPE.NEW_OCC", (AIconType) null, AMenuActionConfig.INSERT_OCC, (APopupActionConfig) null, 150300, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);
  public static final AGuiActionType NEW_SCRIPT = createGuiActionType(null, "ID_GUIACTION_TYPE.NEW_SCRIPT", (AIconType) null, AMenuActionConfig.FILE_NEW_SCRIPT, APopupActionConfig.NEW_SCRIPT, 150300, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);
  /**
   * Next and previous layout have no configs and use section 1100.
   */
  public static final AGuiActionType NEXT_LAYOUT = createGuiActionType(null, "ID_GUIACTION_TYPE.NEXT_LAYOUT", (AIconType) null, (AMenuActionConfig) null, (APopupActionConfig) null, 150300, AGlobalStatePattern.ALWAYS_ALLOWED);
  public static final AGuiActionType OPEN_BORULESEDITOR = createGuiActionType(null, "ID_GUIACTION_TYPE.OPEN_BORULESEDITOR", (AIconType) null, (AMenuActionConfig) null, APopupActionConfig.OPEN_BORULESEDITOR, 150300, AGlobalStatePattern.ALWAYS_ALLOWED);
  public static final AGuiActionType OPEN_MODEL = createGuiActionType(null, "ID_GUIACTION_TYPE.OPEN_MODEL", (AIconType) null, AMenuActionConfig.FILE_OPEN_MODEL, (APopupActionConfig) null, 150300, AGlobalStatePattern.ALWAYS_ALLOWED);
  public static final AGuiActionType PREVIOUS_LAYOUT = createGuiActionType(null, "ID_GUIACTION_TYPE.PREVIOUS_LAYOUT", (AIconType) null, (AMenuActionConfig) null, (APopupActionConfig) null, 150300, AGlobalStatePattern.ALWAYS_ALLOWED);
  /**
   * PRINT has both configs, PRINT_PREVIEW only a menu config.
   */
  public static final AGuiActionType PRINT = createGuiActionType(null, "ID_GUIACTION_TYPE.PRINT", AIconType.PRINT, AMenuActionConfig.FILE_PRINT, APopupActionConfig.PRINT, 150300, AGlobalStatePattern.ALWAYS_ALLOWED);
  public static final AGuiActionType PRINT_PREVIEW = createGuiActionType(null, "ID_GUIACTION_TYPE.PRINT_PREVIEW", AIconType.PRINT_PREVIEW, AMenuActionConfig.FILE_PRINT_PREVIEW, (APopupActionConfig) null, 150300, AGlobalStatePattern.ALWAYS_ALLOWED);
  /**
   * The only constant here built with the deprecated string constructor. "alt ENTER" is parsed
   * during class initialization and added to the static set, so getAccelerator returns it at once,
   * and prepareKeyStroke never reads ID_GUIACTION_TYPE.PROPERTIES.KEY.
   */
  public static final AGuiActionType PROPERTIES = new AGuiActionType(null, "ID_GUIACTION_TYPE.PROPERTIES", AIconType.PROPERTIES, "alt ENTER", AMenuActionConfig.EDIT_PROPERTIES, APopupActionConfig.PROPERTIES, 150300, AGlobalStatePattern.ALWAYS_ALLOWED);
  /**
   * REFRESH has no popup config, so its popup actions get VIEW_REFRESH's section as GUI section.
   */
  public static final AGuiActionType REFRESH = createGuiActionType(null, "ID_GUIACTION_TYPE.REFRESH", AIconType.REFRESH, AMenuActionConfig.VIEW_REFRESH, (APopupActionConfig) null, 150300, AGlobalStatePattern.ALWAYS_ALLOWED);
  /**
   * The report types use toolbar section 150400, and several share RD_INSERT, RD_EDIT, RD_DEBUG or
   * RD_FORMAT as menu config.
   */
  public static final AGuiActionType REPORT_APPEND_SECTION = createGuiActionType(null, "ID_GUIACTION_TYPE.REPORT_APPEND_SECTION", (AIconType) null, AMenuActionConfig.RD_INSERT, (APopupActionConfig) null, 150400, AGlobalStatePattern.ALWAYS_ALLOWED);
  public static final AGuiActionType REPORT_DEBUG_CLEARDATA = createGuiActionType(null, "ID_GUIACTION_TYPE.REPORT_DEBUG_CLEARDATA", (AIconType) null, AMenuActionConfig.RD_DEBUG, (APopupActionConfig) null, 150400, AGlobalStatePattern.ALWAYS_ALLOWED);
  public static final AGuiActionType REPORT_DEBUG_RUN = createGuiActionType(null, "ID_GUIACTION_TYPE.REPORT_DEBUG_RUN", (AIconType) null, AMenuActionConfig.RD_DEBUG, (APopupActionConfig) null, 150400, AGlobalStatePattern.ALWAYS_ALLOWED);
  public static final AGuiActionType REPORT_EDIT_FIXED_IMAGE = createGuiActionType(null, "ID_GUIACTION_TYPE.REPORT_EDIT_FIXED_IMAGE", (AIconType) null, (AMenuActionConfig) null, (APopupActionConfig) null, 150400, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);
  public static final AGuiActionType REPORT_EDIT_REMOVE_UNNESS_LINES = createGuiActionType(null, "ID_GUIACTION_TYPE.REPORT_EDIT_REMOVE_UNNESS_LINES", (AIconType) null, AMenuActionConfig.RD_EDIT, (APopupActionConfig) null, 150400, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);
  /**
   * Find declaration and find usage share EDIT_FIND_USAGE.
   */
  public static final AGuiActionType REPORT_FIND_DECLARATION = createGuiActionType(null, "ID_GUIACTION_TYPE.REPORT_FIND_DECLARATION", (AIconType) null, AMenuActionConfig.EDIT_FIND_USAGE, (APopupActionConfig) null, 150400, AGlobalStatePattern.ALWAYS_ALLOWED);
  public static final AGuiActionType REPORT_FIND_USAGE = createGuiActionType(null, "ID_GUIACTION_TYPE.REPORT_FIND_USAGE", (AIconType) null, AMenuActionConfig.EDIT_FIND_USAGE, (APopupActionConfig) null, 150400, AGlobalStatePattern.ALWAYS_ALLOWED);
  /**
   * The report character and paragraph types reuse the general FORMAT_CHARACTER and
   * FORMAT_PARAGRAPH menu configs with popup configs of their own, so their menu actions share
   * those sections.
   */
  public static final AGuiActionType REPORT_FORMAT_CHARACTER = createGuiActionType(null, "ID_GUIACTION_TYPE.REPORT_FORMAT_CHARACTER", (AIconType) null, AMenuActionConfig.FORMAT_CHARACTER, APopupActionConfig.REPORT_FORMAT_CHARACTER, 150400, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);
  public static final AGuiActionType REPORT_FORMAT_PARAGRAPH = createGuiActionType(null, "ID_GUIACTION_TYPE.REPORT_FORMAT_PARAGRAPH", (AIconType) null, AMenuActionConfig.FORMAT_PARAGRAPH, APopupActionConfig.REPORT_FORMAT_PARAGRAPH, 150400, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);
  public static final AGuiActionType REPORT_FORMAT_TABLE = createGuiActionType(null, "ID_GUIACTION_TYPE.REPORT_FORMAT_TABLE", (AIconType) null, AMenuActionConfig.RD_FORMAT, APopupActionConfig.REPORT_FORMAT_TABLE, 150400, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);
  public static final AGuiActionType REPORT_FORMAT_TABLE_CELL = createGuiActionType(null, "ID_GUIACTION_TYPE.REPORT_FORMAT_TABLE_CELL", (AIconType) null, AMenuActionConfig.RD_FORMAT, APopupActionConfig.REPORT_FORMAT_TABLE_CELL, 150400, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);
  /**
   * Each report insert type passes RD_INSERT and has its own icon.
   */
  public static final AGuiActionType REPORT_INSERT_CHART = createGuiActionType(null, "ID_GUIACTION_TYPE.REPORT_INSERT_CHART", AIconType.REPORT_INSERT_CHART, AMenuActionConfig.RD_INSERT, (APopupActionConfig) null, 150400, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);
  public static final AGuiActionType REPORT_INSERT_DATA_FIELD = createGuiActionType(null, "ID_GUIACTION_TYPE.REPORT_INSERT_DATA_FIELD", AIconType.REPORT_INSERT_DATA_FIELD, AMenuActionConfig.RD_INSERT, (APopupActionConfig) null, 150400, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);
  public static final AGuiActionType REPORT_INSERT_DATA_TABLE = createGuiActionType(null, "ID_GUIACTION_TYPE.REPORT_INSERT_DATA_TABLE", AIconType.REPORT_INSERT_DATA_TABLE, AMenuActionConfig.RD_INSERT, (APopupActionConfig) null, 150400, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);
  public static final AGuiActionType REPORT_INSERT_GROUP = createGuiActionType(null, "ID_GUIACTION_TYPE.REPORT_INSERT_GROUP", AIconType.REPORT_INSERT_GROUP, AMenuActionConfig.RD_INSERT, (APopupActionConfig) null, 150400, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);
  public static final AGuiActionType REPORT_INSERT_HYPERLINK = createGuiActionType(null, "ID_GUIACTION_TYPE.REPORT_INSERT_HYPERLINK", AIconType.REPORT_INSERT_HYPERLINK, AMenuActionConfig.RD_INSERT, (APopupActionConfig) null, 150400, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);
  public static final AGuiActionType REPORT_INSERT_PICTURE = createGuiActionType(null, "ID_GUIACTION_TYPE.REPORT_INSERT_PICTURE", AIconType.REPORT_INSERT_PICTURE, AMenuActionConfig.RD_INSERT, (APopupActionConfig) null, 150400, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);
  public static final AGuiActionType REPORT_INSERT_SECTION = createGuiActionType(null, "ID_GUIACTION_TYPE.REPORT_INSERT_SECTION", AIconType.REPORT_INSERT_SECTION, AMenuActionConfig.RD_INSERT, (APopupActionConfig) null, 150400, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);
  public static final AGuiActionType REPORT_INSERT_TABLE = createGuiActionType(null, "ID_GUIACTION_TYPE.REPORT_INSERT_TABLE", AIconType.REPORT_INSERT_TABLE, AMenuActionConfig.RD_INSERT, (APopupActionConfig) null, 150400, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);
  public static final AGuiActionType REPORT_INSERT_TEXT_FIELD = createGuiActionType(null, "ID_GUIACTION_TYPE.REPORT_INSERT_TEXT_FIELD", AIconType.REPORT_INSERT_TEXT_FIELD, AMenuActionConfig.RD_INSERT, (APopupActionConfig) null, 150400, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);
  /**
   * The removal types and most toolbar formatting types below have no configs. Their menu and
   * popup actions get section 1100, and toolbar actions use 150400.
   */
  public static final AGuiActionType REPORT_LOCALE_REMOVE_LANGUAGE = createGuiActionType(null, "ID_GUIACTION_TYPE.REPORT_LOCALE_REMOVE_LANGUAGE", (AIconType) null, (AMenuActionConfig) null, (APopupActionConfig) null, 150400, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);
  public static final AGuiActionType REPORT_OBJECT_INFORMATION = createGuiActionType(null, "ID_GUIACTION_TYPE.REPORT_OBJECT_INFORMATION", (AIconType) null, AMenuActionConfig.EDIT_PROPERTIES, (APopupActionConfig) null, 150400, AGlobalStatePattern.ALWAYS_ALLOWED);
  public static final AGuiActionType REPORT_PLACE_FIXED_IMAGES = createGuiActionType(null, "ID_GUIACTION_TYPE.REPORT_PLACE_FIXED_IMAGES", (AIconType) null, AMenuActionConfig.RD_EDIT, (APopupActionConfig) null, 150400, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);
  public static final AGuiActionType REPORT_REMOVE_CHART = createGuiActionType(null, "ID_GUIACTION_TYPE.REPORT_REMOVE_CHART", (AIconType) null, (AMenuActionConfig) null, (APopupActionConfig) null, 150400, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);
  public static final AGuiActionType REPORT_REMOVE_DATAFIELD = createGuiActionType(null, "ID_GUIACTION_TYPE.REPORT_REMOVE_DATAFIELD", (AIconType) null, (AMenuActionConfig) null, (APopupActionConfig) null, 150400, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);
  public static final AGuiActionType REPORT_REMOVE_FIXED_IMAGE = createGuiActionType(null, "ID_GUIACTION_TYPE.REPORT_REMOVE_FIXED_IMAGE", (AIconType) null, (AMenuActionConfig) null, (APopupActionConfig) null, 150400, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);
  public static final AGuiActionType REPORT_REMOVE_HYPERLINK = createGuiActionType(null, "ID_GUIACTION_TYPE.REPORT_REMOVE_HYPERLINK", (AIconType) null, (AMenuActionConfig) null, (APopupActionConfig) null, 150400, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);
  public static final AGuiActionType REPORT_REMOVE_TEXT = createGuiActionType(null, "ID_GUIACTION_TYPE.REPORT_REMOVE_TEXT", (AIconType) null, (AMenuActionConfig) null, (APopupActionConfig) null, 150400, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);
  public static final AGuiActionType REPORT_REMOVE_TEXTFIELD = createGuiActionType(null, "ID_GUIACTION_TYPE.REPORT_REMOVE_TEXTFIELD", (AIconType) null, (AMenuActionConfig) null, (APopupActionConfig) null, 150400, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);
  public static final AGuiActionType REPORT_RESET_FIXED_IMAGE = createGuiActionType(null, "ID_GUIACTION_TYPE.REPORT_RESET_FIXED_IMAGE", (AIconType) null, (AMenuActionConfig) null, (APopupActionConfig) null, 150400, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);
  public static final AGuiActionType REPORT_SET_AS_TEMPLATE = createGuiActionType(null, "ID_GUIACTION_TYPE.REPORT_SET_AS_TEMPLATE", AIconType.REPORT_SET_AS_TEMPLATE, AMenuActionConfig.EVALUATE_REPORTDESIGNER, (APopupActionConfig) null, 150400, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);
  /**
   * The three table selection types share RD_VIEW_SELECT_TABLE.
   */
  public static final AGuiActionType REPORT_TABLE_SELECT_COLUMN = createGuiActionType(null, "ID_GUIACTION_TYPE.REPORT_TABLE_SELECT_COLUMN", (AIconType) null, AMenuActionConfig.RD_VIEW_SELECT_TABLE, (APopupActionConfig) null, 150400, AGlobalStatePattern.ALWAYS_ALLOWED);
  public static final AGuiActionType REPORT_TABLE_SELECT_ROW = createGuiActionType(null, "ID_GUIACTION_TYPE.REPORT_TABLE_SELECT_ROW", (AIconType) null, AMenuActionConfig.RD_VIEW_SELECT_TABLE, (APopupActionConfig) null, 150400, AGlobalStatePattern.ALWAYS_ALLOWED);
  public static final AGuiActionType REPORT_TABLE_SELECT_TABLE = createGuiActionType(null, "ID_GUIACTION_TYPE.REPORT_TABLE_SELECT_TABLE", (AIconType) null, AMenuActionConfig.RD_VIEW_SELECT_TABLE, (APopupActionConfig) null, 150400, AGlobalStatePattern.ALWAYS_ALLOWED);
  public static final AGuiActionType REPORT_TOOLBAR_ALIGN_CENTER = createGuiActionType(null, "ID_GUIACTION_TYPE.REPORT_TOOLBAR_ALIGN_CENTER", (AIconType) null, (AMenuActionConfig) null, (APopupActionConfig) null, 150400, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);
  public static final AGuiActionType REPORT_TOOLBAR_ALIGN_JUSTIFIED = createGuiActionType(null, "ID_GUIACTION_TYPE.REPORT_TOOLBAR_ALIGN_JUSTIFIED", (AIconType) null, (AMenuActionConfig) null, (APopupActionConfig) null, 150400, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);
  public static final AGuiActionType REPORT_TOOLBAR_ALIGN_LEFT = createGuiActionType(null, "ID_GUIACTION_TYPE.REPORT_TOOLBAR_ALIGN_LEFT", (AIconType) null, (AMenuActionConfig) null, (APopupActionConfig) null, 150400, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);
  public static final AGuiActionType REPORT_TOOLBAR_ALIGN_RIGHT = createGuiActionType(null, "ID_GUIACTION_TYPE.REPORT_TOOLBAR_ALIGN_RIGHT", (AIconType) null, (AMenuActionConfig) null, (APopupActionConfig) null, 150400, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);
  public static final AGuiActionType REPORT_TOOLBAR_BACKGROUND_COLOR = createGuiActionType(null, "ID_GUIACTION_TYPE.REPORT_TOOLBAR_BACKGROUND_COLOR", (AIconType) null, (AMenuActionConfig) null, (APopupActionConfig) null, 150400, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);
  public static final AGuiActionType REPORT_TOOLBAR_BOLD = createGuiActionType(null, "ID_GUIACTION_TYPE.REPORT_TOOLBAR_BOLD", (AIconType) null, (AMenuActionConfig) null, (APopupActionConfig) null, 150400, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);
  public static final AGuiActionType REPORT_TOOLBAR_CELL_BACKGROUND_COLOR = createGuiActionType(null, "ID_GUIACTION_TYPE.REPORT_TOOLBAR_CELL_BACKGROUND_COLOR", (AIconType) null, (AMenuActionConfig) null, (APopupActionConfig) null, 150400, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);
  /**
   * REPORT_TOOLBAR_CURRENT_FUNCTION is the only report toolbar type that is ALWAYS_ALLOWED.
   */
  public static final AGuiActionType REPORT_TOOLBAR_CURRENT_FUNCTION = createGuiActionType(null, "ID_GUIACTION_TYPE.REPORT_TOOLBAR_CURRENT_FUNCTION", (AIconType) null, (AMenuActionConfig) null, (APopupActionConfig) null, 150400, AGlobalStatePattern.ALWAYS_ALLOWED);
  public static final AGuiActionType REPORT_TOOLBAR_FONT_FAMILY = createGuiActionType(null, "ID_GUIACTION_TYPE.REPORT_TOOLBAR_FONT_FAMILY", (AIconType) null, (AMenuActionConfig) null, (APopupActionConfig) null, 150400, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);
  public static final AGuiActionType REPORT_TOOLBAR_FONT_SIZE = createGuiActionType(null, "ID_GUIACTION_TYPE.REPORT_TOOLBAR_FONT_SIZE", (AIconType) null, (AMenuActionConfig) null, (APopupActionConfig) null, 150400, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);
  public static final AGuiActionType REPORT_TOOLBAR_FOREGROUND_COLOR = createGuiActionType(null, "ID_GUIACTION_TYPE.REPORT_TOOLBAR_FOREGROUND_COLOR", (AIconType) null, (AMenuActionConfig) null, (APopupActionConfig) null, 150400, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);
  public static final AGuiActionType REPORT_TOOLBAR_INDENT_DECREASE = createGuiActionType(null, "ID_GUIACTION_TYPE.REPORT_TOOLBAR_INDENT_DECREASE", (AIconType) null, (AMenuActionConfig) null, (APopupActionConfig) null, 150400, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);
  public static final AGuiActionType REPORT_TOOLBAR_INDENT_INCREASE = createGuiActionType(null, "ID_GUIACTION_TYPE.REPORT_TOOLBAR_INDENT_INCREASE", (AIconType) null, (AMenuActionConfig) null, (APopupActionConfig) null, 150400, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);
  public static final AGuiActionType REPORT_TOOLBAR_ITALICS = createGuiActionType(null, "ID_GUIACTION_TYPE.REPORT_TOOLBAR_ITALICS", (AIconType) null, (AMenuActionConfig) null, (APopupActionConfig) null, 150400, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);
  public static final AGuiActionType REPORT_TOOLBAR_STYLESHEETS_EDIT = createGuiActionType(null, "ID_GUIACTION_TYPE.REPORT_TOOLBAR_STYLESHEETS_EDIT", (AIconType) null, AMenuActionConfig.RD_FORMAT_STYLE_SHEET, (APopupActionConfig) null, 150400, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);
  public static final AGuiActionType REPORT_TOOLBAR_STYLESHEETS_SELECTION = createGuiActionType(null, "ID_GUIACTION_TYPE.REPORT_TOOLBAR_STYLESHEETS_SELECTION", (AIconType) null, (AMenuActionConfig) null, (APopupActionConfig) null, 150400, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);
  public static final AGuiActionType REPORT_TOOLBAR_UNDERLINED = createGuiActionType(null, "ID_GUIACTION_TYPE.REPORT_TOOLBAR_UNDERLINED", (AIconType) null, (AMenuActionConfig) null, (APopupActionConfig) null, 150400, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);
  /**
   * REPORT_VIEW_SOURCE and REPORT_SET_AS_TEMPLATE share EVALUATE_REPORTDESIGNER.
   */
  public static final AGuiActionType REPORT_VIEW_SOURCE = createGuiActionType(null, "ID_GUIACTION_TYPE.REPORT_VIEW_SOURCE", AIconType.REPORT_VIEW_SOURCE, AMenuActionConfig.EVALUATE_REPORTDESIGNER, (APopupActionConfig) null, 150400, AGlobalStatePattern.ALWAYS_ALLOWED);
  public static final AGuiActionType RUN_LINK = createGuiActionType(null, "ID_GUIACTION_TYPE.RUN_LINK", (AIconType) null, (AMenuActionConfig) null, (APopupActionConfig) null, 150300, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);
  /**
   * SAVE has both configs and an icon, and EXPRESS_SAVE shares FILE_SAVE as menu config.
   */
  public static final AGuiActionType SAVE = createGuiActionType(null, "ID_GUIACTION_TYPE.SAVE", AIconType.SAVE, AMenuActionConfig.FILE_SAVE, APopupActionConfig.SAVE, 150300, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);
  public static final AGuiActionType SAVEAS_BORULESEDITOR = createGuiActionType(null, "ID_GUIACTION_TYPE.SAVEAS_BORULESEDITOR", (AIconType) null, (AMenuActionConfig) null, APopupActionConfig.SAVEAS_BORULESEDITOR, 150300, AGlobalStatePattern.ALWAYS_ALLOWED);
  public static final AGuiActionType SAVE_BORULESEDITOR = createGuiActionType(null, "ID_GUIACTION_TYPE.SAVE_BORULESEDITOR", (AIconType) null, (AMenuActionConfig) null, APopupActionConfig.SAVE_BORULESEDITOR, 150300, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);
  /**
   * SEARCH and SEARCH_FOR_DESIGNER_POPUP read the same key and icon and share the popup config.
   * The popup variant has no menu config and thus menu section 1100.
   */
  public static final AGuiActionType SEARCH = createGuiActionType(null, "ID_GUIACTION_TYPE.SEARCH", AIconType.SEARCH, AMenuActionConfig.FILE_SEARCH, APopupActionConfig.SEARCH, 150300, AGlobalStatePattern.ALWAYS_ALLOWED);
  /** The search dialog offered in the popup of the designer and the info components. */
  public static final AGuiActionType SEARCH_FOR_DESIGNER_POPUP = createGuiActionType(null, "ID_GUIACTION_TYPE.SEARCH", AIconType.SEARCH, (AMenuActionConfig) null, APopupActionConfig.SEARCH, 150300, AGlobalStatePattern.ALWAYS_ALLOWED);
  public static final AGuiActionType SE_CREATE_SMART_DESIGN = createGuiActionType(null, "ID_GUIACTION_TYPE.SE_CREATE_SMART_DESIGN", (AIconType) null, AMenuActionConfig.SE_CREATE_SMART_DESIGN, APopupActionConfig.SE_CREATE_SMART_DESIGN, 150300, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);
  public static final AGuiActionType SE_INSERT_STRUCTURE = createGuiActionType(null, "ID_GUIACTION_TYPE.SE_INSERT_STRUCTURE", AIconType.SE_INSERT_STRUCTURE, AMenuActionConfig.SE_INSERT_STRUCTURE, APopupActionConfig.SE_INSERT_STRUCTURE, 150300, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);
  public static final AGuiActionType SE_MAINTAIN_STRUCTURE = createGuiActionType(null, "ID_GUIACTION_TYPE.SE_MAINTAIN_STRUCTURE", AIconType.SE_MAINTAIN_STRUCTURE, AMenuActionConfig.SE_MAINTAIN_STRUCTURE, APopupActionConfig.SE_MAINTAIN_STRUCTURE, 150300, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);
  /**
   * The simulation types use toolbar section 150600, and most share SIMULATION_CONTROL as menu
   * config.
   */
  public static final AGuiActionType SIMULATION_ANIMATION_OFF = createGuiActionType(null, "ID_GUIACTION_TYPE.SIMULATION_ANIMATION_OFF", (AIconType) null, AMenuActionConfig.SIMULATION_CONTROL, (APopupActionConfig) null, 150600, AGlobalStatePattern.ALWAYS_ALLOWED);
  public static final AGuiActionType SIMULATION_ANIMATION_ON = createGuiActionType(null, "ID_GUIACTION_TYPE.SIMULATION_ANIMATION_ON", (AIconType) null, AMenuActionConfig.SIMULATION_CONTROL, (APopupActionConfig) null, 150600, AGlobalStatePattern.ALWAYS_ALLOWED);
  public static final AGuiActionType SIMULATION_ANIMATION_SETTINGS = createGuiActionType(null, "ID_GUIACTION_TYPE.SIMULATION_ANIMATION_SETTINGS", (AIconType) null, AMenuActionConfig.SIMULATION_CONTROL, APopupActionConfig.ANIMATION_SETTINGS_SIMULATION, 150600, AGlobalStatePattern.ALWAYS_ALLOWED);
  /**
   * SIMULATION_CLOSE_TAB passes FILE_CLOSE, the menu config of CLOSE_TAB, but unlike CLOSE_TAB it
   * is ALWAYS_ALLOWED.
   */
  public static final AGuiActionType SIMULATION_CLOSE_TAB = createGuiActionType(null, "ID_GUIACTION_TYPE.SIMULATION_CLOSE_TAB", (AIconType) null, AMenuActionConfig.FILE_CLOSE, (APopupActionConfig) null, 150600, AGlobalStatePattern.ALWAYS_ALLOWED);
  public static final AGuiActionType SIMULATION_PAUSE = createGuiActionType(null, "ID_GUIACTION_TYPE.SIMULATION_PAUSE", AIconType.SIMULATION_PAUSE, AMenuActionConfig.SIMULATION_CONTROL, (APopupActionConfig) null, 150600, AGlobalStatePattern.ALWAYS_ALLOWED);
  public static final AGuiActionType SIMULATION_RESET = createGuiActionType(null, "ID_GUIACTION_TYPE.SIMULATION_RESET", AIconType.SIMULATION_RESET, AMenuActionConfig.SIMULATION_CONTROL, (APopupActionConfig) null, 150600, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);
  public static final AGuiActionType SIMULATION_RESUME = createGuiActionType(null, "ID_GUIACTION_TYPE.SIMULATION_RESUME", (AIconType) null, AMenuActionConfig.SIMULATION_CONTROL, (APopupActionConfig) null, 150600, AGlobalStatePattern.ALWAYS_ALLOWED);
  public static final AGuiActionType SIMULATION_RUN = createGuiActionType(null, "ID_GUIACTION_TYPE.SIMULATION_RUN", AIconType.SIMULATION_RUN, AMenuActionConfig.SIMULATION_CONTROL, (APopupActionConfig) null, 150600, AGlobalStatePattern.ALWAYS_ALLOWED);
  /**
   * Saving charts and statistics share SIMULATION_STATISTIC_SAVE and are
   * NOT_ALLOWED_FOR_ESR_AND_ARCHVE.
   */
  public static final AGuiActionType SIMULATION_SAVE_CHARTS = createGuiActionType(null, "ID_GUIACTION_TYPE.SIMULATION_SAVE_CHARTS", (AIconType) null, AMenuActionConfig.SIMULATION_STATISTIC_SAVE, (APopupActionConfig) null, 150600, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);
  public static final AGuiActionType SIMULATION_SPEED_DOWN = createGuiActionType(null, "ID_GUIACTION_TYPE.SIMULATION_SPEED_DOWN", AIconType.SIMULATION_SPEED_DOWN, AMenuActionConfig.SIMULATION_CONTROL, (APopupActionConfig) null, 150600, AGlobalStatePattern.ALWAYS_ALLOWED);
  public static final AGuiActionType SIMULATION_SPEED_UP = createGuiActionType(null, "ID_GUIACTION_TYPE.SIMULATION_SPEED_UP", AIconType.SIMULATION_SPEED_UP, AMenuActionConfig.SIMULATION_CONTROL, (APopupActionConfig) null, 150600, AGlobalStatePattern.ALWAYS_ALLOWED);
  public static final AGuiActionType SIMULATION_STATISTIC_SAVE = createGuiActionType(null, "ID_GUIACTION_TYPE.SIMULATION_STATISTIC_SAVE", (AIconType) null, AMenuActionConfig.SIMULATION_STATISTIC_SAVE, (APopupActionConfig) null, 150600, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);
  public static final AGuiActionType SIMULATION_STATISTIC_SAVE_ALL = createGuiActionType(null, "ID_GUIACTION_TYPE.SIMULATION_STATISTIC_SAVE_ALL", (AIconType) null, AMenuActionConfig.SIMULATION_STATISTIC_SAVE, (APopupActionConfig) null, 150600, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);
  public static final AGuiActionType SIMULATION_STEP = createGuiActionType(null, "ID_GUIACTION_TYPE.SIMULATION_STEP", AIconType.SIMULATION_STEP, AMenuActionConfig.SIMULATION_CONTROL, (APopupActionConfig) null, 150600, AGlobalStatePattern.ALWAYS_ALLOWED);
  public static final AGuiActionType SIMULATION_STOP = createGuiActionType(null, "ID_GUIACTION_TYPE.SIMULATION_STOP", AIconType.SIMULATION_STOP, AMenuActionConfig.SIMULATION_CONTROL, (APopupActionConfig) null, 150600, AGlobalStatePattern.ALWAYS_ALLOWED);
  public static final AGuiActionType SIMULATION_TIME_STEP = createGuiActionType(null, "ID_GUIACTION_TYPE.SIMULATION_TIME_STEP", AIconType.SIMULATION_TIME_STEP, AMenuActionConfig.SIMULATION_CONTROL, (APopupActionConfig) null, 150600, AGlobalStatePattern.ALWAYS_ALLOWED);
  public static final AGuiActionType START_DEMO = createGuiActionType(null, "ID_GUIACTION_TYPE.START_DEMO", (AIconType) null, (AMenuActionConfig) null, APopupActionConfig.DEMOCOMPONENT, 150300, AGlobalStatePattern.ALWAYS_ALLOWED);
  /**
   * Each of these start types pairs a menu config with a popup config, and
   * START_SIMULATION_EXPERIMENT shares the menu config of START_SIMULATION.
   */
  public static final AGuiActionType START_MACRO = createGuiActionType(null, "ID_GUIACTION_TYPE.START_MACRO", AIconType.START_MACRO, AMenuActionConfig.EVALUATE_STARTMACRO, APopupActionConfig.EVALUATE_STARTMACRO, 150300, AGlobalStatePattern.ALWAYS_ALLOWED);
  /**
   * START_MACRO_COMBUTCON has no configs and falls back to section 1100.
   */
  public static final AGuiActionType START_MACRO_COMBUTCON = createGuiActionType(null, "ID_GUIACTION_TYPE.START_MACRO_COMBUTCON", (AIconType) null, (AMenuActionConfig) null, (APopupActionConfig) null, 150300, AGlobalStatePattern.ALWAYS_ALLOWED);
  public static final AGuiActionType START_REPORT = createGuiActionType(null, "ID_GUIACTION_TYPE.START_REPORT", AIconType.START_REPORT, AMenuActionConfig.EVALUATE_STARTREPORT, APopupActionConfig.EVALUATE_STARTREPORT, 150300, AGlobalStatePattern.ALWAYS_ALLOWED);
  public static final AGuiActionType START_SEMANTICCHECK = createGuiActionType(null, "ID_GUIACTION_TYPE.START_SEMANTICCHECK", AIconType.START_SEMANTICCHECK, AMenuActionConfig.EVALUATE_STARTCHECKSEMANTICS, APopupActionConfig.EVALUATE_STARTCKECKSEMANTICS, 150300, AGlobalStatePattern.ALWAYS_ALLOWED);
  public static final AGuiActionType START_SIMULATION = createGuiActionType(null, "ID_GUIACTION_TYPE.START_SIMULATION", AIconType.START_SIMULATION, AMenuActionConfig.EVALUATE_STARTSIMULATION, APopupActionConfig.EVALUATE_STARTSIMULATION, 150300, AGlobalStatePattern.ALWAYS_ALLOWED);
  public static final AGuiActionType START_SIMULATION_EXPERIMENT = createGuiActionType(null, "ID_GUIACTION_TYPE.START_SIMULATION_EXPERIMENT", AIconType.START_SIMULATION_EXPERIMENT, AMenuActionConfig.EVALUATE_STARTSIMULATION, APopupActionConfig.START_SIMULATION_EXPERIMENT, 150300, AGlobalStatePattern.ALWAYS_ALLOWED);
  public static final AGuiActionType START_TRANSFORMATION = createGuiActionType(null, "ID_GUIACTION_TYPE.START_TRANSFORMATION", (AIconType) null, AMenuActionConfig.EVALUATE_STARTTRANSFORMATION, APopupActionConfig.EVALUATE_STARTTRANSFORMATION, 150300, AGlobalStatePattern.ALWAYS_ALLOWED);
  /**
   * UNLOCK and UNLOCK_GROUP pass EDIT_LOCK like LOCK, without a popup config.
   */
  public static final AGuiActionType UNLOCK = createGuiActionType(null, "ID_GUIACTION_TYPE.UNLOCK", (AIconType) null, AMenuActionConfig.EDIT_LOCK, (APopupActionConfig) null, 150300, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);
  public static final AGuiActionType UNLOCK_GROUP = createGuiActionType(null, "ID_GUIACTION_TYPE.UNLOCK_GROUP", (AIconType) null, AMenuActionConfig.EDIT_LOCK, (APopupActionConfig) null, 150300, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);
  public static final AGuiActionType VISIO_IMPORT_VDX = createGuiActionType(null, "ID_GUIACTION_TYPE.VISIO_IMPORT_VDX", (AIconType) null, AMenuActionConfig.FILE_IMPORT_VDX, (APopupActionConfig) null, 150300, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);

  // action types of the dialog (form) editor
  public static final AGuiActionType DIALOGEDITOR_CUT = createGuiActionType(null, "ID_GUIACTION_TYPE.DIALOGEDITOR_CUT", AIconType.CUT, AMenuActionConfig.EDIT_CUT, APopupActionConfig.CUT, 150001, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);
  /**
   * The dialog editor edit types mirror the general cut, copy, paste, delete, undo and redo types,
   * with the same icons, configs, sections and state patterns. Their own resource keys let their
   * texts and shortcuts differ.
   */
  public static final AGuiActionType DIALOGEDITOR_COPY = createGuiActionType(null, "ID_GUIACTION_TYPE.DIALOGEDITOR_COPY", AIconType.COPY, AMenuActionConfig.EDIT_COPY, APopupActionConfig.COPY, 150001, AGlobalStatePattern.ALWAYS_ALLOWED);
  public static final AGuiActionType DIALOGEDITOR_PASTE = createGuiActionType(null, "ID_GUIACTION_TYPE.DIALOGEDITOR_PASTE", AIconType.PASTE, AMenuActionConfig.EDIT_PASTE, APopupActionConfig.PASTE, 150001, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);
  public static final AGuiActionType DIALOGEDITOR_DELETE = createGuiActionType(null, "ID_GUIACTION_TYPE.DIALOGEDITOR_DELETE", AIconType.DELETE, AMenuActionConfig.EDIT_DELETE, APopupActionConfig.DELETE, 150001, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);
  public static final AGuiActionType DIALOGEDITOR_UNDO = createGuiActionType(null, "ID_GUIACTION_TYPE.DIALOGEDITOR_UNDO", AIconType.UNDO, AMenuActionConfig.EDIT_UNDO, (APopupActionConfig) null, 150100, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);
  public static final AGuiActionType DIALOGEDITOR_REDO = createGuiActionType(null, "ID_GUIACTION_TYPE.DIALOGEDITOR_REDO", AIconType.REDO, AMenuActionConfig.EDIT_REDO, (APopupActionConfig) null, 150100, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);
  /**
   * DIALOGEDITOR_EDIT has no configs and uses the edit toolbar section 150001.
   */
  public static final AGuiActionType DIALOGEDITOR_EDIT = createGuiActionType(null, "ID_GUIACTION_TYPE.DIALOGEDITOR_EDIT", (AIconType) null, (AMenuActionConfig) null, (APopupActionConfig) null, 150001, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);
  /**
   * The dialog layout file types use toolbar section 150000. New and open have no menu config and
   * keep section 1100.
   */
  public static final AGuiActionType FILE_NEW_DIALOG_LAYOUT = createGuiActionType(null, "ID_GUIACTION_TYPE.FILE_NEW_DIALOG_LAYOUT", (AIconType) null, (AMenuActionConfig) null, (APopupActionConfig) null, 150000, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);
  public static final AGuiActionType FILE_OPEN_DIALOG_LAYOUT = createGuiActionType(null, "ID_GUIACTION_TYPE.FILE_OPEN_DIALOG_LAYOUT", (AIconType) null, (AMenuActionConfig) null, (APopupActionConfig) null, 150000, AGlobalStatePattern.ALWAYS_ALLOWED);
  public static final AGuiActionType FILE_CLOSE_DIALOG_LAYOUT = createGuiActionType(null, "ID_GUIACTION_TYPE.FILE_CLOSE_DIALOG_LAYOUT", (AIconType) null, AMenuActionConfig.FILE_CLOSE_DIALOG_LAYOUT, (APopupActionConfig) null, 150000, AGlobalStatePattern.ALWAYS_ALLOWED);
  public static final AGuiActionType FILE_SAVE_DIALOG_LAYOUT = createGuiActionType(null, "ID_GUIACTION_TYPE.FILE_SAVE_DIALOG_LAYOUT", (AIconType) null, AMenuActionConfig.FILE_SAVE_DIALOG_LAYOUT, (APopupActionConfig) null, 150000, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);
  public static final AGuiActionType FILE_SAVEAS_DIALOG_LAYOUT = createGuiActionType(null, "ID_GUIACTION_TYPE.FILE_SAVEAS_DIALOG_LAYOUT", (AIconType) null, AMenuActionConfig.FILE_SAVEAS_DIALOG_LAYOUT, (APopupActionConfig) null, 150000, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);
  public static final AGuiActionType FILE_SAVEASGRAPHIC_DIALOG_LAYOUT = createGuiActionType(null, "ID_GUIACTION_TYPE.FILE_SAVEASGRAPHIC_DIALOG_LAYOUT", (AIconType) null, AMenuActionConfig.FILE_SAVEASGRAPHIC_DIALOG_LAYOUT, (APopupActionConfig) null, 150000, AGlobalStatePattern.ALWAYS_ALLOWED);
  public static final AGuiActionType FILE_GENERATE_DIALOG = createGuiActionType(null, "ID_GUIACTION_TYPE.FILE_GENERATE_DIALOG", (AIconType) null, AMenuActionConfig.FILE_GENERATE_DIALOG, (APopupActionConfig) null, 150000, AGlobalStatePattern.ALWAYS_ALLOWED);
  // action types of process automation (deployment, administration, data flow)
  public static final AGuiActionType GOVERNANCE_DP_CLEAR_ALL = createGuiActionType(null, "ID_GUIACTION_TYPE.GOVERNANCE_DP_CLEAR_ALL", (AIconType) null, (AMenuActionConfig) null, (APopupActionConfig) null, 150300, AGlobalStatePattern.ALWAYS_ALLOWED);
  /**
   * The governance types down to GOVERNANCE_PA_UNDEPLOY have no configs, are ALWAYS_ALLOWED and
   * share toolbar section 150300. Every menu or popup action made from them gets section 1100 and
   * depends only on its key for texts and shortcut.
   */
  public static final AGuiActionType GOVERNANCE_DP_DEFINE_EXEC_CONTEXT = createGuiActionType(null, "ID_GUIACTION_TYPE.GOVERNANCE_DP_DEFINE_EXEC_CONTEXT", (AIconType) null, (AMenuActionConfig) null, (APopupActionConfig) null, 150300, AGlobalStatePattern.ALWAYS_ALLOWED);
  public static final AGuiActionType GOVERNANCE_DP_DEFINE_RECURRENCE = createGuiActionType(null, "ID_GUIACTION_TYPE.GOVERNANCE_DP_DEFINE_RECURRENCE", (AIconType) null, (AMenuActionConfig) null, (APopupActionConfig) null, 150300, AGlobalStatePattern.ALWAYS_ALLOWED);
  public static final AGuiActionType GOVERNANCE_DP_DEFINE_SIMULATION_FOR_ACTIVITY = createGuiActionType(null, "ID_GUIACTION_TYPE.GOVERNANCE_DP_DEFINE_SIMULATION_FOR_ACTIVITY", (AIconType) null, (AMenuActionConfig) null, (APopupActionConfig) null, 150300, AGlobalStatePattern.ALWAYS_ALLOWED);
  public static final AGuiActionType GOVERNANCE_DP_DEFINE_SIMULATION_FOR_RESOURCE = createGuiActionType(null, "ID_GUIACTION_TYPE.GOVERNANCE_DP_DEFINE_SIMULATION_FOR_RESOURCE", (AIconType) null, (AMenuActionConfig) null, (APopupActionConfig) null, 150300, AGlobalStatePattern.ALWAYS_ALLOWED);
  public static final AGuiActionType GOVERNANCE_DP_DEPLOY = createGuiActionType(null, "ID_GUIACTION_TYPE.GOVERNANCE_DP_DEPLOY", (AIconType) null, (AMenuActionConfig) null, (APopupActionConfig) null, 150300, AGlobalStatePattern.ALWAYS_ALLOWED);
  public static final AGuiActionType GOVERNANCE_DP_DEPLOY_ORGCHART = createGuiActionType(null, "ID_GUIACTION_TYPE.GOVERNANCE_DP_DEPLOY_ORGCHART", (AIconType) null, (AMenuActionConfig) null, (APopupActionConfig) null, 150300, AGlobalStatePattern.ALWAYS_ALLOWED);
  public static final AGuiActionType GOVERNANCE_DP_DETAILS = createGuiActionType(null, "ID_GUIACTION_TYPE.GOVERNANCE_DP_DETAILS", (AIconType) null, (AMenuActionConfig) null, (APopupActionConfig) null, 150300, AGlobalStatePattern.ALWAYS_ALLOWED);
  public static final AGuiActionType GOVERNANCE_DP_NAVIGATE = createGuiActionType(null, "ID_GUIACTION_TYPE.GOVERNANCE_DP_NAVIGATE", (AIconType) null, (AMenuActionConfig) null, (APopupActionConfig) null, 150300, AGlobalStatePattern.ALWAYS_ALLOWED);
  public static final AGuiActionType GOVERNANCE_DP_REMOVE_RECURRENCE = createGuiActionType(null, "ID_GUIACTION_TYPE.GOVERNANCE_DP_REMOVE_RECURRENCE", (AIconType) null, (AMenuActionConfig) null, (APopupActionConfig) null, 150300, AGlobalStatePattern.ALWAYS_ALLOWED);
  public static final AGuiActionType GOVERNANCE_DP_RUN_PROCESS_DLG = createGuiActionType(null, "ID_GUIACTION_TYPE.GOVERNANCE_DP_RUN_PROCESS_DLG", (AIconType) null, (AMenuActionConfig) null, (APopupActionConfig) null, 150300, AGlobalStatePattern.ALWAYS_ALLOWED);
  public static final AGuiActionType GOVERNANCE_DP_RUN_SIMULATION_DLG = createGuiActionType(null, "ID_GUIACTION_TYPE.GOVERNANCE_DP_RUN_SIMULATION_DLG", (AIconType) null, (AMenuActionConfig) null, (APopupActionConfig) null, 150300, AGlobalStatePattern.ALWAYS_ALLOWED);
  public static final AGuiActionType GOVERNANCE_EDIT_CONSTANT = createGuiActionType(null, "ID_GUIACTION_TYPE.GOVERNANCE_EDIT_CONSTANT", (AIconType) null, (AMenuActionConfig) null, (APopupActionConfig) null, 150300, AGlobalStatePattern.ALWAYS_ALLOWED);
  public static final AGuiActionType GOVERNANCE_EDIT_VARIABLE = createGuiActionType(null, "ID_GUIACTION_TYPE.GOVERNANCE_EDIT_VARIABLE", (AIconType) null, (AMenuActionConfig) null, (APopupActionConfig) null, 150300, AGlobalStatePattern.ALWAYS_ALLOWED);
  public static final AGuiActionType GOVERNANCE_PA_CLEAR_CONSOLE = createGuiActionType(null, "ID_GUIACTION_TYPE.GOVERNANCE_PA_CLEAR_CONSOLE", (AIconType) null, (AMenuActionConfig) null, (APopupActionConfig) null, 150300, AGlobalStatePattern.ALWAYS_ALLOWED);
  public static final AGuiActionType GOVERNANCE_PA_HISTORY_GO_TO_DIAGRAM_VIEW = createGuiActionType(null, "ID_GUIACTION_TYPE.GOVERNANCE_PA_HISTORY_GO_TO_DIAGRAM_VIEW", (AIconType) null, (AMenuActionConfig) null, (APopupActionConfig) null, 150300, AGlobalStatePattern.ALWAYS_ALLOWED);
  public static final AGuiActionType GOVERNANCE_PA_HISTORY_INPUT_ACTIVITY_CREATORS_GO_TO = createGuiActionType(null, "ID_GUIACTION_TYPE.GOVERNANCE_PA_HISTORY_INPUT_ACTIVITY_CREATORS_GO_TO", (AIconType) null, (AMenuActionConfig) null, (APopupActionConfig) null, 150300, AGlobalStatePattern.ALWAYS_ALLOWED);
  public static final AGuiActionType GOVERNANCE_PA_HISTORY_RESTART = createGuiActionType(null, "ID_GUIACTION_TYPE.GOVERNANCE_PA_HISTORY_RESTART", (AIconType) null, (AMenuActionConfig) null, (APopupActionConfig) null, 150300, AGlobalStatePattern.ALWAYS_ALLOWED);
  public static final AGuiActionType GOVERNANCE_PA_HISTORY_RESTART_AND_RECALCULATE = createGuiActionType(null, "ID_GUIACTION_TYPE.GOVERNANCE_PA_HISTORY_RESTART_AND_RECALCULATE", (AIconType) null, (AMenuActionConfig) null, (APopupActionConfig) null, 150300, AGlobalStatePattern.ALWAYS_ALLOWED);
  public static final AGuiActionType GOVERNANCE_PA_HISTORY_RETRY = createGuiActionType(null, "ID_GUIACTION_TYPE.GOVERNANCE_PA_HISTORY_RETRY", (AIconType) null, (AMenuActionConfig) null, (APopupActionConfig) null, 150300, AGlobalStatePattern.ALWAYS_ALLOWED);
  public static final AGuiActionType GOVERNANCE_PA_MONITOR_GOTO_INSTANCE = createGuiActionType(null, "ID_GUIACTION_TYPE.GOVERNANCE_PA_MONITOR_GOTO_INSTANCE", (AIconType) null, (AMenuActionConfig) null, (APopupActionConfig) null, 150300, AGlobalStatePattern.ALWAYS_ALLOWED);
  public static final AGuiActionType GOVERNANCE_PA_MONITOR_GOTO_VERSION_OF_INSTANCE = createGuiActionType(null, "ID_GUIACTION_TYPE.GOVERNANCE_PA_MONITOR_GOTO_VERSION_OF_INSTANCE", (AIconType) null, (AMenuActionConfig) null, (APopupActionConfig) null, 150300, AGlobalStatePattern.ALWAYS_ALLOWED);
  public static final AGuiActionType GOVERNANCE_PA_RESUME = createGuiActionType(null, "ID_GUIACTION_TYPE.GOVERNANCE_PA_RESUME", (AIconType) null, (AMenuActionConfig) null, (APopupActionConfig) null, 150300, AGlobalStatePattern.ALWAYS_ALLOWED);
  public static final AGuiActionType GOVERNANCE_PA_RUN = createGuiActionType(null, "ID_GUIACTION_TYPE.GOVERNANCE_PA_RUN", (AIconType) null, (AMenuActionConfig) null, (APopupActionConfig) null, 150300, AGlobalStatePattern.ALWAYS_ALLOWED);
  public static final AGuiActionType GOVERNANCE_PA_SET_RECURRENCE = createGuiActionType(null, "ID_GUIACTION_TYPE.GOVERNANCE_PA_SET_RECURRENCE", (AIconType) null, (AMenuActionConfig) null, (APopupActionConfig) null, 150300, AGlobalStatePattern.ALWAYS_ALLOWED);
  public static final AGuiActionType GOVERNANCE_PA_SKIP_ACTIVITY = createGuiActionType(null, "ID_GUIACTION_TYPE.GOVERNANCE_PA_SKIP_ACTIVITY", (AIconType) null, (AMenuActionConfig) null, (APopupActionConfig) null, 150300, AGlobalStatePattern.ALWAYS_ALLOWED);
  public static final AGuiActionType GOVERNANCE_PA_START_RECURRENCE = createGuiActionType(null, "ID_GUIACTION_TYPE.GOVERNANCE_PA_START_RECURRENCE", (AIconType) null, (AMenuActionConfig) null, (APopupActionConfig) null, 150300, AGlobalStatePattern.ALWAYS_ALLOWED);
  public static final AGuiActionType GOVERNANCE_PA_STOP_RECURRENCE = createGuiActionType(null, "ID_GUIACTION_TYPE.GOVERNANCE_PA_STOP_RECURRENCE", (AIconType) null, (AMenuActionConfig) null, (APopupActionConfig) null, 150300, AGlobalStatePattern.ALWAYS_ALLOWED);
  public static final AGuiActionType GOVERNANCE_PA_SUSPEND = createGuiActionType(null, "ID_GUIACTION_TYPE.GOVERNANCE_PA_SUSPEND", (AIconType) null, (AMenuActionConfig) null, (APopupActionConfig) null, 150300, AGlobalStatePattern.ALWAYS_ALLOWED);
  public static final AGuiActionType GOVERNANCE_PA_TERMINATE = createGuiActionType(null, "ID_GUIACTION_TYPE.GOVERNANCE_PA_TERMINATE", (AIconType) null, (AMenuActionConfig) null, (APopupActionConfig) null, 150300, AGlobalStatePattern.ALWAYS_ALLOWED);
  public static final AGuiActionType GOVERNANCE_PA_UNDEPLOY = createGuiActionType(null, "ID_GUIACTION_TYPE.GOVERNANCE_PA_UNDEPLOY", (AIconType) null, (AMenuActionConfig) null, (APopupActionConfig) null, 150300, AGlobalStatePattern.ALWAYS_ALLOWED);
  /**
   * The diagram zoom types use toolbar section 150200. The in and out variants reuse the icons and
   * menu configs of ZOOM_IN and ZOOM_OUT, while window, original and BPMN view have none.
   */
  public static final AGuiActionType GOVERNANCE_TA_DIAGRAM_ZOOM_IN = createGuiActionType(null, "ID_GUIACTION_TYPE.GOVERNANCE_TA_DIAGRAM_ZOOM_IN", AIconType.ZOOM_IN, AMenuActionConfig.VIEW_ZOOMIN, (APopupActionConfig) null, 150200, AGlobalStatePattern.ALWAYS_ALLOWED);
  public static final AGuiActionType GOVERNANCE_TA_DIAGRAM_ZOOM_OUT = createGuiActionType(null, "ID_GUIACTION_TYPE.GOVERNANCE_TA_DIAGRAM_ZOOM_OUT", AIconType.ZOOM_OUT, AMenuActionConfig.VIEW_ZOOMOUT, (APopupActionConfig) null, 150200, AGlobalStatePattern.ALWAYS_ALLOWED);
  public static final AGuiActionType GOVERNANCE_TA_DIAGRAM_ZOOM_WINDOW = createGuiActionType(null, "ID_GUIACTION_TYPE.GOVERNANCE_TA_DIAGRAM_ZOOM_WINDOW", (AIconType) null, (AMenuActionConfig) null, (APopupActionConfig) null, 150200, AGlobalStatePattern.ALWAYS_ALLOWED);
  public static final AGuiActionType GOVERNANCE_TA_DIAGRAM_ZOOM_ORIGINAL = createGuiActionType(null, "ID_GUIACTION_TYPE.GOVERNANCE_TA_DIAGRAM_ZOOM_ORIGINAL", (AIconType) null, (AMenuActionConfig) null, (APopupActionConfig) null, 150200, AGlobalStatePattern.ALWAYS_ALLOWED);
  public static final AGuiActionType GOVERNANCE_TA_DIAGRAM_SHOW_BPMN = createGuiActionType(null, "ID_GUIACTION_TYPE.GOVERNANCE_TA_DIAGRAM_SHOW_BPMN", (AIconType) null, (AMenuActionConfig) null, (APopupActionConfig) null, 150200, AGlobalStatePattern.ALWAYS_ALLOWED);

  /**
   * Resource key prefix, null for the types built only with a fixed shortcut.
   */
  private String m_psKey = null;
  /**
   * Shared by every caller of this constant and replaced on each create call. The protected
   * getters read whatever was stored last.
   */
  private IResourceBundle m_resourceBundle = null;
  private AIconType m_iconType = null;
  /**
   * Null for every constant in this class.
   */
  private AGuiActionOperation m_operation = null;
  /**
   * Starts null for bundle-driven types and is filled once by prepareKeyStroke. Once non-null it
   * never changes, so the first bundle that yields a parsable shortcut fixes it for all later
   * callers, whatever bundle they pass.
   */
  private KeyStroke m_keyStroke = null;
  /**
   * The main constructor always overwrites this initial value, since field initializers run before
   * its body.
   */
  private int m_iMenuSection = 1100;
  /**
   * The final fields are fixed by the main constructor and read by every create method.
   */
  private final int m_toolBarSection;
  private final APopupActionConfig m_popupActionConfig;
  private final AMenuActionConfig m_menuActionConfig;
  private final AGlobalStatePattern m_globalStatePatternPattern;

  /**
   * Shared by createMenuAction and createPopupMenuAction, which differ only in the config they
   * pass. The action takes name, icon, tooltip, mnemonic and menu section from this constant.
   */
  private AGuiAction createAction(IOperationHandler handler, AGuiActionConfig actionConfig, ActionID action)
  {
    prepareKeyStroke();

    // The key stroke is given to the constructor and set again on line 458; both use the value
    // cached by prepareKeyStroke.
    AGuiAction a_action = new AGuiAction(getName(), getIcon(), getToolTipText(), getMnemonic(), m_iMenuSection,
        AGuiActionState.ACTIVE,
        m_keyStroke);
    
    if (action != null)
    {
      a_action.setActionID(action);
    }
    a_action.setGuiActionOperation(m_operation);
    a_action.setHandler(handler);
    a_action.setAccelerator(m_keyStroke);
    a_action.setGlobalStatePattern(m_globalStatePatternPattern);

    // A non-null config is handed over in place of the section, so only a null config makes the
    // menu section the GUI section explicitly.
    if (actionConfig != null)
      a_action.setActionConfig(actionConfig);
    else
      a_action.setGuiSection(m_iMenuSection);

    return a_action;
  }

  /**
   * Builds the action around the caller's menu item and sets each property separately instead of
   * through the full constructor. The icon goes straight onto the menu item.
   */
  private AGuiAction createOwnMenuItemAction(IOperationHandler handler, AGuiActionConfig actionConfig, ActionID action,
      JMenuItem menuItem)
  {
      prepareKeyStroke();

      (menuItem).setIcon(getIcon());
      
      AGuiAction a_action = new AGuiAction(menuItem, getToolTipText(), m_keyStroke);
      a_action.setName(getName());
      a_action.setMnemonic(getMnemonic());
      // The section set here is set again to the same value below when the config is null, and a
      // non-null config is added on top of it.
      a_action.setGuiSection(m_iMenuSection);
      a_action.setState(AGuiActionState.ACTIVE);

      if (action != null)
      {
        a_action.setActionID(action);
      }
      a_action.setGuiActionOperation(m_operation);
      a_action.setHandler(handler);
      a_action.setAccelerator(m_keyStroke);
      a_action.setGlobalStatePattern(m_globalStatePatternPattern);

      if (actionConfig != null)
        a_action.setActionConfig(actionConfig);
      else
        a_action.setGuiSection(m_iMenuSection);

      // Attached last, so Swing's setAction configures the menu item from a fully populated
      // action, after which the item follows the action's property changes.
      menuItem.setAction(a_action);

      return a_action;
  }

  /**
   * Resolves the shortcut from the stored bundle only while none is cached. A type with a fixed
   * shortcut therefore never consults the bundle, and later calls do no lookup. A null result
   * stays uncached and is tried again on the next create call.
   */
  private void prepareKeyStroke()
  {
    if (m_keyStroke == null)
    {
      m_keyStroke = getKeyStroke();
      // Only non-null strokes are added, so the set fills up as types create their first actions.
      if (m_keyStroke != null)
      {
        KEY_STROKE_SET.add(m_keyStroke);
      }
    }
  }

}
