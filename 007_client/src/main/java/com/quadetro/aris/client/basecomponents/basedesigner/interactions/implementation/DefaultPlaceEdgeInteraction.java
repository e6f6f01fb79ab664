package com.quadetro.aris.client.basecomponents.basedesigner.interactions.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.core.IElementMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.helper.EdgeConnectHitHandle;
import com.quadetro.aris.client.basecomponents.basedesigner.images.DesignerCursors;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.IPlaceEdgeInteraction;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.helper.DesignerMouseEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.helper.ToggleEasyEdgeDrawingInteractionHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.EdgePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.IEdgeMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.basecomponents.basedesigner.toolbars.helper.ToolBarSelectEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.toolbars.helper.ToolBarUnselectEvent;

import java.awt.Cursor;
import java.awt.Point;
import java.awt.event.KeyEvent;
import java.util.EventObject;

/**
 * Interactions for all place edge interactions.
 */
public class DefaultPlaceEdgeInteraction extends DefaultNewEdgeBaseInteraction implements IPlaceEdgeInteraction {

    /**
     * edge meta info to place on mouse or keyboard click.
     */
    private IEdgeMetaInfo m_edgeInfo = null;
    private ToggleEasyEdgeDrawingInteractionHelper m_toggleEasyEdgeDrawingHelper = ToggleEasyEdgeDrawingInteractionHelper.getInstance();

    @Override
    protected final IEdgeMetaInfo getEdgeMetaInfo() {
        return m_edgeInfo;
    }

    @Override
    public boolean itemSelected(ToolBarSelectEvent tEvent) {
        // The base class must accept the selection first. Items whose meta info is not edge meta
        // info are rejected.
        if (!super.itemSelected(tEvent)) {
            return false;
        }
        final IElementMetaInfo mi = tEvent.getToolBarItem().getMetaInfo(); 
        if (!(mi instanceof IEdgeMetaInfo)) {
            return false;
        }
        // Only the base reset runs here, not this class's reset, which would clear m_edgeInfo and
        // unselect the tool bar button.
        resetBase();
        setActive();
        
        activated(false);
        // Set after activation, so getEdgeMetaInfo returns the new edge info from here on.
        m_edgeInfo = (IEdgeMetaInfo)mi;
        
        return true;
    }

    @Override
    public boolean itemUnselected(ToolBarUnselectEvent uEvent) {
        cancel(uEvent);
        return true;
    }

    @Override
    public Cursor getCursor(Point mousePos, int modifiers) {
        if (!isActive()) {
            return null;
        }
        // Get the presentation object which is at the requested position and is editable.
        Presentation pinNew = getEditablePresentationAt(mousePos);
        // Is no objects at this position?
        if (pinNew == null) {
            // With nothing under the mouse, no anchor point marker may remain visible.
            eraseAnchorPointMarker();
            return DesignerCursors.getCursor(
                    ((isEndPresentationDefined() || isEasyEdgeDrawingModeEnabled()) ? 8 : 10));
        }
        if (!selectionStateAllowsEdgeDrawing(pinNew)) {
            return null;
        }
        // Pointing back at the end presentation without having moved since the start gets its own
        // cursor.
        if ((pinNew == getEndPresentation()) && !isMouseMovedSinceStart(mousePos)) {
            return DesignerCursors.getCursor(10);
        }
        
        // overriding is true only while no end presentation is defined. It is also passed to
        // canGlueEdgeHere below.
        boolean overriding = true;
        Presentation pinEdge2Connect = getPresentationForEdge(pinNew, getEdgeMetaInfo(), false, mousePos, getEndPresentation());
        // end node already selected?
        if (isEndPresentationDefined()) {
            overriding = false;
        }
        if (overriding) {
            if (canConnectSourcePresentation(pinEdge2Connect, getEdgeMetaInfo(), mousePos, modifiers)) {
                // The both nodes can be connected.
                if (!isEasyEdgeDrawingWithFloatingAnchorPoint(pinNew, mousePos)) {
                    // The anchor point marker shall be drawn
                    drawAnchorPointMarker(getDesignerPane().getAGraphics(), useGrid(modifiers));
                } else {
                    eraseAnchorPointMarker();
                }
                return DesignerCursors.getCursor(9);
            }
        } else {
            if (pinNew instanceof EdgePresentation) {
                return DesignerCursors.getCursor(8);
            }
        }
        // Also reached when, before an end presentation exists, the source cannot be connected.
        eraseAnchorPointMarker();
        if (isEndPresentationDefined() && canGlueEdgeHere(pinNew, getEdgeMetaInfo(), overriding, mousePos, getEndPresentation(), EdgeConnectHitHandle.PRESENTATION)) {
            return DesignerCursors.getCursor(9);
        } else {
            return DesignerCursors.getCursor(10);
        }
    }
 
