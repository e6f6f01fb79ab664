package com.quadetro.aris.client.basecomponents.basedesigner.interactions.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.controller.ISelectionController;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.HitTestCause;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.helper.EdgeConnectHitHandle;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.helper.DesignerMouseEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.EdgePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.IEdgeMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.EdgeHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.MetaInfoHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.toolbars.helper.ToolBarSelectEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.utilities.KeyboardHelper;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.utilities.GeometryHelper;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.KeyEvent;
import java.util.EventObject;

/**
 *
 * Default Implementierung für eine Interaction, die neue Kanten in einer Presentationpane einzeichnen soll
 */
public abstract class DefaultNewEdgeBaseInteraction extends DefaultEdgeBaseInteraction {

    /**
     * Wurde die Kante in der inneren Fläche der Startpresentation begonnen (FloatingAnchorPoint)?
     */
    private boolean m_floatingSourceAnchorPoint = false;
    /**
     * Counts mouse presses during the current drawing. The floating start point follows the mouse
     * only while this is at most 1, so a second press fixes it.
     */
    private int m_mousePressedNum = 0;
    /**
     * Last presentation found under the mouse during a floating move. For a source point,
     * findActiveNearestAnchorPoint aims at its centre.
     */
    private Presentation m_presentation = null;

    /**
     * Modifier-Maske beim letzten Verbinden
     * 
     * @see #ctrlWasPressedOnLastConnect()
     * @see KeyboardHelper#isControlDown(int)
     */
    private int m_lastConnectModifiers = 0;

    /**
     * Die Abmessungen einer Presentation müssen diese Mindestangaben überschreiten, um einen FloatingAnchorPoint zu
     * erlauben
     */
    private static final int FLOAT_AP_MIN_WIDTH = 10;
    /**
     * Both limits are exclusive: an 11x11 rectangle qualifies, a 10x10 one does not.
     */
    private static final int FLOAT_AP_MIN_HEIGHT = 10;

    /**
     * Konstruktor.
     */
    protected DefaultNewEdgeBaseInteraction() {
    }

    @Override
    protected void reset() {
        super.reset();

        // Cleared so that a Ctrl held on an earlier connection cannot make a later keyReleased end
        // the interaction.
        m_lastConnectModifiers = 0;
    }

    /**
     * Ermittelt ob sich der Designer im Place-Edges-Mode befindet
     * 
     * @return <code>true</code>, wenn der Designer im Place-Edges-Mode ist, sonst <code>false</code>
     * @see EdgeHelper#isPlaceEdgeModeEnabled
     */
    protected final boolean isPlaceEdgeModeEnabled() {
        return EdgeHelper.isPlaceEdgeModeEnabled( getDesignerDocument() );
    }

    /**
     * Ermittelt, ob sich der Designer im Easy-Edge-Mode befindet
     * 
     * @return <code>true</code>, wenn der Designer im Easy-Edge-Mode ist, sonst <code>false</code>
     * @see EdgeHelper#isEasyEdgeDrawingModeEnabled()
     */
    protected boolean isEasyEdgeDrawingModeEnabled() {
        return EdgeHelper.isEasyEdgeDrawingModeEnabled();
    }

    /**
     * Liegt Easy-Edge-Mode vor und befindet sich der Mauszeiger in der inneren Fläche der Presentation?
     * 
     * @param presentation
     *            Präsentation
     * @param pressPoint
     *            Mausposition
     * @return <code>true</code> bei Easy-Edge-Mode und Mausposition in innerer Fläche.
     */
    protected boolean isEasyEdgeDrawingWithFloatingAnchorPoint( Presentation presentation, Point pressPoint ) {
        return isEasyEdgeDrawingModeEnabled() && isFloatingAnchorPointToFind( presentation, pressPoint );
    }

    /**
     * Prüft, ob der Selektionsstatus ein Einzeichnen einer Kante gestattet.<br>
     * Es darf nur dann eine Kante eingezeichnet werden, wenn höchstens eine Presentation selektiert ist, oder die Presentation nicht in der
     * Selektion enthalten ist.
     * 
     * @see #getSelectedPresentationsCount()
     * @param p
     *            Das Prüfobjekt
     * @return <code>true</code>, wenn die Selektion das Einzeichnen einer Kante gestattet, sonst <code>false</code>
     */
    protected final boolean selectionStateAllowsEdgeDrawing( Presentation p ) {
        // With zero or one selected presentations, drawing is always allowed. With two or more, it
        // is allowed only from a presentation outside the selection.
        return 1 >= getSelectedPresentationsCount() || !getSelectionController().isPresentationSelected( p );
    }

