/*
 * Defines a fixed set of GUI action operations as a type-safe enumeration. Each value is a public
 * static final instance made through the private constructor, so no code outside this class can
 * create more. Callers pick an operation by naming one of the constants and compare operations by
 * reference, because equals is not overridden and each constant is its own object. The only state
 * an instance holds is its name string, which toString returns, so log output shows that text
 * instead of the default Object identity string.
 */
package com.quadetro.aris.client.common.gui.actions;

/**
 * This is a plain class, not a Java enum, so it has no values(), valueOf() or ordinal(). The set
 * of operations is exactly the static fields declared here, and a switch statement cannot branch
 * on them; callers must use chains of reference comparisons instead.
 */
public class AGuiActionOperation
{
	/**
	 * cut
	 */
	public static final AGuiActionOperation CUT = new AGuiActionOperation("CUT");

	/**
	 * copy
	 */
	public static final AGuiActionOperation COPY = new AGuiActionOperation("COPY");

	/**
	 * paste
	 */
	public static final AGuiActionOperation PASTE = new AGuiActionOperation("PASTE");

	/**
	 * del
	 */
	public static final AGuiActionOperation DELETE = new AGuiActionOperation("DELETE");

	/**
	 * save
	 */
	public static final AGuiActionOperation SAVE = new AGuiActionOperation("SAVE");

	/**
	 * undo
	 */
	public static final AGuiActionOperation UNDO = new AGuiActionOperation("UNDO");

	/**
	 * redo
	 */
	public static final AGuiActionOperation REDO = new AGuiActionOperation("REDO");

	/**
	 * zoomin
	 */
	public static final AGuiActionOperation ZOOMIN = new AGuiActionOperation("ZOOMIN");

	/**
	 * zoomout
	 */
	public static final AGuiActionOperation ZOOMOUT = new AGuiActionOperation("ZOOMOUT"); 
	
	/**
	 * zoomfit
	 */
	public static final AGuiActionOperation ZOOMFIT = new AGuiActionOperation("ZOOMFIT"); 
	
	/**
	 * zoomnormal
	 */
	public static final AGuiActionOperation ZOOMNORMAL = new AGuiActionOperation("ZOOMNORMAL"); 
	
	
	/**
	 * Alignment operations start here. As with every constant, the string passed to the
	 * constructor is what toString later returns, so that text is the only readable label the
	 * instance carries.
	 */
	public static final AGuiActionOperation ALIGN_TOP = new AGuiActionOperation("ALIGN_TOP");

	public static final AGuiActionOperation ALIGN_RIGHT = new AGuiActionOperation("ALIGN_RIGHT");

	public static final AGuiActionOperation ALIGN_LEFT = new AGuiActionOperation("ALIGN_LEFT");

	public static final AGuiActionOperation ALIGN_BOTTOM = new AGuiActionOperation("ALIGN_BOTTOM");

	public static final AGuiActionOperation ALIGN_VERT = new AGuiActionOperation("ALIGN_VERT");

	public static final AGuiActionOperation ALIGN_HORIZ = new AGuiActionOperation("ALIGN_HORIZ");

	/**
	 * The distribution operations are separate objects from the alignment ones above. A check such
	 * as op == ALIGN_VERT is false for DISTRIB_VERT even though both names mention the vertical
	 * direction.
	 */
	public static final AGuiActionOperation DISTRIB_VERT = new AGuiActionOperation("DISTRIB_VERT");

	public static final AGuiActionOperation DISTRIB_HORIZ = new AGuiActionOperation("DISTRIB_HORIZ");

	public static final AGuiActionOperation LAYOUT = new AGuiActionOperation("LAYOUT");

	/**
	 * Only the reference tells constants apart, so two fields built from the same string would
	 * still be distinct objects. Every string in this class is passed as a literal, which means
	 * m_name is never null for any declared constant.
	 */
	public static final AGuiActionOperation EDIT_ATTROCCS = new AGuiActionOperation("EDIT_ATTROCCS");

	public static final AGuiActionOperation INSERTATTR = new AGuiActionOperation("INSERTATTR");

	/**
	 * Shape-insertion operations. Each is created once during class initialization, in declaration
	 * order, and that same instance is shared by every caller.
	 */
	public static final AGuiActionOperation INSERTRECT = new AGuiActionOperation("INSERTRECT");

	public static final AGuiActionOperation INSERTROUNDRECT = new AGuiActionOperation("INSERTROUNDRECT");

	public static final AGuiActionOperation INSERTELLIPSE = new AGuiActionOperation("INSERTELLIPSE");

