/*
 * Header column selection that also tracks selected column groups and keeps the column model's
 * selection model and the table's row selection in step. Presses and drags pick a column or group,
 * replace or extend the selection, then select every table row so whole columns show as selected.
 * Each public interval change is applied to this model and to the column model's selection model
 * between start and end, which switch both models to multiple-interval mode and detach this
 * listener. When the listener sees an outside selection change and reordering is off, the header
 * and group selection is dropped.
 */
package com.quadetro.aris.client.components.boanalyser.gui.table;

import java.awt.Point;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import javax.swing.DefaultListSelectionModel;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.TableColumnModel;

public class AColumnSelectionModel extends DefaultListSelectionModel implements ListSelectionListener {
    private AColumnHeader m_header;
    private Set m_selectedGroups = new HashSet();
    /**
     * When non-null, Ctrl and Shift clicks and drags act on groups at this group's level instead
     * of on columns.
     */
    private AColumnGroup m_lastSelectedGroup;

    public AColumnSelectionModel(AColumnHeader header) {
        m_header = header;
    }

    private AColumnHeader getHeader() {
        return m_header;
    }

    private JTable getTable() {
        return getHeader().getTable();
    }

    private TableColumnModel getColumnModel() {
        return getHeader().getColumnModel();
    }

    public void mousePressed(MouseEvent e) {
        if (e.isControlDown() || e.isShiftDown()) {
            checkTableSelection();
            addSelection(e, false);
        }
        else
            setSelection(e);
    }

    public void mouseDragged(MouseEvent e) {
        addSelection(e, true);
    }

    private void checkTableSelection() {
        // Clear the table selection if only the column model still holds a selection
        if (isSelectionEmpty() && !getModel().isSelectionEmpty())
            getTable().clearSelection();
    }

    private void setSelection(MouseEvent e) {
        Point point = e.getPoint();
        clearSelection();
        // A group under the point takes precedence over the column beneath it.
        AColumnGroup group = getHeader().groupAtPoint(point);
        if (group != null)
            setSelectedGroup(group, true);
        else {
            int column = getHeader().columnAtPoint(point);
            setSelectedColumn(column);
        }
        setSelectedAllRowsInTable();
        getHeader().repaint();
    }

    private void setSelectedAllRowsInTable() {
        // Every row is selected so the chosen columns appear as full-column selections; start and
        // end keep this listener from reacting.
        ListSelectionModel selModel = getTable().getSelectionModel();
        start();
        // These are the ListSelectionModel constants: 2 is multiple-interval selection, 0 is
        // single selection.
        selModel.setSelectionMode(2);
        selModel.setSelectionInterval(0, getTable().getRowCount() - 1);
        selModel.setSelectionMode(0);
        end();
    }

    private void setSelectedGroup(AColumnGroup group, boolean selected) {
        group.setSelected(this, m_selectedGroups, selected);
        if (selected)
            m_lastSelectedGroup = group;
    }

    private void setSelectedColumn(int column) {
        setSelectionInterval(column, column);
    }

    private void addSelection(MouseEvent e, boolean isDragging) {
        int index = getHeader().columnAtPoint(e.getPoint());
        // -1 means the point is over no column, and nothing changes, not even the row selection.
        if (index == -1)
            return;
        if (m_lastSelectedGroup != null) {
            // Group selection in same group and same level
            ArrayList groups = getHeader().getColumnGroups(index);
            if (groups == null)
                return;
            // level collects every group at the same depth as the last selected group, in list
            // order; intersecting with the column's groups leaves the one group at that depth
            // holding the column.
            ArrayList level = new ArrayList();
            searchLastSelectedGroupLevel(getHeader().getColumnGroups(), level);
            groups.retainAll(level);
            if (groups.size() == 1) {
                AColumnGroup selectedGroup = (AColumnGroup) groups.get(0);
                if (isDragging || e.isShiftDown()) {
                    // List positions give the range: last selected at 1 and clicked at 3 selects
                    // entries 1, 2 and 3. Each group newly selected also becomes the last selected
                    // one.
                    int o1 = level.indexOf(m_lastSelectedGroup);
                    int o2 = level.indexOf(selectedGroup);
                    if (o1 == -1 || o2 == -1) {
                        return;
                    }
                    for (int i = Math.min(o1, o2); i <= Math.max(o1, o2); i++) {
                        AColumnGroup iSelectedGroup = (AColumnGroup) level.get(i);
                        if (!isSelectedGroup(iSelectedGroup))
                            setSelectedGroup(iSelectedGroup, true);
                    }
                }
                else if (e.isControlDown())
                    if (isSelectedGroup(selectedGroup))
                        setSelectedGroup(selectedGroup, false);
                    else
                        setSelectedGroup(selectedGroup, true);
            }
        }
        // Column selection on level 0
        // Extend the selection when dragging or Shift is down
        else if (isDragging || e.isShiftDown())
            setLeadSelectionIndex(index);
        // Add single column to selection
        else if (e.isControlDown())
            if (isSelectedIndex(index))
                removeSelectionInterval(index, index);
            else
                addSelectionInterval(index, index);
        setSelectedAllRowsInTable();
        getHeader().repaint();
    }