    /**
     * Prüft ob eine Kante von der Startpresentation (SourcePresentation) aus gezeichnet werden darf.
     * <p>
     * Im Easy-Edge-Mode wird nur geprüft, ob die Presentation grundsätzlich verbunden werden darf und ob die Kante an ihr
     * angeklebt werden kann; sonst entscheidet die Oberklasse.
     * </p>
     * 
     * @param sSourcePresentation
     *            Die Elementpresentation von der aus gezeichnet werden soll
     * @param style
     *            Die MetaInfo der Kante
     * @param pressPoint
     *            Der Mausklickpunkt
     * @param rgcMask
     *            Wird an die Oberklasse weitergereicht
     * @return <code>true</code> bei Erfolg, sonst <code>false</code>.
     */
    @Override
    protected final boolean canConnectSourcePresentation( Presentation sSourcePresentation, 
            IEdgeMetaInfo style, Point pressPoint, int rgcMask ) {

        // Ohne EasyEdgeDrawingMode gilt das Verhalten der Oberklasse
        if( !isEasyEdgeDrawingModeEnabled() ) {
            return super.canConnectSourcePresentation( sSourcePresentation, style, pressPoint, rgcMask );
        }

        // In Easy-Edge-Mode the superclass check, including rgcMask, is skipped. Only the general
        // connect check and the glue hit test apply.
        if( !canConnectSourcePresentation( sSourcePresentation ) )
            return false;

        // Treffertest auf der Quellpresentation
        return canGlueEdgeHere( sSourcePresentation, style, true, pressPoint, null, EdgeConnectHitHandle.PRESENTATION );
    }

    /**
     * Setzt diese Presentation als Startpresentation und den übergebenen Punkt als temporären Endpunkt.
     * 
     * @param startPres
     *            Die Presentation, die Source wird
     * @param endPoint
     *            Die temporäre Verbindungsstelle
     */
    protected final void setStartPresentation( Presentation startPres, Point endPoint ) {
        ADebug.Assert( endPoint != null, "Parameter \"endPoint\" darf nicht null sein!" );
        setEndPresentation( startPres );

        // Orthogonality is read from the document properties for every new edge, so a change there
        // affects the next edge drawn.
        setIsOrthogonal( getDesignerDocument().getDocumentPropertyHandler().isNewEdgeOrthogonal() );
        clearPoints();

        resetStartPoints( endPoint );
        m_floatingSourceAnchorPoint = false;
        if( startPres instanceof NodePresentation ) {
            // Wenn diese Presentation nicht zu klein ist, prüfen, ob in ihrer inneren Fläche geklickt wurde
            NodePresentation nodePresentation = (NodePresentation)startPres;
            if( canBeFloatingAnchorPoint( nodePresentation.getBoundingRect() ) ) {
                // The press position, not endPoint, decides whether the edge starts in the inner
                // area.
                m_floatingSourceAnchorPoint = isInInnerRect( nodePresentation, getPointOnMousePressed() );
            }
        }
        else {
            m_floatingSourceAnchorPoint = false;
        }
    }

    /**
     * Ermittelt anhand der Min-Werte, ob ein Rechteck groß genug für einen FloatingAnchorPoint ist.
     * 
     * @param rect
     *            Das zu prüfende Rechteck
     * @return <code>true</code>, wenn Breite und Höhe die Min-Werte überschreiten, sonst <code>false</code>.
     */
    private boolean canBeFloatingAnchorPoint( Rectangle rect ) {
        return (( FLOAT_AP_MIN_WIDTH < rect.width ) && ( FLOAT_AP_MIN_HEIGHT < rect.height ));
    }

