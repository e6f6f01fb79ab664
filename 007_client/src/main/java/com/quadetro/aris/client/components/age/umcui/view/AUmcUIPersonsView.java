/*
 * Shows a master-detail view of persons: a persons table, read-only detail fields, and two side
 * tables listing the selected person's roles and org units. updateData loads persons (all, or only
 * active) from the AUmcUIDataController into m_shadowPersons, whose order matches the persons
 * table rows, so table row indices are used directly as list indices throughout. Selecting a row
 * runs handleMasterSelectionChanged, which sets m_curSelection and fills the details and side
 * tables; updateState then enables the toolbar buttons from that index. Toolbar, popup and
 * cell-editor actions write changes through the data controller and then call updateData to
 * rebuild the table.
 */
package com.quadetro.aris.client.components.age.umcui.view;

import com.quadetro.aris.client.common.IPopupAccess;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.components.age.umcui.AUmcUIComponent;
import com.quadetro.aris.client.components.age.umcui.datamodel.AUmcUIDataController;
import com.quadetro.aris.client.components.age.umcui.datamodel.AUmcUIOrgUnit;
import com.quadetro.aris.client.components.age.umcui.datamodel.AUmcUIPerson;
import com.quadetro.aris.client.components.age.umcui.datamodel.AUmcUIRole;
import com.quadetro.aris.client.components.age.umcui.view.persons.AUmcUIPersonDialog;
import com.quadetro.aris.client.components.agebase.common.gui.AQuickSearch;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.AMenuItem;
import com.quadetro.framework.gui.ATextArea;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.AToolBar;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.plaf.ALookAndFeel;
import com.quadetro.framework.gui.table.core.ADefaultColumnHeader;
import com.quadetro.framework.gui.table.core.ASelectionTable;
import com.quadetro.framework.gui.table.core.editor.ABooleanEditor;
import com.quadetro.framework.gui.table.core.renderer.ASingleLineRenderer;
import com.quadetro.framework.gui.table.handler.implementation.ADefaultTableDefHandler;
import com.quadetro.framework.gui.table.handler.implementation.ADefaultTableSelectionHandler;
import com.quadetro.framework.gui.table.value.APossibleSortOrder;
import com.quadetro.framework.gui.table.value.ITableValue;
import com.quadetro.framework.gui.table.value.implementation.AAbstractTableValue;
import com.quadetro.framework.gui.table.value.implementation.ABooleanValue;
import com.quadetro.framework.gui.table.value.implementation.AStringValue;
import com.quadetro.framework.gui.table.value.implementation.ATimeStampValue;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;
import javax.swing.table.TableCellRenderer;

/**
 * Whether process automation is enabled is checked both when components are built and when they
 * are filled; the extra detail fields and the active column exist only in that mode, so every
 * method that touches them checks the flag again.
 */
public class AUmcUIPersonsView extends AUmcUIBasePanel
{
  private ASelectionTable m_personsTable;

  private ADefaultTableDefHandler m_personsTableHandler;

  /**
   * Persons shown in the persons table, one per row and in the same order; updateData replaces it
   * with a new ArrayList on each reload. It is null until the first updateData.
   */
  private List<AUmcUIPerson> m_shadowPersons;

  private ASelectionTable m_rolesTable;

  private ADefaultTableDefHandler m_rolesTableHandler;

  // roles of the currently selected person, in the order of the roles table rows
  private List<AUmcUIRole> m_rolesForPerson;

  private ASelectionTable m_unitsTable;

  private ADefaultTableDefHandler m_unitsTableHandler;

  // org units of the currently selected person, in the order of the units table rows
  private List<AUmcUIOrgUnit> m_orgUnitsForPerson;

  // index of the current selected row in the persons table
  private int m_curSelection = -1;

  /**
   * Filter checkbox; it is created even when it is not put on the toolbar, because updateData
   * always reads its state.
   */
  private ACheckBox m_showOnlyActive;

  /**
   * Shows the localized count label followed by a space and the size of m_shadowPersons, for
   * example the label and 12 for twelve persons.
   */
  private ALabel m_numberOfPersons;

  // details
  private ATextField m_detailLogin;

  private ATextField m_detailName;

  private ATextField m_detailCreateDate;

  private ATextField m_detailLastUpdate;

  private ATextField m_detailDB;

  private ATextField m_detailEMail;

  private ATextField m_detailActive;

  private ATextField m_detailPA;

  private ATextField m_detailLDAP;

  private ATextField m_detailOrgChart;

  private ATextArea m_detailGUIDs;

  // buttons
  private AbstractButton m_editButton;

  private AbstractButton m_removeButton;

  private AbstractButton m_syncLDAPButton;

  /**
   * Set when the filter is toggled so the next updateData asks the data controller for a reload;
   * updateData resets it to false right after fetching.
   */
  private boolean forceReload = false;

  /**
   * One renderer instance shared by every MyStringValue and MyTimeStampValue cell.
   */
  private final MySingleLineRenderer m_singleLineRenderer = new MySingleLineRenderer();
  
  /**
   * Passes the title resource key to the base panel and builds the whole GUI at once, so all table
   * handlers and fields exist before updateData can run.
   */
  public AUmcUIPersonsView(IClientContainer container, AUmcUIComponent component)
  {
    super(container, component, "UMC_UI.EXPLORER.PERSONS.DBI");
    initGUI();
  }

