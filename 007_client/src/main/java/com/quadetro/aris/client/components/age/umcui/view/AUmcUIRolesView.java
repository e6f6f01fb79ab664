/*
 * Implements a roles tab that lists every role in a master table and, for the selected role, fills
 * two detail tables with the persons and org units the data controller returns for it. updateData
 * reloads the roles into m_shadowRoles, whose order matches the table rows, so row indices from
 * the table index straight into that list. It then restores the previous selection by equality or
 * falls back to row 0. Selection changes go through handleMasterSelectionChanged, which sets
 * m_curSelection and refills the detail tables, and updateState then derives toolbar button
 * enablement from that index and the selection count. Toolbar and popup actions create, edit,
 * remove, activate/deactivate or LDAP-sync roles and refresh through updateData.
 */
package com.quadetro.aris.client.components.age.umcui.view;

import com.quadetro.aris.client.common.IPopupAccess;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.components.age.umcui.AUmcUIComponent;
import com.quadetro.aris.client.components.age.umcui.datamodel.AUmcUIDataController;
import com.quadetro.aris.client.components.age.umcui.datamodel.AUmcUIOrgUnit;
import com.quadetro.aris.client.components.age.umcui.datamodel.AUmcUIPerson;
import com.quadetro.aris.client.components.age.umcui.datamodel.AUmcUIRole;
import com.quadetro.aris.client.components.age.umcui.view.roles.AUmcUIRoleDialog;
import com.quadetro.aris.client.components.agebase.common.gui.AQuickSearch;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.AMenuItem;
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

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;

public class AUmcUIRolesView extends AUmcUIBasePanel {
  private ASelectionTable m_rolesTable;
  private ADefaultTableDefHandler m_rolesTableHandler;
  /**
   * Filled by updateData from the controller and index-aligned with the roles table rows, so row i
   * shows element i; null before the first load with a controller.
   */
  private List<AUmcUIRole> m_shadowRoles;
  private ASelectionTable m_personsTable;
  private ADefaultTableDefHandler m_personsTableHandler;
  /**
   * Persons of the role whose details are shown, aligned with the persons table rows; handed to
   * handleChangeToPerson and read by isRemoveRolePossible.
   */
  private List<AUmcUIPerson> m_personsForRole;
  private ASelectionTable m_unitsTable;
  private ADefaultTableDefHandler m_unitsTableHandler;
  private List<AUmcUIOrgUnit> m_orgUnitsForRole;
  private ALabel m_numberOfRoles;
  private AbstractButton m_editButton;
  private AbstractButton m_removeButton;
  private AbstractButton m_syncLDAPButton;
  /**
   * Index into m_shadowRoles of the role whose details are shown, or -1 when none; edit, remove,
   * sync and updateState all depend on it.
   */
  private int m_curSelection = -1;
  
  public AUmcUIRolesView(IClientContainer container, AUmcUIComponent component) {
    super(container, component, "UMC_UI.EXPLORER.ROLES.DBI"); //$NON-NLS-1$
    initGUI();
  }

  /**
   * The New button is not kept in a field, so updateState never changes it. The final updateState
   * disables edit, remove and sync, because m_curSelection starts at -1.
   */
  private void initGUI() {
    add(createToolbarRow());
    AToolBar toolBar = getToolBar();
    
    toolBar.add(createNewButton(m_bundle.getString("UMC_UI.VIEW.ROLES.NEW_ROLE.DBI"), //$NON-NLS-1$
        m_bundle.getString("UMC_UI.VIEW.ROLES.NEW_ROLE.TTP"))); //$NON-NLS-1$
    m_editButton = createEditButton(m_bundle.getString("UMC_UI.VIEW.ROLES.EDIT_ROLE.DBI"), //$NON-NLS-1$
        m_bundle.getString("UMC_UI.VIEW.ROLES.EDIT_ROLE.TTP")); //$NON-NLS-1$
    toolBar.add(m_editButton);
    m_removeButton = createRemoveButton(m_bundle.getString("UMC_UI.VIEW.ROLES.REMOVE_ROLE.DBI"), //$NON-NLS-1$
        m_bundle.getString("UMC_UI.VIEW.ROLES.REMOVE_ROLE.TTP")); //$NON-NLS-1$
    toolBar.add(m_removeButton);
    m_syncLDAPButton = createSynchronizeLDAPButton();
    toolBar.add(m_syncLDAPButton);

    ARow row = new ARow();
    row.add(m_numberOfRoles = new ALabel(""), AResizing.NONE); //$NON-NLS-1$
    add(row);
    
    add(createRoleTableRow());
    add(createPersonsOrgUnitsRow());
    
    updateState();
  }