    /**
     * Descends only until it meets a group at the target depth, so groups nested below a match are
     * not visited; requires m_lastSelectedGroup to be set.
     */
    private void searchLastSelectedGroupLevel(ArrayList groups, ArrayList level) {
        for (int i = 0; i < groups.size(); i++) {
            AColumnGroup colGroup = (AColumnGroup) groups.get(i);
            if (colGroup.getOrderNumY() == m_lastSelectedGroup.getOrderNumY())
                level.add(colGroup);
            else
                searchLastSelectedGroupLevel(colGroup.getNextGroupsAsList(), level);
        }
    }

    public boolean isSelectedGroup(AColumnGroup colGroup) {
        return m_selectedGroups.contains(colGroup);
    }

    /**
     * Detaching the listener keeps this model's own updates from reaching valueChanged and
     * clearing the selection being built.
     */
    private void start() {
        setMultiSelectionMode(getTable().getSelectionModel());
        setMultiSelectionMode(getColumnModel().getSelectionModel());
        getTable().getSelectionModel().removeListSelectionListener(this);
        getColumnModel().getSelectionModel().removeListSelectionListener(this);
    }

    private static void setMultiSelectionMode(ListSelectionModel listSelectionModel) {
        listSelectionModel.setSelectionMode(2);
    }

    /**
     * Restores single selection on both models and listens again for outside changes.
     */
    private void end() {
        setSingleSelectionMode(getTable().getSelectionModel());
        setSingleSelectionMode(getColumnModel().getSelectionModel());
        getTable().getSelectionModel().addListSelectionListener(this);
        getColumnModel().getSelectionModel().addListSelectionListener(this);
    }

    private static void setSingleSelectionMode(ListSelectionModel listSelectionModel) {
        listSelectionModel.setSelectionMode(0);
    }

    public void valueChanged(ListSelectionEvent e) {
        // Clear selection in header and groups, if the selection happens in the table
        // But skip if reordering is allowed
        if (!getHeader().getReorderingAllowed() && !isSelectionEmpty()) {
            // Only this model and the groups are cleared; the column model's selection model is
            // left as is.
            clear();
            getHeader().repaint();
        }
    }

    /**
     * Scans from min to max and keeps the selected indexes: with 2 and 4 selected, a 3-slot buffer
     * yields [2, 4]. Returns the shared empty array when nothing is selected.
     */
    public int[] getSelectedColumns() {
        int iMin = getMinSelectionIndex();
        int iMax = getMaxSelectionIndex();
        if ((iMin == -1) || (iMax == -1)) {
        return EMPTY_INT_ARRAY;
        }
        int[] rvTmp = new int[1+ (iMax - iMin)];
        int n = 0;
        for(int i = iMin; i <= iMax; i++) {
        if (isSelectedIndex(i)) {
            rvTmp[n++] = i;
        }
        }
        int[] rv = new int[n];
        System.arraycopy(rvTmp, 0, rv, 0, n);
        return rv;
    }

    /**
     * Unlike clear, this also empties the column model's selection model.
     */
    public void clearSelection() {
        getModel().clearSelection();
        clear();
    }

    private void clear() {
        super.clearSelection();
        m_selectedGroups.clear();
        m_lastSelectedGroup = null;
    }

    public void setSelectionInterval(int index0, int index1) {
        start();
        // Each interval change is applied to this model first and then mirrored to the column
        // model's selection model.
        super.setSelectionInterval(index0, index1);
        getModel().setSelectionInterval(index0, index1);
        end();
    }

    public void addSelectionInterval(int index0, int index1) {
        start();
        super.addSelectionInterval(index0, index1);
        getModel().addSelectionInterval(index0, index1);
        end();
    }

    public void removeSelectionInterval(int index0, int index1) {
        start();
        super.removeSelectionInterval(index0, index1);
        getModel().removeSelectionInterval(index0, index1);
        end();
    }

    public void setAnchorSelectionIndex(int index) {
        start();
        super.setAnchorSelectionIndex(index);
        getModel().setAnchorSelectionIndex(index);
        end();
    }

    public void setLeadSelectionIndex(int index) {
        start();
        super.setLeadSelectionIndex(index);
        getModel().setLeadSelectionIndex(index);
        end();
    }

    private ListSelectionModel getModel() {
        return getColumnModel().getSelectionModel();
    }

    // Returns the top-most level of the selected groups
    // If no group is selected, Integer.MAX_VALUE is returned
    public int getSelectionLevel() {
        // Example: selected groups at levels 2 and 1 give 1.
        int level = Integer.MAX_VALUE;
        for (Iterator iter = m_selectedGroups.iterator(); iter.hasNext();) {
            AColumnGroup group = (AColumnGroup) iter.next();
            level = Math.min(level, group.getOrderNumY());
        }
        return level;
    }

    private static final int[] EMPTY_INT_ARRAY = new int[0];
}