  /**
   * Components are added top to bottom: toolbar, person counter, persons table, details area.
   * updateState runs last while m_curSelection is still -1, so edit, remove and sync start
   * disabled.
   */
  private void initGUI()
  {
    // create the button row
    add(createToolbarRow());
    AToolBar buttonsToolBar = getToolBar();
    buttonsToolBar.add(createNewButton(m_bundle.getString("UMC_UI.VIEW.PERSONS.NEW_PERSON.DBI"), m_bundle.
        getString("UMC_UI.VIEW.PERSONS.NEW_PERSON.TTP")));
    m_editButton = createEditButton(m_bundle.getString("UMC_UI.VIEW.PERSONS.EDIT_PERSON.DBI"), m_bundle.getString(
        "UMC_UI.VIEW.PERSONS.EDIT_PERSON.TTP"));
    buttonsToolBar.add(m_editButton);
    m_removeButton = createRemoveButton(m_bundle.getString("UMC_UI.VIEW.PERSONS.REMOVE_PERSON.DBI"), m_bundle.
        getString("UMC_UI.VIEW.PERSONS.REMOVE_PERSON.TTP"));
    buttonsToolBar.add(m_removeButton);
    // buttons for LDAP sync and the active flag filter
    m_syncLDAPButton = createSynchronizeLDAPButton();
    buttonsToolBar.add(m_syncLDAPButton);
    AbstractButton showActiveItemsButton = createActiveSelection();
    // The filter is offered only with process automation, which is also the only mode that shows
    // the active column and the active detail.
    if (m_umcComponent.isProcessAutomationEnabled())
    {
      buttonsToolBar.add(showActiveItemsButton);
    }
    // amount rows of persons
    ARow bRowCount = new ARow();
    m_numberOfPersons = new ALabel("");
    bRowCount.add(m_numberOfPersons, AResizing.NONE);
    add(bRowCount);
    // add the persons table
    add(createPersonsTableRow());
    // add the details field
    add(createDetailsRows());
    updateState();
  }

  private AbstractButton createActiveSelection()
  {
    m_showOnlyActive = new ACheckBox(m_bundle.getString("UMC_UI.VIEW.PERSONS.SHOW_ONLY_ACTIVE_PERSONS.DBI"));
    m_showOnlyActive.setOpaque(false);
    // Toggling the filter forces a reload and rebuilds the table with either the active persons or
    // all persons.
    m_showOnlyActive.addActionListener(new ActionListener()
    {
      
      @Override
      public void actionPerformed(ActionEvent e)
      {
        forceReload = true;
        updateData(m_umcComponent.getUmcDataController());
      }
    });
    return m_showOnlyActive;
  }

  /**
   * Looks up the person by table row index in m_shadowPersons; a null list or an index past its
   * end is treated as no selection. Both side tables are cleared first, so a null data controller
   * leaves them empty instead of showing the previous person's entries.
   */
  private void handleMasterSelectionChanged(int selectedIdx)
  {
    if (m_shadowPersons != null && selectedIdx < m_shadowPersons.size())
    {
      AUmcUIPerson selectedPerson = m_shadowPersons.get(selectedIdx);
      // set index of selection
      m_curSelection = selectedIdx;
      AUmcUIDataController dataController = m_umcComponent.getUmcDataController();
      // update details
      showDetails(selectedPerson);
      // update roles table
      m_rolesTableHandler.clear();
      // update units table
      m_unitsTableHandler.clear();
      // m_rolesForPerson and m_orgUnitsForPerson are replaced only here; the side tables' popup
      // and double-click handlers pass these lists along with the table, so list order must match
      // the row order built in these loops.
      if (null != dataController)
      {
        // get all roles that belong to the selected person from passed in AUmcUIDataController object
        m_rolesForPerson = dataController.getAllRolesForPerson(selectedPerson);
        // fill in table
        for (AUmcUIRole roleForUser : m_rolesForPerson)
        {
          // create shadow table row
          m_rolesTableHandler.addRow(createTableRowForRole(roleForUser));
        }
        // get all orgUnits that belong to the selected person from passed in AUmcUIDataController object
        m_orgUnitsForPerson = dataController.getAllOrgUnitsForPerson(selectedPerson);
        // fill in table
        for (AUmcUIOrgUnit orgUnitForUser : m_orgUnitsForPerson)
        {
          // create shadow table row
          m_unitsTableHandler.addRow(createTableRowForOrgUnit(orgUnitForUser));
        }
      }
      // Pushes the handler rows to both side tables; this also runs when the controller is null,
      // so they are shown empty.
      m_rolesTable.updateData();
      m_unitsTable.updateData();
    }
    else
    {
      // set index of selection
      m_curSelection = -1;
      // clear detail information
      clearDetails();
    }
  }

  /**
   * A date the person can supply as a Date is shown formatted with date and time; otherwise the
   * raw string is shown as is. The process automation fields are filled only in that mode, because
   * they are created only then and are null otherwise.
   */
  private void showDetails(AUmcUIPerson selectedPerson)
  {
    m_detailLogin.setText(selectedPerson.getName());
    m_detailName.setText(selectedPerson.getReadableName());
    Date date = selectedPerson.getCreateDateAsDate();
    if (date != null)
    {
      ATimeStampValue temp = new ATimeStampValue(true);
      temp.setValue(date);
      m_detailCreateDate.setText(temp.toString());
    }
    else
    {
      m_detailCreateDate.setText(selectedPerson.getCreateDate());
    }
    date = selectedPerson.getLastUpdateAsDate();
    if (date != null)
    {
      ATimeStampValue temp = new ATimeStampValue(true);
      temp.setValue(date);
      m_detailLastUpdate.setText(temp.toString());
    }
    else
    {
      m_detailLastUpdate.setText(selectedPerson.getLastUpdate());
    }
    if (m_umcComponent.isProcessAutomationEnabled())
    {
      // fill in details that are only available with process automation
      m_detailEMail.setText(selectedPerson.getEmail());
      // Booleans are shown as the localized yes or no text.
      if (selectedPerson.isActive())
      {
        m_detailActive.setText(m_bundle.getString("UMC_UI.VIEW.YES.DBI"));
      }
      else
      {
        m_detailActive.setText(m_bundle.getString("UMC_UI.VIEW.NO.DBI"));
      }
      if (selectedPerson.isAdmin())
      {
        m_detailPA.setText(m_bundle.getString("UMC_UI.VIEW.YES.DBI"));
      }
      else
      {
        m_detailPA.setText(m_bundle.getString("UMC_UI.VIEW.NO.DBI"));
      }
      m_detailLDAP.setText(selectedPerson.getLdapDN());
      m_detailOrgChart.setText(selectedPerson.getOrgChartName());
      m_detailDB.setText(selectedPerson.getDatabaseName());
      m_detailGUIDs.setText(selectedPerson.getArisGUID());
    }
  }

