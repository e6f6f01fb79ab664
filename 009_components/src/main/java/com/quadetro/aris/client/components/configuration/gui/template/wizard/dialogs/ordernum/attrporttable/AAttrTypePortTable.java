/*
 * Shows attribute types as table rows of port icon, name and order number, sorted by port, then
 * order number, then name. It lets callers move one type up or down among the types of its port. A
 * move swaps order numbers with the neighbour whose order number differs by exactly one. It then
 * clears the model, re-adds that port's rows sorted and reselects the moved type. Row lookups go
 * through the JTable's model, so they see rows only after createTableHeader has installed the
 * shared ATableModel.
 */
package com.quadetro.aris.client.components.configuration.gui.template.wizard.dialogs.ordernum.attrporttable;

import com.quadetro.aris.client.common.properties.ACommonBundle;
import com.quadetro.aris.client.components.configuration.gui.template.wizard.common.APortIconHelper;
import com.quadetro.aris.client.components.configuration.testid.AConfigurationDialogElementID;
import com.quadetro.aris.common.method.IMethodDefinitions;
import com.quadetro.framework.gui.plaf.ALookAndFeel;
import com.quadetro.framework.gui.table.ARowItem;
import com.quadetro.framework.gui.table.ATableCellItem;
import com.quadetro.framework.gui.table.ATableModel;
import com.quadetro.utils.container.AArrayConverter;
import com.quadetro.utils.container.AIntegerFactory;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Component;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.border.Border;
import javax.swing.table.TableCellRenderer;

/**
 * A table displaying the attribute types inside the model item.
 * Each attribute type is belonging to a certain port and should be drawn in the appropriate area of the model item date.
 */
public class AAttrTypePortTable extends JTable implements IAttrTypePortTable, IMethodDefinitions {
    protected final Locale m_GUILocale;
    /**
     * Item kind number; combined with a port number, it picks each row's port icon.
     */
    protected final int m_nIKN;
    /**
     * Rows are added here even before createTableHeader installs it as the table model; until then
     * getRowCount and the lookups below count the JTable's default model instead.
     */
    protected ATableModel m_tableModel;

    /**
     * Both borders are 2 pixels wide, so selecting a cell changes only its frame colour, not the
     * space left for its content.
     */
    private final static Border selectionBorder = BorderFactory.createLineBorder(ALookAndFeel.getControlSelectionColor(), 2);
    private final static Border emptyBorder = BorderFactory.createEmptyBorder(2, 2, 2, 2);

    public AAttrTypePortTable(int itemKindNum, Locale guiLocale) {
        super();
        m_nIKN = itemKindNum;
        m_GUILocale = guiLocale;
        m_tableModel = new ATableModel();
        // Every row item stores ATableCellItem cells, so all cells are drawn by the JLabel
        // renderer below.
        setDefaultRenderer(ATableCellItem.class, new ATableCellRenderer());
        setName(AConfigurationDialogElementID.TABLE_PORT_TABLE.toString());
    }

    protected int getItemKindNum() {
        return m_nIKN;
    }

    protected Locale getGUILocale() {
        return m_GUILocale;
    }

    protected IResourceBundle getBundle() {
        return ACommonBundle.getBundle(getGUILocale());
    }

    public ATableModel getTableModel() {
        return m_tableModel;
    }

    public void createTableHeader(String[] headerEntries) {
        // Only one call is allowed: once setModel below has installed an ATableModel, any further
        // call throws IllegalStateException.
        if (getModel() instanceof ATableModel) {
            throw new IllegalStateException();
        }
        getTableModel().createTableHeader(headerEntries);
        setModel(getTableModel());
    }

    public void addAttrTypes(IAttrTypePortInfo[] portInfos) {
        ArrayList rows = new ArrayList(portInfos.length + 1);
        for (int i = 0; i < portInfos.length; i++) {
            IAttrTypePortInfo attrTypePortInfo = portInfos[i];
            rows.add(new AAttrTypeRowItem(attrTypePortInfo));
        }
        AAttrTypeRowItem[] typeDatas = (AAttrTypeRowItem[]) rows.toArray(new AAttrTypeRowItem[rows.size()]);
        // Sorts with AAttrTypeRowItem.compareTo: (port 1, order 2, "B") comes before (port 2,
        // order 0, "A"), and two items at port 1, order 2 go by name.
        Arrays.sort(typeDatas);
        getTableModel().addRows(typeDatas);
        // Selects table row 0 when at least one info was passed; an empty array leaves the
        // selection as it was.
        if (0 != typeDatas.length) {
            setSelection(0);
        }
    }

