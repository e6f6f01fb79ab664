package com.quadetro.framework.spellchecker;

import java.util.Locale;

import javax.swing.text.JTextComponent;

/**
 * Interface für einen SpellChecker, der auf allen registrierten textComponents im Hintergrund die Rechtschreibung überprüft.
 */
public interface ISpellCheckerBackgroundChecker
{
    /**
     * Ändert die Sprache des Wörterbuches
     */
    public void changeLanguage(Locale locale);

    /**
     * Fügt die TextComponents dem ISpellCheckerBackgroundChecker hinzu
     */
    public void addTextComponents(JTextComponent... textComp);

    /**
     * Setzt die Engine, die die Regeln der Rechtschreibprüfung festlegt
     */
    public void setSpellCheckerEngine(ISpellCheckerEngine spellCheckerEngine);

    /**
     * Startet die Rechtschreibprüfung für alle registrierten {@link #addTextComponents(JTextComponent...)} Komponenten
     */
    public void forceCheckAll();

    /**
     * Löscht alle Highlights
     */
    public void clearAllHighlights();

    /**
     * entfernt alle Textcomponente
     */
    public void unregisterAllTextComponents();

    public void checkIfActive();

}