  /**
   * The table handler starts with no rows and updateData fills it. The columns depend on process
   * automation, and createTableRowForPerson must build its rows in the same column order.
   */
  private ARow createPersonsTableRow()
  {
    ARow tRow = new ARow();

    // create the table for shadow data
    m_personsTableHandler = new ADefaultTableDefHandler((ITableValue[][]) null, createPersonsTableHeader(), 2);

    // create the persons table
    m_personsTable = new ASelectionTable("personsTable", m_personsTableHandler)
    {
      // The table reports itself editable so the active checkbox editor can run; the other cells
      // opt out through setEditable(false) in MyStringValue and MyTimeStampValue.
      protected boolean isEditable()
      {
        // allow editor for active flag
        return true;
      }
    };
    // let the table start cell editing automatically
    m_personsTable.getTable().putClientProperty("JTable.autoStartsEdit", Boolean.TRUE);
    ADefaultTableSelectionHandler selectHandler = new ADefaultTableSelectionHandler()
    {
      /**
       * Override parent implementation.
       */
      public void showPopupMenu(int rowAtPoint, int colAtPoint, MouseEvent e)
      {
        // The action entries are enabled when a row is selected and either several rows are
        // selected or the single selected person is neither the system user nor an LDAP person;
        // updateState applies the same rule to the remove button. The activate and inactivate
        // items are built from the current selection.
        boolean isSingleSelection = isSingleSelection();
        AMenuItem[] addActionMenuItems = createActivePopupMenuEntries();
        createPopupForMasterTable(e, isSingleSelection, m_curSelection >= 0 && (!isSystemUserSelected()
            && !isSelectedUserLDAP() || !isSingleSelection), addActionMenuItems);
      }

      /**
       * Override parent implementation.
       */
      public void doubleClick(MouseEvent e)
      {
        handleEditAction();
      }

      // Only the first index of the newly selected rows becomes the master row; an empty new
      // selection resets the index and clears the details. updateState runs on both paths so the
      // buttons follow the selection.
      public void selectionChanged(int[] newSelection, int[] newDeselection)
      {
        if (newSelection.length > 0)
        {
          handleMasterSelectionChanged(newSelection[0]);
        }
        else
        {
          m_curSelection = -1;
          clearDetails();
        }
        updateState();
      }
    };
    m_personsTable.registerHandler(selectHandler);
    AQuickSearch.createQuickSearch(m_container, m_personsTable);
    tRow.add(m_personsTable, AResizing.BOTH);
    return tRow;
  }

  /**
   * Places the details panel on the left and a right column, with the roles table above the units
   * table, inside a horizontal box panel.
   */
  private ARow createDetailsRows()
  {
    // create detail rows
    ARow detailRows = new ARow();
    // create the outer panel row
    JPanel panel = new JPanel();
    panel.setBorder(BorderFactory.createEmptyBorder());
    panel.setLayout(new BoxLayout(panel, BoxLayout.X_AXIS));
    // first column left
    panel.add(createDetailsPanel());
    // create the right outer panel row
    JPanel rightPanel = new JPanel();
    rightPanel.setPreferredSize(new Dimension(50, 200));
    rightPanel.setBorder(BorderFactory.createEmptyBorder());
    rightPanel.setLayout(new BoxLayout(rightPanel, BoxLayout.Y_AXIS));
    // second column right, first row
    rightPanel.add(createRolesPanel());
    // second column right, second row
    rightPanel.add(createUnitsPanel());
    panel.add(rightPanel);
    detailRows.add(panel, AResizing.BOTH);
    return detailRows;
  }

  /**
   * Empties both side tables and all detail fields. It leaves m_curSelection unchanged, so callers
   * that drop the selection reset it themselves.
   */
  private void clearDetails()
  {
    // update roles table
    m_rolesTableHandler.clear();
    m_rolesTable.updateData();
    // update units table
    m_unitsTableHandler.clear();
    m_unitsTable.updateData();
    m_detailCreateDate.setText("");
    m_detailLastUpdate.setText("");
    m_detailLogin.setText("");
    m_detailName.setText("");
    // these fields only exist with process automation
    if (m_umcComponent.isProcessAutomationEnabled())
    {
      m_detailActive.setText("");
      m_detailEMail.setText("");
      m_detailGUIDs.setText("");
      m_detailDB.setText("");
      m_detailLDAP.setText("");
      m_detailOrgChart.setText("");
      m_detailPA.setText("");
    }
  }

