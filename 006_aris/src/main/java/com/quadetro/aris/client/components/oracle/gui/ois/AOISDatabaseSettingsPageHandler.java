/*
 * Builds the dialog page that edits how the client reaches the OIS server, as an address and a
 * port, and sends the page's common settings (active flag, auto-create user, default group) to the
 * server. addToIdentityDialog drives the page in a fixed order: createControls makes the address
 * field, port spinner and test button, createOISSettingsPage lays them out and attaches the page
 * under the given tree node, and initializeData then fills them from the settings read through the
 * proxy made at construction. The server keeps host and port as one "host:port" string, which is
 * split on load and joined again in saveChanges. Server errors during load and save are shown in a
 * message dialog instead of being thrown.
 */
package com.quadetro.aris.client.components.oracle.gui.ois;

import com.quadetro.aris.client.common.externalidentityservice.ICommonExtServiceSettings;
import com.quadetro.aris.client.common.externalidentityservice.ICommonExtServiceSettingsImpl;
import com.quadetro.aris.client.common.externalidentityservice.IExtServiceDatabasePropertyPageHandler;
import com.quadetro.aris.client.common.externalidentityservice.IExtServiceInfo;
import com.quadetro.aris.client.common.externalidentityservice.IExtServiceInfoImpl;
import com.quadetro.aris.client.components.oracle.logic.AOISServerProxy;
import com.quadetro.aris.client.components.oracle.logic.IOISServerProxy;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISSettings;
import com.quadetro.framework.dialogframework.ADialogFramework;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.framework.gui.dialog.helpers.IExternalTreeNode;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.framework.guiframework.AGuiFramework;
import com.quadetro.kernel.adapter.modules.framework.dialogframework.ADialogFrameworkPageHandlerAdapter;
import com.quadetro.kernel.enumerations.dialogframework.EDialogPages;
import com.quadetro.kernel.interfaces.modules.framework.dialogframework.IDialogFrameworkPage;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IButton;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IGuiFrameworkRow;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.ILabel;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.ISpinner;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.ITextField;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.ITitledPanel;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.SpinnerNumberModel;

/**
 * Page to set general OIS information, and OIS connection settings.
 *
 */
public class AOISDatabaseSettingsPageHandler extends ADialogFrameworkPageHandlerAdapter implements IExtServiceDatabasePropertyPageHandler
{
	private final IResourceBundle			m_bundle;
	/**
	 * Node whose database context is passed to every settings read and write.
	 */
	private final INodeId					m_selNode;
	/**
	 * Made once in the constructor and may be null; when it is, nothing is loaded and
	 * testConnection returns false.
	 */
	private final IOISServerProxy			m_proxy;
	
	/**
	 * These controls stay null until createControls runs, so any method that touches them needs
	 * addToIdentityDialog to have run first.
	 */
	private ITextField						m_tbAddress;
	private ISpinner						m_sbPort;
	private IButton							m_btnTestConnection;
	
	/**
	 * Owned instance; setExternalIdentityServiceCommonSettings copies values into it instead of
	 * swapping it, so the getter always returns this same object.
	 */
	private final ICommonExtServiceSettings	m_commonSettings;
	
    public AOISDatabaseSettingsPageHandler (IResourceBundle bundle, INodeId parentNodeId)
    {
        super ();
        m_bundle = bundle;
        m_selNode = parentNodeId;
        
        // Starts inactive, with auto-create off and an empty default group, until initializeData
        // or a caller sets real values.
        m_commonSettings = new ICommonExtServiceSettingsImpl (false, false, "");
        
        m_proxy = AOISServerProxy.createProxy(m_selNode);
    }
    //--------------------------------------------------------------------------------
    @Override
    public void addToIdentityDialog (IExternalTreeNode parentNode)
    {
        // create all controls
        createControls();
        // add OIS settings page to dialog
    	IDialogFrameworkPage pOISParamsPage = createOISSettingsPage();
        // The page is attached before loading, so a failed load still leaves it in the dialog,
        // showing default values.
        parentNode.addChildNode (pOISParamsPage);
        // initialize all controls with data 
        initializeData();
    }
    
    //--------------------------------------------------------------------------------
    
