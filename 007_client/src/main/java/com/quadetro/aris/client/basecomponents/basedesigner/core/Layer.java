package com.quadetro.aris.client.basecomponents.basedesigner.core;

import com.quadetro.aris.client.basecomponents.basedesigner.controller.ILayerController;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.ILayerHandler;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.core.IDisposable;

/**
 * An instance represents a layer!
 */
public final class Layer implements IDisposable
{
    /**
     * Both fields are non-null from construction until dispose(), which nulls them.
     */
    private ILayerController m_layerController;
    private ILayerHandler    m_layerHandler;

    /**
     * Die Ebene bekommt beim Anlegen sofort den Controller / Handler zugeordnet.
     *
     * @param layerController Die Instanz des Ebenencontrollers.
     * @param layerHandler    Die Instanz des Ebenenhandlers.
     */
    public Layer(ILayerController layerController, ILayerHandler layerHandler)
    {
        // Eine Ebene muss immer einen Controller besitzen.
        ADebug.Assert(layerController != null, "Parameter \"layerController\" darf nicht null sein!");

        // Eine Ebene muss immer einen Handler besitzen.
        ADebug.Assert(layerHandler != null, "Parameter \"layerHandler\" darf nicht null sein!");

        m_layerController = layerController;
        m_layerHandler = layerHandler;
    }

    /**
     * Gibt die Ebene frei: Controller und Handler werden per dispose() "herunter gefahren"
     * und die Verweise darauf entfernt.
     */
    public final void dispose()
    {
        // The controller is disposed before the handler. A second call throws
        // NullPointerException, and so do getName and getIndex after dispose().
        m_layerController.dispose();
        m_layerController = null;
        m_layerHandler.dispose();
        m_layerHandler = null;
    }

    /**
     * Diese Methode liefert den Controller dieser Ebene zurück.
     *
     * @return The layer controller.
     */
    public final ILayerController getLayerController()
    {
        return m_layerController;
    }

    /**
     * Diese Methode liefert den Handler dieser Ebene zurück.
     *
     * @return The layer handler.
     */
    public final ILayerHandler getLayerHandler()
    {
        return m_layerHandler;
    }

    /**
     * Diese Methode erlaubt es, der Ebene einen neuen Handler zuzuordnen.
     *
     * @param newLayerHandler
     */
    public final void setLayerHandler(ILayerHandler newLayerHandler)
    {
        // Eine Ebene muss immer einen Handler besitzen.
        ADebug.Assert(newLayerHandler != null, "Parameter \"layerHandler\" darf nicht null sein!");

        // The previous handler is not disposed here, so releasing it is left to the caller.
        m_layerHandler = newLayerHandler;
    }

    /**
     * Liefert den Namen dieser Ebene.
     *
     * @return Der logische Name.
     */
    public final String getName()
    {
        return m_layerHandler.getName();
    }

    /**
     * The index comes from the current handler, so it changes when setLayerHandler installs a
     * different one.
     */
    public final int getIndex()
    {
        return m_layerHandler.getIndex();
    }
}