  /**
   * Creates every detail field; the process automation fields are created only in that mode, which
   * is why showDetails and clearDetails check the same flag.
   */
  private ALayoutablePanel createDetailsPanel()
  {
    ALayoutablePanel detailsPanel = new ALayoutablePanel();
    detailsPanel.setPreferredSize(new Dimension(50, 200));
    detailsPanel.setBorder(BorderFactory.createEmptyBorder());

    // add some details
    detailsPanel.add(createInfoRow(""));
    m_detailLogin = createROTextField();
    detailsPanel.add(createLabeledComponentRow(m_bundle.getString("UMC_UI.VIEW.PERSONS.LOGINID.DBI"), m_detailLogin));
    m_detailName = createROTextField();
    detailsPanel.add(createLabeledComponentRow(m_bundle.getString("UMC_UI.VIEW.PERSONS.NAME.DBI"), m_detailName));
    m_detailCreateDate = createROTextField();
    detailsPanel.add(createLabeledComponentRow(m_bundle.getString("UMC_UI.VIEW.PERSONS.CREATEDATE.DBI"), m_detailCreateDate));
    m_detailLastUpdate = createROTextField();
    detailsPanel.add(createLabeledComponentRow(m_bundle.getString("UMC_UI.VIEW.PERSONS.LASTUPDATE.DBI"), m_detailLastUpdate));
    if (m_umcComponent.isProcessAutomationEnabled())
    {
      detailsPanel.add(createInfoRow(""));
      // process automation additions
      detailsPanel.add(createInfoRow(m_bundle.getString("UMC_UI.VIEW.PERSONS.PROCESS_AUTOMATION.DBI"), true));
      m_detailEMail = createROTextField();
      detailsPanel.add(createLabeledComponentRow(m_bundle.getString("UMC_UI.VIEW.PERSONS.EMAIL.DBI"), m_detailEMail));
      m_detailActive = createROTextField();
      detailsPanel.add(createLabeledComponentRow(m_bundle.getString("UMC_UI.VIEW.PERSONS.ACTIVE.DBI"), m_detailActive));
      m_detailPA = createROTextField();
      detailsPanel.add(createLabeledComponentRow(m_bundle.getString("UMC_UI.VIEW.PERSONS.PROCESSADMIN.DBI"), m_detailPA));
      m_detailLDAP = createROTextField();
      detailsPanel.add(createLabeledComponentRow(m_bundle.getString("UMC_UI.VIEW.PERSONS.LDAPDN.DBI"), m_detailLDAP));
      m_detailOrgChart = createROTextField();
      detailsPanel.add(createLabeledComponentRow(m_bundle.getString("UMC_UI.VIEW.PERSONS.ORGCHART.DBI"), m_detailOrgChart));
      m_detailDB = createROTextField();
      detailsPanel.add(createLabeledComponentRow(m_bundle.getString("UMC_UI.VIEW.PERSONS.DATABASE.DBI"), m_detailDB));
      // The GUID field is a read-only text area, three rows high, with the view's background and
      // no border.
      m_detailGUIDs = new ATextArea();
      m_detailGUIDs.setEditable(false);
      m_detailGUIDs.setRows(3);
      m_detailGUIDs.setBackground(getBackground());
      m_detailGUIDs.setBorder(BorderFactory.createEmptyBorder());
      detailsPanel.add(createLabeledComponentRow(m_bundle.getString("UMC_UI.VIEW.PERSONS.GUIDS.DBI"), m_detailGUIDs));
    }
    detailsPanel.fillGap();
    return detailsPanel;
  }

  /**
   * Both double-click and the popup action call handleChangeToRole with the roles table and
   * m_rolesForPerson. The Runnable reads the field when it runs, so it uses the list of the person
   * selected at that moment.
   */
  private ALayoutablePanel createRolesPanel()
  {
    ALayoutablePanel rolesPanel = new ALayoutablePanel();
    rolesPanel.setPreferredSize(new Dimension(25, 200));
    rolesPanel.setBorder(BorderFactory.createEmptyBorder());
     
    // add roles head
    rolesPanel.add(createInfoRow(m_bundle.getString("UMC_UI.VIEW.BELONGS_TO_ROLES.DBI")));

    // add table
    ARow toRolesTableRow = new ARow();
    m_rolesTableHandler = new ADefaultTableDefHandler((ITableValue[][]) null, createRolesTableHeader());
    m_rolesTable = new ASelectionTable("rolesTable", m_rolesTableHandler);
    AQuickSearch.createQuickSearch(m_container, m_rolesTable);
    ADefaultTableSelectionHandler selectHandler = new ADefaultTableSelectionHandler()
    {
      public void showPopupMenu(int rowAtPoint, int colAtPoint, MouseEvent e)
      {
        createPopupForDetailsTable(e, new Runnable()
        {
          public void run()
          {
            handleChangeToRole(m_rolesTable, m_rolesForPerson);
          }
        });
      }

      public void doubleClick(MouseEvent e)
      {
        handleChangeToRole(m_rolesTable, m_rolesForPerson);
      }
    };
    m_rolesTable.registerHandler(selectHandler);
    toRolesTableRow.add(m_rolesTable, AResizing.BOTH);
    rolesPanel.add(toRolesTableRow);
    return rolesPanel;
  }

