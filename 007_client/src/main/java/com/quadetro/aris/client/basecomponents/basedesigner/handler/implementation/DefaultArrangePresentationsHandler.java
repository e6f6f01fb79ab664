package com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IArrangePresentationsHandler;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.enumerations.Alignment;
import com.quadetro.aris.common.basedesigner.enumerations.Arrange;
import com.quadetro.aris.common.basedesigner.enumerations.Distribution;

/**
 * Standardimplementierung des Objekts, das die Möglichkeit bietet, vor und nach dem Ausrichten, Verteilen und
 * Anordnen von Presentations Aktionen durchzuführen.<br>
 * Die Standardimplementierung tut nichts; ableitende Klassen können die gewünschten Methoden überschreiben.
 */
public class DefaultArrangePresentationsHandler implements IArrangePresentationsHandler
{
    /**
     * The document is fixed at construction and never reassigned; subclasses reach it only through
     * getDesignerDocument().
     */
    private final DesignerDocument m_designerDocument;

    /**
     * Konstruktor mit definitiver Zuweisung des {@link DesignerDocument}.
     * @param designerDocument {@link DesignerDocument}
     */
    public DefaultArrangePresentationsHandler(DesignerDocument designerDocument)
    {
        // A null document is asserted against here, so the accessor below does not check for null.
        ADebug.Assert(designerDocument != null, "Parameter \"designerDocument\" darf nicht null sein!");

        m_designerDocument = designerDocument;
    }

    /**
     * Wird vor der Ausrichten-Operation aufgerufen.<br>
     * Implementierende Klassen können hier anstoßen, was vor der Ausrichten-Operation getan werden soll.
     * @param arrange Ausrichtungs-Art.
     */
    public void beforeAlign(Alignment arrange)
    {
    }

    /**
     * Wird nach der Ausrichten-Operation aufgerufen.<br>
     * Implementierende Klassen können hier anstoßen, was nach der Ausrichten-Operation getan werden soll.
     * @param arrange Ausrichtungs-Art.
     */
    public void afterAlign(Alignment arrange)
    {
    }

    /**
     * Wird vor der Distribution-Operation aufgerufen.<br>
     * Implementierende Klassen können hier anstoßen, was vor der Distribution-Operation getan werden soll.
     * @param distribution Distribution-Art.
     */
    public void beforeDistribute(Distribution distribution)
    {
    }

    /**
     * Wird nach der Distribution-Operation aufgerufen.<br>
     * Implementierende Klassen können hier anstoßen, was nach der Distribution-Operation getan werden soll.
     * @param distribution Distribution-Art.
     */
    public void afterDistribute(Distribution distribution)
    {
    }

    /**
     * Wird vor der Arrange-Operation aufgerufen.<br>
     * Implementierende Klassen können hier anstoßen, was vor der Arrange-Operation getan werden soll.
     * @param arrange Arrange-Art.
     */
    public void beforeArrange(Arrange arrange)
    {
    }

    /**
     * Wird nach der Arrange-Operation aufgerufen.<br>
     * Implementierende Klassen können hier anstoßen, was nach der Arrange-Operation getan werden soll.
     * @param arrange Arrange-Art.
     */
    public void afterArrange(Arrange arrange)
    {
    }

    /**
     * Liefert das {@link DesignerDocument}, für das dieser {@link DefaultArrangePresentationsHandler} verwendet
     * wird.
     * @return {@link DesignerDocument}
     */
    protected final DesignerDocument getDesignerDocument()
    {
        // Every before/after hook in this class is empty, so an override does not need to call
        // super; it typically works on this document.
        return m_designerDocument;
    }
}
