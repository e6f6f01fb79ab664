package com.quadetro.aris.client.components.structureeditor.manager;

import javax.swing.JTextField;

/**
 * Spell checker controller provide register functionality
 * for a text component as parameter.
 * After registration a spell checking functionality is appended
 * to the text component.
 */
public interface ISESpellCheckerController
{
    /**
     * Once registered, the field gets spell checking.
     */
    void register(JTextField textField);
}
