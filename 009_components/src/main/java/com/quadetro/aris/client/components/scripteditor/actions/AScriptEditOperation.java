/*
 * Defines the script editor's catalogue of editor actions as shared static constants. A few are
 * AUniformOperation instances built from a generic AGuiActionType. The rest are
 * AScriptEditOperation instances, each carrying an id, a name string, an optional icon, optional
 * menu and popup configs, a context number and an optional GUI test id. All constants are built
 * during class initialization, and each construction asks AAcceleratorHandler for the accelerator
 * of its id before passing everything to AOperation. The ids of both kinds together cover 0 to 161
 * with none repeated, so the id alone decides which accelerator an operation receives. The test id
 * is the only per-instance state this class adds, and the getBundle override directs resource
 * lookups to the script editor bundle.
 */
package com.quadetro.aris.client.components.scripteditor.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiActionType;
import com.quadetro.aris.client.common.gui.actions.AMenuActionConfig;
import com.quadetro.aris.client.common.gui.actions.APopupActionConfig;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.components.basecomponents.reportbase.actions.AOperation;
import com.quadetro.aris.client.components.basecomponents.reportbase.actions.AUniformOperation;
import com.quadetro.aris.client.components.scripteditor.logic.AAcceleratorHandler;
import com.quadetro.aris.client.components.scripteditor.properties.AScriptEditorBundle;
import com.quadetro.aris.client.components.scripteditor.testid.AScriptEditorMenuID;
import com.quadetro.framework.testframework.ActionID;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

/**
 * operation collection for the script editor
 */
public class AScriptEditOperation extends AOperation
{
	/**
	 * GUI test identifier for this operation. It is null for every constant that passes null as
	 * the last constructor argument, which is most of them. The constants are shared statics and
	 * the setter is public, so a later setGuiTestId call changes the value seen by every holder of
	 * that constant.
	 */
	private ActionID m_guiTestId;

	// --- global operations, equal to all others
	public static final AUniformOperation CUT = new AUniformOperation(0, AGuiActionType.CUT);
	/**
	 * Uniform operations get only an id and an AGuiActionType here, with no name, icon, menu
	 * config or context number. Their ids (0 to 3, 10 to 12, 15, 19, 21, 22 and 139) are the gaps
	 * in the AScriptEditOperation numbering below, so both kinds together use each id from 0 to
	 * 161 exactly once.
	 */
	public static final AUniformOperation COPY = new AUniformOperation(1, AGuiActionType.COPY);
	public static final AUniformOperation DELETE = new AUniformOperation(2, AGuiActionType.DELETE);
	public static final AUniformOperation PASTE = new AUniformOperation(3, AGuiActionType.PASTE);
	public static final AUniformOperation NEW = new AUniformOperation(10, AGuiActionType.NEW_SCRIPT);
	public static final AUniformOperation OPEN = new AUniformOperation(11, AGuiActionType.OPEN);
	public static final AUniformOperation REFRESH = new AUniformOperation(12, AGuiActionType.REFRESH);
	public static final AUniformOperation SAVE = new AUniformOperation(15, AGuiActionType.SAVE);	
	public static final AUniformOperation PRINT = new AUniformOperation(19, AGuiActionType.PRINT);	
	public static final AUniformOperation UNDO = new AUniformOperation(21, AGuiActionType.UNDO);
	public static final AUniformOperation REDO = new AUniformOperation(22, AGuiActionType.REDO);	
	/**
	 * PROPERTIES takes id 139, between NEXT (138) and DEBUG_RUN (140). Any new operation of either
	 * kind needs an id not used here, the next free one being 162. The constructor's accelerator
	 * lookup is keyed by the id alone, so two operations sharing an id would receive the same
	 * accelerator.
	 */
	public static final AUniformOperation PROPERTIES = new AUniformOperation(139, AGuiActionType.PROPERTIES);
	
	// --- specialized operations, named with respect to the local action
	// simulating the global search dialog
	public static final AScriptEditOperation SEARCH = new AScriptEditOperation(112, "ID_GUIACTION_TYPE.SEARCH", AIconType.SEARCH_IN_DOCUMENT, "Ctrl F", AMenuActionConfig.EDIT_SEARCHTEXT, null, 150300, null);
		
	/**
	 * Marker operations all use the MARKER icon and context 150050, and none has a menu config,
	 * popup config or test id. As for every constant, the accelerator handed to AOperation is
	 * looked up by id (4 for ADD_MARKER) in AAcceleratorHandler.
	 */
	public static final AScriptEditOperation ADD_MARKER = new AScriptEditOperation(4, "add_marker", AIconType.MARKER, "Ctrl F11", null, null, 150050, null);
	/**
	 * GOTO_MARKER and REMOVE_ALL_MARKERS (id 9) pass an empty shortcut string, unlike the other
	 * four marker operations.
	 */
	public static final AScriptEditOperation GOTO_MARKER = new AScriptEditOperation(5, "goto_marker", AIconType.MARKER, "", null, null, 150050, null);
	public static final AScriptEditOperation NEXT_MARKER = new AScriptEditOperation(6, "next_marker", AIconType.MARKER, "F11", null, null, 150050, null);
	public static final AScriptEditOperation PREV_MARKER = new AScriptEditOperation(7, "prev_marker", AIconType.MARKER, "Shift F11", null, null, 150050, null);
	public static final AScriptEditOperation REMOVE_MARKER = new AScriptEditOperation(8, "remove_marker", AIconType.MARKER, "Alt F11", null, null, 150050, null);
	public static final AScriptEditOperation REMOVE_ALL_MARKERS = new AScriptEditOperation(9, "remove_all_markers", AIconType.MARKER, "", null, null, 150050, null);

