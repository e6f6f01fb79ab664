/*
 * Declares the action identifiers for the script editor's toolbar buttons and controls as public
 * static final constants created once at class initialization. Each constant's string is the class
 * name, a dot and the field name, passed on to ActionID from the test framework package. The
 * private constructor keeps the set limited to what is declared here. Many field names repeat
 * those in AScriptEditorMenuID, but the class prefix in each string keeps the two sets apart. For
 * example, DEBUG_RUN_ID here and DEBUG_RUN_ID in the menu class are different objects carrying
 * different strings.
 */
package com.quadetro.aris.client.components.scripteditor.testid;

import com.quadetro.framework.testframework.ActionID;

public class AScriptEditorToolBarID extends ActionID { 

    /**
     * Toolbar names do not follow the menu's grouping prefixes: SAVE_ID has no FILE_ prefix,
     * unlike the menu's FILE_SAVE_ID.
     */
    public static final AScriptEditorToolBarID SAVE_ID = new AScriptEditorToolBarID("AScriptEditorToolBarID.SAVE_ID");    
    public static final AScriptEditorToolBarID PRINT_ID = new AScriptEditorToolBarID("AScriptEditorToolBarID.PRINT_ID");    
    public static final AScriptEditorToolBarID CUT_ID = new AScriptEditorToolBarID("AScriptEditorToolBarID.CUT_ID");     
    public static final AScriptEditorToolBarID COPY_ID = new AScriptEditorToolBarID("AScriptEditorToolBarID.COPY_ID");   
    public static final AScriptEditorToolBarID PASTE_ID = new AScriptEditorToolBarID("AScriptEditorToolBarID.PASTE_ID");     
    public static final AScriptEditorToolBarID PREVIOUS_ID = new AScriptEditorToolBarID("AScriptEditorToolBarID.PREVIOUS_ID");     
    public static final AScriptEditorToolBarID NEXT_ID = new AScriptEditorToolBarID("AScriptEditorToolBarID.NEXT_ID");     
    public static final AScriptEditorToolBarID REFRESH_ID = new AScriptEditorToolBarID("AScriptEditorToolBarID.REFRESH_ID");     
    public static final AScriptEditorToolBarID DELETE_ID = new AScriptEditorToolBarID("AScriptEditorToolBarID.DELETE_ID");     
    public static final AScriptEditorToolBarID UNDO_ID = new AScriptEditorToolBarID("AScriptEditorToolBarID.UNDO_ID");     
    public static final AScriptEditorToolBarID REDO_ID = new AScriptEditorToolBarID("AScriptEditorToolBarID.REDO_ID");
    public static final AScriptEditorToolBarID FIND_TEXT_ID = new AScriptEditorToolBarID("AScriptEditorToolBarID.FIND_TEXT_ID");    
    
    /**
     * Debug buttons put underscores between words (DEBUG_SINGLE_STEP_ID, DEBUG_STEP_OVER_ID), so
     * their strings differ from the menu's DEBUG_SINGLESTEP_ID and DEBUG_STEPOVER_ID beyond the
     * class prefix. The menu class has constants for run to cursor, reset data and syntax check,
     * but this class has none.
     */
    public static final AScriptEditorToolBarID DEBUG_RUN_ID = new AScriptEditorToolBarID("AScriptEditorToolBarID.DEBUG_RUN_ID");   
    public static final AScriptEditorToolBarID DEBUG_CLEARDATA_ID = new AScriptEditorToolBarID("AScriptEditorToolBarID.DEBUG_CLEARDATA_ID"); 
    public static final AScriptEditorToolBarID DEBUG_PAUSE_ID = new AScriptEditorToolBarID("AScriptEditorToolBarID.DEBUG_PAUSE_ID"); 
    public static final AScriptEditorToolBarID DEBUG_STOP_ID = new AScriptEditorToolBarID("AScriptEditorToolBarID.DEBUG_STOP_ID");     
    public static final AScriptEditorToolBarID DEBUG_SINGLE_STEP_ID = new AScriptEditorToolBarID("AScriptEditorToolBarID.DEBUG_SINGLE_STEP_ID");
    public static final AScriptEditorToolBarID DEBUG_STEP_OVER_ID = new AScriptEditorToolBarID("AScriptEditorToolBarID.DEBUG_STEP_OVER_ID");
    public static final AScriptEditorToolBarID DEBUG_STEP_OUT_ID = new AScriptEditorToolBarID("AScriptEditorToolBarID.DEBUG_STEP_OUT_ID");
    public static final AScriptEditorToolBarID DEBUG_VARIABLE_WATCH_ID = new AScriptEditorToolBarID("AScriptEditorToolBarID.DEBUG_VARIABLE_WATCH_ID");
    public static final AScriptEditorToolBarID DEBUG_TOGGLE_BREAK_ID = new AScriptEditorToolBarID("AScriptEditorToolBarID.DEBUG_TOGGLE_BREAK_ID");
    
