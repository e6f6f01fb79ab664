/*
 * Edits a table cell as a tri-state ACheckBox. The constructor puts the box into the given state.
 * Each time the table reads the edited value, the state is moved one step on from that starting
 * state and returned as an Integer.
 */
package com.quadetro.aris.client.components.agebase.common.editors;

import com.quadetro.aris.client.components.agebase.common.gui.dfeditor.value.ABooleanValue;
import com.quadetro.framework.gui.ACheckBox;

import java.awt.Color;

import javax.swing.DefaultCellEditor;

public class ABooleanTableCellEditor extends DefaultCellEditor {

    /**
     * This is fixed at construction. nextState switches on it rather than on the box's current
     * state, so every call picks the same target state.
     */
    private final int m_triStateValue;

    public ABooleanTableCellEditor(final int booleanValueState) {
        super(new ACheckBox());
        m_triStateValue = booleanValueState;
        this.getEditorComponent().setState(booleanValueState);
    }

    public ACheckBox getEditorComponent() {
        return (ACheckBox) this.getComponent();
    }

    /**
     * Maps 0, 1 and 2 to the SELECTED, UNDEFINED and DESELECTED ids, and leaves any other value
     * unchanged. The colours are saved first and put back after setState.
     */
    protected void nextState() {
        Color selectedColor = this.getEditorComponent().getBackground();
        Color selectedForeground = this.getEditorComponent().getForeground();
        switch (m_triStateValue) {
            case 0:
                this.getEditorComponent().setState(ABooleanValue.Value.SELECTED.getId());
                break;
            case 1:
                this.getEditorComponent().setState(ABooleanValue.Value.UNDEFINED.getId());
                break;
            case 2:
                this.getEditorComponent().setState(ABooleanValue.Value.DESELECTED.getId());
                break;
        }
        this.getEditorComponent().setBackground(selectedColor);
        this.getEditorComponent().setForeground(selectedForeground);
    }

    @Override
    public Object getCellEditorValue() {
        // The state moves on before it is read, so an editor built with 0 returns the SELECTED id.
        nextState();
        return new Integer(this.getEditorComponent().getState());
    }

}