	/**
	 * File operations have no icon and use context 150050. CLOSE, CLOSEALL, SAVEAS and SAVE_ALL
	 * are the only constants in the class with both a popup config and a test id set.
	 */
	public static final AScriptEditOperation CLOSE = new AScriptEditOperation(13, "close_script", null, "", AMenuActionConfig.FILE_CLOSE, APopupActionConfig.CLOSE, 150050, AScriptEditorMenuID.FILE_CLOSE_ID);
	public static final AScriptEditOperation CLOSEALL = new AScriptEditOperation(14, "close_all", null, "Ctrl Shift F4", AMenuActionConfig.FILE_CLOSEALL, APopupActionConfig.CLOSE_ALL, 150050, AScriptEditorMenuID.FILE_CLOSEALL_ID);
	public static final AScriptEditOperation SAVEAS = new AScriptEditOperation(16, "save_as", null, "", AMenuActionConfig.FILE_SAVE_AS, APopupActionConfig.SAVE_AS, 150050, AScriptEditorMenuID.FILE_SAVEAS_ID);
	/**
	 * SAVECOPYAS passes null for menu config, popup config and test id, so nothing in this class
	 * places it in a menu or popup.
	 */
	public static final AScriptEditOperation SAVECOPYAS = new AScriptEditOperation(17, "save_a_copy_as", null, "", null, null, 150050, null);
	/**
	 * SAVE_ALL uses the popup entry APopupActionConfig.SAVE, while SAVE itself is a uniform
	 * operation that is given no popup config here.
	 */
	public static final AScriptEditOperation SAVE_ALL = new AScriptEditOperation(18, "save_all", null, "", AMenuActionConfig.FILE_SAVEALL, APopupActionConfig.SAVE, 150050, AScriptEditorMenuID.FILE_SAVEALL_ID);
	/**
	 * PAGESETUP is the only file operation with an icon, and it has a menu config only.
	 */
	public static final AScriptEditOperation PAGESETUP = new AScriptEditOperation(20, "page_setup", AIconType.PAGE_SETUP, "", AMenuActionConfig.FILE_PAGESETUP, null, 150050, null);

