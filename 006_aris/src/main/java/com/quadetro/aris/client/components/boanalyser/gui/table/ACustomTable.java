package com.quadetro.aris.client.components.boanalyser.gui.table;

import com.quadetro.aris.client.serverproxy.boanalyser.logic.ICellNode;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

/**
 * Table whose cell renderers and editors come from ICellNode values.
 */
public class ACustomTable extends AMultiSpanTable {

  public ACustomTable(TableModel model, TableColumnModel columnModel,
                     AColumnGroup[] columnGroups) {

    super(model, columnModel);

    initHeader(columnGroups);
    registerKeyFilter();

    ATableResizeHandler.registerFor(this);
  }

  protected JTableHeader createDefaultTableHeader() {
    // The header must be an AColumnHeader, because initHeader casts to it.
    return new AColumnHeader(columnModel);
  }


  /**
   * Adds all column groups to the table's AColumnHeader
   * @param groups - all groups of the header
   */
  protected void initHeader(final AColumnGroup[] groups) {
    AColumnHeader head = (AColumnHeader) getTableHeader();

    for (int i=0;i<groups.length;i++){
      addColumnGroup(head, groups[i]);
    }
  }

  /**
   * Adds the group to the heading
   * @param head - the heading
   * @param group - the column group
   */
  private static void addColumnGroup(AColumnHeader head, AColumnGroup group){
    // Each group's X order number is set to its lowest column index before the group is
    // registered.
    group.setOrderNumX(group.getMinIndex());
    head.addColumnGroup(group);
  }


   private static TableCellRenderer g_nullCellRenderer = new ANullCellRenderer();

   /**
    * Gets the renderer for the specified cell
    * @param row row
    * @param col column
    * @return - the renderer
    */
   public TableCellRenderer getCellRenderer(final int row, final int col) {
     Object val = getValueAt(row,col);
     if (val instanceof ICellNode) {
       ICellNode cellNode = (ICellNode)val;
       // Disabled nodes and values that are not ICellNode render with the shared null renderer.
       return cellNode.isEnabled() ? cellNode.getRenderer() : g_nullCellRenderer;
     }

     return g_nullCellRenderer;
   }

  public TableCellEditor getCellEditor(int row, int col) {
    Object val = getValueAt(row,col);
    if (val instanceof ICellNode) {
      ICellNode cellNode = (ICellNode)val;
      return cellNode.getEditor();
    }
    // Values that are not nodes fall back to the default Object editor.
    return getDefaultEditor(Object.class);
  }

  private void registerKeyFilter() {
    addKeyListener(new AKeyFilter());
  }

  private static class AKeyFilter extends KeyAdapter {
    public void keyPressed(KeyEvent e) {
      // F2 is consumed in the key listener so the table's F2 binding does not start cell editing.
      if(e.getKeyCode() == KeyEvent.VK_F2) {
        e.consume();
      }
    }
  }
}
