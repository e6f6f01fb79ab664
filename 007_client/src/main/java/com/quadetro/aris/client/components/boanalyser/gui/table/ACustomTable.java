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
 * This is a custom JTable, that manages multi column spans or multi row spans.
 */
public class ACustomTable
    extends AMultiSpanTable
{
  /**
   * Default cell renderer for cells that are no enabled cell nodes.
   */
  private static TableCellRenderer g_nullCellRenderer = new ANullCellRenderer();

  public ACustomTable(TableModel dm, TableColumnModel cm, AColumnGroup[] colGroups)
  {
    // JTable's constructor builds the header through createDefaultTableHeader, so the header is
    // already an AColumnHeader when initHeader casts it.
    super(dm, cm);

    // colGroups must not be null; an empty array adds no groups.
    initHeader(colGroups);
    registerKeyFilter();
    ATableResizeHandler.registerFor(this);
  }

  /**
   * @see javax.swing.JTable#createDefaultTableHeader()
   */
  protected JTableHeader createDefaultTableHeader()
  {
    return new AColumnHeader(columnModel);
  }

  /**
   * Creates the table header.
   */
  protected void initHeader(AColumnGroup[] colGroups)
  {
    AColumnHeader header = (AColumnHeader) getTableHeader();

    for (int i = 0; i < colGroups.length; i++)
    {
      addColumnGroup(header, colGroups[i]);
    }
  }

  /**
   * Adds the column group to the header, ordered by its lowest column index.
   */
  private static void addColumnGroup(AColumnHeader header, AColumnGroup colGroup)
  {
    colGroup.setOrderNumX(colGroup.getMinIndex());
    header.addColumnGroup(colGroup);
  }

  /**
   * Enabled cell nodes supply their own renderer. Disabled nodes and values that are not cell
   * nodes share one static renderer across all tables.
   */
  public TableCellRenderer getCellRenderer(int row, int column)
  {
    Object object = getValueAt(row, column);

    if (object instanceof ICellNode)
    {
      ICellNode node = (ICellNode) object;
      if (node.isEnabled())
      {
        return node.getRenderer();
      }
      return g_nullCellRenderer;
    }
    return g_nullCellRenderer;
  }

  /**
   * Overriden to allow for enhanced cell editing by having each cell decide what
   * type of editor is to be used.
   */
  public TableCellEditor getCellEditor(int row, int column)
  {
    Object object = getValueAt(row, column);

    if (object instanceof ICellNode)
    {
      return ((ICellNode) object).getEditor();
    }
    else
    {
      // Values that are not cell nodes fall back to the table's default Object editor.
      return getDefaultEditor(Object.class);
    }
  }

  private void registerKeyFilter()
  {
    // Only F2 is consumed; every other key goes on to the table's normal key handling.
    addKeyListener(new AKeyFilter());
  }

  /**
   * Filters out the F2 key in order to avoid starting an editor by keyboard.
   */
  private static class AKeyFilter extends KeyAdapter
  {
    /**
     * @see java.awt.event.KeyListener#keyPressed(java.awt.event.KeyEvent)
     */
    public void keyPressed(KeyEvent e)
    {
      if (e.getKeyCode() == KeyEvent.VK_F2)
      {
        /*
         * Mark the event as consumed in order to keep the keystroke from being
         * processed further e.g. for starting an editor.
         */
        e.consume();
      }
    }
  }
}
