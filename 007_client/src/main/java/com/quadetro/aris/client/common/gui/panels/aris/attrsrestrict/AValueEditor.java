/*
 * Cell editor offering IAttrValueTypeValue choices in a combo box, refilled by setValues; the
 * selected entry is the edited value.
 */
package com.quadetro.aris.client.common.gui.panels.aris.attrsrestrict;

import com.quadetro.framework.gui.AComboBox;

import javax.swing.DefaultCellEditor;

class AValueEditor extends DefaultCellEditor {

    public AValueEditor() {
        super(new AComboBox());
    }

    @Override
    public Object getCellEditorValue() {
        return getEditorComponent().getSelectedItem();
    }

    public void setValues(IAttrValueTypeValue[] valueDefs) {
        AComboBox comboBox = getEditorComponent();
        // Clearing first makes each call replace the previous choices; a null array leaves the
        // list empty.
        comboBox.removeAllItems();
        
        if (valueDefs != null) {
            for (int i = 0; i < valueDefs.length; i++) {
                comboBox.addItem(valueDefs[i]);
            }
        }
    }
    
    private AComboBox getEditorComponent() {
        // The cast holds because the constructor passes an AComboBox to the superclass.
        return (AComboBox)getComponent();
    }
}
