/*
 * Declares a fixed set of dialog-element identifiers, each an ACommonDialogElementID built once
 * during class initialization from a string passed unchanged to the DialogElementID constructor.
 * The constants have no behaviour of their own; callers refer to them by field to name combo
 * boxes, buttons, tables, check boxes, text fields and panels. Most ID strings are
 * "ACommonDialogElementID." followed by the field name, but several are not, so the field name
 * alone does not predict the string. Because the constructor is public, other code can create
 * further IDs beside these constants.
 */
package com.quadetro.aris.client.common.gui.testid;

import com.quadetro.framework.testframework.DialogElementID;

/**
 * The class adds only a constructor and static constants and declares no methods, so anything an
 * ID does when used comes from DialogElementID.
 */
public class ACommonDialogElementID extends DialogElementID {
	
		/**
		 * Unlike the private constructors of ACommonDialogID and ACommonPopupMenuID, this one is
		 * public, so code outside this class can make its own element IDs; the string goes to the
		 * superclass as given.
		 */
		public ACommonDialogElementID(String id) {
		super(id);
	}

	/**
	 * Ten numbered combo-box IDs, _1 to _10, each with the class-name prefix plus the field name;
	 * for example, COMBOBOX_EXPANDABLEPANEL_3 carries
	 * "ACommonDialogElementID.COMBOBOX_EXPANDABLEPANEL_3". There is no constant here for an
	 * eleventh slot.
	 */
	public final static ACommonDialogElementID COMBOBOX_EXPANDABLEPANEL_1 = new ACommonDialogElementID(
			"ACommonDialogElementID.COMBOBOX_EXPANDABLEPANEL_1");
	public final static ACommonDialogElementID COMBOBOX_EXPANDABLEPANEL_2 = new ACommonDialogElementID(
			"ACommonDialogElementID.COMBOBOX_EXPANDABLEPANEL_2");
	public final static ACommonDialogElementID COMBOBOX_EXPANDABLEPANEL_3 = new ACommonDialogElementID(
			"ACommonDialogElementID.COMBOBOX_EXPANDABLEPANEL_3");
	public final static ACommonDialogElementID COMBOBOX_EXPANDABLEPANEL_4 = new ACommonDialogElementID(
			"ACommonDialogElementID.COMBOBOX_EXPANDABLEPANEL_4");
	public final static ACommonDialogElementID COMBOBOX_EXPANDABLEPANEL_5 = new ACommonDialogElementID(
			"ACommonDialogElementID.COMBOBOX_EXPANDABLEPANEL_5");
	public final static ACommonDialogElementID COMBOBOX_EXPANDABLEPANEL_6 = new ACommonDialogElementID(
			"ACommonDialogElementID.COMBOBOX_EXPANDABLEPANEL_6");
	public final static ACommonDialogElementID COMBOBOX_EXPANDABLEPANEL_7 = new ACommonDialogElementID(
			"ACommonDialogElementID.COMBOBOX_EXPANDABLEPANEL_7");
	public final static ACommonDialogElementID COMBOBOX_EXPANDABLEPANEL_8 = new ACommonDialogElementID(
			"ACommonDialogElementID.COMBOBOX_EXPANDABLEPANEL_8");
	public final static ACommonDialogElementID COMBOBOX_EXPANDABLEPANEL_9 = new ACommonDialogElementID(
			"ACommonDialogElementID.COMBOBOX_EXPANDABLEPANEL_9");
	public final static ACommonDialogElementID COMBOBOX_EXPANDABLEPANEL_10 = new ACommonDialogElementID(
			"ACommonDialogElementID.COMBOBOX_EXPANDABLEPANEL_10");
	
	/**
	 * The _BASE suffix is not in the string, which is
	 * "ACommonDialogElementID.BUTTON_EXPANDABLEPANEL_OPERATOR". That is each numbered operator
	 * string below without its "_n" ending; appending "_4" gives exactly the string of
	 * BUTTON_EXPANDABLEPANEL_OPERATOR_4.
	 */
	public final static ACommonDialogElementID BUTTON_EXPANDABLEPANEL_OPERATOR_BASE = new ACommonDialogElementID(
			"ACommonDialogElementID.BUTTON_EXPANDABLEPANEL_OPERATOR");
			
