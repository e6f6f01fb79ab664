package com.quadetro.aris.common.config.template;

import java.io.Serializable;

/**
 * Interface zum Lesen der Kanten-Vorlagendaten einer Vorlage
 *
 *
 * @see ITemplate 
 */
public interface ITemplateCxn extends Serializable {
    /**
     * Liefert die Farbe der Kanten, deren Vorlagendaten durch das ITemplateCxn-Interface geliefert werden.
     */
    int getCxnColor();

    /**
     * Liefert die Art des Kantenzugs, deren Vorlagendaten durch das ITemplateCxn-Interface geliefert werden.
     */
    int getCxnStyle();

    /**
     * Kantentyp-Nummer der Kanten, deren Vorlagendaten durch das ITemplateCxn-Interface geliefert werden.
     */
    int getCxnTypeNum();

    /**
     * Liefert die Linienstärke der Kanten, deren Vorlagendaten durch das ITemplateCxn-Interface geliefert werden.
     */
    int getCxnWidth();

    /**
     * Liefert ein Array von den Portpositionen-Daten der Kanten, deren Vorlagendaten durch das ITemplateCxn-Interface geliefert werden.
     *
     * @return Die Portpositionen-Daten als Array von IAttrPort-Objekten.
     */
    IAttrPort[] getAttrPorts();

    /**
     * Liefert ein Array von den Attributdarstellungsdaten der Kanten, deren Vorlagendaten durch das ITemplateCxn-Interface geliefert werden.
     *
     * @return Die Attributdarstellungsdaten als Array von IAttrStyle-Objekten.
     */
    IAttrStyle[] getAttrStyles();

    /**
     * Liefert die Maske der Kanten, deren Vorlagendaten durch das ITemplateCxn-Interface geliefert werden, zurück.
     */
    int getMask();

    /**
     * Liefert die Sourcepfeil-Art der Kanten, deren Vorlagendaten durch das ITemplateCxn-Interface geliefert werden.
     */
    int getSourceArrow();

    /**
     * Liefert die Targetpfeil-Art der Kanten, deren Vorlagendaten durch das ITemplateCxn-Interface geliefert werden.
     */
    int getTargetArrow();
}
