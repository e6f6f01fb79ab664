/*
 * Table header that keeps the top-level column groups, its own column selection model, and a flag
 * that hides selection while printing. At construction it registers itself with its column model,
 * which must therefore be an AColumnHeaderModel. Reordering doubles as a move mode: turning it on
 * turns resizing off and shows the move cursor, and a popup action is registered to switch it on.
 * Group lookups by column or by point walk the top-level groups and return the chain of groups
 * from outermost to innermost.
 */
package com.quadetro.aris.client.components.boanalyser.gui.table;

import java.awt.Cursor;
import java.awt.Graphics;
import java.awt.Point;
import java.util.ArrayList;

import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

public class AColumnHeader extends JTableHeader
{
    /**
     * Holds only the top-level groups; nested groups are reached through each group's children.
     */
    private ArrayList m_columnGroups;
    private AColumnSelectionModel m_selectionModel;
    private boolean m_bSelectionVisible = true;

    public AColumnHeader(TableColumnModel cm)
    {
        super(cm);
        m_columnGroups = new ArrayList();
        ((AColumnHeaderModel)getColumnModel()).setHeader(this);
        m_selectionModel = new AColumnSelectionModel(this);
        // This call goes through the override below, so the header starts outside move mode, with
        // resizing allowed and the default cursor.
        setReorderingAllowed(false);
        APopupMenuHandler.register(this, new AMoveEnableAction(this, "MAINWND.POPUP.MoveColumns.MNI"));
    }

    /**
     * Gets a new ColumnHeaderUI, sets the header to that UI, and resizes
     * and re-paints it accordingly.
     */
    @Override
    public void updateUI()
    {
        setUI(new AColumnHeaderUI());
        resizeAndRepaint();
        invalidate();
    }

    @Override
    protected TableCellRenderer createDefaultRenderer()
    {
        return AColumnHeaderRenderer.RENDERER;
    }

    public void addColumnGroup(AColumnGroup group)
    {
        m_columnGroups.add(group);
    }

    public ArrayList getColumnGroups()
    {
        return m_columnGroups;
    }

    public ArrayList getColumnGroups(TableColumn col)
    {
        // The first top-level group whose subtree holds col wins. The result is null when col
        // belongs to no group.
        for (int i = 0; i < m_columnGroups.size(); i++)
        {
            AColumnGroup group = (AColumnGroup)m_columnGroups.get(i);
            ArrayList groups =  group.getColumnGroups(col);
            if (groups != null)
                return groups;
        }
        return null;
    }

    public ArrayList getColumnGroups(int index)
    {
        // An index of -1, as returned for a point off every column, maps straight to null without
        // touching the column model.
        return (index == -1 ? null : getColumnGroups(getColumnModel().getColumn(index)));
    }

    public void resizeAllColumns(int nWidth)
    {
        for (int i=0; i<columnModel.getColumnCount(); i++)
        {
            // Sets both the preferred and the current width so that the two agree for every
            // column.
            columnModel.getColumn(i).setPreferredWidth(nWidth);
            columnModel.getColumn(i).setWidth(nWidth);
        }
    }

    public AColumnGroup groupAtPoint(Point point)
    {
        int col = columnAtPoint(point);
        if (col == -1)
            return null;

        ArrayList groups = getColumnGroups(col);
        if (groups == null)
            return null;

        // Group rows stack from the top, outermost first, so a running sum of their heights finds
        // the row under point.y. For example, rows 20 and 20 high put y = 25 in the second group.
        // A point below all the group rows returns null, meaning it is on the plain column header.
        int ySum = 0;
        for (int i = 0; i < groups.size(); i++)
        {
            AColumnGroup grp = (AColumnGroup)groups.get(i);
            ySum += grp.getHeight(getTable());
            if (ySum > point.y)
                return grp;
        }
        return null;
    }

    public boolean isColumnSelected(int index)
    {
        // This query and the group query below both report false while printing is under way.
        return isSelectionVisible() && getSelectionModel().isSelectedIndex(index);
    }

    public boolean isGroupSelected(AColumnGroup group)
    {
        return isSelectionVisible() && getSelectionModel().isSelectedGroup(group);
    }

    public int[] getSelectedColumns()
    {
        return getSelectionModel().getSelectedColumns();
    }

    public void addSelectionInterval(int from, int to)
    {
        getSelectionModel().addSelectionInterval(from, to);
    }

    public void removeSelectionInterval(int from, int to)
    {
        getSelectionModel().removeSelectionInterval(from, to);
    }
    
    public AColumnSelectionModel getSelectionModel()
    {
        return m_selectionModel;
    }

    /**
     * In order to activate the move mode, disallow column resizing.
     */
    public void setReorderingAllowed(boolean reorderingAllowed)
    {
        super.setReorderingAllowed(reorderingAllowed);
        // Resizing and move mode rule each other out: one is on exactly when the other is off.
        setResizingAllowed(!reorderingAllowed);
        if (reorderingAllowed)
        {
            setCursor(Cursor.getPredefinedCursor(Cursor.MOVE_CURSOR));
        }
        else
        {
            // Leaving move mode also clears any column drag in progress.
            setDraggedColumn(null);
            setCursor(Cursor.getDefaultCursor());
        }
    }

    /**
     * When printing, selection is not painted.
     */
    public void print(Graphics g)
    {
        setSelectionVisible(false);
        super.print(g);
        setSelectionVisible(true);
    }

    private boolean isSelectionVisible()
    {
        return m_bSelectionVisible;
    }

    private void setSelectionVisible(boolean bVisible)
    {
        m_bSelectionVisible = bVisible;
    }
}
