package com.quadetro.aris.client.components.age.umcui.view;

import com.quadetro.aris.client.common.IPopupAccess;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.components.age.umcui.AUmcUIComponent;
import com.quadetro.aris.client.components.age.umcui.datamodel.AUmcUIDataController;
import com.quadetro.aris.client.components.age.umcui.datamodel.AUmcUIOrgUnit;
import com.quadetro.aris.client.components.age.umcui.datamodel.AUmcUIPerson;
import com.quadetro.aris.client.components.age.umcui.datamodel.AUmcUIRole;
import com.quadetro.aris.client.components.age.umcui.view.units.AUmcUIUnitDialog;
import com.quadetro.aris.client.components.agebase.common.gui.AQuickSearch;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.AToolBar;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.table.core.ADefaultColumnHeader;
import com.quadetro.framework.gui.table.core.ASelectionTable;
import com.quadetro.framework.gui.table.handler.implementation.ADefaultTableDefHandler;
import com.quadetro.framework.gui.table.handler.implementation.ADefaultTableSelectionHandler;
import com.quadetro.framework.gui.table.value.APossibleSortOrder;
import com.quadetro.framework.gui.table.value.ITableValue;
import com.quadetro.framework.gui.table.value.implementation.AStringValue;

import java.awt.Dimension;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;

/**
 * Main View for the OrgUnit Management. This provides a table of all
 * available OrgUnits and the assigned Roles and Persons.
 */
public class AUmcUIOrgUnitsView extends AUmcUIBasePanel
{
	/**
	 * Rows of this table are filled in the order of m_shadowOrgUnits; row indices from the table
	 * are used as indices into that list.
	 */
	private ASelectionTable m_orgTable;
	private ADefaultTableDefHandler m_orgTableHandler;
	
	private ASelectionTable m_rolesTable;
	private ADefaultTableDefHandler m_rolesTableHandler;
	/**
	 * Roles of the unit in m_curSelection, in the same order as the rows of m_rolesTable.
	 */
	private List<AUmcUIRole> 		m_rolesForOrgUnit;
	
	private ASelectionTable m_personsTable;
	private ADefaultTableDefHandler m_personsTableHandler;
	/**
	 * Persons of the unit in m_curSelection, in the same order as the rows of m_personsTable.
	 */
	private List<AUmcUIPerson> m_personForOrgUnit;
	
	private ALabel m_numberOfUnits;
	
	// Temporary collections required to keep the selected OrgUnit
	private List<AUmcUIOrgUnit>		m_shadowOrgUnits;
	private AbstractButton 				m_editButton;
	private AbstractButton 				m_removeButton;
	private AbstractButton 				m_syncLDAPButton;
	
	/**
	 * Index into m_shadowOrgUnits of the unit whose details are shown; -1 means none, and
	 * updateState then disables edit, remove and sync.
	 */
	private int m_curSelection = -1;

	/**
	 * Public c'tor
	 * 
	 * @param container
	 * @param controller
	 */
	public AUmcUIOrgUnitsView(IClientContainer container, AUmcUIComponent controller)
	{
		// Call c'tor of superclass AUmcUIBasePanel
		super(container, controller, "UMC_UI.EXPLORER.ORG_UNITS.DBI");
		
		// Create and lay out GUI elements
		initGUI();
	}

