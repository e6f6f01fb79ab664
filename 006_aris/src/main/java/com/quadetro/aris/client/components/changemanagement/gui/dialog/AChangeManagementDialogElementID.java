/*
 * Defines a fixed set of identifiers for fields of the proposal and change-management dialogs,
 * each wrapping a "TEST_ID_..." string passed to the DialogElementID base from the testframework
 * package. The constructor is private, so the thirteen constants declared here are the only
 * instances. Callers compare or pass these objects rather than building their own ids.
 */
package com.quadetro.aris.client.components.changemanagement.gui.dialog;

import com.quadetro.framework.testframework.DialogElementID;

public class AChangeManagementDialogElementID extends DialogElementID
{
	/**
	 * The first three constants cover the proposal dialog: language, existing proposals and new
	 * proposals.
	 */
	public static final AChangeManagementDialogElementID PROPOSAL_LANGUAGE                      = new AChangeManagementDialogElementID("TEST_ID_PROPOSAL_LANGUAGE");
	public static final AChangeManagementDialogElementID PROPOSAL_EXISTING_PROPOSALS            = new AChangeManagementDialogElementID("TEST_ID_PROPOSAL_EXISTING_PROPOSALS");
	public static final AChangeManagementDialogElementID PROPOSAL_NEW_PROPOSALS					= new AChangeManagementDialogElementID("TEST_ID_PROPOSAL_NEW_PROPOSALS");
	/**
	 * The remaining constants cover the change-management dialog fields, from language through
	 * priority.
	 */
	public static final AChangeManagementDialogElementID CHANGEMANAGEMENT_LANGUAGE              = new AChangeManagementDialogElementID("TEST_ID_CHANGEMANAGEMENT_LANGUAGE");
	public static final AChangeManagementDialogElementID CHANGEMANAGEMENT_PROPOSALS             = new AChangeManagementDialogElementID("TEST_ID_CHANGEMANAGEMENT_PROPOSALS");
	public static final AChangeManagementDialogElementID CHANGEMANAGEMENT_MEASURES              = new AChangeManagementDialogElementID("TEST_ID_CHANGEMANAGEMENT_MEASURES");
	public static final AChangeManagementDialogElementID CHANGEMANAGEMENT_REMARKS               = new AChangeManagementDialogElementID("TEST_ID_CHANGEMANAGEMENT_REMARKS");
	public static final AChangeManagementDialogElementID CHANGEMANAGEMENT_STATUS                = new AChangeManagementDialogElementID("TEST_ID_CHANGEMANAGEMENT_STATUS");
	public static final AChangeManagementDialogElementID CHANGEMANAGEMENT_RESPONSIBLE           = new AChangeManagementDialogElementID("TEST_ID_CHANGEMANAGEMENT_RESPONSIBLE");
	public static final AChangeManagementDialogElementID CHANGEMANAGEMENT_DONE                  = new AChangeManagementDialogElementID("TEST_ID_CHANGEMANAGEMENT_DONE");
	public static final AChangeManagementDialogElementID CHANGEMANAGEMENT_DEADLINE              = new AChangeManagementDialogElementID("TEST_ID_CHANGEMANAGEMENT_DEADLINE");
	public static final AChangeManagementDialogElementID CHANGEMANAGEMENT_DATE                  = new AChangeManagementDialogElementID("TEST_ID_CHANGEMANAGEMENT_DATE");
	public static final AChangeManagementDialogElementID CHANGEMANAGEMENT_PRIORITY              = new AChangeManagementDialogElementID("TEST_ID_CHANGEMANAGEMENT_PRIORITY");

	/**
	 * Private, so no code outside this class can add identifiers beyond the constants above.
	 */
	private AChangeManagementDialogElementID(String p_sID)
	{
		super(p_sID);
	}
}