	/**
	 * Selection operations use context 150300, the same value as SEARCH, PREVIOUS/NEXT, the debug
	 * group and the string-table group. The caret, editing and view operations from id 55 to 136
	 * use 150200 instead.
	 */
	public static final AScriptEditOperation SELECT_ALL = new AScriptEditOperation(23, "select_all", null, "", AMenuActionConfig.EDIT_SELECT_SELECTALL, APopupActionConfig.SELECT_SELECTALL, 150300, null);
	/**
	 * SELECT_BLOCK and SELECT_PARAGRAPH both reference the popup entry SELECT_ALLOFTYPE, so a
	 * change to that entry affects both operations.
	 */
	public static final AScriptEditOperation SELECT_BLOCK = new AScriptEditOperation(24, "select_block", null, "", AMenuActionConfig.EDIT_SELECT_SELECTCODEBLOCK, APopupActionConfig.SELECT_ALLOFTYPE, 150300, null);
	/**
	 * From SELECT_FOLD up to SELECT_WHITESPACE_END (id 50), every selection operation passes null
	 * for both its menu and popup configs.
	 */
	public static final AScriptEditOperation SELECT_FOLD = new AScriptEditOperation(25, "select_fold", null, "", null, null, 150300, null);
	public static final AScriptEditOperation SELECT_HOME = new AScriptEditOperation(26, "select_home", null, "", null, null, 150300, null);
	public static final AScriptEditOperation SELECT_END = new AScriptEditOperation(27, "select_end", null, "", null, null, 150300, null);
	public static final AScriptEditOperation SELECT_LINE = new AScriptEditOperation(28, "select_line", null, "", null, null, 150300, null);
	public static final AScriptEditOperation SELECT_PARAGRAPH = new AScriptEditOperation(29, "select_paragraph", null, "", AMenuActionConfig.EDIT_SELECT_SELECTPARAGRAPH, APopupActionConfig.SELECT_ALLOFTYPE, 150300, null);
	public static final AScriptEditOperation SELECT_WORD = new AScriptEditOperation(30, "select_word", null, "", null, null, 150300, null);
	public static final AScriptEditOperation SELECT_DOCUMENT_HOME = new AScriptEditOperation(31, "select_document_home", null, "", null, null, 150300, null);
	public static final AScriptEditOperation SELECT_DOCUMENT_END = new AScriptEditOperation(32, "select_document_end", null, "", null, null, 150300, null);
	public static final AScriptEditOperation SELECT_LINE_HOME = new AScriptEditOperation(33, "select_line_home", null, "", null, null, 150300, null);
	public static final AScriptEditOperation SELECT_LINE_END = new AScriptEditOperation(34, "select_line_end", null, "", null, null, 150300, null);
	public static final AScriptEditOperation SELECT_PREV_BRACKET = new AScriptEditOperation(35, "select_prev_bracket", null, "", null, null, 150300, null);
	public static final AScriptEditOperation SELECT_NEXT_BRACKET = new AScriptEditOperation(36, "select_next_bracket", null, "", null, null, 150300, null);
	public static final AScriptEditOperation SELECT_NEXT_CHAR = new AScriptEditOperation(37, "select_next_char", null, "", null, null, 150300, null);
	public static final AScriptEditOperation SELECT_PREV_CHAR = new AScriptEditOperation(38, "select_prev_char", null, "", null, null, 150300, null);
	public static final AScriptEditOperation SELECT_NEXT_LINE = new AScriptEditOperation(39, "select_next_line", null, "", null, null, 150300, null);
	public static final AScriptEditOperation SELECT_PREV_LINE = new AScriptEditOperation(40, "select_prev_line", null, "", null, null, 150300, null);
	public static final AScriptEditOperation SELECT_NEXT_WORD = new AScriptEditOperation(41, "select_next_word", null, "", null, null, 150300, null);
	public static final AScriptEditOperation SELECT_NEXT_WORD_STD = new AScriptEditOperation(42, "select_next_word_std", null, "", null, null, 150300, null);
	public static final AScriptEditOperation SELECT_PREV_WORD = new AScriptEditOperation(43, "select_prev_word", null, "", null, null, 150300, null);
	public static final AScriptEditOperation SELECT_PREV_WORD_STD = new AScriptEditOperation(44, "select_prev_word_std", null, "", null, null, 150300, null);
	public static final AScriptEditOperation SELECT_NEXT_PAGE = new AScriptEditOperation(45, "select_next_page", null, "", null, null, 150300, null);
	public static final AScriptEditOperation SELECT_PREV_PAGE = new AScriptEditOperation(46, "select_prev_page", null, "", null, null, 150300, null);
	public static final AScriptEditOperation SELECT_VISIBLE_HOME = new AScriptEditOperation(47, "select_visible_home", null, "", null, null, 150300, null);
	public static final AScriptEditOperation SELECT_VISIBLE_END = new AScriptEditOperation(48, "select_visible_end", null, "", null, null, 150300, null);
	public static final AScriptEditOperation SELECT_WHITESPACE_HOME = new AScriptEditOperation(49, "select_whitespace_home", null, "", null, null, 150300, null);
	public static final AScriptEditOperation SELECT_WHITESPACE_END = new AScriptEditOperation(50, "select_whitespace_end", null, "", null, null, 150300, null);
	/**
	 * Of the remaining operations in this block, INVERT_SELECTION and GOTO_LINE have both a menu
	 * and a popup config, while SELECT_NONE and COMPLETE_WORD have a menu config only.
	 */
	public static final AScriptEditOperation INVERT_SELECTION = new AScriptEditOperation(51, "invert_selection", null, "", AMenuActionConfig.EDIT_SELECT_INVERTSELECTION, APopupActionConfig.SELECT_INVERTSELECTION, 150300, null);
	public static final AScriptEditOperation SELECT_NONE = new AScriptEditOperation(52, "select_none", null, "", AMenuActionConfig.EDIT_SELECT_REMOVESELECTION, null, 150300, null);	
	/**
	 * COMPLETE_WORD is placed in this block and shares its context 150300, although its menu
	 * config sits under the edit menu like the others.
	 */
	public static final AScriptEditOperation COMPLETE_WORD = new AScriptEditOperation(53, "complete_word", null, "", AMenuActionConfig.EDIT_COMPLETEWORD, null, 150300, null);	
	public static final AScriptEditOperation GOTO_LINE = new AScriptEditOperation(54, "goto_line", null, "", AMenuActionConfig.EDIT_GOTO_LINE, APopupActionConfig.GOTO_LINE, 150300, null);

