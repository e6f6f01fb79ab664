package com.quadetro.aris.client.common.gui.dialogs.dyndialog.table.editors;

import com.quadetro.aris.client.common.gui.controls.ALimitedCanonicalTextField;
import com.quadetro.framework.gui.ATextField;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;

import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.KeyStroke;

/**
 * 
 * ASingleLineEditor kapselt den Vorgang Zelle editieren
 * Wird z.z. mit eifnenem JTextField realisiert.
 * 
 */

public class ASingleLineEditor extends ABaseEditor {
    
    // unser Editor 
    protected ATextField m_editor = null; // textfeldeditor

    // ASingleLineEditor Feld wie es uns hilfreich ist
    private class MyEditorTextField extends ALimitedCanonicalTextField {
        private boolean m_isVirgin = true;
        
        public MyEditorTextField(int maxlen) {
            super(maxlen);
        }
        
        /**
         * On the first key stroke the typed key replaces the whole cell text, spreadsheet style.
         * F2 instead keeps the text and puts the caret at the end.
         */
        protected boolean processKeyBinding(KeyStroke ks, KeyEvent e, int condition, boolean pressed) {
            // The key's own binding runs first, and only then is the text cleared or the caret
            // moved.
            boolean retValue = super.processKeyBinding(ks, e, condition, pressed);
            if (m_isVirgin) {
                if (ks.getKeyCode() != KeyEvent.VK_F2)
                    setText("");
                else //F2 -> cursor at the end
                    setCaretPosition(getText().length());
                // Only the first key stroke is treated this way; later keys edit normally.
                m_isVirgin = false;
            }
            
            return retValue;
        }
    }
    
    /**
     * Kuendigen
     * @see com.quadetro.aris.client.common.gui.dialogs.dyndialog.table.editors.ABaseEditor#cancelCellEditing()
     */
    public void cancelCellEditing() {
        super.cancelCellEditing();
    }

    
    /**
     * eingebener Wert
     * @return der eingegebene Text
     * @see javax.swing.CellEditor#getCellEditorValue()
     */
    public Object getCellEditorValue() {
        return m_editor.getText();
    }

    /**
     * Subclasses can replace the field. The limit here is 65535 characters.
     */
    protected ATextField createTextEditor() {
        return new MyEditorTextField(65535);
    }

    /**
     * Methode getTableCellEditorComponent
     * @see javax.swing.table.TableCellEditor#getTableCellEditorComponent(JTable, Object, boolean, int, int)
     */
    public Component getTableCellEditorComponent(final JTable table, Object value, boolean isSelected, final int row, final int column) {
        
        super.getTableCellEditorComponent(table, value, isSelected, row, column);
        
        // A new field is built per edit, so its first-key handling starts fresh each time.
        m_editor = createTextEditor();
        
        // registrieren fuers Escaping
        m_editor.registerKeyboardAction(new ActionListener() {
            public void actionPerformed(ActionEvent event) {
                cancelCellEditing();
            }
        }, KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0), JComponent.WHEN_FOCUSED);
        
        m_editor.setEnabled(true);
        m_editor.setText(value == null ? "" : value.toString());
        
        editorComponent = m_editor;
        
        // FocusListener, der das Editieren sofort (ohne invokeLater) beendet
        addFocusListener(editorComponent, false);
        
        // und jetzt damit arbeiten
        return editorComponent;
    }
    
}
