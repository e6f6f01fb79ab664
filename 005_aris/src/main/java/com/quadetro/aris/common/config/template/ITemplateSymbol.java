package com.quadetro.aris.common.config.template;

import java.io.Serializable;

/**
 * Interface für Zugriff auf die Symbol-Vorlagendaten einer Vorlage.
 *
 */
public interface ITemplateSymbol extends Serializable {
    /**
     * Liefert die Randfarbe des Symbols zurück, dessen Vorlagendaten durch das ITemplateSymbol-Interface geliefert werden.
     */
    int getBorderColor();

    /**
     * Liefert die Rand-Stil des Symbols zurück, dessen Vorlagendaten durch das ITemplateSymbol-Interface geliefert werden.
     */
    int getBorderStyle();

    /**
     * Liefert die Randstärke des Symbols zurück, dessen Vorlagendaten durch das ITemplateSymbol-Interface geliefert werden.
     */
    int getBorderWidth();

    /**
     * Liefert die Angabe, mit verlaufender Farbe gefüllt wird oder nicht, zurück.
     */
    boolean isbShade();

    /**
     * Liefert die Füllfarbe des Symbols zurück, dessen Vorlagendaten durch das ITemplateSymbol-Interface geliefert werden.
     */
    int getColor();

    /**
     * Liefert die 2. Füllfarbe des Symbols zurück, dessen Vorlagendaten durch das ITemplateSymbol-Interface geliefert werden.
     */
    int getColor2();

    /**
     * Liefert den Pinselart der Symbols zurück, dessen Vorlagendaten durch das ITemplateSymbol-Interface geliefert werden.
     */
    int getBrushType();

    /**
     * Liefert ein Array von Portpositionen-Daten des Symbols zurück, dessen Vorlagendaten durch das ITemplateSymbol-Interface geliefert werden.
     *
     * @return Die Portpositionen-Daten als Array von IAttrPort-Objekten.
     */
    IAttrPort[] getAttrPorts();

    /**
     * Liefert ein Array von Attributdarstellungsdaten des Symbols zurück, dessen Vorlagendaten durch das ITemplateSymbol-Interface geliefert werden.
     *
     * @return Die Attributdarstellungsdaten als Array von IAttrStyle-Objekten.
     */
    IAttrStyle[] getAttrStyles();

    /**
     * Mask of this symbol template, the counterpart of ITemplateCxn.getMask. This interface gives
     * no meaning to its bits, and the containers store and return the mask unchanged.
     */
    int getMask();

    /**
     * Liefert die Symbol-Breite des Symbols zurück, dessen Vorlagendaten durch das ITemplateSymbol-Interface geliefert werden.
     */
    int getSizeX();

    /**
     * Liefert die Symbol-Höhe des Symbols zurück, dessen Vorlagendaten durch das ITemplateSymbol-Interface geliefert werden.
     */
    int getSizeY();

    /**
     * Liefert die Symbolnummer
     */
    int getSymbolNum();
}
