package com.quadetro.aris.client.basecomponents.basedesigner.interactions.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation.PastePresentationsCommandCreateData;
import com.quadetro.aris.client.basecomponents.basedesigner.copypaste.IPasteObject;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DefaultValues;
import com.quadetro.aris.client.basecomponents.basedesigner.events.helper.StandardKeyEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.grid.GridLayerHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IPasteHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.helper.NewPresentationCause;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.IInteractionKeyOperation;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.IKeyEventListenerInteraction;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.IPasteInteraction;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.helper.DesignerMouseEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.ILaneCell;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.helper.LaneCellHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.MoveResizeHelper;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.graphics.implementation.AGraphics;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.event.KeyEvent;
import java.util.EventObject;

/**
 * Default implementation of an interaction for pasting copied Presentations
 */
public class DefaultPasteInteraction extends DefaultBaseInteraction implements IPasteInteraction, IKeyEventListenerInteraction {

    /**
     * Starts true. Only key events change it, based on their modifiers.
     */
    private boolean m_useGrid = true;

    /**
     * Kommt ein KeyReleased Event an wird das Grid ein/ausgeschaltet und der Preview neu gezeichnet
     *
     * @param e KeyEvent
     * @return <code>true</code> das Event wurde abgefangen
     */
    public boolean keyReleased( KeyEvent e ) {
        if( isActive() ) {
            super.keyReleased( e );
            drawPreview();
            // Updated between the two drawPreview calls, so the old preview is drawn with the old
            // grid setting and the new one with the new setting.
            m_useGrid = GridLayerHelper.useGrid( e.getModifiers() );
            drawPreview();
            return true;
        }
        return super.keyReleased( e );
    }

    /**
     * Kommt ein KeyPressed Event an wird das Grid ein/ausgeschaltet und der Preview neu gezeichnet
     *
     * @param e KeyEvent
     * @return <code>true</code> das Event wurde abgefangen
     */
    public boolean keyPressed( KeyEvent e ) {
        if( isActive() ) {
            super.keyPressed( e );
            boolean currentUseGrid = GridLayerHelper.useGrid( e.getModifiers() );

            // Keys that leave the grid setting unchanged cause no redraw.
            if( currentUseGrid == m_useGrid ) {
                return true;
            } else {
                drawPreview();
                m_useGrid = currentUseGrid;
                drawPreview();
            }
            return true;
        }
        return super.keyPressed( e );
    }

    public DefaultPasteInteraction() {
        // Default paste key, which replaceKeyEvent may exchange later.
        m_pasteKeyEvent = StandardKeyEvent.PASTE_PRESENTATION.getKeyEvent();
    }

    private Point m_mousePoint = null;

    protected KeyEvent m_pasteKeyEvent = null;

    private IPasteInteractionHandler m_callback = null;

    private IPasteHandler m_pasteHandler;

    private IPasteObject[] m_pasteObjects;

    private Rectangle[] m_previewRects;

    private Rectangle m_allPasteObjectsRect;

    /**
     * Returns the pasteObjects which were set by {@link #init }
     *
     * @return the pasteObjects which were set by {@link #init }
     */
    public IPasteObject[] getPasteObjects() {
        return m_pasteObjects;
    }

    /**
     * Sets the pasteObjects
     *
     * @param pasteObjects the pasteObjects to set
     */
    protected void setPasteObjects( IPasteObject[] pasteObjects ) {
        m_pasteObjects = pasteObjects;
    }

    /**
     * Returns the previewRects which the given pasteObjects drawn in.<br>
     * These are for each given pasteObject one Rectangle.
     *
     * @return  a rectangle array; elements without a drawn preview are <b>null</b>
     */
    protected Rectangle[] getPreviewRects() {
        return m_previewRects;
    }

    /**
     * Is says if grid is to use or not.
     *
     * @return <code>true</code> if the grid is to use <code>false</code> if not
     */
    private boolean useGrid() {
        return m_useGrid;
    }