    /**
     * for this edge class, always one can activate this pin object; no more further edge specific 
     * stuff has to be checked. 
     */
    @Override
    protected final boolean canConnectSourcePresentation(Presentation pinActive) {
        // Only a null check. Edge-specific checks are done by the overload that takes meta info.
        return pinActive != null;
    }

    @Override
    protected final boolean handleMousePressed(DesignerMouseEvent dEvt) {
        // The base class always sees the press, even when this interaction is inactive.
        super.handleMousePressed(dEvt);
        
        if (!isActive()) {
            return(false);
        }
        // State before?
        if (isEndPresentationDefined()) {
            // Anchorpoint off the edge which will be connected is defined.
            // get the next edge presentation object to connect.
            Presentation pin2Connect = getPresentationForEdge(dEvt, false);
            // is a object defined?
            if (pin2Connect != null) {
                // yes. check whether an edge from this edge constellation
                // to this edge connect presentation edge would be valid?
                if (canGlueEdgeHere(pin2Connect, getEdgeMetaInfo(), false, dEvt.getPoint(), getEndPresentation(), EdgeConnectHitHandle.PRESENTATION)) {
                    // yes. This means the edge can be connected to this
                    // presentation object. End the edge here.
                    finish(pin2Connect, dEvt);
                } else {
                    // no. This means, we have wrong edge constellation and that
                    // we want to add a bend point.
                    // Add the bend point
                    addPoint(dEvt);
                }                
            } else {
                // no. This means, that we want to add a bend point.
                // Add the bend point
                addPoint(dEvt);
            }
        } else {
            // The start connect point has to be defined.
            // get the next edge presentation object to connect.
            setSource(dEvt);
        }
        // the mouse has been handled.
        return true;
    }

    /**
     * The mouse button has been released.
     * Complete the active interaction (connect nodes) 
     * 
     * @param dEvt The designer's mouse event.
     * @return true when the handled has been handled by this
     * receiver, false otherwise
     */
    @Override
    public boolean mouseReleased(DesignerMouseEvent dEvt) {
        if (!isActive()) {
            return false;
        }
        // The end connect presentation has to be defined.
        if (isEndPresentationDefined() && isMouseMoved(dEvt.getPoint())) {
            // get the next edge presentation object to connect.
            Presentation p2Connect = getPresentationForEdge(dEvt, false);
            // is a object defined?
            if (p2Connect == null) {
                // A release over empty space after a drag adds a bend point. Without a drag,
                // finish gets null and cancels.
                if(dEvt.getMouseDragged()){
                    addPoint(dEvt);
                }
                else{
                    // No. This means the edge has to end which nevertheless
                    // is not possible because the edge needs an second presentation
                    // object to be able to connect something. Cancel the
                    // interaction.
                    finish(p2Connect, dEvt);
                }
            } else {
                // Yes. there is an object, a edge can be connected to.
                // end the edge here.
                finish(p2Connect, dEvt);
            }
        }
        // Anyway, the mouse is handled by this interaction object.
        return true;
    }
    
