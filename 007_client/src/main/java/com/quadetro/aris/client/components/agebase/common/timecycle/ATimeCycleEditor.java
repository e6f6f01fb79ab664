/*
 * A table cell editor for time cycle values, built on the styled-text cell editor. It keeps a
 * recurrence given at construction. Each of its three overrides hands the call straight to
 * AStyledTextEditor, so the cell value is edited and returned as styled text, with no conversion
 * to or from a time cycle.
 */
package com.quadetro.aris.client.components.agebase.common.timecycle;

import com.quadetro.aris.client.common.age.recurrence.ARecurrence;
import com.quadetro.aris.client.common.gui.styledtext.AFormatingToolBar;
import com.quadetro.aris.client.common.gui.table.editor.AStyledTextEditor;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.framework.gui.ALabel;

import java.awt.Component;
import java.util.EventObject;

import javax.swing.JTable;

public class ATimeCycleEditor extends AStyledTextEditor {

    private final ALabel m_label = new ALabel();
    private final ARecurrence m_data;

    /**
     * The toolbar, the edit-immediately flag and the client container go to the styled-text editor
     * unchanged.
     */
    public ATimeCycleEditor(AFormatingToolBar toggleableToolbar, boolean editImmediate, IClientContainer clientContainer, ARecurrence data) {
        super(toggleableToolbar, editImmediate, clientContainer);
        this.m_data = data;
    }

    /**
     * Returns exactly what the styled-text editor returns.
     */
    @Override
    public Object getCellEditorValue() {
        return super.getCellEditorValue();
    }

    @Override
    public boolean shouldSelectCell(EventObject anEvent) {
        return super.shouldSelectCell(anEvent);
    }

    /**
     * The styled-text editor builds the component, so the cell looks like any other styled-text
     * cell.
     */
    @Override
    public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
        return super.getTableCellEditorComponent(table, value, isSelected, row, column);
    }
}