    private void initializeData()
    {
		try
		{
			// Without a proxy the controls keep the defaults set while building the page.
			if (null != m_proxy)
			{
				// initialize the user import options
	        	VOISSettings voOISSettings = m_proxy.getSettings(m_selNode.getDatabaseContext());
	        	// The server flags and group are copied into m_commonSettings, not kept as a
	        	// separate object.
	        	setExternalIdentityServiceCommonSettings (new ICommonExtServiceSettingsImpl (voOISSettings.m_bIsOISActive, voOISSettings.m_bAutoCreateUser, voOISSettings.m_sDefaultUserGroup));
	        	
	        	// initialize the data service settings
	        	if (0 < voOISSettings.m_sURL.length())	// set saved parameters
	        	{
	        		// Expects the "host:port" form that saveChanges writes, e.g. "srv:9700" gives
	        		// "srv" and 9700. The port follows the last colon; if it is missing or not a
	        		// number, the port control keeps its default.
	        		String sURL = voOISSettings.m_sURL;
	        		// Only the last colon splits the string, so "a:b:9700" gives address "a:b" and
	        		// port 9700, and "srv" with no colon fills only the address.
	        		int nColon = sURL.lastIndexOf(':');
	        		m_tbAddress.setText(0 <= nColon ? sURL.substring(0, nColon) : sURL);
	        		if (0 <= nColon)
	        		{
	        			try
	        			{
	        				int nPort = Integer.parseInt(sURL.substring(nColon + 1).trim());
	        				m_sbPort.setValue(nPort);
	        			}
	        			catch (NumberFormatException nfe)
	        			{
	        				// keep the default port
	        			}
	        		}
	        	}
			}
		}
		catch (ServerException e)
		{
			AOptionPane.showMessageDialog(null, e.getLocalizedMessage());
		}
    }
    
    private String getString(String resourceKey)
    {
        return m_bundle.getString(resourceKey);
    }
    
    private char getMnemonic (String resourceKey)
    {
    	return m_bundle.getMnemonic(resourceKey);
    }
    
    //--------------------------------------------------------------------------------
    
    @Override
    public IExtServiceInfo getExternalIdentityServiceInfo()
    {
        // One resource key supplies both the label text and its mnemonic.
        return new IExtServiceInfoImpl(getString("DLG.PROPERTIES.PAGE.OIS_SETTINGS.SYSTEM_NAME.OBTN"),
        								getMnemonic("DLG.PROPERTIES.PAGE.OIS_SETTINGS.SYSTEM_NAME.OBTN"));
    }
    
    //--------------------------------------------------------------------------------
    
    @Override
    public ICommonExtServiceSettings getExternalIdentityServiceCommonSettings()
    {
        return m_commonSettings;
    }
        
    //--------------------------------------------------------------------------------
    
    @Override
    public void setExternalIdentityServiceCommonSettings (ICommonExtServiceSettings settings)
    {
        // All three values are copied one by one, so later changes to the passed object do not
        // reach this page.
        m_commonSettings.setAutoCreateUser(settings.autoCreateUser());
        m_commonSettings.setDefaultGroup(settings.getDefaultGroup());
        m_commonSettings.setIsActive(settings.isActive());
    }
    
    //--------------------------------------------------------------------------------

    /**
     * Save the changes to the OIS server settings.
     */
    @Override
    public void saveChanges()
    {
    	try
    	{
        	// A new proxy is made here instead of using m_proxy; if it is null the method returns
        	// without saving and without telling the user.
        	IOISServerProxy proxy = AOISServerProxy.createProxy(m_selNode);
        	if (null != proxy)
        	{
            	VOISSettings voOISSettings = new VOISSettings();
            	
            	voOISSettings.m_bIsOISActive = m_commonSettings.isActive();
            	voOISSettings.m_bAutoCreateUser = m_commonSettings.autoCreateUser();
            	voOISSettings.m_sDefaultUserGroup = m_commonSettings.getDefaultGroup();
            	// Joins the fields in the form initializeData splits, e.g. address "srv" and port
            	// 9700 give "srv:9700"; an empty address still saves ":9700".
            	voOISSettings.m_sURL = m_tbAddress.getText() + ":" + m_sbPort.getValue();
            	
            	proxy.editOISSettings(m_selNode.getDatabaseContext(), voOISSettings);
        	}
		}
		catch (ServerException e)
		{
			AOptionPane.showMessageDialog(null, e.getLocalizedMessage());
		}
    }
    
    //--------------------------------------------------------------------------------
    
