package com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IDocumentMetaInfoHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IToolBarHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.helper.ICopyFormatProperties;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.helper.LaneAvailability;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.common.ADebug;

/**
 * <p>
 * Implementation of the handler for Document Meta Informations.
 * </p>
 * 
 * @see IDocumentMetaInfoHandler
 * @see IToolBarHandler
 * @see LaneAvailability
 * @see Presentation
 */
public class DefaultDocumentMetaInfoHandler implements IDocumentMetaInfoHandler
{
    // Referenz auf das Designer Document.
    private final DesignerDocument m_designerDocument;

    // Referenz auf den ToolBar Handler.
    private final IToolBarHandler  m_symbols;
    private final LaneAvailability m_laneAvailability;

    /**
     * <p>
     * Standard constructor for {@link DefaultDocumentMetaInfoHandler}.
     * </p>
     * 
     * @param abstractDesignerDocument
     *            DesignerDocument instance
     * @param symbols
     *            IToolBarHandler instance
     */
    public DefaultDocumentMetaInfoHandler(final DesignerDocument abstractDesignerDocument, final IToolBarHandler symbols)
    {
        // Without an explicit availability the document offers no lanes.
        this(abstractDesignerDocument, symbols, LaneAvailability.NONE);
    }

    public DefaultDocumentMetaInfoHandler(final DesignerDocument abstractDesignerDocument, final IToolBarHandler symbols, final LaneAvailability laneAvailability)
    {
        ADebug.Assert(abstractDesignerDocument != null, "Parameter \"designerDocument\" darf nicht null sein!");
        // Only laneAvailability is asserted; symbols may be null and getSymbols then returns null.
        ADebug.Assert(laneAvailability != null, "Parameter \"laneAvailability\" darf nicht null sein!");

        m_designerDocument = abstractDesignerDocument;
        m_symbols = symbols;
        m_laneAvailability = laneAvailability;
    }

    /**
     * <p>
     * Interface Method.
     * </p>
     * 
     * @return the key
     */
    public String getKey()
    {
        // Every instance reports the same key, whatever its document.
        return "DefaultDocument";
    }

    /**
     * <p>
     * Interface Method.
     * </p>
     * 
     * @return IToolBarHandler instance
     */
    public IToolBarHandler getSymbols()
    {
        return m_symbols;
    }

    /**
     * <p>
     * Interface Method.
     * </p>
     * 
     * @return null
     */
    public String getTypeName()
    {
        // There is no type name, so callers must accept null.
        return null;
    }

    /**
     * <p>
     * Interface Method.
     * </p>
     * 
     * @return LaneAvailability instance
     */
    public LaneAvailability getLaneAvailability()
    {
        return m_laneAvailability;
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

    public ICopyFormatProperties filterTargetForCopyFormat(final ICopyFormatProperties target, final Presentation[] selectedPresentations)
    {
        // The copy-format target is returned unchanged and the selection is ignored.
        return target;
    }
}