	/***********************************************************************
	 * GUI Setup
	 **********************************************************************/
	/**
	 * Initialize GUI (toolbar, layout and content)
	 */
	private void initGUI()
	{
		/******
		 * FIRST ROW: Toolbar, Content view (master-detail?) and number of OrgUnits
		 *****/
		// 		Add Toolbar row to standard layout
		ARow toolbarRow = createToolbarRow();
		add(toolbarRow);
		
		//		Add New-, (Edit-) and Remove-Button to toolbar
		AToolBar toolBar = getToolBar();
		toolBar.add(createNewButton(m_bundle.getString("UMC_UI.VIEW.ORG_UNITS.NEW_UNIT.DBI"), 
															m_bundle.getString("UMC_UI.VIEW.ORG_UNITS.NEW_UNIT.TTP")));
		
		// Edit, remove and sync buttons are kept in fields because updateState toggles them; they
		// must exist before updateState runs at the end of initGUI.
		m_editButton = createEditButton(m_bundle.getString("UMC_UI.VIEW.ORG_UNITS.EDIT_UNIT.DBI"),
				m_bundle.getString("UMC_UI.VIEW.ORG_UNITS.EDIT_UNIT.TTP"));
		toolBar.add(m_editButton);
		
		m_removeButton = createRemoveButton(m_bundle.getString("UMC_UI.VIEW.ORG_UNITS.REMOVE_UNIT.DBI"), 
															  m_bundle.getString("UMC_UI.VIEW.ORG_UNITS.REMOVE_UNIT.TTP"));
		toolBar.add(m_removeButton);
		
		m_syncLDAPButton = createSynchronizeLDAPButton();
		toolBar.add(m_syncLDAPButton);

		//		For ease of use add a "num of items" row
		ARow numberOfUnitsRow = new ARow();
		m_numberOfUnits     =  new ALabel("");
		numberOfUnitsRow.add(m_numberOfUnits, AResizing.NONE);
		add(numberOfUnitsRow);
		
		// 		Add Org Unit table row to standard layout
		ARow tableRow = createOrgTableRow();
		add(tableRow);
		
		//    Add Roles and Persons tables side-by-side
		ARow rolesPersonsRow = createRolesPersonsRow();
		add(rolesPersonsRow);
		
		/*******
		 * Finally, update state of buttons and actions
		 *******/
		updateState();
	}

	
	/**
	 * If user makes new selection in the master (Org-Unit) table, the data
	 * for the details must be fetched and rendered as well
	 * 
	 * @param selectedItem
	 */
	private void handleMasterSelectionChanged(int selectedItem)
	{
		// An index past the end of the list leaves no current selection (-1) and the detail tables
		// keep their old content.
		if ((m_shadowOrgUnits == null) || (selectedItem >= m_shadowOrgUnits.size()))
		{
			m_curSelection = -1;
			return;
		}
		
		// The wait cursor is reset in the finally block, so an exception while loading details
		// does not leave it on.
		AGuiHelper.setWaitCursor(m_container.getParentFrame(), true);
		try 
		{
			AUmcUIOrgUnit selUnit = m_shadowOrgUnits.get(selectedItem);
			m_curSelection = selectedItem;
			
			AUmcUIDataController umcDataController = m_umcComponent.getUmcDataController();
			
			// Reset details tables and add roles and persons for OrgUnit.
			m_rolesTableHandler.clear();
			m_personsTableHandler.clear();
			
			if (umcDataController != null)
			{
				// Add table row for every Role assigned to OrgUnit
				m_rolesForOrgUnit = umcDataController.getAllRolesForOrgUnit(selUnit);
				// The detail lists are kept in fields because the popup and double-click handlers
				// of the detail tables use them later together with the selected row.
				for (AUmcUIRole role : m_rolesForOrgUnit)
				{
					m_rolesTableHandler.addRow(createTableRowForRole(role));
				}
				
				// Add table row for every Person assigned to OrgUnit
				m_personForOrgUnit = umcDataController.getAllPersonsForOrgUnit(selUnit);
				for (AUmcUIPerson person : m_personForOrgUnit)
				{
					m_personsTableHandler.addRow(createTableRowForPerson(person));
				}
			}
			
			// Update details view
			m_rolesTable.updateData();
			m_personsTable.updateData();
		}
		finally 
		{
			AGuiHelper.setWaitCursor(m_container.getParentFrame(), false);
		}
	}

		
	
