/*
 * Shows the EIS users chosen earlier next to a table of user groups that has a tri-state checkbox
 * per group, so the user can add or remove group memberships for the selected users. Each
 * activation refills both tables from the action input and then selects the first user row.
 * Selecting users asks the action input for a map from each selected user to its groups. The group
 * table counts how often each group occurs in that map and sets its checkbox to true, false or
 * undecided. Editing a checkbox writes the change into that map through the action input, which is
 * why saveUserSelection does nothing.
 */
package com.quadetro.aris.client.common.externalidentityservice.importing.panel;

import com.quadetro.aris.client.common.externalidentityservice.importing.AEISDialogElementID;
import com.quadetro.aris.client.common.externalidentityservice.importing.actioninput.AUserImportActionInput;
import com.quadetro.aris.client.common.externalidentityservice.importing.actioninput.IEISImportInfo;
import com.quadetro.aris.client.common.externalidentityservice.importing.controls.ABooleanEditorEx;
import com.quadetro.aris.client.common.externalidentityservice.importing.controls.ASelectionTableEx;
import com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPInfo;
import com.quadetro.aris.cltech.common.core.webuseradministrator.VUserGroup;
import com.quadetro.framework.gui.ATooltipHelper;
import com.quadetro.framework.gui.table.core.ADefaultColumnHeader;
import com.quadetro.framework.gui.table.handler.ITableDefHandler;
import com.quadetro.framework.gui.table.handler.ITableSelectionHandler;
import com.quadetro.framework.gui.table.handler.implementation.ADefaultTableDefHandler;
import com.quadetro.framework.gui.table.value.APossibleSortOrder;
import com.quadetro.framework.gui.table.value.ITableValue;
import com.quadetro.framework.gui.table.value.implementation.ABooleanValue;
import com.quadetro.framework.gui.table.value.implementation.AStringWithHiddenObjectValue;
import com.quadetro.framework.guiframework.AGuiFramework;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IGuiFrameworkRow;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.ILabel;
import com.quadetro.kernel.interfaces.modules.framework.tableframework.ITable;

import java.awt.event.MouseEvent;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;
import javax.swing.table.TableCellEditor;

/**
 * This class allows the user to assign selected users to user groups.
 * @see AEISUserAssignmentPage
 */
public class AEISUserAssignmentPanel extends AEISBasePanel
{
	//------------------------------------------------------------------------
	
	/** The user table. */
	private ASelectionTableEx m_eisUserTable;
	
	/** The user groups table. */
	private AUserGroupTable m_userGroupTable;
	
	//------------------------------------------------------------------------

	/**
	 * A table selection handler.
	 */
	public class AEISUserTableSelectionHandler implements ITableSelectionHandler
	{
		//---------------------------------------------------------------------
		
		/* (non-Javadoc)
		 * @see com.quadetro.framework.gui.table.handler.ITableSelectionHandler#selectionChanged(int[], int[])
		 */
		public void selectionChanged(final int[] selectedRows, final int[] deselectedRows)
		{
			// Turns the selected rows into users, asks the action input for their user-to-groups
			// map, and passes the map on so every group checkbox is reset for this selection.
			m_userGroupTable.setSelectedUserInfos(((AUserImportActionInput)getActionInput()).getSelectedUserToUserGroupMap(getSelectedUsers(selectedRows)));
		}
		
		//---------------------------------------------------------------------
		
		/* (non-Javadoc)
		 * @see com.quadetro.framework.gui.table.handler.ITableSelectionHandler#showPopupMenu(int, int, java.awt.event.MouseEvent)
		 */
		public void showPopupMenu(final int rowOfEvent, final int columnOfEvent, final MouseEvent event) {}

		//---------------------------------------------------------------------
		
		/* (non-Javadoc)
		 * @see com.quadetro.framework.gui.table.handler.ITableSelectionHandler#doubleClick(java.awt.event.MouseEvent)
		 */
		public void doubleClick(final MouseEvent event) {}
		
