package com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DefaultValues;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerPane;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IZoomHandler;
import com.quadetro.aris.common.ADebug;

/**
 * Zuständigkeit: Behandlung des Zoomfaktors.
 *
 */
public class DefaultZoomHandler implements IZoomHandler {
    /**
     * Der {@link DesignerPane}, dessen Zoomfaktor behandelt wird.
     */
    private final DesignerPane m_designerPane;

    /**
     * Der Zoomfaktor des Designers.
     */
    private int m_zoomFactor;

    /**
     * Der Anstiegfaktor des Designers.
     */
    private int m_incrementZoomFactor;

    /**
     * Der Verkleinerungsfaktor des Designers.
     */
    private int m_decrementZoomFactor;

    /**
     * Der minimale Zoomfaktor des Designers.
     */
    private int m_minZoomFactor;

    /**
     * Der maximale Zoomfaktor des Designers.
     */
    private int m_maxZoomFactor;

    /**
     * Erzeugt ein neues Objekt.
     * <p>
     * Vorbedingungen:
     * <ul>
     * <li>Der Parameter <code>designerPane</code> darf nicht null sein!</li>
     * </ul>
     *
     * Nachbedingungen:
     * <ul>
     * <li>Der Zoomfaktor wird mit <code>{@link DefaultValues#ZOOMFACTOR}</code> initialisiert.</li>
     * <li>Der Anstiegfaktor wird mit <code>{@link DefaultValues#SCALE_INCREMENT}</code> initialisiert.</li>
     * <li>Der Verkleinerungsfaktor wird mit <code>{@link DefaultValues#SCALE_DECREMENT}</code> initialisiert.</li>
     * <li>Der kleinste Zoomfaktor wird mit <code>{@link DefaultValues#MIN_ZOOMFACTOR}</code> initialisiert.</li>
     * <li>Der gr&ouml;&szlig;te Zoomfaktor wird mit <code>{@link DefaultValues#MAX_ZOOMFACTOR}</code> initialisiert.</li>
     * </ul>
     *
     * @param   designerPane
     *          <code>DesignerPane</code>, dessen Zoomfaktor behandelt werden soll.
     */
    public DefaultZoomHandler(DesignerPane designerPane) {
        super();

        // Vorbedingungen prüfen.
        ADebug.Assert(
            designerPane != null,
            "Parameter \"designerPane\" darf nicht null sein!");

        // Unkritische Variablen initialisieren.
        m_designerPane = designerPane;

        // Daten initialisieren.
        m_zoomFactor = DefaultValues.ZOOMFACTOR;
        // The step sizes and limits start from DefaultValues. Their setters later accept only
        // positive values.
        m_incrementZoomFactor = DefaultValues.SCALE_INCREMENT;
        m_decrementZoomFactor = DefaultValues.SCALE_DECREMENT;
        m_minZoomFactor = DefaultValues.MIN_ZOOMFACTOR;
        m_maxZoomFactor = DefaultValues.MAX_ZOOMFACTOR;
    }

    /**
     * {@inheritDoc}
     * @see     com.quadetro.aris.client.basecomponents.basedesigner.handler.IZoomHandler#setZoomFactor(int)
     */
    public void setZoomFactor(int zoomFactor) {
        // Zoomfaktor setzen.
        m_zoomFactor = zoomFactor;

    }

    /**
     * {@inheritDoc}
     * @see     IZoomHandler#getZoomFactor()
     */
    public int getZoomFactor() {
        return m_zoomFactor;
    }

    /**
     * {@inheritDoc}
     * @see     IZoomHandler#canIncrementZoomFactor()
     */
    public boolean canIncrementZoomFactor() {
        // Prüfen, ob der Anstiegfaktor addiert zum Zoomfaktor den maximalen Zoomfaktor nicht überschreitet.
        return ((getZoomFactor() + getIncrementZoomFactor()) <= getMaxZoomFactor());

    }

    /**
     * {@inheritDoc}
     * @see     IZoomHandler#setIncrementZoomFactor(int)
     */
    public void setIncrementZoomFactor(int factor) {
        // Parameter 'factor' wird nur bei Werten grösser als 0 gesetzt.
        if( 0 < factor ) {
            m_incrementZoomFactor = factor;
        }
    }

    /**
     * {@inheritDoc}
     * @see     IZoomHandler#getIncrementZoomFactor()
     */
    public int getIncrementZoomFactor() {
        return m_incrementZoomFactor;
    }

    /**
     * {@inheritDoc}
     * @see     IZoomHandler#canDecrementZoomFactor()
     */
    public boolean canDecrementZoomFactor() {
        // Prüfen, ob der minimale Zoomfaktor den Zoomfaktor subtrahiert mit dem Verkleinerungsfaktor nicht überschreitet.
        return (getMinZoomFactor() <= (getZoomFactor() - getDecrementZoomFactor()));

    }

    /**
     * {@inheritDoc}
     * @see     IZoomHandler#setDecrementZoomFactor(int)
     */
    public void setDecrementZoomFactor(int factor) {
        // Parameter 'factor' wird nur bei Werten grösser als 0 gesetzt.
        if( 0 < factor ) {
            m_decrementZoomFactor = factor;
        }
    }

    /**
     * {@inheritDoc}
     * @see     IZoomHandler#getDecrementZoomFactor()
     */
    public int getDecrementZoomFactor() {
        return m_decrementZoomFactor;
    }

    /**
     * {@inheritDoc}
     * @see     IZoomHandler#setMinZoomFactor(int)
     */
    public void setMinZoomFactor(int factor) {
        // Parameter 'factor' wird nur bei Werten grösser als 0 gesetzt.
        if( 0 < factor ) {
            m_minZoomFactor = factor;
        }
    }

    /**
     * {@inheritDoc}
     * @see     IZoomHandler#getMinZoomFactor()
     */
    public int getMinZoomFactor() {
        return m_minZoomFactor;
    }

    /**
     * {@inheritDoc}
     * @see     IZoomHandler#setMaxZoomFactor(int)
     */
    public void setMaxZoomFactor(int factor) {
        // Parameter 'factor' wird nur bei Werten grösser als 0 gesetzt.
        if( 0 < factor ) {
            m_maxZoomFactor = factor;
        }
    }

    /**
     * {@inheritDoc}
     * @see     IZoomHandler#getMaxZoomFactor()
     */
    public int getMaxZoomFactor() {
        return m_maxZoomFactor;
    }

    /**
     * Liefert den <code>DesignerPane</code>, dessen Zoomfaktor behandelt wird.
     *
     * @return  Der behandelte <code>DesignerPane</code>.
     */
    protected final DesignerPane getDesignerPane() {
        return m_designerPane;
    }
}
