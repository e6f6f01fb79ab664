package com.quadetro.aris.client.components.agebase.common.gui.dfeditor.value;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class ANumberEditorsTest
{
    @Test
    void editingAnEmptyNumberCellStartsAtZero()
    {
        // a blank number in the stored XML is a value holding null; the spinner editors start at the model's 0
        ADecimalEditor decimal = new ADecimalEditor(ADecimalValue.Type.BYTE);
        decimal.getTableCellEditorComponent(null, ADecimalValue.valueOf("", ADecimalValue.Type.BYTE), false, 0, 1);
        assertEquals(0, ((ADecimalValue<?>) decimal.getCellEditorValue()).getValue());
        AFloatEditor floating = new AFloatEditor(AFloatValue.Type.DOUBLE);
        floating.getTableCellEditorComponent(null, AFloatValue.valueOf("", AFloatValue.Type.DOUBLE), false, 0, 1);
        assertEquals(0.0, ((AFloatValue<?>) floating.getCellEditorValue()).getValue());
    }
}
