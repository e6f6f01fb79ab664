/*
 * Edits a table cell by choosing an ID prefix from a combo box shown beside a localized label. The
 * constructor sorts the given prefixes by name before building the panel, because the combo box
 * reads the sorted array when it is created. Picking an item makes the combo box fire an action to
 * EditorDelegate, which ends editing at once. The cell value is the selected combo element, and
 * getIDPrefix reads its name.
 */
package com.quadetro.aris.client.components.attrmaintain.gui.attrmaintain.controls.table;

import com.quadetro.aris.common.attrmaintain.IPrefixInfo;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALabelPosition;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import java.io.Serializable;
import java.util.Arrays;
import java.util.Comparator;
import java.util.EventObject;

import javax.swing.AbstractCellEditor;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JTable;
import javax.swing.table.TableCellEditor;

/**
 * Swing cell editor whose editing calls are all forwarded to the delegate created in
 * createPrefixComboBox.
 */
class AIDPrefixEditor extends AbstractCellEditor implements TableCellEditor {
    /**
     * Number of mouse clicks needed to start editing; 1 means a single click does.
     */
    private int clickCountToStart;
    private AComboBox m_PrefixComboBox;
    private ALabelPanel m_EditorPanel;
    private IResourceBundle m_Bundle;
    private EditorDelegate m_EditorDelegate;
    private IPrefixInfo[] m_PrefixInfos;

    public AIDPrefixEditor(final IPrefixInfo[] prefixInfos, final IResourceBundle bundle) {
        this.clickCountToStart = 1;
        this.m_PrefixInfos = prefixInfos;
        this.m_Bundle = bundle;
        // Arrays.sort reorders the passed array in place, so the caller's array ends up sorted
        // too.
        Arrays.sort(this.m_PrefixInfos, new APrefixInfoComparator());
        this.createEditorPanel();
    }

    public void setClickCountToStart(final int count) {
        this.clickCountToStart = count;
    }

    public int getClickCountToStart() {
        return this.clickCountToStart;
    }

    @Override
    public Object getCellEditorValue() {
        return this.m_EditorDelegate.getCellEditorValue();
    }

    public String getIDPrefix() {
        return ((APrefixComboBoxElement)this.getCellEditorValue()).getPrefixName();
    }

    @Override
    public boolean isCellEditable(final EventObject anEvent) {
        return this.m_EditorDelegate.isCellEditable(anEvent);
    }

    @Override
    public boolean shouldSelectCell(final EventObject anEvent) {
        return this.m_EditorDelegate.shouldSelectCell(anEvent);
    }

    @Override
    public boolean stopCellEditing() {
        return this.m_EditorDelegate.stopCellEditing();
    }

    @Override
    public void cancelCellEditing() {
        this.m_EditorDelegate.cancelCellEditing();
    }

    @Override
    public Component getTableCellEditorComponent(final JTable table, final Object value, final boolean isSelected, final int row, final int column) {
        // Selects the cell's current value in the combo box and returns the whole labelled panel
        // as the editor.
        this.m_EditorDelegate.setValue(value);
        return this.m_EditorPanel;
    }

    private ALabelPanel createEditorPanel() {
        (this.m_EditorPanel = new ALabelPanel(this.m_Bundle)).add("ID_IDEDITOR.Prefix.DBI", ALabelPosition.LEFT, this.createPrefixComboBox(), AResizing.HORIZONTAL, ASpace.NONE, ASpace.NONE);
        return this.m_EditorPanel;
    }

    private AComboBox createPrefixComboBox() {
        this.m_PrefixComboBox = this.new APrefixComboBox();
        // Fixes the height at 19 pixels and leaves the width to the panel, which lays the box out
        // with horizontal resizing.
        this.m_PrefixComboBox.setPreferredSize(new Dimension(0, 19));
        this.m_PrefixComboBox.putClientProperty("JComboBox.isTableCellEditor", Boolean.TRUE);
        // This delegate reads and writes the combo box selection directly instead of the stored
        // value field.
        this.m_EditorDelegate = new EditorDelegate() {
            @Override
            public void setValue(final Object value) {
                AIDPrefixEditor.this.m_PrefixComboBox.setSelectedItem(value);
            }

            @Override
            public Object getCellEditorValue() {
                return AIDPrefixEditor.this.m_PrefixComboBox.getSelectedItem();
            }

            @Override
            public boolean shouldSelectCell(final EventObject anEvent) {
                // Mouse events with ID 506 do not select the cell; all other events do.
                if (anEvent instanceof MouseEvent) {
                    final MouseEvent mouseEvent = (MouseEvent)anEvent;
                    return mouseEvent.getID() != 506;
                }
                return true;
            }

            @Override
            public boolean stopCellEditing() {
                // An editable box first commits its typed text through its own action handling,
                // then the base call fires editing stopped.
                if (AIDPrefixEditor.this.m_PrefixComboBox.isEditable()) {
                    AIDPrefixEditor.this.m_PrefixComboBox.actionPerformed(new ActionEvent(AIDPrefixEditor.this, 0, ""));
                }
                return super.stopCellEditing();
            }
        };
        // Attached after the combo box has chosen its default, so that initial selection does not
        // end an edit.
        this.m_PrefixComboBox.addActionListener(this.m_EditorDelegate);
        return this.m_PrefixComboBox;
    }

