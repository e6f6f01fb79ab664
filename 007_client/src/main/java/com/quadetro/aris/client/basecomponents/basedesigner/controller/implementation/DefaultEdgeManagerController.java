/*
 * Wraps an AEdgeManager that uses the document's edge manager handler as its data provider and
 * forwards edge path recalculation and edge drawing to it. The handler can later be swapped on the
 * existing manager, or the whole manager replaced through setEdgeManager. dispose only drops the
 * manager, so getEdgeManager then returns null and setEdgeManagerHandler, recalculateEdgePaths and
 * draw need a new setEdgeManager call first.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.controller.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.controller.IEdgeManagerController;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IEdgeManagerHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.EdgePresentation;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.graphics.edgemanager.AEdgeManager;
import com.quadetro.framework.graphics.implementation.AGraphics;

public class DefaultEdgeManagerController implements IEdgeManagerController {

    private final DesignerDocument m_designerDocument;
    /**
     * Not final: setEdgeManager replaces it and dispose sets it to null.
     */
    private AEdgeManager m_edgeManager;

    /**
     * Konstruktor.
     * 
     * @param designerDocument Das Dokument-Objekt. Darf nicht <code>null</code> sein.
     */
    public DefaultEdgeManagerController(DesignerDocument designerDocument) {

        ADebug.Assert(designerDocument != null, "Parameter \"designerDocument\" darf nicht null sein.");
        // The handler must exist before construction because it is passed straight to the
        // AEdgeManager constructor below.
        ADebug.Assert(designerDocument.getEdgeManagerHandler() != null, "Parameter \"designerDocument.getEdgeManagerHandler()\" darf nicht null sein.");

        m_designerDocument = designerDocument;
        m_edgeManager = new AEdgeManager(designerDocument.getEdgeManagerHandler());
    }

    /**
     * (non-Javadoc)
     * 
     * @see com.quadetro.aris.client.basecomponents.basedesigner.controller.IEdgeManagerController#dispose()
     */
    public void dispose() {
        // Only the reference is dropped; every later call that goes through getEdgeManager reaches
        // a null manager.
        m_edgeManager = null;
    }

    /**
     * (non-Javadoc)
     * 
     * @see com.quadetro.aris.client.basecomponents.basedesigner.controller.IEdgeManagerController#setEdgeManagerHandler(IEdgeManagerHandler)
     */
    public void setEdgeManagerHandler(IEdgeManagerHandler edgeManagerHandler) {

        ADebug.Assert(edgeManagerHandler != null, "Parameter \"edgeManagerHandler\" darf nicht null sein.");

        // Replaces the data provider of the current manager instead of building a new manager.
        getEdgeManager().setDataProvider(edgeManagerHandler);
    }

    /**
     * (non-Javadoc)
     * 
     * @see com.quadetro.aris.client.basecomponents.basedesigner.controller.IEdgeManagerController#getEdgeManager()
     */
    public AEdgeManager getEdgeManager() {

        return m_edgeManager;
    }

      /**
     * (non-Javadoc)
     * 
     * @see com.quadetro.aris.client.basecomponents.basedesigner.controller.IEdgeManagerController#setEdgeManager(AEdgeManager)
     */
    public void setEdgeManager(AEdgeManager edgeManager) {

        // Accepts null without checking, which leaves the controller in the same state as after
        // dispose.
        m_edgeManager = edgeManager;
    }

    /**
     * (non-Javadoc)
     * 
     * @see com.quadetro.aris.client.basecomponents.basedesigner.controller.IEdgeManagerController#recalculateEdgePaths()
     */
    public void recalculateEdgePaths() {

        // Delegates to segmentsNeedRecomputation on the current manager; this class computes no
        // paths itself.
        getEdgeManager().segmentsNeedRecomputation();
    }

    /**
     * (non-Javadoc)
     * 
     * @see com.quadetro.aris.client.basecomponents.basedesigner.controller.IEdgeManagerController#draw(com.quadetro.framework.graphics.implementation.AGraphics, com.quadetro.aris.client.basecomponents.basedesigner.presentations.EdgePresentation)
     */
    public void draw(AGraphics graphics, EdgePresentation edgePres) {

        // Drawing of the given edge is done entirely by the current manager on the supplied
        // graphics.
        getEdgeManager().draw(graphics, edgePres);
    }

    /**
     * Gibt das Designer-Dokument zurück.
     * 
     * @return Ein DesignerDocument-Objekt, das mit diesem Controller verbunden ist.
     */
    protected final DesignerDocument getDesignerDocument() {

        return m_designerDocument;
    }
}
