/*
 * Forwards drawing, overview drawing, page printing, metafile export and activation for one
 * designer pane to the print-page-bounds layer handler that LayerAdministrationHelper returns for
 * that pane. The handler is fetched again through getHandler on every call and never stored, and
 * when the lookup yields null the call does nothing. dispose clears the pane reference, so later
 * lookups are handed null instead of the pane.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.controller.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.controller.IPrintPageBoundsLayerController;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.helper.LayerAdministrationHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerPane;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IPrintPageBoundsLayerHandler;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.graphics.implementation.AGraphics;

import java.awt.Rectangle;

/**
 * Defaultimplementation fuer <code>IPrintPageBoundsLayerController</code>.
 * 
 * @see IPrintPageBoundsLayerController
 */
public class DefaultPrintPageBoundsLayerController implements IPrintPageBoundsLayerController {
    /**
     * DesignerPane, fuer den der Controller angelegt wird (nicht <code>null</code>)
     */
    private DesignerPane m_designerPane;

    /**
     * Standardkonstruktor
     * 
     * @param designerPane DesignerPane, fuer den der Controller angelegt wird (nicht <code>null</code>)
     */
    public DefaultPrintPageBoundsLayerController(DesignerPane designerPane) {
        // The pane is required because every handler lookup is keyed on it; the check is an ADebug
        // assertion, not a thrown exception.
        ADebug.Assert(designerPane != null, "Parameter \"designerPane\" darf nicht null sein!"); //$NON-NLS-1$

        this.m_designerPane = designerPane;
    }

    /**
     * {@inheritDoc}
     * 
     * @see IDisposable#dispose
     */
    public void dispose() {
        // The field is not final so that dispose can release the pane.
        m_designerPane = null;
    }

    /**
     * {@inheritDoc}
     * 
     * @see IPrintPageBoundsLayer#draw
     */
    public void draw(AGraphics graphics) {
        // Each call takes the handler the helper reports right now, so no handler is held by this
        // controller.
        IPrintPageBoundsLayerHandler handler = getHandler();
        // A missing handler makes the call a no-op; all five delegating methods use this guard.
        if (handler != null) {
            handler.draw(graphics);
        }
    }

    /**
     * {@inheritDoc}
     * 
     * @see IPrintPageBoundsLayer#drawOverview
     */
    public void drawOverview(AGraphics graphics) {
        IPrintPageBoundsLayerHandler handler = getHandler();
        if (handler != null) {
            handler.drawOverview(graphics);
        }
    }

    /**
     * {@inheritDoc}
     * 
     * @see IPrintPageBoundsLayer#printPage
     */
    public void printPage(AGraphics graphics, int pageIndex, Rectangle pageBounds) {
        IPrintPageBoundsLayerHandler handler = getHandler();
        if (handler != null) {
            handler.printPage(graphics, pageIndex, pageBounds);
        }
    }

    /**
     * {@inheritDoc}
     * 
     * @see IPrintPageBoundsLayer#exportMetafile
     */
    public void exportMetafile(AGraphics graphics) {
        IPrintPageBoundsLayerHandler handler = getHandler();
        if (handler != null) {
            handler.exportMetafile(graphics);
        }
    }

    /**
     * {@inheritDoc}
     * 
     * @see IPrintPageBoundsLayerController#setActive
     */
    public void setActive(boolean active) {
        // Activation is forwarded as is; with no handler the flag is dropped and nothing remembers
        // it.
        IPrintPageBoundsLayerHandler handler = getHandler();
        if (handler != null) {
            handler.setActive(active);
        }
    }

    /**
     * Holt den <code>IPrintPageBoundsLayerHandler</code> ueber die DesignerPane.
     * 
     * @return <code>IPrintPageBoundsLayerHandler</code>
     */
    private IPrintPageBoundsLayerHandler getHandler() {
        // Single lookup point shared by all five delegating methods.
        return LayerAdministrationHelper.getPrintPageBoundsLayerHandler(m_designerPane);
    }
}