    /**
     * Prüft, ob der Punkt in der inneren Fläche einer NodePresentation liegt.
     * <p>
     * Die innere Fläche ist das BoundingRect, das an jeder Seite um ein Viertel seiner Breite bzw. Höhe verkleinert wird.
     * </p>
     * 
     * @param p
     *            Presentation deren innere Fläche geprüft werden soll
     * @param pressPoint
     *            Der Mausklickpunkt
     * @return <code>true</code>, wenn der Punkt in der inneren Fläche liegt; <code>false</code> sonst oder wenn die Presentation zu
     *         klein ist.
     */
    protected final boolean isInInnerRect( Presentation p, Point pressPoint ) {
        if( p instanceof NodePresentation ) {
            NodePresentation nodePresentation = (NodePresentation)p;
            Rectangle checkRect = new Rectangle( nodePresentation.getBoundingRect() );
            if( canBeFloatingAnchorPoint( checkRect ) ) {
                // Example: bounds (0,0,100,60) shrink by 25 and 15 on each side to (25,15,50,30).
                // Integer division truncates, so a width of 11 loses 2 per side.
                checkRect.grow( ( -checkRect.width / 4 ), ( -checkRect.height / 4 ) ); // Der Mittelpunkt bleibt gleich
                return checkRect.contains( pressPoint );
            }
        }
        return false;
    }

    @Override
    protected boolean handleMousePressed( DesignerMouseEvent e ) {
        // Each press is counted. handleMouseMove and findNearestAnchorPoint stop treating the
        // source as floating once the count reaches 2.
        m_mousePressedNum++;
        return true;
    }

    protected final void activated( boolean superCall ) {
        // With superCall set, counting starts at 1, as if the activating press were already
        // counted; otherwise it starts at 0.
        if( superCall )
            m_mousePressedNum = 1;
        else
            m_mousePressedNum = 0;
    }

    protected final void decrementMousePressedNumOnCtrlWasPressed() {
        // Undoing one count keeps the floating source point movable after a press that would
        // otherwise have fixed it.
        m_mousePressedNum--;
    }

    @Override
    public void finished() {
        super.finished();
        reset();
        getDesignerPane().repaint();
    }

    /**
     * Wurde die Kante an einem FloatingAnchorPoint begonnen, wird der Startpunkt beim Bewegen der Maus mitgeführt; sonst
     * entscheidet die Oberklasse.
     */
    @Override
    protected final boolean handleMouseMove( DesignerMouseEvent e ) {
        // Floating tracking applies only while the start lies in the inner area, at most one press
        // has been counted and Easy-Edge-Mode is on. Otherwise the superclass handles the move.
        if( m_floatingSourceAnchorPoint && ( 1 >= m_mousePressedNum ) && isEasyEdgeDrawingModeEnabled() ) {
            if( isActive() && isEndPresentationDefined() ) {
                scrollTowardsPoint( e );

                Point p = e.getPoint();
                boolean useGrid = useGrid( e );

                // Try to find a possible connection
                m_presentation = getPresentationForEdge( e.getPresentationAt( HitTestCause.PLACE_EDGES ), getEdgeMetaInfo(),
                        !isSourceToTarget(), p, null );
                // Called with bSource true, so the start point on the source is recomputed, not
                // the end point.
                Point np = findNearestAnchorPoint( getEndPresentation(), getEdgeMetaInfo(), getPointList( getEndPresentation() ), p,
                        true, useGrid );

                // The first drawPreview uses the old points and the second the new ones. Both
                // calls must bracket the point change for the preview to move.
                drawPreview();

                // Startpunkt auf den neu ermittelten AnchorPoint setzen
                resetStartPoints( np );
                setPoints( m_presentation, p, useGrid );
                drawPreview();
                return true;
            }
            // When inactive or without an end presentation, the move is not handled and the
            // superclass is not consulted either.
            return false;
        }
        return super.handleMouseMove( e );
    }

    @Override
    public boolean keyReleased( KeyEvent e ) {
        boolean superRet = handleKeyEvent( e );
        // Holding Ctrl while connecting keeps the interaction open for further edges, and
        // releasing Ctrl afterwards ends it. This runs only when handleKeyEvent reports the event
        // as handled.
        if( superRet && ctrlWasPressedOnLastConnect() && !KeyboardHelper.isControlDown( e.getModifiers() ) ) {
            drawPreview(); // Draw preview, if ctrl was pressed on last connection
            // ctrl pressed on last connect and now released
            if( isEasyEdgeDrawingModeEnabled() ) {
                disableEasyEdgeDrawingMode( e );
            }
            finish(); // finish this interaction
        }
        return superRet;
    }