    /**
     * Uses the singular STYLESHEET_ where the menu has STYLESHEETS_EDIT_ID.
     * STYLESHEET_SELECTION_ID has no menu counterpart.
     */
    public static final AScriptEditorToolBarID STYLESHEET_EDIT_ID = new AScriptEditorToolBarID("AScriptEditorToolBarID.STYLESHEET_EDIT_ID");    
    public static final AScriptEditorToolBarID STYLESHEET_SELECTION_ID = new AScriptEditorToolBarID("AScriptEditorToolBarID.STYLESHEET_SELECTION_ID");    

    /**
     * Font, emphasis, alignment and indent controls have no constants in the menu class, which
     * groups formatting under its FORMAT_ entries instead.
     */
    public static final AScriptEditorToolBarID FONTFAMILY_ID = new AScriptEditorToolBarID("AScriptEditorToolBarID.FONTFAMILY_ID");    
    public static final AScriptEditorToolBarID FONTSIZE_ID = new AScriptEditorToolBarID("AScriptEditorToolBarID.FONTSIZE_ID");      
    public static final AScriptEditorToolBarID BOLD_ID = new AScriptEditorToolBarID("AScriptEditorToolBarID.BOLD_ID");     
    public static final AScriptEditorToolBarID ITALIC_ID = new AScriptEditorToolBarID("AScriptEditorToolBarID.ITALIC_ID");     
    public static final AScriptEditorToolBarID UNDERLINE_ID = new AScriptEditorToolBarID("AScriptEditorToolBarID.UNDERLINE_ID");   
    public static final AScriptEditorToolBarID ALIGN_LEFT_ID = new AScriptEditorToolBarID("AScriptEditorToolBarID.ALIGN_LEFT_ID");     
    public static final AScriptEditorToolBarID ALIGN_RIGHT_ID = new AScriptEditorToolBarID("AScriptEditorToolBarID.ALIGN_RIGHT_ID");    
    public static final AScriptEditorToolBarID ALIGN_CENTER_ID = new AScriptEditorToolBarID("AScriptEditorToolBarID.ALIGN_CENTER_ID");    
    public static final AScriptEditorToolBarID ALIGN_JUSTIFY_ID = new AScriptEditorToolBarID("AScriptEditorToolBarID.ALIGN_JUSTIFY_ID");  
    public static final AScriptEditorToolBarID INDENT_INCREASE_ID = new AScriptEditorToolBarID("AScriptEditorToolBarID.INDENT_INCREASE_ID");     
    public static final AScriptEditorToolBarID INDENT_DECREASE_ID = new AScriptEditorToolBarID("AScriptEditorToolBarID.INDENT_DECREASE_ID");     
   