	public static final AGuiActionOperation INSERTPOLY = new AGuiActionOperation("INSERTPOLY");

	public static final AGuiActionOperation INSERTTEXT = new AGuiActionOperation("INSERTTEXT");

	public static final AGuiActionOperation INSERTOLE = new AGuiActionOperation("INSERTOLE");

	public static final AGuiActionOperation RUN_LINK = new AGuiActionOperation("RUN_LINK");

	public static final AGuiActionOperation PROPERTIES = new AGuiActionOperation("PROPERTIES");

	/**
	 * Toggle operations carry no on or off state of their own. An instance holds only its name, so
	 * any current toggle state has to live in the code that handles the operation.
	 */
	public static final AGuiActionOperation TOGGLE_GRID = new AGuiActionOperation("TOGGLE_GRID");

	public static final AGuiActionOperation TOGGLE_PLACEEDGE_MODE = new AGuiActionOperation("TOGGLE_PLACEEDGE_MODE");

	public static final AGuiActionOperation COPY_FORMAT = new AGuiActionOperation("COPY_FORMAT");

	/**
	 * The COMMON_ constants are distinct objects from the unprefixed ones with similar names. For
	 * example, COMMON_PROPERTIES and PROPERTIES are different instances, so a handler that tests
	 * for one will not match the other.
	 */
	public static final AGuiActionOperation COMMON_PRINTPREVIEW = new AGuiActionOperation("COMMON_PRINTPREVIEW");

	public static final AGuiActionOperation COMMON_PRINT = new AGuiActionOperation("COMMON_PRINT");

	public static final AGuiActionOperation COMMON_REFRESH = new AGuiActionOperation("COMMON_REFRESH");

	public static final AGuiActionOperation COMMON_PROPERTIES = new AGuiActionOperation("COMMON_PROPERTIES");

	public static final AGuiActionOperation COMMON_ATTRIBUTE = new AGuiActionOperation("COMMON_ATTRIBUTE");

	public static final AGuiActionOperation COMMON_RUNLINK = new AGuiActionOperation("COMMON_RUNLINK");

	public static final AGuiActionOperation COMMON_START_REPORT = new AGuiActionOperation("COMMON_START_REPORT");

	/**
	 * Simulation start operations. COMMON_START_SIMULATION and COMMON_START_SIMULATION_EXPERIMENT
	 * are separate instances, and neither one stands for or includes the other.
	 */
	public static final AGuiActionOperation COMMON_START_SIMULATION = new AGuiActionOperation("COMMON_START_SIMULATION");

	public static final AGuiActionOperation COMMON_START_SIMULATION_EXPERIMENT = new AGuiActionOperation("COMMON_START_SIMULATION_EXPERIMENT");

	public static final AGuiActionOperation COMMON_SIMULATION_STATISTIC = new AGuiActionOperation("COMMON_SIMULATION_STATISTIC");

	public static final AGuiActionOperation COMMON_SIMULATION_RUN = new AGuiActionOperation("COMMON_SIMULATION_RUN");

	/**
	 * The stepping and run-control constants here are independent values. This class imposes no
	 * order between run, step, pause, resume and stop; any rule about which may follow which lies
	 * outside this type.
	 */
	public static final AGuiActionOperation COMMON_SIMULATION_STEP = new AGuiActionOperation("COMMON_SIMULATION_STEP");

	public static final AGuiActionOperation COMMON_SIMULATION_TIME_STEP = new AGuiActionOperation("COMMON_SIMULATION_TIME_STEP");

	public static final AGuiActionOperation COMMON_SIMULATION_PAUSE = new AGuiActionOperation("COMMON_SIMULATION_PAUSE");

	public static final AGuiActionOperation COMMON_SIMULATION_RESUME = new AGuiActionOperation("COMMON_SIMULATION_RESUME");

	public static final AGuiActionOperation COMMON_SIMULATION_STOP = new AGuiActionOperation("COMMON_SIMULATION_STOP");
	/**
	 * Speed-up and speed-down are a pair of separate constants rather than one operation with a
	 * parameter, because an instance carries no value apart from its name.
	 */
	public static final AGuiActionOperation COMMON_SIMULATION_SPEED_UP = new AGuiActionOperation("COMMON_SIMULATION_SPEED_UP");
	public static final AGuiActionOperation COMMON_SIMULATION_SPEED_DOWN = new AGuiActionOperation("COMMON_SIMULATION_SPEED_DOWN");

	/**
	 * Animation on and off are likewise two constants. This mirrors the speed pair, so a handler
	 * must test for both references to cover the whole setting.
	 */
	public static final AGuiActionOperation COMMON_SIMULATION_ANIMATION_ON = new AGuiActionOperation("COMMON_SIMULATION_ANIMATION_ON");

