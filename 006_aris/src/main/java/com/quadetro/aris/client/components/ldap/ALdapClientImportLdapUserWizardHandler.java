/*
 * Loads LDAP users and ARIS user groups from the server for the first selected node, then runs a
 * two-page wizard. On the first page the user filters the LDAP users by name and ticks the ones to
 * import. On the second page the user assigns ARIS groups to each ticked user. Ticks are kept in
 * m_selectedLdapUsers by checkbox listeners. activatePage turns them into the user table and a
 * parallel list of group collections, which the group dialog edits through the selected row
 * indexes. On Finish, saveValues reads the user table back and sends the mapping to the server.
 */
package com.quadetro.aris.client.components.ldap;

import com.quadetro.aris.client.common.gui.AProgressDialog;
import com.quadetro.aris.client.container.common.AARISClientContainer;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.webuseradministrator.VDetailedUserGroup;
import com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPInfo;
import com.quadetro.framework.dialogframework.ADialogFramework;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultWizardHandler;
import com.quadetro.framework.gui.dialog.pages.IPage;
import com.quadetro.framework.gui.table.core.ADefaultColumnHeader;
import com.quadetro.framework.gui.table.handler.ITableSelectionHandler;
import com.quadetro.framework.gui.table.handler.implementation.ADefaultTableDefHandler;
import com.quadetro.framework.gui.table.value.APossibleSortOrder;
import com.quadetro.framework.gui.table.value.ITableValue;
import com.quadetro.framework.gui.table.value.implementation.ABooleanValue;
import com.quadetro.framework.gui.table.value.implementation.ANonEditableStringValue;
import com.quadetro.framework.gui.table.value.implementation.AStringWithHiddenObjectValue;
import com.quadetro.framework.gui.table.value.implementation.ATriStateValue;
import com.quadetro.framework.guiframework.AGuiFramework;
import com.quadetro.framework.tableframework.ATableFramework;
import com.quadetro.kernel.enumerations.dialogframework.EDialogPages;
import com.quadetro.kernel.interfaces.modules.framework.dialogframework.IDialogFrameworkPage;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IButton;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IGuiFrameworkRow;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.ILabel;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.ITextField;
import com.quadetro.kernel.interfaces.modules.framework.tableframework.ITable;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;

final class ALdapClientImportLdapUserWizardHandler extends ADefaultWizardHandler implements ITableSelectionHandler {

	private IResourceBundle m_resourceBundle;
	/**
	 * Users whose checkbox is ticked, kept in step by the editor listeners set up in
	 * filterLdapUsers. It is cleared on every filter run, so a new search drops earlier ticks, and
	 * its size decides whether Next is allowed on the first page.
	 */
	private Collection<VLDAPInfo> m_selectedLdapUsers = new ArrayList<VLDAPInfo>();
	private Collection<VLDAPInfo> m_ldapUsers;
	private Collection<VDetailedUserGroup> m_arisUserGroups;
	/**
	 * One group collection per row of m_stUsers, added in the same order as the rows in
	 * activatePage. The same collection instance is also passed as the hidden object of that row's
	 * column 1, which saveValues reads back. The group dialog and updateUserGroupMappingTable both
	 * treat list index and row index as the same.
	 */
	private ArrayList<Collection<VDetailedUserGroup>> m_ldapUserToArisUserGroupMapping = new ArrayList<Collection<VDetailedUserGroup>>();
	/**
	 * Starts true so that the first activation of the assignment page builds its table. Ticks and
	 * filter runs set it to true, and activatePage clears it after rebuilding.
	 */
	private boolean m_bUserSelectionChanged = true;
	/**
	 * Row indexes selected in m_stUsers, set by selectionChanged and used as indexes into
	 * m_ldapUserToArisUserGroupMapping; starts empty.
	 */
	private int[] m_iSelectedUsersForGroupChange = new int[0];
	
	private IDialogFrameworkPage m_selectLdapUsersPage;
	private ITextField m_tbName;
	private IButton m_btnSearch;
	private ITable m_stResult;
	
	private IDialogFrameworkPage m_userGroupAssignmentPage;
	private ITable m_stUsers;
	private IButton m_btnChange;
	private ITable m_stGroups;
	
