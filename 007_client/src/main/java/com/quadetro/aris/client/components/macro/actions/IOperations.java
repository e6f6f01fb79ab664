package com.quadetro.aris.client.components.macro.actions;

public interface IOperations {
	/** first operation index; the operation indices are continuous */
	static final int ID_FIRST = 1;
	/** execute a macro in the context */
	public static final int OP_EXEC_CONTEXT_MACRO = ID_FIRST;
	/** execute the 'extra' macro */
	public static final int OP_EXEC_MENU_MACRO = ID_FIRST + 1;
	/** edit macro configuration */
	public static final int OP_CONFIG_MACROS = ID_FIRST + 2;

	/** from this id all USERDEF macros will be mapped	for OP_EXEC_MENU_MACRO (= on the macro menu) */
	public static final int OP_EXEC_USERDEF_MACRO_MENU_FIRST = ID_FIRST + 3;
	/**
	 * The menu range spans 20 ids, 4 through 23 (FIRST = 1 + 3 = 4, LAST = 4 + 19 = 23).
	 */
	public static final int OP_EXEC_USERDEF_MACRO_MENU_LAST = OP_EXEC_USERDEF_MACRO_MENU_FIRST + 19; // Id for tbn-/menubuttonfunction

	/** from this id all USERDEF macros will be mapped	for OP_EXEC_MENU_MACRO (= on the macro toolbar) */
	public static final int OP_EXEC_USERDEF_MACRO_TOOLBAR_FIRST = ID_FIRST + 23;
	/**
	 * The toolbar range also spans 20 ids, 24 through 43. It starts right after the menu range, so
	 * the two never overlap.
	 */
	public static final int OP_EXEC_USERDEF_MACRO_TOOLBAR_LAST = OP_EXEC_USERDEF_MACRO_TOOLBAR_FIRST + 19; // Id for tbn-/menubuttonfunction
	
}