	/**
	 * Operator-button IDs are numbered 1 to 10, the same range as the numbered combo-box IDs
	 * above, and follow the same prefix-plus-field-name pattern.
	 */
	public final static ACommonDialogElementID BUTTON_EXPANDABLEPANEL_OPERATOR_1 = new ACommonDialogElementID(
			"ACommonDialogElementID.BUTTON_EXPANDABLEPANEL_OPERATOR_1");
	public final static ACommonDialogElementID BUTTON_EXPANDABLEPANEL_OPERATOR_2 = new ACommonDialogElementID(
			"ACommonDialogElementID.BUTTON_EXPANDABLEPANEL_OPERATOR_2");
	public final static ACommonDialogElementID BUTTON_EXPANDABLEPANEL_OPERATOR_3 = new ACommonDialogElementID(
			"ACommonDialogElementID.BUTTON_EXPANDABLEPANEL_OPERATOR_3");
	public final static ACommonDialogElementID BUTTON_EXPANDABLEPANEL_OPERATOR_4 = new ACommonDialogElementID(
			"ACommonDialogElementID.BUTTON_EXPANDABLEPANEL_OPERATOR_4");
	public final static ACommonDialogElementID BUTTON_EXPANDABLEPANEL_OPERATOR_5 = new ACommonDialogElementID(
			"ACommonDialogElementID.BUTTON_EXPANDABLEPANEL_OPERATOR_5");
	public final static ACommonDialogElementID BUTTON_EXPANDABLEPANEL_OPERATOR_6 = new ACommonDialogElementID(
			"ACommonDialogElementID.BUTTON_EXPANDABLEPANEL_OPERATOR_6");
	public final static ACommonDialogElementID BUTTON_EXPANDABLEPANEL_OPERATOR_7 = new ACommonDialogElementID(
			"ACommonDialogElementID.BUTTON_EXPANDABLEPANEL_OPERATOR_7");
	public final static ACommonDialogElementID BUTTON_EXPANDABLEPANEL_OPERATOR_8 = new ACommonDialogElementID(
			"ACommonDialogElementID.BUTTON_EXPANDABLEPANEL_OPERATOR_8");
	public final static ACommonDialogElementID BUTTON_EXPANDABLEPANEL_OPERATOR_9 = new ACommonDialogElementID(
			"ACommonDialogElementID.BUTTON_EXPANDABLEPANEL_OPERATOR_9");
	public final static ACommonDialogElementID BUTTON_EXPANDABLEPANEL_OPERATOR_10 = new ACommonDialogElementID(
			"ACommonDialogElementID.BUTTON_EXPANDABLEPANEL_OPERATOR_10");
	
	/**
	 * The field name and string differ here: APPLY_BUTTON carries "GUITESTID_CHOOSE_BUTTON". This
	 * constant and the next two use a GUITESTID_ string without the class-name prefix, so
	 * searching for the field name will not find the string.
	 */
	public final static ACommonDialogElementID APPLY_BUTTON = new ACommonDialogElementID(
			"GUITESTID_CHOOSE_BUTTON");
			
	public final static ACommonDialogElementID EXPAND_BUTTON = new ACommonDialogElementID(
			"GUITESTID_EXPAND_BUTTON");
			
	public final static ACommonDialogElementID RESET_BUTTON = new ACommonDialogElementID(
			"GUITESTID_BUTTON_RESET");
			
	/**
	 * As with BUTTON_EXPANDABLEPANEL_OPERATOR_BASE, the string leaves out _BASE. It equals each
	 * numbered COMBOBOX_EXPANDABLEPANEL string without its "_n" ending; for example, adding "_1"
	 * gives COMBOBOX_EXPANDABLEPANEL_1's string.
	 */
	public final static ACommonDialogElementID COMBOBOX_EXPANDABLEPANEL_BASE = new ACommonDialogElementID(
			"ACommonDialogElementID.COMBOBOX_EXPANDABLEPANEL");

	public final static ACommonDialogElementID CHECKBOX_DONOTSHOWAGAIN = new ACommonDialogElementID(
	"ACommonDialogElementID.CHECKBOX_DONOTSHOWAGAIN");
	
	 /**
	  * Two radio-button IDs, one with ENTER and one with CTRL_ENTER in the name; each string
	  * matches its field name after the prefix.
	  */
	 public final static ACommonDialogElementID RADIOBUTTON_NEWLINE_WITH_ENTER = new ACommonDialogElementID(
	 		"ACommonDialogElementID.RADIOBUTTON_NEWLINE_WITH_ENTER");
	
	 public final static ACommonDialogElementID RADIOBUTTON_NEWLINE_WITH_CTRL_ENTER = new ACommonDialogElementID(
	 	"ACommonDialogElementID.RADIOBUTTON_NEWLINE_WITH_CTRL_ENTER");
 	 