  /**
   * An out-of-range index only resets m_curSelection to -1 and leaves the detail tables as they
   * are. Both handlers are cleared before reloading so rows of the previous role never remain.
   * With no controller the details stay empty. The finally block resets the wait cursor even if a
   * controller call throws.
   */
  private void handleMasterSelectionChanged(int selection) {
    if (m_shadowRoles != null && selection < m_shadowRoles.size()) {
      AGuiHelper.setWaitCursor(m_container.getParentFrame(), true);
      try {
        AUmcUIRole selectedRole = m_shadowRoles.get(selection);
        m_curSelection = selection;
        AUmcUIDataController rover = m_umcComponent.getUmcDataController();
        m_personsTableHandler.clear();
        m_unitsTableHandler.clear();
        if (rover != null) {
          m_personsForRole = rover.getAllPersonsForRole(selectedRole);
          for (AUmcUIPerson person : m_personsForRole) {
            m_personsTableHandler.addRow(createTableRowForPerson(person));
          }
          m_orgUnitsForRole = rover.getAllOrgUnitsForRole(selectedRole);
          for (AUmcUIOrgUnit orgUnit : m_orgUnitsForRole) {
            m_unitsTableHandler.addRow(createTableRowForOrgUnit(orgUnit));
          }
        }
        
        m_personsTable.updateData();
        m_unitsTable.updateData();
      } finally {
        AGuiHelper.setWaitCursor(m_container.getParentFrame(), false);
      }
    } else {
      m_curSelection = -1;
    }
  }
  
  private ARow createRoleTableRow() {
    ARow row = new ARow();
    m_rolesTableHandler = new ADefaultTableDefHandler((ITableValue[][]) null, createRolesTableHeader(), 2);
    m_rolesTable = new ASelectionTable("rolesTable", m_rolesTableHandler); //$NON-NLS-1$

    // Only the first newly added index drives the details, so with several rows selected
    // m_curSelection refers to that row. A change that only removes rows clears the details and
    // sets -1 even if other rows stay selected, which disables all buttons in updateState.
    ADefaultTableSelectionHandler handler = new ADefaultTableSelectionHandler() {
      @Override
      public void showPopupMenu(int x, int y, MouseEvent evt) {
        AMenuItem[] activePopupEntries = createActivePopupMenuEntries();
        if (!isSingleSelection()) {
          // The two flags equal what updateState computes for the edit and remove buttons:
          // false/true for several rows, and for one row true plus the editable-and-removable
          // check.
          createPopupForMasterTable(evt, false, true, activePopupEntries);
        } else {
          createPopupForMasterTable(evt, true,
              isCurrentSelectionEditable() && isRemoveRolePossible(), activePopupEntries);
        }
      }

      @Override
      public void doubleClick(MouseEvent e) {
        handleEditAction();
      }

      @Override
      public void selectionChanged(int[] addedToSelection, int[] removedFromSelection) {
        if (addedToSelection.length > 0) {
          handleMasterSelectionChanged(addedToSelection[0]);
        } else {
          m_curSelection = -1;
          clearDetails();
        }
        updateState();
      }
    };
    m_rolesTable.registerHandler(handler);
    // Quick search is bound to column 0 here, while the detail tables use the overload without a
    // column.
    AQuickSearch.createQuickSearch(m_container, m_rolesTable, 0);
    row.add(m_rolesTable, AResizing.BOTH);
    return row;
  }
  
