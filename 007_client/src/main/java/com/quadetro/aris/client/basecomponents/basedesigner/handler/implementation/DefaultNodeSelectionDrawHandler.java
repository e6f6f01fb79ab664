package com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.handler.ISelectionDrawHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.tracker.TrackerHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.graphics.implementation.AGraphics;

/**
 * Diese Klasse definiert eine Standardimplementierung fuer die Schnittstelle
 * {@link ISelectionDrawHandler}.
 * </p>
 * Zum Zeichnen der Auswahl wird ein Node-Tracker verwendet.
 */
public class DefaultNodeSelectionDrawHandler implements ISelectionDrawHandler {

    /** dieses Objekt besitzt die Handler-Funktionalitaet */
    private NodePresentation m_nodePresentation;

    /**
     * Erzeugt eine neue Instanz der Klasse
     * {@link DefaultNodeSelectionDrawHandler}.
     * 
     * @param nodePresentation
     *            {@link NodePresentation}, das durch diesen Selection-Handler
     *            verwaltet werden soll
     */
    public DefaultNodeSelectionDrawHandler(NodePresentation nodePresentation) {
        ///////////////////////////////////////////////////////////////////////
        // Parameter pruefen
        ADebug.Assert(nodePresentation != null,
                "Parameter \"nodePresentation\" darf nicht null sein!");

        ///////////////////////////////////////////////////////////////////////
        // Parameter annehmen
        m_nodePresentation = nodePresentation;
    }

    /** {@inheritDoc} */
    public void draw(AGraphics g) {
        // Tracker machen das schon
        TrackerHelper.createNodeTracker(getNodePresentation()).draw(g);
    }

    /**
     * Liefert das {@link NodePresentation}, an dem diese Instanz der
     * Klasse arbeitet.
     * 
     * @return {@link NodePresentation} fuer welches das Selection-Paint
     *         bestimmt werden soll
     */
    protected final NodePresentation getNodePresentation() {
        // This field is set only by the constructor, which asserts it is not null. draw builds a
        // new node tracker from it on every paint, so no tracker state carries over between
        // paints.
        return m_nodePresentation;
    }

}