  /**
   * Works like the roles panel: double-click and the popup action pass the units table and
   * m_orgUnitsForPerson, read when the action runs, to handleChangeToOrgUnit.
   */
  private ALayoutablePanel createUnitsPanel()
  {
    ALayoutablePanel unitsPanel = new ALayoutablePanel();
    unitsPanel.setPreferredSize(new Dimension(25, 200));
    unitsPanel.setBorder(BorderFactory.createEmptyBorder());
     
    // add Group head
    unitsPanel.add(createInfoRow(m_bundle.getString("UMC_UI.VIEW.BELONGS_TO_ORG_UNITS.DBI")));
    // add table
    ARow toUnitsTableRow = new ARow();
    m_unitsTableHandler = new ADefaultTableDefHandler((ITableValue[][]) null, createOrgTableHeader());
    m_unitsTable = new ASelectionTable("unitsTable", m_unitsTableHandler);
    AQuickSearch.createQuickSearch(m_container, m_unitsTable);
    ADefaultTableSelectionHandler selectHandler2 = new ADefaultTableSelectionHandler()
    {
      public void showPopupMenu(int rowAtPoint, int colAtPoint, MouseEvent e)
      {
        createPopupForDetailsTable(e, new Runnable()
        {
          public void run()
          {
            handleChangeToOrgUnit(m_unitsTable, m_orgUnitsForPerson);
          }
        });
      }

      public void doubleClick(MouseEvent e)
      {
        handleChangeToOrgUnit(m_unitsTable, m_orgUnitsForPerson);
      }
    };
    m_unitsTable.registerHandler(selectHandler2);
    toUnitsTableRow.add(m_unitsTable, AResizing.BOTH);
    unitsPanel.add(toUnitsTableRow);

    return unitsPanel;
  }

  /**
   * True only for exactly one selected row; zero or several rows give false.
   */
  private boolean isSingleSelection()
  {
    int[] selection = m_personsTable.getSelectedRows();
    return (selection.length == 1);
  }

  /**
   * Reads m_curSelection without a bounds check, so callers must ensure it is a valid index. The
   * login is compared to system ignoring case, so SYSTEM also matches.
   */
  private boolean isSystemUserSelected()
  {
    AUmcUIPerson selectedPerson = m_shadowPersons.get(m_curSelection);
    return selectedPerson.getName().equalsIgnoreCase("system");
  }

  /**
   * Has the same precondition as isSystemUserSelected: m_curSelection must be a valid index into
   * m_shadowPersons.
   */
  private boolean isSelectedUserLDAP()
  {
    AUmcUIPerson selectedPerson = m_shadowPersons.get(m_curSelection);
    return selectedPerson.isLDAP();
  }

  /**
   * Scans the selected persons only until it has seen both an active and an inactive one: for rows
   * 4, 7 and 9, where 4 is active and 7 inactive, the loop stops after 7. An activate item is
   * added if any inactive person was seen and an inactivate item if any active one was, so a mixed
   * selection gets both. An empty selection returns an empty array.
   */
  private AMenuItem[] createActivePopupMenuEntries()
  {
    int[] selection = m_personsTable.getSelectedRows();
    if (selection.length > 0)
    {
      List<AMenuItem> list = new ArrayList<AMenuItem>();
      boolean selectionContainsActiveEntry = false;
      boolean selectionContainsInActiveEntry = false;

      for (int i = 0; i < selection.length && (!selectionContainsActiveEntry || !selectionContainsInActiveEntry); i++)
      {
        AUmcUIPerson selectedPerson = m_shadowPersons.get(selection[i]);
        if (selectedPerson.isActive())
        {
          selectionContainsActiveEntry = true;
        }
        else
        {
          selectionContainsInActiveEntry = true;
        }
      }
      
      if (selectionContainsInActiveEntry)
      {
        // active entry
        AMenuItem activateMenuItem = new AMenuItem(m_bundle.getString("UMC_UI.VIEW.PERSONS.ACTIVATE_SELECTED.MNI"));
        activateMenuItem.addActionListener(new ActionListener()
        {
          public void actionPerformed(ActionEvent e)
          {
            handleBatchActiveFlagChange(true);
          }
        });
        list.add(activateMenuItem);
      }
      if (selectionContainsActiveEntry)
      {
        // in active entry
        AMenuItem inActivateMenuItem = new AMenuItem(m_bundle.getString("UMC_UI.VIEW.PERSONS.INACTIVATE_SELECTED.MNI"));
        inActivateMenuItem.addActionListener(new ActionListener()
        {
          public void actionPerformed(ActionEvent e)
          {
            handleBatchActiveFlagChange(false);
          }
        });
        list.add(inActivateMenuItem);
      }
      return list.toArray(new AMenuItem[list.size()]);
    }
    return new AMenuItem[0];
  }

  /**
   * Selects and scrolls to the first row whose person equals the given one; if none matches, the
   * current selection stays as it is. m_shadowPersons must already be set, so updateData must have
   * run.
   */
  public void selectPerson(AUmcUIPerson person)
  {
    // find the row of the given person
    int rowIdx = 0, sel = -1;
    for (AUmcUIPerson personObj : m_shadowPersons)
    {
      if (personObj.equals(person))
      {
        sel = rowIdx; // set first found entry
        break;
      }
      rowIdx++;
    }
    // finally, mark it
    if (sel >= 0)
    {
      m_personsTable.setSelectedRow(sel);
      m_personsTable.scrollToFirstSelectedRow();
    }
  }
 
