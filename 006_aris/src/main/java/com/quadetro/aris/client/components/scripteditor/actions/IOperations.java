/*
 * Defines the integer codes for every script editor operation as constants in an interface,
 * numbered 0 to 160 with no gaps and no two operations sharing a code. Several groups are
 * bracketed by marker constants (MIN/MAX, FIRST/LAST) that reuse the codes of their first and last
 * members, so a whole group can be tested with one inclusive range check. NUMBER_OF_OPS is derived
 * from OP_LAST, so it always equals the count of codes, which suits arrays indexed by operation
 * code.
 */
package com.quadetro.aris.client.components.scripteditor.actions;

public interface IOperations {

	public static final int OP_CUT						= 0;
	public static final int OP_COPY						= 1;
	public static final int OP_DELETE					= 2;
	public static final int OP_PASTE					= 3;
	public static final int OP_ADD_MARKER				= 4;
	public static final int OP_GOTO_MARKER				= 5;
	public static final int OP_NEXT_MARKER				= 6;
	public static final int OP_PREV_MARKER				= 7;
	public static final int OP_REMOVE_MARKER			= 8;
	public static final int OP_REMOVE_ALL_MARKERS		= 9;
	public static final int OP_NEW						= 10;
	public static final int OP_OPEN						= 11;
	public static final int OP_REFRESH					= 12;
	public static final int OP_CLOSE					= 13;
	public static final int OP_CLOSEALL					= 14;
	public static final int OP_SAVE						= 15;
	public static final int OP_SAVEAS					= 16;
	public static final int OP_SAVECOPYAS				= 17;
	public static final int OP_SAVE_ALL					= 18;
	public static final int OP_PRINT					= 19;
	public static final int OP_PAGESETUP				= 20;
	public static final int OP_UNDO						= 21;
	public static final int OP_REDO						= 22;

	// Selection
	public static final int OP_SELECT_MIN				= 23;
	/**
	 * OP_SELECT_ALL deliberately repeats the value of OP_SELECT_MIN, so the lower bound of the
	 * selection group is an actual operation rather than a separate marker.
	 */
	public static final int OP_SELECT_ALL				= 23;
	public static final int OP_SELECT_BLOCK				= 24;
	public static final int OP_SELECT_FOLD				= 25;
	public static final int OP_SELECT_HOME				= 26;
	public static final int OP_SELECT_END				= 27;
	public static final int OP_SELECT_LINE				= 28;
	public static final int OP_SELECT_PARAGRAPH			= 29;
	public static final int OP_SELECT_WORD				= 30;
	public static final int OP_SELECT_DOCUMENT_HOME		= 31;
	public static final int OP_SELECT_DOCUMENT_END		= 32;
	public static final int OP_SELECT_LINE_HOME			= 33;
	public static final int OP_SELECT_LINE_END			= 34;
	public static final int OP_SELECT_PREV_BRACKET		= 35;
	public static final int OP_SELECT_NEXT_BRACKET		= 36;
	public static final int OP_SELECT_NEXT_CHAR			= 37;
	public static final int OP_SELECT_PREV_CHAR			= 38;
	public static final int OP_SELECT_NEXT_LINE			= 39;
	public static final int OP_SELECT_PREV_LINE			= 40;
	public static final int OP_SELECT_NEXT_WORD			= 41;
	public static final int OP_SELECT_NEXT_WORD_STD		= 42;
	public static final int OP_SELECT_PREV_WORD			= 43;
	public static final int OP_SELECT_PREV_WORD_STD		= 44;
	public static final int OP_SELECT_NEXT_PAGE			= 45;
	public static final int OP_SELECT_PREV_PAGE			= 46;
	public static final int OP_SELECT_VISIBLE_HOME		= 47;
	public static final int OP_SELECT_VISIBLE_END		= 48;
	public static final int OP_SELECT_WHITESPACE_HOME	= 49;
	public static final int OP_SELECT_WHITESPACE_END	= 50;
	public static final int OP_INVERT_SELECTION			= 51;
	public static final int OP_SELECT_NONE				= 52;
	/**
	 * OP_SELECT_MAX equals OP_SELECT_NONE, so the test op >= OP_SELECT_MIN && op <= OP_SELECT_MAX
	 * includes both ends: codes 23 through 52, which is 30 selection operations.
	 */
	public static final int OP_SELECT_MAX				= 52;

	/**
	 * Code 53 sits between the selection and caret groups, so word completion matches neither
	 * range check.
	 */
	public static final int OP_COMPLETE_WORD			= 53;