  private ARow createPersonsOrgUnitsRow() {
    ARow row = new ARow();
    row.add(createPersonsPanel(), AResizing.BOTH);
    row.add(createBelongsToOrgUnitsPanel(), AResizing.BOTH);
    return row;
  }
  
  private ALayoutablePanel createPersonsPanel() {
    ALayoutablePanel panel = new ALayoutablePanel();
    panel.setPreferredSize(new Dimension(50, 200));
    panel.setBorder(BorderFactory.createEmptyBorder());
    String assignedPersons = m_bundle.getString("UMC_UI.VIEW.ASSIGNED_PERSONS.DBI"); //$NON-NLS-1$
    panel.add(createInfoRow(assignedPersons));
    
    ARow row = new ARow();
    m_personsTableHandler = new ADefaultTableDefHandler((ITableValue[][]) null,
        createPersonsTableHeader());
    m_personsTable = new ASelectionTable("personsTable", m_personsTableHandler); //$NON-NLS-1$
    AQuickSearch.createQuickSearch(m_container, m_personsTable);
    ADefaultTableSelectionHandler handler = new ADefaultTableSelectionHandler() {
      @Override
      public void showPopupMenu(int x, int y, MouseEvent evt) {
        // The popup action and a double click both call handleChangeToPerson with this table and
        // its aligned list.
        createPopupForDetailsTable(evt, new Runnable() {
          public void run() {
            handleChangeToPerson(m_personsTable, m_personsForRole);
          }});
      }

      @Override
      public void doubleClick(MouseEvent e) {
        handleChangeToPerson(m_personsTable, m_personsForRole);
      }
    };
    m_personsTable.registerHandler(handler);
    row.add(m_personsTable, AResizing.BOTH);
    panel.add(row);
    return panel;
  }
  
  private ALayoutablePanel createBelongsToOrgUnitsPanel() {
    ALayoutablePanel panel = new ALayoutablePanel();
    panel.setPreferredSize(new Dimension(50, 200));
    panel.setBorder(BorderFactory.createEmptyBorder());
    panel.add(createInfoRow(m_bundle.getString("UMC_UI.VIEW.BELONGS_TO_ORG_UNITS.DBI"))); //$NON-NLS-1$
    
    ARow row = new ARow();
    m_unitsTableHandler = new ADefaultTableDefHandler((ITableValue[][]) null,
        createOrgTableHeader());
    m_unitsTable = new ASelectionTable("unitsTable", m_unitsTableHandler); //$NON-NLS-1$
    AQuickSearch.createQuickSearch(m_container, m_unitsTable);
    ADefaultTableSelectionHandler handler = new ADefaultTableSelectionHandler() {
      @Override
      public void showPopupMenu(int x, int y, MouseEvent evt) {
        // Same pattern as the persons table: popup action and double click both call
        // handleChangeToOrgUnit.
        createPopupForDetailsTable(evt, new Runnable() {
          public void run() {
            handleChangeToOrgUnit(m_unitsTable, m_orgUnitsForRole);
          }});
      }

      @Override
      public void doubleClick(MouseEvent e) {
        handleChangeToOrgUnit(m_unitsTable, m_orgUnitsForRole);
      }
    };
    m_unitsTable.registerHandler(handler);
    row.add(m_unitsTable, AResizing.BOTH);
    panel.add(row);
    return panel;
  }

  /**
   * Empties both detail tables and repaints them; the lists m_personsForRole and m_orgUnitsForRole
   * are left unchanged.
   */
  private void clearDetails() {
    m_personsTableHandler.clear();
    m_personsTable.updateData();
    m_unitsTableHandler.clear();
    m_unitsTable.updateData();
  }

  /**
   * Searches linearly by equals and stops at the first match; a role not in the list selects
   * nothing. Example: for roles [A, B, C], selectRole(C) gives rowIndex 2, selects that row and
   * scrolls to it.
   */
  public void selectRole(AUmcUIRole role) {
    int currIndex = 0;
    int rowIndex = -1;
    for (AUmcUIRole groupRole : m_shadowRoles) {
      if (groupRole.equals(role)) {
        rowIndex = currIndex;
        break;
      }
      currIndex++;
    }
    if (rowIndex >= 0) {
      m_rolesTable.setSelectedRow(rowIndex);
      m_rolesTable.scrollToFirstSelectedRow();
    }
  }

