package com.quadetro.aris.client.basecomponents.basedesigner.handler;

import com.quadetro.aris.client.basecomponents.basedesigner.printing.PrintPreviewControl;
import com.quadetro.aris.client.framework.printing.APageFormat;
import com.quadetro.aris.client.framework.printing.APrinterJob;
import com.quadetro.aris.common.basedesigner.enumerations.Location;
import com.quadetro.framework.graphics.implementation.AGraphicsFont;
import com.quadetro.framework.gui.dialog.event.IHandlerListener;

import java.awt.Image;

/**
 * Document handler holding the print options of a design document. Setters change the current
 * options directly. saveSettings and restoreSettings let a caller snapshot them first and roll
 * back later.
 */
public interface IPrintHandler extends IDesignerDocumentHandler
{
    boolean hasPageSetupDialog();

    /**
     * Zeigt den "Seite Einrichten" Dialog.
     * @param dialogListener Listener, der über den Ausgang des Dialogs informiert wird.
     */
    void showPageSetupDialog(IHandlerListener dialogListener, boolean modal);

    /**
     * Ermittelt, welche Kontrollelemente in der Seitenansicht angezeigt werden sollen
     * @return Array mit denjenigen PrintPreviewControl-Konstanten, die angezeigt werden sollen
     */
    PrintPreviewControl[] getControlsToDisplay();

    /**
     * Ermittelt, ob beim Drucken auf die Verwendung der Farben verzichtet werden soll (um z.B. schneller oder sparsamer zu drucken)
     * @return true bedeutet, dass in Schwarz-Weiß gedruckt werden soll
     */
    boolean getPrintBlackWhite();
    
    /**
     * Modifiziert die Druckoption, ob auf die Verwendung der Farben verzichtet werden soll (um z.B. schneller oder sparsamer zu drucken)
     * @param printBlackWhite true bedeutet, dass in Schwarz-Weiß gedruckt werden soll
     */
    void setPrintBlackWhite(boolean printBlackWhite);

    /**
     * Ermittelt, ob beim Drucken Seitenbezugstexte (Legenden) eingefügt werden
     * @return true bedeutet, dass beim Drucken auch Seitenbezugstexte eingefügt werden sollen
     */
    boolean getPrintNavigationMarks();
    
    /**
     * Modifiziert die Druckoption, ob beim Drucken Seitenbezugstexte (Legenden) eingefügt werden
     * @param printNavigationMarks true bedeutet, dass beim Drucken auch Seitenbezugstexte eingefügt werden sollen
     */
    void setPrintNavigationMarks(boolean printNavigationMarks);

    /**
     * Ermittelt, ob leere Seiten gedruckt werden sollen
     * @return true bedeutet, dass auch leere Seiten gedruckt werden sollen
     */
    boolean getPrintEmptyPages();
    
    /**
     * Setzt, ob leere Seiten gedruckt werden sollen
     * @param printEmptyPages true bedeutet, dass auch leere Seiten gedruckt werden sollen
     */
    void setPrintEmptyPages(boolean printEmptyPages);

    /**
     * Ermittelt, ob Kopf/Fuß-Zeilen gedruckt werden sollen.
     * @return true bedeutet, dass gedruckt werden soll
     */
    boolean getPrintHeaderFooterLines();
    
    /**
     * Setzt, ob Kopf/Fuß-Zeilen gedruckt werden sollen
     */
    void setPrintHeaderFooterLines(boolean printHeaderFooterLines);

    /**
     * Ermittelt, ob Kopf/Fußgrafiken gedruckt werden sollen
     * @return true bedeutet, dass gedruckt werden soll
     */
    boolean getPrintHeaderFooter();
    
    /**
     * Setzt, ob Kopf/Fußgrafiken gedruckt werden sollen
     */
    void setPrintHeaderFooter(boolean printHeaderFooter);

    /**
     * Ermittelt, ob der Hintergrund des Diagramms mitgedruckt werden soll
     * @return true bedeutet, dass der Hintergrund mitgedruckt werden soll
     */
    boolean getPrintBackground();
    
    /**
     * Modifiziert die Druckoption, ob der Hintergrund des Diagramms mitgedruckt werden soll
     * @param printBackground true bedeutet, dass der Hintergrund mitgedruckt werden soll
     */
    void setPrintBackground(boolean printBackground);

    /**
     * Print scale in percent, stored as a short; e.g. 100 prints at original size. Keep values
     * between getMinPrintScale and getMaxPrintScale.
     */
    short getPrintScale();
    void setPrintScale(short scale);

    /**
     * Liefert den minimalen Skalierungsfaktor (Wertebereich-Untergrenze)
     * @return Die Untergrenze des Wertebereichs (in Prozent) für die Skalierung
     */
    short getMinPrintScale();

    /**
     * Liefert den maximalen Skalierungsfaktor (Wertebereich-Obergrenze)
     * @return Die Obergrenze des Wertebereichs (in Prozent) für die Skalierung
     */
    short getMaxPrintScale();

    /**
     * Header and footer text is addressed by location, line number and page number, so one
     * location can hold several lines and can differ from page to page.
     */
    String getHeaderFooter(Location deviceDependentLocation, int lineNumber, int pageNumber);
    
    /**
     * Argument order differs from getHeaderFooter: the text sits between location and line number.
     * Swapping the two int arguments still compiles.
     */
    void setHeaderFooter(Location deviceDependentLocation, String headerFooterText, int lineNumber, int pageNumber);

    /**
     * One font for all header and footer texts, since no location or line is passed.
     */
    AGraphicsFont getHeaderFooterFont();
    void setHeaderFooterFont(AGraphicsFont font);

    /**
     * A single logo image, while getPrintLogoPositions can return several positions.
     */
    Image getPrintLogo();

    /**
     * Liefert alle vorhandenen Druck-Logo-Positionen.
     * @return Array der Druck-Logo-Positionen
     */
    Location[] getPrintLogoPositions();
    
    APageFormat getPageFormat();
    void setPageFormat(APageFormat pageFormat);

    /**
     * Speichert die aktuell gesetzten Werte, damit diese durch restoreSettings() wiederhergestellt werden können.
     */
    void saveSettings();

    /**
     * Stellt den zuletzt mit saveSettings() gespeicherten Stand wieder her.
     */
    void restoreSettings();

    APrinterJob getPrinterJob();
    
}