	/**
	 * Written by the task that runs inside the progress dialog and returned by retreiveValues.
	 */
	private boolean m_bResult;
	
	
	/**
	 * Factory method to create the wizard dialog
	 * @return dialog ok, else null
	 */
	public static ALdapClientImportLdapUserWizardHandler createInstance(){
		// The constructor only builds the pages; the server data is loaded afterwards, and a
		// failed load or filter gives the caller null instead of a half-filled wizard.
		ALdapClientImportLdapUserWizardHandler result = new ALdapClientImportLdapUserWizardHandler();
		
		if ( !result.retreiveValues()) {
			result = null;
		}
		
		return result;
	}

	
	/**
	 * Constructor
	 */
	private ALdapClientImportLdapUserWizardHandler() {
		
		m_resourceBundle = ALdapClientResourceBundle.getBundle(
				AARISClientContainer
						.getContainer(0)
						.getLocaleController().getInterfaceLocale());

		setTitle(m_resourceBundle.getString("DLG.IMPORT_LDAP_USER.DBT"));
		
		// Must run before the pages are created, because both page builders add the components
		// created here.
		initializeMembers();
		
		setPages(new IPage[] {
				createSelectLdapUsersPage(),
				createUserGroupAssignmentPage()
		});
	}
	
	
	/**
	 * Initialize members
	 */
	private void initializeMembers(){
		m_tbName = AGuiFramework.createTextField( null, null, 0);
		m_btnSearch = AGuiFramework.createButton( m_resourceBundle.getString("DLG.PROPERTIES.PAGE.SELECT_LDAP_USERS.SEARCH.BTN"), m_resourceBundle.getMnemonic("DLG.PROPERTIES.PAGE.SELECT_LDAP_USERS.SEARCH.BTN"));
		
		ADefaultColumnHeader[] mycolheaders1 = new ADefaultColumnHeader[] {
				new ADefaultColumnHeader("ID.LDAP_SETTINGS.SELECT_LDAP_USERS.CHECKBOX", " ", 22, APossibleSortOrder.NOT_SORTABLE, false ),
				new ADefaultColumnHeader("ID.LDAP_SETTINGS.SELECT_LDAP_USERS.LDAP_USER_BASE_DN", m_resourceBundle.getString("DLG.PROPERTIES.PAGE.SELECT_LDAP_USERS.LDAP_USER_NAME.DBI"), 1, APossibleSortOrder.ALPHABETICALLY_SORTABLE, true ),
				new ADefaultColumnHeader("ID.LDAP_SETTINGS.SELECT_LDAP_USERS.LDAP_USER_BASE_DN", m_resourceBundle.getString("DLG.PROPERTIES.PAGE.SELECT_LDAP_USERS.LDAP_USER_BASE_DN.DBI"), 2, APossibleSortOrder.ALPHABETICALLY_SORTABLE, true )
		};
		
		m_stResult = ATableFramework.createInputTable("ID.LDAP_SETTINGS.SELECT_LDAP_USERS.RESULTS", new ITableValue[][] {}, mycolheaders1);

		
		ADefaultColumnHeader[] mycolheaders2 = new ADefaultColumnHeader[] {
				new ADefaultColumnHeader("ID.LDAP_SETTINGS.USER_GROUP_ASSIGNMENT.USERS", m_resourceBundle.getString("DLG.PROPERTIES.PAGE.USER_GROUP_ASSIGNMENT.USERS.DBI"), 1, APossibleSortOrder.ALPHABETICALLY_SORTABLE, true ),
				new ADefaultColumnHeader("ID.LDAP_SETTINGS.USER_GROUP_ASSIGNMENT.ASSIGNED_ARIS_USER_GROUPS", m_resourceBundle.getString("DLG.PROPERTIES.PAGE.USER_GROUP_ASSIGNMENT.ASSIGNED_ARIS_USER_GROUPS.DBI"), 2, APossibleSortOrder.ALPHABETICALLY_SORTABLE, true )
		};
		// Created as a selection table with this handler, so row selection in it reaches
		// selectionChanged.
		m_stUsers = ATableFramework.createSelectionTable( "ID.LDAP_SETTINGS.USER_GROUP_ASSIGNMENT.TABLE", new ITableValue[][] {}, mycolheaders2, this);

		m_btnChange = AGuiFramework.createButton( m_resourceBundle.getString("DLG.PROPERTIES.PAGE.USER_GROUP_ASSIGNMENT.CHANGE_GROUP_ASSIGNMENT.BTN"), m_resourceBundle.getMnemonic("DLG.PROPERTIES.PAGE.USER_GROUP_ASSIGNMENT.CHANGE_GROUP_ASSIGNMENT.BTN"));

		ADefaultColumnHeader[] mycolheaders3 = new ADefaultColumnHeader[] {
				new ADefaultColumnHeader("ID.LDAP_SETTINGS.CHANGE_GROUP_ASSIGNMENT.CHECKBOX", " ", 22, APossibleSortOrder.NOT_SORTABLE, false ),
				new ADefaultColumnHeader("ID.LDAP_SETTINGS.CHANGE_GROUP_ASSIGNMENT.USER_GROUPS", m_resourceBundle.getString("DLG.CHANGE_GROUP_ASSIGNMENT.USER_GROUPS.DBI"), 1, APossibleSortOrder.ALPHABETICALLY_SORTABLE, true )
		};
		// This single table is reused by every opening of the group dialog, which clears and
		// refills it each time.
		m_stGroups = ATableFramework.createInputTable( "ID.LDAP_SETTINGS.CHANGE_GROUP_ASSIGNMENT.TABLE", new ITableValue[][] {}, mycolheaders3 );	
	}
		

