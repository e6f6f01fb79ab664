/*
 * Shows rows of ATableCellItem arrays with a fixed-width check column, keeping rows and check
 * states in an ACheckableTableModel that becomes the table model only on the first showTable call.
 * Clicks and the space key toggle rows, and a lazily built popup menu checks or unchecks all rows.
 * Queries return whole row arrays filtered by selection or check state, looping over the table's
 * row count but fetching rows from the checkable model. Read-only mode disables the table and its
 * check box renderer, which blocks toggling and the popup.
 */
package com.quadetro.framework.gui.table;

import com.quadetro.framework.gui.IHasReadOnlyState;
import com.quadetro.framework.gui.plaf.ALookAndFeel;
import com.quadetro.framework.gui.properties.AControlBundle;
import com.quadetro.utils.os.OperatingSystemHelper;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Component;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;
import java.util.EventObject;
import java.util.Locale;

import javax.swing.BorderFactory;
import javax.swing.InputMap;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.border.Border;
import javax.swing.event.CellEditorListener;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

public class ACheckableTable extends ASortableTable implements ActionListener, IHasReadOnlyState {

    /**
     * Guards showTable so the checkable model is installed once and later calls keep the current
     * model.
     */
    private boolean m_bModelSet = false;

    private Locale m_Locale;

    private JMenuItem m_CheckAll;

    private JMenuItem m_UncheckAll;

    private JPopupMenu m_PopupMenu;

    private ACheckableTableModel m_CheckableTableModel;

    private boolean m_readOnly = false;

    private IResourceBundle m_bundle = null;

    private ACheckBoxTableRenderer m_checkBoxTableRenderer;

    /**
     * The model and renderer come from protected factories called here, so an override runs before
     * subclass fields are initialized.
     */
    public ACheckableTable(final Locale la) {
        if (la == null) {
            throw new IllegalArgumentException();
        }
        m_Locale = la;
        m_CheckableTableModel = createCheckableTableModel();
        m_checkBoxTableRenderer = createACheckBoxTableRenderer();
        // The renderer must exist before setReadOnly is called, since setReadOnly forwards to it.
        m_checkBoxTableRenderer.setReadOnly(isReadOnly());

        setDefaultRenderer(ACheckableTableCellItem.class, m_checkBoxTableRenderer);

        addMouseListener(createMouseListener());

        addKeyListener(createKeyListener());

        setDefaultRenderer(ATableCellItem.class, createAItemTableRenderer());

        // Enter and Escape are bound to "none" so they do nothing while the table or a descendant
        // has focus.
        removeActionsOnEnterAndEscape();
    }

    public ACheckableTableModel getCheckableTableModel() {
        return m_CheckableTableModel;
    }

    /**
     * Columns may be rebuilt when the model changes, so the check column's width and editor are
     * applied again.
     */
    public void setModel(final TableModel model) {
        super.setModel(model);
        fixCheckColumn();
    }

    /**
     * Fixes the column after every add so the check column is sized as soon as the model reports
     * columns.
     */
    private void addRow(final ATableCellItem[] rowItem) {
        m_CheckableTableModel.addRow(rowItem);
        fixCheckColumn();
    }

    /**
     * Each element must be an ATableCellItem array; any other element throws ClassCastException
     * when reached, after earlier rows were already added.
     */
    public void addRows(final ArrayList itemRows) {
        for (int i = 0; i < itemRows.size(); i++)
            addRow((ATableCellItem[]) itemRows.get(i));
    }

    public void showTable() {
        if (!m_bModelSet) {
            setModel(m_CheckableTableModel);
            m_bModelSet = true;
        }
    }

    /**
     * Counts rows through the table's installed model, not m_CheckableTableModel directly.
     */
    public ArrayList getItems() {
        final ArrayList items = new ArrayList(getRowCount());
        for (int i = 0; i < getRowCount(); i++) {
            items.add(getItemAtIndex(i));
        }
        return items;
    }

    private ArrayList getItemsForIndices(final int[] indices) {
        final ArrayList items = new ArrayList(indices.length);
        for (int i = 0; i < indices.length; i++) {
            items.add(getItemAtIndex(indices[i]));
        }
        return items;
    }

    private ATableCellItem[] getItemAtIndex(final int index) {
        return m_CheckableTableModel.getRow(index);
    }

    public ArrayList getSelectedItems() {
        return getItemsForIndices(getSelectedRows());
    }

    public ArrayList getCheckedItems() {
        return getItemsWithCheckState(true);
    }

    public ArrayList getUncheckedItems() {
        return getItemsWithCheckState(false);
    }

    private ArrayList getItemsWithCheckState(final boolean boCheck) {
        return getItemsForIndices(getItemIndicesWithCheckState(boCheck));
    }

