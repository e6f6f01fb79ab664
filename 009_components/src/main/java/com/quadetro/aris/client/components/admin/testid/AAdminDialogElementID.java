package com.quadetro.aris.client.components.admin.testid;

import com.quadetro.framework.testframework.DialogElementID;

/**
 * Dialog element IDs of the administration component, stored as plain strings.
 */
public class AAdminDialogElementID extends DialogElementID {

	//---------------------------------------------------------------------
	// UI->Administration - Dialogs Users 
	//---------------------------------------------------------------------

	/**
	 * Users dialog: User name text field.
	 */
	public static final AAdminDialogElementID TEXTFIELD_USER_NAME = new AAdminDialogElementID("AAdminDialogElementID.TEXTFIELD_USER_NAME"); //$NON-NLS-1$

	/**
	 * Users dialog: User full name text field.
	 */
	public static final AAdminDialogElementID TEXTFIELD_USER_FULLNAME = new AAdminDialogElementID("AAdminDialogElementID.TEXTFIELD_USER_FULLNAME"); //$NON-NLS-1$

	/**
	 * Users dialog: Old user password text field. 
	 */
	public static final AAdminDialogElementID TEXTFIELD_USER_OLDPASSWD = new AAdminDialogElementID("AAdminDialogElementID.TEXTFIELD_USER_OLDPASSWD"); //$NON-NLS-1$

	/**
	 * Users dialog: New user password text field. 
	 */
	public static final AAdminDialogElementID TEXTFIELD_USER_PASSWD = new AAdminDialogElementID("AAdminDialogElementID.TEXTFIELD_USER_PASSWD"); //$NON-NLS-1$

	/**
	 * Users dialog: Confirm new user password text field. 
	 */
	public static final AAdminDialogElementID TEXTFIELD_USER_CONFIRMPASSWD = new AAdminDialogElementID("AAdminDialogElementID.TEXTFIELD_USER_CONFIRMPASSWD"); //$NON-NLS-1$

	/**
	 * Users dialog: System user checkbox. 
	 */
	public static final AAdminDialogElementID CHECKBOX_SYSTEM_USER = new AAdminDialogElementID("AAdminDialogElementID.CHECKBOX_SYSTEM_USER"); //$NON-NLS-1$

	/**
	 * Users dialog: Use password data checkbox. 
	 */
	public static final AAdminDialogElementID CHECKBOX_USE_PASSWORD_DATA = new AAdminDialogElementID("AAdminDialogElementID.CHECKBOX_USE_PASSWORD_DATA"); //$NON-NLS-1$

	/**
	 * Users dialog: Changelist table.
	 */
	public static final AAdminDialogElementID TABLE_CHANGELIST_SELECTION_ID = new AAdminDialogElementID("AAdminDialogElementID.TABLE_CHANGELIST_SELECTION_ID"); //$NON-NLS-1$
	
	/**
	 * Users dialog: Combo box for user's privileges.
	 */
	public static final AAdminDialogElementID COMBOBOX_USER_PRIVILEGES = new AAdminDialogElementID("AAdminDialogElementID.COMBOBOX_USER_PRIVILEGES"); //$NON-NLS-1$

	//---------------------------------------------------------------------
	// UI->Administration - Dialogs User Groups 
	//---------------------------------------------------------------------

	/**
	 * Groups dialog: Combo box for groups's privileges.
	 */
	public static final AAdminDialogElementID COMBOBOX_GROUP_PRIVILEGES = new AAdminDialogElementID("AAdminDialogElementID.COMBOBOX_GROUP_PRIVILEGES"); //$NON-NLS-1$

	/**
	 * User's Groups dialog: Users table.
	 */
	public static final AAdminDialogElementID TABLE_USER_GROUP_ASSOCIATION = new AAdminDialogElementID("AAdminDialogElementID.TABLE_USER_GROUP_ASSOCIATION"); //$NON-NLS-1$
	

	/**
	 * User's Groups dialog: Group name text field.
	 */
	public static final AAdminDialogElementID TEXTFIELD_USER_GROUP_NAME = new AAdminDialogElementID("AAdminDialogElementID.TEXTFIELD_TEXTFIELD_USER_GROUP_NAME"); //$NON-NLS-1$
	
	/**
	 * User's Groups dialog: Function Privilege table.
	 */
	public static final AAdminDialogElementID TABLE_USER_GROUP_FUNCTION_PRIVILEGES = new AAdminDialogElementID("AAdminDialogElementID.TABLE_USER_GROUP_FUNCTION_PRIVILEGES"); //$NON-NLS-1$
	
