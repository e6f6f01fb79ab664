package com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IDocumentPropertyHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.IEdgeMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.IPresentationMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.common.ADebug;

/**
 * <p>
 * Implementation of a property handler for documents.
 * </p>
 * 
 * @see IDocumentPropertyHandler
 * @see DesignerDocument
 * 
 */
public class DefaultDocumentPropertyHandler implements IDocumentPropertyHandler
{
    // Referenz auf das DesignerDocument
    private final DesignerDocument m_designerDocument;

    // Eigenschaften
    private String                 m_name;
    private boolean                m_isNewEdgeOrthogonal;
    private boolean                m_isReadOnly;

    /**
     * <p>
     * Standard constructor of {@link DefaultDocumentPropertyHandler}.
     * </p>
     * 
     * @param designerDocument
     *            must not be <code>null</code>
     * @param isReadOnly
     *            indicates the read only state of the document
     * @see DesignerDocument
     */
    public DefaultDocumentPropertyHandler(final DesignerDocument designerDocument, final boolean isReadOnly)
    {
        ADebug.Assert(designerDocument != null, "Parameter \"designerDocument\" darf nicht null sein!");

        // speichern
        m_designerDocument = designerDocument;

        // The method is final, so the constructor does not run an overridable method on a partly
        // built subclass.
        setIsReadOnlyImpl(isReadOnly);

        // initialisieren
        m_name = "";
        // New edges are not orthogonal until setIsNewEdgeOrthogonal changes that.
        m_isNewEdgeOrthogonal = false;
    }

    /**
     * <p>
     * Interface Method.
     * </p>
     * 
     * @return the name of the document
     */
    public String getName()
    {
        return m_name;
    }

    /**
     * <p>
     * Interface Method.
     * </p>
     * 
     * @param name
     *            the given name
     */
    public void setName(final String name)
    {
        // The name is stored as given; null is not rejected.
        m_name = name;
    }

    /**
     * <p>
     * Interface Method.
     * </p>
     * 
     * @param metaInfo
     *            the meta info of the presentation
     * @param target
     *            target
     * @param edgeMetaInfo
     *            the egdes meta info
     * @return the boolean flag
     */
    public boolean isNewEdgeOrthogonal(final IPresentationMetaInfo metaInfo, final IEdgeMetaInfo edgeMetaInfo, final IPresentationMetaInfo target)
    {
        // All three arguments are ignored, so one document-wide flag applies to every source, edge
        // type and target.
        return m_isNewEdgeOrthogonal;
    }

    /**
     * <p>
     * Interface Method.
     * </p>
     * 
     * @param isOrthogonal
     *            if a new edge is orthogonal(<code>true</code>) or not(<code>false</code>)
     */
    public void setIsNewEdgeOrthogonal(final boolean isOrthogonal)
    {
        m_isNewEdgeOrthogonal = isOrthogonal;
    }

    /**
     * <p>
     * Interface Method.
     * </p>
     * 
     * @return <code>true</code> if the document is read only, <code>false</code> otherwise
     */
    public boolean isReadOnly()
    {
        return m_isReadOnly;
    }

    /**
     * Sets this implementation for read only state.
     * 
     * @param isReadOnly
     *            set this to be read only or not
     */
    protected final void setIsReadOnlyImpl(final boolean isReadOnly)
    {
        m_isReadOnly = isReadOnly;
    }

    /**
     * <p>
     * Interface Method.
     * </p>
     */
    public void documentInitialized()
    {
        // Pruefen ob das designerDocument ueberhaupt gesetzt wurde (neues Modell)
        DesignerDocument designerDocument = getDesignerDocument();
        // Nothing is shown until a presentation controller exists; otherwise the method does
        // nothing.
        if (designerDocument != null && designerDocument.getPresentationController() != null)
        {
            // die selektierten presentations holen
            Presentation[] selectedPresentations = designerDocument.getSelectionController().getSelectedPresentations();

            // wenn kein objekt selektiert ist, alles zeigen
            if (selectedPresentations == null || selectedPresentations.length == 0)
            {
                // If nothing is selected, whether the selection is null or empty, the view falls
                // back to all presentations from getPresentations(true).
                selectedPresentations = designerDocument.getPresentationController().getPresentations(true);
            }

            // Auswahl im Designer anzeigen
            designerDocument.getDesignerPane().showPresentations(selectedPresentations, false);
        }
    }

    /**
     * <p>
     * Interface Method.
     * </p>
     */
    public void documentClosing()
    {
        // zunaechst keine aktionen
    }

    /**
     * <p>
     * Getter for designer document.
     * </p>
     * 
     * @return DesignerDocument instance
     */
    protected final DesignerDocument getDesignerDocument()
    {
        return m_designerDocument;
    }
}
