/*
 * Provides a dialog page where the user types a license key and submits it to the server.
 * createContent builds an info text and one text field. apply trims the entry, rejects empty
 * input, and uploads the key through the business publisher proxy of the selected node. m_bResult
 * becomes true only after an upload that returns true without throwing, and getData wraps the key
 * in an ABPWebAppServerInfo only while that flag is set.
 */
package com.quadetro.aris.client.components.businesspublisher.gui.dialogs.pages;

import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.components.businesspublisher.common.ABusinessPublisherComponent;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.serverproxy.businesspublisher.export.ABPWebAppServerInfo;
import com.quadetro.aris.client.serverproxy.businesspublisher.proxy.ABPServerProxy;
import com.quadetro.framework.gui.AInfoPane;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALabelPosition;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;

public class ABPEnterBPKeyPage extends ADefaultPage {
	
	private ALabelPanel m_mainpanel;
    private ATextField m_NameOrIPField = null;

	private String  m_sNameOrIP;
	/**
	 * Starts false, so getData returns null before any successful apply.
	 */
	private boolean m_bResult   = false;
	
	/**
	 * Supplies the server context whose proxy receives the key; apply dereferences it for every
	 * non-empty entry.
	 */
	private INodeId                 m_SelectedNode 				= null;
	private ABusinessPublisherComponent	m_ClientComponent   	= null;
		
	public ABPEnterBPKeyPage(final ABusinessPublisherComponent p_ClientComponent, final INodeId p_SelectedNode) {
		super();
		
		m_ClientComponent	= p_ClientComponent;
		m_SelectedNode   	= p_SelectedNode;
		
		createContent();
	}

	public ADialogPageSize getPreferredSize() {
		return ADialogPageSize.SMALLEST;
	}
	
    private void createContent() {
    	m_mainpanel = new ALabelPanel(m_ClientComponent.getBundle());
        ARow row = new ARow();
        row.add(new AInfoPane(getString("ID_ENTER_BPKEY_DIALOG.ENTER.DBI")), AResizing.HORIZONTAL);
        m_mainpanel.add(row);
        
    	m_NameOrIPField = new ATextField();
    	m_mainpanel.add("ID_ENTER_BPKEY_DIALOG.KEYLabel.DBI", ALabelPosition.LEFT, m_NameOrIPField, AResizing.HORIZONTAL);
        m_mainpanel.fillGap();
    }

	public void activate() {
	}
	
	public boolean apply() {
		// For example, "  abc " becomes "abc"; whitespace-only input becomes empty and is rejected
		// without contacting the server.
		m_sNameOrIP = m_NameOrIPField.getText().trim();
		
		if (m_sNameOrIP.length() == 0) {
			AMessageDialog.showWarningDialogComponent(getGuiPanel(), getString("ID_ADDWEBAPPSERVER_DIALOG.EMPTY_ENTRIES.ERROR.STR"));
			m_bResult = false;
			return m_bResult;
		}
		
		// Upload the entered license to the server
		ABPServerProxy proxy = (ABPServerProxy) m_SelectedNode.getServerContext().getProxy(AServerProxyType.BUSINESSPUBLISHER);
			
		try {
			// A false return from the upload counts as a refused key: a warning is shown and apply
			// returns false.
			if (!proxy.uploadBusinessPublisherLicense(m_sNameOrIP)) {
				AMessageDialog.showWarningDialogComponent(getGuiPanel(), getString("ID_ENTER_BPKEY_DIALOG.ENTER.ERROR.STR"));
				return false;
			}
		} catch (Exception e) {
			// An exception during the upload shows the same warning as a refused key.
			AMessageDialog.showWarningDialogComponent(getGuiPanel(), getString("ID_ENTER_BPKEY_DIALOG.ENTER.ERROR.STR"));
			m_bResult = false;
			return m_bResult;				
		}
		
		m_bResult = true;
		return m_bResult;
	}

	public APanel getGuiPanel() {
		return m_mainpanel;
	}

	public String getHelpId() {
		return getString("HID_ENTER_BPKEY_DIALOG.HLP");
	}
	
    /**
     * Resolves resource keys in the component's bundle for the info text, warnings and help id.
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
	 * Returns a new object on each call built from the last trimmed entry, or null while m_bResult
	 * is false.
	 */
	public ABPWebAppServerInfo getData() {
		if (m_bResult) {
			return new ABPWebAppServerInfo(m_sNameOrIP);
		} else {
			return null;
		}
	}
	
}
