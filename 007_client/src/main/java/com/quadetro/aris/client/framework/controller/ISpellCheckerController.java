package com.quadetro.aris.client.framework.controller;

import com.quadetro.framework.spellchecker.ISpellChecker;

import java.util.Locale;

/**
 * Interface for controlling a spell checker instance throughout the
 * application or module.
 */
public interface ISpellCheckerController
{
    /**
     * public abstract is implicit on interface methods, so these declarations match
     * initSpellChecker.
     */
    public abstract ISpellChecker getSpellChecker();

    public abstract Locale getInterfaceLocale();

    public abstract void saveSpellCheckerProperties();

    /**
     * Sets up the spell checker that getSpellChecker returns.
     */
    void initSpellChecker();
    
}
