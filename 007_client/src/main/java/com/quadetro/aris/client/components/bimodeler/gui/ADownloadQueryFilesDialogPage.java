package com.quadetro.aris.client.components.bimodeler.gui;

import com.quadetro.aris.client.common.logic.AModelOption;
import com.quadetro.aris.client.components.bimodeler.gui.dialog.pages.ADownloadQueryFilesPanel;
import com.quadetro.aris.client.components.bimodeler.logic.ASAPBIComponent;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.utils.resource.IResourceBundle;

/**
 * @exclude
 * <p>
 * Dialog page for downloading query files.
 *
 */
public class ADownloadQueryFilesDialogPage extends ADefaultPage {

	private IResourceBundle m_resourceBundle;
	private ASAPBIComponent m_clientComponent;
	private ADownloadQueryFilesPanel m_sapBIModelerPanel;
	private IServerContext m_serverContext;

	/**
	 * Constructor of ADownloadQueryFilesDialogPage
	 * 
	 * @param clientComponent 	component that the page is invoked from
	 * @param serverContext 	connection to the server
	 */
	public ADownloadQueryFilesDialogPage (ASAPBIComponent clientComponent, IServerContext serverContext) {
		
		m_clientComponent = clientComponent;
		m_resourceBundle  = m_clientComponent.getBundle ();
		m_serverContext = serverContext;
		
		// init page
		m_sapBIModelerPanel = new ADownloadQueryFilesPanel(m_clientComponent, m_serverContext);
		setPanel (m_sapBIModelerPanel);		
	}

	/**
	 * Gets the panel of this page.
	 * 
	 * @see com.quadetro.framework.gui.dialog.pages.ADefaultPage#getGuiPanel()
	 * 
	 * @return panel
	 * 			the current panel
	 */
	public APanel getGuiPanel() {
		return m_sapBIModelerPanel;
	}
	
	/**
	 * Apply page: stores the entered paths and the save option.
	 * 
	 * @return always true
	 */
	public boolean apply () {
		
		// Writes into the shared options object from AModelOption.getOptions(). The paths are
		// trimmed first, so the panel getters must not return null.
		AModelOption.getOptions ().setSystemPath (m_sapBIModelerPanel.getClientSystemPath ().trim ());
		AModelOption.getOptions ().setServerSystemPath (m_sapBIModelerPanel.getServerSystemPath ().trim ());
		AModelOption.getOptions ().setSaveOnServer(m_sapBIModelerPanel.saveOnServer());
		// Never rejects the page: nothing is validated before the options are stored.
		return true;
	}
	
	/**
	 * Gets help topic
	 * 
	 * @return help topic
	 */
	public String getHelpId() {
		return m_resourceBundle.getString("HID_BI.BI_DWNLDQUERY.HLP");
	}
}
