/*
 * Provides the LDAP user import action: a localized button name and tooltip, and startUserImport,
 * which opens the LDAP import wizard for the given node in a wizard dialog whose parent is the
 * client container's frame.
 */
package com.quadetro.aris.client.components.ldap;

import com.quadetro.aris.client.common.externalidentityservice.IExtServiceUserImportActionHandler;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.framework.dialogframework.ADialogFramework;
import com.quadetro.kernel.interfaces.modules.framework.dialogframework.IDialogFrameworkDialog;

public class ALDAPUserImportActionHandler implements IExtServiceUserImportActionHandler
{
	private final IActionInput m_input;
	
	public ALDAPUserImportActionHandler( final IActionInput input )
	{
		m_input = input;
	}
	
	@Override
	public String getImportName()
	{
		return m_input.getString( "ID_TABLE_BUTTON_IMPORT_LDAP_USER.BTN" );
	}

	@Override
	public String getImportToolTip()
	{
		return m_input.getString( "ID_TABLE_BUTTON_IMPORT_LDAP_USER.BTN.TTP" );
	}

	@Override
	public boolean startUserImport( INodeId nodeId )
	{
		final IClientContainer container = m_input.getIClientContainer();
		
		final AImportLDAPUserWizardHandler wizardHandler =
			new AImportLDAPUserWizardHandler( m_input, nodeId );
		
		final IDialogFrameworkDialog dialog =
			ADialogFramework.createWizardDialog( container.getParentFrame(), wizardHandler );

		// Returns true only if the dialog was created and startDialog returns true; with a null
		// dialog, startDialog is never called.
		return null != dialog && dialog.startDialog();
	}
}
