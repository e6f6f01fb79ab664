/*
 * A Swing table that lists a model's attribute occurrences with one row per ATN, as the
 * place-attributes dialog uses it. `init` reads the panel's occurrences grouped by ATN and wraps
 * each group in an `AAttrOccListEntry`. It sorts the entries and hands them to the private
 * `ATableModel`, which builds the icon, name and order-number cells that `ATableCellRenderer`
 * draws. Selection is kept as a set of ATNs, so it can be saved before a reload and restored
 * afterwards. `upEnabled` and `downEnabled` read the current selection to decide whether one
 * occurrence can move within its port's order.
 */
package com.quadetro.aris.client.components.ariswebdesigner.attroccediting;

import com.quadetro.aris.client.common.gui.attrplacement.AAttrPopupMenu;
import com.quadetro.aris.client.common.gui.controls.aris.attroccs.IObjOcc;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.table.ATable;
import com.quadetro.utils.container.ACollectionHelper;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableModel;

/**
 * This is a component that displays the attribute occurrences
 * of an ARIS model. It is used in the place attributes dialog.
 */
class AAttrOccList extends ATable implements ActionListener
{
    /**
     * Supplies the locale for the popup menu's mouse listener and the localized column headers of
     * the table model.
     */
    private final IResourceBundle m_bundle;

    private AAttrPopupMenu m_popupMenu;
    /**
     * Receives only the edit-attribute events that `actionPerformed` lets through.
     */
    private ActionListener m_listener;

    /**
     * Installs the custom model and renderer before the popup menu is attached, so the mouse
     * listener works on a fully set up table; `showPopupMenu` is captured by the anonymous menu
     * subclass and decides on every request whether the menu may open.
     */
    public AAttrOccList(final ActionListener listener, IResourceBundle bundle, final boolean showPopupMenu)
    {
        super();
        m_listener = listener;
        m_bundle = bundle;
        setModel(new ATableModel());
        setDefaultRenderer(Object.class, new ATableCellRenderer());
        m_popupMenu = new AAttrPopupMenu(this) {
            @Override protected boolean canShowPopupMenu()
            {
                return showPopupMenu;
            }
        };
        addMouseListener(m_popupMenu.createMouseListener(this, m_bundle.getLocale()));
    }

    /**
     * Forwards an event to the listener given at construction only when it comes from the popup
     * menu's edit-attribute item; events from any other source are dropped.
     */
    public void actionPerformed(ActionEvent event)
    {
        if(event.getSource() == m_popupMenu.getEditAttrMenuItem())
            m_listener.actionPerformed(event);
    }

    /**
     * Captures the selected ATNs before new data is loaded, because the whole-table change event
     * fired by `setListData` makes the `JTable` clear its row selection. Rows are sorted by the
     * first occurrence's port, then its order number, then its name. Column widths are set again
     * on each call, and ATNs that no longer have any occurrences are simply not reselected.
     */
    public void init(AAttrPlacementPanel panel)
    {
        Set<Integer> selectedATNs = getSelectedATNs();
        Map<Integer,? extends Collection<AEditorAttrOcc>> ATN2AttrOccs = panel.getAttrOccsByATN();
        Set<Integer> ATN_set = ATN2AttrOccs.keySet();
        ArrayList<AAttrOccListEntry> result = new ArrayList<AAttrOccListEntry>();
        for (Integer atn : ATN_set) {
            Collection<AEditorAttrOcc> attrOccs = ATN2AttrOccs.get(atn);
            // Each map value becomes an array held by its entry; the entry code reads element 0
            // for sorting, names and icons.
            AEditorAttrOcc[] attrOccs_array = new AEditorAttrOcc[attrOccs.size()];
            attrOccs_array = attrOccs.toArray(attrOccs_array);
            result.add(new AAttrOccListEntry(atn.intValue(), attrOccs_array));
        }
        AAttrOccListEntry[] result_array = new AAttrOccListEntry[result.size()];
        result_array = result.toArray(result_array);
        Arrays.sort(result_array);
        getATableModel().setListData(result_array);
        getColumnModel().getColumn(0).setPreferredWidth(50);
        getColumnModel().getColumn(1).setPreferredWidth(200);
        getColumnModel().getColumn(2).setPreferredWidth(100);

        restoreSelection(result_array, selectedATNs);
    }

    private ATableModel getATableModel()
    {
        return (ATableModel)getModel();
    }