    public boolean canMoveDownAttrType(int attrTypeNum) {
        IAttrTypePortInfo portInfo = getAttrTypeItem(attrTypeNum);
        if (null == portInfo) {
            return false;
        }
        return downEnabled(portInfo);
    }

    public boolean canMoveDownSelectedAttrType() {
        IAttrTypePortInfo[] selectedInfos = getSelectedAttrTypes();
        // Only a single selected type can move; no selection or several selected types gives
        // false.
        if (1 != selectedInfos.length) {
            return false;
        }
        IAttrTypePortInfo portInfo = selectedInfos[0];
        return downEnabled(portInfo);
    }

    public boolean canMoveUpAttrType(int attrTypeNum) {
        IAttrTypePortInfo portInfo = getAttrTypeItem(attrTypeNum);
        if (null == portInfo) {
            return false;
        }
        return upEnabled(portInfo);
    }

    public boolean canMoveUpSelectedAttrType() {
        IAttrTypePortInfo[] selectedInfos = getSelectedAttrTypes();
        if (1 != selectedInfos.length) {
            return false;
        }
        IAttrTypePortInfo portInfo = selectedInfos[0];
        return upEnabled(portInfo);
    }

    public IAttrTypePortInfo[] getSelectedAttrTypes() {
        AAttrTypeRowItem[] selectedRows = getSelectedRowItems();
        if (null == selectedRows) {
            return new IAttrTypePortInfo[0];
        }
        ArrayList infos = new ArrayList();
        for (int i = 0; i < selectedRows.length; i++) {
            AAttrTypeRowItem rowItem = selectedRows[i];
            infos.add(rowItem.getAttrTypePortInfo());
        }
        return (IAttrTypePortInfo[]) infos.toArray(new IAttrTypePortInfo[infos.size()]);
    }

    public boolean moveDownAttrType(int attrTypeNum) {
        // The check already rejects unknown numbers; the lookup is repeated only to get the info
        // to move.
        if (false == canMoveDownAttrType(attrTypeNum)) {
            return false;
        }
        IAttrTypePortInfo portInfo = getAttrTypeItem(attrTypeNum);
        if (null == portInfo) {
            return false;
        }
        return moveDownAttrPortInfo(portInfo);
    }

    public boolean moveDownSelectedAttrType() {
        // The check already rejects anything but one selected type; the selection is read again to
        // get the info to move.
        if (false == canMoveDownSelectedAttrType()) {
            return false;
        }
        IAttrTypePortInfo[] selectedInfos = getSelectedAttrTypes();
        if (1 != selectedInfos.length) {
            return false;
        }
        IAttrTypePortInfo portInfo = selectedInfos[0];
        return moveDownAttrPortInfo(portInfo);
    }

    public boolean moveUpAttrType(int attrTypeNum) {
        if (false == canMoveUpAttrType(attrTypeNum)) {
            return false;
        }
        IAttrTypePortInfo portInfo = getAttrTypeItem(attrTypeNum);
        if (null == portInfo) {
            return false;
        }
        return moveUpAttrPortInfo(portInfo);
    }

    public boolean moveUpSelectedAttrType() {
        if (false == canMoveUpSelectedAttrType()) {
            return false;
        }
        IAttrTypePortInfo[] selectedAttrs = getSelectedAttrTypes();
        if (1 != selectedAttrs.length) {
            return false;
        }
        IAttrTypePortInfo portInfo = selectedAttrs[0];
        return moveUpAttrPortInfo(portInfo);
    }

    private boolean moveDownAttrPortInfo(IAttrTypePortInfo portInfo) {
        // Example: order number 3 asks for the item at order 4 of the same port. The cast back to
        // short wraps at Short.MAX_VALUE.
        return moveAttrPortInfo(portInfo, (short) (portInfo.getOrderNum() + (short) 1));
    }

    private boolean moveUpAttrPortInfo(IAttrTypePortInfo portInfo) {
        return moveAttrPortInfo(portInfo, (short) (portInfo.getOrderNum() - (short) 1));
    }

    private boolean moveAttrPortInfo(IAttrTypePortInfo portInfo, short newOrderNum) {
        short portNum = portInfo.getPortNum();
        // The neighbour must have exactly newOrderNum; with a gap in numbering, such as orders 1
        // and 3, nothing is found at 2, so false is returned and both order numbers stay
        // unchanged.
        IAttrTypePortInfo swapPortInfo = getAttrTypeItemAtPort(portNum, newOrderNum);
        if (null == swapPortInfo) {
            return false;
        }
        swapOrderNum(portInfo, swapPortInfo);
        // Each row holds its order number as text captured when it was built, so the rows must be
        // rebuilt to show the swapped numbers and re-sorted into their new positions.
        rebuildTableForPort(portNum, newOrderNum);
        return true;
    }