    @Override
    public boolean itemSelected( ToolBarSelectEvent e ) {
        // Returns false when the selected item has no edge meta info and Easy-Edge-Mode was
        // switched off. Returns true when the item carries edge meta info.
        return !disableEasyEdgeDrawingMode( e );
    }

    /**
     * EasyEdgeDrawingMode deaktivieren, wenn das Event keine Kanten-MetaInfo trägt
     * 
     * @param event
     *            EventObject
     * @return <code>true</code>, wenn der Mode deaktiviert wurde
     */
    protected final boolean disableEasyEdgeDrawingMode( EventObject event ) {
        // A null event never changes the mode.
        if( event != null && !MetaInfoHelper.hasEdgeMetaInfo( event ) ) {
            EdgeHelper.setEasyEdgeDrawingMode( getDesignerDocument(), false, event.getSource(), event );
            return true;
        }
        return false;
    }

    /**
     * Ermittelt im Easy-Edge-Mode für NodePresentations zunächst einen FloatingAnchorPoint und überlässt die weitere Suche
     * der Oberklasse.
     * 
     * @param p
     *            Die Presentation
     * @param style
     *            Die MetaInfo der Kante
     * @param pp
     *            Die Punktliste
     * @param clickPoint
     *            Der Mauspunkt
     * @param bSource
     *            <code>true</code>, wenn es sich um eine Source handelt
     * @param useGrid
     *            Grid verwenden
     * @return der nächste AnchorPoint
     */
    @Override
    protected final Point findNearestAnchorPoint( Presentation p, IEdgeMetaInfo style, Point[] pp, 
            Point clickPoint, boolean bSource, boolean useGrid ) {

        // Eine Kopie des Mauspunktes
        Point pointToFindObj = new Point( clickPoint );
        if( p instanceof NodePresentation ) {
            NodePresentation nodePresentation = (NodePresentation)p;

            if( isEasyEdgeDrawingModeEnabled() ) {
                // Es gibt noch keine Endpresentation
                if( !isEndPresentationDefined() ) {
                    // Without an end presentation, only the inner-area test is made, and the point
                    // is placed directly on the node's shape.
                    if( isFloatingAnchorPointToFind( nodePresentation, clickPoint ) ) {
                        // findSourceNearestAnchorPoint returns the very object it receives, hence
                        // the copy above rather than clickPoint itself.
                        pointToFindObj = findSourceNearestAnchorPoint( nodePresentation, pointToFindObj );
                    }
                }
                else if( bSource && m_floatingSourceAnchorPoint && ( m_mousePressedNum < 2 ) ||
                        !bSource && isFloatingAnchorPointToFind( nodePresentation, clickPoint ) ) {
                    // && binds tighter than ||. The source case needs a floating start and fewer
                    // than two presses; the target case needs only a press in the node's inner
                    // area.
                    pointToFindObj = findActiveNearestAnchorPoint( nodePresentation, pointToFindObj, bSource );
                }
            }
        }
        // The superclass always gets the final say, with either the unchanged copy or the adjusted
        // point.
        return super.findNearestAnchorPoint( p, style, pp, pointToFindObj, bSource, useGrid );
    }

    /**
     * Ermittelt, ob dieser NodePresentation ein FloatingAnchorPoint zugeordnet werden könnte
     * 
     * @param p
     *            Presentation, welche auf den FloatingAnchorPoint überprüft werden soll
     * @param pressPoint
     *            MousePressedPoint
     * @return gibt <code>true</code> bei möglichem Vorhandensein zurück, sonst <code>false</code>
     */
    protected final boolean isFloatingAnchorPointToFind( Presentation p, Point pressPoint ) {
        if( p instanceof NodePresentation ) {
            NodePresentation nodePresentation = (NodePresentation)p; // cast to node presentation, if possible
            if( canBeFloatingAnchorPoint( nodePresentation.getBoundingRect() ) ) {
                return isInInnerRect( nodePresentation, pressPoint );
            }
        }
        return false;
    }

