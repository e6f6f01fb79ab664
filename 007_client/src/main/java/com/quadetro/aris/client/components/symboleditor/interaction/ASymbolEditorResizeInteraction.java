/*
 * Drag interaction that resizes either one selected node or the combined bounding box of several
 * selected presentations. mousePressed builds a main rectangle tracker for that box plus one
 * tracker per selected node, and then becomes active. Drags and modifier key changes erase the XOR
 * preview, recompute every tracker's rectangle from the main tracker's scale factors and draw the
 * preview again. mouseReleased applies all new bounds through one SetBoundsCommand. finished and
 * cancelled clear the per-drag state through resetImpl, so trackers exist only between press and
 * release.
 */
package com.quadetro.aris.client.components.symboleditor.interaction;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation.SetBoundsCommand;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation.SetBoundsCommandCreateData;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.HitTestCause;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.RectangleHitHandle;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ResizeOperation;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ResizeOperationCause;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IGridLayerHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultNodeHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.INodeTracker;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.IRectangleTracker;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.IResizeInteraction;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.helper.DesignerMouseEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.implementation.DefaultDraggingInteraction;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.tracker.TrackerHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.parameter.implementation.BoundingRectParameter;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.MoveResizeHelper;
import com.quadetro.aris.client.components.symboleditor.SymbolEditor;
import com.quadetro.aris.client.components.symboleditor.interaction.tracker.ASymbolEditorRectangleTracker;
import com.quadetro.framework.graphics.implementation.AGraphics;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.EventObject;

public class ASymbolEditorResizeInteraction extends DefaultDraggingInteraction implements IResizeInteraction
{
    /**
     * Cursor computed for the handle under the mouse; it is returned unchanged while a resize is
     * in progress.
     */
    private Cursor                m_activeCursor;
    /**
     * One tracker per selected node presentation, each resized relative to the main tracker.
     */
    private ArrayList<INodeTracker> m_rectTrackers;
    /**
     * Main tracker over the single node's bounds or the multi-selection's overall rectangle; it
     * sets the scale factors for all the others.
     */
    private ASymbolEditorRectangleTracker m_selectedRectTracker;
    /**
     * Modifier mask last seen by the key handler, so recalculation happens only when it changes.
     */
    private int                   m_lastModifier;

    //-----------------------------------------------------------------------------

    public ASymbolEditorResizeInteraction()
    {
        // Starts with all drag state cleared.
        resetImpl();
    }

    //-----------------------------------------------------------------------------

    public Cursor getCursor(Point aktPos, int nModifiers)
    {
        // While dragging, the cursor stays fixed as the one chosen when the cursor was last
        // computed.
        if (isActive())
            return m_activeCursor;
        Presentation presAtPos = null;
        Rectangle overallRect = getSelectionOverallRect();
        presAtPos = getInteractionController().getLastMouseEventPresentation(HitTestCause.RESIZE_NODES);
        // Except when exactly one presentation is selected, resize handles are hit-tested against
        // the overall selection rectangle instead of the presentation under the mouse.
        if (overallRect != null && getSelectedPresentations().length != 1)
        {
            // Temporary node wrapping the overall rectangle; it lets the node resize checks and
            // tracker creation work on the whole selection.
            final NodePresentation nodepres = new NodePresentation();
            nodepres.registerHandler(new DefaultNodeHandler(nodepres, overallRect));
            nodepres.setDesignerDocument(getDesignerPane().getDesignerDocument());
            presAtPos = nodepres;
        }
        if (MoveResizeHelper.canResize(presAtPos, ResizeOperationCause.NONE))
        {
            // Cleared first, so a position off every resize handle yields a null cursor.
            m_activeCursor = null;

            // Hit-tests the mouse position against the node's handles and takes the matching
            // resize cursor.
            IRectangleTracker rectTracker = TrackerHelper.createNodeTracker((NodePresentation)presAtPos);
            RectangleHitHandle resizeHandle = rectTracker.hitTestRectangle(aktPos);
            if (rectTracker.isResizeRegion(resizeHandle))
                m_activeCursor = rectTracker.getResizeCursor(resizeHandle);
            return m_activeCursor;
        }
        else
        {
            return null;
        }
    }

    //-----------------------------------------------------------------------------

