package com.quadetro.aris.client.common.externalidentityservice.importing.pages;

import com.quadetro.aris.client.common.externalidentityservice.importing.actioninput.AUserImportActionInput;
import com.quadetro.aris.client.common.externalidentityservice.importing.panel.AEISBasePanel;
import com.quadetro.aris.client.common.externalidentityservice.importing.panel.AEISUserAssignmentPanel;

/**
 * This class implements the <b>user assignment page</b>
 * of the <b>import EIS users wizard</b>.
 * @see AEISUserAssignmentPanel
 */
public class AEISUserAssignmentPage extends AUserImportBasePage
{
	//------------------------------------------------------------------------

	/**
	 * Constructs the page instance.
	 * @param importActionInPutInput the action input
	 */
	public AEISUserAssignmentPage(final AUserImportActionInput importActionInPutInput)
	{
		// The title key is looked up in the action input's bundle by AImportBasePage, so it must
		// exist there.
		super("DLG.IMPORT_EIS_USERS.USER_ASSIGNMENT_PAGE.PAGETITLE.DBT", importActionInPutInput);
	}
	
	//------------------------------------------------------------------------
	
	@Override
	protected AEISBasePanel createPanel(final AUserImportActionInput input)
	{
		// Called by AUserImportBasePage.getGuiPanel only while no panel exists yet; the panel
		// builds its controls in its own constructor.
		return new AEISUserAssignmentPanel(input);
	}
	
	//------------------------------------------------------------------------
	
	/**
	 * @return the help id of this page.
	 */
	public String getHelpId()
	{
		// The help id key must exist in the action input's bundle.
		return getBundle().getString("HID.IMPORT_EIS_USERS.USER_ASSIGNMENT_PAGE.HLP");
	}
	
	//------------------------------------------------------------------------
}