	 /**
	  * The two table IDs here keep the _ID suffix inside the string itself, so the string is the
	  * prefix plus the whole field name, suffix included.
	  */
	 public final static ACommonDialogElementID TABLE_CHANGELIST_SELECTION_ID = new ACommonDialogElementID(
	 	"ACommonDialogElementID.TABLE_CHANGELIST_SELECTION_ID");
	
	 public final static ACommonDialogElementID TABLE_SELECT_CONNECTION_ID = new ACommonDialogElementID(
	 	"ACommonDialogElementID.TABLE_SELECT_CONNECTION_ID");
	 
	 /**
	  * This string has no "ACommonDialogElementID." prefix, only the bare field name.
	  */
	 public final static ACommonDialogElementID GENERIC_LIST_SELECTION_PANE_TABLE = new ACommonDialogElementID(
	 	"GENERIC_LIST_SELECTION_PANE_TABLE");
	 
	 /**
	  * The attribute and relation table IDs and the model list ID follow the
	  * prefix-plus-field-name pattern, with _ID kept in the string.
	  */
	 public final static ACommonDialogElementID TABLE_RESTRICT_ATTRIBUTES_ID = new ACommonDialogElementID(
			"ACommonDialogElementID.TABLE_RESTRICT_ATTRIBUTES_ID");

	public final static ACommonDialogElementID TABLE_RELATIONS_ID = new ACommonDialogElementID(
			"ACommonDialogElementID.TABLE_RELATIONS_ID");

	public final static ACommonDialogElementID LIST_MODELS_ID = new ACommonDialogElementID(
			"ACommonDialogElementID.LIST_MODELS_ID");
	
	  /**
	   * A text-field ID for a new filter name, followed by IDs for a language combo box, a GUID
	   * text field, a description text area and an original-name element. Each string repeats its
	   * field name after the prefix.
	   */
	  public final static ACommonDialogElementID TEXTFIELD_NEW_FILTER_NAME_ID = new ACommonDialogElementID(
  		"ACommonDialogElementID.TEXTFIELD_NEW_FILTER_NAME_ID");

  	 public final static ACommonDialogElementID COMBOBOX_LANGUAGE_SELECTION_ID = new ACommonDialogElementID(
   		"ACommonDialogElementID.COMBOBOX_LANGUAGE_SELECTION_ID");

   	 public final static ACommonDialogElementID GUID_TEXTFIELD_ID = new ACommonDialogElementID(
    		"ACommonDialogElementID.GUID_TEXTFIELD_ID");

  	 public final static ACommonDialogElementID DESCRIPTION_TEXTAREA_ID = new ACommonDialogElementID(
  		"ACommonDialogElementID.DESCRIPTION_TEXTAREA_ID");
  	 
  	 public final static ACommonDialogElementID ORIGINAL_NAME_ID = new ACommonDialogElementID(
  	 		"ACommonDialogElementID.ORIGINAL_NAME_ID");
  	 
  	 /**
  	  * The AMF group is a browse button, a path text box, and new and original symbol preview
  	  * panels. These constants hold no reference to each other; they only name the elements.
  	  */
  	 public final static ACommonDialogElementID BROWSE_AMF_FILE_BUTTON_ID = new ACommonDialogElementID(
		"ACommonDialogElementID.BROWSE_AMF_FILE_BUTTON_ID");
		
	 public final static ACommonDialogElementID AMF_FILE_PATH_TEXTBOX_ID = new ACommonDialogElementID(
		"ACommonDialogElementID.AMF_FILE_PATH_TEXTBOX_ID");
		
	 public final static ACommonDialogElementID NEW_SYMBOL_PREVIEW_PANEL_ID = new ACommonDialogElementID(
		"ACommonDialogElementID.NEW_SYMBOL_PREVIEW_PANEL_ID");
		
	 public final static ACommonDialogElementID ORIGINAL_SYMBOL_PREVIEW_PANEL_ID = new ACommonDialogElementID(
		"ACommonDialogElementID.ORIGINAL_SYMBOL_PREVIEW_PANEL_ID");
		
	 /**
	  * Five check-box IDs, then from BUTTON_ORGANISATION_ID on five button IDs with the same five
	  * suffixes: ORGANISATION, DATA, PROCESSES, FUNCTIONS and PRODUCT_SERVICE. Adding a sixth
	  * category needs a constant in both groups.
	  */
	 public final static ACommonDialogElementID CHECKBOX_ORGANISATION_ID = new ACommonDialogElementID(
		"ACommonDialogElementID.CHECKBOX_ORGANISATION_ID");
		
