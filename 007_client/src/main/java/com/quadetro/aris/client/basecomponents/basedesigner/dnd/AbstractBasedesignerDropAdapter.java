/*
 * Tracks one drag-and-drop pass over a designer pane. dragEnter, dragOver and dragExit store the
 * pointer position in logical units and drive an Autoscroller that scrolls the pane while the
 * pointer rests near its edge. drop converts the drop point, asks the pane's drag-and-drop handler
 * for the transferables, and accepts only when all of them are presentations of this pane's
 * document. Flags report whether a drag or a drop has happened since the last resetDrag or
 * resetAll; dispose drops the pane and autoscroller references.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.dnd;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerPane;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IDragAndDropHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.PresentationHelper;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.core.IDisposable;

import java.awt.Point;
import java.awt.datatransfer.Transferable;
import java.util.ArrayList;
import java.util.List;

/**
 * Base class for Drag- and Drop support
 * <p>
 * 
 */
public class AbstractBasedesignerDropAdapter implements IDisposable {

    protected DesignerPane m_designerPane;

    protected Point m_currentLocation;

    /**
     * Set by every handleDrag call, including the one from dragExit, and cleared only by resetDrag
     * or resetAll.
     */
    private boolean m_isDragCalled;

    protected boolean m_isDropCalled;

    protected Autoscroller m_autoscroller;

    public AbstractBasedesignerDropAdapter(DesignerPane designerPane) {
        ADebug.Assert(designerPane != null, "Parameter \"designerPane\" darf nicht null sein!");

        m_designerPane = designerPane;
        m_autoscroller = new Autoscroller(m_designerPane);

        // resetAll uses m_autoscroller, so it has to run after the autoscroller is created.
        resetAll();
    }

    public final void dispose() {
        m_designerPane = null;
        m_autoscroller = null;
    }

    /**
     * Konvertiert die Eingabe vom Controller ein, so dass die Standard LogUnit
     * Koordinaten rausgegeben werden 
     * <p>
     * 
     * @param location Punkt in Bildschirmkoordinaten (@see AComponent)
     */
    protected Point convertPixelsToLogUnits(Point location) {
        return getDesignerPane().convertPixelsToLogUnits(location);
    }
 
    /**
     * Returns null as soon as one transferable is not an IPresentationTransferable or belongs to
     * another document, so a mixed set moves nothing; an empty input gives an empty array.
     */
    protected Presentation[] getPresentationsToMove(Transferable[] transferables) {
        DesignerDocument designerDocument = getDesignerDocument();

        List pres = new ArrayList();
        for (int i = 0; i < transferables.length; i++) {
            if (!(transferables[i] instanceof IPresentationTransferable)) {
                return null;
            }
            Presentation presentation = ((IPresentationTransferable)transferables[i]).getPresentation();
            if (presentation.getDesignerDocument() != designerDocument) {
                return null;
            }
            pres.add(presentation);
        }

        return PresentationHelper.toArray(pres);
    }

    protected void handleDrag(Point location) {
        m_isDragCalled = true;

        // A null location, as passed by dragExit, clears the position; otherwise a separate copy
        // of the converted point is stored.
        m_currentLocation = (location != null ? new Point(convertPixelsToLogUnits(location)) : null);
    }

    protected void dragExit() {
        m_autoscroller.resetAutoscroll();
        handleDrag(null);
    }

    public final void dragEnter(Point location) {
        m_autoscroller.resetAutoscroll();
        handleDrag(location);
    }

    public final void dragOver(Point location) {
        // When no scroll happens the zone is updated instead, which restarts its timer only if the
        // pointer has entered a different zone.
        if (!m_autoscroller.doAutoscroll(location)) {
            m_autoscroller.setAutoscrollZone(location);
        }

        handleDrag(location);
    }

    public DesignerPane getDesignerPane() {
        return m_designerPane;
    }

    public DesignerDocument getDesignerDocument() {
        return getDesignerPane().getDesignerDocument();
    }

    public final boolean isDragCalled() {
        return m_isDragCalled;
    }

    public final boolean isDropCalled() {
        return m_isDropCalled;
    }

    public final void resetDrag() {
        m_isDragCalled = false;
    }

    public final void resetAll() {
        resetDrag();

        m_isDropCalled = false;
        m_currentLocation = null;

        m_autoscroller.resetAutoscroll();
    }

    public final Point getCurrentLocation() {
        // Callers get a copy, so changing the returned point does not alter the stored location.
        return m_currentLocation != null ? new Point(m_currentLocation) : null;
    }

    protected final boolean drop(IDropTargetDropEvent dtde) {
        final IDragAndDropHandler handler = getDesignerPane().getDragAndDropHandler();

        final Point location = convertPixelsToLogUnits(dtde.getLocation());

        // The flag and location are set before the transferables are checked, so even a rejected
        // drop reports isDropCalled and its drop point.
        m_isDropCalled = true;

        m_currentLocation = new Point(location);

        final Transferable[] transferables = handler.getDnDTransferables(dtde);
        // false is returned only when the handler supplies no transferables; once some exist, the
        // method returns true whether the drop below is accepted or rejected.
        if (transferables == null || transferables.length == 0) {
            dtde.rejectDrop();
            return false;
        }

        final Presentation[] pres = getPresentationsToMove(transferables);
        if (pres != null && 0 < pres.length) {
            // Accepts with the action the event reports, such as copy or move.
            dtde.acceptDrop(dtde.getDropAction());
        } else {
            dtde.rejectDrop();
        }

        return true;
    }
}