    /**
     * Activate the PasteInteraction. this method starts the paste process.
     *
     * @param pastePresentation IPasteObject[]
     */
    public void activate( IPasteObject[] pastePresentation ) {
        activate( pastePresentation, null );
    }

    /**
     * Activate the PasteInteraction. this method starts the paste process.
     *
     * @param pastePresentation IPasteObject[]
     * @param callback handler notified with the pasted presentations, may be null
     */
    public void activate( IPasteObject[] pastePresentation, IPasteInteractionHandler callback ) {
        // Handler and callback are set and init is run before the interaction is made active, so
        // paste objects and preview rects exist when the first events arrive.
        m_pasteHandler = getDesignerDocument().getPasteHandler();

        m_callback = callback;
        ADebug.Assert( m_pasteHandler != null,
            "could not start the paste Interaction if " + "no pasteHandler is registered on the DesignerDocument!" );
        init( pastePresentation );
        getInteractionController().setActiveInteraction( this );
    }

    /**
     * init the PasteInteraction.
     * this method is not called from the global interaction mechanism it should be called
     * from activate.
     */
    public void init( IPasteObject[] pastePresentation ) {
        setPasteObjects( pastePresentation );
        // One slot per paste object at the same index. Slots of objects without a shape stay null.
        m_previewRects = new Rectangle[ m_pasteObjects.length ];

        // Precondition: at least one paste object needs a non-null shape. Otherwise this stays
        // null and calculatePreviewRects has no size to work with.
        m_allPasteObjectsRect = null;

        m_mousePoint = getInteractionController().getLastMousePosition();

        // union of the bounds of all paste objects
        for( IPasteObject shape : pastePresentation ) {
            Shape s = shape.getShape();
            if( s != null ) {
                // Example: bounds (0,0,10,10) and (20,5,10,10) give the union (0,0,30,15).
                if (m_allPasteObjectsRect == null) {
                    m_allPasteObjectsRect = new Rectangle(s.getBounds());
                } else {
                    m_allPasteObjectsRect.add(s.getBounds());
                }
            }
        }

        m_mousePoint = getInteractionController().getLastMousePosition();
        drawPreview();
    }

    /**
     * Moves the paste preview to the mouse position while the interaction is active.
     */
    public boolean mouseMoved( DesignerMouseEvent e ) {
        Point p = e.getPoint();
        if( isActive() ) {
            drawPasteObjects( p );
            return true;
        }
        return false;
    }

    /**
     * Changes the pasteObjects draw point and draw a new preview.
     *
     * @param p the new point
     */
    public void drawPasteObjects( Point p ) {
        drawPreview();
        m_mousePoint = p;
        drawPreview();
    }

    /**
     * If the pasteInteractions is active, on the mousePressed event the paste objects are pasted and the
     * interaction is finished.
     *
     * @param e the DesignerMouseEvent
     */
    public boolean mousePressed( DesignerMouseEvent e ) {
        if( isActive() ) {
            // The preview is drawn once more before pasting; the preview rects from the last draw
            // are what the command receives.
            drawPreview();

            PastePresentationsCommandCreateData commandData = createCommandData( getPasteObjects(), getPreviewRects(), e );
            // If the command data holds no objects, nothing is pasted, but the interaction still
            // finishes.
            if( commandData.getPasteObjects().length > 0 ) {
                Presentation[] presentations = getDesignerDocument().getCommandHandler().pastePresentations( commandData );
                // The callback is notified only when the paste produced presentations.
                if( presentations != null && presentations.length > 0 && m_callback != null ) {
                    m_callback.pasteDone( presentations );
                }
            }
            // reset the paste Interaction
            // and finish it
            m_mousePoint = null;
            finish();
            return true;
        }
        return false;
    }

