package com.quadetro.aris.client.components.visioimport.gui.panels;

import com.quadetro.aris.client.components.basecomponents.reportbase.dialogs.IPageNotify;
import com.quadetro.aris.client.components.visioimport.gui.pages.AModelMappingWizardHandler;
import com.quadetro.framework.gui.layout.ALayoutablePanel;

/**
 * Abstrakte Klasse, um usere ein einheitlichen Design fuer den Visio-Import Wizard zu schaffen.<br>
 * Jedes Panel, das einen Konfigurationsschritt fuer den Nutzer darstellt, muss zuvor von dieser Klasse erben. Dabei ist sichergestellt, dass aktuelle Angaben bevor <br>
 * Nutzerinteraktion wiedergegeben werden und nach Fertigstellung der Konfiguration wieder konsistent uebergeben werden.
 */
public abstract class AVisioImportConfigPanel extends ALayoutablePanel
{
    /**
     * This stays null until setPageNotify is called.
     */
    protected IPageNotify m_pageToNotify;

    /**
     * Aktiviert das Panel und fuellt die visuellen Elemente mit Daten.<br>
     * Daten werden aus dem Handler inkl. dessen Handlern abgezogen. Bsp: Objektliste links oben besteht aus selektierten Modellen & AObjektTypen
     *
     * @param handler Handler in dem die aktuellen Custom Data hinterlegt werden
     */
    public abstract void activate(AModelMappingWizardHandler handler);

    /**
     * Uebergibt die im Panel gemachten und validierten Angaben an den Handler.<br>
     * Hierbei werden die Custom Data dem Handler, bzw. deren internen Maps/Listen uebergeben.<br>
     * => Auch Validationen, z.B. Verzeichnisexistenz muesst hier sichergestellt werden
     *
     * @param handler Handler in dem die angegebenen Einstellungen hinterlegt werden.
     */
    public abstract void transferData(AModelMappingWizardHandler handler);

    /**
     * The parameter has the same name as the field, so "this." is needed to assign the field.
     */
    public void setPageNotify(final IPageNotify m_pageToNotify)
    {
        this.m_pageToNotify = m_pageToNotify;
    }

    /**
     * Nachrichtet den Dialog, dass sich der State geaendert hat.<br>
     * => Next/Previous Buttons etc. werden angepasst
     */
    protected void fireStateHasChanged()
    {
        // Throws a NullPointerException unless setPageNotify was called first.
        m_pageToNotify.notifyStateChanged();
    }

    /**
     * Returns null if no page has been set.
     */
    public IPageNotify getPageToNotify()
    {
        return m_pageToNotify;
    }
}