	/**
	 * Caret movement, deletion, indentation, folding, search stepping, scrolling, splitting,
	 * toggling and help, from id 55 to 136, all use context 150200. SEARCH (112) is the one
	 * exception in that range. Most of these operations have neither a menu nor a popup config.
	 */
	public static final AScriptEditOperation CENTER_CARET = new AScriptEditOperation(55, "center_caret", null, "", null, null, 150200, null);
	public static final AScriptEditOperation DOCUMENT_END = new AScriptEditOperation(56, "document_end", null, "", null, null, 150200, null);
	public static final AScriptEditOperation DOCUMENT_HOME = new AScriptEditOperation(57, "document_home", null, "", null, null, 150200, null);
	public static final AScriptEditOperation HOME = new AScriptEditOperation(58, "home", null, "", null, null, 150200, null);
	public static final AScriptEditOperation END = new AScriptEditOperation(59, "end", null, "", null, null, 150200, null);
	public static final AScriptEditOperation LINE_END = new AScriptEditOperation(60, "line_end", null, "", null, null, 150200, null);
	public static final AScriptEditOperation LINE_HOME = new AScriptEditOperation(61, "line_home", null, "", null, null, 150200, null);
	/**
	 * MATCH_BRACKET, PREV_BRACKET and NEXT_BRACKET are the movement operations tied to the edit
	 * goto menu configs. The plain caret moves around them have none.
	 */
	public static final AScriptEditOperation MATCH_BRACKET = new AScriptEditOperation(62, "match_bracket", null, "", AMenuActionConfig.EDIT_GOTO_MATCHINGBRACKET, null, 150200, null);
	public static final AScriptEditOperation PREV_BRACKET = new AScriptEditOperation(63, "prev_bracket", null, "", AMenuActionConfig.EDIT_GOTO_PREVIOUSBRACKET, null, 150200, null);
	public static final AScriptEditOperation NEXT_BRACKET = new AScriptEditOperation(64, "next_bracket", null, "", AMenuActionConfig.EDIT_GOTO_NEXTBRACKET, null, 150200, null);
	public static final AScriptEditOperation PREV_CHAR = new AScriptEditOperation(65, "prev_char", null, "", null, null, 150200, null);
	public static final AScriptEditOperation NEXT_CHAR = new AScriptEditOperation(66, "next_char", null, "", null, null, 150200, null);
	public static final AScriptEditOperation PREV_FOLD = new AScriptEditOperation(67, "prev_fold", null, "", null, null, 150200, null);
	public static final AScriptEditOperation PARENT_FOLD = new AScriptEditOperation(68, "parent_fold", null, "", null, null, 150200, null);
	public static final AScriptEditOperation NEXT_FOLD = new AScriptEditOperation(69, "next_fold", null, "", null, null, 150200, null);
	public static final AScriptEditOperation PREV_LINE = new AScriptEditOperation(70, "prev_line", null, "", null, null, 150200, null);
	public static final AScriptEditOperation NEXT_LINE = new AScriptEditOperation(71, "next_line", null, "", null, null, 150200, null);
	public static final AScriptEditOperation PREV_PAGE = new AScriptEditOperation(72, "prev_page", null, "", null, null, 150200, null);
	public static final AScriptEditOperation NEXT_PAGE = new AScriptEditOperation(73, "next_page", null, "", null, null, 150200, null);
	public static final AScriptEditOperation NEXT_PARAGRAPH = new AScriptEditOperation(74, "next_paragraph", null, "", null, null, 150200, null);
	public static final AScriptEditOperation NEXT_TEXTAREA = new AScriptEditOperation(75, "next_textarea", null, "", null, null, 150200, null);
	public static final AScriptEditOperation NEXT_WORD = new AScriptEditOperation(76, "next_word", null, "", null, null, 150200, null);
	public static final AScriptEditOperation NEXT_WORD_STD = new AScriptEditOperation(77, "next_word_std", null, "", null, null, 150200, null);
	public static final AScriptEditOperation PREV_PARAGRAPH = new AScriptEditOperation(78, "prev_paragraph", null, "", null, null, 150200, null);
	public static final AScriptEditOperation PREV_TEXTAREA = new AScriptEditOperation(79, "prev_textarea", null, "", null, null, 150200, null);
	public static final AScriptEditOperation PREV_WORD = new AScriptEditOperation(80, "prev_word", null, "", null, null, 150200, null);
	public static final AScriptEditOperation PREV_WORD_STD = new AScriptEditOperation(81, "prev_word_std", null, "", null, null, 150200, null);
	/**
	 * Deletion operations from BACKSPACE to DELETE_WORD (ids 82 to 88) have no menu config, popup
	 * config or test id.
	 */
	public static final AScriptEditOperation BACKSPACE = new AScriptEditOperation(82, "backspace", null, "", null, null, 150200, null);
	public static final AScriptEditOperation BACKSPACE_WORD = new AScriptEditOperation(83, "backspace_word", null, "", null, null, 150200, null);
	public static final AScriptEditOperation DELETE_END_LINE = new AScriptEditOperation(84, "delete_end_line", null, "", null, null, 150200, null);
	public static final AScriptEditOperation DELETE_LINE = new AScriptEditOperation(85, "delete_line", null, "", null, null, 150200, null);
	public static final AScriptEditOperation DELETE_PARAGRAPH = new AScriptEditOperation(86, "delete_paragraph", null, "", null, null, 150200, null);
	public static final AScriptEditOperation DELETE_START_LINE = new AScriptEditOperation(87, "delete_start_line", null, "", null, null, 150200, null);
	public static final AScriptEditOperation DELETE_WORD = new AScriptEditOperation(88, "delete_word", null, "", null, null, 150200, null);
	/**
	 * FORMAT_PARAGRAPH and INDENT_LINES both reference EDIT_INDENT_SELECTEDROWS, so one menu
	 * config is shared by two operation ids.
	 */
	public static final AScriptEditOperation FORMAT_PARAGRAPH = new AScriptEditOperation(89, "format_paragraph", null, "", AMenuActionConfig.EDIT_INDENT_SELECTEDROWS, null, 150200, null);
	public static final AScriptEditOperation INDENT_LINES = new AScriptEditOperation(90, "indent_lines", null, "", AMenuActionConfig.EDIT_INDENT_SELECTEDROWS, null, 150200, null);
	/**
	 * SHIFT_LEFT and SHIFT_RIGHT map to the indent-to-left and indent-to-right menu configs.
	 */
	public static final AScriptEditOperation SHIFT_LEFT = new AScriptEditOperation(91, "shift_left", null, "", AMenuActionConfig.EDIT_INDENT_TOLEFT, null, 150200, null);
	public static final AScriptEditOperation SHIFT_RIGHT = new AScriptEditOperation(92, "shift_right", null, "", AMenuActionConfig.EDIT_INDENT_TORIGHT, null, 150200, null);
	public static final AScriptEditOperation INSERT_NEWLINE = new AScriptEditOperation(93, "insert_newline", null, "", null, null, 150200, null);
	public static final AScriptEditOperation INSERT_TAB = new AScriptEditOperation(94, "insert_tab", null, "", null, null, 150200, null);
	public static final AScriptEditOperation INSERT_NEWLINE_INDENT = new AScriptEditOperation(95, "insert_newline_indent", null, "", null, null, 150200, null);
	public static final AScriptEditOperation INSERT_TAB_INDENT = new AScriptEditOperation(96, "insert_tab_indent", null, "", null, null, 150200, null);
	public static final AScriptEditOperation JOIN_LINES = new AScriptEditOperation(97, "join_lines", null, "", null, null, 150200, null);
	/**
	 * LINE_COMMENT and RANGE_COMMENT are tied to the row and area comment-out menu configs
	 * respectively.
	 */
	public static final AScriptEditOperation LINE_COMMENT = new AScriptEditOperation(98, "line_comment", null, "", AMenuActionConfig.EDIT_COMMENTOUT_ROW, null, 150200, null);
	public static final AScriptEditOperation RANGE_COMMENT = new AScriptEditOperation(99, "range_comment", null, "", AMenuActionConfig.EDIT_COMMENTOUT_AREA, null, 150200, null);
	public static final AScriptEditOperation NARROW_TO_FOLD = new AScriptEditOperation(100, "narrow_to_fold", null, "", null, null, 150200, null);
	public static final AScriptEditOperation NARROW_TO_SELECTION = new AScriptEditOperation(101, "narrow_to_selection", null, "", null, null, 150200, null);
	/**
	 * SPACES_TO_TABS, TABS_TO_SPACES and REMOVE_TRAILING_WS (106) are the whitespace operations
	 * with menu configs. The narrowing and case operations next to them have none.
	 */
	public static final AScriptEditOperation SPACES_TO_TABS = new AScriptEditOperation(102, "spaces_to_tabs", null, "", AMenuActionConfig.EDIT_INDENT_SPACESTOTABS, null, 150200, null);
	public static final AScriptEditOperation TABS_TO_SPACES = new AScriptEditOperation(103, "tabs_to_spaces", null, "", AMenuActionConfig.EDIT_INDENT_TABSTOSPACES, null, 150200, null);
	public static final AScriptEditOperation TO_LOWER = new AScriptEditOperation(104, "to_lower", null, "", null, null, 150200, null);
	public static final AScriptEditOperation TO_UPPER = new AScriptEditOperation(105, "to_upper", null, "", null, null, 150200, null);
	public static final AScriptEditOperation REMOVE_TRAILING_WS = new AScriptEditOperation(106, "remove_trailing_ws", null, "", AMenuActionConfig.EDIT_INDENT_REMOVESPACEATEND, null, 150200, null);
	/**
	 * Fold operations from COLLAPSE_ALL_FOLDS to EXPAND_ONE_LEVEL (ids 107 to 111) carry no menu
	 * config, popup config or test id.
	 */
	public static final AScriptEditOperation COLLAPSE_ALL_FOLDS = new AScriptEditOperation(107, "collapse_all_folds", null, "", null, null, 150200, null);
	public static final AScriptEditOperation COLLAPSE_FOLD = new AScriptEditOperation(108, "collapse_fold", null, "", null, null, 150200, null);
	public static final AScriptEditOperation EXPAND_ALL_FOLDS = new AScriptEditOperation(109, "expand_all_folds", null, "", null, null, 150200, null);
	public static final AScriptEditOperation EXPAND_FOLD = new AScriptEditOperation(110, "expand_fold", null, "", null, null, 150200, null);
	public static final AScriptEditOperation EXPAND_ONE_LEVEL = new AScriptEditOperation(111, "expand_one_level", null, "",null, null, 150200, null);

