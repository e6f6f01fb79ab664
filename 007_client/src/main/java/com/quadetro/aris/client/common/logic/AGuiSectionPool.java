/*
 * Defines fixed integer IDs for GUI sections, each an offset from a base value, so that every
 * group of IDs sits in its own numeric band. The main-menu, popup and old-toolbar bases are
 * GLOBAL_STEP (50000) apart. Toolbar groups lie SUBSECTION_STEP (50) apart above OLD_BASE_SECTION
 * (150000), and the single sections inside a group add 1, 2, 3 and so on to the group value. Menu
 * sections count up from BASE_SECTION + SECTION_STEP (500) in steps of 100. The class holds only
 * constants and has no behavior.
 */
package com.quadetro.aris.client.common.logic;

public class AGuiSectionPool 
{   
    // Basis für die Section IDs
    private static final int BASE_SECTION = 0;
    /**
     * Distance between the top-level bands: main menu at 50000, popup at 100000 and old toolbar at
     * 150000.
     */
    private static final int GLOBAL_STEP = 50000;
    
	// Static final Fields fuer Section- und unterhalb-Stufen
    public static final int SECTION_STEP = 500;
    /**
     * Spacing between groups inside a band. Single sections add small offsets to their group
     * value, so a group can take offsets 1 to 49 before it reaches the next group's value.
     */
    public static final int SUBSECTION_STEP = 50;
    
    // Basis für Toolbarsections
    private static final int TOOLBAR_SECTION = BASE_SECTION;    
	
    // Mainmenu Section (+GLOBAL_STEP)
    public static final int MAINMENU_SECTION = BASE_SECTION + GLOBAL_STEP;
    
    // Popup Menu Section (+GLOBAL_STEP)

    public static final int POPUP_SECTION = MAINMENU_SECTION + 1 * GLOBAL_STEP;
    
    // Old Toolbar Section (+GLOBAL_STEP)
    
    public static final int OLD_BASE_SECTION = MAINMENU_SECTION + 2 * GLOBAL_STEP;
    
    /**
     * Toolbar groups are counted from the old toolbar band, so every toolbar ID below is 150000 or
     * higher.
     */
    private static final int TOOLBAR_BASE_SECTION = OLD_BASE_SECTION;
    
	// Globale Toolbar Sections
    public static final int TOOLBAR_GLOBAL_1 = OLD_BASE_SECTION + 0;
    /**
     * The five global toolbar sections take 150000 to 150004, which is below the first group at
     * 150050.
     */
    public static final int TOOLBAR_GLOBAL_2 = OLD_BASE_SECTION + 1;
    public static final int TOOLBAR_GLOBAL_3 = OLD_BASE_SECTION + 2;
    public static final int TOOLBAR_GLOBAL_4 = OLD_BASE_SECTION + 3;
    public static final int TOOLBAR_GLOBAL_5 = OLD_BASE_SECTION + 4;
    
    /**
     * Group values: standard 150050, open 150100, external 150150 and internal 150200.
     */
    public static final int TOOLBAR_STANDARD_SECTION = TOOLBAR_BASE_SECTION + 1 * SUBSECTION_STEP;
    public static final int TOOLBAR_OPEN_SECTION = TOOLBAR_BASE_SECTION + 2 * SUBSECTION_STEP;
    /**
     * Sections of the open group take 150101 and 150102.
     */
    public static final int TOOLBAR_PREV_NEXT_MODEL_SECTION = TOOLBAR_OPEN_SECTION + 1;
    public static final int TOOLBAR_ZOOMBOX_SECTION = TOOLBAR_OPEN_SECTION + 2;
    public static final int TOOLBAR_EXTERNAL_SECTION = TOOLBAR_BASE_SECTION + 3 * SUBSECTION_STEP;
    public static final int TOOLBAR_INTERNAL_SECTION = TOOLBAR_BASE_SECTION + 4 * SUBSECTION_STEP;
    /**
     * Sections of the internal group take 150201 to 150204.
     */
    public static final int TOOLBAR_DESIGNER_TOGGLE_SECTION = TOOLBAR_INTERNAL_SECTION + 1;
    public static final int TOOLBAR_DESIGNER_INSERT_SECTION = TOOLBAR_INTERNAL_SECTION + 2;
    public static final int TOOLBAR_SMARTDESIGN_SECTION = TOOLBAR_INTERNAL_SECTION + 3;
    public static final int TOOLBAR_DESIGNER_ARRANGE_SECTION = TOOLBAR_INTERNAL_SECTION + 4;
    /**
     * Multiplier 6 gives 150300; no constant here uses multiplier 5 (150250).
     */
    public static final int TOOLBAR_OTHER_SECTION = TOOLBAR_BASE_SECTION + 6 * SUBSECTION_STEP;
    /**
     * Report designer group at 150350, followed by property 150400, simulation 150450, BRD 150500,
     * transformation 150550 and BPMN 150600.
     */
    public static final int TOOLBAR_REPORTDESIGNER_SECTION = TOOLBAR_BASE_SECTION + 7 * SUBSECTION_STEP;
    public static final int TOOLBAR_PROPERTY_SECTION = TOOLBAR_BASE_SECTION + 8 * SUBSECTION_STEP;
    public static final int TOOLBAR_SIMULATION_SECTION = TOOLBAR_BASE_SECTION + 9 * SUBSECTION_STEP;
    public static final int TOOLBAR_BRD_SECTION = TOOLBAR_BASE_SECTION + 10 * SUBSECTION_STEP;
    public static final int TOOLBAR_TRANSFORMATION_SECTION= TOOLBAR_BASE_SECTION + 11 * SUBSECTION_STEP;
    public static final int TOOLBAR_BPMN_SECTION = TOOLBAR_BASE_SECTION + 12 * SUBSECTION_STEP;