	 public final static ACommonDialogElementID CHECKBOX_DATA_ID = new ACommonDialogElementID(
		"ACommonDialogElementID.CHECKBOX_DATA_ID");
		
	 public final static ACommonDialogElementID CHECKBOX_PROCESSES_ID = new ACommonDialogElementID(
		"ACommonDialogElementID.CHECKBOX_PROCESSES_ID");
		
	 public final static ACommonDialogElementID CHECKBOX_FUNCTIONS_ID = new ACommonDialogElementID(
		"ACommonDialogElementID.CHECKBOX_FUNCTIONS_ID");
		
	 public final static ACommonDialogElementID CHECKBOX_PRODUCT_SERVICE_ID = new ACommonDialogElementID(
		"ACommonDialogElementID.CHECKBOX_PRODUCT_SERVICE_ID");
		
	 public final static ACommonDialogElementID BUTTON_ORGANISATION_ID = new ACommonDialogElementID(
		"ACommonDialogElementID.BUTTON_ORGANISATION_ID");
		
	 public final static ACommonDialogElementID BUTTON_DATA_ID = new ACommonDialogElementID(
		"ACommonDialogElementID.BUTTON_DATA_ID");
		
	 public final static ACommonDialogElementID BUTTON_PROCESSES_ID = new ACommonDialogElementID(
		"ACommonDialogElementID.BUTTON_PROCESSES_ID");
		
	 public final static ACommonDialogElementID BUTTON_FUNCTIONS_ID = new ACommonDialogElementID(
		"ACommonDialogElementID.BUTTON_FUNCTIONS_ID");
		
	 public final static ACommonDialogElementID BUTTON_PRODUCT_SERVICE_ID = new ACommonDialogElementID(
		"ACommonDialogElementID.BUTTON_PRODUCT_SERVICE_ID");


	 /**
	  * A check-list-box ID for attributes and combo-box IDs for groups and sort order;
	  * COMBOBOX_SORT_BY has no _ID suffix, and its string matches that.
	  */
	 public final static ACommonDialogElementID CHECKLISTBOX_ATTRIBUTE_ID = new ACommonDialogElementID(
		"ACommonDialogElementID.CHECKLISTBOX_ATTRIBUTE_ID");
		
	 public final static ACommonDialogElementID COMBOBOX_GROUPS_ID = new ACommonDialogElementID(
		"ACommonDialogElementID.COMBOBOX_GROUPS_ID");
		
	 public final static ACommonDialogElementID COMBOBOX_SORT_BY = new ACommonDialogElementID(
		"ACommonDialogElementID.COMBOBOX_SORT_BY");

	 /**
	  * ADD_BUTTON and DEL_BUTTON are separate IDs, and each string repeats its own field name.
	  */
	 public final static ACommonDialogElementID ADD_BUTTON = new ACommonDialogElementID(
		"ACommonDialogElementID.ADD_BUTTON");
		
	 public final static ACommonDialogElementID DEL_BUTTON = new ACommonDialogElementID(
		"ACommonDialogElementID.DEL_BUTTON");
		
		/**
		 * These four strings start with "AAdminDialogElementID." rather than this class's name,
		 * even though the constants are ACommonDialogElementID instances. The string prefix
		 * therefore does not show which class declares an ID.
		 */
		public static final ACommonDialogElementID DIALOG_SAP_LOGON_CLI = new ACommonDialogElementID(
		 "AAdminDialogElementID.DIALOG_SAP_LOGON_CLI");
			
		public static final ACommonDialogElementID DIALOG_SAP_LOGON_USR = new ACommonDialogElementID(
		"AAdminDialogElementID.DIALOG_SAP_LOGON_USR");
		
		public static final ACommonDialogElementID DIALOG_SAP_LOGON_PWD = new ACommonDialogElementID(
		"AAdminDialogElementID.DIALOG_SAP_LOGON_PWD");
		
		/**
		 * The last of the four DIALOG_SAP_LOGON constants, with the same "AAdminDialogElementID."
		 * prefix as the three before it.
		 */
		public static final ACommonDialogElementID DIALOG_SAP_LOGON_LAN = new ACommonDialogElementID(
		"AAdminDialogElementID.DIALOG_SAP_LOGON_LAN");