		//---------------------------------------------------------------------
		
		private Collection<VLDAPInfo> getSelectedUsers(final int[] selectedRows)
		{
			// A set is used, so rows that carry equal user infos produce a single entry.
			Collection<VLDAPInfo> retval = new HashSet<VLDAPInfo>();
			
			for(int nRow : selectedRows)
			{
				// Column 0 holds the value built by fillUserTable, whose hidden object is the
				// IEISImportInfo of that row's user.
				AStringWithHiddenObjectValue hiddenValue = (AStringWithHiddenObjectValue)m_eisUserTable.getValueAt(nRow,0);
				retval.add(((IEISImportInfo)hiddenValue.getValue()).getEISObjectInfo());
			}
			
			return retval;
		}
		
		//---------------------------------------------------------------------
	}
	
	//------------------------------------------------------------------------
	
	/**
	 * @param aActionInput the user import action input
	 */
	public AEISUserAssignmentPanel(final AUserImportActionInput aActionInput)
	{
		// The superclass stores the action input first, because both build steps read it through
		// getActionInput.
		super(aActionInput);
		// createControls must run before createGUI, since createGUI places the tables that
		// createControls builds.
		createControls();
		createGUI();
	}
	
	//------------------------------------------------------------------------
	
	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.common.externalidentityservice.importing.panel.AEISBasePanel#isInValidState()
	 */
	@Override
	public boolean isInValidState()
	{
		return true; // page is always valid
	}
	
	//------------------------------------------------------------------------
	
	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.common.externalidentityservice.importing.panel.AEISBasePanel#saveUserSelection()
	 */
	@Override
	public void saveUserSelection()
	{
		// already saved when the user selection changes
	}
	
	//------------------------------------------------------------------------

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.common.externalidentityservice.importing.panel.AEISBasePanel#activate()
	 */
	@Override
	public void activate()
	{
		// Each activation rebuilds both tables from the current action input, replacing rows from
		// any earlier visit to this page.
		fillUserTable(((AUserImportActionInput)getActionInput()).getSelectedEISObjects());
		m_userGroupTable.fillUserGroupTable();
		// Selects the first listed user.
		m_eisUserTable.setSelectedRow(0);
	}
	
	//------------------------------------------------------------------------
	
	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.common.externalidentityservice.importing.panel.AEISBasePanel#createControls()
	 */
	@Override
	protected void createControls()
	{
		// create table for user groups
		m_userGroupTable = new AUserGroupTable((AUserImportActionInput)getActionInput());
		
		// create table for selected EIS users
		ADefaultColumnHeader[] eisUsersheader =
		{
			new ADefaultColumnHeader(
				"ID.EIS_USERS",
				getActionInput().getString("DLG.IMPORT_EIS_USERS.USER_ASSIGNMENT_PAGE.EIS_USERS.DBI"),
				1,
				APossibleSortOrder.ALPHABETICALLY_SORTABLE,
				true)
		};
		
		// The user table starts with zero rows and one column, and fillUserTable supplies its rows
		// on activation. The handler attached here is what drives the group checkboxes.
		m_eisUserTable = ASelectionTableEx.createSelectionTable(
			"ID.EIS_USERS.RESULTS",
			new ITableValue[0][1],
			eisUsersheader,
			new AEISUserTableSelectionHandler(),
			0,
			AEISDialogElementID.EIS_USER_TABLE);
		
		// The component name is taken from the same element id that was passed at creation.
		m_eisUserTable.setName(AEISDialogElementID.EIS_USER_TABLE.toString());
	}
	