	/**
	 * FIND_NEXT and FIND_PREV keep context 150200, although SEARCH (id 112) uses 150300.
	 */
	public static final AScriptEditOperation FIND_NEXT = new AScriptEditOperation(113, "find_next", null, "",AMenuActionConfig.EDIT_SEARCHNEXT, null, 150200, null);
	public static final AScriptEditOperation FIND_PREV = new AScriptEditOperation(114, "find_prev", null, "",AMenuActionConfig.EDIT_SEARCHREVERSE, null, 150200, null);
	/**
	 * QUICK_SEARCH and QUICK_SEARCH_WORD reference the same EDIT_SEARCHTEXT menu config as SEARCH,
	 * so three ids share one menu config.
	 */
	public static final AScriptEditOperation QUICK_SEARCH = new AScriptEditOperation(115, "quick_search", null, "",AMenuActionConfig.EDIT_SEARCHTEXT, null, 150200, null);
	public static final AScriptEditOperation QUICK_SEARCH_WORD = new AScriptEditOperation(116, "quick_search_word", null, "",AMenuActionConfig.EDIT_SEARCHTEXT, null, 150200, null);
	/**
	 * These replace operations have no menu config. The menu-backed REPLACE further down is a
	 * separate operation with id 153.
	 */
	public static final AScriptEditOperation REPLACE_ALL = new AScriptEditOperation(117, "replace_all", null, "", null, null, 150200, null);
	public static final AScriptEditOperation REPLACE_AND_FIND_NEXT = new AScriptEditOperation(118, "replace_and_find_next", null, "", null, null, 150200, null);
	public static final AScriptEditOperation REPLACE_IN_SELECTION = new AScriptEditOperation(119, "replace_in_selection", null, "", null, null, 150200, null);
	public static final AScriptEditOperation REPEAT = new AScriptEditOperation(120, "repeat", null, "", null, null, 150200, null);