    public boolean mousePressed(DesignerMouseEvent mouseEvent)
    {
        // The superclass records the press event that is read back below.
        super.mousePressed(mouseEvent);

        // A press during an active resize cancels it, which erases its preview and resets state
        // before a new resize starts.
        if (isActive())
            cancel(mouseEvent);

        DesignerMouseEvent pressEvent = getMousePressedEvent();
        if (pressEvent == null)
            return false;

        NodePresentation nodePres = null;
        Presentation selectedPres = pressEvent.getPresentationToTrackAt(mouseEvent.getModifiers(), HitTestCause.RESIZE_NODES);
        boolean multiselection = false;
        Rectangle overallSelectionRect = null;
        // More than one selected presentation always means resizing the combined rectangle;
        // otherwise the press must hit a node presentation.
        if (getDesignerDocument().getSelectionController().getSelectedPresentations().length > 1)
        {
            overallSelectionRect = getSelectionOverallRect();
            multiselection = true;
        }
        else
        if (selectedPres instanceof NodePresentation)
        {
            nodePres = (NodePresentation)selectedPres;
        }
        else
        {
            return false;
        }
        
        // A single node must be non-null, selected and allowed to resize.
        if (!multiselection && !canResizePresentation(nodePres)) {
            return false;
        }
     
        if (multiselection)
        {
            // Copies the rectangle so the tracker works on its own instance; a multi-selection may
            // resize in every direction.
            Rectangle selectionRect = new Rectangle(overallSelectionRect);
            m_selectedRectTracker =  new ASymbolEditorRectangleTracker(selectionRect, getDesignerPane(), ResizeOperation.ALL);
        }
        else
        {
            // A single node copies its bounds and uses the resize directions its handler permits.
            Rectangle boundingRect = new Rectangle(nodePres.getBoundingRect());
            m_selectedRectTracker =  new ASymbolEditorRectangleTracker(boundingRect, getDesignerPane(), nodePres.getNodeHandler().getResizeOperation(ResizeOperationCause.NONE));
        }
        
   

        // Presses outside the main tracker's resize handles return false before any sub-trackers
        // are made or the interaction is activated.
        RectangleHitHandle handle = m_selectedRectTracker.hitTestRectangle(pressEvent.getPoint());
        if (!m_selectedRectTracker.isResizeRegion(handle)) {
            return false;
        }
        
        // Built from the current selection; presentations that are not nodes get no tracker and
        // are not resized.
        m_rectTrackers = new ArrayList<INodeTracker>();
        // Reset so the first modifier key event after the press triggers a recalculation.
        m_lastModifier = 0;  
        
        for (Presentation pres: getDesignerDocument().getSelectionController().getSelectedPresentations())
        {
            if (pres instanceof NodePresentation) {
                INodeTracker  rectTracker = TrackerHelper.createNodeTracker((NodePresentation)pres);          
                m_rectTrackers.add (rectTracker);
            }
        }
        // The main tracker and every sub-tracker start resizing from the same hit handle.
        m_selectedRectTracker.beginResizing(handle);
        beginResizing(handle);

        // The first preview is drawn before activation; the later erase and redraw calls rely on
        // XOR drawing twice cancelling out.
        drawPreview();
        setActive();

        return true;
    }

    //-----------------------------------------------------------------------------

    public boolean mouseReleased(DesignerMouseEvent mouseEvent)
    {
        if (!isActive())
            return false;

        // Erases the last XOR preview before the final rectangles are computed.
        drawPreview();
        // Recomputes from the release point so the applied bounds match where the mouse let go.
        calcResizeRect(mouseEvent);

        // One parameter for each sub-tracker, in list order, each pairing a node with its
        // repositioned rectangle.
        BoundingRectParameter[] boundingRectParameters = new BoundingRectParameter[m_rectTrackers.size()];
        for (int i = 0; i < m_rectTrackers.size(); i++) {
           
            NodePresentation pres = m_rectTrackers.get(i).getNodePresentation();
            // Position comes from the main tracker's offset scaling; size comes from the
            // sub-tracker's own resized rectangle.
            Rectangle updatedRectangle= correctRectangle(m_selectedRectTracker, m_rectTrackers.get(i));                 
            boundingRectParameters[i] = new BoundingRectParameter(pres, updatedRectangle);        
           
        }
      
        // All nodes' new bounds go into a single command run by the document's command controller.
        SetBoundsCommandCreateData commandCreateData = new SetBoundsCommandCreateData(boundingRectParameters);
        SetBoundsCommand setBoundsCommand = new SetBoundsCommand(commandCreateData);
        getDesignerDocument().getCommandController().executeCommand(setBoundsCommand);

        // Ends the drag; the finished callback then clears the trackers.
        finish();
        return true;
    }

    //-----------------------------------------------------------------------------

