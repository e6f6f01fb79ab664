package com.quadetro.framework.spellchecker;

import java.util.Locale;

/**
 * Interface für die Verwendung von SpellChecker.
 * {@link #changeLanguage}: Sprache kann zur Laufzeit geändert werden
 * {@link #createLiveSpellChecker}: Background SpellChecker
 */
public interface ISpellChecker
{
    /**
     * Ändert die Sprache des übergebenen Background SpellCheckers
     * 
     * @param backgroundChecker
     * @param language
     */
    public boolean changeLanguage(ISpellCheckerBackgroundChecker backgroundChecker, Locale language);

    /**
     * Erzeugt einen Background SpellChecker
     * 
     * @param language Locale - Sprache
     */
    public ISpellCheckerBackgroundChecker createLiveSpellChecker(Locale language);

    /**
     * Erzeugt einen Background SpellChecker. Es wird die aktuell eingestellte Sprache zur Initialisierung benutzt.
     */
    public ISpellCheckerBackgroundChecker createLiveSpellChecker();

    /**
     * Setzt die SpellChecker Properties
     */
    public void setSpellCheckerProperties(ISpellCheckerProperties properties);

    /**
     * Liefert die SpellChecker Properties
     */
    public ISpellCheckerProperties getSpellCheckerProperties();

    /**
     * Testet, ob für das Locale Wörterbücher vorhanden sind
     */
    public boolean isLocaleSupported(Locale locale);

    /**
     * Testet, ob Standard auf aktiv gestellt wurde
     */
    public boolean isSpellCheckerActive();
}