	public static final AScriptEditOperation GOTO_TEXTAREA = new AScriptEditOperation(121, "goto_textarea", null, "", null, null, 150200, null);

	/**
	 * Scrolling operations 122 to 126 and split operations 127 to 130 are plain entries with no
	 * menu config, popup config or test id.
	 */
	public static final AScriptEditOperation SCROLL_DOWN_LINE = new AScriptEditOperation(122, "scroll_down_line", null, "", null, null, 150200, null);
	public static final AScriptEditOperation SCROLL_DOWN_PAGE = new AScriptEditOperation(123, "scroll_down_page", null, "", null, null, 150200, null);
	public static final AScriptEditOperation SCROLL_TO_CURRENT_LINE = new AScriptEditOperation(124, "scroll_to_current_line", null, "", null, null, 150200, null);
	public static final AScriptEditOperation SCROLL_UP_LINE = new AScriptEditOperation(125, "scroll_up_line", null, "", null, null, 150200, null);
	public static final AScriptEditOperation SCROLL_UP_PAGE = new AScriptEditOperation(126, "scroll_up_page", null, "", null, null, 150200, null);

	public static final AScriptEditOperation SPLIT_HORIZONTAL = new AScriptEditOperation(127, "split_horizontal", null, "", null, null, 150200, null);
	public static final AScriptEditOperation SPLIT_VERTICAL = new AScriptEditOperation(128, "split_vertical", null, "", null, null, 150200, null);
	public static final AScriptEditOperation UNSPLIT = new AScriptEditOperation(129, "unsplit", null, "", null, null, 150200, null);
	public static final AScriptEditOperation UNSPLIT_CURRENT = new AScriptEditOperation(130, "unsplit_current", null, "", null, null, 150200, null);

	/**
	 * The four toggle operations (131 to 134) likewise have no menu config, and they share context
	 * 150200.
	 */
	public static final AScriptEditOperation TOGGLE_OVERWRITE = new AScriptEditOperation(131, "toggle_overwrite", null, "", null, null, 150200, null);
	public static final AScriptEditOperation TOGGLE_LINE_NUMBERS = new AScriptEditOperation(132, "toggle_line_numbers", null, "", null, null, 150200, null);
	public static final AScriptEditOperation TOGGLE_LINE_SEPARATOR = new AScriptEditOperation(133, "toggle_line_separator", null, "", null, null, 150200, null);
	public static final AScriptEditOperation TOGGLE_WORD_WRAP = new AScriptEditOperation(134, "toggle_word_wrap", null, "", null, null, 150200, null);
	
	public static final AScriptEditOperation UPDATE_LOG = new AScriptEditOperation(135, "update_log", null, "", null, null, 150200, null);
	
	/**
	 * HELP is the last operation with context 150200 and the only one in that group tied to a help
	 * menu config.
	 */
	public static final AScriptEditOperation HELP = new AScriptEditOperation(136, "help", null, "", AMenuActionConfig.HELP_HELPCONTENTS, null, 150200, null);
	
