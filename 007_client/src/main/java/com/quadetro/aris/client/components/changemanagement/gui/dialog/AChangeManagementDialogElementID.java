/*
 * Defines a fixed set of identifiers for elements of the proposal and change-management dialogs.
 * Each identifier is a shared constant built from one string passed to the framework's
 * DialogElementID base. The constructor is private, so only the constants declared here exist, and
 * code refers to these instances instead of creating new ones.
 */
package com.quadetro.aris.client.components.changemanagement.gui.dialog;

import com.quadetro.framework.testframework.DialogElementID;

public class AChangeManagementDialogElementID extends DialogElementID {

	/** proposal dialog */
	public static final AChangeManagementDialogElementID PROPOSAL_LANGUAGE 			= new AChangeManagementDialogElementID("TEST_ID_PROPOSAL_LANGUAGE");
	public static final AChangeManagementDialogElementID PROPOSAL_EXISTING_PROPOSALS 	= new AChangeManagementDialogElementID("TEST_ID_PROPOSAL_EXISTING_PROPOSALS");
	public static final AChangeManagementDialogElementID PROPOSAL_NEW_PROPOSALS 		= new AChangeManagementDialogElementID("TEST_ID_PROPOSAL_NEW_PROPOSALS");
	
	/** changemanagement dialog */
	public static final AChangeManagementDialogElementID CHANGEMANAGEMENT_LANGUAGE 		= new AChangeManagementDialogElementID("TEST_ID_CHANGEMANAGEMENT_LANGUAGE");
	/**
	 * The change-management group has its own LANGUAGE element under a separate id string, so it
	 * stays distinct from PROPOSAL_LANGUAGE.
	 */
	public static final AChangeManagementDialogElementID CHANGEMANAGEMENT_PROPOSALS 	= new AChangeManagementDialogElementID("TEST_ID_CHANGEMANAGEMENT_PROPOSALS");
	public static final AChangeManagementDialogElementID CHANGEMANAGEMENT_MEASURES 		= new AChangeManagementDialogElementID("TEST_ID_CHANGEMANAGEMENT_MEASURES");
	public static final AChangeManagementDialogElementID CHANGEMANAGEMENT_REMARKS 		= new AChangeManagementDialogElementID("TEST_ID_CHANGEMANAGEMENT_REMARKS");
	public static final AChangeManagementDialogElementID CHANGEMANAGEMENT_STATUS 		= new AChangeManagementDialogElementID("TEST_ID_CHANGEMANAGEMENT_STATUS");
	public static final AChangeManagementDialogElementID CHANGEMANAGEMENT_RESPONSIBLE 	= new AChangeManagementDialogElementID("TEST_ID_CHANGEMANAGEMENT_RESPONSIBLE");
	public static final AChangeManagementDialogElementID CHANGEMANAGEMENT_DONE 			= new AChangeManagementDialogElementID("TEST_ID_CHANGEMANAGEMENT_DONE");
	public static final AChangeManagementDialogElementID CHANGEMANAGEMENT_DEADLINE 		= new AChangeManagementDialogElementID("TEST_ID_CHANGEMANAGEMENT_DEADLINE");
	public static final AChangeManagementDialogElementID CHANGEMANAGEMENT_DATE 			= new AChangeManagementDialogElementID("TEST_ID_CHANGEMANAGEMENT_DATE");
	public static final AChangeManagementDialogElementID CHANGEMANAGEMENT_PRIORITY 		= new AChangeManagementDialogElementID("TEST_ID_CHANGEMANAGEMENT_PRIORITY");
	
	/**
	 * Unlike the TEST_ID_ constants, this id string is the class name plus the field name. It
	 * belongs to neither group above.
	 */
	public static final AChangeManagementDialogElementID HISTORY_TEXTAREA_ID = new AChangeManagementDialogElementID("AChangeManagementDialogElementID.HISTORY_TEXTAREA_ID");
	
	/**
	 * Being private, this constructor allows no ids beyond the constants above. The string is
	 * handed unchanged to the DialogElementID constructor.
	 */
	private AChangeManagementDialogElementID(final String idString) {
		super(idString);
	}

}