	/**
	 * User's Groups dialog: Method filter table.
	 */
	public static final AAdminDialogElementID TABLE_USER_GROUP_METHOD_FILTER = new AAdminDialogElementID("AAdminDialogElementID.TABLE_USER_GROUP_METHOD_FILTER"); //$NON-NLS-1$

	/**
	 * Users dialog: Method filter table.
	 */
	public static final AAdminDialogElementID TABLE_USER_METHOD_FILTER = new AAdminDialogElementID("AAdminDialogElementID.TABLE_USER_METHOD_FILTER"); //$NON-NLS-1$

	//---------------------------------------------------------------------
	// UI->Administration - Dialogs Designer Options 
	//---------------------------------------------------------------------

	/**
	 * Designer Options dialog: Wallpaper radiobutton.
	 */
	public static final AAdminDialogElementID RADIOBUTTON_DESIGNER_WALLPAPER= new AAdminDialogElementID("AAdminDialogElementID.RADIOBUTTON_DESIGNER_WALLPAPER"); //$NON-NLS-1$

	/**
	 * Designer Options dialog: Wallpaper assignment radiobutton.
	 */ 
	public static final AAdminDialogElementID RADIOBUTTON_DESIGNER_ASSIGNMENT = new AAdminDialogElementID("AAdminDialogElementID.RADIOBUTTON_DESIGNER_ASSIGNMENT"); //$NON-NLS-1$

	/**
	 * Designer Options dialog: Printing Logo radiobutton.
	 */
	public static final AAdminDialogElementID RADIOBUTTON_DESIGNER_PRINT_LOGO = new AAdminDialogElementID("AAdminDialogElementID.RADIOBUTTON_DESIGNER_PRINT_LOGO"); //$NON-NLS-1$

	/**
	 * Designer Options dialog: Logo Preview panel.
	 */
	public static final AAdminDialogElementID PANEL_LOGO_PREVIEW = new AAdminDialogElementID("AAdminDialogElementID.PANEL_LOGO_PREVIEW"); //$NON-NLS-1$


	/**
	 * Designer Options dialog: delete image file button.
	 */
	public static final AAdminDialogElementID BUTTON_DELETE_IMAGE_FILE = new AAdminDialogElementID("AAdminDialogElementID.BUTTON_DELETE_IMAGE_FILE"); //$NON-NLS-1$


	/**
	 * Designer Options dialog: new image file button.
	 */
	public static final AAdminDialogElementID BUTTON_NEW_IMAGE_FILE = new AAdminDialogElementID("AAdminDialogElementID.BUTTON_NEW_IMAGE_FILE"); //$NON-NLS-1$


	
	
	//---------------------------------------------------------------------
	// UI->Administration - Dialogs Function Privileges 
	//---------------------------------------------------------------------

	/**
	 * Function Privileges dialog: Table.
	 */
	public static final AAdminDialogElementID TABLE_FUNCTION_PRIVILEGES = new AAdminDialogElementID("AAdminDialogElementID.TABLE_FUNCTION_PRIVILEGES"); //$NON-NLS-1$
		
	//---------------------------------------------------------------------
	// UI->Administration - Dialogs Login Options 
	//---------------------------------------------------------------------

	/**
	 * Login Options dialog: Connection panel - Use defaults checkbox.
	 */
	public static final AAdminDialogElementID ESR_CONNECTION_USE_DEFAULTS_CHECKBOX_ID = new AAdminDialogElementID("AAdminDialogElementID.ESR_CONNECTION_USE_DEFAULTS_CHECKBOX_ID"); //$NON-NLS-1$

	/**
	 * Login Options dialog: Connection panel - Username text field.
	 */
	public static final AAdminDialogElementID ESR_CONNECTION_USER_NAME_TEXTFIELD_ID = new AAdminDialogElementID("AAdminDialogElementID.ESR_CONNECTION_USER_NAME_TEXTFIELD_ID"); //$NON-NLS-1$

	/**
	 * Login Options dialog: Connection panel - Password text field.
	 */
	public static final AAdminDialogElementID ESR_CONNECTION_PASSWORD_TEXTFIELD_ID = new AAdminDialogElementID("AAdminDialogElementID.ESR_CONNECTION_PASSWORD_TEXTFIELD_ID"); //$NON-NLS-1$

