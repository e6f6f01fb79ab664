/*
 * Turns edits made in the inspector's property table into attribute updates on the editor's data
 * model. The table first calls prepareForCellEditing, which records the cell being edited. It then
 * calls changeTableValue, which converts the editor's raw result (a list index, a tri-state
 * integer, a text/locale pair or a plain value) into the value that setTableValue sends to
 * EditorDataManager.setAttribute. The cell only takes the new value when the manager reports
 * success. stopCellEditing ends an open edit from outside, and while it runs the write goes to the
 * previously focused component instead of the current one.
 */
package com.quadetro.aris.client.components.dialogeditor.inspector.logic;

import com.quadetro.aris.client.components.dialogeditor.editordata.AEditorStatusManager;
import com.quadetro.aris.client.components.dialogeditor.editordata.EditorDataManager;
import com.quadetro.aris.client.components.dialogeditor.inspector.gui.ALocalizedTableValue;
import com.quadetro.dialogEditor.datastructure.AttributeTypes;
import com.quadetro.dialogEditor.datastructure.IAttributeType;
import com.quadetro.framework.gui.table.core.AInputTable;
import com.quadetro.framework.gui.table.core.IColumnHeader;
import com.quadetro.framework.gui.table.handler.ITableEditorHandler;
import com.quadetro.framework.gui.table.handler.implementation.ADefaultTableDefHandler;
import com.quadetro.framework.gui.table.value.ITableValue;
import com.quadetro.framework.gui.table.value.implementation.ACombinedValue;
import com.quadetro.framework.gui.table.value.implementation.AListValue;
import com.quadetro.framework.gui.table.value.implementation.ATriStateValue;

import java.util.Locale;

public class AInspectorTableHandler extends ADefaultTableDefHandler implements ITableEditorHandler {
    private EditorDataManager m_editorDataManager;
    private AInputTable m_inspectorTable;
    private AEditorStatusManager m_editorStatusManager;
    /**
     * True only while stopCellEditing runs, so that setTableValue addresses the component that had
     * focus before the focus change.
     */
    private boolean m_stopCellEditingOnFocusedComponentChanged = false;
    /**
     * Row and column of the cell being edited; -1 means no edit is open, and then stopCellEditing
     * does nothing.
     */
    private int m_row = -1;
    private int m_column = -1;

    public AInspectorTableHandler(ITableValue[][] argTable, IColumnHeader[] argHeaders, AInputTable inspectorTable) {
        super(argTable, argHeaders);
        this.m_inspectorTable = inspectorTable;
        this.m_editorDataManager = EditorDataManager.getInstance();
        this.m_editorStatusManager = AEditorStatusManager.getInstance();
    }

    @Override
    public boolean prepareForCellEditing(ITableValue value, int row, int column) {
        this.m_row = row;
        this.m_column = column;
        return true;
    }

    @SuppressWarnings("boxing")
    @Override
    public void changeTableValue(ITableValue value, Object newValue, int row, int column) {
        // A null result is ignored, and the recorded row and column stay as they were.
        if (newValue == null) {
            return;
        }

        Object transmittedValue = null;
        Locale locale = null;
        if (value instanceof AListValue) {
            Object[] options = ((AListValue) value).getOptions();
            // The editor reports the chosen option as an index in text form, e.g. "2" selects
            // options[2], and that option's string form is sent.
            transmittedValue = options[Integer.parseInt(newValue.toString())].toString();
        } else if (value instanceof ATriStateValue) {
            // The integers 0 and 1 map to false and true.
            if (Integer.valueOf(newValue.toString()).equals(0)) {
                transmittedValue = false;
            } else if (Integer.valueOf(newValue.toString()).equals(1)) {
                transmittedValue = true;
            } else {
                // Any other state, e.g. 2, is sent as false and the cell is reset to 0; this path
                // returns before the recorded position is cleared.
                transmittedValue = false;
                setTableValue(value, 0, row, column, transmittedValue, locale);
                return;
            }
        } else if (value instanceof ALocalizedTableValue) {
            // Locale selected
            ACombinedValue combinedValue = (ACombinedValue) newValue;
            // newValue must be an ACombinedValue here: its selected index picks the locale and its
            // text is the value sent for that locale.
            locale = ((ALocalizedTableValue) value).getLocale(combinedValue.getSelectedIndex());
            transmittedValue = combinedValue.getText();
        } else {
            transmittedValue = newValue;
        }

        // set attribute
        setTableValue(value, newValue, row, column, transmittedValue, locale);
        // Clearing the position marks the edit as finished, so a later stopCellEditing has nothing
        // to close.
        this.m_column = -1;
        this.m_row = -1;
    }

    private void setTableValue(ITableValue value, Object newValue, int row, int column, Object transmittedValue, Locale locale) {
        // The attribute's display name is read from the cell to the left of the edited one, so
        // column must be at least 1.
        String currentAttributeName = this.m_inspectorTable.getValueAt(row, column - 1).getValue().toString();
        String currentPageID = this.m_editorStatusManager.getCurrentPreviewPageId();
        String focussedComponentID = null;
        if (!this.m_stopCellEditingOnFocusedComponentChanged) {
            focussedComponentID = this.m_editorStatusManager.getFocussedPreviewComponentId();
        } else {
            focussedComponentID = this.m_editorStatusManager.getPreviousFocussedComponentID();
        }
        // Localized attributes need the locale, which is non-null only on the ALocalizedTableValue
        // path.
        IAttributeType attributeType = AttributeTypes.getAttrTypeByLocalizedName(currentAttributeName);
        boolean ok;
        if (!attributeType.isLocalized()) {
            ok = this.m_editorDataManager.setAttribute(attributeType, transmittedValue, focussedComponentID, currentPageID, true, true);
        } else {
            ok = this.m_editorDataManager.setAttribute(attributeType, transmittedValue, locale, focussedComponentID, currentPageID, true, true);
        }
        // On failure the cell keeps its old value, so the table never shows a value the data model
        // rejected.
        if (ok) {
            value.setValue(newValue);
        }
    }

    /**
     * Ending the editor makes the table call changeTableValue again, which now sees the flag set
     * and targets the previously focused component.
     */
    public void stopCellEditing() {
        if (this.m_column >= 0 && this.m_row >= 0) {
            ITableValue value = getTableValue(this.m_row, this.m_column);
            this.m_stopCellEditingOnFocusedComponentChanged = true;
            value.getCellEditor().stopCellEditing();
            this.m_stopCellEditingOnFocusedComponentChanged = false;
        }
    }
}
