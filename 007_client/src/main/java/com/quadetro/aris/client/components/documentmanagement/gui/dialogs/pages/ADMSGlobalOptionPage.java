/*
 * Options page where the user picks a server and edits per-DMS login settings that are stored in
 * the user registry. initializePage keeps every server context not in ESR mode, then builds the
 * server combo, the three-column DMS table and the edit button. Choosing a server connects to it
 * if needed and calls generateData, which asks the server for its DMS list and loads each one's
 * saved settings into m_dmsOptionsArray, row for row with the table data. A double-click or the
 * edit button opens an edit dialog on the selected row's options object, and apply writes every
 * loaded object back under keys built from the property name, "_" and the DMS GUID.
 */
package com.quadetro.aris.client.components.documentmanagement.gui.dialogs.pages;

import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.cfg.AUserPropertyType;
import com.quadetro.aris.client.common.cfg.AUserSectionType;
import com.quadetro.aris.client.common.documentmanagement.options.ADMSOptionsObject;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.properties.ACommonBundle;
import com.quadetro.aris.client.components.documentmanagement.common.ADMSComponent;
import com.quadetro.aris.client.components.documentmanagement.logic.handler.explorerhandler.ADMSGlobalOptionTableDefHandler;
import com.quadetro.aris.client.framework.core.AServerMode;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.cscommon.dmsintegration.data.IDMSObject;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.framework.gui.dialog.pages.ADefaultPropertyAndOptionPage;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALabelPosition;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.framework.gui.table.core.ADefaultColumnHeader;
import com.quadetro.framework.gui.table.core.ASelectionTable;
import com.quadetro.framework.gui.table.value.APossibleSortOrder;
import com.quadetro.framework.gui.table.value.ITableValue;
import com.quadetro.framework.gui.table.value.implementation.ANonEditableStringValue;
import com.quadetro.framework.gui.table.value.implementation.AStringValue;
import com.quadetro.utils.crypt.APasswordHelper;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class ADMSGlobalOptionPage extends ADefaultPropertyAndOptionPage {

	private IResourceBundle m_bundle;
	private ASelectionTable m_dms_table;
	private AButton m_edit_button;
	private AComboBox m_server_combo;
	private ADMSComponent m_component;
	private ADMSGlobalOptionTableDefHandler m_tableDefHandler;
	/**
	 * Servers in combo order, shifted by one: combo index i+1 maps to m_servers[i] because index 0
	 * is the "select server" prompt.
	 */
	private IServerContext[] m_servers;

	/**
	 * Stays null until a server's DMS list is first loaded; each entry shares its index with the
	 * table data row built from it.
	 */
	private ADMSOptionsObject[] m_dmsOptionsArray;

	public ADMSGlobalOptionPage(ADMSComponent p_component) {
		super(p_component.getBundle().getString("ID_DMS_OPTIONS_TITLE.DBT"));
		m_bundle = p_component.getBundle();
		m_component = p_component;
	}

	public void initializePage() {
		// Servers in ESR mode are left out, so m_servers can be shorter than the controller's
		// list.
		IServerContext[] sc = m_component.getContainer().getServerAccessController().getServerContexts();
		ArrayList del = new ArrayList();
		for (int i=0; i < sc.length; i++) {
			if (sc[i].getServerMode() != AServerMode.ESR) del.add(sc[i]);
		}
		m_servers = (IServerContext[]) del.toArray(new IServerContext[del.size()]);
		
		ALayoutablePanel serverPanel = createServerCombo();
		// createServerCombo returns null when no server is left, and the combo row is then left
		// off the page.
		if (serverPanel != null) {
           m_Panel.add(new ARow(serverPanel, AResizing.HORIZONTAL), ASpace.LINESPACE, ASpace.NONE);
		}
        m_Panel.add(createDMSList(), AResizing.BOTH);
        m_Panel.add(createEditButton(), AResizing.NONE);
	}
	
    @Override
    public boolean apply() {
		// Nothing has been loaded yet, so there are no DMS settings to store.
		if (m_dmsOptionsArray == null) {
			return super.apply();
		}
		
		for (int i=0; i < m_dmsOptionsArray.length; i++) {
			ADMSOptionsObject curOptions = m_dmsOptionsArray[i];
			IGUID dmsGuid = curOptions.getId();
			// Empty strings are stored as a single space, and readFromCfg trims values on reading,
			// so a blank user name or path reads back as empty.
			ARegistry.getInstance().setProperty(
					AUserSectionType.DOCUMENT_MANAGEMENT, 
					AUserPropertyType.DMS_LOCAL_PATH.getPropertyName()+"_"+dmsGuid.toString(), 
					curOptions.getLocalPath().equals("") ? " " : curOptions.getLocalPath());
			ARegistry.getInstance().setProperty(
					AUserSectionType.DOCUMENT_MANAGEMENT, 
					AUserPropertyType.DMS_LOGIN_MODE.getPropertyName()+"_"+dmsGuid.toString(), 
					String.valueOf(curOptions.getLoginMode()));
			// The password key is written only when the edit dialog marked it changed, so a saved
			// value is not encrypted a second time. A cleared password becomes a single space.
			if (curOptions.isPasswordWasChanged()) {
				ARegistry.getInstance().setProperty(
						AUserSectionType.DOCUMENT_MANAGEMENT, 
						AUserPropertyType.DMS_PASSWORD.getPropertyName()+"_"+dmsGuid.toString(), 
						curOptions.getPassword().equals("") ? " " : APasswordHelper.encryptPassword(curOptions.getPassword()));
			}
			ARegistry.getInstance().setProperty(
					AUserSectionType.DOCUMENT_MANAGEMENT, 
					AUserPropertyType.DMS_TEST_CONN.getPropertyName()+"_"+dmsGuid.toString(), 
					String.valueOf(curOptions.isTestConnection()));
			ARegistry.getInstance().setProperty(
					AUserSectionType.DOCUMENT_MANAGEMENT, 
					AUserPropertyType.DMS_USER_NAME.getPropertyName()+"_"+dmsGuid.toString(), 
					curOptions.getUserName().equals("") ? " " : curOptions.getUserName());
		}
		
		return super.apply();
    }
    
	@Override
	public boolean cancel() {
        return super.cancel();
    }
	
	private void startEdit(IServerContext sc) {
		// Only the first selected row is edited; with no selection the method does nothing.
		int[] selected = m_dms_table.getSelectedRows();
		if (selected == null || selected.length == 0) return;
		
		ADMSOptionsObject dmsOpt = m_tableDefHandler.getDmsOptionsObject(selected[0]);
		if (dmsOpt == null) {
			return;
		}
		// The edit page gets the same options object that the table and apply use, so edits made
		// in the dialog reach both.
		AActionDialog dms_options = new AActionDialog(m_component.getParentFrame(),
				new ADefaultActionDialogHandler(dmsOpt.getDmsName(),"ID_DMS_EDIT_DMS_PAGE", 
						new ADMSEditDMSPage(sc, m_component, dmsOpt)));
		// On confirm, columns 1 and 2 (user, path) are refreshed from the edited object, then the
		// table is resorted because all three columns are sortable and the new values may change
		// row order.
		if (dms_options.startDialog()) {
			// Update Table
			ITableValue[][] data = m_tableDefHandler.getData();
			data[selected[0]][1].setValue(dmsOpt.getUserName());
			data[selected[0]][2].setValue(dmsOpt.getLocalPath());
			m_dms_table.resort();
		}
	}
	
	private void updateTable() {
		int index = m_server_combo.getSelectedIndex();
		// Index 0 is the prompt and clears the table; -1 (no selection) falls through and changes
		// nothing.
		if (index > 0) {
			IServerContext sc = m_servers[m_server_combo.getSelectedIndex()-1];
			if (sc.isConnected()) {
				fillTable(sc);
			} else {
				try {
					m_component.getContainer().getServerAccessController().connectServer(sc);
					fillTable(sc);
				} catch (AServerAccessException e) {
					// If the connection fails, the combo goes back to the prompt entry instead of
					// showing another server's rows.
					m_server_combo.setSelectedIndex(0);
				}				
			}
		} else if (index == 0) {
			clearTable();
		}
	}
	
	private void fillTable(IServerContext p_sc) {
		generateData(p_sc);
		m_dms_table.updateData();
	}
	
	private void clearTable() {
		// The edit button is disabled because no row is left to edit.
		m_tableDefHandler.setData(new ITableValue[0][0], new ADMSOptionsObject[0]);
		m_dms_table.updateData();
		m_edit_button.setEnabled(false);
	}
	
	private ALayoutablePanel createServerCombo() {
		m_server_combo = new AComboBox();
		if (m_servers.length == 0) {
			// The message text comes from the common bundle in the container's interface locale.
			AMessageDialog.showErrorDialog(m_component.getParentFrame(), ACommonBundle.getBundle(m_component.getContainer().getLocaleController().getInterfaceLocale()).getString("ID.NOSERVERFOUND.PleaseConnectToServer.STR"));
			return null;
		}
		// The prompt entry goes first, which is why every later use subtracts one from the
		// selected index to reach m_servers.
		m_server_combo.addItem(m_bundle.getString("ID_DMS_OPTIONS_SELECT_SERVER.DBI"));
		for (int i=0; i < m_servers.length; i++) {
			m_server_combo.addItem(m_servers[i].getServerName());
		}
		m_server_combo.setSelectedIndex(0);
		// The listener is added after setSelectedIndex(0), so building the combo does not trigger
		// a table load.
		m_server_combo.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent event) {
				updateTable();
			}
		});
		ALabelPanel lp = new ALabelPanel(m_bundle);
	    lp.add("ID_DMS_OPTIONS_SERVER.DBI", ALabelPosition.LEFT, m_server_combo, AResizing.HORIZONTAL);
		return lp;
	}
	
	private ASelectionTable createDMSList() {
		m_dms_table = new ASelectionTable("ID_SELECTION_TABLE_DMS_GLOBAL_OPTIONS");
		m_dms_table.getTable().addMouseListener(new MouseListener() {

			public void mouseClicked(MouseEvent event) {
				// index 0 is the "select server" entry, no server behind it
				if (event.getClickCount() == 2 && m_server_combo.getSelectedIndex() > 0) {
				    IServerContext sc = m_servers[m_server_combo.getSelectedIndex()-1];
					startEdit(sc);
				}
			}

			public void mousePressed(MouseEvent event) {
			}

			public void mouseReleased(MouseEvent event) {
			}

			public void mouseEntered(MouseEvent event) {
			}

			public void mouseExited(MouseEvent event) {
			}
		});
		// Column order (name, user, path) matches the indexes 0, 1 and 2 used in generateData and
		// startEdit.
		ADefaultColumnHeader headers[] =
            {   new ADefaultColumnHeader("ID_DMS_NAME", m_bundle.getString("ID_DMS_OPTIONS_TABLE_COLUMN_DMS.DBI"), 100, APossibleSortOrder.ALPHABETICALLY_SORTABLE, true),
			new ADefaultColumnHeader("ID_USER_NAME", m_bundle.getString("ID_DMS_OPTIONS_TABLE_COLUMN_USER.DBI"), 100, APossibleSortOrder.ALPHABETICALLY_SORTABLE, true),
			new ADefaultColumnHeader("ID_LOCAL_PATH", m_bundle.getString("ID_DMS_OPTIONS_TABLE_COLUMN_PATH.DBI"), 100, APossibleSortOrder.ALPHABETICALLY_SORTABLE, true)};
		m_tableDefHandler = new ADMSGlobalOptionTableDefHandler(headers);
		m_dms_table.registerHandler(m_tableDefHandler);
		m_dms_table.getTable().getSelectionModel().addListSelectionListener(new ListSelectionListener(){
			public void valueChanged(ListSelectionEvent event) {
				// Any selection change enables editing; clearTable disables it again.
				m_edit_button.setEnabled(true);
			}
		});
				return m_dms_table;
	}

	private void generateData(IServerContext p_sc) {
		// Each DMS comes back as an IDMSObject, and its GUID keys the registry entries read and
		// written for it.
		List dmsObjects = AServerProxyFactory.getDMSIntegrationProxy(p_sc).getAvailableDMS();
		ITableValue[][] tableData;
		// A null or empty list gives zero rows and an empty options array, so apply then writes
		// nothing.
		if ( dmsObjects == null || dmsObjects.size() == 0) {
			tableData = new ITableValue[0][0];
			m_dmsOptionsArray = new ADMSOptionsObject[0];
		} else {
			tableData = new ITableValue[dmsObjects.size()][3];
			m_dmsOptionsArray = new ADMSOptionsObject[dmsObjects.size()];
			Locale locale = m_component.getInterfaceLocale();
			IDMSObject dmsObject;
			int idx = 0;
			for (Iterator iter = dmsObjects.iterator(); iter.hasNext();) {
				dmsObject = (IDMSObject) iter.next();
				String dmsObjectName = dmsObject.getDMSName(locale);
				// A name that is blank after trimming is replaced with the bundle's "unknown"
				// label, and that label is also set as the object's default name.
				if (dmsObjectName.trim().equals("")) {
					dmsObjectName = m_bundle.getString("ID_DMS_DMSNAME_UNKNOWN.DBI");
				}
				dmsObject.setDMSDefaultName(dmsObjectName);
				IGUID dmsGuid = dmsObject.getGuid();
				// Row idx of tableData and m_dmsOptionsArray[idx] describe the same DMS, which is
				// how getDmsOptionsObject(row) finds the object for a table row.
				m_dmsOptionsArray[idx] = readFromCfg(dmsObjectName, dmsGuid);
				// Only the DMS name cell is non-editable; user and path cells are AStringValue and
				// are updated by startEdit.
				tableData[idx][0] = new ANonEditableStringValue(m_dmsOptionsArray[idx].getDmsName());
				tableData[idx][1] = new AStringValue(m_dmsOptionsArray[idx].getUserName());
				tableData[idx][2] = new AStringValue(m_dmsOptionsArray[idx].getLocalPath());
				idx++;
			}
		}
		m_tableDefHandler.setData(tableData, m_dmsOptionsArray);
	}
	
	private ADMSOptionsObject readFromCfg(String p_dmsName, IGUID p_dmsGuid) {
		    
			// Defaults used when the key is missing or unreadable: login mode 1 and connection
			// test on.
			int loginMode = 1;
		    try {
		    	ARegistry registry = ARegistry.getInstance();
		    	String s = registry.getStringProperty(
		    			AUserSectionType.DOCUMENT_MANAGEMENT, AUserPropertyType.DMS_LOGIN_MODE.getPropertyName()+"_"+p_dmsGuid, 
		    			String.valueOf(1));
			    // A non-numeric stored value throws NumberFormatException, which is swallowed, so
			    // loginMode stays 1.
			    loginMode = Integer.parseInt(s);
		    } catch (Exception ex) {}
		    boolean testConnection = true;
		    try {
		    	ARegistry registry = ARegistry.getInstance();
		    	String s = registry.getStringProperty(
		    			AUserSectionType.DOCUMENT_MANAGEMENT, AUserPropertyType.DMS_TEST_CONN.getPropertyName()+"_"+p_dmsGuid, 
		    			String.valueOf(Boolean.TRUE));
		    	// parseBoolean does not throw; any text other than "true" (case ignored) gives
		    	// false, while a missing key gives the "true" default.
		    	testConnection = Boolean.parseBoolean(s);
		    } catch (Exception ex) {}
		    
		    // Trimming turns the single space written by apply for a cleared password back into an
		    // empty string.
		    String pw = ARegistry.getInstance().getStringProperty(
					AUserSectionType.DOCUMENT_MANAGEMENT, AUserPropertyType.DMS_PASSWORD.getPropertyName()+"_"+p_dmsGuid, 
					"").trim();
		    String decodedPw = pw;
		    // Only non-blank values are decrypted; an empty password is passed on as it is.
		    if (!pw.equals("")) {
		    	decodedPw = APasswordHelper.decryptPassword(pw);
		    }
			// Name and GUID come from the server; all other fields come from the registry values
			// read above.
			ADMSOptionsObject dmsOptions = new ADMSOptionsObject(
					loginMode,
					ARegistry.getInstance().getStringProperty(
									AUserSectionType.DOCUMENT_MANAGEMENT, AUserPropertyType.DMS_USER_NAME.getPropertyName()+"_"+p_dmsGuid, 
									"").trim(),
					decodedPw,
					ARegistry.getInstance().getStringProperty(
									AUserSectionType.DOCUMENT_MANAGEMENT, AUserPropertyType.DMS_LOCAL_PATH.getPropertyName()+"_"+p_dmsGuid, 
									"").trim(),
					testConnection,
					p_dmsName,
					p_dmsGuid);
			return dmsOptions;
	}
	
	private AButton createEditButton() {
		// The button label and its mnemonic come from the same bundle key.
		m_edit_button= new AButton(m_bundle.getString("ID_DMS_OPTIONS_EDIT_BTN.DBI"));
        m_edit_button.setMnemonic(m_bundle.getMnemonic("ID_DMS_OPTIONS_EDIT_BTN.DBI"));
        m_edit_button.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent event) {
				// Uses the same combo-to-m_servers offset as the double-click handler.
				IServerContext sc = m_servers[m_server_combo.getSelectedIndex()-1];
			    startEdit(sc);
			}
        });
        // Starts disabled until a table row is selected.
        m_edit_button.setEnabled(false);
        return m_edit_button;
	}

	public String getHelpId() {
		return m_component.getString("HID_DMS_ADMSGlobalOptionPage.HLP");
	}

	public String getPageId() {
		// Fixed identifier for this page, separate from its localized title.
		return "DMSGlobalOption";
	}

}