  @Override
  public void updateData(AUmcUIDataController rover) {
    AGuiHelper.setWaitCursor(m_container.getParentFrame(), true);
    try {
      int rowIndex = -1;
      AUmcUIRole selectedRole = null;
      // The previously selected role must be read from the old list before it is replaced below,
      // or the selection could not be restored.
      if (m_shadowRoles != null && !m_shadowRoles.isEmpty()) {
        if (m_curSelection >= 0) {
          selectedRole = m_shadowRoles.get(m_curSelection);
        }
      }
      m_rolesTableHandler.clear();
      clearDetails();
      if (rover != null) {
        // The controller's roles are copied into a new ArrayList, which becomes the list that row
        // indices refer to.
        m_shadowRoles = new ArrayList<AUmcUIRole>(rover.getAllRoles());
        int currIndex = 0;

        for (AUmcUIRole role : m_shadowRoles) {
          m_rolesTableHandler.addRow(createTableRowForRole(role));
          // No break here, so the last role equal to the earlier selection wins, and currIndex
          // keeps counting every row.
          if (role.equals(selectedRole)) {
            rowIndex = currIndex;
          }
          currIndex++;
        }
        // Example: with 5 roles the label shows the bundle text followed by " 5".
        m_numberOfRoles.setText(m_bundle.getString("UMC_UI.VIEW.ROLES_NUMBEROF.DBI") + " " + m_shadowRoles.size()); //$NON-NLS-1$ //$NON-NLS-2$
      } else {
        m_numberOfRoles.setText(m_bundle.getString("UMC_UI.VIEW.ROLES_NUMBEROF.DBI") + " 0"); //$NON-NLS-1$ //$NON-NLS-2$
      }
      m_rolesTable.updateData();
      // A restored selection is not scrolled to. If the earlier role is gone, row 0 is selected
      // and scrolled to, and an empty list selects nothing.
      if (rowIndex >= 0) {
        m_rolesTable.setSelectedRow(rowIndex);
      } else if (m_shadowRoles != null && !m_shadowRoles.isEmpty()) {
        m_rolesTable.setSelectedRow(0);
        m_rolesTable.scrollToFirstSelectedRow();
      }
    } finally {
      AGuiHelper.setWaitCursor(m_container.getParentFrame(), false);
    }
  }

  @Override
  protected ADefaultColumnHeader[] createRolesTableHeader() {
    if (!m_umcComponent.isProcessAutomationEnabled()) {
      return super.createRolesTableHeader();
    } else {
      return new ADefaultColumnHeader[] {
          new ADefaultColumnHeader("nameRole", m_bundle.getString("UMC_UI.VIEW.TABLE_HEADER.ROLES_NAME.DBI"), //$NON-NLS-1$ //$NON-NLS-2$
              100, APossibleSortOrder.ALPHABETICALLY_SORTABLE, true)
      };
    }
  }

  private AMenuItem[] createActivePopupMenuEntries() {
    // The selected rows are captured when the popup is built, so both listeners act on rows[0]
    // from that moment. Zero or several selected rows give an empty array and no activate entries.
    final int[] rows = m_rolesTable.getSelectedRows();
    if (rows.length == 1) {
      AMenuItem[] items = new AMenuItem[2];
      items[0] = new AMenuItem(m_bundle.getString("UMC_UI.VIEW.ROLES.ACTIVATE_SELECTED.MNI")); //$NON-NLS-1$
      items[0].addActionListener(new ActionListener() {
        @Override
        public void actionPerformed(ActionEvent evt) {
          handleChangeActive(rows[0], true);
        }
      });
      items[1] = new AMenuItem(m_bundle.getString("UMC_UI.VIEW.ROLES.INACTIVATE_SELECTED.MNI")); //$NON-NLS-1$
      items[1].addActionListener(new ActionListener() {
        @Override
        public void actionPerformed(ActionEvent evt) {
          handleChangeActive(rows[0], false);
        }
      });
      return items;
    } else {
      return new AMenuItem[] {
    };
    }
  }

