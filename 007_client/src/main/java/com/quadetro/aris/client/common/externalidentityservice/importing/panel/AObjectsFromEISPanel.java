package com.quadetro.aris.client.common.externalidentityservice.importing.panel;

import com.quadetro.aris.client.common.externalidentityservice.importing.AEISDialogElementID;
import com.quadetro.aris.client.common.externalidentityservice.importing.actioninput.AObjectImportActionInput;
import com.quadetro.aris.client.common.externalidentityservice.importing.actioninput.IEISImportInfo;
import com.quadetro.aris.client.common.externalidentityservice.importing.controls.ASelectionTableEx;
import com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPInfo;
import com.quadetro.framework.gui.AMenuItem;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.framework.gui.APopupMenu;
import com.quadetro.framework.gui.table.core.ADefaultColumnHeader;
import com.quadetro.framework.gui.table.core.IColumnHeader;
import com.quadetro.framework.gui.table.handler.implementation.ADefaultTableDefHandler;
import com.quadetro.framework.gui.table.value.APossibleSortOrder;
import com.quadetro.framework.gui.table.value.ITableValue;
import com.quadetro.framework.gui.table.value.implementation.ABooleanValue;
import com.quadetro.framework.gui.table.value.implementation.AStringWithHiddenObjectValue;
import com.quadetro.framework.guiframework.AGuiFramework;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IButton;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IGuiFrameworkRow;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.ILabel;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.ITextField;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;

import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;

/**
 * Panel that is used to select objects (e.g. users, groups) from the
 * external identity service.
 */
public abstract class AObjectsFromEISPanel extends AEISBasePanel {
  /**
   * Control used as part of the mask where name and attributes of the objects to be imported can be specified.
   */
  private ITextField m_tbName;

  /**
   * Search button to start search based on mask.
   */
  private IButton m_btnSearch;

  /**
   * Table for displaying objects to be imported.
   */
  private ASelectionTableEx m_eisObjectsTable;

  /**
   * Set of objects that have been selected by the user.
   */
  private Collection<IEISImportInfo> m_selectedObjects = new HashSet<>();


  /**
   * Created panel including GUI components. It's used to select specified
   * objects from EIS.
   *
   * @param impInput - {@link AObjectImportActionInput}. Must not be <code>null</code>.
   */
  public AObjectsFromEISPanel(final AObjectImportActionInput impInput) {
    super(impInput);

    // createGUI lays out and wires the controls that createControls builds, so this order must
    // stay. Both run inside the constructor, before any subclass field initializers, so the
    // overrides they reach (createTableColumns, getNameHeaderTextID, getTableDescriptionID) must
    // not depend on subclass fields.
    createControls();
    createGUI();
  }

  protected abstract String getNameHeaderTextID();
  protected abstract String getTableDescriptionID();

  @Override
  public boolean isInValidState() {
    // The panel counts as valid only once at least one found object is ticked.
    return !m_selectedObjects.isEmpty();
  }

  @Override
  public void saveUserSelection() {
    final AObjectImportActionInput actInput = (AObjectImportActionInput) getActionInput();
    // The array follows the hash set's iteration order, not the row order of the table.
    actInput.setSelectedEISObjects(m_selectedObjects.toArray(new IEISImportInfo[m_selectedObjects.size()]));
  }

  /**
   * Initializes the contained components.
   */
  @Override
  protected void createControls() {
    // text field for specifying user name in the mask
    m_tbName = AGuiFramework.createTextField(null, "*", 0);
    m_tbName.getJComponent().setName(AEISDialogElementID.EIS_OBJECTS_SEARCH_MASK.toString());
    m_tbName.addKeyListener(new KeyAdapter() {
      // start search after Enter is pressed
      @Override
      public void keyPressed(KeyEvent e) {
        super.keyPressed(e);
        if (KeyEvent.VK_ENTER == e.getKeyCode()) {
          startSearch();
          // Consumed so the Enter press is not handled again by other listeners or key bindings.
          e.consume();
        }
      }
    });

    // Search button (Starts search for users based on criteria in the mask etc)
    m_btnSearch = AGuiFramework.createButton(getActionInput().getString("DLG.IMPORT_EIS_OBJECTS.SEARCH.BTN"),
        getActionInput().getMnemonic("DLG.IMPORT_EIS_OBJECTS.SEARCH.BTN"));
    m_btnSearch.setName(AEISDialogElementID.EIS_OBJECTS_SEARCH_BTN.toString());

    //  list-table where the objects are displayed
    final Collection<IColumnHeader> colList = createTableColumns();
    // The table starts with zero rows, and its column count comes from the headers. Rows are added
    // only by fillTableWithEISObjects.
    m_eisObjectsTable = ASelectionTableEx.createSelectionTable("ID.EIS_OBJECTS.RESULTS", new ITableValue[0][colList.size()],
        colList, 1, AEISDialogElementID.EIS_OBJECTS_TABLE);

    // activate editing for table columns. The value of this is used to decide if
    // users or groups are been selected for import.
    m_eisObjectsTable.setEditable(true);
  }