	/**
	 * Creates the upper (master) table (org units).
	 * 
	 * @return the row containing the org unit table
	 */
	private ARow createOrgTableRow()
	{
		ARow ret = new ARow();
		
		m_orgTableHandler = new ADefaultTableDefHandler((ITableValue[][]) null,
													    				 createOrgTableHeader(), 2);
		m_orgTable        = new ASelectionTable("orgTable", m_orgTableHandler);
		ADefaultTableSelectionHandler tableSelectionHandler = new ADefaultTableSelectionHandler()
		{
			public void showPopupMenu(int row, int col, MouseEvent event)
			{
				// Edit in the popup needs exactly one selected row, while delete follows the same
				// rule as the remove button.
				boolean canEdit = isSingleSelection();
				boolean canDelete = isRemoveEnabled();
				createPopupForMasterTable(event, canEdit, canDelete);
			}

			public void doubleClick(MouseEvent mouseEvent)
			{
				handleEditAction();
			}

			@Override
			public void selectionChanged(int selection[], int selectionBefore[])
			{
				// Render detailed view
				if (selection.length > 0)
				{
					// Only the first selected row drives the detail tables; with several rows
					// selected, the details show that first unit.
					handleMasterSelectionChanged(selection[0]);
				}
				else 
				{
					// An empty selection resets m_curSelection to -1 and clears the details, which
					// disables all buttons in updateState.
					m_curSelection = -1;
					clearDetails();
				}
				updateState();
			}
		};
		m_orgTable.registerHandler(tableSelectionHandler);
		AQuickSearch.createQuickSearch(m_container, m_orgTable, 0);
		ret.add(m_orgTable, AResizing.BOTH);

		return ret;
	}
	
	
	/**
	 * Creates a row that contains Roles and Persons side by side
	 * 
	 * @return the row containing both panels
	 */
	private ARow createRolesPersonsRow()
	{
		ARow ret = new ARow();
		
		ret.add(createRolesPanel(), AResizing.BOTH);
		ret.add(createPersonsPanel(), AResizing.BOTH);
		
		return ret;
	}
	
	
	
	/**
	 * Creates the roles panel. It renders the title (row 1), table (row 2)
	 * 
	 * @return the roles panel
	 */
	private ALayoutablePanel createRolesPanel()
	{
		ALayoutablePanel ret = new ALayoutablePanel();
		
		// Same preferred size as the persons panel; both are added to one row with AResizing.BOTH.
		ret.setPreferredSize(new Dimension(50, 200));
		ret.setBorder(BorderFactory.createEmptyBorder());

		// ROW 1: title
		ARow titleRow = createInfoRow(m_bundle.getString("UMC_UI.VIEW.ASSIGNED_ROLES.DBI"));
		ret.add(titleRow);

		// ROW 2: detailed view --> table with role data
		ARow tableRow = new ARow();
		m_rolesTableHandler = new ADefaultTableDefHandler((ITableValue[][]) null,
				 	createRolesTableHeader());
		m_rolesTable             = new ASelectionTable("rolesTable", m_rolesTableHandler);
		AQuickSearch.createQuickSearch(m_container, m_rolesTable, 0);
		
		ADefaultTableSelectionHandler tableSelectionHandler = new ADefaultTableSelectionHandler()
		{
			public void showPopupMenu(int row, int col, MouseEvent event)
			{
				// The Runnable reads m_rolesForOrgUnit when it runs, so it always works on the
				// list of the currently shown unit.
				createPopupForDetailsTable(event,
										   new Runnable() {
											public void run() {
												handleChangeToRole(m_rolesTable, m_rolesForOrgUnit);								
											}
				});
			}

			public void doubleClick(MouseEvent mouseEvent)
			{
				handleChangeToRole(m_rolesTable, m_rolesForOrgUnit);
			}
			
		};
		m_rolesTable.registerHandler(tableSelectionHandler);
		tableRow.add(m_rolesTable, AResizing.BOTH);

		ret.add(tableRow);

		return ret;
	}
	
	
	