  /**
   * Does not change the role itself; it sets the active flag of each person assigned to the role
   * at rowIndex. A confirm result of 0 proceeds.
   */
  private void handleChangeActive(final int rowIndex, final boolean active) {
    String surePromt;
    if (active) {
      surePromt = m_bundle.getString("UMC_UI.VIEW.ROLES.ACTIVATE_BATCH.SURE.DBI"); //$NON-NLS-1$
    } else {
      surePromt = m_bundle.getString("UMC_UI.VIEW.ROLES.INACTIVATE_BATCH.SURE.DBI"); //$NON-NLS-1$
    }
    int result = AMessageDialog.showConfirmDialog(m_umcComponent.getParentFrame(), surePromt);
    if (result == 0) {
      boolean success = true;
      AGuiHelper.setWaitCursor(m_container.getParentFrame(), true);
      try {
        AUmcUIRole selectedRole = m_shadowRoles.get(rowIndex);
        AUmcUIDataController rover = m_umcComponent.getUmcDataController();
        List<AUmcUIPerson> persons = rover.getAllPersonsForRole(selectedRole);
        for (AUmcUIPerson person : persons) {
          // Only persons whose flag differs are updated. Failures are AND-ed into success, so one
          // failed update still lets the loop finish and leads to a single warning.
          if (person.isActive() != active) {
            person.setActive(active);
            boolean persudoSuccess = rover.updatePerson(person);
            success &= persudoSuccess;
          }
        }
        // Caches are cleared once after all updates. The tables are not refreshed here.
        rover.clearCaches();
      } finally {
        AGuiHelper.setWaitCursor(m_container.getParentFrame(), false);
      }
      if (!success) {
        AMessageDialog.showWarningDialog(m_umcComponent.getParentFrame(),
            m_bundle.getString("UMC_UI.VIEW.ROLES.CHANGE_ACTIVATE_FAILED.WRG")); //$NON-NLS-1$
      }
    }
  }
  
  @Override
  protected void handleRemoveAction() {
    // Runs only when the list is non-empty and a row is current.
    if (!m_shadowRoles.isEmpty() && m_curSelection >= 0) {
      AUmcUIDataController rover = m_umcComponent.getUmcDataController();
      if (isSingleSelection()) {
        AUmcUIRole selectedRole = m_shadowRoles.get(m_curSelection);
        int result = AMessageDialog.showConfirmDialog(m_umcComponent.getParentFrame(),
            m_bundle.getString("UMC_UI.VIEW.ROLES.REMOVE_ROLE.SURE.DBI") + "\n\n" + selectedRole.getName()); //$NON-NLS-1$ //$NON-NLS-2$
        if (result == 0) {
          if (rover.removeRole(selectedRole)) {
            updateData(rover);
          } else {
            AMessageDialog.showErrorDialog(m_umcComponent.getParentFrame(),
                m_bundle.getString("UMC_UI.VIEW.ROLES.REMOVE_ROLE.FAILED.ERR")); //$NON-NLS-1$
          }
        }
      } else {
        int result = AMessageDialog.showConfirmDialog(m_umcComponent.getParentFrame(),
            m_bundle.getString("UMC_UI.VIEW.ROLES.REMOVE_SELECTED_ROLES.SURE.DBI")); //$NON-NLS-1$
        if (result == 0) {
          // Indices are taken before any removal, and m_shadowRoles is not reloaded until the loop
          // ends, so each index still points at the role shown in that row.
          for (int rowIndex : m_rolesTable.getSelectedRows()) {
            AUmcUIRole selectedRole = m_shadowRoles.get(rowIndex);
            // In the multi-row path, LDAP roles are skipped without a message. Each failed removal
            // shows its own error, and the view refreshes once at the end.
            if (!selectedRole.isLDAP()) {
              if (!rover.removeRole(selectedRole)) {
                AMessageDialog.showErrorDialog(m_umcComponent.getParentFrame(),
                    m_bundle.getString("UMC_UI.VIEW.ROLES.REMOVE_ROLE.FAILED.ERR") + //$NON-NLS-1$
                        "\n\n" + selectedRole.getName()); //$NON-NLS-1$
              }
            }
          }
          updateData(rover);
        }
      }
    }
  }
    
