package com.quadetro.framework.spellchecker;

/**
 * {@link ISpellCheckerEngine} - Interface, das mit {@link ISpellCheckerBackgroundChecker#setSpellCheckerEngine} an dem
 * {@link ISpellCheckerBackgroundChecker} gesetzt werden kann. Diese Engine spezifiziert die Regeln, nach denen der Spellchecker arbeitet
 */
public interface ISpellCheckerEngine
{
    /**
     * Setzt das SpellChecker Flag, das uppercase Wörter ignoriert
     */
    public void setIgnoreCapitalizedWords(boolean value);

    /**
     * Gibt zurück, ob uppercase Wörter ignoriert werden
     */
    public boolean getIgnoreCapitalizedWords();

    /**
     * Setzt das SpellChecker Flag, das Words mit Zahlen ignoriert
     */
    public void setIgnoreWordsWithDigits(boolean value);

    /**
     * Gibt zurück, ob Words mit Zahlen ignoriert werden
     */
    public boolean getIgnoreWordsWithDigits();

    /**
     * Setzt das SpellChecker Flag, das doppelte Wörter als Fehler behandelt
     */
    public void setTreatDuplicatedWordsAsError(boolean value);

    /**
     * Gibt zurück, ob doppelte Wörter als Fehler behandelt werden
     */
    public boolean getTreatDuplicatedWordsAsError();
}