	/**
	 * PREVIOUS and NEXT switch back to context 150300 and carry no configs. Like every constant,
	 * they get their accelerator from the id lookup in the constructor.
	 */
	public static final AScriptEditOperation PREVIOUS = new AScriptEditOperation(137, "previous", null, "", null, null, 150300, null);
	public static final AScriptEditOperation NEXT = new AScriptEditOperation(138, "next", null, "", null, null, 150300, null);
	

	/**
	 * Each debug operation from DEBUG_RUN to DEBUG_TOGGLE_BREAKPOINT (ids 140 to 148) has its own
	 * icon, a debug menu config and a test id from AScriptEditorMenuID. None of them has a popup
	 * config.
	 */
	public static final AScriptEditOperation DEBUG_RUN = new AScriptEditOperation(140, "debug_run", AIconType.DEBUG_RUN, "F9", AMenuActionConfig.DEBUG_EXECUTE, null, 150300, AScriptEditorMenuID.DEBUG_RUN_ID);
	public static final AScriptEditOperation DEBUG_RUNTOCURSOR = new AScriptEditOperation(141, "debug_runToCursor", AIconType.DEBUG_RUN_TO_CURSOR, "Alt F9", AMenuActionConfig.DEBUG_EXECUTETOCURSOR, null, 150300, AScriptEditorMenuID.DEBUG_RUNTOCURSOR_ID);
	public static final AScriptEditOperation DEBUG_PAUSE = new AScriptEditOperation(142, "debug_pause", AIconType.DEBUD_PAUSE, "", AMenuActionConfig.DEBUG_PAUSE, null, 150300, AScriptEditorMenuID.DEBUG_PAUSE_ID);
	public static final AScriptEditOperation DEBUG_STOP = new AScriptEditOperation(143, "debug_stop", AIconType.DEBUG_STOP, "Ctrl F2", AMenuActionConfig.DEBUG_STOP, null, 150300, AScriptEditorMenuID.DEBUG_STOP_ID);
	public static final AScriptEditOperation DEBUG_STEPINTO = new AScriptEditOperation(144, "debug_stepinto", AIconType.DEBUG_STEP_INTO, "F7", AMenuActionConfig.DEBUG_SINGLESTEP, null, 150300, AScriptEditorMenuID.DEBUG_SINGLESTEP_ID);
	public static final AScriptEditOperation DEBUG_STEPOVER = new AScriptEditOperation(145, "debug_stepover", AIconType.DEBUG_STEPOVER,	"F8", AMenuActionConfig.DEBUG_PROCEDURESTEP, null, 150300, AScriptEditorMenuID.DEBUG_STEPOVER_ID);
	public static final AScriptEditOperation DEBUG_STEPOUT = new AScriptEditOperation(146, "debug_stepout", AIconType.DEBUG_STEPOUT, "Shift F8", AMenuActionConfig.DEBUG_STOPSINGLESTEP, null, 150300, AScriptEditorMenuID.DEBUG_STEPOUT_ID);
	public static final AScriptEditOperation DEBUG_ADD_WATCH = new AScriptEditOperation(147, "debug_add_watch", AIconType.DEBUG_ADD_WATCH, "Alt F8", AMenuActionConfig.DEBUG_MONITORVARIABLE, null, 150300, AScriptEditorMenuID.DEBUG_VARIABLEWATCH_ID);
	public static final AScriptEditOperation DEBUG_TOGGLE_BREAKPOINT = new AScriptEditOperation(148, "debug_toggle_breakpoint", AIconType.DEBUG_TOGGLE_BREAKPOINT, "Ctrl F8",AMenuActionConfig.DEBUG_TOGGLEBREAKPOINT, null, 150300, AScriptEditorMenuID.DEBUG_TOGGLEBREAK_ID);
	
	/**
	 * SCRIPT_SYNTAXCHECK follows the debug pattern of a menu config plus a test id, but it has no
	 * icon.
	 */
	public static final AScriptEditOperation SCRIPT_SYNTAXCHECK = new AScriptEditOperation(149, "script_syntaxcheck", null, "", AMenuActionConfig.DEBUG_CHECKSYNTAX, null, 150300, AScriptEditorMenuID.DEBUG_CHECKSYNTAX_ID);
	
	/**
	 * SCRIPT_DIALOGEDITOR has a test id but no menu or popup config, so nothing in this class
	 * places it in a menu.
	 */
	public static final AScriptEditOperation SCRIPT_DIALOGEDITOR = new AScriptEditOperation(150, "script_dialogeditor", null, "Ctrl D", null, null, 150300, AScriptEditorMenuID.DIALOGEDITOR_ID);
	
