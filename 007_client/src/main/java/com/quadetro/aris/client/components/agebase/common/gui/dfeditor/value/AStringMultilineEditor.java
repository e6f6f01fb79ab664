/*
 * Table cell editor for string values that edits in a wrapping multi-line text area inside a
 * scroll pane and returns the text as an AStringValue. The text area replaces the text field given
 * to the superclass as the editor component. Key bindings on the area commit, insert a line break
 * or cancel, and both Enter bindings act on the shared new-line handler's classification of the
 * press.
 */
package com.quadetro.aris.client.components.agebase.common.gui.dfeditor.value;

import com.quadetro.aris.client.common.gui.ANewLineHandler;
import com.quadetro.aris.client.components.agebase.common.gui.dfeditor.IValue;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.ATextArea;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.controls.INewLineHandler;
import com.quadetro.utils.os.OperatingSystemHelper;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;

import javax.swing.DefaultCellEditor;
import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.KeyStroke;

public class AStringMultilineEditor extends DefaultCellEditor
{

	private final ATextArea m_textArea = new ATextArea();
	private final JComponent m_scrollPane;

	private final ANewLineHandler m_newLineHandler = new ANewLineHandler(false, m_textArea);

	public AStringMultilineEditor()
	{
		super(new ATextField());
		m_textArea.setWrapStyleWord( true );
        m_textArea.setLineWrap( true );

		m_scrollPane = new AScrollPane(m_textArea);
        // This swaps out the protected component of DefaultCellEditor, so getComponent returns the
        // text area, while the text field passed to super still backs the default delegate.
        editorComponent = m_textArea;

        registerKeyboardActions();
	}

	private void registerKeyboardActions() {
        // This is bound to Ctrl+Enter using the platform's control mask. A PRESSED_ENTER answer
        // commits, PRESSED_CTRL_ENTER inserts a CRLF at the caret in place of any selection, and
        // anything else commits.
        m_textArea.registerKeyboardAction( new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                final INewLineHandler.ANewlineType newLineType = m_newLineHandler.getNewLineType(false);
                switch (newLineType) {
                    case PRESSED_ENTER: {
                        //CR on the field = commit this value
                        stopCellEditing();
                        break;
                    }
                    case PRESSED_CTRL_ENTER: {
                    	//line break
                        m_textArea.replaceSelection("\r\n");
                        break;
                    }
                    default: stopCellEditing();
                }
            }
        }, KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, OperatingSystemHelper.getInputEventCtrlMask()),
            JComponent.WHEN_FOCUSED
        );
        //Revert the value in case of Escape
        m_textArea.registerKeyboardAction( new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                cancelCellEditing();
            }
        }, KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0),
            JComponent.WHEN_FOCUSED
        );
        // This is bound to plain Enter and maps the answers the opposite way to the Ctrl+Enter
        // binding, so which key commits follows the handler's answer.
        m_textArea.registerKeyboardAction( new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                final INewLineHandler.ANewlineType newLineType = m_newLineHandler.getNewLineType(false);
                switch (newLineType) {
                    case PRESSED_ENTER: {
                    	m_textArea.replaceSelection("\r\n");
                    	break;
                    }
                    case PRESSED_CTRL_ENTER: {
                    	stopCellEditing();
                        break;
                    }
                    default: stopCellEditing();
                }
            }
        }, KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0),
            JComponent.WHEN_FOCUSED
        );
    }

	@Override
	public Object getCellEditorValue() {
        final String text = m_textArea.getText();
        // A new wrapper is built on each call, so editing never changes the AStringValue that was
        // loaded into the editor.
        return new AStringValue(text);
	}

	 @Override
	public Component getTableCellEditorComponent( final JTable table, final Object value, final boolean isSelected, final int row, final int column ) {
        // For any other value, including null, the area is cleared.
        if (value instanceof AStringValue) {
            m_textArea.setText(((IValue)value).getDisplayString(null));
        } else {
            m_textArea.setText("");
        }

        // Super is not called, so the delegate is not loaded. The scroll pane is returned so the
        // table shows the area with scrolling.
        return m_scrollPane;
    }

}
