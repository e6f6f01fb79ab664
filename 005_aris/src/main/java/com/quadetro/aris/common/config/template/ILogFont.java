package com.quadetro.aris.common.config.template;

import java.io.Serializable;

/**
 * Interface zum Lesen der Schriftart-Daten aus einer Logigramm-Vorlage
 *
 */
public interface ILogFont extends Serializable {
    /**
     * Liefert zur definierten Schriftartzuordnung den Zeichensatz zurück.
     */
    byte getCharSet();

    /**
     * Liefert zur definierten Schriftartzuordnung die Clip-Genauigkeit zurück.
     */
    byte getClipPrec();

    /**
     * Liefert zur definierten Schriftartzuordnung die Farbe zurück.
     */
    int getColor();

    /**
     * Liefert zur definierten Schriftartzuordnung den Escapement-Winkel zurück.
     */
    int getEscapement();

    /**
     * Liefert zur definierten Schriftartzuordnung den Schriftarttyp zurück.
     */
    String getFaceName();

    /**
     * Liefert zur definierten Schriftartzuordnung die Schrifthhöhe zurück.
     */
    int getHeight();

    /**
     * Liefert zur definierten Schriftartzuordnung die Angabe ob kursiv oder nicht zurück.
     */
    byte getItalic();

    /**
     * Liefert zur definierten Schriftartzuordnung den Orientation-Winkel zurück.
     */
    int getOrientation();

    /**
     * Liefert zur definierten Schriftartzuordnung das Ausgabeschriftarttyp zurück.
     */
    byte getOutPrec();

    /**
     * Liefert zur definierten Schriftartzuordnung Schrifttype und Schriftfamilie zurück.
     */
    byte getPitchAndFam();

    /**
     * Liefert zur definierten Schriftartzuordnung Angabe der Ausgabequaltität zurück.
     */
    byte getQuality();

    /**
     * Liefert zur definierten Schriftartzuordnung die Angabe "Durchgestrichen" zurück.
     */
    byte getStrikeOut();

    /**
     * Liefert zur definierten Schriftartzuordnung die Angabe "Unterstrichen" zurück.
     */
    byte getUnderline();

    /**
     * Liefert zur definierten Schriftartzuordnung die Schriftstärke zurück.
     */
    int getWeight();

    /**
     * Liefert zur definierten Schriftartzuordnung die Schriftbreite zurück.
     */
    int getWidth();
}