    private class EditorDelegate implements ActionListener, ItemListener, Serializable {
        protected Object value;

        public Object getCellEditorValue() {
            return this.value;
        }

        public void setValue(final Object value) {
            this.value = value;
        }

        /**
         * A mouse event starts editing only when its click count reaches clickCountToStart; any
         * other event always does.
         */
        public boolean isCellEditable(final EventObject anEvent) {
            if (anEvent instanceof MouseEvent) {
                return ((MouseEvent)anEvent).getClickCount() >= AIDPrefixEditor.this.clickCountToStart;
            }
            return true;
        }

        public boolean shouldSelectCell(final EventObject anEvent) {
            return true;
        }

        public boolean startCellEditing(final EventObject anEvent) {
            return true;
        }

        public boolean stopCellEditing() {
            AIDPrefixEditor.this.fireEditingStopped();
            return true;
        }

        public void cancelCellEditing() {
            AIDPrefixEditor.this.fireEditingCanceled();
        }

        /**
         * Any selection action from the combo box ends editing, which commits the chosen prefix to
         * the table.
         */
        public void actionPerformed(final ActionEvent e) {
            AIDPrefixEditor.this.stopCellEditing();
        }

        public void itemStateChanged(final ItemEvent e) {
            AIDPrefixEditor.this.stopCellEditing();
        }
    }

    private class APrefixComboBox extends AComboBox {
        public APrefixComboBox() {
            final DefaultComboBoxModel model = new DefaultComboBoxModel();
            // The last prefix marked default is preselected. If none is marked, the first prefix
            // in name order is preselected.
            int defaultIndex = 0;
            for (int i = 0; i < AIDPrefixEditor.this.m_PrefixInfos.length; ++i) {
                final IPrefixInfo prefixInfo = AIDPrefixEditor.this.m_PrefixInfos[i];
                model.addElement(new APrefixComboBoxElement(prefixInfo));
                if (prefixInfo.isDefaultPrefix()) {
                    defaultIndex = i;
                }
            }
            this.setModel(model);
            this.setSelectedIndex(defaultIndex);
        }
    }

    /**
     * Wraps one prefix in the combo box; the box shows its toString text.
     */
    private class APrefixComboBoxElement {
        private IPrefixInfo m_PrefixInfo;

        public APrefixComboBoxElement(final IPrefixInfo prefixInfo) {
            this.m_PrefixInfo = prefixInfo;
        }

        public String getPrefixName() {
            return this.m_PrefixInfo.getPrefixName();
        }

        public IOID getPrefixOID() {
            return this.m_PrefixInfo.getPrefixOID();
        }

        @Override
        public String toString() {
            String prefixName = this.getPrefixName();
            if (this.m_PrefixInfo.isDefaultPrefix()) {
                // A default prefix shows its name followed by a localized marker in parentheses.
                prefixName = prefixName + " (" + AIDPrefixEditor.this.m_Bundle.getString("ID_IDEDITOR.Default.STR") + ")";
            }
            return prefixName;
        }
    }

    private static class APrefixInfoComparator implements Comparator {
        @Override
        public int compare(final Object o1, final Object o2) {
            final IPrefixInfo prefix1 = (IPrefixInfo)o1;
            final IPrefixInfo prefix2 = (IPrefixInfo)o2;
            // String.compareTo orders prefixes by UTF-16 code units, case-sensitively, so "B"
            // sorts before "a".
            return prefix1.getPrefixName().compareTo(prefix2.getPrefixName());
        }
    }
}