    /**
     * Three colour controls: text foreground, text background and table cell background.
     * CELLBGCOLOR_ID is the only one tied to tables.
     */
    public static final AScriptEditorToolBarID FGCOLOR_ID = new AScriptEditorToolBarID("AScriptEditorToolBarID.FGCOLOR_ID");  
    public static final AScriptEditorToolBarID BGCOLOR_ID = new AScriptEditorToolBarID("AScriptEditorToolBarID.BGCOLOR_ID");  
    public static final AScriptEditorToolBarID CELLBGCOLOR_ID = new AScriptEditorToolBarID("AScriptEditorToolBarID.CELLBGCOLOR_ID");    
    
    public static final AScriptEditorToolBarID CURRENTFUNCTION_ID = new AScriptEditorToolBarID("AScriptEditorToolBarID.CURRENTFUNCTION_ID");    
    
    /**
     * Report insert buttons carry a REPORT_ prefix that their menu counterparts lack. The menu's
     * INSERT_SECTION_ID corresponds in wording to REPORT_INSERT_SECTION_ID here, and no toolbar
     * constant matches the menu's APPEND_SECTION_ID.
     */
    public static final AScriptEditorToolBarID REPORT_INSERT_SECTION_ID = new AScriptEditorToolBarID("AScriptEditorToolBarID.REPORT_INSERT_SECTION_ID");    
    public static final AScriptEditorToolBarID REPORT_INSERT_GROUP_ID = new AScriptEditorToolBarID("AScriptEditorToolBarID.REPORT_INSERT_GROUP_ID");    
    public static final AScriptEditorToolBarID REPORT_INSERT_DATAFIELD_ID = new AScriptEditorToolBarID("AScriptEditorToolBarID.REPORT_INSERT_DATAFIELD_ID");    
    public static final AScriptEditorToolBarID REPORT_INSERT_DATATABLE_ID = new AScriptEditorToolBarID("AScriptEditorToolBarID.REPORT_INSERT_DATATABLE_ID");    
    public static final AScriptEditorToolBarID REPORT_INSERT_TEXTFIELD_ID = new AScriptEditorToolBarID("AScriptEditorToolBarID.REPORT_INSERT_TEXTFIELD_ID");   
    public static final AScriptEditorToolBarID REPORT_INSERT_TABLE_ID = new AScriptEditorToolBarID("AScriptEditorToolBarID.REPORT_INSERT_TABLE_ID");
    public static final AScriptEditorToolBarID REPORT_INSERT_PICTURE_ID = new AScriptEditorToolBarID("AScriptEditorToolBarID.REPORT_INSERT_PICTURE_ID");
    public static final AScriptEditorToolBarID REPORT_INSERT_CHART_ID = new AScriptEditorToolBarID("AScriptEditorToolBarID.REPORT_INSERT_CHART_ID");
    public static final AScriptEditorToolBarID REPORT_INSERT_HYPERLINK_ID = new AScriptEditorToolBarID("AScriptEditorToolBarID.REPORT_INSERT_HYPERLINK_ID");
    
    public static final AScriptEditorToolBarID REPORT_VIEW_SOURCE_ID = new AScriptEditorToolBarID("AScriptEditorToolBarID.REPORT_VIEW_SOURCE_ID");    
    public static final AScriptEditorToolBarID REPORT_SET_ASTEMPLATE_ID = new AScriptEditorToolBarID("AScriptEditorToolBarID.REPORT_SET_ASTEMPLATE_ID");    
    
    /**
     * REPORT_DEBUG_CLEARDATA_ID is a separate identifier from DEBUG_CLEARDATA_ID above and has its
     * own string.
     */
    public static final AScriptEditorToolBarID REPORT_DEBUG_CLEARDATA_ID = new AScriptEditorToolBarID("AScriptEditorToolBarID.REPORT_DEBUG_CLEARDATA_ID");    

    /**
     * Private, so only the constants declared in this class exist; the name goes unchanged to the
     * ActionID constructor.
     */
    private AScriptEditorToolBarID(String name) {
        super(name);        
    }
}
