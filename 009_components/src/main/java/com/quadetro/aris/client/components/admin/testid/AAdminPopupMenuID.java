package com.quadetro.aris.client.components.admin.testid;

import com.quadetro.framework.testframework.PopupMenuID;

/**
 * Popup menu IDs of the administration component, stored as plain strings.
 */
public class AAdminPopupMenuID extends PopupMenuID {

	//---------------------------------------------------------------------
	// UI->Administration Databases - Popup 
	//---------------------------------------------------------------------

	/**
	 * Databases->Popup: &Backup database menu item identifer.
	 */
	public static final AAdminPopupMenuID POPUP_BACKUP_DB_ID = new AAdminPopupMenuID("AAdminPopupMenuID.POPUP_BACKUP_DB_ID"); //$NON-NLS-1$

	/**
	 * Databases->Popup: &Database administrator menu item identifer.
	 */
	public static final AAdminPopupMenuID POPUP_CHANGE_PASSWD_DBADMIN_ID = new AAdminPopupMenuID("AAdminPopupMenuID.POPUP_CHANGE_PASSWD_DBADMIN_ID"); //$NON-NLS-1$
	
	/**
	 * Databases->Popup: &Configuration administrator menu item identifer.
	 */
	public static final AAdminPopupMenuID POPUP_CHANGE_PASSWD_CFGADMIN_ID = new AAdminPopupMenuID("AAdminPopupMenuID.POPUP_CHANGE_PASSWD_CFGADMIN_ID"); //$NON-NLS-1$

	/**
	 * Databases->Popup: &Script administrator menu item identifer.
	 */
	public static final AAdminPopupMenuID POPUP_CHANGE_PASSWD_SCRADMIN_ID = new AAdminPopupMenuID("AAdminPopupMenuID.POPUP_CHANGE_PASSWD_SCRADMIN_ID"); //$NON-NLS-1$

	/**
	 * Databases->Popup: &BP administrator menu item identifer.
	 */
	public static final AAdminPopupMenuID POPUP_CHANGE_PASSWD_BPADMIN_ID = new AAdminPopupMenuID("AAdminPopupMenuID.POPUP_CHANGE_PASSWD_BPADMIN_ID"); //$NON-NLS-1$

	/**
	 * Databases->Popup: U&sers menu item identifer.
	 */
	public static final AAdminPopupMenuID POPUP_CHANGE_PASSWD_USER_ID = new AAdminPopupMenuID("AAdminPopupMenuID.POPUP_CHANGE_PASSWD_USER_ID"); //$NON-NLS-1$

	/**
	 * Databases->Popup: D&atabase statistics menu item identifer.
	 */
	public static final AAdminPopupMenuID POPUP_DBSTATISTICS_ID = new AAdminPopupMenuID("AAdminPopupMenuID.POPUP_DBSTATISTICS_ID"); //$NON-NLS-1$

	/**
	 * Databases->Popup: &Delete database menu item identifer.
	 */
	public static final AAdminPopupMenuID POPUP_DELETE_DB_ID = new AAdminPopupMenuID("AAdminPopupMenuID.POPUP_DELETE_DB_ID"); //$NON-NLS-1$

	/**
	 * Databases->Popup: User &group menu item identifer.
	 */
	public static final AAdminPopupMenuID POPUP_NEW_GROUP_ID = new AAdminPopupMenuID("AAdminPopupMenuID.POPUP_NEW_GROUP_ID"); //$NON-NLS-1$

	/**
	 * Databases->Popup: &User menu item identifer.
	 */
	public static final AAdminPopupMenuID POPUP_NEW_USER_ID = new AAdminPopupMenuID("AAdminPopupMenuID.POPUP_NEW_USER_ID"); //$NON-NLS-1$

	/**
	 * Databases->Languages and fonts: L&anguage menu item identifer.
	 */
	public static final AAdminPopupMenuID POPUP_NEW_LANGUAGE_ID = new AAdminPopupMenuID("AAdminPopupMenuID.POPUP_NEW_LANGUAGE_ID"); //$NON-NLS-1$

	/**
	 * Databases->Popup: New user &group menu item identifer.
	 */
	public static final AAdminPopupMenuID POPUP_NEW_USER_GROUP_ID = new AAdminPopupMenuID("AAdminPopupMenuID.POPUP_NEW_USER_GROUP_ID"); //$NON-NLS-1$

	/**
	 * Databases->Popup: &Properties menu item identifer.
	 */
	public static final AAdminPopupMenuID POPUP_PROPERTIES_ID = new AAdminPopupMenuID("AAdminPopupMenuID.POPUP_PROPERTIES_ID"); //$NON-NLS-1$

	/**
	 * Databases->Popup: Restore database menu item identifer.
	 */
	public static final AAdminPopupMenuID POPUP_RESTORE_DB_ID = new AAdminPopupMenuID("AAdminPopupMenuID.POPUP_RESTORE_DB_ID"); //$NON-NLS-1$

	/**
	 * Databases->Popup: Re&organize database menu item identifer.
	 */
	public static final AAdminPopupMenuID POPUP_REORGANIZE_DB_ID = new AAdminPopupMenuID("AAdminPopupMenuID.POPUP_REORGANIZE_DB_ID"); //$NON-NLS-1$

	/**
	 * Databases->Popup: User - Import Menu item identified.
	 */
	public static final AAdminPopupMenuID POPUP_IMPORT_USER_ID = new AAdminPopupMenuID("AAdminPopupMenuID.FILE_IMPORT_USER_ID"); //$NON-NLS-1$

	/**
	 * Private, so the menu item constants above are the only instances; the string is passed to
	 * PopupMenuID unchanged.
	 */
	private AAdminPopupMenuID( String name ) {
		super(name);
	}
}
