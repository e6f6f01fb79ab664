/*
 * Forwards zoom requests to the DesignerPane after keeping them within the zoom handler's minimum
 * and maximum. Increment, decrement and the minimum and maximum setters all end in setZoomFactor.
 * setZoomFactor passes the value through RangeHelper.adjustToRange and calls the pane only when
 * the result differs from the current factor. The handler is fetched from the pane on each call
 * rather than stored.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.controller.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.controller.IZoomController;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerPane;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IZoomHandler;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.utilities.RangeHelper;

/**
 * Zoom-Methodenaufrufe werden nach DesignerPane delegiert.
 */
public class DefaultZoomController implements IZoomController {
    /**
     * Aufrufe werden weitergereicht.
     */
    private final DesignerPane m_designerPane;

    /**
     * Standardkonstruktor.
     * 
     * @param designerPane
     *            DesignerPane
     */
    public DefaultZoomController(final DesignerPane designerPane) {
        ADebug.Assert(null != designerPane, "Parameter \"designerPane\" darf nicht null sein!");
        m_designerPane = designerPane;
    }

    /**
     * Siehe IZoomController.
     * 
     * @param zoomFactor
     *            Zoomfaktor
     */
    public void setZoomFactor(final int zoomFactor) {
        final IZoomHandler zoomHandler = getZoomHandler();
        // The requested factor is adjusted with the handler's current minimum and maximum before
        // it is compared or applied.
        final int range = RangeHelper.adjustToRange(zoomFactor, zoomHandler.getMinZoomFactor(), zoomHandler
            .getMaxZoomFactor());
        // An unchanged factor is not sent to the pane again.
        if (zoomHandler.getZoomFactor() != range) {
            m_designerPane.setZoomFactor(range);
        }
    }

    /**
     * Siehe IZoomController.
     */
    public void setOptimalZoomFactor() {
        // Null is passed to the pane's optimal-zoom call.
        m_designerPane.setOptimalZoomFactor(null);
    }

    /**
     * Siehe IZoomController.
     */
    public void incrementZoomFactor() {
        final IZoomHandler zoomHandler = getZoomHandler();
        // The step is added here and range-adjusted in setZoomFactor; e.g. factor 100 with
        // increment 25 requests 125.
        if (zoomHandler.canIncrementZoomFactor()) {
            setZoomFactor(zoomHandler.getZoomFactor() + zoomHandler.getIncrementZoomFactor());
        }
    }

    /**
     * Siehe IZoomController.
     */
    public void decrementZoomFactor() {
        final IZoomHandler zoomHandler = getZoomHandler();
        if (zoomHandler.canDecrementZoomFactor()) {
            setZoomFactor(zoomHandler.getZoomFactor() - zoomHandler.getDecrementZoomFactor());
        }
    }

    /**
     * Siehe IZoomController.
     * 
     * @param minZoomFactor
     *            minimaler Zoomfaktor
     */
    public void setMinZoomFactor(final int minZoomFactor) {
        // Zero or negative minimums are ignored.
        if (0 < minZoomFactor) {

            final IZoomHandler zoomHandler = getZoomHandler();
            // The new minimum is adjusted to the range from 0 to the current maximum before it is
            // stored, so it cannot exceed the maximum.
            final int minValue = RangeHelper.adjustToRange(minZoomFactor, 0, zoomHandler.getMaxZoomFactor());
            zoomHandler.setMinZoomFactor(minValue);

            // If the current factor now lies below the stored minimum, it is raised to that
            // minimum through setZoomFactor.
            if (zoomHandler.getZoomFactor() < zoomHandler.getMinZoomFactor()) {
                setZoomFactor(minValue);
            }

        }
    }

    /**
     * Siehe IZoomController.
     * 
     * @param maxZoomFactor
     *            max. Zoomfaktor
     */
    public void setMaxZoomFactor(final int maxZoomFactor) {
        // Zero or negative maximums are ignored.
        if (0 < maxZoomFactor) {

            // The stored maximum is never below the current minimum: with minimum 25, a request of
            // 10 stores 25.
            final IZoomHandler zoomHandler = getZoomHandler();
            // max kann nicht kleiner als bisheriger min-wert sein!
            final int maxValue = Math.max(getZoomHandler().getMinZoomFactor(), maxZoomFactor);
            zoomHandler.setMaxZoomFactor(maxValue);

            // A current factor above the new maximum is lowered to it.
            if (zoomHandler.getMaxZoomFactor() < zoomHandler.getZoomFactor()) {
                setZoomFactor(maxValue);
            }

        }
    }

    /**
     * ZoomHandler aktuell aus der DesignerPane laden.
     * 
     * @return IZoomHandler
     */
    private IZoomHandler getZoomHandler() {
        return m_designerPane.getZoomHandler();
    }
}
