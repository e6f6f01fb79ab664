package com.quadetro.aris.client.components.info.publicInterface;

import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AArisObject;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AAttrDef;
import com.quadetro.framework.gui.table.value.implementation.AAbstractTableValue;

import java.awt.event.KeyListener;
import java.util.List;
import java.util.Locale;

/**
 * Enthält das Interface der Infokomponente
 */
public interface IInfoComponentInterface {

    /**
     * Liefert die Sprachen, die gerade aktiv sind
     * 
     * @return Aktive Sprachen
     */
    List<Locale> getVisibleLocales();

    /**
     * Sorgt dafür, dass die übergebenen Attribute des Objekts sichtbar werden.
     * 
     * @param arisObject
     *            Objekt
     * @param attrDefs
     *            Attributdefinitionen, die sichtbar gemacht werden sollen.
     * @return Liefert ein Array, dessen Indizierung der der AttrDefs entspricht.
     * @throws AObjectTypeNotSupportedException
     *             falls der Objekttyp nicht unterstützt wird
     */
    boolean[] ensureVisibility(AArisObject arisObject, AAttrDef... attrDefs) throws AObjectTypeNotSupportedException;

    /**
     * Werden die Attribute des Objekttyps von der Attributkomponente unterstützt?
     * 
     * @param arisObject
     *            Objekt, dessen Attribute geprüft werden sollen
     * @return Zeigt an, ob der Objekttyp unterstützt wird.
     */
    boolean isSupportedObjectType(AArisObject arisObject);

    /**
     * Blendet die übergebenen Attributdefinitionen in der Attributtabelle aus
     * 
     * @param attrDefs
     *            Attributdefinitionen, die ausgeblendet werden sollen.
     */
    void hide(AAttrDef... attrDefs);

    /**
     * Registriert den Highlighter auf dem angegebenen Attribut für die angegebene Sprache. Zusätzlich wird das Attribut
     * selektiert und fokussiert
     * 
     * @param attrDef
     *            AAttrDef, dessen Attribute farblich markiert werden soll
     * @param locale
     *            Sprache, die markiert werden soll
     * @param highlighter
     *            Funktion, die für das Hervorheben Verantwortung trägt
     * @throws AHighlightNotSupportedException
     *             Highlighten nicht möglich
     * @throws AAttrDefNotFoundException
     *             AttrDef wurde nicht gefunden. Es empfiehlt sich zunächst ein ensureVisibility() zusammen mit den
     *             Leere AttrDefs durchzuführen
     * @throws ALocaleNotFoundException
     *             LanguageVisibility wurde für diese Sprache nicht gefunden
     */
    void highlight(AAttrDef attrDef, Locale locale, AAbstractTableValue.IHighlighter highlighter)
            throws AHighlightNotSupportedException, AAttrDefNotFoundException, ALocaleNotFoundException;

    /**
     * Entfernt den Highlighter auf dem angegebenen Attribut für die angegebene Sprache. Das Attribut bleibt sichtbar.
     *
     * @param attrDef AAttrDef, dessen Attribute farblich markiert werden soll
     * @param locale  Sprache, die markiert werden soll
     * @throws AHighlightNotSupportedException Highlighten nicht möglich
     * @throws AAttrDefNotFoundException       AttrDef wurde nicht gefunden. Es empfiehlt sich zunächst ein
     *                                         ensureVisibility() zusammen mit den Leere AttrDefs durchzuführen
     * @throws ALocaleNotFoundException        LanguageVisibility wurde für diese Sprache nicht gefunden
     */
    void unhighlight(AAttrDef attrDef, Locale locale) throws AHighlightNotSupportedException, AAttrDefNotFoundException, ALocaleNotFoundException;

    /**
     * Hebt die Färbung aller markierten Attributspalten auf. Wirft keine Exceptions.
     */
    void unhighlightAll();

    /**
     * Sortiert die Attributdefinitionen in der Reihenfolge der Attributtabelle.
     */
    void sort(List<AAttrDef> attrDefs);

    /**
     * Registriert einen zusätzlichen KeyListener an der Tabelle, sofern er noch nicht registriert ist.
     */
    void registerKeyListener(KeyListener keyListener);

    /**
     * Removes the given keyListener from the table of the info component.
     *
     * @param keyListener the Listener that should be removed from the info component
     */
    void removeKeyListener(KeyListener keyListener);
}