	public static final AGuiActionOperation COMMON_SIMULATION_ANIMATION_OFF = new AGuiActionOperation("COMMON_SIMULATION_ANIMATION_OFF");

	public static final AGuiActionOperation COMMON_SIMULATION_RESET = new AGuiActionOperation("COMMON_SIMULATION_RESET");
	
	public static final AGuiActionOperation COMMON_SIMULATION_RESET_RESULTS = new AGuiActionOperation("COMMON_SIMULATION_RESET_RESULTS");

	public static final AGuiActionOperation COMMON_SIMULATION_SAVE_CHARTS = new AGuiActionOperation("COMMON_SIMULATION_SAVE_CHARTS");
	
	public static final AGuiActionOperation COMMON_SIMULATION_ANIMATION_SETTINGS = new AGuiActionOperation("COMMON_SIMULATION_ANIMATION_SETTINGS");

	/**
	 * The editing operations under the COMMON_ prefix are distinct from the SCRIPT_ editing
	 * operations further down, even where their names describe a similar action.
	 */
	public static final AGuiActionOperation COMMON_EDIT_START_END = new AGuiActionOperation("COMMON_EDIT_START_END");

	public static final AGuiActionOperation COMMON_EDIT_PROCESS_INSTANTIATOR = new AGuiActionOperation("COMMON_EDIT_PROCESS_INSTANTIATOR");
	
	public static final AGuiActionOperation COMMON_EDIT = new AGuiActionOperation("COMMON_EDIT");
	
	/**
	 * COMMON_SIMULATION_CLOSE_TAB is the last operation in the common group, and its string
	 * matches the field name.
	 */
	public static final AGuiActionOperation COMMON_SIMULATION_CLOSE_TAB = new AGuiActionOperation("COMMON_SIMULATION_CLOSE_TAB");

	/**
	 * Operations for Scripting
	 */

	// cut
	public static final AGuiActionOperation SCRIPT_CUT = new AGuiActionOperation("SCRIPT_CUT");
	// copy
	public static final AGuiActionOperation SCRIPT_COPY = new AGuiActionOperation("SCRIPT_COPY");
	// delete
	public static final AGuiActionOperation SCRIPT_DELETE = new AGuiActionOperation("SCRIPT_DELETE");
	// paste
	public static final AGuiActionOperation SCRIPT_PASTE = new AGuiActionOperation("SCRIPT_PASTE");
	// save
	public static final AGuiActionOperation SCRIPT_SAVE = new AGuiActionOperation("SCRIPT_SAVE");
	// page setup
	public static final AGuiActionOperation SCRIPT_PAGESETUP = new AGuiActionOperation("SCRIPT_PAGESETUP");
	// print
	public static final AGuiActionOperation SCRIPT_PRINT = new AGuiActionOperation("SCRIPT_PRINT");
	// undo
	public static final AGuiActionOperation SCRIPT_UNDO = new AGuiActionOperation("SCRIPT_UNDO");
	// redo
	public static final AGuiActionOperation SCRIPT_REDO = new AGuiActionOperation("SCRIPT_REDO");
	// goto a line
	public static final AGuiActionOperation SCRIPT_GOTO_LINE = new AGuiActionOperation("SCRIPT_GOTO_LINE");
	// goto matching bracket
	public static final AGuiActionOperation SCRIPT_GOTO_MATCH_BRACKET = new AGuiActionOperation("SCRIPT_GOTO_MATCH_BRACKET");
	// goto next bracket
	public static final AGuiActionOperation SCRIPT_GOTO_NEXT_BRACKET = new AGuiActionOperation("SCRIPT_GOTO_NEXT_BRACKET");
	// goto previous bracket
	public static final AGuiActionOperation SCRIPT_GOTO_PREV_BRACKET = new AGuiActionOperation("SCRIPT_GOTO_PREV_BRACKET");
	// indent lines
	public static final AGuiActionOperation

	SCRIPT_INDENT_LINES = new AGuiActionOperation("SCRIPT_INDENT_LINES");

	// add a line comment
	public static final AGuiActionOperation SCRIPT_LINE_COMMENT = new AGuiActionOperation("SCRIPT_LINE_COMMENT");

