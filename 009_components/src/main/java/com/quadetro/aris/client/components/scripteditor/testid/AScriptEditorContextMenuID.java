/*
 * Defines a fixed set of ActionID constants. Each one is built once, while the class initializes,
 * from a string made of the class name, a dot and the field's own name; for example MENU_FORMAT_ID
 * carries "AScriptEditorContextMenuID.MENU_FORMAT_ID". That string is the only value the
 * constructor passes on to ActionID, so it is all that tells these objects apart. Because the
 * constructor is private, code elsewhere can use only these instances and cannot create more of
 * this type.
 */
package com.quadetro.aris.client.components.scripteditor.testid;

import com.quadetro.framework.testframework.ActionID;

/**
 * Shares the ActionID base with AScriptEditorMenuID, which reuses many of the same field names, so
 * the class-name prefix in each string is what keeps same-named constants of the two classes
 * distinct when both are handled as ActionID.
 */
public class AScriptEditorContextMenuID extends ActionID {
	
	/**
	 * Keep every literal equal to the class name, a dot and the field name. If a line is copied
	 * and its literal left unchanged, two constants end up passing one identical string to
	 * ActionID, and nothing in this class detects it.
	 */
	public static final AScriptEditorContextMenuID MENU_FORMAT_ID = new AScriptEditorContextMenuID("AScriptEditorContextMenuID.MENU_FORMAT_ID");	
	public static final AScriptEditorContextMenuID MENU_INSERT_ID = new AScriptEditorContextMenuID("AScriptEditorContextMenuID.MENU_INSERT_ID");	
	/**
	 * MENU_DELETE_ID and DELETE_ID further down are separate objects with separate strings,
	 * "AScriptEditorContextMenuID.MENU_DELETE_ID" and "AScriptEditorContextMenuID.DELETE_ID", so
	 * one cannot stand in for the other.
	 */
	public static final AScriptEditorContextMenuID MENU_DELETE_ID = new AScriptEditorContextMenuID("AScriptEditorContextMenuID.MENU_DELETE_ID");	
	public static final AScriptEditorContextMenuID MENU_SELECT_ID = new AScriptEditorContextMenuID("AScriptEditorContextMenuID.MENU_SELECT_ID");	

	public static final AScriptEditorContextMenuID FORMAT_CHARACTER_ID = new AScriptEditorContextMenuID("AScriptEditorContextMenuID.FORMAT_CHARACTER_ID");	
	public static final AScriptEditorContextMenuID FORMAT_PARAGRAPH_ID = new AScriptEditorContextMenuID("AScriptEditorContextMenuID.FORMAT_PARAGRAPH_ID");	

	public static final AScriptEditorContextMenuID EDIT_FIXEDIMAGE_ID = new AScriptEditorContextMenuID("AScriptEditorContextMenuID.EDIT_FIXEDIMAGE_ID");	
	public static final AScriptEditorContextMenuID RESET_FIXEDIMAGE_ID = new AScriptEditorContextMenuID("AScriptEditorContextMenuID.RESET_FIXEDIMAGE_ID");	

	/**
	 * Each field from INSERT_SECTION_ID to INSERT_HYPERLINK_ID has a same-named field in
	 * AScriptEditorMenuID. The strings still differ: this INSERT_SECTION_ID passes
	 * "AScriptEditorContextMenuID.INSERT_SECTION_ID", while the other class passes
	 * "AScriptEditorMenuID.INSERT_SECTION_ID".
	 */
	public static final AScriptEditorContextMenuID INSERT_SECTION_ID = new AScriptEditorContextMenuID("AScriptEditorContextMenuID.INSERT_SECTION_ID");	
	public static final AScriptEditorContextMenuID APPEND_SECTION_ID = new AScriptEditorContextMenuID("AScriptEditorContextMenuID.APPEND_SECTION_ID");	
	public static final AScriptEditorContextMenuID INSERT_GROUP_ID = new AScriptEditorContextMenuID("AScriptEditorContextMenuID.INSERT_GROUP_ID");	
	public static final AScriptEditorContextMenuID INSERT_DATAFIELD_ID = new AScriptEditorContextMenuID("AScriptEditorContextMenuID.INSERT_DATAFIELD_ID");	
	public static final AScriptEditorContextMenuID INSERT_DATATABLE_ID = new AScriptEditorContextMenuID("AScriptEditorContextMenuID.INSERT_DATATABLE_ID");	
	public static final AScriptEditorContextMenuID INSERT_TEXTFIELD_ID = new AScriptEditorContextMenuID("AScriptEditorContextMenuID.INSERT_TEXTFIELD_ID");	
	public static final AScriptEditorContextMenuID INSERT_TABLE_ID = new AScriptEditorContextMenuID("AScriptEditorContextMenuID.INSERT_TABLE_ID");	
	public static final AScriptEditorContextMenuID INSERT_PICTURE_ID = new AScriptEditorContextMenuID("AScriptEditorContextMenuID.INSERT_PICTURE_ID");	
	public static final AScriptEditorContextMenuID INSERT_CHART_ID = new AScriptEditorContextMenuID("AScriptEditorContextMenuID.INSERT_CHART_ID");	
	public static final AScriptEditorContextMenuID INSERT_HYPERLINK_ID = new AScriptEditorContextMenuID("AScriptEditorContextMenuID.INSERT_HYPERLINK_ID");	