	/**
	 * Filters the LDAP users based on the searchText and updates the result table
	 * @param searchText search pattern
	 * @return true if ok, else false
	 */
	private boolean filterLdapUsers(String searchText) {
			
		String ldapRegEx=ATextHelper.wildcardToRegex(searchText);

		ADefaultTableDefHandler tableDefHandler = (ADefaultTableDefHandler)m_stResult.getTableDefHandler();
		
		// The rows and their checkbox listeners are rebuilt below, so ticks made on the old rows
		// are dropped together with them.
		m_selectedLdapUsers.clear();
		tableDefHandler.clear();

		String cn;
		String ou;
		int i1;
		int i2;
		ITableValue[] myrawdata = new ITableValue[3];
		
		
		for(final VLDAPInfo ldapUser : m_ldapUsers){
			
			// A user without an ARIS name aborts the whole filter with false; rows added up to
			// that point stay in the handler, but updateData is not reached.
			if (ldapUser.m_ARISName == null || ldapUser.m_ARISName.length() < 1){
				// critical error
				return false;
			}
			
			
			// The common name is the text between the first '=' and the first ','; everything
			// after that comma is shown as the base DN. For "cn=Smith,ou=Staff,dc=example" this
			// gives cn "Smith" and ou "ou=Staff,dc=example". A DN without a comma makes the second
			// substring call throw StringIndexOutOfBoundsException.
			i1=ldapUser.m_DistinguishedName.indexOf(",");
			i2=ldapUser.m_DistinguishedName.indexOf("=");
			
			ou = ldapUser.m_DistinguishedName.substring(i1+1);
			cn = ldapUser.m_DistinguishedName.substring(i2+1,i1);
			
			// Both the name and the pattern built from the wildcard text are lowercased, so
			// matching ignores case.
			if (cn.toLowerCase().matches(ldapRegEx.toLowerCase()) ){
				
				 final ABooleanValue flagValue = new ABooleanValue(Boolean.valueOf(false));
				 // When a checkbox edit ends, the user is added to or removed from the ticked set
				 // according to the new value. The selection is then marked as changed, so that
				 // the next page is rebuilt, and the wizard is notified of the state change.
				 flagValue.getCellEditor().addCellEditorListener(new CellEditorListener() 
		            {
		                public void editingStopped(ChangeEvent e) 
		                {
		    				if((Boolean) flagValue.getValue())
		    					m_selectedLdapUsers.add(ldapUser);
		    				else
		    					m_selectedLdapUsers.remove(ldapUser);
		    				
		    				m_bUserSelectionChanged = true;
			    			fireStateHasChanged();
		                }
		                public void editingCanceled(ChangeEvent e) 
		                {
		                }
		            });

				 myrawdata[0] = flagValue;
				 // The hidden object carries the VLDAPInfo alongside the displayed common name.
				 myrawdata[1] = new AStringWithHiddenObjectValue(cn, ldapUser);
				 myrawdata[2] = new ANonEditableStringValue(ou);
			
				 tableDefHandler.addRow(myrawdata);
			}
		}

		m_stResult.updateData();
		// The selection is marked as changed even when nothing is ticked, because the ticked set
		// was cleared above.
		m_bUserSelectionChanged = true;
		fireStateHasChanged();
		return true;
	}
	
	
	/**
	 * Read the LDAP users
	 * @return false if something went wrong, else true
	 */
	private boolean retreiveValues(){
	    final AProgressDialog progressDialog = new AProgressDialog(
	            AARISClientContainer.getContainer(0).getParentFrame(),
	            null,
	            m_resourceBundle.getString("DLG.IMPORT_LDAP_USER.PROGRESS.DBT"),
	            m_resourceBundle.getString("DLG.IMPORT_LDAP_USER.PROGRESS.NOTE.DBI"),
	            100,
	            false,
	            false );
		
		// The task gets a proxy for the first selected node, fetches all LDAP users and all
		// detailed ARIS groups, and then fills the result table with an empty search text. Any
		// exception on this path closes the progress dialog and records failure.
		progressDialog.startTaskAndWait(new Runnable() {
			public void run() {
				try {
		            progressDialog.setProgress(1);
		            ILdapClientServerProxy proxy = ALdapClientServerProxy
	                        .createProxy(AARISClientContainer.getContainer(0)
	                                .getSelectionController().getSelectedNodes()[0]);

					m_ldapUsers = proxy.getLdapUsers();
					m_arisUserGroups = proxy.getAllDetailedUserGroups();

					m_bResult = filterLdapUsers("");
				} catch (Exception e) {
		            progressDialog.close();
					m_bResult = false;
				}
			}
		});

   
		// The method waits 200 ms before returning the result; if that wait is interrupted, it
		// reports failure.
		try {
			Thread.sleep(200);
		} catch (InterruptedException e) {
			m_bResult = false;
		}

		return m_bResult;
	}
	
	
	/**
	 * Creates the LDAP users selection page
	 * @return the created page
	 */
	private IDialogFrameworkPage createSelectLdapUsersPage(){
		
		String sPageTitle = m_resourceBundle.getString("DLG.PROPERTIES.PAGE.SELECT_LDAP_USERS.TITLE.DBI");
		m_selectLdapUsersPage = ADialogFramework.createPage(this, m_resourceBundle.getString("HID.LDAP_CLIENT.SELECT_LDAP_USERS.HLP"),EDialogPages.LDAPCLIENT_LDAPGROUPASSIGNMENT,sPageTitle);

		// create functional rows
		IGuiFrameworkRow row1 = AGuiFramework.createRow();
		IGuiFrameworkRow row2 = AGuiFramework.createRow();
		IGuiFrameworkRow row3 = AGuiFramework.createRow();

		// create row components
		ILabel lblUserName = AGuiFramework.createLabel( m_resourceBundle.getString("DLG.PROPERTIES.PAGE.SELECT_LDAP_USERS.NAME.DBI"), m_resourceBundle.getMnemonic("DLG.PROPERTIES.PAGE.SELECT_LDAP_USERS.NAME.DBI"), null);
		lblUserName.setLabelFor( m_tbName.getAWTComponent() );
		ILabel lblResult = AGuiFramework.createLabel( m_resourceBundle.getString("DLG.PROPERTIES.PAGE.SELECT_LDAP_USERS.RESULTS.DBI"), m_resourceBundle.getMnemonic("DLG.PROPERTIES.PAGE.SELECT_LDAP_USERS.RESULTS.DBI"), null);
		lblResult.setLabelFor( m_stResult.getAWTComponent() );

		// add components to rows
		row1.add( lblUserName, 0 );
		row1.add( m_tbName, 2);
		row1.add( m_btnSearch, 0);

		row2.add( lblResult, 2);
		row3.add( m_stResult, 1);
		
		// add rows to page
		m_selectLdapUsersPage.add(row1);
		m_selectLdapUsersPage.add(row2);
		m_selectLdapUsersPage.add(row3);

		// register handler
		m_btnSearch.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e) {
				filterLdapUsers(m_tbName.getText());
			}
		});	
		
		return m_selectLdapUsersPage;
	}

	
	/**
	 * Creates the page for mapping the selected LDAP users with to the ARIS groups
	 * @return the created page
	 */
	private IDialogFrameworkPage createUserGroupAssignmentPage(){
		String sPageTitle = m_resourceBundle.getString("DLG.PROPERTIES.PAGE.USER_GROUP_ASSIGNMENT.TITLE.DBI");
		m_userGroupAssignmentPage = ADialogFramework.createPage(this, m_resourceBundle.getString("HID.LDAP_CLIENT.USER_GROUP_ASSIGNMENT.HLPP"),EDialogPages.LDAPCLIENT_LDAPGROUPASSIGNMENT,sPageTitle);

		IGuiFrameworkRow row1 = AGuiFramework.createRow();
		IGuiFrameworkRow row2 = AGuiFramework.createRow();

		row1.add( m_stUsers, 1);

		row2.add(m_btnChange, 0);

		m_userGroupAssignmentPage.add(row1);
		m_userGroupAssignmentPage.add(row2);

		// The change button is enabled only while rows are selected in the user table (see
		// selectionChanged).
		m_btnChange.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				showGroupAssignmentDialog();
			}
		});
		
		return m_userGroupAssignmentPage;
	}

	
    /**
     * Convert a Collection object containing VDetailedUserGroup object into a String with the format:<br>name1[delimiter]name2[delimiter]...nameN
     * @param myColection to convert
     * @param delimiter string
     * @return the desired string
     */
    private String convertCollectionIntoString(Collection<VDetailedUserGroup> myColection, String delimiter) {
        
        // Each name is appended followed by the delimiter, and the text is then cut back at the
        // last delimiter. For groups A and B with ", " this builds "A, B, ", finds the last ", "
        // at index 4 and returns "A, B". A null or empty collection gives "", and a null delimiter
        // is treated as "".
        String res = "";
        
        if (delimiter == null)
            delimiter = "";
        
        if (myColection != null) {
			for (VDetailedUserGroup userGroup : myColection) {
				res = res + userGroup.m_Name + delimiter;
			}
			if (res.lastIndexOf(delimiter) > 0) {
				res = res.substring(0, res
						.lastIndexOf(delimiter));
			}
        }
        
        return res;
    }
	
	
	/**
	 * Refreshes the assigned groups column of the user table from the current mapping
	 */
	private void updateUserGroupMappingTable() {
		// Row i of the user table is taken to belong to entry i of the mapping list. Its column-1
		// value gets the collection and then the joined names.
		ADefaultTableDefHandler tableDefHandler = (ADefaultTableDefHandler)m_stUsers.getTableDefHandler();
		
		int row = 0;
		for (Collection<VDetailedUserGroup> userGroups : m_ldapUserToArisUserGroupMapping) {
			ITableValue value = tableDefHandler.getTableValue(row, 1);
			value.setValue(userGroups);
			value.setValue(convertCollectionIntoString(userGroups, ", "));
			row++;
		}
		m_stUsers.updateData();
	}

	
	/**
	 * Shows the group mapping dialog
	 */
	private void showGroupAssignmentDialog() {
		// A new page is created on every opening, while the shared m_stGroups table is added to it
		// and refilled below.
		IDialogFrameworkPage page = ADialogFramework.createPage(
				this, 
				m_resourceBundle.getString("HID.LDAP_CLIENT.CHANGE_GROUP_ASSIGNMENT.HLP"),
				EDialogPages.LDAPCLIENT_CHANGEGROUPASSIGNMENT, 
				m_resourceBundle.getString("DLG.CHANGE_GROUP_ASSIGNMENT.DBT")
		);

		IGuiFrameworkRow row0 = AGuiFramework.createRow();
		row0.add(m_stGroups, 1);
		page.add(row0);

		ADefaultTableDefHandler tableDefHandler = (ADefaultTableDefHandler)m_stGroups.getTableDefHandler();
		tableDefHandler.clear();
	
		ITableValue[] myrawdata = new ITableValue[2];
		// For each ARIS group, the code counts how many selected users have it. No user gives 0,
		// all of them gives 1, and a mix gives 2. For example, with three users selected and two
		// holding the group, countIn is 2 and countNotIn is 1, so the flag is 2. With no rows
		// selected, both counts are 0 and the flag is 0.
		for (VDetailedUserGroup userGroup : m_arisUserGroups) {
			int countIn = 0; // selected users which already have the group assigned
			int countNotIn = 0; // selected users which do not have the group assigned
			for (int userIndex : m_iSelectedUsersForGroupChange) {
				Collection<VDetailedUserGroup> userGroups = m_ldapUserToArisUserGroupMapping.get(userIndex);
				boolean bIsAssigned = false;
				for (VDetailedUserGroup userGroup2 : userGroups) {
					// The comparison is by reference; it matches because the collections were
					// filled with the very objects in m_arisUserGroups in activatePage.
					if (userGroup2 == userGroup) {
						bIsAssigned = true;
						break;
					}
				}
				if (bIsAssigned == true) {
					countIn++;
				} else {
					countNotIn ++;
				}
			}
			int flagVal;
			if (countIn == 0 && countNotIn >= 0) {
				flagVal = 0;
			} else if (countIn > 0 && countNotIn == 0) {
				flagVal = 1;
			} else {
				flagVal = 2;
			}

			myrawdata[0] = new ATriStateValue( Integer.valueOf(flagVal) );
			myrawdata[1] = new AStringWithHiddenObjectValue(userGroup.m_Name, userGroup);

		    tableDefHandler.addRow(myrawdata);
		}
		
		m_stGroups.updateData();

		String sTitleNew = m_resourceBundle.getString("DLG.CHANGE_GROUP_ASSIGNMENT.DBT");
		ADefaultActionDialogHandler myNewActionDialogHandler = new ADefaultActionDialogHandler(sTitleNew, "", page);
		boolean bOk = ADialogFramework.createActionDialog(AARISClientContainer.getContainer(0).getParentFrame(), myNewActionDialogHandler).startDialog();
		
		// The tri-state values are applied only when startDialog returns true; otherwise the
		// mapping stays untouched.
		if(bOk){
			int iRowCount = m_stGroups.getRowCount();
			
			for(int i = 0; i < iRowCount; i++){
				// The value in column 0 decides the change: 0 removes the group from every
				// selected user, 1 adds it where it is missing, and 2 leaves each user's
				// assignment as it was.
				int iValue = ((Integer) m_stGroups.getValueAt(i, 0).getValue()).intValue();
				VDetailedUserGroup userGroup = (VDetailedUserGroup) m_stGroups.getValueAt(i, 1).getValue();
				if (iValue == 0){
					// remove for all selected users the current assignment
					for (int userIndex : m_iSelectedUsersForGroupChange) {
						Collection<VDetailedUserGroup> userGroups = m_ldapUserToArisUserGroupMapping.get(userIndex);
						userGroups.remove(userGroup);
					}
				} else if (iValue == 1){
					// assign the current for all selected users 
					for (int userIndex : m_iSelectedUsersForGroupChange) {
						Collection<VDetailedUserGroup> userGroups = m_ldapUserToArisUserGroupMapping.get(userIndex);
						if (!userGroups.contains(userGroup)) {
							userGroups.add(userGroup);
						}
					}
				}
			}
			// The collections were changed in place, so only the displayed text in column 1 needs
			// refreshing.
			updateUserGroupMappingTable();
		}
	}

	
	/**
	 * Saves the selected LDAP user mappings 
	 */
	@SuppressWarnings("unchecked")
	private void saveValues(){
		// Keyed by the VLDAPInfo hidden in column 0 of each user row; if the same key appears
		// twice, the later row's collection replaces the earlier one.
		Map<VLDAPInfo, Collection<VDetailedUserGroup>> userMappings = new HashMap<VLDAPInfo, Collection<VDetailedUserGroup>>();
		
		// A fresh proxy is created for whatever node is selected first at the time of saving.
		ILdapClientServerProxy ldapClientServerProxy = ALdapClientServerProxy
                .createProxy(AARISClientContainer.getContainer(0)
                        .getSelectionController().getSelectedNodes()[0]);
		
		int iUsersCount = m_stUsers.getRowCount();
		for(int i = 0; i < iUsersCount; i++){
			userMappings.put(
					(VLDAPInfo)m_stUsers.getValueAt(i, 0).getValue(),
					(Collection<VDetailedUserGroup>)m_stUsers.getValueAt(i, 1).getValue()
			);
		}

		try {
			ldapClientServerProxy.importUsers(userMappings);
		} catch (ServerException e) {
			// A server error is only shown in a message; it does not stop the wizard from
			// finishing.
			AOptionPane.showMessageDialog(null, e.m_sErrorMessage);
		}
	}
	
	
	/**
	 * Activate page handler
	 */
	public void activatePage(IDialogFrameworkPage page) {
		// The table is rebuilt only when the assignment page is entered after the ticks changed.
		// Going back and forth without changing ticks keeps any group edits made in the dialog.
		if(m_bUserSelectionChanged && page == m_userGroupAssignmentPage){
			ADefaultTableDefHandler tableDefHandler = (ADefaultTableDefHandler)m_stUsers.getTableDefHandler();
			tableDefHandler.clear();
			
			m_ldapUserToArisUserGroupMapping.clear();
			
			ITableValue[] rawValues = new ITableValue[2];
			String sCommonName;
			int i1;
			int i2;
			Collection<VDetailedUserGroup> userGroups;
			for(VLDAPInfo info : m_selectedLdapUsers){
				i1=info.m_DistinguishedName.indexOf(",");
				i2=info.m_DistinguishedName.indexOf("=");

				// The common name is cut out of the DN the same way as in filterLdapUsers.
				sCommonName = info.m_DistinguishedName.substring(i2+1,i1);

				userGroups = new ArrayList<VDetailedUserGroup>();
				// An ARIS group is preassigned when the user's DN ends with the DN of any LDAP
				// group linked to it. For example, user "cn=Smith,ou=Staff,dc=example" matches
				// LDAP group "ou=Staff,dc=example". The break keeps each ARIS group from being
				// added more than once.
				for (VDetailedUserGroup group : m_arisUserGroups) {
					for (VLDAPInfo ldapGroup : group.m_LDAPUserGroups) {
						if (info.m_DistinguishedName.endsWith(ldapGroup.m_DistinguishedName)) {
							userGroups.add(group);
							break;
						}
					}
				}

				String sValue2 = convertCollectionIntoString(userGroups, ", ");
				rawValues[0] = new AStringWithHiddenObjectValue(sCommonName, info);
				rawValues[1] = new AStringWithHiddenObjectValue(sValue2, userGroups);
				
				tableDefHandler.addRow(rawValues);
				// The entry is added in step with addRow, so the row index and the list index stay
				// the same.
				m_ldapUserToArisUserGroupMapping.add(userGroups);
			}

			
			m_stUsers.updateData();
			// The rows are new, so the change button stays disabled until a row is selected again.
			m_btnChange.setEnabled(false);
			
			m_bUserSelectionChanged = false;
		}
	}
		

	/**
	 * Handle the button "Finish"
	 */
	@Override
	public boolean handleFinish() {
		// Finish always returns true, whatever the outcome of the import.
		saveValues();
		return true;
	}
	
	
	/**
	 * @return the first dialog page that this handler provides
	 */
	public IDialogFrameworkPage getFirstDialogPage() {
		return (IDialogFrameworkPage) getFirstPage();
	}


	/**
	 * Handle the button "Next"
	 */
	public boolean isInValidState(IDialogFrameworkPage page) {
		// Next is allowed from the user selection page only when at least one user is ticked; the
		// assignment page is always valid.
		if(page == m_selectLdapUsersPage)
			return m_selectedLdapUsers.size() > 0;
		else
			return true;
	}

	/**
	 * Called when user selection changes
	 */
	public void selectionChanged(int[] selectedRows, int[] recentlySelectedRow) {
		// The stored indexes are used directly as positions in m_ldapUserToArisUserGroupMapping
		// when the group dialog opens.
		m_iSelectedUsersForGroupChange = selectedRows;
		m_btnChange.setEnabled(selectedRows.length > 0);
	}

	/**
	 * No popup menu is offered for the user table.
	 */
	public void showPopupMenu(int p0, int y, MouseEvent p0Event) {
		// nothing
	}

	/**
	 * Double clicks on the user table have no effect.
	 */
	public void doubleClick(MouseEvent p0Event) {
		// nothing
	}

}
