package com.quadetro.framework.gui.table.core.editor;

import com.quadetro.framework.gui.plaf.ALookAndFeel;
import com.quadetro.framework.gui.table.core.ATableControlManager;
import com.quadetro.framework.gui.table.value.implementation.AStringValue;

import java.awt.Component;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.EventObject;

import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.table.TableCellEditor;

/**
 * A {@link javax.swing.table.TableCellEditor} implementation for
 * {@link com.quadetro.framework.gui.table.value.implementation.AStringValue}s.
 * <p>
 *
 * @see  javax.swing.table.TableCellEditor
 * @see  com.quadetro.framework.gui.table.value.implementation.AStringValue
 */
public class ASingleLineEditor extends ABaseEditor implements TableCellEditor {
    // indicates if the editor was starting by clicking with the mouse
    private boolean m_editorStartedOverMouse = false;
    // indicates if the editor was started without a triggering event
    private boolean m_EditorStartedProgrammaticaly = false;
    /** Text field model. */
    private MyEditorTextField m_textField;

    /**
     * Evaluate if the selection is triggered correctly.
     *
     * @param  anEvent  the triggering event
     * @return  true if the cell is editable from this event
     */
    public boolean isCellEditable(EventObject anEvent) {
        boolean value = super.isCellEditable(anEvent);
        m_editorStartedOverMouse = value && anEvent instanceof MouseEvent;
        // JTable passes a null event when editing is started from code, as with editCellAt(row,
        // column).
        m_EditorStartedProgrammaticaly = (anEvent == null);
        return value;
    }

    /**
     * The flags are set on each new field from the values isCellEditable recorded.
     */
    private class MyEditorTextField extends ALimitedTextField {
        private boolean m_isVirgin = true;

        private boolean m_startedOverMouse = false;

        public void setStartedOverMouse(boolean isStartedOverMouse) {
            m_startedOverMouse = isStartedOverMouse;
        }

        /**
         * Constructor.
         */
        public MyEditorTextField(String s, int maxLength) {
            super(s, maxLength);
            // Enter fires this action and commits the edit.
            addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent ev) {
                    stopCellEditing();
                }
            });
        }
        
		protected boolean processKeyBinding(KeyStroke ks, KeyEvent e, int condition, boolean pressed) {
            boolean retValue = super.processKeyBinding(ks, e, condition, pressed);
            // Ctrl combinations and programmatic starts keep the old text. Any other first key on
            // a keyboard start replaces it.
            if (m_isVirgin && !m_startedOverMouse) {
                // reset the text of the virgin editor if it was not started by a mouse click
                if (ks.getKeyCode() == KeyEvent.VK_F2) {
                    setCaretPosition(getText().length());
                } else if (!e.isControlDown() && !m_EditorStartedProgrammaticaly) {
                	this.setText("");
                }
            }
            // Cleared on every key binding, so only the first one can reset the text.
            m_isVirgin = false;
            
			return retValue;
		}

    }
    
	/**
     * Constructor.
     */
    public ASingleLineEditor() {
        super();
        // Mouse editing needs a double click.
        setClickCountToStart(2);
    }

    /**
     * Sets an initial <code>value</code> for the editor.
     *
     * @param  table   the <code>JTable</code> that is asking the editor to edit;
     *                 can be <code>null</code>.
     * @param  value      the value of the cell to be edited; it is up to the
     *                 specific editor to interpret and draw the value.  For
     *                 example, if value is a Boolean, a check box would be drawn.
     * @param  isSelected true if the cell is to be rendered with highlighting.
     * @param  row        the row of the cell being edited.
     * @param  column     the column of the cell being edited.
     * @return  the component for editing.
     * @value.use can not be <code>null</code>.
     */
    public Component getTableCellEditorComponent(JTable table,
            Object value,
            boolean isSelected,
            int row,
            int column) {
        AStringValue tableValue = (AStringValue) value;
        // The value must be an AStringValue whose getValue returns a String.
        m_textField = new MyEditorTextField((String) tableValue.getValue(), tableValue.getMaxLen());
        m_textField.setStartedOverMouse(m_editorStartedOverMouse);
        //set font
        Font font = tableValue.getFont();
        if (font != null) {
            m_textField.setFont(font);
        }

        ATableControlManager.adjustHeight(m_textField, table, row);
        
        ATableControlManager.registerFocusLostHandler(m_textField, table);

        m_textField.setBorder(ALookAndFeel.createDirectEditBorder());

        adaptComponentOrientation(table, column, m_textField);

        installSpellChecker(tableValue, table, m_textField);

        return m_textField;
    }

    /**
     * Returns the value of this cell.
     *
     * @return  the value of this cell.
     */
    public Object getCellEditorValue() {
        // Returns the plain text, not an AStringValue.
        return m_textField.getText();
    }

    /**
     * Override superclass's method to prevent cell selection.
     *
     * @param  anEvent  This argument is not used.
     * @return  true  OK to do cell selection.
     */
    public boolean shouldSelectCell(EventObject anEvent) {
        return true;
    }

}
