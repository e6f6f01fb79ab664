/*
 * Wraps a background spell checker made for the client container and set to one locale at
 * construction, then attaches it to each text field passed to register.
 */
package com.quadetro.aris.client.components.structureeditor.manager;

import com.quadetro.aris.client.container.controller.AArisSpellCheckerController;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.framework.spellchecker.ISpellCheckerBackgroundChecker;

import java.util.Locale;

import javax.swing.JTextField;
import javax.swing.text.JTextComponent;

/**
 * Spell checker controller which handles and register text components
 * that should have spell checking functionality.
 */
public class ASESpellCheckerController implements ISESpellCheckerController
{
    private final ISpellCheckerBackgroundChecker m_spellChecker;

    public ASESpellCheckerController(IClientContainer container, Locale locale)
    {
        m_spellChecker = AArisSpellCheckerController.createSpellCheckerChecker(container);
        m_spellChecker.changeLanguage(locale);
    }

    /**
     * Each call hands the checker a one-element array holding just that field, so fields are added
     * one at a time.
     */
    public void register(JTextField textField)
    {
        m_spellChecker.addTextComponents(new JTextComponent[] { textField });
    }
}