    public boolean mouseDragged(DesignerMouseEvent mouseEvent)
    {
        if (!isActive())
            return false;

        // Scrolls the view when the drag nears or leaves its edge.
        scrollTowardsPoint(mouseEvent);

        // Erase old preview, recalculate, draw new preview; dropping either draw call would leave
        // stale XOR lines.
        drawPreview();
        calcResizeRect(mouseEvent);
        drawPreview();

        return true;
    }

    //-----------------------------------------------------------------------------

    public boolean keyPressed(KeyEvent keyEvent)
    {
        return handleKeyEvent(keyEvent);
    }

    //-----------------------------------------------------------------------------

    public boolean keyReleased(KeyEvent keyEvent)
    {
        return handleKeyEvent(keyEvent);
    }

    //-----------------------------------------------------------------------------

    private boolean handleKeyEvent(KeyEvent keyEvent)
    {
        // Key events are consumed only during an active resize.
        if (!isActive())
            return false;

        // Only recalculate when a modifier key has been pressed/released
        if (keyEvent.getModifiers() == m_lastModifier)
            return true;
        // Stores the new mask, so holding a modifier (which repeats key presses) does not redraw
        // again and again.
        m_lastModifier = keyEvent.getModifiers();

        // Key events carry no mouse position, so the last known mouse position is used; without
        // one the change is only recorded.
        Point lastPos = getInteractionController().getLastMousePosition();
        if (lastPos != null)
        {
            drawPreview();
            // Shift switches centre sizing and Ctrl switches proportional sizing, as in the mouse
            // path.
            calcResizeRect(lastPos, keyEvent);
            drawPreview();
        }
        return true;
    }

    //-----------------------------------------------------------------------------

    public void finished()
    {
        super.finished();
        // Clears the trackers and cached cursor after the superclass finishes.
        resetImpl();

    }

    //-----------------------------------------------------------------------------

    public void cancelled(EventObject cancelObject)
    {
        // The preview is erased first, because resetImpl discards the trackers that drawing needs.
        drawPreview();
        resetImpl();
        super.cancelled(cancelObject);

    }

    //-----------------------------------------------------------------------------

    private boolean canResizePresentation(Presentation pres)
    {
        // A missing presentation or an unselected one is never resized.
        if (pres == null) {
            return false;
        }
        if (!pres.getDesignerDocument().getSelectionController().isPresentationSelected(pres)) {
            return false;
        }

        return MoveResizeHelper.canResize(pres, ResizeOperationCause.NONE);
    }

    //-----------------------------------------------------------------------------

    private void beginResizing(RectangleHitHandle handle)
    {
        // Starts every sub-tracker on the handle the main tracker was hit on.
        for (IRectangleTracker subtracker : m_rectTrackers) {        
            subtracker.beginResizing(handle);
        }
    }

    //-----------------------------------------------------------------------------

    private void calcResizeRect(DesignerMouseEvent mouseEvent)
    {
        // Shift means centre sizing and Ctrl means proportional sizing; the grid flag comes from
        // the event via useGrid.
        calcResizeRect(mouseEvent.getPoint(), mouseEvent.isShiftDown(),
                       mouseEvent.isControlDown(), useGrid(mouseEvent));
    }

    //-----------------------------------------------------------------------------

    private void calcResizeRect(Point pos, InputEvent inputEvent)
    {
        // Same mapping for key events, with the position supplied by the caller.
        calcResizeRect(pos, inputEvent.isShiftDown(), inputEvent.isControlDown(),
                       useGrid(inputEvent));
    }
    
     /**
      * Gives the signed new extent along one axis by snapping the midpoint between anchor and
      * mouse, then doubling its distance from the anchor.
      */
     private int calcNewSize(int resizeAnchorPointPos, int posResizing, boolean bSnapToGrid)
     {
        // Example: anchor 100, mouse 151 gives midpoint 125 through integer division.
        int newSizePos2 = (resizeAnchorPointPos + posResizing) / 2;
        if (bSnapToGrid)
        {
            IGridLayerHandler gridHandler = getDesignerDocument().getDesignerPane().getGridLayerHandler();
            if (gridHandler != null)
                newSizePos2 = gridHandler.snapToGrid((Presentation) null, newSizePos2);
        }
        // Continuing the example without snapping: (125-100)*2 = 50; if the grid snapped 125 to
        // 120 the result would be 40. A mouse on the anchor's other side gives a negative value.
        return (newSizePos2 - resizeAnchorPointPos) * 2;
    }

    //-----------------------------------------------------------------------------

