package com.quadetro.aris.client.components.structureeditor.control.editors.textfields;

import com.quadetro.aris.client.components.structureeditor.control.ASEControlTableHelper;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * A click into a direct-edit field, or into the panel around it, gives the field the focus and
 * shows its caret; it also ends a pending first Escape.
 */
public class ASETextFieldMouseListener extends MouseAdapter
{
    private final ASEBaseTextField m_textField;

    public ASETextFieldMouseListener(ASEBaseTextField textField)
    {
        m_textField = textField;
    }

    @Override
    public void mousePressed(MouseEvent e)
    {
        if (m_textField.getCaret() instanceof ASEDirectEditingCaret)
        {
            ((ASEDirectEditingCaret) m_textField.getCaret()).setCaretVisible(true);
        }
        if (e.getSource() != m_textField)
        {
            m_textField.requestFocus();
        }
        ASEControlTableHelper.firstEscapeCanceled();
    }
}