    /**
     * Selects the rows whose ATN is in `set` against the currently loaded entries, replacing any
     * existing selection.
     */
    void setSelectedATNs(Set<Integer> set)
    {
        AAttrOccListEntry[] entries = getATableModel().getEntries();
        restoreSelection(entries, set);
    }

    /**
     * Does nothing when the table is empty; otherwise selects the row that sorted first and
     * deselects everything else.
     */
    void selectFirstATN()
    {
        AAttrOccListEntry entries[] = getATableModel().getEntries();
        if (entries == null || 1 > entries.length) {
            return;
        }
        Set<Integer> set = new HashSet<Integer>();
        set.add(new Integer(entries[0].m_atn));
        setSelectedATNs(set);
    }

    /**
     * Looks for a row with ATN `i`; if there is one, that row alone is selected, and if not the
     * selection stays unchanged and a soft assertion is raised.
     */
    void selectATN(int i)
    {
        AAttrOccListEntry entries[] = getATableModel().getEntries();
        if (entries == null) {
            return;
        }
        boolean found = false;
        for (int j = 0; j < entries.length; j++) {
            if (entries[j].m_atn == i) {
                found = true;
                break;
            }
        }
        if (found) {
            Set<Integer> set = new HashSet<Integer>();
            set.add(new Integer(i));
            setSelectedATNs(set);
        } else {
            ADebug.SoftAssert(false, "unable to select atn because the ATN has not occurence...");
        }
    }

    /**
     * Converts ATNs to row indices and selects them one row at a time. For example, `set` {7}
     * against rows with ATNs [3, 7, 9] selects only row 1. The set must not be null, and ATNs with
     * no row are ignored.
     */
    private void restoreSelection(AAttrOccListEntry entries[], Set<Integer> set)
    {
        ArrayList<Integer> selectedRows = new ArrayList<Integer>();
        for (int i = 0; i < entries.length; i++) {
            if (set.contains(new Integer(entries[i].m_atn))) {
                selectedRows.add(new Integer(i));
            }
        }
        // Clearing first makes the result exactly the given set, not a union with the old
        // selection.
        getSelectionModel().clearSelection();
        for (int j = 0; j < selectedRows.size(); j++) {
            int row = selectedRows.get(j).intValue();
            getSelectionModel().addSelectionInterval(row, row);
        }
    }

    /**
     * Returns the ATNs of the selected rows as a set; the result is empty when nothing is
     * selected.
     */
    private Set<Integer> getSelectedATNs()
    {
        AAttrOccListEntry entries[] = getSelectedValues();
        Set<Integer> set = new HashSet<Integer>();
        for (int i = 0; i < entries.length; i++) {
            set.add(new Integer(entries[i].m_atn));
        }
        return set;
    }

    /**
     * Uses the row numbers reported by `JTable` directly as indices into the model's entry array.
     */
    private AAttrOccListEntry[] getSelectedValues()
    {
        AAttrOccListEntry[] entries = getATableModel().getEntries();
        int[] selected_indices = getSelectedRows();
        AAttrOccListEntry[] ret = new AAttrOccListEntry[selected_indices.length];
        for (int i = 0; i < ret.length; i++) {
            ret[i] = entries[selected_indices[i]];
        }
        return ret;
    }

    /**
     * Flattens all occurrences of every selected row into one array. For example, two selected
     * rows holding 2 and 3 occurrences give 5 elements, and no selection gives an empty array.
     */
    public AEditorAttrOcc[] getSelection()
    {
        AAttrOccListEntry[] entries = getSelectedValues();
        if (entries == null) {
            return new AEditorAttrOcc[0];
        }
        ArrayList<AEditorAttrOcc> attrOccs_list = new ArrayList<AEditorAttrOcc>();
        for (int i = 0; i < entries.length; i++) {
            // add all attr.occ entries of this row
            ACollectionHelper.addAll(attrOccs_list, entries[i].m_attrOccs);
        }
        AEditorAttrOcc[] attrOccs = new AEditorAttrOcc[attrOccs_list.size()];
        attrOccs = attrOccs_list.toArray(attrOccs);
        return attrOccs;
    }

    boolean upEnabled() {
        return upEnabled(getSelection());
    }

    /**
     * True only when exactly one occurrence is selected, its port is not 12, and some other
     * occurrence of the same object occurrence on the same port has an order number that is not
     * greater. `setListData` also calls this method directly, with a whole row's occurrences
     * rather than the selection.
     */
    private boolean upEnabled(AEditorAttrOcc[] selectedAttrOccs) {
        if (selectedAttrOccs.length != 1) {
            // invalid selection
            return false;
        }
        if (selectedAttrOccs[0].getPort() == 12) {
            // not ordered, move up not possible
            return false;
        }
        return hasLowerAttrOccsAtSamePort(selectedAttrOccs[0]);
    }