	//------------------------------------------------------------------------
	
	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.common.externalidentityservice.importing.panel.AEISBasePanel#createGUI()
	 */
	@Override
	protected void createGUI()
	{
		// label for the EIS users and user group table
		ILabel listLabel = AGuiFramework.createLabel(
			getActionInput().getString("DLG.IMPORT_EIS_USERS.USER_ASSIGNMENT_PAGE.SELECTED_EIS_USERS.DBI"),
			getActionInput().getMnemonic("DLG.IMPORT_EIS_USERS.USER_ASSIGNMENT_PAGE.SELECTED_EIS_USERS.DBI"),
			null);

		// The label gets a row of its own, separate from the tables.
		IGuiFrameworkRow labelRow = AGuiFramework.createRow();
		labelRow.add(listLabel, 0);
		
		// add the EIS users table and the user group table
		IGuiFrameworkRow theRow = AGuiFramework.createRow();
		// Both tables go into the same row, with the user table added first.
		theRow.add(m_eisUserTable, 1);
		theRow.add(m_userGroupTable.getTable(), 1);

		// The rows are added in order: the label row first, then the row with both tables.
		add(labelRow);
		add(theRow);
	}
	
	//------------------------------------------------------------------------
	
	private void fillUserTable(final IEISImportInfo[] nfos)
	{
		// Old rows are cleared first, so activating the page again does not duplicate users.
		ADefaultTableDefHandler theTableDefHandler = (ADefaultTableDefHandler)m_eisUserTable.getTableDefHandler();
		theTableDefHandler.clear();

		ITableValue[] rowContent = new ITableValue[1];
		
		for(IEISImportInfo importInfo : nfos)
		{
			VLDAPInfo userNfo = importInfo.getEISObjectInfo();
			// The cell shows the user's ARIS name and hides the whole import info, so the
			// selection handler can recover the user from the row.
			rowContent[0] = new AStringWithHiddenObjectValue(userNfo.m_ARISName, importInfo);
			theTableDefHandler.addRow(rowContent);
		}

		// Redraws the table so the new rows become visible.
		m_eisUserTable.refresh();
	}
	
	//------------------------------------------------------------------------
	
	/**
	 * Represents the list of user groups inside the panel.
	 */
	private static class AUserGroupTable
	{
		/**
		 * The action input that supplies the groups and the labels, and that applies checkbox
		 * edits to memberships.
		 */
		private final AUserImportActionInput m_input;
		/**
		 * Built lazily by getTable.
		 */
		private ASelectionTableEx m_theUserGroupTable;
		
		private AUserGroupTable(final AUserImportActionInput input)
		{
			m_input = input;
		}
		
		//--------------------------------------------------------------------------------------------------------------
		
		public void setSelectedUserInfos(final Map<VLDAPInfo, Collection<VUserGroup>> selectedUserToUserGroupMap)
		{
			// Example: with three selected users and group G in two of their collections, G counts
			// 2, which is neither 0 nor 3, so memberInfo stays null and the checkbox is undecided.
			// If G is in all three, it is TRUE. If G is in none, it is missing from the map and
			// FALSE.
			Map<VUserGroup, Integer> userGroupCountMap = countGroupUsage(selectedUserToUserGroupMap.values());
			
			ITableDefHandler tdh = m_theUserGroupTable.getTableDefHandler();
			
			// update checkboxes in accordance with selected users
			for(int row = 0, rowCount = tdh.getRowCount(); row < rowCount; row++)
			{
				// Column 1 holds the group as the hidden object set by fillUserGroupTable.
				AStringWithHiddenObjectValue tableValue = ((AStringWithHiddenObjectValue)tdh.getTableValue(row, 1));
				
				Boolean memberInfo = null;
				Integer nVal = userGroupCountMap.get((VUserGroup)tableValue.getValue());
				
				// With an empty selection the map size is 0 and no group is counted, so every
				// checkbox becomes FALSE. The later comparison unboxes the Integer, so it compares
				// numbers, not references.
				if(null == nVal || 0 == nVal)
				{
					// no user selected as member
					memberInfo = Boolean.FALSE;
				}
				else if(nVal == selectedUserToUserGroupMap.size())
				{
					// ALL users are member
					memberInfo = Boolean.TRUE;
				}
				
				// The listener is detached while the value is set from the selection and
				// reattached afterwards, which keeps this refresh separate from the user's own
				// edits.
				MyTriStateValue triStateValue = ((MyTriStateValue)tdh.getTableValue(row, 0));
				triStateValue.removeCellEditorListener();
				// Later edits of this checkbox apply to the users in the current selection's map.
				triStateValue.setMapping(selectedUserToUserGroupMap);
				triStateValue.setValue(memberInfo);
				triStateValue.addCellEditorListener();
			}
			
			// Pushes the changed checkbox values to the view.
			m_theUserGroupTable.updateData();
		}
		
