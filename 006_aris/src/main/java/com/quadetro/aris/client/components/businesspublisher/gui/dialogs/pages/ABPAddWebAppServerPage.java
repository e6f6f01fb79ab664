/*
 * Provides a dialog page where the user enters a web application server name or IP address and may
 * ask for a connection test. createContent builds the panel and registers a checkbox listener that
 * toggles m_bIsToConnect. apply validates the trimmed entry and, when that flag is set, contacts
 * the server through the business publisher proxy of the selected node before accepting. getData
 * turns the accepted entry into an ABPWebAppServerInfo, so it yields a value only after apply has
 * returned true.
 */
package com.quadetro.aris.client.components.businesspublisher.gui.dialogs.pages;

import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.components.businesspublisher.common.ABusinessPublisherComponent;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.serverproxy.businesspublisher.export.ABPWebAppServerInfo;
import com.quadetro.aris.client.serverproxy.businesspublisher.proxy.ABPServerProxy;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.AInfoPane;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALabelPosition;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class ABPAddWebAppServerPage extends ADefaultPage {
	
	private ALabelPanel m_mainpanel;
    private ATextField m_NameOrIPField = null;

	private String  m_sNameOrIP;
	/**
	 * Set only by apply; getData returns null while it is false, including before the first apply.
	 */
	private boolean m_bResult   = false;
	/**
	 * Mirrors the checkbox state; it starts false, so no connection test runs until the user ticks
	 * the box.
	 */
	private boolean m_bIsToConnect   = false;
	
	/**
	 * Used only for its server context when a connection test runs.
	 */
	private INodeId                 m_SelectedNode 				= null;
	private ABusinessPublisherComponent	m_ClientComponent   	= null;
		
	public ABPAddWebAppServerPage(final ABusinessPublisherComponent p_ClientComponent, final INodeId p_SelectedNode) {
		super();
		
		m_ClientComponent	= p_ClientComponent;
		m_SelectedNode   	= p_SelectedNode;
		
		// createContent reads m_ClientComponent for the bundle, so the fields must be assigned
		// first.
		createContent();
	}

	public ADialogPageSize getPreferredSize() {
		return ADialogPageSize.SMALLEST;
	}
	
    private void createContent() {
    	m_mainpanel = new ALabelPanel(m_ClientComponent.getBundle());
        ARow row = new ARow();
        row.add(new AInfoPane(getString("ID_ADDWEBAPPSERVER_DIALOG.Info.DBI")), AResizing.HORIZONTAL);
        m_mainpanel.add(row);
        
    	m_NameOrIPField = new ATextField();
    	m_mainpanel.add("ID_ADDWEBAPPSERVER_DIALOG.NameLabel.DBI", ALabelPosition.LEFT, m_NameOrIPField, AResizing.HORIZONTAL);
    	// The checkbox is not kept in a field; its state reaches apply only through the listener
    	// registered below.
    	final ACheckBox p_checkBox = new ACheckBox(getString("ID_ADDWEBAPPSERVER_DIALOG_CONNECTIONTEST.DBI"));
    	AGuiHelper.setMnemonic(p_checkBox, getMnemonic("ID_ADDWEBAPPSERVER_DIALOG_CONNECTIONTEST.DBI"));
    	registerListener(p_checkBox);
    	ARow row1 = new ARow();
        row1.add(1, p_checkBox, AResizing.NONE);
        m_mainpanel.add(row1);
        
        m_mainpanel.fillGap();
    }

	public void activate() {
	}
	
	public boolean apply() {
		// Trimming makes whitespace-only input count as empty, e.g. "  " becomes "" and fails the
		// check below.
		m_sNameOrIP = m_NameOrIPField.getText().trim();
		
		if (m_sNameOrIP.length() == 0) {
			AMessageDialog.showWarningDialogComponent(getGuiPanel(), getString("ID_ADDWEBAPPSERVER_DIALOG.EMPTY_ENTRIES.ERROR.STR"));
			m_bResult = false;
			return m_bResult;
		}
		// Without the test, any non-empty entry is accepted without contacting the server.
		if (m_bIsToConnect) {
			// Connect with this data to the server.
			ABPServerProxy proxy = (ABPServerProxy) m_SelectedNode.getServerContext().getProxy(AServerProxyType.BUSINESSPUBLISHER);
			
			try {
				// Test if Publisher is available by trying to get available interface languages.
				proxy.getAvailableInterfaceLanguages(m_sNameOrIP);
				
				// Upload the license when one is reported
				if (proxy.hasBusinessPublisherLicense(m_sNameOrIP)) {
					// Upload and setKeyIsTransfered run only when the server reports a license, so
					// a reachable server without one is still accepted.
					proxy.uploadBusinessPublisherLicense(m_sNameOrIP);
					// Set indicator, that the key was transfered
					m_ClientComponent.setKeyIsTransfered();
				}
			} catch (Exception e) {
				// On Error show dialog and return from method.
				AMessageDialog.showWarningDialogComponent(getGuiPanel(), getString("ID_ADDWEBAPPSERVER_DIALOG.EMPTY_ENTRIES.ERROR.STR"));
				// Any exception from the language query, the license check or the upload rejects
				// the entry and leaves getData returning null.
				m_bResult = false;
				return m_bResult;				
			}
		}
		
		// Reached for a non-empty entry when no test was requested, or when the test finished
		// without an exception.
		m_bResult = true;
		
		return m_bResult;
	}

	public APanel getGuiPanel() {
		return m_mainpanel;
	}

	public String getHelpId() {
		return getString("HID_ADDWEBAPPSERVER_DIALOG.HLP");
	}
	
    /**
     * Looks up resource keys in the component's bundle; used for the info text, checkbox label,
     * warnings and help id.
     */
    public String getString(final String p_Name) {
        return m_ClientComponent.getBundle().getString(p_Name);
    }
	
	/**
	 * Returns the mnemonic for the given resource key.
	 * @param p_Name the resource key
	 * @return the mnemonic
	 */
	public char getMnemonic(final String p_Name) {
		return m_ClientComponent.getBundle().getMnemonic(p_Name);
	}

	/**
	 * Builds a new info object on each call from the last applied entry.
	 */
	public ABPWebAppServerInfo getData() {
		if (m_bResult) {
			return new ABPWebAppServerInfo(m_sNameOrIP);
		} else {
			return null;
		}
	}
	
	/**
	 * The listener writes the flag on every action event, so the checkbox state at the time apply
	 * runs decides whether a connection test happens.
	 */
	private void registerListener(final ACheckBox p_checkBox) {
		p_checkBox.addActionListener(new ActionListener() {
		    public void actionPerformed(ActionEvent e) {
		    	if (p_checkBox.isSelected()) {
		    		m_bIsToConnect = true;
		    	} else {
		    		m_bIsToConnect = false;
		    	}
			}
		});		
	}

}
