/*
 * Defines a closed set of action identifiers for the script editor's menu entries. Each one is a
 * public static final AScriptEditorMenuID created once when the class initializes. Every constant
 * passes its constructor a string made of the class name, a dot and the field's own name, and that
 * string goes on to ActionID from the test framework package. Because the constructor is private,
 * code elsewhere can only use these constants and cannot create more menu identifiers. Adding an
 * entry means adding a field here with a string that follows the same pattern.
 */
package com.quadetro.aris.client.components.scripteditor.testid;

import com.quadetro.framework.testframework.ActionID;

public class AScriptEditorMenuID extends ActionID { 
    /**
     * Debug group: run control, stepping, clearing and resetting data, variable watch, breakpoint
     * toggling and syntax check. The AScriptEditorMenuID prefix in each string keeps these apart
     * from the toolbar's DEBUG_ constants, even where the field name is the same, as with
     * DEBUG_RUN_ID.
     */
    public static final AScriptEditorMenuID DEBUG_CLEARDATA_ID = new AScriptEditorMenuID("AScriptEditorMenuID.DEBUG_CLEARDATA_ID");     
    public static final AScriptEditorMenuID DEBUG_RUN_ID = new AScriptEditorMenuID("AScriptEditorMenuID.DEBUG_RUN_ID");     
    public static final AScriptEditorMenuID DEBUG_RUNTOCURSOR_ID = new AScriptEditorMenuID("AScriptEditorMenuID.DEBUG_RUNTOCURSOR_ID");   
    public static final AScriptEditorMenuID DEBUG_PAUSE_ID = new AScriptEditorMenuID("AScriptEditorMenuID.DEBUG_PAUSE_ID");   
    public static final AScriptEditorMenuID DEBUG_STOP_ID = new AScriptEditorMenuID("AScriptEditorMenuID.DEBUG_STOP_ID");     
    public static final AScriptEditorMenuID DEBUG_RESETDATA_ID = new AScriptEditorMenuID("AScriptEditorMenuID.DEBUG_RESETDATA_ID");     
    /**
     * Menu names join the words with no underscore (DEBUG_SINGLESTEP_ID, DEBUG_STEPOVER_ID), while
     * the toolbar uses DEBUG_SINGLE_STEP_ID and DEBUG_STEP_OVER_ID. Swapping only the class prefix
     * of one string therefore does not give the matching toolbar string.
     */
    public static final AScriptEditorMenuID DEBUG_SINGLESTEP_ID = new AScriptEditorMenuID("AScriptEditorMenuID.DEBUG_SINGLESTEP_ID");     
    public static final AScriptEditorMenuID DEBUG_STEPOVER_ID = new AScriptEditorMenuID("AScriptEditorMenuID.DEBUG_STEPOVER_ID");     
    public static final AScriptEditorMenuID DEBUG_STEPOUT_ID = new AScriptEditorMenuID("AScriptEditorMenuID.DEBUG_STEPOUT_ID");     
    public static final AScriptEditorMenuID DEBUG_VARIABLEWATCH_ID = new AScriptEditorMenuID("AScriptEditorMenuID.DEBUG_VARIABLEWATCH_ID");     
    public static final AScriptEditorMenuID DEBUG_TOGGLEBREAK_ID = new AScriptEditorMenuID("AScriptEditorMenuID.DEBUG_TOGGLEBREAK_ID");     
    public static final AScriptEditorMenuID DEBUG_CHECKSYNTAX_ID = new AScriptEditorMenuID("AScriptEditorMenuID.DEBUG_CHECKSYNTAX_ID");     
    
    /**
     * FIND_USAGE_ID and FIND_DECLARATION_ID are separate objects with their own strings, distinct
     * from LISTUSAGE_ID and GOTODECLARATION_ID further down, even though the wording overlaps.
     */
    public static final AScriptEditorMenuID FIND_USAGE_ID = new AScriptEditorMenuID("AScriptEditorMenuID.FIND_USAGE_ID");
    public static final AScriptEditorMenuID FIND_DECLARATION_ID = new AScriptEditorMenuID("AScriptEditorMenuID.FIND_DECLARATION_ID");
    
    /**
     * These insert entries match the toolbar's REPORT_INSERT_ constants in wording but drop the
     * REPORT_ prefix. APPEND_SECTION_ID has no counterpart in the toolbar class.
     */
    public static final AScriptEditorMenuID INSERT_SECTION_ID = new AScriptEditorMenuID("AScriptEditorMenuID.INSERT_SECTION_ID");    
    public static final AScriptEditorMenuID APPEND_SECTION_ID = new AScriptEditorMenuID("AScriptEditorMenuID.APPEND_SECTION_ID");    
    public static final AScriptEditorMenuID INSERT_GROUP_ID = new AScriptEditorMenuID("AScriptEditorMenuID.INSERT_GROUP_ID");  
    public static final AScriptEditorMenuID INSERT_DATAFIELD_ID = new AScriptEditorMenuID("AScriptEditorMenuID.INSERT_DATAFIELD_ID");  
    public static final AScriptEditorMenuID INSERT_DATATABLE_ID = new AScriptEditorMenuID("AScriptEditorMenuID.INSERT_DATATABLE_ID");  
    public static final AScriptEditorMenuID INSERT_TEXTFIELD_ID = new AScriptEditorMenuID("AScriptEditorMenuID.INSERT_TEXTFIELD_ID");  
    public static final AScriptEditorMenuID INSERT_TABLE_ID = new AScriptEditorMenuID("AScriptEditorMenuID.INSERT_TABLE_ID");  
    public static final AScriptEditorMenuID INSERT_PICTURE_ID = new AScriptEditorMenuID("AScriptEditorMenuID.INSERT_PICTURE_ID");  
    public static final AScriptEditorMenuID INSERT_CHART_ID = new AScriptEditorMenuID("AScriptEditorMenuID.INSERT_CHART_ID");  
    public static final AScriptEditorMenuID INSERT_HYPERLINK_ID = new AScriptEditorMenuID("AScriptEditorMenuID.INSERT_HYPERLINK_ID");  
    
