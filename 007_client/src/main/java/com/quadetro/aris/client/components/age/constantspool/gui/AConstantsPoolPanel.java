/*
 * A Swing panel that lists the constants of one database in a three-column table (name, type,
 * value), with New, Edit and Delete buttons. refreshView loads the entries for a database context
 * through AConstantsPoolController and rebuilds the table rows in list order. The table's row
 * indices can therefore index m_curList directly. New and Edit open an ACreateVariablePage inside
 * an AActionDialog, send the result to the controller, and then reselect the affected row by node
 * id. m_curList and m_curDbCtx stay unset until refreshView first runs with a non-null context, so
 * the handlers and lookups need that call first.
 */
package com.quadetro.aris.client.components.age.constantspool.gui;

import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.components.age.constantspool.AConstantsPoolComponent;
import com.quadetro.aris.client.components.age.constantspool.logic.AConstantEntry;
import com.quadetro.aris.client.components.age.constantspool.logic.AConstantsPoolController;
import com.quadetro.aris.client.components.age.constantspool.testid.AConstantPoolDialogID;
import com.quadetro.aris.client.components.age.constantspool.testid.AConstantPoolElementsID;
import com.quadetro.aris.client.components.age.variablesview.common.ACreateVariablePage;
import com.quadetro.aris.client.components.agebase.common.data.variable.AVariable;
import com.quadetro.aris.client.components.agebase.common.data.variable.AVariableScope;
import com.quadetro.aris.client.components.agebase.common.data.variable.AVariableType;
import com.quadetro.aris.client.components.agebase.common.gui.AQuickSearch;
import com.quadetro.aris.client.components.ariswebexplorer.macro.IMacroExplorer;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IDatabase;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IGroup;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AObjectAccessor;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.common.age.datamodeling.objectmodel.ADFElementType;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.table.core.ADefaultColumnHeader;
import com.quadetro.framework.gui.table.core.ASelectionTable;
import com.quadetro.framework.gui.table.handler.implementation.ADefaultTableDefHandler;
import com.quadetro.framework.gui.table.value.APossibleSortOrder;
import com.quadetro.framework.gui.table.value.ITableValue;
import com.quadetro.framework.gui.table.value.implementation.AStringValue;
import com.quadetro.framework.guiframework.AGuiFramework;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IButton;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IGuiFrameworkRow;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.ILayoutablePanel;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.JComponent;

