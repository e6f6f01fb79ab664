/*
 * Integer codes for editing and document operations, from new, open and save through clipboard
 * actions to delete. They are numbered consecutively from 0 to 17 with no gaps or duplicates, and
 * the interface holds nothing else.
 */
package com.quadetro.aris.client.components.home.gui;

public interface IOperations {
	static final int OP_NEW = 0;
	static final int OP_OPEN = 1;
	static final int OP_SAVE = 2;
	static final int OP_PRINT = 3;
	static final int OP_PRINTPREVIEW = 4;
	static final int OP_REFRESH = 5;
	static final int OP_SEARCH = 6;
	static final int OP_PROPERTIES = 7;
	static final int OP_ATTRIBUTES = 8;
	static final int OP_RUNLINK = 9;
	static final int OP_IMPROVEMENT = 10;
	static final int OP_MACRO = 11;
	static final int OP_REPORT = 12;
	static final int OP_SEMANTIC_CHECK = 13;
	static final int OP_CUT = 14;
	static final int OP_COPY = 15;
	static final int OP_PASTE = 16;
	static final int OP_DELETE = 17;
}