		//--------------------------------------------------------------------------------------------------------------
		
		private Map<VUserGroup, Integer> countGroupUsage(final Collection<Collection<VUserGroup>> userGroups)
		{
			// Counts, for each group, how many of the given collections contain it. Example: users
			// A{G1,G2} and B{G1} give G1=2 and G2=1. A group listed twice for one user is counted
			// twice.
			Map<VUserGroup, Integer> retVal = new HashMap<VUserGroup, Integer>();
			
			for(Collection<VUserGroup> userGroupsForUser : userGroups)
			{
				for(VUserGroup userGroup : userGroupsForUser)
				{
					Integer nCount = retVal.get(userGroup);
					
					if(null == nCount)
					{
						nCount = 0;
					}
					
					retVal.put(userGroup, (nCount + 1));
				}
			}
			
			return retVal;
		}
		
		//--------------------------------------------------------------------------------------------------------------

		public ITable getTable()
		{
			// The same instance is returned on every call. setSelectedUserInfos reads the field
			// directly, so it relies on this method having run already, which createGUI does.
			if(null == m_theUserGroupTable)
			{
				// Column 0 is the checkbox column, with a blank title and no sorting. Column 1
				// shows group names and can be sorted alphabetically.
				ADefaultColumnHeader[] header =
				{
					new ADefaultColumnHeader(
						"ID.EIS_USERS.CHECKBOX",
						" ",
						22,
						APossibleSortOrder.NOT_SORTABLE,
						false),
					new ADefaultColumnHeader(
						"ID.USER_GROUPS",
						m_input.getString("DLG.IMPORT_EIS_USERS.USER_ASSIGNMENT_PAGE.USER_GROUPS.DBI"),
						1,
						APossibleSortOrder.ALPHABETICALLY_SORTABLE,
						true)
				};
				
				// Unlike the user table, no selection handler is passed here, so selecting group
				// rows triggers nothing in this panel.
				m_theUserGroupTable = ASelectionTableEx.createSelectionTable(
					"ID.EIS_USER_GROUPS.RESULTS",
					new ITableValue[0][2],
					header,
					1,
					AEISDialogElementID.EIS_ASSIGNED_USER_TABLE);
				
				// Editing must be enabled, or the checkboxes could not be toggled.
				m_theUserGroupTable.setEditable(true);
				m_theUserGroupTable.setName(AEISDialogElementID.EIS_USERGROUP_TABLE.toString());
			}
			
			return m_theUserGroupTable;
		}
		
		//--------------------------------------------------------------------------------------------------------------

		/**
		 * Fills the user groups table
		 */
		public void fillUserGroupTable()
		{
			// Every fill creates a fresh tri-state value per group, starting undecided with its
			// listener already attached, and these values are reset later from the user selection.
			final Collection<VUserGroup> detailedUserGroups = m_input.getDetailedUserGroups();
			ADefaultTableDefHandler theTableDefHandler = (ADefaultTableDefHandler)getTable().getTableDefHandler();
			theTableDefHandler.clear();
			
			ITableValue[] rowContent = new ITableValue[2];
			
			for(VUserGroup userGroup : detailedUserGroups)
			{
				MyTriStateValue triBoolValue = new MyTriStateValue(userGroup, m_input, null);
				triBoolValue.addCellEditorListener();
				rowContent[0] = triBoolValue;
				// The hidden group object is what setSelectedUserInfos reads back to look up the
				// group's count.
				rowContent[1] = new AStringWithHiddenObjectValue(userGroup.m_Name, userGroup);
				rowContent[1].setTooltipText(getTooltipText(userGroup));
				theTableDefHandler.addRow(rowContent);
			}
			
			getTable().updateData();
		}
		
