package com.quadetro.aris.client.components.oracle.gui;

/**
 * Interface fields are implicitly public, static and final; implementing handlers use these bundle
 * keys unqualified.
 */
interface IDeclineITUpdate extends IOracleGuiActionConstants {
	
	static final String DECLINE_IT_CHANGE_PREFIX = "MAINWND.MAINMENU.DECLINE_IT_CHANGE.MNI"; //$NON-NLS-1$
	
	/**
	 * {@value} - The localized string id for the confirm message dialog
	 */
	static final String CONFIRM_DECLINE_IT_CHANGE = "CONFIRM_DECLINE_IT_CHANGE.DBI"; //$NON-NLS-1$

}