	/**
	 * Both add-language operations are bound to view menu configs and have test ids.
	 */
	public static final AScriptEditOperation ADDLANGUAGE = new AScriptEditOperation(151, "add_language", null, "", AMenuActionConfig.VIEW_ADDLANGUAGE, null, 150300, AScriptEditorMenuID.VIEW_ADDLANGUAGE_ID);
	public static final AScriptEditOperation ADDLANGUAGE_BASEDONCURRENT = new AScriptEditOperation(152, "add_language_basedoncurrent", null, "", AMenuActionConfig.VIEW_ADDLANGUAGE_BASEDONCURRENT, null, 150300, AScriptEditorMenuID.VIEW_ADDLANGUAGEBASEDONCURRENT_ID);
	
	/**
	 * REPLACE uses the EDIT_REPLACE menu config but has no test id.
	 */
	public static final AScriptEditOperation REPLACE = new AScriptEditOperation(153, "replace", null, "", AMenuActionConfig.EDIT_REPLACE, null, 150300, null);
	
	/**
	 * EXTRACT_STRING and EXTRACT_ALL_STRINGS map to the selected-only and all-texts string-table
	 * menu configs. UNEXTRACT_STRING, ADD_STRING and DELETE_STRING (156 to 158) have no menu
	 * config.
	 */
	public static final AScriptEditOperation EXTRACT_STRING = new AScriptEditOperation(154, "extract_string", null, "", AMenuActionConfig.EDIT_TEXTINSTRINGTABLE_SELECTONLY, null, 150300, null);
	public static final AScriptEditOperation EXTRACT_ALL_STRINGS = new AScriptEditOperation(155, "extract_all_strings", null, "", AMenuActionConfig.EDIT_TEXTINSTRINGTABLE_ALLTEXTS, null, 150300, null);
	public static final AScriptEditOperation UNEXTRACT_STRING = new AScriptEditOperation(156, "unextract_string", null, "", null, null, 150300, null);
	public static final AScriptEditOperation ADD_STRING = new AScriptEditOperation(157, "add_string", null, "", null, null, 150300, null);
	public static final AScriptEditOperation DELETE_STRING = new AScriptEditOperation(158, "delete_string", null, "", null, null, 150300, null);
	
	/**
	 * FIND_USAGE and FIND_DECLARATION use names beginning with ID_ rather than the lowercase form
	 * of most constants. FIND_USAGE has a menu config and a test id, while FIND_DECLARATION has
	 * only a test id.
	 */
	public static final AScriptEditOperation FIND_USAGE = new AScriptEditOperation(159, "ID_FIND_USAGE", null, "", AMenuActionConfig.EDIT_FIND_USAGE, null, 150300, AScriptEditorMenuID.LISTUSAGE_ID);
	public static final AScriptEditOperation FIND_DECLARATION = new AScriptEditOperation(160, "ID_FIND_DECLARATION", null, "", null, null, 150300, AScriptEditorMenuID.GOTODECLARATION_ID);
	
	/**
	 * OBJECT_INFORMATION uses a dotted ID_GUIACTION_TYPE name like SEARCH, and it holds the
	 * highest id in the class, 161.
	 */
	public static final AScriptEditOperation OBJECT_INFORMATION = new AScriptEditOperation(161, "ID_GUIACTION_TYPE.REPORT_OBJECT_INFORMATION", null, "", null, null, 150300, AScriptEditorMenuID.OBJECT_INFORMATION_ID);
	

	/**
	 * Returns the test id given at construction or by the most recent setGuiTestId call. This is
	 * null for constants built with null.
	 */
	public ActionID getGuiTestId()
	{
		return m_guiTestId;
	}

	/**
	 * Overwrites the test id on this instance. Because the operations are static constants, the
	 * new value is seen by all code holding the same constant.
	 */
	public void setGuiTestId(ActionID guiTestId)
	{
		m_guiTestId = guiTestId;
	}

	/**
	 * constructor
	 * 
	 * @param actionId
	 * @param name
	 * @param icon
	 * @param shortCut
	 * @param menuconfig
	 * @param popupconfig
	 */
	protected AScriptEditOperation(int actionId, String name, AIconType icon, String shortCut, AMenuActionConfig menuconfig, APopupActionConfig popupconfig, int contextId, ActionID guiTestId)
	{
		// The accelerator passed to AOperation comes from
		// AAcceleratorHandler.getStringAccelerator(actionId), so it depends only on the id. Every
		// static constant runs this call while AScriptEditOperation is being initialized, which
		// forces AAcceleratorHandler to initialize first. An exception thrown there would make
		// this class fail to initialize.
		super(actionId, name, icon, AAcceleratorHandler.getStringAccelerator(actionId), menuconfig, popupconfig, contextId);
		// The test id can only be stored after the superclass constructor has run, because Java
		// requires the super call first. A null argument is stored as it is.
		setGuiTestId(guiTestId);
	}

	/**
	 * Overrides a superclass hook and returns the script editor's resource bundle for the given
	 * locale. Resource lookups made through this hook therefore come from AScriptEditorBundle, not
	 * from a bundle chosen in the superclass.
	 */
	@Override
	protected IResourceBundle getBundle(Locale locale)
	{
		return AScriptEditorBundle.getBundle(locale);
	}	
}