    /**
     * Creates the {@link PastePresentationsCommandCreateData}
     *
     * @param pasteObjects the paste objects
     * @param previewRecs the previewRects of the pasteObjects
     * @param e the DesignerMouseEvent
     * @return a PastePresentationsCommandCreateData
     */
    protected PastePresentationsCommandCreateData createCommandData( IPasteObject[] pasteObjects, Rectangle[] previewRecs,
                                                                     DesignerMouseEvent e ) {
        return new PastePresentationsCommandCreateData( pasteObjects, previewRecs, getDesignerDocument(), NewPresentationCause.PASTE );
    }

    /**
     * Clears the paste state after the interaction has finished.
     */
    public void finished() {
        super.finished();
        m_pasteObjects = null;
        m_mousePoint = null;
    }

    /**
     * reset the cancelled interaction.
     */
    public void cancelled( EventObject e ) {
        drawPreview(); // delete paste presentation on pane
        m_mousePoint = null;
        m_callback = null;
        m_pasteObjects = null;
    }

    /**
     * Calculate where the paste objects have to draw in the pane
     */
    private Rectangle calculatePreviewRects() {
        if( m_mousePoint == null ) {
            // Falls back to the last known mouse position, then to (0,0).
            m_mousePoint = getInteractionController().getLastMousePosition();
        }
        if( m_mousePoint == null ) {
            m_mousePoint = new Point();
        }
        // Centres the union on the mouse: a 100x60 union at mouse (300,200) gives
        // (250,170,100,60). Odd sizes round down, so 101/2 is 50.
        Rectangle r = new Rectangle( (int)( m_mousePoint.getX() - m_allPasteObjectsRect.width / 2 ),
                                     (int)( m_mousePoint.getY() - m_allPasteObjectsRect.height / 2 ), m_allPasteObjectsRect.width,
                                     m_allPasteObjectsRect.height );
        if( m_useGrid ) {
            // Snapping one object instead of the union puts that object on the grid while all
            // objects keep their relative offsets.
            Rectangle someBounds = getSomeBounds( getPasteObjects() );

            if( someBounds != null ) {
                // Moves the object's bounds to where it lands inside r, and the snap offset then
                // shifts all of r. Example: if the object lands at x=253 and snaps to 250, r moves
                // 3 to the left.
                someBounds.translate( r.x - m_allPasteObjectsRect.x, r.y - m_allPasteObjectsRect.y );
                Rectangle snappedRect = new Rectangle( someBounds );
                GridLayerHelper.alignRectangleToGrid( getDesignerPane(), null, snappedRect );
                r.translate( snappedRect.x - someBounds.x, snappedRect.y - someBounds.y );
            } else {
                // No object with a shape: snap the whole rectangle to the grid.
                GridLayerHelper.alignRectangleToGrid( getDesignerPane(), null, r );
            }
        }
        MoveResizeHelper.moveRectangleInPane( null, r, getDesignerPane() );

        boolean pasteInLane = false;
        for (IPasteObject ipo: m_pasteObjects) {
            // A single object that should fit into a lane is enough to adapt the whole rectangle.
            pasteInLane = (pasteInLane || ipo.shouldFitInLane());
        }
        if (pasteInLane) {
            ILaneCell laneCell = LaneCellHelper.getLaneCell( getDesignerDocument(), m_mousePoint );
            // Without a lane cell under the mouse, the rectangle is used unchanged.
            if( laneCell != null )
                return getDesignerDocument().getLaneCellController().adaptBoundingRectToLaneCell( laneCell, null, r, useGrid() );
        }

        return r;
    }

    /**
     * Returns the bounds of a paste object with a shape, preferring larger ones.
     *
     * @param pasteObjects the paste objects
     * @return a copy of the bounds or null if no paste object with a shape is given
     */
    private Rectangle getSomeBounds( IPasteObject[] pasteObjects ) {
        if( pasteObjects != null && pasteObjects.length > 0 ) {
            Rectangle res = null;
            for( IPasteObject pasteObject : pasteObjects ) {
                Shape s = pasteObject.getShape();
                if( s != null ) {
                    Rectangle b = s.getBounds();
                    // Replaces the result when the next bounds are wider or taller, so the pick
                    // depends on order: 100x10 followed by 50x20 ends with 50x20.
                    if( res == null || res.width < b.width || res.height < b.height ) {
                        // A copy, so the caller can translate it without touching the rectangle
                        // returned by getBounds.
                        res = new Rectangle( b );
                    }
                }
            }
            return res;
        }
        return null;
    }