    // Reportdesginer
    public static final int TOOLBAR_REPORTDESIGNER_SECTION_QUERY = TOOLBAR_REPORTDESIGNER_SECTION + 1;
    /**
     * Report designer sections take 150351 to 150358.
     */
    public static final int TOOLBAR_REPORTDESIGNER_SECTION_DATA = TOOLBAR_REPORTDESIGNER_SECTION + 2;
    public static final int TOOLBAR_REPORTDESIGNER_SECTION_COMP = TOOLBAR_REPORTDESIGNER_SECTION + 3;
    public static final int TOOLBAR_REPORTDESIGNER_SECTION_EXT = TOOLBAR_REPORTDESIGNER_SECTION + 4;
    public static final int TOOLBAR_REPORTDESIGNER_SECTION_ALLIGNMENT = TOOLBAR_REPORTDESIGNER_SECTION + 5;
    public static final int TOOLBAR_REPORTDESIGNER_SECTION_INDENTS = TOOLBAR_REPORTDESIGNER_SECTION + 6;
    public static final int TOOLBAR_REPORTDESIGNER_SECTION_COLORS = TOOLBAR_REPORTDESIGNER_SECTION + 7;
    public static final int TOOLBAR_REPORTDESIGNER_SECTION_FUNCTIONBOX = TOOLBAR_REPORTDESIGNER_SECTION + 8;
    
    // Transformationdesigner 
    public static final int TOOLBAR_TRANSFORMATION_SECTION_EXECUTION = TOOLBAR_TRANSFORMATION_SECTION + 1;
    /**
     * Transformation sections take 150551 to 150553.
     */
    public static final int TOOLBAR_TRANSFORMATION_SECTION_LIFECYCLE = TOOLBAR_TRANSFORMATION_SECTION + 2;
    public static final int TOOLBAR_TRANSFORMATION_SECTION_DESIGN = TOOLBAR_TRANSFORMATION_SECTION + 3;
    
    // Basis für Mainmenusections (Anhang an BASE_SECTION + SECTION_STEP)
    private static final int MENU_BASE_SECTION = BASE_SECTION + SECTION_STEP;
    
    /**
     * Menu sections start at 500, inside the lowest band and not at MAINMENU_SECTION. The 0 *
     * SUBSECTION_STEP term adds nothing, and each further section is two subsection steps (100)
     * higher: open 600, standard 700, and so on up to property 1200.
     */
    public static final int MENU_MODULE_SECTION = MENU_BASE_SECTION + 0 * SUBSECTION_STEP;
    public static final int MENU_OPEN_SECTION = MENU_BASE_SECTION + 0 * SUBSECTION_STEP + SUBSECTION_STEP * 2;
    public static final int MENU_STANDARD_SECTION = MENU_BASE_SECTION + 0 * SUBSECTION_STEP + SUBSECTION_STEP * 4;
    public static final int MENU_INTERNAL_SECTION = MENU_BASE_SECTION + 0 * SUBSECTION_STEP + SUBSECTION_STEP * 6;
    public static final int MENU_CHANGEMANGMENT_SECTION = MENU_BASE_SECTION + 0 * SUBSECTION_STEP + SUBSECTION_STEP * 8;
    public static final int MENU_EXTERNAL_SECTION = MENU_BASE_SECTION + 0 * SUBSECTION_STEP + SUBSECTION_STEP * 10;
    public static final int MENU_OTHER_SECTION = MENU_BASE_SECTION + 0 * SUBSECTION_STEP + SUBSECTION_STEP * 12;
    public static final int MENU_PROPERTY_SECTION = MENU_BASE_SECTION + 0 * SUBSECTION_STEP + SUBSECTION_STEP * 14;
    // -- Definition der Window-Sections für Designer, Matrix und Script
    
    public static final int MENU_WINDOW_DESIGNER_SECTION = MENU_MODULE_SECTION;
    /**
     * Window sections use the same grid as the menu sections: designer 500, matrix 600 and script
     * 700.
     */
    public static final int MENU_WINDOW_MATRIX_SECTION = MENU_MODULE_SECTION + SUBSECTION_STEP * 2;
    public static final int MENU_WINDOW_SCRIPT_SECTION = MENU_MODULE_SECTION + SUBSECTION_STEP * 4;
}