  /**
   * Rebuilds the persons table and keeps the previously selected person selected. That person is
   * read through m_curSelection before the list is replaced and then matched in the new list with
   * equals; if several rows match, the last one wins. With no match the first row is selected, and
   * with a null controller the list is empty and the count shows 0. The wait cursor is reset in
   * finally, so it is restored even if the controller throws.
   */
  @Override
  public void updateData(AUmcUIDataController dataController)
  {
    AGuiHelper.setWaitCursor(m_container.getParentFrame(), true);
    try
    {
      // try to keep the previous selection
      int newSelected = -1;
      AUmcUIPerson selectedPerson = null;
      // get selected data row path in shadow structure
      if (m_shadowPersons != null && !m_shadowPersons.isEmpty())
      {
        if (m_curSelection >= 0)
        {
          selectedPerson = m_shadowPersons.get(m_curSelection);
        }
      }
      // The details and side tables are cleared before the list changes, so no stale person stays
      // shown if no row is selected afterwards.
      clearDetails();
      // clear old data from table
      m_personsTableHandler.clear();
      // check passed in dataController
      if (null != dataController)
      {
        // shadow structure that mirrors the table content
        if (m_showOnlyActive.isSelected())
        {
          // get a shadow copy of shown persons...
          m_shadowPersons = new ArrayList<AUmcUIPerson>(dataController.getAllActivePersons(forceReload));
        }
        else
        {
          // get a shadow copy of shown persons...
          m_shadowPersons = new ArrayList<AUmcUIPerson>(dataController.getAllPersons(forceReload));
        }
        forceReload = false;
        m_numberOfPersons.setText(m_bundle.getString("UMC_UI.VIEW.PERSONS_NUMBEROF.DBI") + " " + m_shadowPersons.size());
        int rowIdx = 0;
        for (AUmcUIPerson person : m_shadowPersons)
        {
          m_personsTableHandler.addRow(createTableRowForPerson(person));
          if (person.equals(selectedPerson))
          {
            newSelected = rowIdx;
          }
          rowIdx++;
        }
      }
      else
      {
        m_shadowPersons = new ArrayList<AUmcUIPerson>();
        m_numberOfPersons.setText(m_bundle.getString("UMC_UI.VIEW.PERSONS_NUMBEROF.DBI") + " 0");
      }
      m_personsTable.updateData();
      // preserve previously selected person if possible
      if (newSelected >= 0)
      {
        m_personsTable.setSelectedRow(newSelected);
        m_personsTable.scrollToFirstSelectedRow();
      }
      else if (!m_shadowPersons.isEmpty())
      {
        // for new component initially select first row
        m_personsTable.setSelectedRow(0);
        m_personsTable.scrollToFirstSelectedRow();
      }
    }
    finally
    {
      AGuiHelper.setWaitCursor(m_container.getParentFrame(), false);
    }
  }

  /**
   * With process automation the header has five columns, with the active flag first at width 50;
   * otherwise it has four: login, name, create date and last update. The last constructor argument
   * is false only for the active column.
   */
  protected ADefaultColumnHeader[] createPersonsTableHeader()
  {
    List<ADefaultColumnHeader> headerList = new ArrayList<ADefaultColumnHeader>();
    
    if (m_umcComponent.isProcessAutomationEnabled())
    {
      headerList.add(new ADefaultColumnHeader("activePerson", m_bundle.getString("UMC_UI.VIEW.TABLE_HEADER.PERSONS_ACTIVE.DBI"),
          50, APossibleSortOrder.ALPHABETICALLY_SORTABLE, false));
    }
    headerList.add(new ADefaultColumnHeader("loginPerson", m_bundle.getString("UMC_UI.VIEW.TABLE_HEADER.PERSONS_LOGIN.DBI"),
    150, APossibleSortOrder.ALPHABETICALLY_SORTABLE, true));
    headerList.add(new ADefaultColumnHeader("namePerson", m_bundle.getString("UMC_UI.VIEW.TABLE_HEADER.PERSONS_NAME.DBI"), 250,
    APossibleSortOrder.ALPHABETICALLY_SORTABLE, true));
    headerList.add(new ADefaultColumnHeader("createPerson", m_bundle.getString("UMC_UI.VIEW.TABLE_HEADER.PERSONS_CREATEDATE.DBI"), 150,
    APossibleSortOrder.ALPHABETICALLY_SORTABLE, true));
    headerList.add(new ADefaultColumnHeader("updatePerson", m_bundle.getString("UMC_UI.VIEW.TABLE_HEADER.PERSONS_LASTUPDATE.DBI"), 150,
    APossibleSortOrder.ALPHABETICALLY_SORTABLE, true));
    return headerList.toArray(new ADefaultColumnHeader[headerList.size()]);
  }

  /**
   * Builds one row whose values line up with createPersonsTableHeader: the active flag first when
   * process automation is on, then login, name, create date and last update. Dates the person can
   * supply as a Date become timestamp cells; otherwise their raw strings are shown.
   */
  protected ITableValue[] createTableRowForPerson(AUmcUIPerson person)
  {
    AStringValue sLogin = new MyStringValue(person.getName());
    sLogin.setIcon(person.getIcon());
    sLogin.setTooltipText(person.getToolTipText(m_bundle));

    AStringValue sName = new MyStringValue(person.getReadableName());
    AAbstractTableValue sCreate;
    Date date = person.getCreateDateAsDate();
    if (date == null)
    {
      sCreate = new MyStringValue(person.getCreateDate());
    }
    else
    {
      sCreate = new MyTimeStampValue(true);
      sCreate.setValue(date);
    }
    date = person.getLastUpdateAsDate();

    AAbstractTableValue sUpdate;
    if (date == null)
    {
      sUpdate = new MyStringValue(person.getLastUpdate());
    }
    else
    {
      sUpdate = new MyTimeStampValue(true);
      sUpdate.setValue(date);
    }
    
    if (m_umcComponent.isProcessAutomationEnabled())
    {
      // The active checkbox is the only editable cell. Its editor starts after three clicks, and
      // stopping an edit writes the new flag back through handleActiveFlagChanged.
      ABooleanValue sActive = new ABooleanValue(person.isActive());
      ABooleanEditor editor = (ABooleanEditor) sActive.getCellEditor();
      editor.setClickCountToStart(3);
      editor.addCellEditorListener(new CellEditorListener()
      {
        
        public void editingStopped(ChangeEvent event)
        {
          handleActiveFlagChanged(event);
        }
        
        public void editingCanceled(ChangeEvent e)
        {
        }
      });
      sActive.getCellEditor();
      // return value
      return new ITableValue[]
      { sActive, sLogin, sName, sCreate, sUpdate };
    }
    // return value
    return new ITableValue[]
    { sLogin, sName, sCreate, sUpdate };
  }

