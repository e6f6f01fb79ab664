/*
 * Shows a login-wizard page where the user picks, adds or removes a server name and opens
 * per-server proxy settings. The list is filled from the config controller's server list, and the
 * last used server, kept in the registry under a section suffixed with the GUI pattern mode, is
 * preselected. Selection changes drive the enabled state of the remove and proxy buttons and
 * signal a state change. Applying the page persists the list and the current server, stores the
 * chosen server context in the login context, and connects it unless it is already connected.
 */
package com.quadetro.aris.client.container.login.pages;

import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.cfg.AUserPropertyType;
import com.quadetro.aris.client.common.cfg.AUserSectionType;
import com.quadetro.aris.client.common.explorer.logic.ANetwork;
import com.quadetro.aris.client.container.gui.properties.ALoginWizardBundle;
import com.quadetro.aris.client.container.login.AAddServerDialog;
import com.quadetro.aris.client.container.login.aris.ALoginWizard;
import com.quadetro.aris.client.framework.controller.IConfigController;
import com.quadetro.aris.client.framework.controller.IServerAccessController;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.common.logic.ALoginContext;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.AInfoPane;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.AList;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.dialog.APropertyDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultPropertyDialogHandler;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.pages.ADefaultWizardPage;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;

import javax.swing.DefaultListModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class AServerPage extends ADefaultWizardPage {

	private final ALoginWizard m_loginWizard;
    private final ALoginContext m_loginContext;
    
	private AList m_srvList;
	private AButton m_insertButton;
	private AButton m_removeButton;
	private AButton m_proxyButton;
	private DefaultListModel m_listModel;

	private IResourceBundle m_bundle;
	/**
	 * Most recently opened proxy page; null until the proxy button is first used, and kept so that
	 * removing a server can reset it.
	 */
	private AProxyPage m_proxyPage;


	public AServerPage(ALoginWizard loginWizard, ALoginContext loginContext) {
		m_loginWizard = loginWizard;
        m_loginContext = loginContext;
		initUI();
	}

	private void initUI() {
		setTitle(getString("ID_CLIENT_LOGINWIZARD_SERVERPAGE.DBT"));
		m_Panel = createPagePanel();
	}

	private ALayoutablePanel createPagePanel() {
		AInfoPane infopane = new AInfoPane(getString("ID_CLIENT_LOGINWIZARD_SERVERPAGE_DESCRIPTION.DBI"));

		createList();

		ALabel listlabel = new ALabel(getString("ID_CLIENT_LOGINWIZARD_SERVERPAGE_DBSERVERLIST_LABEL.DBI"));
		listlabel.setDisplayedMnemonic(getBundle().getMnemonic("ID_CLIENT_LOGINWIZARD_SERVERPAGE_DBSERVERLIST_LABEL.DBI"));
		listlabel.setLabelFor(m_srvList);

		createListButtons();

		// Must run after createListButtons: selecting a value fires the selection listener, which
		// enables or disables the buttons and would fail if they did not exist yet.
		setLastSelectedServer();

		return createLayout(infopane, listlabel);
	}

	private void createList() {
		m_listModel = new DefaultListModel();
        for (String server : m_loginWizard.getContainer().getConfigController().getServerList()) {
        	m_listModel.addElement(server);
        }

		// The selection listener is attached here, so every later selection change, including
		// programmatic ones, goes through dbsrvList_valueChanged.
		m_srvList = new AList(m_listModel);
		m_srvList.addListSelectionListener(new ListSelectionListener() {

			@Override
			public void valueChanged(ListSelectionEvent e) {
				dbsrvList_valueChanged();
			}
		});
	}

	private void setLastSelectedServer() {
		String lastServer = getLastSelectedServer();
		// No registry entry means nothing is selected initially, leaving the page invalid until
		// the user picks a server.
		if(lastServer != null)
			m_srvList.setSelectedValue(lastServer, true);
	}

	private void createListButtons() {
		m_insertButton = new AButton(getString("ID_CLIENT_LOGINWIZARD_SERVERPAGE_BTN_ADD_SERVER.DBI"));
		m_insertButton.setMnemonic(getBundle().getMnemonic("ID_CLIENT_LOGINWIZARD_SERVERPAGE_BTN_ADD_SERVER.DBI"));
		m_insertButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				insertButtonAction();
			}
		});

		m_removeButton = new AButton(getString("ID_CLIENT_LOGINWIZARD_SERVERPAGE_BTN_REMOVE_SERVER.DBI"));
		m_removeButton.setMnemonic(getBundle().getMnemonic("ID_CLIENT_LOGINWIZARD_SERVERPAGE_BTN_REMOVE_SERVER.DBI"));
		// Only the empty case is handled here; disabling for the "local" entry happens once a
		// selection change reaches dbsrvList_valueChanged.
		m_removeButton.setEnabled(!isListEmpty());
		m_removeButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				removeButtonAction();
			}
		});

		m_proxyButton = new AButton(getString("ID_CLIENT_LOGINWIZARD_SERVERPAGE_BTN_PROXY.DBI"));
		m_proxyButton.setMnemonic(getBundle().getMnemonic("ID_CLIENT_LOGINWIZARD_SERVERPAGE_BTN_PROXY.DBI"));
		m_proxyButton.setEnabled(!isListEmpty());
		m_proxyButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				proxyButtonAction();
			}
		});
	}

	private void insertButtonAction() {
		String newServerName = AAddServerDialog.getNewServerName("HID_CLIENT_LOGINWIZARD_SERVERPAGE_SERVERINSERT_INPUT_ABD.HLP", "", m_loginWizard.getContainer(), false);
		// A cancelled dialog (null) or an empty name adds nothing.
		if(newServerName == null || newServerName.length() == 0)
			return;

		// server already in list?
		if(!isNewServerName(newServerName)) {
			AOptionPane.showMessageDialog(getGuiPanel(),
									getString("ID_CLIENT_LOGINWIZARD_SERVERPAGE_SERVER_EXIST_MESSAGE.DBI"),
									getString("ID_CLIENT_LOGINWIZARD_SERVERPAGE_SERVER_EXIST.DBT"),
									1);
		} else {
			// The new name is only added to the model here; it is persisted later by
			// saveServerList during removal or apply.
			getListModel().addElement(newServerName);
			m_srvList.setSelectedValue(newServerName, true);
		}
	}

	private DefaultListModel getListModel() {
		return m_listModel;
	}

	private void removeButtonAction() {
		if(!m_removeButton.isEnabled())
			return;

	    String curServer = getCurrentServer();
	    // The "LOCAL" entry, matched case-insensitively, can never be removed.
	    if (curServer == null || curServer.equalsIgnoreCase("LOCAL"))
	        return;

		// Delete Server in List
		getListModel().removeElement(curServer);

		// Check if some elements still available
		if(isListEmpty()) {
			m_removeButton.setEnabled(false);
			fireStateHasChanged();
		}
		else {
			// After a removal the first entry becomes selected, so the buttons and page state are
			// recomputed by the selection listener.
			m_srvList.setSelectedIndex(0);
			m_srvList.ensureIndexIsVisible(0);
		}
		// Check for Proxy Page and reset it if exist
		if (m_proxyPage != null) {
		  m_proxyPage.reset(curServer);
		}
		// Saving happens after reselection, so the stored last server is the new selection, or
		// null when the list became empty.
		saveServerList();
		ANetwork.removeServerProperties(curServer, m_loginWizard.getContainer());
	}

	private void proxyButtonAction() {
		if(!m_proxyButton.isEnabled())
			return;

		// If the list emptied, the button is disabled and no dialog is opened.
		if(isListEmpty()) {
			m_proxyButton.setEnabled(false);
			fireStateHasChanged();
			return;
		}
		if(getCurrentServer() == null)
			return;
		// A fresh proxy page is built for the selected server on every click, replacing any
		// earlier one.
		m_proxyPage = new AProxyPage(getString("ID_CLIENT_LOGINWIZARD_SERVERPAGE_PROXY_PAGE.TITLE.DBT"),
			    getCurrentServer(),
			    getBundle());
		ADefaultPropertyDialogHandler lDialogHandler = new ADefaultPropertyDialogHandler(
		    getString("ID_CLIENT_LOGINWIZARD_SERVERPAGE_PROXY_PAGE.TITLE.DBT"),
		    "ProxySSL",
		    m_proxyPage,
		    true);

    APropertyDialog dialog = new APropertyDialog(this, lDialogHandler);

    dialog.startDialog();
	}


	@Override
	public boolean isInValidState() {
		String cursel = getCurrentServer();
		// Valid only when a server is selected and it is not "local" in any letter case; an empty
		// list also gives null and thus invalid.
		return (cursel != null && !cursel.equalsIgnoreCase("local"));
	}

	private boolean isListEmpty() {
		return (getListModel().getSize() == 0);
	}

	private boolean isNewServerName(String newServerName) {
		// Comparison ignores case, so adding "Srv1" when "srv1" is listed counts as a duplicate.
		Enumeration<String> e = getListModel().elements();
		while(e.hasMoreElements()) {
			if(newServerName.equalsIgnoreCase(e.nextElement()))
				return false;
		}
		return true;
	}

	private void dbsrvList_valueChanged() {
		String curSelection = getCurrentServer();

		// Deactivate Buttons if list empty or the local server selected
		if(isListEmpty()) {
			m_removeButton.setEnabled(false);
			m_proxyButton.setEnabled(false);
		}
		else if(curSelection != null){
			if(curSelection.equalsIgnoreCase("local")) {
				m_removeButton.setEnabled(false);
				m_proxyButton.setEnabled(false);
			}
			else {
				m_removeButton.setEnabled(true);
				m_proxyButton.setEnabled(true);
			}
		}
		fireStateHasChanged();
	}

	private ALayoutablePanel createLayout(AInfoPane infopane, ALabel listlabel) {

		ARow infoPaneRow = new ARow();
		infoPaneRow.add(infopane, AResizing.HORIZONTAL);

		ARow listLabelRow = new ARow();
		listLabelRow.add(listlabel, AResizing.HORIZONTAL);

		ARow buttonPaneRow = new ARow();
		buttonPaneRow.add(createListPane(), AResizing.HORIZONTAL);
		// The list takes the horizontal slack while the button column keeps its natural width
		// beside it.
		buttonPaneRow.add(createButtonPane(), AResizing.NONE);

		ALayoutablePanel panel = new ALayoutablePanel();
		panel.add(infoPaneRow);
		panel.add(listLabelRow, ASpace.LINESPACE, ASpace.NONE);
		panel.add(buttonPaneRow, ASpace.NONE, ASpace.LINESPACE);
		panel.fillGap();
		return panel;
	}

	private AScrollPane createListPane() {
		return new AScrollPane(m_srvList);
	}

	private ALayoutablePanel createButtonPane() {
		ARow insertButtonRow = new ARow();
		insertButtonRow.add(m_insertButton, AResizing.NONE);

		ARow removeButtonRow = new ARow();
		removeButtonRow.add(m_removeButton, AResizing.NONE);

		ARow proxyButtonRow = new ARow();
		proxyButtonRow.add(m_proxyButton, AResizing.NONE);

		ALayoutablePanel panel = new ALayoutablePanel();
		panel.add(insertButtonRow);
		panel.add(removeButtonRow);
		panel.add(proxyButtonRow);
		return panel;
	}

	@Override
	public ADialogPageSize getPreferredSize() {
		return ADialogPageSize.BASE;
	}

	@Override
	public String getHelpId() {
		return getBundle().getString("HID_CLIENT_LOGINWIZARD_SERVER.HLP");
	}

	@Override
	public boolean apply() {
		return connectServer();
	}

	private boolean connectServer() {
		IServerAccessController controller = m_loginWizard.getContainer().getServerAccessController();
		// The context is looked up by the selected server name through the server access
		// controller.
		IServerContext srvCon = controller.getServerContext(getCurrentServer());

		m_loginContext.setServerContext(srvCon);
		// The list and current server are saved before connecting, so the choice is remembered
		// even when the connection fails.
		saveServerList();

		// An existing connection is reused and apply succeeds at once.
		if (srvCon.isConnected()) {
			return true;
		}

		try {
			controller.connectServer(srvCon);
			return true;
		}
		catch (AServerAccessException e) {
		      // A failed connection only returns false, keeping the wizard on this page; the
		      // exception is not shown here.
		      return false;
		}

	}

	private IResourceBundle getBundle() {
		// The bundle is created lazily on first use and then cached in m_bundle.
		if(m_bundle == null)
			m_bundle = createBundle();
		return m_bundle;
	}

	private IResourceBundle createBundle() {
		try {
			// The login bundle is built for the same locale as the wizard's own bundle.
			return ALoginWizardBundle.getBundle(m_loginWizard.getBundle().getLocale());
		}
		catch (Exception e) {
		    return null;
		}
	}

	private String getString(String key) {
		return getBundle().getString(key);
	}

	public String getCurrentServer() {
		// Returns null for an empty list and, as JList does, also when nothing is selected.
		return (isListEmpty()) ? null : (String)m_srvList.getSelectedValue();
	}

	private String getLastSelectedServer() {
		// Defaults to null when the registry holds no last server for the current pattern-mode
		// section.
		return ARegistry.getInstance().getStringProperty(getServerSection(), AUserPropertyType.LAST_SERVER, null);
	}

	private String getGuiPatternMode() {
		return m_loginWizard.getContainer().getEnvironmentController().getGuiPatternMode().getPatternName();
	}

	private void saveServerList() {
	  try {
      // The current server is written first; an exception from either save is only printed, so a
      // failed save does not interrupt removal or apply.
      saveCurrentServer();
		  getConfigController().saveServerList(getServersInList());
	  }
	  catch (Exception e) {
	      ADebug.printStackTrace(e);
	  }
	}

  private void saveCurrentServer() {
    ARegistry.getInstance().setProperty(getServerSection(), AUserPropertyType.LAST_SERVER, getCurrentServer());
  }

  private AUserSectionType getServerSection() {
    // Appending the GUI pattern mode name gives each pattern mode its own remembered last server.
    return AUserSectionType.SERVER.concatSuffix(getGuiPatternMode());
  }

  private String[] getServersInList() {
		// Copies the model in display order into an array sized to the current entry count, for
		// example three entries give indices 0 to 2.
		String[] servers = new String[getListModel().size()];
		for (int i = 0; i < servers.length; i++) {
			servers[i] = (String) getListModel().getElementAt(i);
		}
		return servers;
  }

  private IConfigController getConfigController() {
    return m_loginWizard.getContainer().getConfigController();
  }

}
