package com.quadetro.aris.client.common.gui.dialogs.dyndialog.table.editors;

import com.quadetro.framework.gui.ATriStateCheckbox;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.event.TableModelEvent;
import javax.swing.table.TableModel;

/**
 * 
 * ABoolEditor kapselt den Vorgang einer Checkbox Prueft, ob bereits ein entsprechender Editor vorliegt,
 * und uebernimmt den Code, um das zu editierende Objekt zu bekommen..
 * 
 */

public class ABoolEditor extends ABaseEditor {
    
    // unser Editor 
    JCheckBox m_check = null;
    
    // sind wir ein 3-Bit check?
    boolean m_bTriState = false;
    
    
    public ABoolEditor(boolean bTriState) {
        m_bTriState = bTriState;
    }
    
    
    /**
     * Methode getCellEditorValue
     * @return der Inhalt der Zelle
     * @see javax.swing.CellEditor#getCellEditorValue()
     */
    public Object getCellEditorValue() {
        if (m_check != null) {
            if (m_bTriState) {
                // States 0 and 1 map to "0" and "1"; every other state maps to "2".
                if (((ATriStateCheckbox)m_check).getState() == 0) return "0";
                else if (((ATriStateCheckbox)m_check).getState() == 1) return "1";
                else return "2"; // indeterminate
            } else {
                return m_check.isSelected()?"1":"0";
            }
        } else {
            // Before the first edit has built a checkbox, the value is "2".
            return "2"; // indeterminate
        }
    }

    
    /**
     * Methode getTableCellEditorComponent
     * @see javax.swing.table.TableCellEditor#getTableCellEditorComponent(JTable, Object, boolean, int, int)
     */
    public Component getTableCellEditorComponent(final JTable table, Object value, boolean isSelected, final int row, final int column) {
        
        // The base class keeps value as editorComponent only if it is a JComponent. Line 378
        // overwrites it anyway.
        super.getTableCellEditorComponent(table, value, isSelected, row, column);
        
        // ein tri-state checkbox editor mitbringen
        if (m_bTriState) {
            // A new checkbox is built for every edit, so action listeners from earlier edits never
            // pile up.
            m_check = new ATriStateCheckbox("", 0);
        } else {
            m_check = new JCheckBox("",false);
        }

        m_check.setHorizontalAlignment(JCheckBox.CENTER);
        
        // weiterleiten
        m_check.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent event) {
                TableModel m = table.getModel();
                // Every click writes to the model at once rather than waiting for stopCellEditing.
                // row and column are the ones captured when editing started.
                int modelRow = table.convertRowIndexToModel(row);
                int modelColumn = table.convertColumnIndexToModel(column);
                m.setValueAt(getCellEditorValue(), modelRow, modelColumn);
                
                // Tells the table that this one cell changed, so it is redrawn with the new value.
                table.tableChanged(new TableModelEvent(table.getModel(), modelRow, modelColumn));
            }       
        });
        
        // 0 = nicht gesetzt, 1 = gesetzt, 2 = unbestimmt
        int state = 2; 
        
        // Farben veraendern
        if (isSelected) {
            m_check.setForeground(table.getSelectionForeground());
            m_check.setBackground(table.getSelectionBackground());
        } else {
            m_check.setForeground(table.getForeground());
            m_check.setBackground(table.getBackground());
        }
        
        // Check Zustand setzen abhaengig vom Wert
        String val = (value == null) ? "" : value.toString();
        
        // "1" or "true" gives 1. "0" gives 0. Any other text gives 0 for a two-state box and 2
        // (indeterminate) for a tri-state box, so "false" is 0 or 2 depending on the mode. A null
        // value counts as other text.
        if ((val.compareTo("1") == 0) || (val.compareTo("true") == 0)) {
            state = 1;
        } else {
            if (!m_bTriState || (val.compareTo("0") == 0))
                state = 0;
        }
        
        if (m_bTriState) ((ATriStateCheckbox)m_check).setState(state);
        else m_check.setSelected(state == 1);
        
        
        // registrieren fuers Escaping
        m_check.registerKeyboardAction(new ActionListener() {
            public void actionPerformed(ActionEvent event) {
                cancelCellEditing();
            }
        }, KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0), JComponent.WHEN_FOCUSED);
        
        editorComponent = m_check;
        
        // Focus an die Tabelle geben
        table.requestFocus();

        // und jetzt damit arbeiten
        return editorComponent;
    }

}
