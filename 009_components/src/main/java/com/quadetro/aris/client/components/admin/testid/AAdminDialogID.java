package com.quadetro.aris.client.components.admin.testid;

import com.quadetro.framework.testframework.DialogID;

/**
 * Dialog IDs of the administration component, stored as plain strings.
 */
public class AAdminDialogID extends DialogID {

	/**
	 * The change password dialog ID.
	 */
	public static final AAdminDialogID CHANGE_PASSWORD_DIALOG_ID = new AAdminDialogID("AAdminDialogID.CHANGE_PASSWORD_DIALOG_ID"); //$NON-NLS-1$

	/**
	 * The create user dialog ID.
	 */
	public static final AAdminDialogID CREATE_USER_DIALOG_ID = new AAdminDialogID("AAdminDialogID.CREATE_USER_DIALOG_ID"); //$NON-NLS-1$
	
	/**
	 * The create user group dialog ID.
	 */
	public static final AAdminDialogID CREATE_USER_GROUP_DIALOG_ID = new AAdminDialogID("AAdminDialogID.CREATE_USER_GROUP_DIALOG_ID"); //$NON-NLS-1$
	
	/**
	 * The login options filter ID.
	 */
	public static final AAdminDialogID LOGIN_OPTIONS_FILTER_CHOOSER_DIALOG_ID = new AAdminDialogID("AAdminDialogID.LOGIN_OPTIONS_FILTER_CHOOSER_DIALOG_ID"); //$NON-NLS-1$
	
	/**
	 * The language properties dialog ID.
	 */
	public static final AAdminDialogID LANGUAGE_PROPERTIES_DIALOG_ID = new AAdminDialogID("AAdminDialogID.LANGUAGE_PROPERTIES_DIALOG_ID"); //$NON-NLS-1$
	
	/**
	 * The font properties dialog ID.
	 */
	public static final AAdminDialogID FONT_PROPERTIES_DIALOG_ID = new AAdminDialogID("AAdminDialogID.FONT_PROPERTIES_DIALOG_ID"); //$NON-NLS-1$
	
	/**
	 * The new font dialog ID.
	 */
	public static final AAdminDialogID NEW_FONT_DIALOG_ID = new AAdminDialogID("AAdminDialogID.NEW_FONT_DIALOG_ID"); //$NON-NLS-1$
	
	/**
	 * The new language dialog ID.
	 */
	public static final AAdminDialogID NEW_LANGUAGE_DIALOG_ID = new AAdminDialogID("AAdminDialogID.NEW_LANGUAGE_DIALOG_ID"); //$NON-NLS-1$

	/**
	 * The login user dialog ID.
	 */
	public static final AAdminDialogID LOGIN_USER_DIALOG_ID = new AAdminDialogID("AAdminDialogID.LOGIN_USER_DIALOG_ID"); //$NON-NLS-1$

	/**
	 * Private, so only the constants declared above exist; the string goes to DialogID as is.
	 */
	private AAdminDialogID( String name )
	{
		super( name );
	}
}