	// Caret movement
	public static final int OP_MOVE_CARET_MIN			= 54;
	/**
	 * The caret movement group runs from 54 (OP_GOTO_LINE, equal to OP_MOVE_CARET_MIN) to 81
	 * (OP_PREV_WORD_STD, equal to OP_MOVE_CARET_MAX), which is 28 operations in all.
	 */
	public static final int OP_GOTO_LINE				= 54;
	public static final int OP_CENTER_CARET				= 55;
	public static final int OP_DOCUMENT_END				= 56;
	public static final int OP_DOCUMENT_HOME			= 57;
	public static final int OP_HOME						= 58;
	public static final int OP_END						= 59;
	public static final int OP_LINE_END					= 60;
	public static final int OP_LINE_HOME				= 61;
	public static final int OP_MATCH_BRACKET			= 62;
	public static final int OP_PREV_BRACKET				= 63;
	public static final int OP_NEXT_BRACKET				= 64;
	public static final int OP_PREV_CHAR				= 65;
	public static final int OP_NEXT_CHAR				= 66;
	public static final int OP_PREV_FOLD				= 67;
	public static final int OP_PARENT_FOLD				= 68;
	public static final int OP_NEXT_FOLD				= 69;
	public static final int OP_PREV_LINE				= 70;
	public static final int OP_NEXT_LINE				= 71;
	public static final int OP_PREV_PAGE				= 72;
	public static final int OP_NEXT_PAGE				= 73;
	public static final int OP_NEXT_PARAGRAPH			= 74;
	public static final int OP_NEXT_TEXTAREA			= 75;
	public static final int OP_NEXT_WORD				= 76;
	public static final int OP_NEXT_WORD_STD			= 77;
	public static final int OP_PREV_PARAGRAPH			= 78;
	public static final int OP_PREV_TEXTAREA			= 79;
	public static final int OP_PREV_WORD				= 80;
	public static final int OP_PREV_WORD_STD			= 81;
	/**
	 * An operation inserted after OP_PREV_WORD_STD has to move this bound too, or the caret range
	 * check will leave it out.
	 */
	public static final int OP_MOVE_CARET_MAX			= 81;

	// Text manipulation
	public static final int OP_MODIFY_FIRST				= 82;
	/**
	 * The text modification group spans 82 (OP_BACKSPACE, equal to OP_MODIFY_FIRST) through 106,
	 * which is 25 operations.
	 */
	public static final int OP_BACKSPACE				= 82;
	public static final int OP_BACKSPACE_WORD			= 83;
	public static final int OP_DELETE_END_LINE			= 84;
	public static final int OP_DELETE_LINE				= 85;
	public static final int OP_DELETE_PARAGRAPH			= 86;
	public static final int OP_DELETE_START_LINE		= 87;
	public static final int OP_DELETE_WORD				= 88;
	public static final int OP_FORMAT_PARAGRAPH			= 89;
	public static final int OP_INDENT_LINES				= 90;
	public static final int OP_SHIFT_LEFT				= 91;
	public static final int OP_SHIFT_RIGHT				= 92;
	public static final int OP_INSERT_NEWLINE			= 93;
	public static final int OP_INSERT_TAB				= 94;
	public static final int OP_INSERT_NEWLINE_INDENT	= 95;
	public static final int OP_INSERT_TAB_INDENT		= 96;
	public static final int OP_JOIN_LINES				= 97;
	public static final int OP_LINE_COMMENT				= 98;
	public static final int OP_RANGE_COMMENT			= 99;
	public static final int OP_NARROW_TO_FOLD			= 100;
	public static final int OP_NARROW_TO_SELECTION		= 101;
	public static final int OP_SPACES_TO_TABS			= 102;
	public static final int OP_TABS_TO_SPACES			= 103;
	public static final int OP_TO_LOWER					= 104;
	public static final int OP_TO_UPPER					= 105;
	public static final int OP_REMOVE_TRAILING_WS		= 106;
	/**
	 * OP_MODIFY_LAST equals OP_REMOVE_TRAILING_WS, so trailing whitespace removal still counts as
	 * a modification in the inclusive check.
	 */
	public static final int OP_MODIFY_LAST				= 106;

	// Fold manipulation
	public static final int OP_COLLAPSE_ALL_FOLDS		= 107;
	/**
	 * The fold operations, codes 107 to 111, have no bound markers, so each one must be compared
	 * on its own.
	 */
	public static final int OP_COLLAPSE_FOLD			= 108;
	public static final int OP_EXPAND_ALL_FOLDS			= 109;
	public static final int OP_EXPAND_FOLD				= 110;
	public static final int OP_EXPAND_ONE_LEVEL			= 111;

