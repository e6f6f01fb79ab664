/*
 * Models one node in a tree of header column groups: it wraps an analysis item that supplies its
 * name and order numbers, and it holds child groups and table columns in insertion order. Each
 * tree walk recurses through the child groups. The walks find the span of leaf order numbers, test
 * whether a column belongs to the group, build the chain of groups from this one down to a column,
 * add up widths, and mark selection. The height comes only from rendering the item's name with the
 * shared header renderer, so child columns never change it.
 */
package com.quadetro.aris.client.components.boanalyser.gui.table;

import com.quadetro.aris.client.serverproxy.boanalyser.logic.AAnalysisItem;

import java.awt.Component;
import java.awt.Dimension;
import java.util.ArrayList;
import java.util.Set;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

public class AColumnGroup
{
    private AAnalysisItem m_item;

    /**
     * collection of AColumnGroups and ATableColumns
     */
    private ArrayList m_columns = new ArrayList();

    public AColumnGroup(AAnalysisItem item)
    {
        m_item = item;
    }

    public void add(Object obj)
    {
        if (obj != null)
            m_columns.add(obj);
    }

    /**
     * Counts the order numbers spanned by the leaves. For example, leaves at 3, 4 and 5 give 5 - 3
     * + 1 = 3. A group with no leaves gives 0 - Integer.MAX_VALUE + 1.
     */
    public int getIndexWidth()
    {
        return getMaxIndex() - getMinIndex() + 1;
    }

    public int getMinIndex()
    {
        return getIndex(m_columns, Integer.MAX_VALUE, true);
    }

    public int getMaxIndex()
    {
        // Because the search is seeded with 0, the result never drops below 0.
        return getIndex(m_columns, 0, false);
    }

    /**
     * The running min or max is passed into each recursive call, so nested leaves are compared
     * with every earlier leaf. Only leaf order numbers count; a group's own order number is
     * ignored.
     */
    private static int getIndex(ArrayList columns, int index, boolean isMin)
    {
        for (int i = 0; i < columns.size(); i++)
        {
            Object obj = columns.get(i);
            int j;
            if (obj instanceof AColumnGroup)
                j = getIndex(((AColumnGroup)obj).getColumns(), index, isMin);
            else
                j = ((ATableColumn)obj).getOrderNumX();

            index = isMin ? Math.min(index, j) : Math.max(index, j);
        }
        return index;
    }

    public boolean contains(TableColumn col)
    {
        return contains(m_columns, col);
    }

    /**
     * Checks the direct list first, using equals, and then searches each child group depth first.
     */
    public static boolean contains(ArrayList cols, TableColumn col)
    {
        if (cols.contains(col))
            return true;

        for (int i = 0; i < cols.size(); i++)
        {
            Object obj = cols.get(i);
            if ((obj instanceof AColumnGroup) && contains(((AColumnGroup)obj).getColumns(), col))
                return true;
        }
        return false;
    }

    public ArrayList getColumns()
    {
        return m_columns;
    }

    public AColumnGroup[] getNextGroups()
    {
        ArrayList groups = getNextGroupsAsList();
        return (AColumnGroup[])groups.toArray(new AColumnGroup[groups.size()]);
    }

    public ArrayList getNextGroupsAsList()
    {
        ArrayList groups = new ArrayList();
        for (int i = 0; i < m_columns.size(); i++)
        {
            Object obj = m_columns.get(i);
            if (obj instanceof AColumnGroup)
                groups.add(obj);
        }
        return groups;
    }

    /**
     * Returns the groups from this one down to the group that directly holds col, outermost first,
     * or null if col is not under this group. For example, if R contains G and G contains col, G
     * returns [G] and R then inserts itself at the front, giving [R, G].
     */
    public ArrayList getColumnGroups(TableColumn col)
    {
        if (m_columns.contains(col))
        {
            ArrayList groups = new ArrayList();
            groups.add(this);
            return groups;
        }

        for (int i = 0; i < m_columns.size(); i++)
        {
            Object obj = m_columns.get(i);
            if (obj instanceof AColumnGroup)
            {
                ArrayList groups = ((AColumnGroup)obj).getColumnGroups(col);
                if (groups != null) {
                    groups.add(0, this);
                    return groups;
                }
            }
        }
        return null;
    }

    public Dimension getSize(JTable table)
    {
        return new Dimension(getWidth(table), getHeight(table));
    }

    /**
     * Adds up the current widths of all leaves, descending into nested groups. The table argument
     * is only passed along.
     */
    public int getWidth(JTable table)
    {
        int width = 0;
        for (int i = 0; i < m_columns.size(); i++)
        {
            Object obj = m_columns.get(i);
            if (obj instanceof TableColumn)
                width += ((TableColumn)obj).getWidth();
            else
                width += ((AColumnGroup)obj).getWidth(table);
        }
        return width;
    }

    public int getHeight(JTable table)
    {
        TableCellRenderer rend = getHeaderRenderer();
        // Uses row and column -1 because a group header is not a table cell. The result is the
        // preferred height of the renderer showing this group's name.
        Component comp = rend.getTableCellRendererComponent(table, getHeaderValue(), false, false, -1, -1);
        return comp.getPreferredSize().height;
    }

    public String getHeaderValue()
    {
        return m_item.getName();
    }

    public void setOrderNumX(int index)
    {
        m_item.setOrderNumX(index);
    }

    public int getOrderNumX()
    {
        return m_item.getOrderNumX();
    }

    public int getOrderNumY()
    {
        return m_item.getOrderNumY();
    }

    public static TableCellRenderer getHeaderRenderer()
    {
        return AHeaderCellRenderer.COLS_RENDERER;
    }

    /**
     * Adds or removes this group and every nested group in the set. It also adds or removes each
     * leaf's order number in sm as a one-index interval, so the list selection is kept in
     * order-number terms.
     */
    public void setSelected(ListSelectionModel sm, Set groups, boolean selected)
    {
        if (selected)
            groups.add(this);
        else
            groups.remove(this);

        for (int i = 0; i < m_columns.size(); i++)
        {
            Object obj = m_columns.get(i);
            if (obj instanceof AColumnGroup)
                ((AColumnGroup)obj).setSelected(sm, groups, selected);
            else if (obj instanceof ATableColumn)
            {
                ATableColumn col = (ATableColumn)obj;
                int index = col.getOrderNumX();
                if (selected)
                    sm.addSelectionInterval(index, index);
                else
                    sm.removeSelectionInterval(index, index);
            }
        }
    }
}