  /**
   * Creates collection of headers for the table displaying found objects.
   */
  protected Collection<IColumnHeader> createTableColumns() {
    final Collection<IColumnHeader> colList = new ArrayList<>();
    // Column positions are relied on elsewhere. Column 0 holds the checkbox and column 1 the name
    // with the hidden IEISImportInfo, which SelectAction reads back by index.
    colList.add(new ADefaultColumnHeader("ID.EIS_OBJECTS.CHECKBOX", " ", 22,
        APossibleSortOrder.NOT_SORTABLE, false));
    colList.add(new ADefaultColumnHeader("ID.EIS_OBJECT_NAMES", getActionInput().getString(getNameHeaderTextID()), 1,
        APossibleSortOrder.ALPHABETICALLY_SORTABLE, true));
    return colList;
  }


  /**
   * Creates the inner layout of this panel.
   */
  @Override
  protected void createGUI() {
    // create name label with name field
    final ILabel lblName = AGuiFramework.createLabel(getActionInput().getString("DLG.IMPORT_EIS_OBJECTS.NAME.DBI"),
        getActionInput().getMnemonic("DLG.IMPORT_EIS_OBJECTS.NAME.DBI"), null);
    lblName.setLabelFor(m_tbName.getJComponent());

    final ILabel lblResults = AGuiFramework.createLabel(getActionInput().getString(getTableDescriptionID()),
        getActionInput().getMnemonic(getTableDescriptionID()), null);
    lblResults.setLabelFor(m_eisObjectsTable.getJComponent());

    // create a row for the contents of this panel
    final IGuiFrameworkRow rowName = AGuiFramework.createRow();
    rowName.add(lblName, 0);
    rowName.add(m_tbName, 2);
    rowName.add(m_btnSearch, 0);

    final IGuiFrameworkRow rowResultDescription = AGuiFramework.createRow();
    rowResultDescription.add(lblResults, 2);

    final IGuiFrameworkRow rowResultTable = AGuiFramework.createRow();
    rowResultTable.add(m_eisObjectsTable, 1);

    // add the rows/controls to the panel
    add(rowName);
    add(rowResultDescription);
    add(rowResultTable);

    m_btnSearch.addActionListener(new ActionListener() {
      @Override
      public void actionPerformed(ActionEvent e) {
        startSearch();
      }
    });

    m_eisObjectsTable.getTable().addMouseListener(new MouseAdapter() {
      @Override
      public void mouseClicked(MouseEvent e) {
        // Right click only. With an empty table isAllSelected is true and nothing is selected, so
        // the menu opens with no items.
        if(e.getButton() == MouseEvent.BUTTON3) {
          final APopupMenu popupMenu = new APopupMenu();

          if(!isAllSelected()) {
            AMenuItem menuItem = new AMenuItem(getActionInput().getBundle().getString("DLG.IMPORT_EIS_USER.SELECT_ALL.MNI"));
            menuItem.addActionListener(new AObjectsFromEISPanel.SelectAction(true));

            popupMenu.addMenuItem(menuItem);
          }

          if(m_selectedObjects.size() > 0){
            AMenuItem menuItem = new AMenuItem(getActionInput().getBundle().getString("DLG.IMPORT_EIS_USER.UNSELECT_ALL.MNI"));
            menuItem.addActionListener(new AObjectsFromEISPanel.SelectAction(false));

            popupMenu.addMenuItem(menuItem);
          }

          popupMenu.show(m_eisObjectsTable.getTable(), e.getX(), e.getY());
        }
      }
    });
  }

  private boolean isAllSelected() {
    // Comparing counts works because the selection is cleared whenever the rows are replaced and
    // only ever holds objects from shown rows.
    return m_selectedObjects.size() == m_eisObjectsTable.getRowCount();
  }