    private void createControls()
    {
    	m_tbAddress = AGuiFramework.createTextField(null, "", 0);
    	// Ports are whole numbers from 0 to 65535 in steps of 1; the starting 389 is replaced by
    	// 9700 in createOISSettingsPage.
    	m_sbPort = AGuiFramework.createSpinner(new SpinnerNumberModel(389, 0, 65535, 1));
    	m_btnTestConnection = AGuiFramework.createButton(getString("DLG.PROPERTIES.PAGE.OIS_SETTINGS.TEST_CONNECTION.BTN"), getMnemonic("DLG.PROPERTIES.PAGE.OIS_SETTINGS.TEST_CONNECTION.BTN"));
        // The button tests the values currently in the controls, not the saved settings.
        m_btnTestConnection.addActionListener (new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e)
			{
				if (testConnection(m_tbAddress.getText(), ((Integer) m_sbPort.getValue()).intValue()))
				{
				}
			}
		});
    }
    //--------------------------------------------------------------------------------
	/**
	 * Test if the OIS database is available.
	 * 
     * @param sServerAddress server name
     * @param nServerPort server port
     * @return true if connection successful
     */
    private boolean testConnection (String sServerAddress, int nServerPort)
    {
    	// A missing proxy and a ServerException both give false, so callers cannot tell them apart
    	// from a failed test.
    	try
    	{
	    	if (null == m_proxy)
	    		return false;
	    	
	    	return m_proxy.testConnection(sServerAddress, nServerPort);
    	}
    	catch (ServerException se)
    	{
    		return false;
    	}
    }
    //--------------------------------------------------------------------------------
    private IDialogFrameworkPage createOISSettingsPage()
    {
    	String sPageTitle = getString("DLG.PROPERTIES.PAGE.OIS_SETTINGS.TITLE.DBI");
        // The page is tied to this handler, which supplies its save and data callbacks, and uses
        // the OIS help id and title.
        IDialogFrameworkPage ipage = ADialogFramework.createPage(this, getString("HID.OIS_SETTINGS.HLP"), 
                                                                 EDialogPages.LDAPCLIENT_LDAPSETTINGS, 
                                                                 sPageTitle);

        // create Host Info panel
        ITitledPanel pHostInfoPanel = AGuiFramework.createTitledPanel (getString("DLG.PROPERTIES.PAGE.OIS_SETTINGS.HOST_INFO.DBI"));
        ILabel pAddressLabel = AGuiFramework.createLabel(getString("DLG.PROPERTIES.PAGE.OIS_SETTINGS.ADDRESS.DBI"), getMnemonic("DLG.PROPERTIES.PAGE.OIS_SETTINGS.ADDRESS.DBI"), null);
    	pAddressLabel.setLabelFor(m_tbAddress.getAWTComponent());
    	IGuiFrameworkRow pAddressRow = AGuiFramework.createRow();
    	pAddressRow.add(pAddressLabel, 0);
    	pAddressRow.add(m_tbAddress, 2);
    	pHostInfoPanel.add (pAddressRow);    	
    	
        // Set before initializeData runs, so a stored port overrides it and a missing or
        // unreadable one leaves 9700.
        m_sbPort.setValue(9700);
    	ILabel pPortLabel = AGuiFramework.createLabel(getString("DLG.PROPERTIES.PAGE.OIS_SETTINGS.PORT.DBI"), getMnemonic("DLG.PROPERTIES.PAGE.OIS_SETTINGS.PORT.DBI"), null);
    	pPortLabel.setLabelFor(m_sbPort.getAWTComponent());
    	IGuiFrameworkRow pPortRow = AGuiFramework.createRow();
    	pPortRow.add(pPortLabel, 0);
    	pPortRow.add(m_sbPort, 0);
    	pHostInfoPanel.add (pPortRow);
    	
    	IGuiFrameworkRow pHostInfoRow = AGuiFramework.createRow();
    	pHostInfoRow.add(pHostInfoPanel, 2);
        
    	IGuiFrameworkRow pButtonRow = AGuiFramework.createRow();
    	pButtonRow.add (m_btnTestConnection, 0);
    	
        ipage.add(pHostInfoRow);
        // An empty row separates the host panel from the button row.
        ipage.add(AGuiFramework.createRow());
        ipage.add (pButtonRow, ASpace.LINESPACE.getValue(), ASpace.LINESPACE.getValue());
        
        ipage.fillGap();
        
        return ipage;
    }
}
