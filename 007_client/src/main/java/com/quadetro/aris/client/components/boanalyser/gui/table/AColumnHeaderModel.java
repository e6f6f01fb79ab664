/*
 * Keeps the column order of a header whose columns can be nested in groups, and allows only moves
 * that keep each group's columns side by side. Every request enters through moveColumns, which
 * picks a case from the groups holding the source and target columns and the group selected in the
 * header. It then shifts a block of columns here and the same block in the table's
 * AMultiSpanTableModel, carrying the header selection along. Model indexes are renumbered to match
 * view positions, and group order numbers are refreshed from their new minimum column indexes.
 */
package com.quadetro.aris.client.components.boanalyser.gui.table;

import java.util.ArrayList;

import javax.swing.event.TableColumnModelEvent;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;

public class AColumnHeaderModel extends DefaultTableColumnModel {
    private AColumnHeader m_header;

    public void setHeader(AColumnHeader header) {
        m_header = header;
    }

    private AColumnHeader getHeader() {
        return m_header;
    }

    private AMultiSpanTableModel getTableModel() {
        return (AMultiSpanTableModel) getHeader().getTable().getModel();
    }

    public void addColumn(TableColumn tableColumn) {
        // The model index starts as the slot the column is appended at, and updateModelIndex keeps
        // it equal to the view position after each move, so the table model can be moved with the
        // same indexes.
        tableColumn.setModelIndex(getColumnCount());
        super.addColumn(tableColumn);
    }

    public void moveColumn(int columnIndex, int newIndex) {
        throw new UnsupportedOperationException("moveColumn() is not supported, use moveColumns()");
    }

    public int moveColumns(int fromIndex, int toIndex) {
        if (isIndexOutOfRange(fromIndex, toIndex))
            throw new IllegalArgumentException("moveColumn() - Index out of range");
        if (fromIndex == toIndex)
            return fromIndex;
        // move returns fromIndex when it refuses a move, so no event is fired then; otherwise the
        // result is the new first index of the moved block.
        int result = move(fromIndex, toIndex);
        if (result != fromIndex) {
            fireColumnMoved(new TableColumnModelEvent(this, fromIndex, toIndex));
        }
        return result;
    }

    private int move(int fromIndex, int toIndex) {
        AColumnGroup selectedGroup = getSelectedGroup();
        if (isTopGroup(selectedGroup)) {
            return moveGroup(null, selectedGroup, toIndex);
        }
        ArrayList groups = getHeader().getColumnGroups(getColumn(fromIndex));
        ArrayList newGroups = getHeader().getColumnGroups(getColumn(toIndex));
        // A grouped column dropped on an ungrouped one is refused; when both lists are null the
        // code falls through to a plain single-column move.
        if (isSwitchColumnInGroupWithColumn(groups, newGroups))
            return fromIndex;
        else if (isSwitchGroupWithGroup(groups, newGroups)) {
            // The selected group's position in the source column's group list is used as its
            // level; it is -1 when no group is selected or the selected group does not hold the
            // source column.
            int level_top = groups.indexOf(selectedGroup);
            if (level_top == -1 || newGroups.size() < level_top)
                return fromIndex;
            // A group may only be moved within its parent group
            Object subSelectedGroup = groups.get(level_top - 1);
            if (subSelectedGroup.equals(newGroups.get(level_top - 1)))
                return moveGroup((AColumnGroup) subSelectedGroup, selectedGroup, toIndex);
            else
                return fromIndex;
        }
        else if (isSwitchColumnWithGroup(groups, newGroups)) {
            // An ungrouped column jumps over the whole outermost target group: dropped on column 4
            // of a group spanning 3 to 5, a column from index 1 is sent to 5, leaving the group's
            // columns at 2 to 4.
            if (fromIndex < toIndex)
                toIndex = ((AColumnGroup) newGroups.get(0)).getMaxIndex();
            else
                toIndex = ((AColumnGroup) newGroups.get(0)).getMinIndex();
        }
        int result = moveTableColumn(fromIndex, toIndex);
        if (isSwitchColumnWithGroup(groups, newGroups)) {
            updateOrderNumOnGroups();
        }
        return result;
    }

    private void updateOrderNumOnGroups() {
        ArrayList lgroups = getHeader().getColumnGroups();
        for (int i = 0; i < lgroups.size(); i++)
            setGroupOrderNumX(lgroups, i);
    }

    private static boolean isSwitchColumnInGroupWithColumn(ArrayList groups, ArrayList newGroups) {
        return groups != null && newGroups == null;
    }

    private static boolean isSwitchColumnWithGroup(ArrayList groups, ArrayList newGroups) {
        return groups == null && newGroups != null;
    }

    private static boolean isSwitchGroupWithGroup(ArrayList groups, ArrayList newGroups) {
        return groups != null && newGroups != null;
    }

    private static boolean isTopGroup(AColumnGroup group) {
        return group != null && group.getOrderNumY() == 0;
    }

    private AColumnGroup getSelectedGroup() {
        return searchSelectedColumn(getHeader().getColumnGroups());
    }

    private AColumnGroup searchSelectedColumn(ArrayList groups) {
        if (groups == null)
            return null;
        for (int index = 0; index < groups.size(); index++) {
            Object group0 = groups.get(index);
            if (group0 instanceof AColumnGroup) {
                AColumnGroup group = (AColumnGroup) group0;
                if (getHeader().isGroupSelected(group))
                    return group;
                AColumnGroup group2 = searchSelectedColumn(group.getNextGroupsAsList());
                if (group2 != null)
                    return group2;
            }
        }
        return null;
    }