	 /**
	     * Cancel Button of dialog
	     */
	    public static final ACommonDialogElementID CANCEL_BUTTON = new ACommonDialogElementID(
	     "GUITESTID_BUTTON_CANCEL");
	    
	    
	    /**
	     * Help Button of dialog
	     */
	    public static final ACommonDialogElementID HELP_BUTTON = new ACommonDialogElementID(
	     "GUITESTID_BUTTON_HELP");
	    
	    /**
	     * Ok Button of dialog
	     */
	    public static final ACommonDialogElementID OK_BUTTON = new ACommonDialogElementID(
	     "GUITESTID_BUTTON_OK");
	    
	 /**
	  * Font-dialog IDs: a preview panel, an accept-changes check box, a change button, and three
	  * label panels for names, style and size. The LABRELPANEL part appears the same way in both
	  * field and string, so renaming the field alone leaves the string unchanged.
	  */
	 public static ACommonDialogElementID PREVIEWPANEL_FONT = new ACommonDialogElementID("ACommonDialogElementID.PREVIEWPANEL_FONT");
	 public static ACommonDialogElementID  CHECKBOX_ACCEPT_FONT_CHANGES = new ACommonDialogElementID("ACommonDialogElementID.CHECKBOX_ACCEPT_FONT_CHANGES");
	 public static ACommonDialogElementID  BTN_CHANGES_FONT =  new ACommonDialogElementID("ACommonDialogElementID.BTN_CHANGES_FONT");
	 public static  ACommonDialogElementID LABRELPANEL_FONT_NAMES = new ACommonDialogElementID("ACommonDialogElementID.LABRELPANEL_FONT_NAMES");
	 public static  ACommonDialogElementID LABRELPANEL_FONT_STYLE = new ACommonDialogElementID("ACommonDialogElementID.LABRELPANEL_FONT_STYLE");	 
	 public static  ACommonDialogElementID LABRELPANEL_FONT_SIZE = new ACommonDialogElementID("ACommonDialogElementID.LABRELPANEL_FONT_SIZE");	  
	 
	 /**
	  * Three radio-button IDs, NOEFFECT, UNDERLINE and STRIKETHROUGH, each with the prefix plus
	  * the field name.
	  */
	 public static ACommonDialogElementID RADIOBUTTON_NOEFFECT = new ACommonDialogElementID(
	"ACommonDialogElementID.RADIOBUTTON_NOEFFECT");
	 
	 public static ACommonDialogElementID RADIOBUTTON_UNDERLINE = new ACommonDialogElementID(
	"ACommonDialogElementID.RADIOBUTTON_UNDERLINE");
	 
	 public static ACommonDialogElementID RADIOBUTTON_STRIKETHROUGH = new ACommonDialogElementID(
	"ACommonDialogElementID.RADIOBUTTON_STRIKETHROUGH");
	 
	 /**
	  * Check-box IDs for freely placed, manual width and manual height.
	  */
	 public static ACommonDialogElementID CHECKBOX_FREELY_PLACED = new ACommonDialogElementID(
	"ACommonDialogElementID.CHECKBOX_FREELY_PLACED");
	 
	 public static ACommonDialogElementID CHECKBOX_MANUAL_WIDTH = new ACommonDialogElementID(
	"ACommonDialogElementID.CHECKBOX_MANUAL_WIDTH");
	 
	 public static ACommonDialogElementID CHECKBOX_MANUAL_HEIGHT = new ACommonDialogElementID(
	"ACommonDialogElementID.CHECKBOX_MANUAL_HEIGHT");
	 
	 /**
	  * This starts eleven port check-box IDs: N, NE, NW, S, SE, SW, E, LOWER_MIDDLE, UPPER_MIDDLE,
	  * W and CENTER, each again the prefix plus the field name.
	  */
	 public static ACommonDialogElementID CHECKBOX_PORT_N = new ACommonDialogElementID(
	"ACommonDialogElementID.CHECKBOX_PORT_N");
	 
	 public static ACommonDialogElementID CHECKBOX_PORT_NE = new ACommonDialogElementID(
	"ACommonDialogElementID.CHECKBOX_PORT_NE");
	 
	 public static ACommonDialogElementID CHECKBOX_PORT_NW = new ACommonDialogElementID(
	"ACommonDialogElementID.CHECKBOX_PORT_NW");
	 
	 public static ACommonDialogElementID CHECKBOX_PORT_S = new ACommonDialogElementID(
	"ACommonDialogElementID.CHECKBOX_PORT_S");
	 