  @Override
  protected void handleNewAction() {
    // A null result leaves the view unchanged. Otherwise the list is reloaded first, so selectRole
    // can find the new role by equals in the fresh list.
    AUmcUIRole role = new AUmcUIRoleDialog(m_umcComponent).showNewDialog();
    if (role != null) {
      updateData(m_umcComponent.getUmcDataController());
      selectRole(role);
    }
  }

  @Override
  protected void handleEditAction() {
    if (m_shadowRoles != null && m_curSelection >= 0 && m_curSelection < m_shadowRoles.size()) {
      AUmcUIRole role = m_shadowRoles.get(m_curSelection);
      boolean updated = new AUmcUIRoleDialog(m_umcComponent).showEditDialog(role);
      // Only a successful edit of a non-LDAP role reloads the list and reselects the role.
      if (updated && !role.isLDAP()) {
        updateData(m_umcComponent.getUmcDataController());
        selectRole(role);
      }
    }
  }

  @Override
  protected void handleSynchronizeLDAPAction() {
    if (m_shadowRoles != null && m_curSelection >= 0 && m_curSelection < m_shadowRoles.size()) {
      AUmcUIRole role = m_shadowRoles.get(m_curSelection);
      AUmcUIDataController controller = m_umcComponent.getUmcDataController();
      // Syncs only the current role and then clears caches; the tables are not reloaded here.
      controller.syncRoleOnDemand(role);
      controller.clearCaches();
    }
  }

  @Override
  public void updateState() {
    // Cases: one non-LDAP removable role enables edit and remove, not sync. One LDAP role enables
    // edit and sync, not remove. Several rows enable only remove.
    if (m_curSelection >= 0) {
      boolean singleSelection = isSingleSelection();
      m_editButton.setEnabled(singleSelection);
      m_removeButton.setEnabled((isCurrentSelectionEditable() && isRemoveRolePossible()) || !singleSelection);
      m_syncLDAPButton.setEnabled(singleSelection && !isCurrentSelectionEditable());
    } else {
      m_editButton.setEnabled(false);
      m_removeButton.setEnabled(false);
      m_syncLDAPButton.setEnabled(false);
    }
  }

  /**
   * LDAP roles count as not editable, as does a null entry or no current selection.
   */
  private boolean isCurrentSelectionEditable() {
    if (m_curSelection >= 0) {
      AUmcUIRole role = m_shadowRoles.get(m_curSelection);
      if (role != null) {
        return !role.isLDAP();
      }
    }
    return false;
  }

  /**
   * Removal is blocked when any assigned person has this role as their only role. A person with
   * roles [R] blocks removing R, while [R, S] does not; no persons means true. Asks the controller
   * once per person and relies on m_personsForRole having been loaded for the current role.
   */
  private boolean isRemoveRolePossible() {
    if (m_curSelection < 0) {
      return false;
    }
    if (m_personsForRole.isEmpty()) {
      return true;
    }
    for (AUmcUIPerson person : m_personsForRole) {
      List<AUmcUIRole> rolesForPerson = m_umcComponent.getUmcDataController().getAllRolesForPerson(person);
      if (rolesForPerson.size() == 1) {
        return false;
      }
    }
    return true;
  }

  /**
   * Counts the roles table's selected rows, independent of m_curSelection.
   */
  private boolean isSingleSelection() {
    return m_rolesTable.getSelectedRows().length == 1;
  }

  @Override
  public void createPopupForExplorer(IPopupAccess popup) {
    String createNameText = m_bundle.getString("UMC_UI.DLG.ROLE.NEW.MNI"); //$NON-NLS-1$
    // Offers only the new-role action, passing the same text for both of its strings.
    createNewActionPopup(popup, createNameText, createNameText);
  }

  @Override
  public String getHelpId(int helpId) {
    return m_bundle.getString("HID.AGE.UMC_UI.VIEW.ROLES.HLP"); //$NON-NLS-1$
  }
}
