package com.quadetro.framework.spellchecker;

/**
 * Interface für die SpellChecker Properties
 */
public interface ISpellCheckerProperties
{

    /**
     * Gibt zurück, ob uppercase Wörter ignoriert werden
     */
    public boolean isIgnoreCapitalizedWords();

    /**
     * Gibt zurück, ob uppercase Wörter ignoriert werden. Standard-Wert im code.
     */
    public boolean getIgnoreCapitalizedWordsDefaultValue();

    /**
     * Setzt das SpellChecker Flag, das uppercase Wörter ignoriert
     */
    public void setIgnoreCapitalizedWords(boolean value);

    /**
     * Gibt zurück, ob Wörter mit Zahlen ignoriert werden
     */
    public boolean isIgnoreWordsWithDigits();

    /**
     * Gibt zurück, ob Wörter mit Zahlen ignoriert werden. Standard-Wert im code.
     */
    public boolean getIgnoreWordsWithDigitsDefaultValue();

    /**
     * Setzt das SpellChecker Flag, das Words mit Zahlen ignoriert
     */
    public void setIgnoreWordsWithDigits(boolean value);

    /**
     * Gibt zurück, ob der SpellChecker aktiviert ist
     */
    public boolean isSpellCheckerActive();

    /**
     * Setzt das SpellChecker Flag, das den SpellChecker de/aktiviert
     */
    public void setSpellCheckerActive(boolean value);
}
