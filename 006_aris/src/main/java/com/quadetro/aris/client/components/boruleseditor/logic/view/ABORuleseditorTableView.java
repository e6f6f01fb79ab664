package com.quadetro.aris.client.components.boruleseditor.logic.view;

import com.quadetro.aris.client.components.boruleseditor.ABORuleseditorTree;
import com.quadetro.aris.client.components.boruleseditor.logic.ABORuleseditorTableToolBar;
import com.quadetro.aris.client.components.boruleseditor.logic.data.ABORuleseditorDataTable;
import com.quadetro.aris.client.components.boruleseditor.logic.data.ABORuleseditorTableTuple;
import com.quadetro.aris.client.components.boruleseditor.logic.data.IBORuleseditorCellValue;
import com.quadetro.aris.client.components.boruleseditor.logic.view.editor.ABORuleseditorApiNameTableCellEditor;
import com.quadetro.aris.client.components.boruleseditor.logic.view.editor.ABORuleseditorCheckBoxTableCellEditor;
import com.quadetro.aris.client.components.boruleseditor.logic.view.editor.ABORuleseditorColorTableCellEditor;
import com.quadetro.aris.client.components.boruleseditor.logic.view.editor.ABORuleseditorComboBoxTableCellEditor;
import com.quadetro.aris.client.components.boruleseditor.logic.view.editor.ABORuleseditorDisableTableCellEditor;
import com.quadetro.aris.client.components.boruleseditor.logic.view.editor.ABORuleseditorLineTableCellEditor;
import com.quadetro.aris.client.components.boruleseditor.logic.view.editor.ABORuleseditorTextTableCellEditor;
import com.quadetro.aris.client.components.boruleseditor.logic.view.editor.IBORuleseditorTableCellEditor;
import com.quadetro.aris.client.components.boruleseditor.logic.view.renderer.ABORuleseditorCheckBoxTableCellRenderer;
import com.quadetro.aris.client.components.boruleseditor.logic.view.renderer.ABORuleseditorColorTableCellRenderer;
import com.quadetro.aris.client.components.boruleseditor.logic.view.renderer.ABORuleseditorComboBoxTableCellRenderer;
import com.quadetro.aris.client.components.boruleseditor.logic.view.renderer.ABORuleseditorDisableTableCellRenderer;
import com.quadetro.aris.client.components.boruleseditor.logic.view.renderer.ABORuleseditorLineTableCellRenderer;
import com.quadetro.aris.client.components.boruleseditor.logic.view.renderer.ABORuleseditorTextTableCellRenderer;

import javax.swing.JTable;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableModel;

/**
 * Klasse zum darstellen der Tabelle fuer die Tabellenansicht
 * 
 * 
 */
public class ABORuleseditorTableView extends JTable
{
  private ABORuleseditorTableToolBar m_TableToolBar;
  private ABORuleseditorDataTable m_Table;
  private ABORuleseditorTree m_Wnd;

  /**
   * Konstruktor
   * 
   * @param pTable
   * @param pWnd
   */
  public ABORuleseditorTableView(ABORuleseditorDataTable pTable, ABORuleseditorTree pWnd)
  {
    // The data table is itself the TableModel, so edits go straight into it.
    super(createDataModel(pTable));
    m_Table = pTable;
    m_TableToolBar = pWnd.getTableToolBar();
    m_Wnd = pWnd;

    // nicht verschiebbar
    getTableHeader().setReorderingAllowed(false);

    // wenn die Tabelle leer ist oder einen Tupel hat
    // Name/Value Attribute oder Subnode
    // Name Verbindungen oder Subnode
    // Spalten Header dann entfernen
    if(pTable.isEmpty() || ((ABORuleseditorTableTuple) pTable.getValueAt(0, 0)).isLineByLine())
    {
      // Only the tuple in cell 0,0 decides for the whole table. isEmpty is tested first so the
      // cast never runs on an empty table.
      setTableHeader(null);
    }
  }

  /**
   * Reinitialisiert das TableModel
   */
  public void reinitTableModel()
  {
    // setModel is given the same data table again, so JTable rebuilds its columns and rows from
    // the table's current state.
    removeAll();
    setModel(createDataModel(m_Table));
    invalidate();
    repaint();
  }

  /**
   * Erzeugt ein TableModel
   * 
   * @param pTable
   * @return Erzeugtes TableModel
   */
  private static TableModel createDataModel(ABORuleseditorDataTable pTable)
  {
    // Returns the data table itself, with no copy or wrapper.
    return pTable;
  }