  /**
   * Takes the new flag from the editor that fired the event and falls back to false if the source
   * is not a boolean editor or its value is not a Boolean. The person is taken from the first
   * selected table row. If the update fails, the caches are cleared and the table is reloaded so
   * the checkbox shows the stored state again before the warning appears; on success only the
   * details are refreshed.
   */
  private void handleActiveFlagChanged(ChangeEvent event)
  {
    Object source = event.getSource();
    boolean active = false;
    if (source instanceof ABooleanEditor)
    {
      Object value = ((ABooleanEditor)source).getCellEditorValue();
      if (value instanceof Boolean)
      {
        active = ((Boolean)value).booleanValue();
      }
    }
    if (!m_shadowPersons.isEmpty())
    {
      AGuiHelper.setWaitCursor(m_container.getParentFrame(), true);
      try
      {
        // Relies on at least one row being selected when the editor stops.
        AUmcUIPerson person = m_shadowPersons.get(m_personsTable.getSelectedRows()[0]);
        person.setActive(active);
        AUmcUIDataController dataController = m_umcComponent.getUmcDataController();
        if (!dataController.updatePerson(person, false))
        {
          // write back failed, reload the data to revert the change
          dataController.clearCaches();
          updateData(dataController);
          AMessageDialog.showWarningDialog(m_container.getParentFrame(),
              m_bundle.getString("UMC_UI.VIEW.PERSONS.NEW_PERSON.ACTIVATE_FAILED.WRG"));
        }
        else
        {
          showDetails(person);
        }
      }
      finally
      {
        AGuiHelper.setWaitCursor(m_container.getParentFrame(), false);
      }
    }
  }

  /**
   * After confirmation, updates only the persons whose flag differs from the target. Example: with
   * three selected and one already active, activating sends two updates. A failed update restores
   * that person's flag and marks the batch as failed, but the loop continues with the rest. The
   * table is reloaded once at the end, and the warning appears only after the wait cursor is
   * reset.
   */
  private void handleBatchActiveFlagChange(boolean active)
  {
    int[] selection = m_personsTable.getSelectedRows();
    if (selection.length < 1)
    {
      return;
    }
    String dlgMessage = active ? m_bundle.getString("UMC_UI.VIEW.PERSONS.ACTIVATE_BATCH.SURE.DBI") : m_bundle
        .getString("UMC_UI.VIEW.PERSONS.INACTIVATE_BATCH.SURE.DBI");

    if (AMessageDialog.showConfirmDialog(m_umcComponent.getParentFrame(), dlgMessage) != JOptionPane.OK_OPTION) { return; }

    AUmcUIDataController dataController = m_umcComponent.getUmcDataController();
    boolean failed = false;
    AGuiHelper.setWaitCursor(m_container.getParentFrame(), true);
    try
    {
      for (int i = 0; i < selection.length; i++)
      {
        AUmcUIPerson person = m_shadowPersons.get(selection[i]);
        if (active != person.isActive())
        {
          person.setActive(active);
          if (!dataController.updatePerson(person, false))
          {
            failed = true;
            person.setActive(!active); // restore old state
          }
        }
      }
      updateData(dataController);
    }
    finally
    {
      AGuiHelper.setWaitCursor(m_container.getParentFrame(), false);
    }
    if (failed)
    {
      AMessageDialog.showWarningDialog(m_container.getParentFrame(),
          m_bundle.getString("UMC_UI.VIEW.PERSONS.ACTIVATE_BATCH_FAILED.WRG"));
    }
  }
  
  /**
   * For a single selection, removes the person at m_curSelection after a confirmation that names
   * it, and reloads only on success. For several rows one confirmation covers all of them: LDAP
   * persons and the system user are skipped without notice, each other removal's result is ANDed
   * into succeeded so any failure shows the error, and the table is reloaded either way.
   */
  protected void handleRemoveAction()
  {
    // protect null access
    if (!m_shadowPersons.isEmpty() && m_curSelection >= 0)
    {
      AUmcUIDataController dataController = m_umcComponent.getUmcDataController();
      boolean isMultiple = !this.isSingleSelection();

      if (!isMultiple)
      {
        AUmcUIPerson sUser = m_shadowPersons.get(m_curSelection);
        // ask user to decide...
        String dlgMessage = m_bundle.getString("UMC_UI.VIEW.PERSONS.REMOVE_PERSON.SURE.DBI") + "\n\n"
            + sUser.getReadableName();
        if (AMessageDialog
            .showConfirmDialog(m_umcComponent.getParentFrame(), dlgMessage) != JOptionPane.OK_OPTION) { return; }
        // try action
        if (dataController.removePerson(sUser))
        {
          updateData(dataController);
        }
        else
        {
          AMessageDialog.showErrorDialog(m_umcComponent.getParentFrame(),
              m_bundle.getString("UMC_UI.VIEW.PERSONS.REMOVE_PERSON.FAILED.ERR"));
        }
      }
      else
      {
        // ask user to decide...
        String dlgMessage = m_bundle.getString("UMC_UI.VIEW.PERSONS.REMOVE_SELECTED_PERSONS.SURE.DBI");
        if (AMessageDialog
            .showConfirmDialog(m_umcComponent.getParentFrame(), dlgMessage) == JOptionPane.OK_OPTION)
        {
          // remove all selected persons
          int[] selection = m_personsTable.getSelectedRows();
          boolean succeeded = true;
          for (int i = 0; i < selection.length; i++)
          {
            AUmcUIPerson sUser = m_shadowPersons.get(selection[i]);
            if (!sUser.isLDAP())
            {
              if (!sUser.getName().equalsIgnoreCase("system")) //person 'system' should not be removed
              {
                // try action
                succeeded &= dataController.removePerson(sUser);
              }
            }
          }
          if (!succeeded)
          {
            // inform user about problem
            AMessageDialog.showErrorDialog(m_umcComponent.getParentFrame(),
                m_bundle.getString("UMC_UI.VIEW.PERSONS.REMOVE_BATCH_PERSON.FAILED.ERR"));
          }
          updateData(dataController);
        }
      }
    }
  }