	// debug run
	public static final AGuiActionOperation SCRIPT_DEBUG_RUN = new AGuiActionOperation("SCRIPT_DEBUG_RUN");
	// debut run to cursor
	public static final AGuiActionOperation SCRIPT_DEBUG_RUNTOCURSOR = new AGuiActionOperation("SCRIPT_DEBUG_RUNTOCURSOR");
	// debug pause
	public static final AGuiActionOperation SCRIPT_DEBUG_PAUSE = new AGuiActionOperation("SCRIPT_DEBUG_PAUSE");
	// debug stop
	public static final AGuiActionOperation SCRIPT_DEBUG_STOP = new AGuiActionOperation("SCRIPT_DEBUG_STOP");
	// debut step into
	public static final AGuiActionOperation SCRIPT_DEBUG_STEPINTO = new AGuiActionOperation("SCRIPT_DEBUG_STEPINTO");
	// debut step over
	public static final AGuiActionOperation SCRIPT_DEBUG_STEPOVER = new AGuiActionOperation("SCRIPT_DEBUG_STEPOVER");
	// debug step out
	public static final AGuiActionOperation SCRIPT_DEBUG_STEPOUT = new AGuiActionOperation("SCRIPT_DEBUG_STEPOUT");
	// debut add watchpoint
	public static final AGuiActionOperation SCRIPT_DEBUG_ADD_WATCH = new AGuiActionOperation("SCRIPT_DEBUG_ADD_WATCH");
	// debug toggle breakpoints
	public static final AGuiActionOperation SCRIPT_DEBUG_TOGGLE_BREAKPOINT = new AGuiActionOperation("SCRIPT_DEBUG_TOGGLE_BREAKPOINT");
	// syntax check

	public static final AGuiActionOperation SCRIPT_SYNTAXCHECK = new AGuiActionOperation("SCRIPT_SYNTAXCHECK");

	// script dialog editor
	public static final AGuiActionOperation SCRIPT_DIALOGEDITOR = new AGuiActionOperation("SCRIPT_DIALOGEDITOR");

	// Add Language
	public static final AGuiActionOperation SCRIPT_ADDLANGUAGE = new AGuiActionOperation("SCRIPT_ADDLANGUAGE");

	// FIND TEXT
	public static final AGuiActionOperation SCRIPT_FIND = new AGuiActionOperation("SCRIPT_FIND");
	/**
	 * SCRIPT_REPLACE and the two extract constants after it have no space before the equals sign.
	 * This has no effect on the value each one holds.
	 */
	public static final AGuiActionOperation SCRIPT_REPLACE= new AGuiActionOperation("SCRIPT_REPLACE");
	public static final AGuiActionOperation SCRIPT_EXTRACT_STRING= new AGuiActionOperation("SCRIPT_EXTRACT_STRING");
	public static final AGuiActionOperation SCRIPT_EXTRACT_ALL_STRINGS= new AGuiActionOperation("SCRIPT_SCRIPT_FIND");
	
	// select all
	public static final AGuiActionOperation SCRIPT_SELECT_ALL = new AGuiActionOperation("SCRIPT_SELECT_ALL");
	// select block;
	public static final AGuiActionOperation SCRIPT_SELECT_BLOCK = new AGuiActionOperation("SCRIPT_SELECT_BLOCK");

	// refresh
	
	public static final AGuiActionOperation SCRIPT_REFRESH = new AGuiActionOperation("SCRIPT_REFRESH");
	/**
	 * import
	 */
	public static final AGuiActionOperation SCRIPT_IMPORTS= new AGuiActionOperation("SCRIPT_IMPORT");
	
	
	
	/**
	 * SCRIPT_PROPERTIES is a different object from PROPERTIES and COMMON_PROPERTIES, so each of
	 * the three property operations has to be tested on its own.
	 */
	public static final AGuiActionOperation SCRIPT_PROPERTIES = new AGuiActionOperation("SCRIPT_PROPERTIES");
	
	// demo
	public static final AGuiActionOperation DEMO_COMPONENT = new AGuiActionOperation("DEMO_COMPONENT");
	
	
	
	/**
	 * Holds the label for this operation. It is final and set only in the constructor, so an
	 * instance's label can never change after class initialization.
	 */
	private final String m_name;

	/**
	 * Because the constructor is private, the static fields above are the only instances that can
	 * exist. A caller cannot make a new operation with a matching string and expect it to equal an
	 * existing one.
	 */
	private AGuiActionOperation(final String name)
	{
		// Stores the argument as given, with no check for null or for duplicates. Two constants
		// built from the same text would still be distinct objects.
		m_name = name;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString()
	{
		// Returns the string given to the constructor. For example, ZOOMIN.toString() yields
		// "ZOOMIN", and SCRIPT_IMPORTS.toString() yields the argument written in its declaration.
		return m_name;
	}
}