	 public static ACommonDialogElementID CHECKBOX_PORT_SE = new ACommonDialogElementID(
	"ACommonDialogElementID.CHECKBOX_PORT_SE");
	 
	 public static ACommonDialogElementID CHECKBOX_PORT_SW = new ACommonDialogElementID(
	"ACommonDialogElementID.CHECKBOX_PORT_SW");
	 
	 public static ACommonDialogElementID CHECKBOX_PORT_E = new ACommonDialogElementID(
	"ACommonDialogElementID.CHECKBOX_PORT_E");
	 
	 public static ACommonDialogElementID CHECKBOX_PORT_LOWER_MIDDLE = new ACommonDialogElementID(
	"ACommonDialogElementID.CHECKBOX_PORT_LOWER_MIDDLE");
	 
	 public static ACommonDialogElementID CHECKBOX_PORT_UPPER_MIDDLE = new ACommonDialogElementID(
	"ACommonDialogElementID.CHECKBOX_PORT_UPPER_MIDDLE");
	 
	 public static ACommonDialogElementID CHECKBOX_PORT_W = new ACommonDialogElementID(
	"ACommonDialogElementID.CHECKBOX_PORT_W");
	 
	 /**
	  * CENTER is the last of the eleven port check-box IDs begun at CHECKBOX_PORT_N.
	  */
	 public static ACommonDialogElementID CHECKBOX_PORT_CENTER = new ACommonDialogElementID(
	"ACommonDialogElementID.CHECKBOX_PORT_CENTER");
	 
	 /**
	  * A text-field ID and a combo-box ID that share the COMBINED_EDITOR part in their field names
	  * and strings.
	  */
	 public static ACommonDialogElementID TEXTFIELD_COMBINED_EDITOR_FIELD = new ACommonDialogElementID("ACommonDialogElementID.TEXTFIELD_COMBINED_EDITOR_FIELD");
	 public static ACommonDialogElementID COMBOBOX_COMBINED_EDITOR_COMBO = new ACommonDialogElementID("ACommonDialogElementID.COMBOBOX_COMBINED_EDITOR_COMBO");	   
  	 
	 /**
     * Combobox containing all the available font sizes
     */
    public final static ACommonDialogElementID COMBOBOX_FONT_SIZE_ID = new ACommonDialogElementID("ACommonDialogElementID.COMBOBOX_FONT_SIZE_ID");

    /**
     * Combobox containing all the available font names
     */
    public final static ACommonDialogElementID COMBOBOX_FONT_NAMES_ID = new ACommonDialogElementID("ACommonDialogElementID.COMBOBOX_FONT_NAMES_ID");
    
    /**
     * List used to display the available languages in the "Select Languages" dialog
     */
    public final static ACommonDialogElementID CHECKLISTBOX_LANGUAGES_ID = new ACommonDialogElementID("ACommonDialogElementID.CHECKLISTBOX_LANGUAGES_ID");
    
    
    /**
     * Checkbox for using the selection as default
     */
    public final static ACommonDialogElementID CHECKBOX_USE_AS_DEFAULT_ID = new ACommonDialogElementID("ACommonDialogElementID.CHECKBOX_USE_AS_DEFAULT_ID");
    
    /**
     * Five IDs: a model-name text field, a model-types list, CB_OBJECT_TYPES, CB_DEFAULT_SYMBOL
     * and an object-name list. The JLIST and CB parts appear unchanged in the strings.
     */
    public static ACommonDialogElementID TEXTFIELD_MODEL_NAME = new ACommonDialogElementID("ACommonDialogElementID.TEXTFIELD_MODEL_NAME"); 
    
    public static ACommonDialogElementID JLIST_MODEL_TYPES = new ACommonDialogElementID("ACommonDialogElementID.JLIST_MODEL_TYPES"); 
    
    public static ACommonDialogElementID CB_OBJECT_TYPES = new ACommonDialogElementID("ACommonDialogElementID.CB_OBJECT_TYPES"); 
    
    public static ACommonDialogElementID CB_DEFAULT_SYMBOL = new ACommonDialogElementID("ACommonDialogElementID.CB_DEFAULT_SYMBOL"); 
    
    /**
     * JLIST_OBJECT_NAME is the last constant in the class, with the same prefix-plus-field-name
     * string as the four before it.
     */
    public static ACommonDialogElementID JLIST_OBJECT_NAME = new ACommonDialogElementID("ACommonDialogElementID.JLIST_OBJECT_NAME"); 
    
}