    /**
     * Clears every row of the model, then re-adds only the items at portNum, sorted again by
     * addAttrTypes.
     */
    private void rebuildTableForPort(short portNum, short orderNum) {
        IAttrTypePortInfo[] inPortInfos = getAttrTypeItemsAtPort(portNum);
        getTableModel().clearRows();
        addAttrTypes(inPortInfos);
        // Looked up after the re-sort, by the moved item's new order number; -1 when no row
        // matches.
        int movedItemIndex = getAttrTypeItemIndexAtPort(portNum, orderNum);
        getTableModel().fireTableDataChanged();
        setSelection(movedItemIndex);
    }

    /**
     * Replaces any selection with the single row i.
     */
    private void setSelection(int i) {
        getSelectionModel().clearSelection();
        getSelectionModel().addSelectionInterval(i, i);
    }

    private void swapOrderNum(IAttrTypePortInfo portInfo, IAttrTypePortInfo swapPortInfo) {
        short originalOrderNum = portInfo.getOrderNum();
        portInfo.setOrderNum(swapPortInfo.getOrderNum());
        swapPortInfo.setOrderNum(originalOrderNum);
    }

    private AAttrTypeRowItem[] getSelectedRowItems() {
        int[] selectedRows = getSelectedRows();
        AAttrTypeRowItem[] result = new AAttrTypeRowItem[selectedRows.length];
        for (int i = 0; i < result.length; i++) {
            result[i] = (AAttrTypeRowItem) getTableModel().getRowItem(selectedRows[i]);
        }
        return result;
    }

    /**
     * Linear scan over all rows; returns the first info with that attribute type number, or null.
     */
    public IAttrTypePortInfo getAttrTypeItem(int attrTypeNum) {
        int rowCount = getRowCount();
        for (int i = 0; i < rowCount; i++) {
            AAttrTypeRowItem portRowItem = (AAttrTypeRowItem) getTableModel().getRowItem(i);
            IAttrTypePortInfo portInfo = portRowItem.getAttrTypePortInfo();
            if (attrTypeNum == portInfo.getAttrTypeNum()) {
                return portInfo;
            }
        }
        return null;
    }

    /**
     * Returns the first row index at portNum whose order number equals orderNum, or -1 when there
     * is none.
     */
    public int getAttrTypeItemIndexAtPort(short portNum, short orderNum) {
        int[] result = getAttrTypeItemIndicesAtPort(portNum);
        for (int i = 0; i < result.length; i++) {
            int j = result[i];
            IAttrTypePortInfo portInfo = getAttrTypeItemAtIndex(j);
            if (null != portInfo && orderNum == portInfo.getOrderNum()) {
                return j;
            }
        }
        return -1;
    }

    /**
     * Collects the matching row indices in ascending order; an empty array when no row is at that
     * port.
     */
    public int[] getAttrTypeItemIndicesAtPort(short port) {
        ArrayList indices = new ArrayList();
        int rowCount = getRowCount();
        for (int i = 0; i < rowCount; i++) {
            IAttrTypePortInfo portInfo = getAttrTypeItemAtIndex(i);
            if (null != portInfo && port == portInfo.getPortNum()) {
                indices.add(AIntegerFactory.create(i));
            }
        }
        return AArrayConverter.convertIntegerCollection(indices);
    }

    public IAttrTypePortInfo getAttrTypeItemAtIndex(int index) {
        // A negative index, such as the -1 from getAttrTypeItemIndexAtPort, gives null without
        // asking the model.
        if (0 > index) {
            return null;
        }
        AAttrTypeRowItem portRowItem = (AAttrTypeRowItem) getTableModel().getRowItem(index);
        if (null == portRowItem) {
            return null;
        }
        return portRowItem.getAttrTypePortInfo();
    }

    public IAttrTypePortInfo getAttrTypeItemAtPort(short portNum, short orderNum) {
        int itemIndexAtPort = getAttrTypeItemIndexAtPort(portNum, orderNum);
        return getAttrTypeItemAtIndex(itemIndexAtPort);
    }

    public IAttrTypePortInfo[] getAttrTypeItemsAtPort(short portNum) {
        int[] indicesAtPort = getAttrTypeItemIndicesAtPort(portNum);
        ArrayList attrInfos = new ArrayList();
        for (int i = 0; i < indicesAtPort.length; i++) {
            IAttrTypePortInfo portInfo = getAttrTypeItemAtIndex(indicesAtPort[i]);
            if (null != portInfo) {
                attrInfos.add(portInfo);
            }
        }
        return (IAttrTypePortInfo[]) attrInfos.toArray(new IAttrTypePortInfo[attrInfos.size()]);
    }

