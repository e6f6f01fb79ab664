/*
 * Edits a table cell as multi-line text. Each call to getTableCellEditorComponent builds a fresh
 * wrapping text area inside a vertically scrolling pane, returns the pane as the editor, and reads
 * the result back as the area's text. Key bindings on the area end editing through the inherited
 * stopCellEditing and cancelCellEditing, which notify the registered CellEditorListeners. Editing
 * also stops when focus leaves both the area and the pane, checked after a deferred step.
 */
package com.quadetro.aris.client.common.gui.dialogs.dyndialog.table.editors;

import com.quadetro.aris.client.common.gui.controls.ALimitedCanonicalTextArea;
import com.quadetro.utils.os.OperatingSystemHelper;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.KeyStroke;

/**
 * Mehrzeiliegr Editor.
 */

public class AMultiLineEditor extends ABaseEditor {
    
    /**
     * Replaced on every getTableCellEditorComponent call, and getCellEditorValue reads it, so that
     * call must come first.
     */
    ALimitedCanonicalTextArea m_editor = null;
    
    public AMultiLineEditor() {
    }


    // ein mehrzeiliger Editor
    private class ALimitedTextArea extends ALimitedCanonicalTextArea {
        
        boolean m_bEnterPressed = false;
        
        public ALimitedTextArea() {
            // Passes 0 to the base constructor, and the real limit is set later with setMaxLen.
            super(0);
            setLineWrap(true);
            
            // Return beendet das Editieren
            registerKeyboardAction(new ActionListener() {
                public void actionPerformed(ActionEvent event) {
                    // Plain Enter commits, so line breaks can only come from the modified Enter
                    // bindings below.
                    stopCellEditing();
                };
            }, KeyStroke.getKeyStroke(KeyEvent.VK_ENTER,0), JComponent.WHEN_FOCUSED); 
            ;
            
            // Ctrl-Return als <CR><LF> einfuegen
            registerKeyboardAction(new ActionListener() {
                // This binding uses the platform's control mask and WHEN_IN_FOCUSED_WINDOW, so it
                // fires whenever the window has focus, not only when the area does.
                public void actionPerformed(ActionEvent event) {
                    replaceSelection("\r\n");
                };
            }, KeyStroke.getKeyStroke(KeyEvent.VK_ENTER,OperatingSystemHelper.getInputEventCtrlMask()), JComponent.WHEN_IN_FOCUSED_WINDOW);
            
            // und Shift-Return ebenfalls als <CR><LF> einfuegen
            registerKeyboardAction(new ActionListener() {
                public void actionPerformed(ActionEvent event) {
                    replaceSelection("\r\n");
                };
            }, KeyStroke.getKeyStroke(KeyEvent.VK_ENTER,InputEvent.SHIFT_MASK), JComponent.WHEN_FOCUSED);
                        
            // Escape bricht das Editieren ab
            registerKeyboardAction(new ActionListener() {
                public void actionPerformed(ActionEvent event) {
                	cancelCellEditing();
                };
            }, KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE,0), JComponent.WHEN_FOCUSED);
        }
    }
    
    
    /**
     * Weg damit
     * @see com.quadetro.aris.client.common.gui.dialogs.dyndialog.table.editors.ABaseEditor#cancelCellEditing()
     */
    public void cancelCellEditing() {
        super.cancelCellEditing();
    }

    
    /**
     * Hier gealten wir zurueck
     * @return String mit dem Editor Wert
     * @see javax.swing.CellEditor#getCellEditorValue()
     */
    public Object getCellEditorValue() {
        return m_editor.getText();
    }

    
    /**
     * Methode getTableCellEditorComponent
     * @see javax.swing.table.TableCellEditor#getTableCellEditorComponent(JTable, Object, boolean, int, int)
     */
    public Component getTableCellEditorComponent(final JTable table, Object value, boolean isSelected, final int row, final int column) {
        
        super.getTableCellEditorComponent(table, value, isSelected, row, column);
        
        m_editor = new ALimitedTextArea();
        m_editor.setForeground(table.getForeground());
        m_editor.setBackground(table.getBackground());
        JScrollPane panel = new JScrollPane(m_editor,
                JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
                JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        m_editor.setEnabled(true);
        // A null value opens as empty text.
        m_editor.setText(value == null ? "" : value.toString());
        m_editor.setMaxLen(65535);
        editorComponent = panel;
        // Both listeners share the one AFocusListener the base class creates. With deferred
        // stopping, focus moving from the area to the pane sets the shared focus flag again before
        // the deferred check runs, so editing continues.
        addFocusListener(m_editor, true);
        addFocusListener(panel, true);
        
        // und jetzt damit arbeiten
        return editorComponent;
    }
    
}
