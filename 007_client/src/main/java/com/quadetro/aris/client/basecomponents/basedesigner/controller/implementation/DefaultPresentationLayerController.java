/*
 * Forwards drawing, overview drawing, page printing and metafile export for one designer pane to
 * the handler of the presentation layer that LayerAdministrationHelper finds for that pane. No
 * layer is cached: every call looks the layer up again through getLayer, and when the lookup
 * yields null the call does nothing. dispose clears the pane reference, so later lookups are
 * handed null instead of the pane.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.controller.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.controller.IPresentationLayerController;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.helper.LayerAdministrationHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerPane;
import com.quadetro.aris.client.basecomponents.basedesigner.core.Layer;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.graphics.implementation.AGraphics;

import java.awt.Rectangle;

/**
 * Defaultimplementation fuer <code>IPresentationLayerController</code>.
 * 
 * @see IPresentationLayerController
 */
public class DefaultPresentationLayerController implements IPresentationLayerController {
    /**
     * DesignerPane, fuer den der Controller angelegt wird (nicht <code>null</code>)
     */
    private DesignerPane m_designerPane;

    /**
     * Konstruktor
     * 
     * @param designerPane DesignerPane, fuer den der Controller angelegt wird (nicht <code>null</code>)
     */
    public DefaultPresentationLayerController(DesignerPane designerPane) {
        // The pane is required because every later layer lookup is keyed on it; the check is an
        // ADebug assertion rather than a thrown exception.
        ADebug.Assert(designerPane != null, "Parameter \"designerPane\" darf nicht null sein!"); //$NON-NLS-1$

        this.m_designerPane = designerPane;
    }

    /**
     * {@inheritDoc}
     * 
     * @see IDisposable#dispose()
     */
    public void dispose() {
        // The field is not final so that dispose can release the pane.
        m_designerPane = null;
    }

    /**
     * {@inheritDoc}
     * 
     * @see IPresentationLayerController#draw
     */
    public void draw(AGraphics graphics) {
        // Looking the layer up on each call means the drawing always goes to whatever layer the
        // helper currently reports for the pane.
        Layer layer = getLayer();
        // A missing layer is not an error; the call simply draws nothing, and the same guard
        // appears in all four delegating methods.
        if (layer != null) {
            layer.getLayerHandler().draw(graphics);
        }
    }

    /**
     * {@inheritDoc}
     * 
     * @see IPresentationLayerController#drawOverview
     */
    public void drawOverview(AGraphics graphics) {
        Layer layer = getLayer();
        if (layer != null) {
            layer.getLayerHandler().drawOverview(graphics);
        }
    }

    /**
     * {@inheritDoc}
     * 
     * @see IPresentationLayerController#printPage
     */
    public void printPage(AGraphics graphics, int pageIndex, Rectangle pageBounds) {
        Layer layer = getLayer();
        if (layer != null) {
            layer.getLayerHandler().printPage(graphics, pageIndex, pageBounds);
        }
    }

    /**
     * {@inheritDoc}
     * 
     * @see IPresentationLayerController#exportMetafile
     */
    public void exportMetafile(AGraphics graphics) {
        Layer layer = getLayer();
        if (layer != null) {
            layer.getLayerHandler().exportMetafile(graphics);
        }
    }

    /**
     * Liefert den Layer der Symbole.
     * 
     * @return Layer der Symbole
     */
    private Layer getLayer() {
        // Single lookup point shared by all four delegating methods.
        return LayerAdministrationHelper.getPresentationLayer(m_designerPane);
    }
}