	/**
	 * Renders the persons table
	 * 
	 * @return the persons panel
	 */
	private ALayoutablePanel createPersonsPanel()
	{
		ALayoutablePanel ret = new ALayoutablePanel();
		
		ret.setPreferredSize(new Dimension(50, 200));
		ret.setBorder(BorderFactory.createEmptyBorder());

		// ROW 1: title
		ARow titleRow = createInfoRow(m_bundle.getString("UMC_UI.VIEW.ASSIGNED_PERSONS.DBI"));
		ret.add(titleRow);

		// ROW 2: detailed view --> table with person data
		ARow tableRow = new ARow();
		m_personsTableHandler = new ADefaultTableDefHandler((ITableValue[][]) null,
				 	createPersonsTableHeader());
		m_personsTable             = new ASelectionTable("personsTable", m_personsTableHandler);
		AQuickSearch.createQuickSearch(m_container, m_personsTable);
		ADefaultTableSelectionHandler tableSelectionHandler = new ADefaultTableSelectionHandler()
		{
			public void showPopupMenu(int row, int col, MouseEvent event)
			{
				// As for roles, m_personForOrgUnit is read when the popup action runs, not when
				// the popup is built.
				createPopupForDetailsTable(event,
										   new Runnable() {
											public void run() {
												handleChangeToPerson(m_personsTable, m_personForOrgUnit);								
											}
				});
			}

			public void doubleClick(MouseEvent mouseEvent)
			{
				handleChangeToPerson(m_personsTable, m_personForOrgUnit);
			}
			
		};
		m_personsTable.registerHandler(tableSelectionHandler);
		tableRow.add(m_personsTable, AResizing.BOTH);

		ret.add(tableRow);

		return ret;
	}
	
	
	/**
	 * Renders a row of the org unit table
	 * 
	 * @param unit
	 * @param umcDataController
	 * @return the values of the row
	 */
	protected ITableValue[] createTableRowForOrgUnit(AUmcUIOrgUnit unit, AUmcUIDataController umcDataController)
	{
		// Forward to upper class, if Process Manager is disabled
		if (m_umcComponent.isProcessAutomationEnabled() == false)
		{
			// Both this method and createOrgTableHeader check the same flag, so the number of
			// values per row always matches the number of column headers.
			return super.createTableRowForOrgUnit(unit);
		}
		
		List<ITableValue> data = new ArrayList<ITableValue>();

		AStringValue orgUnitName = new AStringValue(unit.getName());
		orgUnitName.setIcon(unit.getIcon());
		orgUnitName.setTooltipText(unit.getToolTipText(m_bundle));
		data.add(orgUnitName);

		// A unit without escalation manager shows an empty cell rather than no cell, keeping two
		// values per row for the two headers.
		String escalationManagerString = "";
		AUmcUIPerson escalationManager = umcDataController.getEscalationForOrgUnit(unit);

		if (escalationManager != null)
			escalationManagerString = escalationManager.getReadableName();

		AStringValue escalationManagerDisplayValue = new AStringValue(escalationManagerString);
		data.add(escalationManagerDisplayValue);

		return data.toArray(new ITableValue[data.size()]);
	}