  /**
   * (Re)starts the search for objects which fulfill the criteria specified in the mask.
   */
  private void startSearch() {
    // The mask field starts as "*", which is not blank, so a search can run before the user types
    // anything.
    final String userSearchMask = m_tbName.getText();

    // A null or whitespace-only mask shows an error and leaves the current rows and selection as
    // they were.
    if (null == userSearchMask || 0 == userSearchMask.trim().length()) {
      AOptionPane.showMessageDialog(getActionInput().getParentFrame(),
          getActionInput().getString("DLG.IMPORT_EIS_OBJECTS_SEARCH_MASK_ERROR.ERR"),
          getActionInput().getString("DLG.IMPORT_EIS_OBJECTS_ERROR.DBT"),
          0);
      return;
    }

    final AObjectImportActionInput actionInput = (AObjectImportActionInput) getActionInput();
    final IEISImportInfo[] userInfos;

    userInfos = actionInput.getAllEISObjectInfos(userSearchMask);

    fillTableWithEISObjects(userInfos);
  }

  /**
   * Fills the table with the found objects.
   * @param objectInfos - {@link IEISImportInfo}. Must not be <code>null</code>.
   */
  private void fillTableWithEISObjects(final IEISImportInfo[] objectInfos) {
    final ADefaultTableDefHandler tableHandler = (ADefaultTableDefHandler) m_eisObjectsTable.getTableDefHandler();
    tableHandler.clear();
    // Table and selection are reset together so the selection never refers to rows that are gone.
    // isAllSelected relies on this.
    m_selectedObjects.clear();

    for (final IEISImportInfo userInfo : objectInfos) {
      final String displayName = getDisplayName(userInfo.getEISObjectInfo());

      // if no display name is set, don't use this user
      if (null == displayName || 0 == displayName.length()) {
        continue;
      }

      final ABooleanValue checkBox = new ABooleanValue(false);
      checkBox.getCellEditor().addCellEditorListener(new CellEditorListener() {

        @Override
        public void editingStopped(ChangeEvent e) {
          // Runs when an edit of this row's checkbox ends. The set ignores a repeated add or the
          // removal of an absent object.
          if ((Boolean) checkBox.getValue()) {
            m_selectedObjects.add(userInfo);
          }
          else {
            m_selectedObjects.remove(userInfo);
          }

          getActionInput().updateStates();
        }

        // A cancelled edit leaves the selection unchanged.
        @Override
        public void editingCanceled(ChangeEvent e) {
        }

      });


      // The array must be long enough for every index that fillTableColumns writes. Subclasses
      // that add columns override both methods.
      ITableValue values[] = createTableValues();
      fillTableColumns(values, checkBox, userInfo);
      tableHandler.addRow(values);
    }

    m_eisObjectsTable.refresh();
  }

  protected ITableValue[] createTableValues() {
    return new ITableValue[3];
  }

  protected String getDisplayName(VLDAPInfo eisObjInfo) {
    // Objects for which this returns null or an empty name are left out of the table.
    return eisObjInfo.m_ARISName;
  }

  protected void fillTableColumns(ITableValue[] values, final ABooleanValue checkBox, final IEISImportInfo userInfo) {
    values[0] = checkBox;
    // The hidden object is the IEISImportInfo that SelectAction casts back from column 1.
    values[1] = new AStringWithHiddenObjectValue(getDisplayName(userInfo.getEISObjectInfo()), userInfo);
  }

  private class SelectAction implements ActionListener {
    private Boolean m_select;

    private SelectAction(boolean select){
      m_select = select;
    }

    @Override
    public void actionPerformed(ActionEvent ae) {
      // Each row's checkbox value and the selection set are changed together here, so both stay in
      // step without going through the row's cell editor listener.
      for(int i = 0; i < m_eisObjectsTable.getRowCount(); i++){
        ITableValue tv = m_eisObjectsTable.getValueAt(i, 1);

        if(m_select) {
          m_selectedObjects.add((IEISImportInfo)tv.getValue());
        }else{
          m_selectedObjects.remove(tv.getValue());
        }

        m_eisObjectsTable.getValueAt(i, 0).setValue(m_select);
      }

      // Repaints so the changed checkboxes show, then lets the action input refresh its states.
      m_eisObjectsTable.updateUI();
      getActionInput().updateStates();
    }
  }
}