    private boolean upEnabled(IAttrTypePortInfo portInfo) {
        // Types at port 12 can never move; otherwise another type at the same port must have an
        // order number at or below this one.
        return portInfo.getPortNum() != 12 && hasLowerAttrTypesAtSamePort(portInfo);
    }

    private boolean downEnabled(IAttrTypePortInfo portInfo) {
        return portInfo.getPortNum() != 12 && hasHigherAttrTypesAtSamePort(portInfo);
    }

    /**
     * Skips the item itself via equals. Any other item at the same port with order less than or
     * equal counts, so two items both at order 0 can each move up.
     */
    private boolean hasLowerAttrTypesAtSamePort(IAttrTypePortInfo portInfo) {
        int rowCount = getRowCount();
        for (int i = 0; i < rowCount; i++) {
            AAttrTypeRowItem portRowItem = (AAttrTypeRowItem) getTableModel().getRowItem(i);
            IAttrTypePortInfo nextPortInfo = portRowItem.getAttrTypePortInfo();
            if (nextPortInfo.equals(portInfo)) {
                continue;
            }
            if (nextPortInfo.getPortNum() == portInfo.getPortNum()) {
                if (nextPortInfo.getOrderNum() <= portInfo.getOrderNum()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Mirrors hasLowerAttrTypesAtSamePort with greater than or equal: two items both at order 5
     * can each move down.
     */
    private boolean hasHigherAttrTypesAtSamePort(IAttrTypePortInfo portInfo) {
        int rowCount = getRowCount();
        for (int i = 0; i < rowCount; i++) {
            AAttrTypeRowItem portRowItem = (AAttrTypeRowItem) getTableModel().getRowItem(i);
            IAttrTypePortInfo nextPortInfo = portRowItem.getAttrTypePortInfo();
            if (nextPortInfo.equals(portInfo)) {
                continue;
            }
            if (nextPortInfo.getPortNum() == portInfo.getPortNum()) {
                if (nextPortInfo.getOrderNum() >= portInfo.getOrderNum()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Builds its three cells in column order: port icon, name, order number as text.
     */
    private class AAttrTypeRowItem extends ARowItem implements Comparable {
        private final IAttrTypePortInfo m_portInfo;

        public AAttrTypeRowItem(IAttrTypePortInfo portInfo) {
            super();
            m_portInfo = portInfo;

            // The icon cell has null text and the icon for this item kind and the info's port.
            add(new ATableCellItem(null, APortIconHelper.getPortIcon(getItemKindNum(), portInfo.getPortNum()).getIcon()));
            add(new ATableCellItem(portInfo.getName()));
            add(new ATableCellItem(portInfo.getOrderNum() + ""));
        }

        public IAttrTypePortInfo getAttrTypePortInfo() {
            return m_portInfo;
        }

        public int compareTo(Object obj) {
            AAttrTypeRowItem rowItem = (AAttrTypeRowItem)obj;
            short thisPortNumber = getAttrTypePortInfo().getPortNum();
            short otherPortNumber = rowItem.getAttrTypePortInfo().getPortNum();
            if (thisPortNumber != otherPortNumber) {
                return (thisPortNumber < otherPortNumber) ? -1 : 1;
            }
            else {
                short thisOrderNum = getAttrTypePortInfo().getOrderNum();
                short otherOrderNum = rowItem.getAttrTypePortInfo().getOrderNum();
                if (thisOrderNum != otherOrderNum) {
                    return (thisOrderNum < otherOrderNum) ? -1 : 1;
                }
                else {
                    // Ties on port and order number are broken by name through toString; equal
                    // names compare as 0.
                    return toString().compareTo(rowItem.toString());
                }
            }
        }

        public String toString() {
            return getAttrTypePortInfo().getName();
        }
    }

    private static class ATableCellRenderer extends JLabel implements TableCellRenderer {
        public ATableCellRenderer() {
            super();
        }

        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
            // Opaque, so the label paints its own background.
            setOpaque(true);
            setEntryToRenderer(this, value, isSelected, column);
            return this;
        }

        /**
         * The fourth argument, named row, receives the column index; column 1, the name, is left
         * aligned and all other columns are centred.
         */
        private void setEntryToRenderer(JLabel renderer, Object value, boolean isSelected, int row) {
            ATableCellItem cellItem = (ATableCellItem) value;
            Icon icon = cellItem.getIcon();
            renderer.setIcon(icon);
            renderer.setText(cellItem.toString());
            int alignment = (1 == row) ? LEFT : CENTER;
            setHorizontalAlignment(alignment);
            if (isSelected) {
                renderer.setBorder(selectionBorder);
            }
            else {
                renderer.setBorder(emptyBorder);
            }
        }
    }

}