	/**
	 * Creates the column headers of the org unit upper table
	 * 
	 * @return the column headers
	 */
	@Override
	protected ADefaultColumnHeader[] createOrgTableHeader()
	{
		// Forward to upper class, if Process Manager is disabled
		if (m_umcComponent.isProcessAutomationEnabled() == false)
		{
			return super.createOrgTableHeader();
		}
		
		// Two columns, each with width 100, sortable alphabetically; createTableRowForOrgUnit
		// delivers the values in this same order.
		return new ADefaultColumnHeader[] { 
				new ADefaultColumnHeader("nameOrgUnit", m_bundle.getString("UMC_UI.VIEW.TABLE_HEADER.ORG_UNITS_NAME.DBI"), 
							100, APossibleSortOrder.ALPHABETICALLY_SORTABLE, true),
				new ADefaultColumnHeader("escalationRole", m_bundle.getString("UMC_UI.VIEW.TABLE_HEADER.ESCALATION_MANAGER.DBI"), 
							100, APossibleSortOrder.ALPHABETICALLY_SORTABLE, true)
		};
	}
	
	
	/**
	 * Empties and updates the persons and roles detail tables
	 */
	private void clearDetails()
	{
		// Clearing the handler alone does not change what the table shows; updateData makes the
		// emptied model visible.
		m_personsTableHandler.clear();
		m_personsTable.updateData();
		
		m_rolesTableHandler.clear();
		m_rolesTable.updateData();
	}
	
	
	/**
	 * Selects the given Org-Unit and scroll this entry in the Org-Units table
	 * to the first selected row
	 * 
	 * @param umcUIOrgUnit
	 */
	public void selectUnit(AUmcUIOrgUnit umcUIOrgUnit)
	{
		int rowToSelect 	= 0;
		int curSelection	= -1;
		
		// Linear search by equals; if the unit is not in the list, neither selection nor scroll
		// position changes.
		for (AUmcUIOrgUnit unit : m_shadowOrgUnits)
		{
			if (unit.equals(umcUIOrgUnit)) 
			{
				curSelection = rowToSelect;
				break;
			}
			rowToSelect++;
		}
		
		// UmcUIOrgUnit was selected. Set this selection in the table and scroll to pos
		if (curSelection >= 0)
		{
			m_orgTable.setSelectedRow(curSelection);
			m_orgTable.scrollToFirstSelectedRow();
		}
	}


	/**
	 * Is called from top if new data for table is available. This method
	 * tries to keep the current selection in order to re-select it after
	 * the update
	 */
	@Override
	public void updateData(AUmcUIDataController umcDataController)
	{
		AGuiHelper.setWaitCursor(m_container.getParentFrame(), true);
		try 
		{
			int rowToSelect 	= -1;
			int curIndex 		= 0;
	
			// Try to re-select last selected row
			AUmcUIOrgUnit currentlySelectedOrgUnit = null;
			if ((m_shadowOrgUnits != null) && (!m_shadowOrgUnits.isEmpty()) && (m_curSelection >= 0))
			{
				// The selected unit is captured before the list and table are cleared, because
				// m_shadowOrgUnits is replaced below and m_curSelection would then point into the
				// new list.
				currentlySelectedOrgUnit = m_shadowOrgUnits.get(m_curSelection);
			}
			
			// Reload data
			m_orgTableHandler.clear();
			clearDetails();
			
			List<AUmcUIOrgUnit> orgUnits = null;
			if (umcDataController == null) 
			{
				// Without a controller the counter shows the label followed by " 0", and no rows
				// are added.
				m_numberOfUnits.setText(	m_bundle.getString("UMC_UI.VIEW.ORG_UNITS_NUMBEROF.DBI") + " 0");
			}
			else 
			{
				// Create temporary shadow for org unit list
				m_shadowOrgUnits = new ArrayList<AUmcUIOrgUnit>(umcDataController.getAllOrgUnits());
				// The controller's list is copied, so table row i and m_shadowOrgUnits index i
				// refer to the same unit until the next updateData, whatever the controller later
				// does with its own list.
				orgUnits = m_shadowOrgUnits;
				
				for (AUmcUIOrgUnit unit : orgUnits)
				{
					m_orgTableHandler.addRow(createTableRowForOrgUnit(unit, m_umcComponent.getUmcDataController()));
					
					// Check if this item was selected before if yes, then translate
					// actual ID back to real index in list
					if (unit.equals(currentlySelectedOrgUnit))
					{
						// Matching is by equals, not by index, so the old selection is found even
						// if units were added or removed before it; if it is gone, rowToSelect
						// stays -1 and the first row is selected instead.
						rowToSelect = curIndex;
					}
					
					// Update current pos (index)
					curIndex++;
				}
				
				// The counter shows the label plus the list size, for example 12 units give the
				// label followed by " 12".
				m_numberOfUnits.setText(	m_bundle.getString("UMC_UI.VIEW.ORG_UNITS_NUMBEROF.DBI") + " " + m_shadowOrgUnits.size());
			
			}
			
			// Update View
			m_orgTable.updateData();
			if(rowToSelect >= 0) 
			{
				// Select the previously selected row
				m_orgTable.setSelectedRow(rowToSelect);
			}
			else if ((m_shadowOrgUnits != null) && !m_shadowOrgUnits.isEmpty())
			{
				// Else select first row
				m_orgTable.setSelectedRow(0);
				// Scrolling happens only when falling back to the first row; a re-selected row is
				// selected without scrolling.
				m_orgTable.scrollToFirstSelectedRow();
			}
		}
		finally
		{
			AGuiHelper.setWaitCursor(m_container.getParentFrame(), false);
		}
	}