		//--------------------------------------------------------------------------------------------------------------

		private String getTooltipText(final VUserGroup selectedUserGroup)
		{
			StringBuffer sb = new StringBuffer();
			
			if(0 == sb.length())
			{
				sb.append(m_input.getString("DLG.PROPERTIES.PAGE.EIS_USER_GROUP_ASSIGNMENT.NO_EIS_GROUPS_ASSIGNED.TTP"));
			}
			
			// Builds a one-row tooltip that pairs a heading text with the assigned-groups text.
			return ATooltipHelper.createTooltip(new String[][] {{m_input.getString("DLG.PROPERTIES.PAGE.EIS_USER_GROUP_ASSIGNMENT.EIS_GROUPS.TTP"), sb.toString()}});
		}
		
		//--------------------------------------------------------------------------------------------------------------
		
		private static class MyTriStateValue extends ABooleanValue implements CellEditorListener
		{
			/**
			 * Set by setSelectedUserInfos and null until the first selection arrives.
			 */
			private Map<VLDAPInfo, Collection<VUserGroup>> m_userToUserGroupMap;
			private final VUserGroup m_userGroup;
			private final AUserImportActionInput m_dataModel;
			
			//----------------------------------------------------------------------------------------------------------
			
			private MyTriStateValue(final VUserGroup userGroup, final AUserImportActionInput dataModel, final Boolean initialValue)
			{
				super(initialValue);
				m_userGroup = userGroup;
				m_dataModel = dataModel;
			}
			
			//----------------------------------------------------------------------------------------------------------
			
			/**
			 * @see com.quadetro.framework.gui.table.value.implementation.ABooleanValue#getCellEditor()
			 */
			@Override
			public TableCellEditor getCellEditor()
			{
				// The editor is created lazily in the inherited field and then reused, so a later
				// remove finds the same editor that the listener was added to.
				if(m_editor == null)
					m_editor = new ABooleanEditorEx();
				
				return m_editor;
			}
			
			//----------------------------------------------------------------------------------------------------------
			
			public void addCellEditorListener()
			{
				getCellEditor().addCellEditorListener(this);
			}
			
			//----------------------------------------------------------------------------------------------------------
			
			public void removeCellEditorListener()
			{
				getCellEditor().removeCellEditorListener(this);
			}
			
			//----------------------------------------------------------------------------------------------------------
			
			public void setMapping(final Map<VLDAPInfo, Collection<VUserGroup>> userToUserGroupMap)
			{
				m_userToUserGroupMap = userToUserGroupMap;
			}
			
			//------------------------------------------------------------------------
			
			/* (non-Javadoc)
			 * @see javax.swing.event.CellEditorListener#editingStopped(javax.swing.event.ChangeEvent)
			 */
			public void editingStopped(ChangeEvent e)
			{
				// An undecided (null) value changes nothing. FALSE removes the group for the users
				// in the current mapping, and TRUE first removes and then adds it for those users.
				Boolean bValue = (Boolean)getValue();
				
				if(null != bValue)
				{
					m_dataModel.removeUserGroupFromMapping(m_userToUserGroupMap, m_userGroup);
				}

				if(null != bValue && Boolean.TRUE.equals(bValue))
				{
					m_dataModel.addUserGroupFromMapping(m_userToUserGroupMap, m_userGroup);
				}
			}
			
			//----------------------------------------------------------------------------------------------------------
			
			/* (non-Javadoc)
			 * @see javax.swing.event.CellEditorListener#editingCanceled(javax.swing.event.ChangeEvent)
			 */
			public void editingCanceled(ChangeEvent e)
			{
				// ignored
			}
			
			//----------------------------------------------------------------------------------------------------------
		}
	}
	
	//------------------------------------------------------------------------
}