	// Search
	public static final int OP_FIND						= 112;
	/**
	 * The search operations take codes 112 to 120 without gaps; like the fold group, they have no
	 * range markers.
	 */
	public static final int OP_FIND_NEXT				= 113;
	public static final int OP_FIND_PREV				= 114;
	public static final int OP_QUICK_SEARCH				= 115;
	public static final int OP_QUICK_SEARCH_WORD		= 116;
	public static final int OP_REPLACE_ALL				= 117;
	public static final int OP_REPLACE_AND_FIND_NEXT	= 118;
	public static final int OP_REPLACE_IN_SELECTION		= 119;
	public static final int OP_REPEAT					= 120;

	// Text area manipulation
	public static final int OP_GOTO_TEXTAREA			= 121;
	/**
	 * The text area group covers codes 121 to 130, which includes splitting and unsplitting the
	 * view.
	 */
	public static final int OP_SCROLL_DOWN_LINE			= 122;
	public static final int OP_SCROLL_DOWN_PAGE			= 123;
	public static final int OP_SCROLL_TO_CURRENT_LINE	= 124;
	public static final int OP_SCROLL_UP_LINE			= 125;
	public static final int OP_SCROLL_UP_PAGE			= 126;
	public static final int OP_SPLIT_HORIZONTAL			= 127;
	public static final int OP_SPLIT_VERTICAL			= 128;
	public static final int OP_UNSPLIT					= 129;
	public static final int OP_UNSPLIT_CURRENT			= 130;

	// GUI toggles
	public static final int OP_TOGGLE_OVERWRITE			= 131;
	/**
	 * The toggles take codes 131 to 134, directly after the text area group.
	 */
	public static final int OP_TOGGLE_LINE_NUMBERS		= 132;
	public static final int OP_TOGGLE_LINE_SEPARATOR	= 133;
	public static final int OP_TOGGLE_WORD_WRAP			= 134;

	// Misc
	public static final int OP_UPDATE_LOG				= 135;

	// Help
	public static final int OP_HELP						= 136;

	// Previous / next
	public static final int OP_PREVIOUS					= 137;
	/**
	 * OP_PREVIOUS and OP_NEXT are neighbours at 137 and 138, followed by OP_PROPERTIES at 139.
	 */
	public static final int OP_NEXT						= 138;

	// Properties
	public static final int OP_PROPERTIES				= 139;

	// Debugging
	public static final int OP_DEBUGGER_FIRST			= 140;
	/**
	 * OP_DEBUG_RUN repeats the value of OP_DEBUGGER_FIRST, so the debugger group begins at 140.
	 */
	public static final int OP_DEBUG_RUN				= 140;
	public static final int OP_DEBUG_RUNTOCURSOR		= 141;
	public static final int OP_DEBUG_PAUSE				= 142;
	public static final int OP_DEBUG_STOP				= 143;
	public static final int OP_DEBUG_STEPINTO			= 144;
	public static final int OP_DEBUG_STEPOVER			= 145;
	public static final int OP_DEBUG_STEPOUT			= 146;
	public static final int OP_DEBUG_ADD_WATCH			= 147;
	public static final int OP_DEBUG_TOGGLE_BREAKPOINT	= 148;
    /**
     * The syntax check has code 149, which equals OP_DEBUGGER_LAST, so a debugger range test from
     * 140 to 149 includes it.
     */
    public static final int OP_SCRIPT_SYNTAXCHECK		= 149;
	public static final int OP_DEBUGGER_LAST			= 149;

	// STRINGS
	public static final int OP_SCRIPT_DIALOGEDITOR      = 150;
	/**
	 * The string handling operations take codes 150 to 158 and have no range markers.
	 */
	public static final int OP_ADDLANGUAGE              = 151;
	public static final int OP_ADDLANGUAGE_BASEDONCURRENT = 152;
	public static final int OP_REPLACE                  = 153;
	public static final int OP_EXTRACT_STRING           = 154;
	public static final int OP_EXTRACT_ALL_STRINGS      = 155;
	public static final int OP_UNEXTRACT_STRING         = 156;
	public static final int OP_ADD_STRING               = 157;
	public static final int OP_DELETE_STRING            = 158;

	/**
	 * The usage and declaration lookups take codes 159 and 160, the highest codes in use.
	 */
	public static final int OP_FIND_USAGE               = 159;
	public static final int OP_FIND_DECLARATION         = 160;

	/**
	 * OP_LAST has to equal the highest operation code; a new operation above 160 needs this value
	 * raised, otherwise it falls outside NUMBER_OF_OPS.
	 */
	public static final int OP_LAST						= 160;
	/**
	 * With OP_LAST at 160 this is 161, so an array of this length has one slot for each code from
	 * 0 to 160.
	 */
	public static final int NUMBER_OF_OPS				= OP_LAST + 1;
}