	/***********************************************************************
	 * Actions
	 **********************************************************************/
	
	
	/** {@inheritDoc} */
	@Override
	protected void handleRemoveAction()
	{ 
		if ((!m_shadowOrgUnits.isEmpty()) && (m_curSelection >= 0))
		{
			AUmcUIDataController umcDataController = m_umcComponent.getUmcDataController();
			
			// Single or multiple selection?
			if (isSingleSelection()) 
			{
				// Only one row selection in table
				AUmcUIOrgUnit unit = m_shadowOrgUnits.get(m_curSelection);
				
				// Delete org unit?
				if (AMessageDialog.showConfirmDialog(m_umcComponent.getParentFrame(),
												     m_bundle.getString("UMC_UI.VIEW.ORG_UNITS.REMOVE_UNIT.SURE.DBI") +
												     "\n\n" + unit.getName())
												     == 0) 
				{
					// Only a successful removal reloads the view; on failure the table and
					// selection stay as they were.
					boolean result = umcDataController.removeOrgUnit(unit);
					if (result)
					{
						updateData(umcDataController);
					} 
					else
					{
						AMessageDialog.showErrorDialog(m_umcComponent.getParentFrame(),
								m_bundle.getString("UMC_UI.VIEW.ORG_UNITS.REMOVE_UNIT.FAILED.ERR"));
					}
				}
			}
			else 
			{
				// Multiple Selections --> one confirm for all
				if (AMessageDialog.showConfirmDialog(m_umcComponent.getParentFrame(),
						                             m_bundle.getString("UMC_UI.VIEW.ORG_UNITS.REMOVE_SELECTED_UNITS.SURE.DBI")) 
						                             == 0) 
				{
					int[] unitsToRemove = m_orgTable.getSelectedRows();
					
					// Units are read from m_shadowOrgUnits by row index before the table is
					// reloaded, which happens only once after the whole loop.
					for (int rowId : unitsToRemove)
					{
						AUmcUIOrgUnit unit = m_shadowOrgUnits.get(rowId);
						// LDAP units in a multiple selection are skipped without a message, and
						// each failed removal gets its own error dialog naming the unit.
						if (!unit.isLDAP())
						{
							boolean result = umcDataController.removeOrgUnit(unit);
							
							if (!result)
							{
								AMessageDialog.showErrorDialog(m_umcComponent.getParentFrame(),
									m_bundle.getString("UMC_UI.VIEW.ORG_UNITS.REMOVE_UNIT.FAILED.ERR") + 
									"\n\n" + unit.getName());
							}
						}
					}
					
					// Now, update the GUI
					updateData(umcDataController);
				}
			}
		}
	}

	/** {@inheritDoc} */
	@Override
	protected void handleNewAction()
	{
		AUmcUIUnitDialog dlg = new AUmcUIUnitDialog(m_umcComponent);
		AUmcUIOrgUnit unit = dlg.showNewDialog();
		
		// OrgUnit created? --> update table and show item
		if (unit != null)
		{
			// The table is reloaded before selectUnit, so the new unit is already in
			// m_shadowOrgUnits when selectUnit searches for it.
			updateData(m_umcComponent.getUmcDataController());
			selectUnit(unit);
		}
	}

