/*
 * Shows an options page that lists the document management systems offered by a chosen server and
 * keeps each system's login settings in the user registry. initializePage keeps only the servers
 * not in ESR mode, then builds the table, the edit button and the server combo. Picking a server
 * connects to it if needed and calls generateData, which reads each system's saved settings
 * through readFromCfg into m_dmsOptionsArray and the table handler. A double-click or the edit
 * button opens an edit dialog for the first selected row, and apply writes every options object
 * back under keys that end in the system's GUID.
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
import com.quadetro.aris.common.crypt.APasswordHelper;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.cscommon.dmsintegration.data.ADMSObject;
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
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class
ADMSGlobalOptionPage extends ADefaultPropertyAndOptionPage
{
	private IResourceBundle m_bundle;
	private ASelectionTable m_dms_table;
	private AButton m_edit_button;
	private ADMSComponent m_component;
	private ADMSGlobalOptionTableDefHandler m_tableDefHandler;
    /**
     * Servers shown in the combo, in the same order but shifted by one, because combo index 0 is
     * the prompt entry.
     */
    private IServerContext[] m_servers;
    /**
     * Options for the systems of the server that is currently loaded, with entry i matching table
     * row i; it stays null until a server has been loaded, and then apply skips the registry
     * writes.
     */
    private ADMSOptionsObject[] m_dmsOptionsArray;
	
	public
		ADMSGlobalOptionPage (ADMSComponent _component)
		{
			super (_component.getBundle().getString("ID_DMS_OPTIONS_TITLE.DBT"));
	        m_bundle = _component.getBundle();
	        m_component = _component;
		}
    
	
	public void
	initializePage()
	{
        // Only servers whose mode is not ESR are kept; if none are left, createServerCombo shows
        // an error and returns null.
        IServerContext[] serverContexts = m_component.getContainer().getServerAccessController().getServerContexts();
        ArrayList serverList = new ArrayList();
        for(int i=0; i<serverContexts.length; i++)
            if (serverContexts[i].getServerMode() != AServerMode.ESR)
                serverList.add(serverContexts[i]);

        m_servers = (IServerContext[])serverList.toArray(new IServerContext[serverList.size()]);

        // The table and edit button are created first, so the server combo can load the table.
        ASelectionTable dmsList = createDMSList();
        AButton editButton = createEditButton();
        ALayoutablePanel p = createServerCombo();
        // This is null when no server remains, and then the page holds only the empty table and
        // the disabled button.
        if (p != null)
            m_Panel.add(new ARow(p, AResizing.HORIZONTAL), ASpace.LINESPACE, ASpace.NONE);

        m_Panel.add(dmsList, AResizing.BOTH);

        m_Panel.add(editButton, AResizing.NONE);
	}
	
	/**
	 * Each setting is stored under its property name plus "_" plus the system GUID, so one page
	 * can keep settings for many systems. An empty user name, path or password is written as a
	 * single space, and readFromCfg trims it back to an empty string on read.
	 */
	public boolean
	apply()
	{
        if (m_dmsOptionsArray == null)
          return super.apply();

        for(ADMSOptionsObject dmsOptionsObject : m_dmsOptionsArray)
        {
          IGUID guid = dmsOptionsObject.getId();
          ARegistry.getInstance()
              .setProperty(AUserSectionType.DOCUMENT_MANAGEMENT,
                  AUserPropertyType.DMS_LOCAL_PATH.getPropertyName() + "_" + guid.toString(),
                  dmsOptionsObject.getLocalPath().equals("") ? " " : dmsOptionsObject.getLocalPath());

          ARegistry.getInstance()
              .setProperty(AUserSectionType.DOCUMENT_MANAGEMENT,
                  AUserPropertyType.DMS_LOGIN_MODE.getPropertyName() + "_" + guid.toString(),
                  String.valueOf(dmsOptionsObject.getLoginMode()));

          // A password is written only when it was changed, so the stored encrypted value is not
          // replaced by re-encrypting the value that was decrypted on load.
          if (dmsOptionsObject.isPasswordWasChanged())
            ARegistry.getInstance()
                .setProperty(AUserSectionType.DOCUMENT_MANAGEMENT,
                    AUserPropertyType.DMS_PASSWORD.getPropertyName() + "_" + guid.toString(),
                    dmsOptionsObject.getPassword().equals("") ? " " : APasswordHelper.encryptPassword(dmsOptionsObject.getPassword()));

          ARegistry.getInstance()
              .setProperty(AUserSectionType.DOCUMENT_MANAGEMENT,
                  AUserPropertyType.DMS_TEST_CONN.getPropertyName() + "_" + guid.toString(),
                  String.valueOf(dmsOptionsObject.isTestConnection()));

          ARegistry.getInstance()
              .setProperty(AUserSectionType.DOCUMENT_MANAGEMENT,
                  AUserPropertyType.DMS_USER_NAME.getPropertyName() + "_" + guid.toString(),
                  dmsOptionsObject.getUserName().equals("") ? " " : dmsOptionsObject.getUserName());
        }

		return super.apply();
	}
	
	public boolean
	cancel()
	{
		return super.cancel();
	}

	private void
	startEdit()
	{
		// Only the first selected row is edited, and nothing happens when no row is selected or
		// the handler has no options object for that row.
		int[] selectedRows = 
			m_dms_table.getSelectedRows();
		
		if(selectedRows == null || selectedRows.length == 0)
			return;
        
        ADMSOptionsObject dmsOptionsObject = m_tableDefHandler.getDmsOptionsObject(selectedRows[0]);
        if (dmsOptionsObject == null)
          return;
		
        AActionDialog dlgEditEntry = new AActionDialog(m_component.getParentFrame(), 
                new ADefaultActionDialogHandler(dmsOptionsObject.getDmsName(),
                                                 "ID_DMS_EDIT_DMS_PAGE", 
                                                 new ADMSEditDMSPage(m_component, dmsOptionsObject)));
         
		// After the dialog is confirmed, the user and path cells (columns 1 and 2) are refreshed
		// from the same options object the edit page was given. resort then restores the table's
		// sort order under the new values.
		if(dlgEditEntry.startDialog())
		{
			// Refresh values
			ITableValue[][] tData = m_tableDefHandler.getData();
			tData[selectedRows[0]][1].setValue(dmsOptionsObject.getUserName());
			tData[selectedRows[0]][2].setValue(dmsOptionsObject.getLocalPath());
			m_dms_table.resort();
		}
	}
	private ALayoutablePanel
	createServerCombo()
	{
		final AComboBox server_combo = new AComboBox();
		
        // With no usable server, the error is shown and null is returned, so the page gets no
        // server row.
        if(m_servers.length == 0)
        {
            AMessageDialog.showErrorDialog(
            	m_component.getParentFrame(), 
                ACommonBundle
                    .getBundle(m_component.getContainer().getLocaleController()
                        .getInterfaceLocale())
                    .getString("ID.NOSERVERFOUND.PleaseConnectToServer.STR"));
            return null;
        }

		server_combo.addItem(m_bundle.getString("ID_DMS_OPTIONS_SELECT_SERVER.DBI"));
		for(int i=0; i<m_servers.length; i++)
			server_combo.addItem(m_servers[i].getServerName());

        server_combo.addActionListener(new ActionListener()
        {
			public void actionPerformed(ActionEvent e) 
			{
				int index = server_combo.getSelectedIndex();
				// Index 0 is the prompt, so the server is found at the combo index minus one; for
				// example, item 2 loads m_servers[1].
				if(index > 0 )
				{
					final IServerContext srv = m_servers[server_combo.getSelectedIndex()-1];
					if(srv.isConnected())
						fillTable(srv);
					else
					{
						try 
						{
							m_component.getContainer().getServerAccessController()
                          		.connectServer(srv);
							fillTable(srv);
						}
						catch (AServerAccessException e1) 
						{
							// If the connection fails, the combo is set back to the prompt entry
							// so it does not show an unconnected server as selected.
							server_combo.setSelectedIndex(0);
						}
					}
				}
				else if(index == 0)
					clearTable();
			}
			
			private void
			fillTable(IServerContext _server)
			{
				generateData(_server);
				m_dms_table.updateData();
			}
			
			private void
			clearTable()
			{
				// The handler gets empty data and an empty options array, and the button is
				// disabled because there is no row left to edit.
				m_tableDefHandler.setData(new ITableValue[0][0], new ADMSOptionsObject[0]);
				m_dms_table.updateData();
				m_edit_button.setEnabled(false);
			}
        });

        // With exactly one server it is preselected. This happens after the listener is attached,
        // so it loads the table.
        if(m_servers.length == 1)
        	server_combo.setSelectedIndex(1);
        else
        	server_combo.setSelectedIndex(0);

    	ALabelPanel label_panel = new ALabelPanel(m_bundle);
    	label_panel.add("ID_DMS_OPTIONS_SERVER.DBI", ALabelPosition.LEFT, server_combo, AResizing.HORIZONTAL);

        return label_panel;
    }
    
    private ASelectionTable
    createDMSList()
    {
    	m_dms_table = new ASelectionTable("ID_SELECTION_TABLE_DMS_GLOBAL_OPTIONS");

    	// A double-click anywhere in the table edits the selected row, just as the edit button
    	// does.
    	m_dms_table.getTable().addMouseListener(new MouseListener()
    	{
			public void mouseClicked(MouseEvent e) 
			{
				if(e.getClickCount() == 2)
					startEdit();
			}

			public void mousePressed(MouseEvent e) {}

			public void mouseReleased(MouseEvent e) {}

			public void mouseEntered(MouseEvent e) {}

			public void mouseExited(MouseEvent e) {}
    		
    	});
    	
       // There are three columns, name, user and local path, in the same order as the cells that
       // generateData builds; startEdit writes back to columns 1 and 2.
       ADefaultColumnHeader[] header = new ADefaultColumnHeader[3];

       header[0] = 
        	new ADefaultColumnHeader(
        		"ID_DMS_NAME", 
        		m_bundle.getString("ID_DMS_OPTIONS_TABLE_COLUMN_DMS.DBI"),
  	            100, 
	            APossibleSortOrder.ALPHABETICALLY_SORTABLE,
	            true);
       header[1] = 
       	new ADefaultColumnHeader(
       		"ID_USER_NAME", 
            m_bundle.getString("ID_DMS_OPTIONS_TABLE_COLUMN_USER.DBI"),
            100, 
            APossibleSortOrder.ALPHABETICALLY_SORTABLE,
            true);
       header[2] = 
       	new ADefaultColumnHeader(
       		"ID_LOCAL_PATH", 
            m_bundle.getString("ID_DMS_OPTIONS_TABLE_COLUMN_PATH.DBI"),
            100, 
            APossibleSortOrder.ALPHABETICALLY_SORTABLE,
            true);
        
       m_tableDefHandler = new ADMSGlobalOptionTableDefHandler(header);
       
       m_dms_table.registerHandler(m_tableDefHandler);
       
       // Any selection change enables the button, even a deselection; startEdit ignores an empty
       // selection.
       m_dms_table.getTable().getSelectionModel().addListSelectionListener(new ListSelectionListener()
       {
			public void valueChanged(ListSelectionEvent e) 
			{
				m_edit_button.setEnabled(true);
			}    	   
       });
       
       return m_dms_table;
    }
    
    private void
    generateData(IServerContext _server)
    {
    	// A null or empty list gives an empty table and a zero-length options array, which is not
    	// null, so apply then loops zero times.
    	List<ADMSObject> dmsList = AServerProxyFactory.getDMSIntegrationProxy(_server).getAvailableDMS();
    	ITableValue[][] data;
    	if(dmsList == null || dmsList.size() == 0)
    	{
    		data = new ITableValue[0][0];
            m_dmsOptionsArray = new ADMSOptionsObject[0];
    	}
    	else
    	{
    		data = new ITableValue[dmsList.size()][3];
            m_dmsOptionsArray = new ADMSOptionsObject[dmsList.size()];

            Locale currentLocale = m_component.getInterfaceLocale();

    		int i=0;
    		for(ADMSObject mainObject : dmsList)
    		{
            	String name = mainObject.getDMSName(currentLocale);
            	// A blank localized name is replaced by the bundle's placeholder, and the result
            	// is set as the system's default name.
            	if (name.trim().equals(""))
                  name = m_bundle.getString("ID_DMS_DMSNAME_UNKNOWN.DBI");

              // use this name as the default name for all languages
              mainObject.setDMSDefaultName(name);

    			IGUID dmsGuid = mainObject.getGuid();
          
    			m_dmsOptionsArray[i] = readFromCfg(name, dmsGuid);
    			// The name cell is read-only, while the user and path cells use editable string
    			// values.
    			data[i][0] = new ANonEditableStringValue(m_dmsOptionsArray[i].getDmsName());
    			data[i][1] = 
    				new AStringValue(m_dmsOptionsArray[i].getUserName());
    			data[i][2] = 
    				new AStringValue(m_dmsOptionsArray[i].getLocalPath());
    		
    			i++;
    		}
    	}
        m_tableDefHandler.setData(data, m_dmsOptionsArray);
     }

	/**
	 * Missing keys fall back to login mode 1, test connection true and empty strings for user,
	 * password and path.
	 */
	private ADMSOptionsObject readFromCfg(
      String _dmsName, 
      IGUID _dmsGuid)
  {
      int loginMode = 1;
      try
      {
        loginMode = Integer.parseInt(
            ARegistry.getInstance()
                .getStringProperty(AUserSectionType.DOCUMENT_MANAGEMENT,
                    AUserPropertyType.DMS_LOGIN_MODE.getPropertyName() + "_" + _dmsGuid,
                    String.valueOf(1)));
      }catch (Exception e){}

      boolean testConnection = true;
      try
      {
        // Boolean.parseBoolean returns true only for "true" in any case, so any other stored text
        // gives false.
        testConnection = Boolean.parseBoolean(
            ARegistry.getInstance()
                .getStringProperty(AUserSectionType.DOCUMENT_MANAGEMENT,
                    AUserPropertyType.DMS_TEST_CONN.getPropertyName() + "_" + _dmsGuid,
                    String.valueOf(Boolean.TRUE)));
      }catch (Exception e){}
	  
      // Trimming turns the single space written by apply for an empty password back into "", and
      // then decryption is skipped.
      String password = ARegistry
          .getInstance()
          .getStringProperty(AUserSectionType.DOCUMENT_MANAGEMENT,
              AUserPropertyType.DMS_PASSWORD.getPropertyName() + "_" + _dmsGuid,
              "")
          .trim();
      if (!password.equals(""))
        password = APasswordHelper.decryptPassword(password);

      ADMSOptionsObject optionsObject = new ADMSOptionsObject(
          loginMode, 
          ARegistry
            .getInstance()
            .getStringProperty(AUserSectionType.DOCUMENT_MANAGEMENT,
                    AUserPropertyType.DMS_USER_NAME.getPropertyName() + "_" + _dmsGuid,
                    "")
            .trim(),
          password, 
          ARegistry
            .getInstance()
            .getStringProperty(AUserSectionType.DOCUMENT_MANAGEMENT,
                AUserPropertyType.DMS_LOCAL_PATH.getPropertyName() + "_" + _dmsGuid,
                "")
            .trim(), 
          testConnection,
          _dmsName, 
          _dmsGuid);
	
	  return optionsObject;
  }
    
    private AButton
    createEditButton()
    {
    	// The button starts disabled and is enabled by the table's first selection change.
    	m_edit_button = new AButton(m_bundle.getString("ID_DMS_OPTIONS_EDIT_BTN.DBI"));
    	m_edit_button.addActionListener(new ActionListener()
      	{
  			public void actionPerformed(ActionEvent e) 
  			{
  				startEdit();
  			}
      		
      	});
    	m_edit_button.setEnabled(false);
    	return m_edit_button;
    }
    
	public String
	getHelpId()
	{
		return m_component.getString("HID_DMS_ADMSGlobalOptionPage.HLP");
	}

	public String
	getPageId()
	{
		return "DMSGlobalOption";
	}

}