  /**
   * Liefert den CellRenderer
   */
  public TableCellRenderer getCellRenderer(int pRow, int pColumn)
  {
    // View type codes: 0 combo box, 1 text, 2 check box, 3 color, 4 line, 5 disabled, 6 API name
    // (drawn as text). Unknown codes draw as disabled. The codes must stay in step with
    // getCellEditorIntern. A new renderer is built on every call.
    switch(getViewType(pRow, pColumn))
    {
      case 0:
        return new ABORuleseditorComboBoxTableCellRenderer();
      case 1:
        return new ABORuleseditorTextTableCellRenderer();
      case 2:
        return new ABORuleseditorCheckBoxTableCellRenderer();
      case 3:
        return new ABORuleseditorColorTableCellRenderer(true);
      case 4:
        return new ABORuleseditorLineTableCellRenderer(true);
      case 5:
        return new ABORuleseditorDisableTableCellRenderer();
      case 6:
        return new ABORuleseditorTextTableCellRenderer();
      default:
        // nicht anwahlbar
        return new ABORuleseditorDisableTableCellRenderer();
    }
  }

  /**
   * Liefert den CellEditor
   */
  public TableCellEditor getCellEditor(int pRow, int pColumn)
  {
    // Wennn sich z.B. die Selection in der Tabelle andert muessen die Buttons
    // aktualisiert werden
    ABORuleseditorDataTable table = getTable();

    // Einfuegen setzten
    getTableToolBar().setAddButtonEnable(table.getCreateAbleNodes(table).size() > 0 && table.hasMaxElements(pRow, pColumn));

    // Loeschen setzten
    getTableToolBar().setDeleteButtonEnable(table.getDeleteElements(pRow, pColumn) && table.hasMinElements(pRow, pColumn));

    // Verschieben setzten
    boolean moveAble = table.getMoveElements(pRow, pColumn);
    // JTable asks for an editor whenever editing starts, so this is where the toolbar follows the
    // edited cell. The first flag is false only on the last row. The second is true only from row
    // 1 on. With 5 rows: row 4 gets false, true; row 0 gets true, false.
    getTableToolBar().setMoveButtonEnable(m_Table.getRowCount() - 1 > pRow && moveAble, pRow > 0 && moveAble);

    // Each call returns a fresh editor, so no editor state is shared between cells.
    return getCellEditorIntern(pRow, pColumn);
  }

  /**
   * Liefert einen Celleditor entsprechend dem ViewTyp an Position row/pColumn
   * 
   * @param pRow
   * @param pColumn
   * @return
   */
  private IBORuleseditorTableCellEditor getCellEditorIntern(int pRow, int pColumn)
  {
    switch(getViewType(pRow, pColumn))
    {
      case 0:
        return new ABORuleseditorComboBoxTableCellEditor(m_Wnd.getTree());
      case 1:
        return new ABORuleseditorTextTableCellEditor(m_Wnd.getTree());
      case 2:
        return new ABORuleseditorCheckBoxTableCellEditor();
      case 3:
        return new ABORuleseditorColorTableCellEditor();
      case 4:
        return new ABORuleseditorLineTableCellEditor();
      case 5:
        return new ABORuleseditorDisableTableCellEditor();
      case 6:
        // For view type 6 the tuple's name becomes the label of the editor button.
        ABORuleseditorTableTuple tableTuple = (ABORuleseditorTableTuple) m_Table.getValueAt(pRow, pColumn);
        String apiName = tableTuple.getName();
        return new ABORuleseditorApiNameTableCellEditor(apiName);
      default:
        // nicht anwahlbar
        return new ABORuleseditorDisableTableCellEditor();
    }
  }

  /**
   * Liefert den ViewType fuer die Position row/pColumn
   * 
   * @param pRow
   * @param pColumn
   * @return
   */
  private int getViewType(int pRow, int pColumn)
  {
    IBORuleseditorCellValue value = getCellValueAt(pRow, pColumn);
    if(value == null)
    {
      // An empty cell is treated as disabled.
      return 5;
    }
    return value.getViewType();
  }

  /**
   * Liefert den CellValue fuer die Position row/pColumn
   * 
   * @param pRow
   * @param pColumn
   * @return
   */
  private IBORuleseditorCellValue getCellValueAt(int pRow, int pColumn)
  {
    // Every non-null cell must hold an ABORuleseditorTableTuple, or this cast fails.
    ABORuleseditorTableTuple tuple = (ABORuleseditorTableTuple) getValueAt(pRow, pColumn);
    if(tuple == null)
    {
      return null;
    }
    return tuple.getCellValue();
  }

  /**
   * Holt die verwendete ToolBar
   * 
   * @return
   */
  public ABORuleseditorTableToolBar getTableToolBar()
  {
    return m_TableToolBar;
  }

  /**
   * Holt die Tabelle
   * 
   * @return
   */
  public ABORuleseditorDataTable getTable()
  {
    return m_Table;
  }

}