	/** {@inheritDoc} */
	@Override
	protected void handleEditAction()
	{
		if ((m_shadowOrgUnits == null) || (m_curSelection < 0) || 
			(m_curSelection >= m_shadowOrgUnits.size())) 
			return;
		
		AUmcUIOrgUnit unit = m_shadowOrgUnits.get(m_curSelection);
		
		AUmcUIUnitDialog dlg = new AUmcUIUnitDialog(m_umcComponent);
		if (dlg.showEditDialog(unit))
		{
			// Unit was edited? --> update table and show item
			updateData(m_umcComponent.getUmcDataController());
			// Same order as for a new unit: reload first, then search the fresh list for the
			// edited unit.
			selectUnit(unit);
		}
	}
	
	/** {@inheritDoc} */
	@Override
	protected void handleSynchronizeLDAPAction() 
	{
		if ((m_shadowOrgUnits == null) || (m_curSelection < 0) || 
			(m_curSelection >= m_shadowOrgUnits.size())) 
			return;
		
		AUmcUIOrgUnit unit = m_shadowOrgUnits.get(m_curSelection);
		
		AUmcUIDataController umcDataController = m_umcComponent.getUmcDataController();
		// Caches are cleared after the sync; this view itself is not reloaded here.
		umcDataController.syncOrgUnitOnDemand(unit);
		umcDataController.clearCaches();
	}
	
	/** {@inheritDoc} */
	@Override
	public void updateState()
	{
		if (m_curSelection >= 0)
		{
			boolean everythingSingle = isSingleSelection();
			m_editButton.setEnabled(everythingSingle);
			m_removeButton.setEnabled(isRemoveEnabled());
			// Sync is offered only for a single selected unit that is LDAP, since a row counts as
			// removeable exactly when its unit is not LDAP.
			m_syncLDAPButton.setEnabled(everythingSingle && !isCurrentSelectionRemoveable());
		}
		else 
		{
			m_editButton.setEnabled(false);
			m_removeButton.setEnabled(false);
			m_syncLDAPButton.setEnabled(false);
		}
	}
	
	/**
	 * Tests whether remove action is allowed or not
	 * @return whether the removal is enabled
	 */
	private boolean isRemoveEnabled() 
	{
		// Check for multiple selection.
		// If all selected entries are removeable return true
		int[] rowsSelected = m_orgTable.getSelectedRows();
		// With several rows selected, removal is enabled only when every selected unit is
		// removeable; a single LDAP unit disables it for all.
		for (int row : rowsSelected)
		{
			if (isUnitRowRemoveable(row) == false)
			{
				return false;
			}
		}
		
		// If not false before, return true
		return true;
	}
	
	
	private boolean isCurrentSelectionRemoveable()
	{
		if (m_curSelection >= 0)
			return isUnitRowRemoveable(m_curSelection);
		
		return false;
	}
	
	
	private boolean isUnitRowRemoveable(int index)
	{
		if (m_shadowOrgUnits == null)
			return false;
		
		AUmcUIOrgUnit unit = m_shadowOrgUnits.get(index);
		if (unit == null)
			return false;
		
		// LDAP units are never removeable; a null entry or a missing list also counts as not
		// removeable.
		return ((unit.isLDAP() == false));
	}
	
	
	/**
	 * @return true, if the currently selected element in the table is the only element selected
	 */
	private boolean isSingleSelection()
	{
		int[] selectedItems = m_orgTable.getSelectedRows();
		return (selectedItems.length == 1);
	}
	
	/** {@inheritDoc} */
	@Override
	public void createPopupForExplorer(IPopupAccess popupAccess)
	{
        String name = m_bundle.getString("UMC_UI.DLG.ORG_UNIT.NEW.MNI");
        createNewActionPopup(popupAccess, name, name);
	}
	
	/** {@inheritDoc} */
	@Override
	public String getHelpId(int intOrdinal)
	{
		// The same help id is returned for every ordinal.
		return m_bundle.getString("HID.AGE.UMC_UI.VIEW.ORGUNITS.HLP");
	}
}