	/**
	 * Login Options dialog: Connection panel - Language combo box.
	 */
	public static final AAdminDialogElementID ESR_CONNECTION_LANGUAGE_COMBOBOX_ID = new AAdminDialogElementID("AAdminDialogElementID.ESR_CONNECTION_LANGUAGE_COMBOBOX_ID"); //$NON-NLS-1$

	/**
	 * Login Options dialog: Connection panel - Filter select button.
	 */
	public static final AAdminDialogElementID ESR_CONNECTION_FILTER_SELECT_BUTTON_ID = new AAdminDialogElementID("AAdminDialogElementID.ESR_CONNECTION_FILTER_SELECT_BUTTON_ID"); //$NON-NLS-1$

	/**
	 * Login Options dialog: Connection panel - Filter select server combo box.
	 */
	public static final AAdminDialogElementID ESR_CONNECTION_FILTER_SELECT_SERVER_COMBOBOX_ID = new AAdminDialogElementID("AAdminDialogElementID.ESR_CONNECTION_FILTER_SELECT_SERVER_COMBOBOX_ID"); //$NON-NLS-1$

	/**
	 * Login Options dialog: Login behaviour panel - Use defaults checkbox.
	 */
	public static final AAdminDialogElementID LOGIN_USE_DEFAULTS_CHECKBOX_ID = new AAdminDialogElementID("AAdminDialogElementID.LOGIN_USE_DEFAULTS_CHECKBOX_ID"); //$NON-NLS-1$

	/**
	 * Login Options dialog: Begin Permanence Filter dialog - Browse Button.
	 */
	public static final AAdminDialogElementID BUTTON_FILTER_BROWSE_BUTTON_ID = new AAdminDialogElementID("AAdminDialogElementID.BUTTON_FILTER_BROWSE_BUTTON_ID"); //$NON-NLS-1$

	//---------------------------------------------------------------------
	// UI->Administration - Dialog Permanence Filter
	//---------------------------------------------------------------------

	/**
	 * Permanence Filter Select dialog: Select button.
	 */
	public static final AAdminDialogElementID PASS_ON_PRIVILEGES_BUTTON_ID = new AAdminDialogElementID("AAdminDialogElementID.PASS_ON_PRIVILEGES_BUTTON_ID"); //$NON-NLS-1$

	
	//---------------------------------------------------------------------
	// UI->Administration - Dialogs Change Password 
	//---------------------------------------------------------------------

	/**
	 * CheckBox indicating that user wants to change the password.
	 */
	public static final AAdminDialogElementID CHECKBOX_CHANGE_PASSWD_ID = new AAdminDialogElementID("AAdminDialogElementID.CHECKBOX_CHANGE_PASSWD_ID"); //$NON-NLS-1$

	/**
	 * Password when typing.
	 */
	public static final AAdminDialogElementID PASSWORDFIELD_TYPE_PASSWD_ID = new AAdminDialogElementID("AAdminDialogElementID.PASSWORDFIELD_TYPE_PASSWD_ID"); //$NON-NLS-1$

	/**
	 * Password confirmation.
	 */
	public static final AAdminDialogElementID PASSWORDFIELD_RETYPE_PASSWD_ID = new AAdminDialogElementID("AAdminDialogElementID.PASSWORDFIELD_RETYPE_PASSWD_ID"); //$NON-NLS-1$
	
	//---------------------------------------------------------------------
	// UI->Administration - Dialogs Languages and Fonts 
	//---------------------------------------------------------------------

	/**
	 * Text field to enter filter.
	 */
	public static final AAdminDialogElementID TEXTFIELD_FILTER = new AAdminDialogElementID("AAdminDialogElementID.TEXTFIELD_FILTER"); //$NON-NLS-1$

	/**
	 * Combo box with languages.
	 */
	public static final AAdminDialogElementID COMBOBOX_LANGUAGES = new AAdminDialogElementID("AAdminDialogElementID.COMBOBOX_LANGUAGES"); //$NON-NLS-1$

	/**
	 * Check box for use alternative languages.
	 */
	public static final AAdminDialogElementID CHECKBOX_ALTERNATIVE_LANGUAGE = new AAdminDialogElementID("AAdminDialogElementID.CHECKBOX_ALTERNATIVE_LANGUAGE"); //$NON-NLS-1$

	/**
	 * Button for changing default font for ARIS Explorer language.
	 */
	public static final AAdminDialogElementID BUTTON_CHANGE_FONT_FOR_LANG = new AAdminDialogElementID("AAdminDialogElementID.BUTTON_CHANGE_FONT_FOR_LANG"); //$NON-NLS-1$

