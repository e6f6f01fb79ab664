package com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.IHandlerUndoData;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.helper.HandlerUndoData;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DefaultValues;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IZOrderHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.common.ADebug;

/**
 * Zuständigkeit: Behandlung der Z-Order.
 *
 */
public class DefaultZOrderHandler implements IZOrderHandler {
    /**
     * Die Präsentation des Objektes, dessen Z-Order behandelt wird.
     */
    private final Presentation m_presentation;

    /**
     * Der Z-Order des Objektes, dessen Z-Order behandelt wird.
     */
    private int m_zOrder;

    /**
     * Erzeugt ein neues Objekt dieses Typs.
     * <p>
     * Vorbedingungen:
     * <ul>
     * <li>Parameter "presentation" darf nicht null sein!</li>
     * </ul>
     * Nachbedingungen:
     * <ul>
     * <li>Die Z-Order wird mit {@link DefaultValues#NEW_ZORDER} initialisiert.</li>
     * </ul>
     *
     * @param   presentation
     *          Die Präsentation, dessen Z-Order behandelt werden soll.
     */
    public DefaultZOrderHandler(Presentation presentation) {
        // The presentation is fixed for the lifetime of the handler. Only the z-order value
        // changes.
        super();

        // Vorbedingungen prüfen.
        ADebug.Assert(presentation != null, "Parameter \"presentation\" darf nicht null sein!");

        // Unkritische Variablen initialisieren.
        m_presentation = presentation;

        // Daten initialisieren.
        m_zOrder = DefaultValues.NEW_ZORDER;

    }

    /**
     * {@inheritDoc}
     * @see     IZOrderHandler#getZOrder()
     */
    public int getZOrder() {
        // This is the raw stored value. It stays DefaultValues.NEW_ZORDER until setZOrder or
        // undoSetZOrder runs.
        return m_zOrder;
    }

    /**
     * {@inheritDoc}
     * @see     IZOrderHandler#setZOrder(int)
     */
    public IHandlerUndoData setZOrder(int zOrder) {
        // Nachbedingungen für den Rückgabewert "undoData" berechnen.
        int oldZOrder = getZOrder();

        // Nachbedingungen durchführen.
        m_zOrder = zOrder;

        // "undoData" mitgeben.
        IHandlerUndoData undoData = new HandlerUndoData(new Integer(oldZOrder));

        // Callers must keep this object to revert; the handler keeps no history of its own.
        return undoData;
    }

    /**
     * {@inheritDoc}
     * @see     IZOrderHandler#undoSetZOrder(IHandlerUndoData)
     */
    public void undoSetZOrder(final IHandlerUndoData undoData) {
        // Vorbedingungen prüfen.
        ADebug.Assert(undoData.getUndoData() instanceof Integer,
            "Parameter \"undoData.getUndoData()\" muss vom Typ \"Integer\" sein!");

        // Nachbedingungen durchführen.
        m_zOrder = ((Integer)undoData.getUndoData()).intValue();

}

    /**
     * Liefert die Präsentation, deren Z-Order behandelt wird.
     *
     * @return  Die behandelte Präsentation.
     */
    protected final Presentation getPresentation() {
        return m_presentation;
    }
}