    /**
     * Draw the pastePresentations at the current mouse position.
     */
    public void drawActive( AGraphics ag ) {
        // Recomputed on every draw, so mouse and grid changes show in the next preview.
        Rectangle pasteRects = calculatePreviewRects();
        setPreviewMode( ag );
        // paint each paste element in the pane
        drawSubElements( ag, pasteRects );

    }

    /**
     * Draws the pasteObjects to the AGraphics.
     *
     * @param ag
     *            the AGraphics to draw the pasteObjects
     * @param previewRect
     *            the Rectangle, where the elements have to paint.
     */
    private void drawSubElements( AGraphics ag, Rectangle previewRect ) {
        int x = previewRect.x;
        int y = previewRect.y;
        // The scale is 1 unless r was resized, for example by the lane adaptation. A 100-wide
        // union drawn into 50 gives 0.5, and an object 40 from the union's left edge is drawn 20
        // from x.
        double scaleX = ( (double)previewRect.width / (double)( m_allPasteObjectsRect.width ) );
        double scaleY = ( (double)previewRect.height / (double)( m_allPasteObjectsRect.height ) );
        // use the smaller scale for both directions

        if( scaleX < scaleY ) {
            // The smaller factor is used for both axes, so objects keep their proportions.
            scaleY = scaleX;
        }
        if( scaleY < scaleX )
            scaleX = scaleY;
        for( int i = 0; i < m_pasteObjects.length; i++ ) {
            IPasteObject obj = m_pasteObjects[ i ];
            Rectangle r = null;
            {
                Shape s = obj.getShape();
                if( s != null ) {
                    Rectangle b = s.getBounds();
                    int deltaX = b.x - m_allPasteObjectsRect.x;
                    int deltaY = b.y - m_allPasteObjectsRect.y;
                    int rectLeft = (int)( x + deltaX * scaleX );
                    int rectTop = (int)( y + deltaY * scaleY );
                    int rectWidth = (int)( b.width * scaleX );
                    int rectHeight = (int)( b.height * scaleY );
                    r = new Rectangle( rectLeft, rectTop, rectWidth, rectHeight );
                }
            }
            if( r != null ) {

                // Stored for createCommandData; index i matches m_pasteObjects[i].
                m_previewRects[ i ] = r;
                obj.drawPreview( ag, r, getDesignerDocument() );
            }

        }
    }

    /***************************************************************************
     * IKeyEventListenerInteraction implementation ****************
     **************************************************************************/

    public IInteractionKeyOperation[] matchesKeyEvent( KeyEvent event ) {
        // This interaction matches no key operations.
        return DefaultValues.NO_INTERACTION_KEY_OPS;
    }

    public void replaceKeyEvent( IInteractionKeyOperation op, KeyEvent stdReplaceKeyEvent ) {
        m_pasteKeyEvent = replaceKeyEvent( op, PasteOperation.PASTE_OP, m_pasteKeyEvent, stdReplaceKeyEvent,
                                           StandardKeyEvent.PASTE_PRESENTATION.getKeyEvent() );
    }

    /***************************************************************************
     * Internal types **************************
     **************************************************************************/

    public static final class PasteOperation implements IInteractionKeyOperation {
        /**
         * The paste operation.
         */
        public static final PasteOperation PASTE_OP = new PasteOperation();

        /**
         * Private constructor: PASTE_OP is the only instance and serves as an identity token in
         * replaceKeyEvent.
         */
        private PasteOperation() {
        }
    }
}
