package com.quadetro.aris.client.common.externalidentityservice.importing.pages;

import com.quadetro.aris.client.common.externalidentityservice.importing.actioninput.AUserImportActionInput;
import com.quadetro.aris.client.common.externalidentityservice.importing.panel.AEISBasePanel;
import com.quadetro.aris.client.common.externalidentityservice.importing.panel.AUsersFromEISPanel;

/**
 * This class implements the <b>users from EIS page</b>
 * of the <b>import EIS users wizard</b>.
 * @see AUsersFromEISPanel
 */
public class AUsersFromEISPage extends AUserImportBasePage
{
	//------------------------------------------------------------------------

	/**
	 * Constructs the page.
	 * @param importActionInPutInput the action input
	 */
	public AUsersFromEISPage(final AUserImportActionInput importActionInPutInput)
	{
		// The title key is looked up in the action input's bundle by AImportBasePage.
		super("DLG.IMPORT_EIS_USERS.USERS_PAGE.PAGETITLE.DBT", importActionInPutInput);
	}
	
	//------------------------------------------------------------------------

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.common.externalidentityservice.importing.pages.AUserImportBasePage#createPanel(com.quadetro.aris.client.common.externalidentityservice.importing.actioninput.AUserImportActionInput)
	 */
	@Override
	protected AEISBasePanel createPanel(final AUserImportActionInput input)
	{
		// Built only once, lazily, by AUserImportBasePage.getGuiPanel.
		return new AUsersFromEISPanel(input);
	}
	
	//------------------------------------------------------------------------

	/**
	 * @return the help id of this page.
	 */
	public String getHelpId()
	{
		// The help id key must exist in the action input's bundle.
		return getBundle().getString("HID.IMPORT_EIS_USERS.USERS_PAGE.HLP");
	}
	
	//------------------------------------------------------------------------
}
