/*
 * Solution Manager option page that validates and saves the settings of its ASolarOptionPanel on
 * apply and reverts them on cancel.
 */
package com.quadetro.aris.client.components.connectivity.gui;

import com.quadetro.aris.client.common.mysap.ASAPModelOptionPageHandler;
import com.quadetro.aris.client.common.mysap.ISAPModelOptionInitializer;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.utils.resource.IResourceBundle;

import javax.swing.JOptionPane;

/**
 * option page for SAP SOLAR interface
 */
public class ASolarOptionPage extends ASAPModelOptionPageHandler
{
	private ASolarOptionPanel m_Panel;
	private IResourceBundle m_Res;
	
    public ASolarOptionPage(IResourceBundle res, ISAPModelOptionInitializer modelOptionInitializer)
	{
    	super(modelOptionInitializer);
		m_Res = res;
	}
    
    
	/**
	 * The panel must be an ASolarOptionPanel or the cast fails. apply and cancel need this call to
	 * have run first, since m_Panel is null until then.
	 */
	public void setPanel(ALayoutablePanel aPanel)
	{
		super.setPanel(aPanel);
		m_Panel = (ASolarOptionPanel)aPanel;
	}
	
	public String getHelpId()
	{
		return m_Res.getString("HID_WDESR3_TAB_SOLUTION_MANAGER.HLP");
	}
	
	public String getPageId()
	{
		return "ASolarOptionPage";
	}
	
	/**
	 * Shows an error and keeps the page open if the panel configuration is not valid,
	 * otherwise saves the panel data.
	 */	
	public boolean apply()
	{
		// The base apply runs before validation, so its work happens even when the page then stays
		// open.
		super.apply();
		if (!m_Panel.isValid())
		{
			AOptionPane.showMessageDialog(m_Panel.getClientComponent().getParentFrame(),
											m_Res.getString("CONNECTIVITY_OPTIONS_METHODWIZARD_NO_CONFIG.TXT"),
											m_Res.getString("ASAPMessageDialog.Title.Error.DBT"),
											JOptionPane.ERROR_MESSAGE, null);
			// Returning false keeps the page open so the configuration can be corrected.
			return false;
		} 
		else 
		{
			m_Panel.saveData();
			return true;
		}
	}

	public boolean cancel()
	{
		// Delegates the revert to the panel.
		m_Panel.cancelData();
		return true;
	}
}