	/**
	 * REMOVE_UNNESSLINES_ID below has no same-named field in AScriptEditorMenuID; that class uses
	 * REPORT_REMOVE_UNNESS_LINES_ID, whose field name and string are both different.
	 */
	public static final AScriptEditorContextMenuID REMOVE_CHART_ID = new AScriptEditorContextMenuID("AScriptEditorContextMenuID.REMOVE_CHART_ID");	
	public static final AScriptEditorContextMenuID REMOVE_DATAFIELD_ID = new AScriptEditorContextMenuID("AScriptEditorContextMenuID.REMOVE_DATAFIELD_ID");	
	public static final AScriptEditorContextMenuID REMOVE_DATATABLE_ID = new AScriptEditorContextMenuID("AScriptEditorContextMenuID.REMOVE_DATATABLE_ID");	
	public static final AScriptEditorContextMenuID REMOVE_GROUP_ID = new AScriptEditorContextMenuID("AScriptEditorContextMenuID.REMOVE_GROUP_ID");	
	public static final AScriptEditorContextMenuID REMOVE_HYPERLINK_ID = new AScriptEditorContextMenuID("AScriptEditorContextMenuID.REMOVE_HYPERLINK_ID");	
	public static final AScriptEditorContextMenuID REMOVE_TEXTFIELD_ID = new AScriptEditorContextMenuID("AScriptEditorContextMenuID.REMOVE_TEXTFIELD_ID");	
	public static final AScriptEditorContextMenuID REMOVE_TEXT_ID = new AScriptEditorContextMenuID("AScriptEditorContextMenuID.REMOVE_TEXT_ID");	
	public static final AScriptEditorContextMenuID REMOVE_FIXEDIMAGE_ID = new AScriptEditorContextMenuID("AScriptEditorContextMenuID.REMOVE_FIXEDIMAGE_ID");	
	public static final AScriptEditorContextMenuID REMOVE_SECTION_ID = new AScriptEditorContextMenuID("AScriptEditorContextMenuID.REMOVE_SECTION_ID");	
	public static final AScriptEditorContextMenuID REMOVE_UNNESSLINES_ID = new AScriptEditorContextMenuID("AScriptEditorContextMenuID.REMOVE_UNNESSLINES_ID");	

	public static final AScriptEditorContextMenuID PROPERTIES_ID = new AScriptEditorContextMenuID("AScriptEditorContextMenuID.PROPERTIES_ID");	

	/**
	 * These are declared apart from FORMAT_CHARACTER_ID and FORMAT_PARAGRAPH_ID, but the grouping
	 * has no effect. Each is an independent static field initialized in textual order, and none
	 * reads another.
	 */
	public static final AScriptEditorContextMenuID FORMAT_TABLE_ID = new AScriptEditorContextMenuID("AScriptEditorContextMenuID.FORMAT_TABLE_ID");	
	public static final AScriptEditorContextMenuID FORMAT_TABLECELL_ID = new AScriptEditorContextMenuID("AScriptEditorContextMenuID.FORMAT_TABLECELL_ID");	