    /**
     * Scans every occurrence in every row and skips the occurrence itself, occurrences of a
     * different object occurrence, and those on another port. The first remaining candidate whose
     * order number is less than or equal to the given one yields true; for example, order numbers
     * 1 and 2 on the same port make this true for 2.
     */
    private boolean hasLowerAttrOccsAtSamePort(AEditorAttrOcc attrOcc) {
        AAttrOccListEntry[] entries = getATableModel().getEntries();
        for (int i = 0; i < entries.length; i++) {
            AEditorAttrOcc[] attrOccs = entries[i].m_attrOccs;
            for (int j = 0; j < attrOccs.length; j++) {
                AEditorAttrOcc candidate = attrOccs[j];
                if (candidate.equals(attrOcc)) {
                    continue;
                }
                if ( ! candidate.getOcc().equals(attrOcc.getOcc())) {
                    continue;
                }
                if (candidate.getPort() != attrOcc.getPort()) {
                    continue;
                }
                if (candidate.getOrderNum() > attrOcc.getOrderNum()) {
                    continue;
                }
                // found lower attr.occ at same port
                return true;
            }
        }
        return false;
    }

    /**
     * Mirrors `hasLowerAttrOccsAtSamePort` with the comparison reversed: a candidate whose order
     * number is greater than or equal to the given one yields true, so an equal order number
     * satisfies both checks.
     */
    private boolean hasHigherAttrOccsAtSamePort(AEditorAttrOcc attrOcc) {
        AAttrOccListEntry[] entries = getATableModel().getEntries();
        for (int i = 0; i < entries.length; i++) {
            AEditorAttrOcc[] attrOccs = entries[i].m_attrOccs;
            for (int j = 0; j < attrOccs.length; j++) {
                AEditorAttrOcc candidate = attrOccs[j];
                if (candidate.equals(attrOcc)) {
                    continue;
                }
                if ( ! candidate.getOcc().equals(attrOcc.getOcc())) {
                    continue;
                }
                if (candidate.getPort() != attrOcc.getPort()) {
                    continue;
                }
                if (candidate.getOrderNum() < attrOcc.getOrderNum()) {
                    continue;
                }
                // found higher attr.occ at same port
                return true;
            }
        }
        return false;
    }

    boolean downEnabled() {
        return downEnabled(getSelection());
    }

    /**
     * Same guards as `upEnabled`, but it asks for a higher neighbour on the same port instead of a
     * lower one.
     */
    private boolean downEnabled(AEditorAttrOcc[] attrOccs) {
        if (attrOccs.length != 1) {
            // not an unique selection
            return false;
        }
        if (attrOccs[0].getPort() == 12) {
            // not ordered, move down not possible
            return false;
        }
        return hasHigherAttrOccsAtSamePort(attrOccs[0]);
    }

    /**
     * Label used as a table cell value; because `toString` returns null, the text that
     * `DefaultTableCellRenderer` sets from the value is empty rather than the label's own string,
     * and the renderer below then copies the real text.
     */
    private static class ALabelWithoutTooltip extends ALabel {
        public ALabelWithoutTooltip(String s) {
            super(s);
        }
        public ALabelWithoutTooltip(Icon icon) {
            super(icon);
        }
        @Override
        public String toString() {
            return null;
        }
    }

    /**
     * Lets cells hold labels: the text, icon and alignment come from a `JLabel` value, while any
     * other value keeps the superclass text and has its icon and alignment reset. The reset
     * matters because the renderer component is shared by all cells, so a previous cell's icon
     * would otherwise carry over.
     */
    private static class ATableCellRenderer extends DefaultTableCellRenderer {
        @Override
        public Component getTableCellRendererComponent(JTable table
                , Object value
                , boolean isSelected
                , boolean hasFocus
                , int row
                , int column) {
            Component sup_component = super.getTableCellRendererComponent
                (table, value, isSelected, hasFocus, row, column);
            if (value instanceof javax.swing.JLabel) {
                javax.swing.JLabel value_label = (javax.swing.JLabel)value;
                setText(value_label.getText());
                setIcon(value_label.getIcon());
                setHorizontalAlignment(value_label.getHorizontalAlignment());
            } else {
                setIcon(null);
                setHorizontalAlignment(JLabel.LEFT);
            }
            return sup_component;
        }
    }

