/*
 * Abstract base for the profile wizard pages, holding the profile properties they share and saving
 * them when the wizard applies.
 */
package com.quadetro.aris.client.components.businesspublisher.gui.assistent.pages.profile;

import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.components.businesspublisher.common.IBPProfileProperties;
import com.quadetro.aris.client.components.businesspublisher.error.ABPProfileException;
import com.quadetro.aris.client.components.businesspublisher.gui.assistent.ABPOperationMode;
import com.quadetro.aris.client.components.businesspublisher.gui.assistent.pages.ABPAssistentPage;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;

public abstract class ABPProfilePage extends ABPAssistentPage
{
	/**
	 * Shared profile settings object; the subclasses read it in activate and write it in
	 * deactivate.
	 */
	protected IBPProfileProperties m_ProfileProperties = null;

	protected ABPProfilePage(String title, IBPProfileProperties ProfileProperties, ABPOperationMode opmode)
	{
		// Uses the base page size; the properties are stored after the delegated constructor
		// returns.
		this(title, ADialogPageSize.BASE, opmode);

		m_ProfileProperties = ProfileProperties;

	}

	protected ABPProfilePage(String title, ADialogPageSize profilePageSize, ABPOperationMode opmode)
	{
		super(title, profilePageSize, opmode);

	}

	/**
	 * Returns whether saving the profile to its config file succeeded. A save exception is logged,
	 * reported in an error dialog over this page, and turned into false.
	 */
	public boolean apply()
	{
		try
		{
			return (m_ProfileProperties.saveToConfigFile());
		
		} catch (ABPProfileException e1)
		{
			ADebug.printStackTrace(e1);
			AMessageDialog.showErrorDialogComponent(getGuiPanel(), getString("ID_PROFILE_WIZARD.Saving_Properties.Error.INF"));
			return false;
		}
		
			
	}

}