    /**
     * newGroup is the parent whose entries are reordered, or null for the top level; the columns
     * move first, then the entry list and order numbers are updated.
     */
    private int moveGroup(AColumnGroup newGroup, AColumnGroup selectGroup, int toIndex) {
        ArrayList groups = (newGroup != null ? newGroup.getColumns() : getHeader().getColumnGroups());
        int old_index = groups.indexOf(selectGroup);
        // -1 means the target column lies in no sibling group, so the group moves as a block with
        // no end offset and keeps its place in the list.
        int index = getNewGroupIndex(groups, toIndex);
        int result = 0;
        if (index == -1)
            result = moveTableColumns(selectGroup, toIndex, 0);
        else {
            AColumnGroup currentGroup = (AColumnGroup) groups.get(index);
            // The offset is the target group's width minus one, so a block moving right ends on
            // the target group's last column instead of inside it.
            result = moveTableColumns(selectGroup, toIndex, currentGroup.getMaxIndex() - currentGroup.getMinIndex());
        }
        if (index == -1)
            setGroupOrderNumX(selectGroup);
        else
            moveColumnGroups(groups, selectGroup, old_index, index);
        return result;
    }

    /**
     * Moving an entry from 0 to 2 in [A, B, C] gives [B, C, A]; every position between the two
     * indexes is renumbered.
     */
    private static void moveColumnGroups(ArrayList groups, AColumnGroup selectGroup, int old_index, int index) {
        groups.remove(old_index);
        groups.add(index, selectGroup);
        for (int i = Math.min(old_index, index); i <= Math.max(old_index, index); i++)
            setGroupOrderNumX(groups, i);
    }

    private int moveTableColumns(AColumnGroup group, int toIndex, int toIndexOffset) {
        int currentMinIndex = group.getMinIndex();
        return moveTableColumns(currentMinIndex, group.getMaxIndex() - currentMinIndex, toIndex, toIndexOffset);
    }

    private static void setGroupOrderNumX(ArrayList lgroups, int index) {
        Object _group = lgroups.get(index);
        if (_group instanceof AColumnGroup) {
            AColumnGroup group = (AColumnGroup) _group;
            setGroupOrderNumX(group);
        }
    }

    private static void setGroupOrderNumX(AColumnGroup group) {
        group.setOrderNumX(group.getMinIndex());
        AColumnGroup nextgroups[] = group.getNextGroups();
        for (int i = 0; i < nextgroups.length; i++) {
            setGroupOrderNumX(nextgroups[i]);
        }
    }

    private int getNewGroupIndex(ArrayList groups, int toIndex) {
        TableColumn column = getColumn(toIndex);
        for (int i = 0; i < groups.size(); i++) {
            Object entry = groups.get(i);
            if (entry instanceof AColumnGroup && ((AColumnGroup) entry).contains(column))
                return i;
        }
        return -1;
    }

    private int moveTableColumn(int fromIndex, int toIndex) {
        return moveTableColumns(fromIndex, 0, toIndex, 0);
    }

    /**
     * Moves the inclusive block fromIndex to fromIndex+selectindexoff. A two-column block at 1 to
     * 2 moved right to 5 with offset 0 gets tt 5, lands at 4 to 5, and 4 is returned.
     */
    private int moveTableColumns(int fromIndex, int selectindexoff, int toIndex, int toIndexoff) {
        boolean movingLeft = fromIndex > toIndex;
        int from = fromIndex;
        int to = fromIndex + selectindexoff;
        int tt = movingLeft ? toIndex : toIndex + toIndexoff;
        deselectColumns(from, to);
        moveColumns(from, to, tt);
        getTableModel().moveColumns(from, to, tt);
        int selectfrom = movingLeft ? toIndex : tt - selectindexoff;
        int selectto = movingLeft ? toIndex + selectindexoff : tt;
        selectColumns(selectfrom, selectto);
        return selectfrom;
    }

    /**
     * Columns are taken from the end facing the move so the block keeps its inner order: leftward
     * goes first to last with rising targets, rightward last to first with falling targets.
     */
    private void moveColumns(int fromIndex, int toIndex, int ttoIndex) {
        if (fromIndex > ttoIndex)
            for (int i = fromIndex; i <= toIndex; i++)
                swapColumn(i, ttoIndex++);
        else
            for (int i = toIndex; i >= fromIndex; i--)
                swapColumn(i, ttoIndex--);
        updateModelIndex();
    }

    private void swapColumn(int from, int to) {
        TableColumn column = tableColumns.elementAt(from);
        tableColumns.removeElementAt(from);
        tableColumns.insertElementAt(column, to);
    }

    private void updateModelIndex() {
        for (int i = 0; i < tableColumns.size(); i++)
            getColumn(i).setModelIndex(i);
    }

    private void deselectColumns(int selectfrom, int firstIndex) {
        getHeader().removeSelectionInterval(selectfrom, firstIndex);
    }

    private void selectColumns(int selectfrom, int selectto) {
        getHeader().addSelectionInterval(selectfrom, selectto);
    }

    private boolean isIndexOutOfRange(int fromIndex, int toIndex) {
        return fromIndex < 0 || fromIndex >= getColumnCount() || toIndex < 0 || toIndex >= getColumnCount();
    }
}