    /**
     * One table row: an ATN together with all occurrences that belong to it. Sorting, the name and
     * the object-versus-connection choice all read element 0, so the array must not be empty for
     * those calls.
     */
    private static class AAttrOccListEntry implements Comparable
    {
        private final int m_atn;
        private final AEditorAttrOcc m_attrOccs[];

        public AAttrOccListEntry(int atn, AEditorAttrOcc attrOccs[])
        {
            m_atn = atn;
            m_attrOccs = attrOccs;
        }

        /**
         * Orders first by port and then by order number, both taken from element 0, with the name
         * as the tie-breaker. For example, port 2 with order 5 sorts before port 3 with order 0.
         */
        public int compareTo(Object obj)
        {
            AAttrOccListEntry entry = (AAttrOccListEntry)obj;
            short thisPort = m_attrOccs[0].getPort();
            short entryPort = entry.m_attrOccs[0].getPort();
            if (thisPort != entryPort) {
                if (thisPort < entryPort)
                    return -1;
                return 1;
            }
            short thisOrderNum = m_attrOccs[0].getOrderNum();
            short entryOrderNum = entry.m_attrOccs[0].getOrderNum();
            if (thisOrderNum != entryOrderNum) {
                if (thisOrderNum < entryOrderNum)
                    return -1;
                return 1;
            }
            return toString().compareTo(entry.toString());
        }

        public String toString()
        {
            return m_attrOccs[0].getName();
        }

        /**
         * Returns the order number which all attribute occurrences of
         * the current entry have in common, or null if there is
         * no such order number.
         */
        public Integer getCommonOrderNum() {
            // Delegating to `getCommonPort` covers both an empty array and occurrences spread over
            // several ports, and returns null in either case. For example, order numbers [1, 1] on
            // one port give 1, while [1, 2] give null.
            if (getCommonPort() < 0) {
                return null;
            }
            short result = m_attrOccs[0].getOrderNum();
            for (int i = 1; i < m_attrOccs.length; i++) {
                if (m_attrOccs[i].getOrderNum() == result) {
                    continue;
                }
                return null;
            }
            return new Integer(result);
        }

        /**
         * Returns -1 when there are no occurrences or when their ports differ, so callers can
         * treat any negative value as having no single port.
         */
        private int getCommonPort() {
            if (m_attrOccs.length == 0) {
                return -1;
            }
            short port = m_attrOccs[0].getPort();
            for (int i = 1; i < m_attrOccs.length; i++) {
                if (m_attrOccs[i].getPort() == port) {
                    continue;
                }
                return -1;
            }
            return port;
        }

        /**
         * Chooses between the object and connection icon sets depending on the kind of occurrence
         * in element 0; the two sets map port numbers to different icons. A mixed-port entry gets
         * -1 here and therefore falls through to the matching `UNDEFINED` icon.
         */
        public AIconType getPortIcon()
        {
            int port = getCommonPort();
            if (displaysObjOccs()) {
                switch(port) {
                case 1:
                    return AIconType.ATTROCC_OBJ_PORT_NW;
                case 3:
                    return AIconType.ATTROCC_OBJ_PORT_NE;
                case 7:
                    return AIconType.ATTROCC_OBJ_PORT_SW;
                case 9:
                    return AIconType.ATTROCC_OBJ_PORT_SE;
                case 2:
                    return AIconType.ATTROCC_OBJ_PORT_N;
                case 6:
                    return AIconType.ATTROCC_OBJ_PORT_E;
                case 8:
                    return AIconType.ATTROCC_OBJ_PORT_S;
                case 4:
                    return AIconType.ATTROCC_OBJ_PORT_W;
                case 5:
                    return AIconType.ATTROCC_OBJ_PORT_CENTER;
                case 10:
                    return AIconType.ATTROCC_OBJ_PORT_UPPER_MIDDLE;
                case 11:
                    return AIconType.ATTROCC_OBJ_PORT_LOWER_MIDDLE;
                }
                return AIconType.ATTROCC_OBJ_PORT_UNDEFINED;
            }
            // displays cxn occs
            switch(port) {
            case 1:
                return AIconType.ATTROCC_CXN_PORT_NW;
            case 3:
                return AIconType.ATTROCC_CXN_PORT_NE;
            case 2:
                return AIconType.ATTROCC_CXN_PORT_N;
            case 4:
                return AIconType.ATTROCC_CXN_PORT_SW;
            case 6:
                return AIconType.ATTROCC_CXN_PORT_SE;
            case 5:
                return AIconType.ATTROCC_CXN_PORT_S;
            case 8:
                return AIconType.ATTROCC_CXN_PORT_E;
            case 7:
                return AIconType.ATTROCC_CXN_PORT_W;
            }
            return AIconType.ATTROCC_CXN_PORT_UNDEFINED;
        }

