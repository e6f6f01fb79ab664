package com.quadetro.aris.common.config.template;

import java.io.Serializable;

/**
 * Interface zum Lesen der Schriftartzuordnungen aus einer Logigramm-Vorlage.
 * 
 */
public interface IFontStyle extends Serializable
{

    /**
     * Liefert zur definierten Schriftartzuordnung die Farbe des Symbolnamens zurück.
     */
    public int getColor();

    /**
     * Sprache-ID zur definierten Schriftartzuordnung.
     */
    public int getLocaleId();

    /**
     * Weitere Informationen zur Schriftart der definierten Schriftartzuordnung.
     * 
     * @return Die Schriftartdaten als ILogFont-Objekt. 
     */
    public ILogFont getLogFont();

    /**
     * Freier Name zur definierten Schriftartzuordnung.
     */
    public String getName();

}