	/**
	 * Text field for language name.
	 */
	public static final AAdminDialogElementID TEXTFIELD_LANGUAGE_NAME = new AAdminDialogElementID("AAdminDialogElementID.TEXTFIELD_LANGUAGE_NAME"); //$NON-NLS-1$

	/**
	 * List with languages.
	 */
	public static final AAdminDialogElementID LIST_LANGUAGES = new AAdminDialogElementID("AAdminDialogElementID.LIST_LANGUAGES"); //$NON-NLS-1$

	/**
	 * Panel for displaying preview of selected font.
	 */
	public static final AAdminDialogElementID PANEL_FONT_PREVIEW = new AAdminDialogElementID("AAdminDialogElementID.PANEL_FONT_PREVIEW"); //$NON-NLS-1$

	/**
	 * Text field for font name.
	 */
	public static final AAdminDialogElementID TEXTFIELD_FONT_NAME = new AAdminDialogElementID("AAdminDialogElementID.TEXTFIELD_FONT_NAME"); //$NON-NLS-1$

	/**
	 * Check box for using default font.
	 */
	public static final AAdminDialogElementID CHECKBOX_DEFAULT_FONT = new AAdminDialogElementID("AAdminDialogElementID.CHECKBOX_DEFAULT_FONT"); //$NON-NLS-1$

	/**
	 * Button for resetting font to it's default value.
	 */
	public static final AAdminDialogElementID BUTTON_RESET_FONT = new AAdminDialogElementID("AAdminDialogElementID.BUTTON_RESET_FONT"); //$NON-NLS-1$

	//---------------------------------------------------------------------
	// UI->Administration - Database Server Properties 
	//---------------------------------------------------------------------

	/**
	 * Database server properties dialog: The database administrator radio button.
	 */
	public static final AAdminDialogElementID DATABASE_ADMINISTRATOR_RADIO_BUTTON_ID = new AAdminDialogElementID("AAdminDialogElementID.DATABASE_ADMINISTRATOR_RADIO_BUTTON_ID"); //$NON-NLS-1$

	/**
	 * Database server properties dialog: The system users radio button.
	 */
	public static final AAdminDialogElementID SYSTEM_USER_RADIO_BUTTON_ID = new AAdminDialogElementID("AAdminDialogElementID.SYSTEM_USER_RADIO_BUTTON_ID"); //$NON-NLS-1$

	/**
	 * Database server properties dialog: The system user name Textfield.
	 */
	public static final AAdminDialogElementID SYSTEM_USER_NAME_TEXTFIELD_ID = new AAdminDialogElementID("AAdminDialogElementID.SYSTEM_USER_NAME_TEXTFIELD_ID"); //$NON-NLS-1$
	
	/**
	 * Database server properties dialog: The system user password Passwordfield.
	 */
	public static final AAdminDialogElementID SYSTEM_USER_PASSWORD_PASSWORDFIELD_ID = new AAdminDialogElementID("AAdminDialogElementID.SYSTEM_USER_PASSWORD_PASSWORDFIELD_ID"); //$NON-NLS-1$
	
	/**
	 * Database server properties dialog: The database administrator password Passwordfield.
	 */
	public static final AAdminDialogElementID DATABASE_ADMINISTRATOR_PASSWORD_PASSWORDFIELD_ID = new AAdminDialogElementID("AAdminDialogElementID.DATABASE_ADMINISTRATOR_PASSWORD_PASSWORDFIELD_ID"); //$NON-NLS-1$
	
	//---------------------------------------------------------------------
	// UI->Administration - Database Properties 
	//---------------------------------------------------------------------
	
	/** 
	 * Databases-> Database Properties: combobox with methods for which 
	 * filter can be composed
	 */
	public static final AAdminDialogElementID DB_PROP_METHOD_FILTER_COMBOBOX_ID = new AAdminDialogElementID("AAdminDialogElementID.DB_PROP_METHOD_FILTER_COMBOBOX_ID"); //$NON-NLS-1$
	
	/** 
	 * Databases-> Database Properties: textarea for editing filter 
	 */
	public static final AAdminDialogElementID DB_PROP_METHOD_FILTER_TEXTAREA_ID = new AAdminDialogElementID("AAdminDialogElementID.DB_PROP_METHOD_FILTER_TEXTAREA_ID"); //$NON-NLS-1$

	/**
	 * Private, so the constants above are the only instances; each hands its string to
	 * DialogElementID unchanged.
	 */
	private AAdminDialogElementID( String name ) {
		super( name );
	}
}