        private boolean displaysObjOccs() {
            return m_attrOccs[0].getIOcc() instanceof IObjOcc;
        }
    }

    /**
     * Read-only model backed by two parallel arrays: `m_entries` holds the sorted entries for the
     * selection logic, and `m_rows` holds the prebuilt cell values in the same order.
     */
    private class ATableModel implements TableModel
    {
        private AAttrOccListEntry m_entries[];
        private Object m_rows[][];
        private ArrayList<TableModelListener> m_listeners = new ArrayList<TableModelListener>();

        public ATableModel()
        {
            // Starting from an empty entry array lets the selection helpers loop safely before
            // `init` has run.
            m_entries = new AAttrOccListEntry[0];
            m_rows = new Object[][] {
                new Object[0]
            };
        }

        /**
         * Rebuilds every row from the given entries and then notifies listeners once. The order
         * number is shown one-based, for example stored 0 appears as "1". It is shown only when
         * all of the row's occurrences share one order number and that row could move up or down;
         * otherwise the cell is blank.
         */
        public void setListData(AAttrOccListEntry entries[])
        {
            m_entries = entries;
            m_rows = new Object[entries.length][];
            for(int i = 0; i < entries.length; i++) {
                String order_num_as_string = "";
                Integer common_order_num = m_entries[i].getCommonOrderNum();
                AEditorAttrOcc[] attr_occs = m_entries[i].m_attrOccs;
                if (   common_order_num != null
                    && (   upEnabled(attr_occs)
                        || downEnabled(attr_occs))) {
                    // The `upEnabled` and `downEnabled` checks above look up neighbours through
                    // `getEntries`, which by this point already returns the new array, because
                    // `m_entries` is assigned before this loop.
                    order_num_as_string = Integer.toString(common_order_num.intValue()+1);
                }
                ALabel icon_column = new ALabelWithoutTooltip(m_entries[i].getPortIcon().getIcon());
                icon_column.setHorizontalAlignment(JLabel.CENTER);
                ALabel ordernum_column = new ALabelWithoutTooltip(order_num_as_string);
                ordernum_column.setHorizontalAlignment(JLabel.CENTER);
                m_rows[i] = new Object[] {
                    icon_column, m_entries[i].toString(), ordernum_column
                };
            }
            fireTableDataChanged();
        }

        public Class getColumnClass(int i) {
            return Object.class;
        }
        public int getColumnCount() {
            return 3;
        }
        public int getRowCount() {
            return m_rows.length;
        }
        /**
         * Cells are never editable, so any write attempt only raises a soft assertion and changes
         * nothing.
         */
        public void setValueAt(Object obj, int i, int j) {
            ADebug.SoftAssert(false);
        }
        /**
         * Header texts are looked up in the bundle on each call; a column index outside 0 to 2
         * gets an empty header.
         */
        public String getColumnName(int i) {
            switch (i) {
            case 0 : return m_bundle.getString("ATTRIBUTEPLACEMENTPAGE.PlacceAttrs.Header.Position.TBT");
            case 1 : return m_bundle.getString("ATTRIBUTEPLACEMENTPAGE.PlacceAttrs.Header.Attribute.TBT");
            case 2 : return m_bundle.getString("ATTRIBUTEPLACEMENTPAGE.PlacceAttrs.Header.PositionNumber.TBT");
            default : return "";
            }

        }
        /**
         * Returns null for a row outside the current data or a column index of 3 or more, instead
         * of throwing.
         */
        public Object getValueAt(int i, int j) {
            if (   0 <= i && i < m_rows.length
                && j < getColumnCount()) {
                return m_rows[i][j];
            }
            return null;
        }
        public AAttrOccListEntry[] getEntries() {
            return m_entries;
        }
        public boolean isCellEditable(int i, int j) {
            return false;
        }
        public void addTableModelListener(TableModelListener listener) {
            m_listeners.add(listener);
        }
        public void removeTableModelListener(TableModelListener listener) {
            m_listeners.remove(listener);
        }

        /**
         * Sends each listener its own event without row bounds, which tells the table that all
         * rows may have changed.
         */
        private void fireTableDataChanged() {
            for (int i = 0; i < m_listeners.size(); i++) {
                TableModelListener listener = m_listeners.get(i);
                listener.tableChanged(new TableModelEvent(this));
            }
        }
    }
}
