package com.quadetro.aris.client.common.logic;

/**
  <PRE>
  SECTION
  

	Standard-Abstand zwischen Section-Positionen: 500

	(Bloecke bei (0) / 50000 / 100000 / 150000 immer am Section-Standard-Abstand
	   orientieren. Zu einer moglichen Verwechslung kann es bei Section 2 der 
	   Main-Menu-Section kommen)
 
	Standard-Abstand zwischen Sub-Section-Positionen je Section: 50
  

  --> FALL BASE-SECTION
  
  0           				--> BASE_SECTION


  --> FALL TOOL-BAR
  
  0 - 50000						--> Bloecke reserviert fuer UISections der Toolbar
  
  
  --> FALL MAIN-MENUE
  
  50000             	--> MAINMENU_SECTION
  
  50000 - 99999				--> Bloecke reserviert fuer UISections im MainMenu
  (50000 + 0 - 499)  	---> 1. (bloecke enden Mod 50000 = .499)
  (50000 + 500 - 999) 	---> 2. 			""
  (50000 + 1000 - 1499) ---> 3. 			""   
  (50000 + 1500 - 1999) ---> 4. 			""  
  (50000 + 2000 - 2499) ---> 5. 			""
  ...
  
  
  --> FALL POPUP-MENUE
  
  100000          	--> POPUP_SECTION
  
  100000 - 149999		--> Bloecke reserviert fuer UISections im PopupMenu
  (100000 + 0 - 499)  	---> 1. 
  (100000 + 500 - 999) 	---> 2. 			""  
  (100000 + 1000 - 1499) ---> 3. 			""   
  (100000 + 1500 - 1999) ---> 4. 			"" 
  (100000 + 2000 - 2499) ---> 5. 			""
  ...
    
    
  - FALL OLD BASE-SECTION:
 
  150000            	--> OLD_BASE_SECTION
  
  150000 - 199999     --> Bloecke reserviert fuer aeltere UISections,
  										= OldBase-Bereich.
  (150000 + 0 - 499)  	---> TOOLBAR, (bloecke enden Mod 50000 = .499)
  </PRE>
*/

public class AGuiSectionPool 
{
	
  /** reserved for calculation - No Change! */
  private static final int BASE_SECTION = 0x00000;
  /** reserved for calculation - No Change! */
  private static final int TOOLBAR_SECTION = BASE_SECTION;
  /** reserved for calculation - No Change! */
  private static final int GLOBAL_STEP = 50000;
  /** reserved for menues */
  public static final int MAINMENU_SECTION = GLOBAL_STEP;

  /** reserved for menues */
  public static final int POPUP_SECTION = GLOBAL_STEP * 2;
  /** old reservation of sections */
  public static final int OLD_BASE_SECTION = GLOBAL_STEP * 3;
  
  /** step size of sections */
  public static final int SECTION_STEP = 500;
  
  /** step size of subsections */
  public static final int SUBSECTION_STEP = 50;
  
  /* ==============================================================================================
   * Besitzer    = OLD_BASE_SECTION (150000 - 199999) Bereich belegt durch bereits vorhandene Sections
   */
  
  /** base for all toolbar-sections */
  private static final int TOOLBAR_BASE_SECTION = OLD_BASE_SECTION + 0 * SECTION_STEP;

  /** old toolbar section, reserved */
  public static final int TOOLBAR_GLOBAL_1 = TOOLBAR_BASE_SECTION + 0;
  /** old toolbar section, reserved */
  public static final int TOOLBAR_GLOBAL_2 = TOOLBAR_BASE_SECTION + 1;
  /** old toolbar section, reserved */
  public static final int TOOLBAR_GLOBAL_3 = TOOLBAR_BASE_SECTION + 2;
  /** old toolbar section, reserved */
  public static final int TOOLBAR_GLOBAL_4 = TOOLBAR_BASE_SECTION + 3;
  /** old toolbar section, reserved */
  public static final int TOOLBAR_GLOBAL_5 = TOOLBAR_BASE_SECTION + 4;
  /** toolbar section for standard buttons, new, open, save, revert */
  public static final int TOOLBAR_STANDARD_SECTION = TOOLBAR_BASE_SECTION+ SUBSECTION_STEP;
  /** toolbar section for open/close buttons */
  public static final int TOOLBAR_OPEN_SECTION = TOOLBAR_BASE_SECTION + 2 * SUBSECTION_STEP;
  /** toolbar section for external connect-type buttons*/
  public static final int TOOLBAR_EXTERNAL_SECTION = TOOLBAR_BASE_SECTION + 3 * SUBSECTION_STEP;
  /** toolbar section for inter plugin communication buttons, undo/redo ... */
  public static final int TOOLBAR_INTERNAL_SECTION = TOOLBAR_BASE_SECTION + 4 * SUBSECTION_STEP;
  /** for other buttons */
  public static final int TOOLBAR_OTHER_SECTION    = TOOLBAR_BASE_SECTION + 6 * SUBSECTION_STEP;
  /** <b>REPORT DESIGNER Module</b> */
  public static final int TOOLBAR_REPORTDESIGNER_SECTION = TOOLBAR_BASE_SECTION + 7 * SUBSECTION_STEP;
  /** <b>PROPERTY</b> */
  public static final int TOOLBAR_PROPERTY_SECTION = TOOLBAR_BASE_SECTION + 8 * SUBSECTION_STEP;
  /** <b>SIMULATION DESIGNER Module</b> */
  public static final int TOOLBAR_SIMULATION_SECTION = TOOLBAR_BASE_SECTION + 9 * SUBSECTION_STEP;

