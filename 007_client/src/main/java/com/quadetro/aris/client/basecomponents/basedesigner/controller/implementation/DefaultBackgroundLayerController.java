package com.quadetro.aris.client.basecomponents.basedesigner.controller.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.controller.IBackgroundLayerController;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.helper.LayerAdministrationHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerPane;
import com.quadetro.aris.client.basecomponents.basedesigner.core.Layer;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.graphics.implementation.AGraphics;

import java.awt.Rectangle;

/**
 * Dies ist der Default-Controller für den Background-Layer.
 * Alle Zeichen-, Druck- und Exportaufrufe werden an den LayerHandler
 * des Background-Layers weitergereicht, sofern dieser existiert.
 * 
 * Für Erbeauftragte: Ableiten erlaubt, Methoden nur überschreiben, wenn wirklich erforderlich!
 */
public class DefaultBackgroundLayerController implements IBackgroundLayerController
{
    /**
     * Not final, so dispose() can clear it; after that no pane is referenced.
     */
    private DesignerPane m_designerPane;


    /**
     * Standardkonstruktor.
     * 
     * @param designerPane Der DesignerPane, zu dem der BackgroundLayer ermittelt werden soll (darf nicht null sein)
     */
    public DefaultBackgroundLayerController(DesignerPane designerPane)
    {
        ADebug.Assert(designerPane != null, "Parameter \"designerPane\" darf nicht null sein!");
        
        m_designerPane = designerPane;
    }


    /**
     * {@inheritDoc}
     */
    public void dispose()
    {
        // Later calls still run and pass null to LayerAdministrationHelper.getBackgroundLayer, so
        // callers should stop using the controller once disposed.
        m_designerPane = null;        
    }

    
    /**
     * {@inheritDoc}
     */
    public void draw(AGraphics graphics)
    {
        // The layer is looked up on every call, never cached, so each call sees the pane's current
        // background layer. Without one, nothing is drawn, printed or exported, and no error is
        // raised.
        Layer layer = getLayer();        
        if (layer != null)
            layer.getLayerHandler().draw(graphics);
    }
    
    /**
     * {@inheritDoc}
     */
    public void drawOverview(AGraphics graphics)
    {
        Layer layer = getLayer();
        if (layer != null)
            layer.getLayerHandler().drawOverview(graphics);        
    }

    /**
     * {@inheritDoc}
     */
    public void printPage(AGraphics graphics, int pageIndex, Rectangle pageRectangle)
    {
        Layer layer = getLayer();
        if (layer != null)
            layer.getLayerHandler().printPage(graphics, pageIndex, pageRectangle);        
    }

    /**
     * {@inheritDoc}
     */
    public void exportMetafile(AGraphics graphics)
    {
        Layer layer = getLayer();
        if (layer != null)
            layer.getLayerHandler().exportMetafile(graphics);
    }
    
    
    /**
     * Liefert den Layer für den Controller zurück.
     * 
     * @return Der Layer für den Controller
     */
    private Layer getLayer()
    {
        return LayerAdministrationHelper.getBackgroundLayer(m_designerPane);        
    }
}
