/*
 * A text field that holds the cell's starting value and can show it as its text. Only the first
 * key binding since construction gets special handling, and only when editing was not started by a
 * mouse click. F2 keeps the text and moves the caret to its end. Any other key clears the text.
 */
package com.quadetro.framework.gui.table.core.editor;

import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.table.value.implementation.AAbstractTableValue;

import java.awt.event.KeyEvent;

import javax.swing.KeyStroke;

class ASavingTextField extends ATextField {
	private boolean m_isVirgin = true;
	    
    private boolean m_startedOverMouse = false;
    private Object startValue;
    private final AAbstractTableValue m_value;

    /**
     * Constructor.
     */
    public ASavingTextField(Object tableValue, boolean startedOverMouse, boolean setInitialValue) {
        this(tableValue, startedOverMouse, setInitialValue, null);
    }

    public ASavingTextField(Object tableValue, boolean startedOverMouse, boolean setInitialValue, AAbstractTableValue value) {
        super();
        startValue = tableValue;
        m_startedOverMouse = startedOverMouse;
        m_value = value;
        if (setInitialValue) {
        	if (startValue!=null) {
        		setText(startValue.toString());
        	}
        }
    }
    
	protected boolean processKeyBinding(KeyStroke ks, KeyEvent e,
			int condition, boolean pressed) {
		boolean retValue = super.processKeyBinding(ks, e, condition, pressed);
		// m_isVirgin is cleared only inside this branch. Each later key binding therefore goes
		// through unchanged.
		if (m_isVirgin && !m_startedOverMouse) {
			if (ks.getKeyCode() == KeyEvent.VK_F2) {
				// The caret move is skipped when there is no start value, or when the value's
				// highlighter handles direct editing itself.
				if (startValue != null && (m_value == null || m_value.getHighlighter() == null || !m_value.getHighlighter().isHandlingDirectEdit())) {
					setCaretPosition(getText().length());
				}
			} else {
				setText("");
			}
			m_isVirgin = false;
		}
		return retValue;
	}
}