    /**
     * Collects into an array sized for all rows, then trims to the count found. Undefined rows
     * match neither state: with row 0 checked, 1 undefined and 2 unchecked, true gives {0} and
     * false gives {2}.
     */
    private int[] getItemIndicesWithCheckState(final boolean boCheck) {
        final int[] indices = new int[getRowCount()];
        int index = 0;
        for (int i = 0; i < getRowCount(); i++) {
            if (!m_CheckableTableModel.isItemUndefined(i) && (m_CheckableTableModel.isItemChecked(i) == boCheck)) {
                indices[index++] = i;
            }
        }
        final int[] rc = new int[index];
        System.arraycopy(indices, 0, rc, 0, index);
        return rc;
    }

    /**
     * Returns true if any row changed; |= still evaluates every call, so all indices are set even
     * after one reports a change. Repaints always, unlike setItemsUndefined.
     */
    public boolean checkItems(final int[] indices) {
        boolean modified = false;
        for (int i = 0; i < indices.length; i++) {
            modified |= setCheckState(indices[i], true);
        }
        repaint();
        return modified;
    }

    private boolean setCheckState(final int rowIndex, final boolean boCheck) {
        return m_CheckableTableModel.setCheckStateAtRow(rowIndex, boCheck);
    }

    public ArrayList getUndefinedItems() {
        return getItemsForIndices(getItemIndicesWithUndefinedState());
    }

    private int[] getItemIndicesWithUndefinedState() {
        final int[] indices = new int[getRowCount()];
        int index = 0;
        for (int i = 0; i < getRowCount(); i++) {
            if (m_CheckableTableModel.isItemUndefined(i)) {
                indices[index++] = i;
            }
        }
        final int[] rc = new int[index];
        System.arraycopy(indices, 0, rc, 0, index);
        return rc;
    }

    /**
     * Repaints only when at least one row actually changed.
     */
    public void setItemsUndefined(final int[] selectedIndices) {
        boolean bDirty = false;
        for (int i = 0; i < selectedIndices.length; i++) {
            bDirty |= setItemUndefined(selectedIndices[i]);
        }
        if (bDirty)
            repaint();
    }

    private boolean setItemUndefined(final int rowIndex) {
        return m_CheckableTableModel.setItemUndefined(rowIndex);
    }

    protected ACheckableTableModel createCheckableTableModel() {
        return new ACheckableTableModel();
    }

    protected AItemTableRenderer createAItemTableRenderer() {
        return new AItemTableRenderer();
    }

    protected ACheckBoxTableRenderer createACheckBoxTableRenderer() {
        return new ACheckBoxTableRenderer();
    }