public class AConstantsPoolPanel
  extends ALayoutablePanel
{
  private final IClientContainer m_container;
  private final IResourceBundle m_bundle;
  private final AConstantsPoolComponent m_component;
  private ADefaultTableDefHandler m_tableHandler;
  private ASelectionTable m_table;
  private IButton m_buttonEdit;
  private IButton m_buttonDelete;
  /**
   * Entries in the same order as the rows added to m_tableHandler, so a list index equals a model
   * row index; refreshView replaces the list and handleNewConstant appends to it.
   */
  private List<AConstantEntry> m_curList;
  /**
   * Context of the last non-null refreshView, reused by refreshCurrentView, constant creation and
   * getMainGroup.
   */
  private IDatabaseContext m_curDbCtx = null;
  private static final String PASSWORD_ASTERISK = "******";
  
  public AConstantsPoolPanel(IClientContainer cont, AConstantsPoolComponent comp, IResourceBundle res)
  {
    this.m_container = cont;
    this.m_bundle = res;
    this.m_component = comp;
    init();
  }
  
  private void init()
  {
    add(createTableRow());
    add(createButtonRow());
    // Runs after the buttons exist; with no row selected, Edit and Delete start disabled.
    updateState();
  }
  
  private IGuiFrameworkRow createTableRow()
  {
    // The handler starts without rows; refreshView later registers a new handler holding the
    // loaded data.
    this.m_tableHandler = new ADefaultTableDefHandler((ITableValue[][])null, createTableHeader());
    this.m_table = new ASelectionTable(AConstantPoolElementsID.ConstantsTable.toString(), this.m_tableHandler);
    // Quick search is bound to column 0, the name column.
    AQuickSearch.createQuickSearch(this.m_container, this.m_table, 0);
    this.m_table.setName(AConstantPoolElementsID.ConstantsTable.toString());
    IGuiFrameworkRow row = AGuiFramework.createRow();
    row.add(this.m_table, 1);
    return row;
  }
  
  private ADefaultColumnHeader[] createTableHeader()
  {
    // Column order here must match the value order built in createTableValues: name, type, value.
    ADefaultColumnHeader[] columns = { new ADefaultColumnHeader("name", this.m_bundle.getString("AGE.CONSTANTS_POOL.NAME.DBI"), 100, APossibleSortOrder.ALPHABETICALLY_SORTABLE, true), new ADefaultColumnHeader("type", this.m_bundle.getString("AGE.CONSTANTS_POOL.TYPE.DBI"), 80, APossibleSortOrder.ALPHABETICALLY_SORTABLE, true), new ADefaultColumnHeader("value", this.m_bundle.getString("AGE.CONSTANTS_POOL.VALUE.DBI"), 80, APossibleSortOrder.ALPHABETICALLY_SORTABLE, true) };
    return columns;
  }
  
  private IGuiFrameworkRow createButtonRow()
  {
    IButton buttonNew = AGuiFramework.createButton(this.m_bundle.getString("AGE.CONSTANTS_POOL.NEW.BTN"), this.m_bundle.getMnemonic("AGE.CONSTANTS_POOL.NEW.BTN"));
    buttonNew.setName(AConstantPoolElementsID.NewConstant.toString());
    buttonNew.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        AConstantsPoolPanel.this.handleNewConstant();
      }
    });
    this.m_buttonEdit = AGuiFramework.createButton(this.m_bundle.getString("AGE.CONSTANTS_POOL.EDIT.BTN"), this.m_bundle.getMnemonic("AGE.CONSTANTS_POOL.EDIT.BTN"));
    this.m_buttonEdit.setName(AConstantPoolElementsID.EditConstant.toString());
    this.m_buttonEdit.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        AConstantsPoolPanel.this.handleEditConstant(AConstantsPoolPanel.this.getSelectedEntry());
      }
    });
    this.m_buttonDelete = AGuiFramework.createButton(this.m_bundle.getString("AGE.CONSTANTS_POOL.DELETE.BTN"), this.m_bundle.getMnemonic("AGE.CONSTANTS_POOL.DELETE.BTN"));
    this.m_buttonDelete.setName(AConstantPoolElementsID.DeleteConstant.toString());
    this.m_buttonDelete.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        AConstantsPoolPanel.this.handleDeleteConstant();
      }
    });
    IGuiFrameworkRow buttonRowIn = AGuiFramework.createRow();
    buttonRowIn.add(buttonNew, 0);
    buttonRowIn.add(this.m_buttonEdit, 0);
    buttonRowIn.add(this.m_buttonDelete, 0);
    
    ILayoutablePanel buttonRowPanel = AGuiFramework.createLayoutablePanel();
    buttonRowPanel.add(buttonRowIn);
    
    IGuiFrameworkRow buttonRow = AGuiFramework.createRow();
    buttonRow.add(buttonRowPanel, 0, 13);
    
    return buttonRow;
  }
  
  public JComponent getComponentForDnD()
  {
    return this.m_table.getTableComponentForDnD();
  }
  
  public void refreshView(IDatabaseContext dbCtx)
  {
    // A null context is ignored and the previous table contents and list stay as they are.
    if (dbCtx == null) {
      return;
    }
    this.m_curDbCtx = dbCtx;
    
    this.m_curList = AConstantsPoolController.getAllConstants(this.m_container, dbCtx);
    // Registering a fresh handler discards every row of the previous load, and adding rows in
    // m_curList order keeps row index and list index aligned.
    this.m_tableHandler = new ADefaultTableDefHandler((ITableValue[][])null, createTableHeader());
    this.m_table.registerHandler(this.m_tableHandler);
    
    IResourceBundle baseRes = this.m_component.getCommonBundle();
    for (AConstantEntry entry : this.m_curList)
    {
      // The display type comes from the entry's ADM property type; only the PASSWORD type masks
      // the value column.
      AVariableType type = AVariable.getTypeFromADMProperty(entry.getType());
      boolean isPassword = type == AVariableType.PASSWORD;
      ITableValue[] values = createTableValues(entry, isPassword, type.getDisplayName(baseRes));
      this.m_tableHandler.addRow(values);
    }
    // Resorting after the data update applies the table's current sort order to the newly added
    // rows.
    updateData();
  }
  
  private void updateData()
  {
    this.m_table.updateData();
    this.m_table.resort();
  }
  
  /**
   * Reselects by node id rather than row position, because a reload can move a constant; for
   * example, if the selected constant was model row 3 and is row 1 after the reload, the loop
   * stops at idx 1 and converts that to a view index before selecting it.
   */
  public void refreshCurrentView()
  {
    int[] selectedRows = this.m_table.getSelectedRows();
    INodeId selectedId = null;
    if (selectedRows.length > 0)
    {
      AConstantEntry entry = this.m_curList.get(selectedRows[0]);
      selectedId = entry.getNodeId();
    }
    // If no non-null context was ever set, refreshView returns at once and the old list is
    // searched instead.
    refreshView(this.m_curDbCtx);
    if (selectedId != null)
    {
      int idx = 0;
      for (AConstantEntry entry : this.m_curList)
      {
        if (entry.getNodeId().equals(selectedId))
        {
          int viewIndex = this.m_table.getTable().getControl().convertRowIndexToView(idx);
          this.m_table.setSelectedRow(viewIndex);
          
          scrollToFirstSelectedRow();
          break;
        }
        idx++;
      }
    }
  }
  
  public AConstantEntry getSelectedEntry()
  {
    int[] rows = this.m_table.getSelectedRows();
    // Only the first selected row counts, and the code uses it as an index into m_curList.
    if ((rows != null) && (rows.length >= 1)) {
      return this.m_curList.get(rows[0]);
    }
    return null;
  }
  
  /**
   * Matches on the object id alone, unlike isNodeIdInList and selectAndScrollToConstant, which
   * compare whole node ids with equals.
   */
  public AConstantEntry getEntry(INodeId nodeId)
  {
    for (AConstantEntry entry : this.m_curList) {
      if (entry.getNodeId().getObjectId().equals(nodeId.getObjectId())) {
        return entry;
      }
    }
    return null;
  }
  
  public ASelectionTable getTable()
  {
    return this.m_table;
  }
  
  public void updateState()
  {
    boolean rowSelected = getSelectedEntry() != null;
    this.m_buttonDelete.setEnabled(rowSelected);
    this.m_buttonEdit.setEnabled(rowSelected);
  }
  
  /**
   * Deletes only after a confirmation, and asks a second time only when the controller reports the
   * constant as in use; the table is not reloaded here.
   */
  private void handleDeleteConstant()
  {
    AConstantEntry entry = getSelectedEntry();
    if (entry == null) {
      return;
    }
    scrollToFirstSelectedRow();
    int question = AMessageDialog.showConfirmDialog(this.m_component.getParentFrame(), this.m_bundle.getString("AGE.CONSTANTS_POOL.CONFIRM_DELETE.DBI"));
    // The dialog result 0 counts as confirmation; any other result cancels.
    if (question != 0) {
      return;
    }
    boolean isInUse = AConstantsPoolController.isConstantInUse(this.m_container, entry);
    boolean deleteConstant = true;
    if (isInUse)
    {
      question = AMessageDialog.showConfirmDialog(this.m_component.getParentFrame(), this.m_bundle.getString("AGE.CONSTANTS_POOL.CONSTANT_IN_USE.DBI"));
      if (question != 0) {
        deleteConstant = false;
      }
    }
    if (deleteConstant) {
      AConstantsPoolController.deleteConstant(this.m_container, entry);
    }
  }
  
  /**
   * Returns the panel's own entry instance, which may be a different object from the argument,
   * after selecting its row in view coordinates; returns null when the node id is not in the
   * current list.
   */
  public AConstantEntry selectAndScrollToConstant(AConstantEntry entry)
  {
    if (entry == null) {
      return null;
    }
    int idx = 0;
    for (AConstantEntry entryFromPanel : this.m_curList)
    {
      if (entryFromPanel.getNodeId().equals(entry.getNodeId()))
      {
        int viewIndex = this.m_table.getTable().getControl().convertRowIndexToView(idx);
        this.m_table.setSelectedRow(viewIndex);
        
        scrollToFirstSelectedRow();
        
        return entryFromPanel;
      }
      idx++;
    }
    return null;
  }
  
  /**
   * Public so callers can pass an entry from elsewhere; it is first resolved to the panel's
   * instance, and nothing happens if the constant is not listed.
   */
  public void handleEditConstant(AConstantEntry entry)
  {
    if (entry == null) {
      return;
    }
    AConstantEntry entryFromPanel = selectAndScrollToConstant(entry);
    if (entryFromPanel == null) {
      return;
    }
    scrollToFirstSelectedRow();
    
    int numOcc = AConstantsPoolController.getNumOcc(this.m_container, entryFromPanel);
    int buttonPressed = -1;
    // Counts of 0 or 1 skip the warning; higher counts need confirmation because the change
    // affects every occurrence.
    if (numOcc > 1)
    {
      buttonPressed = AMessageDialog.showConfirmDialog(this.m_component.getParentFrame(), this.m_bundle.getString("AGE.CONSTANTS_POOL.CONSTANT_HAS_MULTIPLE_USE.INF"));
      if (buttonPressed != 0) {
        return;
      }
    }
    // The dialog edits a SYSTEM-scoped AVariable built from the entry's name, node id, value and
    // type.
    AVariable constant = new AVariable(entryFromPanel.getName(), entryFromPanel.getNodeId(), AVariableScope.SYSTEM, entryFromPanel.getValue(), entryFromPanel.getType());
    
    ACreateVariablePage page = new ACreateVariablePage(this.m_bundle.getLocale(), constant, ACreateVariablePage.ActionType.EDIT_CONSTANT);
    
    page.setHelpId("HID.AGE.CONSTANTS_POOL.EDIT_CONSTANT.HLP");
    
    AActionDialog dialog = new AActionDialog(getJComponent(), new ADefaultActionDialogHandler(this.m_bundle.getString("AGE.CONSTANTS_POOL.EDIT_CONSTANT.DBT"), "age_editconstant", page));
    if (dialog.startDialog())
    {
      AVariable newConstant = page.getVariable();
      // Only the name and value are copied back, so the type stays unchanged; the table row text
      // is not rebuilt here, and a successful update only reselects the row.
      entryFromPanel.setName(newConstant.getName());
      entryFromPanel.setValue(newConstant.getValue());
      boolean result = AConstantsPoolController.updateConstant(this.m_container, entryFromPanel);
      if (result) {
        setSelectedNewConstant(entryFromPanel);
      }
    }
  }
  
  /**
   * Creates a constant in the group stored for the current database, or in the database's main
   * group when none is stored.
   */
  private void handleNewConstant()
  {
    IGroup group = this.m_component.getTargetGroup(this.m_curDbCtx);
    if (group == null) {
      group = getMainGroup();
    }
    ACreateVariablePage page = ACreateVariablePage.getCreateConstantWithGroupPage(this.m_component, this.m_bundle.getLocale(), this.m_curDbCtx, AObjectAccessor.getNodeId(group));
    
    page.setHelpId("HID.AGE.CONSTANTS_POOL.CREATE_CONSTANT.HLP");
    
    AActionDialog dialog = new AActionDialog(getJComponent(), new ADefaultActionDialogHandler(this.m_bundle.getString("AGE.CONSTANTS_POOL.CREATE_CONSTANT.DBT"), "age_createconstant", page));
    if (dialog.startDialog(AConstantPoolDialogID.NewConstantDialogID.toString()))
    {
      AVariable constant = page.getVariable();
      AConstantEntry entry = new AConstantEntry();
      entry.setType(ADFElementType.getSingleElementType(constant.getADMPropertyBaseType()));
      entry.setName(constant.getName());
      entry.setValue(constant.getValue());
      
      // The user may choose a different group in the page, so the group id is read from the page
      // after the dialog closes.
      INodeId groupId = page.getGroupNodeId();
      IGroup newGroup = (IGroup)AMacroObjectFactory.createObject(groupId);
      
      boolean result = AConstantsPoolController.createConstant(this.m_container, entry, newGroup);
      if (result)
      {
        // The chosen group is remembered only after a successful create, so later creations start
        // from it.
        this.m_component.storeConstantTargetGroup(this.m_curDbCtx, groupId);
        
        IResourceBundle baseRes = this.m_component.getCommonBundle();
        AVariableType type = AVariable.getTypeFromADMProperty(entry.getType());
        boolean isPassword = type == AVariableType.PASSWORD;
        ITableValue[] values = createTableValues(entry, isPassword, type.getDisplayName(baseRes));
        // The row and the list entry are added together, which keeps model row indices matching
        // m_curList indices.
        this.m_tableHandler.addRow(values);
        this.m_curList.add(entry);
        updateData();
        
        setSelectedNewConstant(entry);
      }
    }
  }
  
  /**
   * Uses the same node-id search as selectAndScrollToConstant but returns nothing; if no entry
   * matches, the selection is left alone.
   */
  private void setSelectedNewConstant(AConstantEntry entry)
  {
    int idx = 0;
    for (AConstantEntry entryFromPanel : this.m_curList) {
      if (entryFromPanel.getNodeId().equals(entry.getNodeId()))
      {
        int viewIndex = this.m_table.getTable().getControl().convertRowIndexToView(idx);
        this.m_table.setSelectedRow(viewIndex);
        
        scrollToFirstSelectedRow();
        
        break;
      }
      idx++;
    }
  }
  
  /**
   * Every cell is read-only, and the value of a password constant is shown as six asterisks
   * instead of its text.
   */
  private ITableValue[] createTableValues(AConstantEntry entry, boolean isPassword, String typeString)
  {
    ITableValue[] values = { new AStringValue(entry.getName()), new AStringValue(typeString), new AStringValue(isPassword ? "******" : entry.getValue()) };
    for (ITableValue tableValue : values) {
      tableValue.setEditable(false);
    }
    return values;
  }
  
  /**
   * Uses exact node id equality against the current list.
   */
  public boolean isNodeIdInList(INodeId nodeId)
  {
    for (AConstantEntry entry : this.m_curList) {
      if (entry.getNodeId().equals(nodeId)) {
        return true;
      }
    }
    return false;
  }
  
  /**
   * Converts the first selected row index to view coordinates before scrolling column 0 of that
   * row into view.
   */
  private void scrollToFirstSelectedRow()
  {
    int[] selRows = this.m_table.getSelectedRows();
    if ((selRows != null) && (selRows.length > 0))
    {
      int viewIndex = this.m_table.convertRowIndexToView(selRows[0]);
      this.m_table.scrollCellToVisible(viewIndex, 0);
    }
  }
  
  private IGroup getMainGroup()
  {
    // The macro explorer is found through the container of client component 15.
    IMacroExplorer macroExplorer = AMacroDesignerHelper.getMacroExplorer(this.m_container.getComponentController().getClientComponent(15).getContainer().getComponentController());
    
    // The database object is built from the current context, so this relies on refreshView having
    // set m_curDbCtx.
    INodeId dbId = ANodeIdFactory.createNodeId(ANodeKind.DATABASE, this.m_curDbCtx);
    IDatabase iDatabase = (IDatabase)AMacroObjectFactory.createObject(dbId);
    try
    {
      return macroExplorer.getMainGroup(iDatabase);
    }
    catch (Exception e)
    {
      // A failure is printed and the method returns null.
      e.printStackTrace();
    }
    return null;
  }
}