    /**
     * Ermittelt den AnchorPoint auf der Presentation während die Kante gezogen wird.
     * <p>
     * Für eine Source wird, falls die zuletzt gefundene Presentation eine andere NodePresentation ist, in Richtung ihres
     * Mittelpunkts verbunden, sonst in Richtung des übergebenen Punkts. Sonst wird der Punkt direkt zwischen Endpresentation und
     * Presentation ermittelt.
     * </p>
     * 
     * @param np
     *            Die Presentation
     * @param pressPoint
     *            Der Punkt, der angepasst wird
     * @param bSource
     *            Verbindungsart
     * @return Point mit Anlage-x/y
     */
    private Point findActiveNearestAnchorPoint( NodePresentation np, Point pressPoint, boolean bSource ) {
        // Precondition: the end presentation must be a NodePresentation, or this cast throws
        // ClassCastException.
        NodePresentation targetNodePres = (NodePresentation)getEndPresentation();
        if( bSource ) {
            // Without a distinct node under the mouse (none, the end presentation itself, or an
            // edge), the start point is aimed at pressPoint.
            if( m_presentation == null || m_presentation == targetNodePres || m_presentation instanceof EdgePresentation ) {
                return findSourceNearestAnchorPoint( np, pressPoint );
            } else {
                // Any other non-edge presentation found under the mouse is cast to
                // NodePresentation here.
                NodePresentation vLastSrcPresentation = (NodePresentation)m_presentation;
                // Der Mittelpunkt der zuletzt gefundenen Presentation
                Point centerPoint = GeometryHelper.getCenterPoint( vLastSrcPresentation.getBoundingRect() );
                return findSourceNearestAnchorPoint( np, centerPoint );
            }
        } else {
            EdgeHelper.getDirectConnectionPoint( targetNodePres.getShape(), np.getShape(), pressPoint, false );
            return pressPoint;
        }
    }

    /**
     * Ermittelt den direkten Verbindungspunkt auf der Shape der Presentation.
     * 
     * @param p
     *            Die Presentation
     * @param pressPoint
     *            Der Punkt, der angepasst wird
     * @return der angepasste Punkt
     */
    private Point findSourceNearestAnchorPoint( NodePresentation p, Point pressPoint ) {
        // The same point is passed as input and output and then returned, so the caller gets back
        // the object it handed in.
        EdgeHelper.getDirectConnectionPoint( p.getShape(), pressPoint, pressPoint );
        return pressPoint;
    }

    /**
     * Liefert, ob die Kante an einem FloatingAnchorPoint der Quellpresentation begonnen wurde.
     * 
     * @return <code>true</code> bei FloatingAnchorPoint, sonst <code>false</code>
     */
    protected final boolean isFloatingSourceAnchorPoint() {
        return m_floatingSourceAnchorPoint;
    }

    @Override
    public void cancelled( EventObject aConditionObject ) {
        disableEasyEdgeDrawingMode( aConditionObject );
        super.cancelled( aConditionObject );
    }

    /**
     * Ermittelt die Anzahl der selektierten Presentations
     * 
     * @return Anzahl der selektierten Presentations
     */
    protected final int getSelectedPresentationsCount() {
        return getSelectionController().getSelectedPresentationsCount();
    }

    /**
     * Liefert den SelectionController des DesignerDocuments
     * 
     * @return der SelectionController
     */
    protected final ISelectionController getSelectionController() {
        return getDesignerDocument().getSelectionController();
    }

    /**
     * Setzt die Modifier-Maske des letzten Verbindens
     * 
     * @param modifiers
     *            Maske
     */
    protected final void setLastConnectModifiers( int modifiers ) {
        m_lastConnectModifiers = modifiers;
    }

    /**
     * Ermittelt, ob der Ctrl-Key beim letzten Verbinden gehalten wurde.
     * 
     * @return <code>true</code>, wenn CTRL beim letzten Verbinden gedrückt war, sonst <code>false</code>
     */
    protected final boolean ctrlWasPressedOnLastConnect() {
        return KeyboardHelper.isControlDown( m_lastConnectModifiers );
    }
}