    private void removeActionsOnEnterAndEscape() {
        final InputMap inputMap = getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
        inputMap.put(KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0), "none");
        inputMap.put(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0), "none");
    }

    private KeyListener createKeyListener() {
        return new KeyAdapter() {

            public void keyPressed(final KeyEvent e) {
                // Space toggles each selected row on its own, so a mixed selection flips each row
                // instead of setting one state; disabled or read-only tables ignore it.
                if (e.getKeyCode() == KeyEvent.VK_SPACE && isEnabled() && !isReadOnly()) {
                    toggleCheckableItemsState(getSelectedRows());
                }
            }
        };
    }

    private MouseListener createMouseListener() {
        return new MouseAdapter() {

            // Any non-popup click toggles the row under the pointer, in any column; rowAtPoint
            // gives -1 below the last row, which is skipped.
            public void mouseClicked(final MouseEvent e) {
                if (isEnabled() && !e.isPopupTrigger()) {
                    final Point p = e.getPoint();
                    final int row = rowAtPoint(p);
                    if (row >= 0)
                        toggleCheckableItemState(row);
                }
                // Popup checks run on press, release and click because the platform decides which
                // of these events is the popup trigger.
                checkPopupMenu(e);
            }

            public void mousePressed(final MouseEvent e) {
                checkPopupMenu(e);
            }

            public void mouseReleased(final MouseEvent e) {
                checkPopupMenu(e);
            }
        };
    }

    private void checkPopupMenu(final MouseEvent e) {
        if (isEnabled() && e.isPopupTrigger()) {
            getPopupMenu().show(e.getComponent(), e.getX(), e.getY());
        }
    }

    /**
     * Built on first use, so the resource bundle loads only when the menu is first shown;
     * mnemonics are left unset on macOS. Both items report to actionPerformed on this table.
     */
    private JPopupMenu getPopupMenu() {
        if (m_PopupMenu == null) {
            m_PopupMenu = new JPopupMenu();
            m_CheckAll = new JMenuItem(getString("ID_CHECK_CHECKABLETABLE.CheckAll.MNI"));
            if (!OperatingSystemHelper.isMacOS())
                m_CheckAll.setMnemonic(getMnemonic("ID_CHECK_CHECKABLETABLE.CheckAll.MNI"));
            m_CheckAll.addActionListener(this);
            m_PopupMenu.add(m_CheckAll);
            m_UncheckAll = new JMenuItem(getString("ID_CHECK_CHECKABLETABLE.UncheckAll.MNI"));
            if (!OperatingSystemHelper.isMacOS())
                m_UncheckAll.setMnemonic(getMnemonic("ID_CHECK_CHECKABLETABLE.UncheckAll.MNI"));
            m_UncheckAll.addActionListener(this);
            m_PopupMenu.add(m_UncheckAll);
        }
        return m_PopupMenu;
    }

    private void toggleCheckableItemState(final int rowIndex) {
        // Repaints only when the model reports that the row changed.
        if (rowIndex >= 0 && m_CheckableTableModel.toggleItemStateAtRow(rowIndex)) {
            repaint();
        }
    }

    private void toggleCheckableItemsState(final int[] rowIndices) {
        for (int i = 0; i < rowIndices.length; i++) {
            toggleCheckableItemState(rowIndices[i]);
        }
    }

    private char getMnemonic(final String entryName) {
        return getLocalBundle().getMnemonic(entryName);
    }

    private String getString(final String entryName) {
        return getLocalBundle().getString(entryName);
    }

    protected Locale getInterfaceLocale() {
        return m_Locale;
    }

    private IResourceBundle getLocalBundle() {
        ensureBundleCreated();
        return m_bundle;
    }

    /**
     * Loads the bundle once from getInterfaceLocale, so a subclass overriding that method picks
     * the bundle's locale.
     */
    private void ensureBundleCreated() {
        if (m_bundle == null) {
            m_bundle = AControlBundle.getBundle(getInterfaceLocale());
        }
    }

    /**
     * Any source other than the Check All item unchecks, so Uncheck All needs no test of its own.
     * updateUI refreshes the whole table after every row is set.
     */
    public void actionPerformed(final ActionEvent event) {
        final boolean check = (event.getSource()) == m_CheckAll;
        for (int i = 0; i < getRowCount(); i++) {
            setCheckState(i, check);
        }
        updateUI();
    }

    /**
     * Selected cells get a 2-pixel line in the control selection color; emptyBorder has the same
     * 2-pixel insets, so text does not shift when selection changes.
     */
    private static final Border selectionBorder = BorderFactory.createLineBorder(ALookAndFeel.getControlSelectionColor(),
            2);

    private static final Border emptyBorder = BorderFactory.createEmptyBorder(2, 2, 2, 2);

    private static final int FIXED_CHECKABLE_COLUMNWIDTH = 22;

    /**
     * Equal width, minimum and maximum of 22 pixels stop column 0 from being resized; nothing
     * happens while the model has no columns.
     */
    protected void fixCheckColumn() {
        final TableColumnModel columnModel = getColumnModel();
        if ((columnModel != null) && (getModel().getColumnCount() > 0)) {
            final TableColumn column = columnModel.getColumn(0);
            if (column != null) {
                column.setWidth(FIXED_CHECKABLE_COLUMNWIDTH);
                column.setMinWidth(FIXED_CHECKABLE_COLUMNWIDTH);
                column.setMaxWidth(FIXED_CHECKABLE_COLUMNWIDTH);
                column.setCellEditor(new ANoCellEdit());
            }
        }
    }

    /**
     * Draws non-check cells as a label with the item's icon and text; setOpaque(true) lets the
     * label paint its background.
     */
    protected static class AItemTableRenderer extends JLabel implements TableCellRenderer {

        public Component getTableCellRendererComponent(final JTable table, final Object value,
                final boolean isSelected, final boolean hasFocus, final int row, final int column) {

            setOpaque(true);
            setEntryToRenderer(this, value, isSelected);
            return this;
        }

        private void setEntryToRenderer(final JLabel renderer, final Object value, final boolean isSelected) {
            // The value must be an ATableCellItem: another type throws ClassCastException and null
            // throws NullPointerException.
            final ATableCellItem tableItem = (ATableCellItem) value;
            renderer.setIcon(tableItem.getIcon());
            renderer.setText(tableItem.toString());
            renderer.setBorder(isSelected ? selectionBorder : emptyBorder);
        }
    }

    public boolean isReadOnly() {
        return m_readOnly;
    }

    /**
     * Forwards the flag to the check box renderer so check boxes also draw disabled.
     */
    public void setReadOnly(final boolean readOnly) {
        m_readOnly = readOnly;
        setEnabled(!isReadOnly());
        m_checkBoxTableRenderer.setReadOnly(readOnly);
    }

    /**
     * Refuses every edit: isCellEditable returns false, so the table never asks for an editor
     * component.
     */
    private static class ANoCellEdit implements TableCellEditor {

        public Component getTableCellEditorComponent(final JTable table, final Object value, final boolean isSelected,
                final int row, final int column) {
            return null;
        }

        public void addCellEditorListener(final CellEditorListener l) {
        }

        public void cancelCellEditing() {
        }

        public Object getCellEditorValue() {
            return null;
        }

        public boolean isCellEditable(final EventObject anEvent) {
            return false;
        }

        public void removeCellEditorListener(final CellEditorListener l) {
        }

        public boolean shouldSelectCell(final EventObject anEvent) {
            return false;
        }

        public boolean stopCellEditing() {
            return false;
        }
    }
}