    private void calcResizeRect(Point pos, boolean bCenterSizing, boolean bProportional,
                                boolean bSnapToGrid)
    {
        // The anchor is read before the main tracker is recalculated, and the scale factors below
        // are measured from it.
        Point anchorPos = m_selectedRectTracker.getResizeAnchorPoint();
        // resize selected rect to calculate correctly the overall resize factors
        m_selectedRectTracker.calcResizeRect(pos, bCenterSizing, bProportional, bSnapToGrid);
        // now relative resize all other trackers
        Dimension overallSelectedSize =  m_selectedRectTracker.getOriginalRectangle().getSize();

        // Scale factors stay 0 when the original overall size is 0 on that axis, which avoids
        // dividing by zero.
        double dScaleWidth = 0;
        double dScaleHeight = 0;

        // Example: original width 200, anchor x 100, mouse x 400 gives midpoint 250, new width 300
        // and scale 1.5.
        if (0 < overallSelectedSize.width) 
            dScaleWidth = calcNewSize(anchorPos.x, pos.x, bSnapToGrid)/overallSelectedSize.getWidth();
        
        if (0 < overallSelectedSize.height)
            dScaleHeight = calcNewSize(anchorPos.y, pos.y, bSnapToGrid)/overallSelectedSize.getHeight();
        
        // Sub-trackers are scaled by these factors without grid snapping; a tracker equal to the
        // main one is skipped.
        for (IRectangleTracker subtracker : m_rectTrackers) {
            if (!subtracker.equals(m_selectedRectTracker)) {                
                subtracker.calcResizeRect(dScaleWidth, dScaleHeight, bCenterSizing, bProportional, false);
            }        
        }
    }

    //-----------------------------------------------------------------------------

    private Rectangle getSelectionOverallRect() {

        // Overall rectangle of the current selection, computed by SymbolEditor from the designer
        // document.
        return SymbolEditor.getSelectionRect(getDesignerDocument());
    }


    public void drawActive(AGraphics aGraphics)
    {
        // Nothing is drawn until the main tracker's rectangle differs from its original, so the
        // XOR pairs stay balanced from the first drag.
        if (resizeRectHasChanged()) { //only draw if rectangle has changed
            // draw selected rectangle
            aGraphics.setXORMode(getDesignerPane().getBackground());
            // The main outline is XORed against the pane background, so drawing it a second time
            // erases it.
            m_selectedRectTracker.drawPreview(aGraphics);
            // Sub-rectangles are XORed in gray at the positions correctRectangle computes.
            aGraphics.setXORMode(Color.gray);
            for (IRectangleTracker subtracker : m_rectTrackers) {           
                aGraphics.draw(correctRectangle(m_selectedRectTracker, subtracker));                               
            }
            // Restores normal painting for later drawing on the same graphics.
            aGraphics.setPaintMode();
        }
     
    }

    private Rectangle correctRectangle(ASymbolEditorRectangleTracker selectedRectTracker,
			IRectangleTracker subtracker) 
    {
        // Takes the sub-tracker's resized rectangle for its size and replaces only its x and y.
        Rectangle ret = subtracker.getResizeRect();
        // Scale of the main rectangle on each axis: resized size divided by original size.
        float cx = (float)selectedRectTracker.getResizeRect().width/selectedRectTracker.getOriginalRectangle().width;
        float cy = (float)selectedRectTracker.getResizeRect().height/selectedRectTracker.getOriginalRectangle().height;
    
        // Offset from the main rectangle's original corner, scaled and added to its new corner.
        // Example: original x 100, width 200 resized to 300 (scale 1.5); a node at x 150 moves to
        // 100 + 75 = 175 if the main x stays 100.
        ret.x = selectedRectTracker.getResizeRect().x + (int) (cx * Math.abs(selectedRectTracker.getOriginalRectangle().x - subtracker.getOriginalRectangle().x));
        ret.y = selectedRectTracker.getResizeRect().y + (int) (cy * Math.abs(selectedRectTracker.getOriginalRectangle().y - subtracker.getOriginalRectangle().y));

        return ret;
    }

    private boolean resizeRectHasChanged() {

        // True once the drag has moved or resized the main rectangle away from its starting
        // bounds.
        return !m_selectedRectTracker.getOriginalRectangle().equals(m_selectedRectTracker.getResizeRect());       
    }

    //-----------------------------------------------------------------------------

    private void resetImpl()
    {
        // Clears all per-drag state; called from the constructor, finished and cancelled.
        m_activeCursor = null;
        m_rectTrackers = null;
        m_selectedRectTracker = null;
        m_lastModifier = 0;
    }

}
