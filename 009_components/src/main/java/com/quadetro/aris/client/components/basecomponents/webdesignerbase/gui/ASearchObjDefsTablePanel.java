/*
 * Shows object-definition search results in a selectable table and lets the user change which
 * attribute columns it shows. The constructor filters the caller's attribute type numbers against
 * the method and builds the table from the given results. It also wires a button that opens an
 * attribute chooser, reruns the search through the supplied searcher with the chosen attributes,
 * and reloads the table. Each reload swaps the single data handler in the shared handler list and
 * registers every listed handler on the table again, so handlers added through registerHandler are
 * kept across model changes. Columns are two fixed ones, name and group path, followed by one per
 * attribute searched for the first result.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.gui;

import com.quadetro.aris.client.components.basecomponents.testid.ABaseComponentsDialogElementID;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.ATooltipHelper;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.table.core.ADefaultColumnHeader;
import com.quadetro.framework.gui.table.core.ASelectionTable;
import com.quadetro.framework.gui.table.handler.ITableHandler;
import com.quadetro.framework.gui.table.handler.implementation.ADefaultTableDefHandler;
import com.quadetro.framework.gui.table.value.APossibleSortOrder;
import com.quadetro.framework.gui.table.value.ITableValue;
import com.quadetro.framework.gui.table.value.implementation.AStringValue;
import com.quadetro.utils.container.ACollectionHelper;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public class ASearchObjDefsTablePanel extends ALayoutablePanel {

  /**
   * Method metadata, used both to check which attribute types are allowed and to resolve attribute
   * names for the column headers.
   */
  private final IMethod m_method;

  private IResourceBundle m_bundle;

  /**
   * When true, each new model selects its first row, provided it has any rows.
   */
  private boolean m_selectFirst;
  private AObjectInfoTable m_table;
  /**
   * The same item kind is passed to the allowed-attribute check and to the attribute chooser, so
   * both judge attributes for the same kind.
   */
  private static final int ITEM_KIND_NUM = 10009;

 
  @SuppressWarnings("boxing")
  ASearchObjDefsTablePanel(
      final ASearchObjDefs.AObjectInfo[] objectInfos,
      final int objDefTypeNum,
      final IObjectSearcher searcher,
      IMethod iMethod,
      final Locale locale,
      final Component parentFrame,
      final IResourceBundle bundle,
      final Collection<Integer> attrTypeNums,
      final boolean selectFirst) {

    m_method = iMethod;
    m_bundle = bundle;
    m_selectFirst = selectFirst;

    m_table = new AObjectInfoTable();
    m_table.getTable().setName(ABaseComponentsDialogElementID.SELECT_OBJECT_TABLE_ID.toString());

    // m_table must exist before this call, and setModel also runs updateHandler over
    // m_tableHandler, which its field initializer has already filled in by now.
    setModel(objectInfos);

    // Removes disallowed entries from the caller's collection itself, and that same collection
    // object then becomes the current display set.
    filterAttrTypeNums(m_method, objDefTypeNum, attrTypeNums);
    m_attrTypeNumsForDisplayingInTable = attrTypeNums;
    
        
    AButton button = new AButton(getResource("ShowAttributes.BTN"));
    button.setMnemonic(getMnemonic("ShowAttributes.BTN"));

    add(new ARow(m_table, AResizing.BOTH));
    add(new ARow(button, AResizing.NONE));

    button.addActionListener(new ActionListener() {
      @Override
      public void actionPerformed(ActionEvent e) {
        
        Collection<Integer> attrTypeNums = 
          AAttributeChooser.getAttrTypeNums(
              locale, 
              parentFrame, 
              m_method,
              m_bundle,
              ITEM_KIND_NUM, 
              objDefTypeNum,
              m_attrTypeNumsForDisplayingInTable);
        
        // A null result leaves the current attribute set unchanged, but the search below still
        // runs and the table is rebuilt.
        if (attrTypeNums != null) {
          m_attrTypeNumsForDisplayingInTable = attrTypeNums; 
        }
        
        // The searcher receives the current set as an int array, and its results replace the whole
        // model, including the attribute columns.
        ASearchObjDefs.AObjectInfo [] objectInfos =
            searcher.search(ACollectionHelper.integersToArray(m_attrTypeNumsForDisplayingInTable)); // update search result
        
        setModel(objectInfos);
        
      }
    });

  }

  /**
   * Holds the data handler installed by setModel plus any handlers given to registerHandler.
   */
  private List<ITableHandler> m_tableHandler = new ArrayList<ITableHandler>();

  /**
   * The new handler is registered at once for the current model and stays in the list, so it is
   * registered again after every setModel.
   */
  void registerHandler(ITableHandler handler) {
    m_tableHandler.add(handler);
    updateHandler();
  }

  private void updateHandler() {
    for (ITableHandler handler : m_tableHandler) {
      m_table.registerHandler(handler);
    }
  }

  private void filterAttrTypeNums(IMethod method, int typeNum,
      Collection<Integer> attrTypeNums) {
    // Iterator.remove deletes entries during the loop without a ConcurrentModificationException;
    // the collection's iterator must support remove or this throws UnsupportedOperationException.
    Iterator<Integer> iterator = attrTypeNums.iterator();
        
    while(iterator.hasNext()) {
      if (!method.isAllowedAttr(ITEM_KIND_NUM, typeNum, iterator.next())) {
        iterator.remove();
      }
    }
  }

  private Collection<Integer> m_attrTypeNumsForDisplayingInTable;
  

  Collection<Integer> getAttrTypeNumsForDisplayingInTable() {
    return m_attrTypeNumsForDisplayingInTable;
  }

  void setModel(final ASearchObjDefs.AObjectInfo[] objectInfos) {
    m_table.setModel(objectInfos);
  }

  int[] getSelectedRows() {
    return m_table.getSelectedRows();
  }
 
  /**
   * Returns null when nothing is selected, otherwise the result at the first selected index in the
   * current handler's array.
   */
  ASearchObjDefs.AObjectInfo getSelectedObjInfo() {
    int[] rows = getSelectedRows();
    if (rows == null || rows.length == 0) {
      return null;
    } else {
      return m_table.getDefinitionHandler().m_objectInfos[rows[0]];
    }
  }

  private class AObjectInfoTable extends ASelectionTable {

    public AObjectInfoTable() {
      super("ID_AObjectInfoTable");
    }

    private AObjectInfoTableHandler m_handler;
    
    
    /**
     * Removing the old handler first (nothing is found on the first call, when m_handler is null)
     * keeps exactly one data handler in the list.
     */
    public void setModel(final ASearchObjDefs.AObjectInfo[] objectInfos) {
      ASearchObjDefsTablePanel.this.m_tableHandler.remove(m_handler);
      m_handler = new AObjectInfoTableHandler(objectInfos);
      ASearchObjDefsTablePanel.this.m_tableHandler.add(m_handler);
      ASearchObjDefsTablePanel.this.updateHandler();
      if (m_selectFirst && m_handler.getRowCount() > 0) {
        setSelectedRowInView(0);
      }
    }

    public AObjectInfoTableHandler getDefinitionHandler() {
      return m_handler;
    }

  }

  private class AObjectInfoTableHandler extends ADefaultTableDefHandler {

    private final ASearchObjDefs.AObjectInfo[] m_objectInfos;

    @SuppressWarnings("boxing")
    public AObjectInfoTableHandler(
        final ASearchObjDefs.AObjectInfo[] objectInfos) {
      // The base class gets no data here; header and cells are set below, once m_objectInfos is
      // known, because column count and values depend on it.
      super((ITableValue[][]) null, null);

      // Null input is treated as an empty result after a soft assertion, giving zero rows and,
      // since attributes come from the first element, no attribute columns.
      if (objectInfos == null) {
        ADebug.SoftAssert(false);
        m_objectInfos = new ASearchObjDefs.AObjectInfo[0];
      } else {
        m_objectInfos = objectInfos;
      }

      final ADefaultColumnHeader[] header = new ADefaultColumnHeader[getColumnCount()];
      for (int c = 0; c < header.length; c++) {
        header[c] = new ADefaultColumnHeader("ID_" + getColumnName(c),
            getColumnName(c), 10, columnSortable(), true);
      }

      setHeader(header);

      // Every cell wraps its value as a string; with three searched attributes each row has five
      // cells, and only cells 0 and 1 get the combined tooltip.
      int rowCount = getRowCount();
      int colCount = getColumnCount();
      ITableValue[][] data = new ITableValue[rowCount][colCount];
      for (int r = 0; r < rowCount; r++) {
        for (int c = 0; c < colCount; c++) {
          AStringValue value = new AStringValue(getValueAt(r, c));
          if (c < getDefaultColumns()) {
            value.setTooltipText(calculateToolTipText(r));
            // set for each column a tooltip
          } else {

            // Attribute cells use their own text as tooltip, so long values can be read in full.
            value.setTooltipText(value.getStringValue());
          }

          data[r][c] = value;
        }
      }
      setData(data);
    }

    /**
     * Builds label and value pairs for name, type name, group path and identifier of one row.
     */
    private String calculateToolTipText(final int row) {

      // Tooltip for ALL default columns
      return ATooltipHelper.createTooltip(new String[][] {
          { ASearchObjDefsTablePanel.this.getResource("NameColon.DBI"),
              m_objectInfos[row].getName() },
          { ASearchObjDefsTablePanel.this.getResource("TypColon.DBI"),
              m_objectInfos[row].getTypeName() },
          { ASearchObjDefsTablePanel.this.getResource("Group.DBI"),
              m_objectInfos[row].getGroupPath() },
          { ASearchObjDefsTablePanel.this.getResource("Identifier.DBI"),
              m_objectInfos[row].getIdentifier() } });

    }

    private String[] m_columns = null;

    /**
     * Built once per handler, which holds because a handler's results never change; a different
     * attribute set always arrives through a new handler from setModel.
     */
    private String[] getColumns() {
      if (m_columns == null) {
        m_columns = new String[getColumnCount()];
        m_columns[0] = ASearchObjDefsTablePanel.this.getResource("Name.DBI");
        m_columns[1] = ASearchObjDefsTablePanel.this.getResource("Group.DBI");
        int[] searchedAttributes = getSearchedAttributes();
        // Attribute i becomes column i + 2, so attributes [a, b] fill columns 2 and 3.
        for (int i = 0; i < searchedAttributes.length; i++) {
          m_columns[i + getDefaultColumns()] = ASearchObjDefs.getAttrName(
              ASearchObjDefsTablePanel.this.m_method, searchedAttributes[i]);

        }
      }
      return m_columns;
    }

    public int getColumnCount() {
      return getDefaultColumns() + getSearchedAttributes().length;
    }

    private int getDefaultColumns() {
      return 2;
    }

    /**
     * Only the first result's searched attributes define the columns; getValueAt reads every row
     * with those same attribute numbers.
     */
    private int[] getSearchedAttributes() {
      if (m_objectInfos.length == 0) {
        return new int[0];
      } else {
        return m_objectInfos[0].getSearchedAttributes();
      }
    }

    public String getColumnName(int column) {
      return getColumns()[column];
    }

    public Object getValueAt(int rowIndex, int columnIndex) {
      switch (columnIndex) {
      case 0:
        return m_objectInfos[rowIndex].getName();
      case 1:
        return m_objectInfos[rowIndex].getGroupPath();
      default:
        // Subtracting the two default columns maps a column back to its attribute, so column 3
        // reads searchedAttributes[1].
        int[] searchedAttributes = getSearchedAttributes();
        return m_objectInfos[rowIndex].getAttributeValue(searchedAttributes[columnIndex
            - getDefaultColumns()]);
      }
    }

    @Override
    public int getRowCount() {
      return m_objectInfos == null ? 0 : m_objectInfos.length;
    }

    public APossibleSortOrder columnSortable() {
      return APossibleSortOrder.ALPHABETICALLY_SORTABLE;
    }
  }

  /**
   * Called by the button listener with the chosen attribute type numbers; the returned results
   * replace the table content.
   */
  public interface IObjectSearcher {

    
    public ASearchObjDefs.AObjectInfo[] search(final int[] attrTypeNums);


  }

  /**
   * Keys get the dialog's shared prefix through ASelectUniqueObjectForDirectEdit.
   */
  private String getResource(String key) {
    return ASelectUniqueObjectForDirectEdit.getResource(key, m_bundle);
  }

  private char getMnemonic(String key) {
    return ASelectUniqueObjectForDirectEdit.getMnemonic(key, m_bundle);
  }

}