    /**
     * Formatting here is grouped under FORMAT_ entries per target: character, paragraph, table and
     * table cell. The toolbar instead has one constant per control, such as BOLD_ID.
     */
    public static final AScriptEditorMenuID FORMAT_CHARACTER_ID = new AScriptEditorMenuID("AScriptEditorMenuID.FORMAT_CHARACTER_ID");    
    public static final AScriptEditorMenuID FORMAT_PARAGRAPH_ID = new AScriptEditorMenuID("AScriptEditorMenuID.FORMAT_PARAGRAPH_ID");  
    public static final AScriptEditorMenuID FORMAT_TABLE_ID = new AScriptEditorMenuID("AScriptEditorMenuID.FORMAT_TABLE_ID");  
    public static final AScriptEditorMenuID FORMAT_TABLECELL_ID = new AScriptEditorMenuID("AScriptEditorMenuID.FORMAT_TABLECELL_ID");  
    
    public static final AScriptEditorMenuID STYLESHEETS_EDIT_ID = new AScriptEditorMenuID("AScriptEditorMenuID.STYLESHEETS_EDIT_ID");  
    
    public static final AScriptEditorMenuID TABLE_SELECT_TABLE_ID = new AScriptEditorMenuID("AScriptEditorMenuID.TABLE_SELECT_TABLE_ID");  
    public static final AScriptEditorMenuID TABLE_SELECT_ROW_ID = new AScriptEditorMenuID("AScriptEditorMenuID.TABLE_SELECT_ROW_ID");  
    public static final AScriptEditorMenuID TABLE_SELECT_COLUMN_ID = new AScriptEditorMenuID("AScriptEditorMenuID.TABLE_SELECT_COLUMN_ID");  
    
    /**
     * Each string literal is typed by hand and repeats the field name exactly, including
     * abbreviations such as UNNESS. Renaming a field therefore leaves its string unchanged unless
     * the literal is edited too.
     */
    public static final AScriptEditorMenuID REPORT_VIEW_SOURCE_ID = new AScriptEditorMenuID("AScriptEditorMenuID.REPORT_VIEW_SOURCE_ID");  
    public static final AScriptEditorMenuID REPORT_SET_ASTEMPLATE_ID = new AScriptEditorMenuID("AScriptEditorMenuID.REPORT_SET_ASTEMPLATE_ID");  
    public static final AScriptEditorMenuID REPORT_REMOVE_UNNESS_LINES_ID = new AScriptEditorMenuID("AScriptEditorMenuID.REPORT_REMOVE_UNNESS_LINES_ID");  
    public static final AScriptEditorMenuID REPORT_PLACE_FIXED_IMAGES_ID = new AScriptEditorMenuID("AScriptEditorMenuID.REPORT_PLACE_FIXED_IMAGES_ID");  
    
    /**
     * FILE_SAVE_ID here and SAVE_ID in the toolbar class are unrelated objects with different
     * strings.
     */
    public static final AScriptEditorMenuID FILE_CLOSE_ID = new AScriptEditorMenuID("AScriptEditorMenuID.FILE_CLOSE_ID");  
    public static final AScriptEditorMenuID FILE_CLOSEALL_ID = new AScriptEditorMenuID("AScriptEditorMenuID.FILE_CLOSEALL_ID");  
    public static final AScriptEditorMenuID FILE_SAVE_ID = new AScriptEditorMenuID("AScriptEditorMenuID.FILE_SAVE_ID");  
    public static final AScriptEditorMenuID FILE_SAVEAS_ID = new AScriptEditorMenuID("AScriptEditorMenuID.FILE_SAVEAS_ID");  
    public static final AScriptEditorMenuID FILE_SAVEALL_ID = new AScriptEditorMenuID("AScriptEditorMenuID.FILE_SAVEALL_ID");  
    
    public static final AScriptEditorMenuID EDIT_PROPERTIES_ID = new AScriptEditorMenuID("AScriptEditorMenuID.EDIT_PROPERTIES_ID");  
    
    public static final AScriptEditorMenuID VIEW_ADDLANGUAGE_ID = new AScriptEditorMenuID("AScriptEditorMenuID.VIEW_ADDLANGUAGE_ID");  
    public static final AScriptEditorMenuID VIEW_ADDLANGUAGEBASEDONCURRENT_ID = new AScriptEditorMenuID("AScriptEditorMenuID.VIEW_ADDLANGUAGEBASEDONCURRENT_ID");  
    
    public static final AScriptEditorMenuID DIALOGEDITOR_ID = new AScriptEditorMenuID("AScriptEditorMenuID.DIALOGEDITOR_ID");  
    
    public static final AScriptEditorMenuID LISTUSAGE_ID = new AScriptEditorMenuID("AScriptEditorMenuID.LISTUSAGE_ID");  
    public static final AScriptEditorMenuID GOTODECLARATION_ID = new AScriptEditorMenuID("AScriptEditorMenuID.GOTODECLARATION_ID");  
    
    /**
     * Private, so the constants above are the only instances; the name is passed unchanged to the
     * ActionID constructor.
     */
    private AScriptEditorMenuID(String name) {
        super(name);        
    }    
}