	/**
	 * Only the three TABLE_SELECT_* fields also exist in AScriptEditorMenuID; every
	 * TABLE_REMOVE_*, TABLE_ADD_*, split and merge field is declared only here.
	 */
	public static final AScriptEditorContextMenuID TABLE_SELECT_TABLE_ID = new AScriptEditorContextMenuID("AScriptEditorContextMenuID.TABLE_SELECT_TABLE_ID");	
	public static final AScriptEditorContextMenuID TABLE_SELECT_ROW_ID = new AScriptEditorContextMenuID("AScriptEditorContextMenuID.TABLE_SELECT_ROW_ID");	
	public static final AScriptEditorContextMenuID TABLE_SELECT_COLUMN_ID = new AScriptEditorContextMenuID("AScriptEditorContextMenuID.TABLE_SELECT_COLUMN_ID");	
	public static final AScriptEditorContextMenuID TABLE_REMOVE_ROW_ID = new AScriptEditorContextMenuID("AScriptEditorContextMenuID.TABLE_REMOVE_ROW_ID");	
	public static final AScriptEditorContextMenuID TABLE_REMOVE_COLUMN_ID = new AScriptEditorContextMenuID("AScriptEditorContextMenuID.TABLE_REMOVE_COLUMN_ID");	
	public static final AScriptEditorContextMenuID TABLE_REMOVE_SELECTEDCONTENT_ID = new AScriptEditorContextMenuID("AScriptEditorContextMenuID.TABLE_REMOVE_SELECTEDCONTENT_ID");	
	public static final AScriptEditorContextMenuID TABLE_REMOVE_ALLCONTENT_ID = new AScriptEditorContextMenuID("AScriptEditorContextMenuID.TABLE_REMOVE_ALLCONTENT_ID");	
	public static final AScriptEditorContextMenuID TABLE_REMOVE_TABLE_ID = new AScriptEditorContextMenuID("AScriptEditorContextMenuID.TABLE_REMOVE_TABLE_ID");	
	public static final AScriptEditorContextMenuID TABLE_SPLIT_CELL_ID = new AScriptEditorContextMenuID("AScriptEditorContextMenuID.TABLE_SPLIT_CELL_ID");	
	public static final AScriptEditorContextMenuID TABLE_MERGE_CELLS_ID = new AScriptEditorContextMenuID("AScriptEditorContextMenuID.TABLE_MERGE_CELLS_ID");	
	public static final AScriptEditorContextMenuID TABLE_ADD_ROWABOVE_ID = new AScriptEditorContextMenuID("AScriptEditorContextMenuID.TABLE_ADD_ROWABOVE_ID");	
	public static final AScriptEditorContextMenuID TABLE_ADD_ROWBENEATH_ID = new AScriptEditorContextMenuID("AScriptEditorContextMenuID.TABLE_ADD_ROWBENEATH_ID");	
	public static final AScriptEditorContextMenuID TABLE_ADD_COLUMNLEFT_ID = new AScriptEditorContextMenuID("AScriptEditorContextMenuID.TABLE_ADD_COLUMNLEFT_ID");	
	public static final AScriptEditorContextMenuID TABLE_ADD_COLUMNRIGHT_ID = new AScriptEditorContextMenuID("AScriptEditorContextMenuID.TABLE_ADD_COLUMNRIGHT_ID");	

	/**
	 * CUT_ID, COPY_ID, PASTE_ID and DELETE_ID have no counterpart among the AScriptEditorMenuID
	 * fields.
	 */
	public static final AScriptEditorContextMenuID CUT_ID = new AScriptEditorContextMenuID("AScriptEditorContextMenuID.CUT_ID");	
	public static final AScriptEditorContextMenuID COPY_ID = new AScriptEditorContextMenuID("AScriptEditorContextMenuID.COPY_ID");	
	public static final AScriptEditorContextMenuID PASTE_ID = new AScriptEditorContextMenuID("AScriptEditorContextMenuID.PASTE_ID");	
	public static final AScriptEditorContextMenuID DELETE_ID = new AScriptEditorContextMenuID("AScriptEditorContextMenuID.DELETE_ID");	

    /**
     * Forwards the string unchanged to ActionID and does no null or duplicate check of its own.
     * Because it is private, the static initializers above are its only callers.
     */
    private AScriptEditorContextMenuID(String id) {
        super(id);
    }
}