  /**
   * 10 * SUBSECTION_STEP is 500, so this is 150500. That equals OLD_BASE_SECTION + SECTION_STEP,
   * where the next 500-wide section block starts. The other toolbar sections step by 50 inside the
   * first block: STANDARD 150050, OPEN 150100, EXTERNAL 150150, INTERNAL 150200, OTHER 150300 and
   * SIMULATION 150450. REPORTDESIGNER sits at 150350, and its parts at +1 to +8 end at 150358,
   * below PROPERTY at 150400. TOOLBAR_GLOBAL_1 to 5 take 150000 to 150004, and 150250 is not used.
   */
  public static final int TOOLBAR_BRD_SECTION = TOOLBAR_BASE_SECTION + 10 * SUBSECTION_STEP;
  
  
  /** <b>REPORT DESIGNER Module</b> */
  public static final int TOOLBAR_REPORTDESIGNER_SECTION_QUERY =  TOOLBAR_REPORTDESIGNER_SECTION + 1;
  /** <b>REPORT DESIGNER Module</b> */
  public static final int TOOLBAR_REPORTDESIGNER_SECTION_DATA =  TOOLBAR_REPORTDESIGNER_SECTION + 2;
  /** <b>REPORT DESIGNER Module</b> */
  public static final int TOOLBAR_REPORTDESIGNER_SECTION_COMP =  TOOLBAR_REPORTDESIGNER_SECTION + 3;
  /** <b>REPORT DESIGNER Module</b> */
  public static final int TOOLBAR_REPORTDESIGNER_SECTION_EXT =  TOOLBAR_REPORTDESIGNER_SECTION + 4;
  /** <b>REPORT DESIGNER Module</b> */
  public static final int TOOLBAR_REPORTDESIGNER_SECTION_ALLIGNMENT =  TOOLBAR_REPORTDESIGNER_SECTION + 5;
  /** <b>REPORT DESIGNER Module</b> */
  public static final int TOOLBAR_REPORTDESIGNER_SECTION_INDENTS  =  TOOLBAR_REPORTDESIGNER_SECTION + 6;
  /** <b>REPORT DESIGNER Module</b> */
  public static final int TOOLBAR_REPORTDESIGNER_SECTION_COLORS  =  TOOLBAR_REPORTDESIGNER_SECTION + 7;
  /** <b>REPORT DESIGNER Module</b> */
  public static final int TOOLBAR_REPORTDESIGNER_SECTION_FUNCTIONBOX  =  TOOLBAR_REPORTDESIGNER_SECTION + 8;

  //--------------------------------------------------------------------
  // Menu
  /** base for all menu-sections */
  private static final int MENU_BASE_SECTION = SECTION_STEP;
  /** starting section position for Menu from a module */
  public static final int MENU_MODULE_SECTION = MENU_BASE_SECTION;
  /** starting section position for Menu 'Open' */
  public static final int MENU_OPEN_SECTION = MENU_BASE_SECTION + 100;
  /** starting section position for Menu 'Standard' */
  public static final int MENU_STANDARD_SECTION = MENU_BASE_SECTION + 200;
  /** starting section position for Menu 'Internal' */
  public static final int MENU_INTERNAL_SECTION = MENU_BASE_SECTION + 300;
  /** starting section position for Menu 'changement' */
  public static final int MENU_CHANGEMANGMENT_SECTION = MENU_BASE_SECTION + 400;
  /** starting section position for Menu 'External' */
  public static final int MENU_EXTERNAL_SECTION = MENU_BASE_SECTION + 500;
  /** starting section position for Menu 'Other' */
  public static final int MENU_OTHER_SECTION = MENU_BASE_SECTION + 600;
  /** starting section position for Menu 'Property' */
  public static final int MENU_PROPERTY_SECTION = MENU_BASE_SECTION + 700;
  
  /** Section: window->designer */
  public static final int MENU_WINDOW_DESIGNER_SECTION = MENU_BASE_SECTION;
  
  /** Section: window->matrix */
  public static final int MENU_WINDOW_MATRIX_SECTION = MENU_BASE_SECTION + 100;
  /** Section: window->script */
  public static final int MENU_WINDOW_SCRIPT_SECTION = MENU_BASE_SECTION + 200;
   

}