    @Override
    public boolean keyPressed(KeyEvent evt) {
        // The toggle key is consumed only if the helper performs it. Otherwise the base class
        // handles the key.
        if (isActive()
                && matchesKeyEvent(m_toggleEasyEdgeDrawingHelper.getKeyEvent(), evt)
                && m_toggleEasyEdgeDrawingHelper.keyEventPerformed(getDesignerDocument(), evt)) {
            return true;
        }
        return super.keyPressed(evt);
    }

    private void finish(Presentation edgePin2Connect, DesignerMouseEvent dEvt) {
        // no second Edge presentation object defined?
        if (edgePin2Connect == null) {
            // Yes. A connection cannot be established. Cancel.
            cancel(dEvt);
            return;
        }
        // find connect point
        Point endConnectPt = findNearestAnchorPoint(edgePin2Connect, 
                getEdgeMetaInfo(), 
                getPointList(edgePin2Connect), 
                dEvt.getPoint(), 
                false, 
                useGrid(dEvt));
        // no anchor point near by or there is no movement
        if((endConnectPt == null) || !isMouseMovedSinceStart(endConnectPt)){
            cancel(dEvt);            
        } else {
            // Stored before finishConnection, so ctrlWasPressedOnLastConnect reflects this event.
            setLastConnectModifiers(dEvt.getModifiers());
            finishConnection(getEndPresentation(), 
                    getEndPoint(), 
                    edgePin2Connect, 
                    dEvt.getPoint(), 
                    dEvt, 
                    getEdgeMetaInfo(),
                    !ctrlWasPressedOnLastConnect());
            // standard cxn tools will always disable Easy Edge Drawing mode after creating a connection. 
            // BUT if the the CTRL key was used to create the connection, by using Easy Edge Drawing mode, the mode will not be disabled
            if (!isEasyEdgeDrawingModeEnabled() || !ctrlWasPressedOnLastConnect()) { 
                // disable Easy Edge Drawing mode if standard cxn tools has been used to create the connection
                disableEasyEdgeDrawingMode(dEvt);
            }
        }
    }

    @Override
    protected final void resetOnCancelling(EventObject evtObj) {
        // Cancelling always turns easy edge drawing off, whatever modifiers were used.
        setAnchorPointMarker(null);
        disableEasyEdgeDrawingMode(evtObj);
    }
    
    @Override
    protected final void reset(){
        // Unlike resetBase, this also clears the edge info and modifiers and unselects the tool
        // bar button.
        resetBase();
        m_edgeInfo = null;
        setCurrentConnectModifiers(0);
        setAnchorPointMarker(null);
        unselectToolBarButton();
    }

    private void unselectToolBarButton(){
        getDesignerDocument().getDesignerFrame().unselectToolBarButtonAndHideCxnMenus();        
    }
    
    private void resetBase(){
        super.reset();
    }
    
    private void setSource(DesignerMouseEvent evt) {
        // get the presentation object.
        Presentation pin2Connect = getPresentationForEdge(evt, true);
        // is a presentation object defined?
        if (pin2Connect == null) {
            // With no presentation under the mouse, the press is ignored and no start is set.
            return;
        }
        // Can the edge be connected to this object:
        if (selectionStateAllowsEdgeDrawing(pin2Connect) 
                && canConnectSourcePresentation(pin2Connect, getEdgeMetaInfo(), evt.getPoint(), evt.getModifiers())) {
            // find connect point. It's the calculated point on the line depending of the
            // location of evt.
            Point anchor = findNearestAnchorPoint(pin2Connect, 
                    getEdgeMetaInfo(), 
                    getPointList(pin2Connect), 
                    evt.getPoint(), 
                    true, 
                    useGrid(evt));
            // Without an anchor point the source stays unset, so the next press tries to set it
            // again.
            if (anchor != null) {
                // set the start connect point.
                setStartPresentation(pin2Connect, anchor);
                // set the start point of this edge's end.
                setPoints(null, evt.getPoint(), useGrid(evt));
                drawPreview();
            }
        }
    }
}