  // call dialog for new person
  protected void handleNewAction()
  {
    // A null result from the dialog leaves the view unchanged. Otherwise the table is reloaded
    // first, so the new person's row exists when selectPerson looks it up by equals.
    AUmcUIPersonDialog dlg = new AUmcUIPersonDialog(m_umcComponent);
    AUmcUIPerson newPerson = dlg.showNewDialog();
    if (newPerson != null)
    {
      updateData(m_umcComponent.getUmcDataController());
      selectPerson(newPerson);
    }
  }

  /**
   * The guard matters because double-click can call this while nothing is selected. After a
   * confirmed edit the table is reloaded and the same person object is selected again by equals.
   */
  protected void handleEditAction()
  {
    // protect null access
    if (m_shadowPersons == null || m_curSelection < 0 || m_curSelection >= m_shadowPersons.size()) { return; }

    AUmcUIPerson oldPerson = m_shadowPersons.get(m_curSelection);
    AUmcUIPersonDialog dlg = new AUmcUIPersonDialog(m_umcComponent);
    if (dlg.showEditDialog(oldPerson))
    {
      updateData(m_umcComponent.getUmcDataController());
      selectPerson(oldPerson);
    }
  }

  /**
   * Syncs the selected person on demand and clears the controller caches, but does not reload the
   * table; fresh data appears on the next updateData.
   */
  protected void handleSynchronizeLDAPAction()
  {
    // protect null access
    if (m_shadowPersons == null || m_curSelection < 0 || m_curSelection >= m_shadowPersons.size()) { return; }

    AUmcUIPerson selectedPerson = m_shadowPersons.get(m_curSelection);
    AUmcUIDataController dataController = m_umcComponent.getUmcDataController();
    // trigger synchronization
    dataController.syncPersonOnDemand(selectedPerson);
    // clear old data in cache
    dataController.clearCaches();
  }

  /**
   * Edit needs exactly one selected row. Remove is allowed for several rows, or for a single
   * person who is neither the system user nor LDAP. Sync needs a single LDAP person other than the
   * system user. With m_curSelection at -1 all three are disabled; the helper checks read
   * m_curSelection, so it must be a valid index whenever it is non-negative.
   */
  public void updateState()
  {
    // handle edit and delete button according to the selection
    if (m_curSelection >= 0)
    {
      boolean singleSelection = isSingleSelection();
      m_editButton.setEnabled(singleSelection);
      boolean isActionAllowed = (!isSystemUserSelected() && !isSelectedUserLDAP() || !singleSelection);
      m_removeButton.setEnabled(isActionAllowed);
      m_syncLDAPButton.setEnabled(!isSystemUserSelected() && isSelectedUserLDAP() && singleSelection);
    }
    else
    {
      m_editButton.setEnabled(false);
      m_removeButton.setEnabled(false);
      m_syncLDAPButton.setEnabled(false);
    }
  }
  
  /**
   * Adds a new-person entry to the explorer popup and passes the same localized text for both
   * label arguments.
   */
  public void createPopupForExplorer(IPopupAccess access)
  {
    String label = m_bundle.getString("UMC_UI.DLG.PERSON.NEW.MNI");
    createNewActionPopup(access, label, label);
  }
  
  /**
   * Returns the same help id for every tab; tabIndex is ignored.
   */
  public String getHelpId(int tabIndex)
  {
    return m_bundle.getString("HID.AGE.UMC_UI.VIEW.PERSONS.HLP");
  }
  
  /**
   * Read-only string cell drawn with the shared single-line renderer.
   */
  private class MyStringValue extends AStringValue
  {
    public MyStringValue(Object value)
    {
      super(value);
      setEditable(false);
    }
    
    public TableCellRenderer getCellRenderer()
    {
      return m_singleLineRenderer;
    }
  }

  /**
   * Read-only timestamp cell drawn with the shared single-line renderer.
   */
  private class MyTimeStampValue extends ATimeStampValue
  {
    public MyTimeStampValue(boolean isDateAndTime)
    {
      super(isDateAndTime);
      setEditable(false);
    }
    
    public TableCellRenderer getCellRenderer()
    {
      return m_singleLineRenderer;
    }   
  }
  
  /**
   * Keeps the base single-line colors, then sets the background to the look-and-feel editable-cell
   * color for the current selection state, so these read-only cells share that background.
   */
  private class MySingleLineRenderer extends ASingleLineRenderer
  {
    /**
     * @see com.quadetro.framework.gui.table.core.renderer.ASingleLineRenderer#adjustColors(javax.swing.JComponent, boolean, javax.swing.JTable, boolean, int)
     */
    protected void adjustColors(JComponent c, boolean isSelected, JTable table, boolean hasFocus, int row)
    {
      super.adjustColors(c, isSelected, table, hasFocus, row);
      c.setBackground(ALookAndFeel.getEditableCellColor(isSelected));
    }
  }
}
