/*
 * A settings page for the online-guide dialog that shows an AOnlineGuidePanel built from the
 * connectivity component. On apply it copies the panel's values into the shared options from
 * AModelOption.getOptions(), where the caller of the dialog reads them back.
 */
package com.quadetro.aris.client.components.connectivity.onlineGuide.gui;

import com.quadetro.aris.client.common.logic.AModelOption;
import com.quadetro.aris.client.components.connectivity.logic.AConnectivityComponent;
import com.quadetro.aris.client.components.connectivity.onlineGuide.gui.dialog.pages.AOnlineGuidePanel;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.utils.resource.IResourceBundle;

public class AOnlineGuideDialogPage extends ADefaultPage
{

	/**
	 * Set in the constructor from the component; used only to look up the help id.
	 */
	private IResourceBundle m_resourceBundle;
	private AConnectivityComponent m_ClientComponent;



	private AOnlineGuidePanel m_onlineGuidePanel;


	/**
	 * The component must not be null, because its bundle is read at once and the panel is built
	 * from it.
	 */
	public AOnlineGuideDialogPage(AConnectivityComponent p_ClientComponent)
	{
		m_ClientComponent = p_ClientComponent;
		m_resourceBundle = m_ClientComponent.getBundle();				
		
		m_onlineGuidePanel = new AOnlineGuidePanel(m_ClientComponent);
		setPanel(m_onlineGuidePanel);
	}


	public APanel getGuiPanel()
	{
		return m_onlineGuidePanel;
	}
	
	public String getHelpId()
	{
        return m_resourceBundle.getString("HID_WDESR3_ONLINEGUIDE.HLP");
	}


    /**
     * Copies three flags and four text values from the panel, overwriting the shared options. It
     * always returns true, so no value is rejected here.
     */
    public boolean apply()
    {
    	AModelOption.getOptions().setOnlyOnlineGuideRelevant(m_onlineGuidePanel.getOnlyOnlineGuideRelevant());
		AModelOption.getOptions().setOutputLinkAttributes(m_onlineGuidePanel.getOutputLinkAttributes());
		AModelOption.getOptions().setOnlineGuideForBusinessPublisher(m_onlineGuidePanel.getOnlineGuideForBusinessPublisher());
		
		AModelOption.getOptions().setOnlineGuideURLPart1(m_onlineGuidePanel.getOnlineGuideURLPart1());
		AModelOption.getOptions().setOnlineGuideURLPart2(m_onlineGuidePanel.getOnlineGuideURLPart2());
		AModelOption.getOptions().setOnlineGuideSolarDocURL(m_onlineGuidePanel.getOnlineGuideSolarDocURL());
		AModelOption.getOptions().setOnlineGuideFileName(m_onlineGuidePanel.getOnlineGuideFileName());
	
        return true;
    }
}
