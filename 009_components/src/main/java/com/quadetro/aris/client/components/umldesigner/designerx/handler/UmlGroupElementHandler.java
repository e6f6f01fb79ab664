/*
 * Handles a UML grouping node whose extent comes entirely from its embedded child presentations
 * rather than from stored bounds. getShape unions the bounding rectangles of the visible children,
 * so setBoundingRect and its undo change nothing and pass null undo data. The resize mode is
 * PROPORTIONAL as soon as any embedded node child asks for it, otherwise ALL. Point hit tests
 * check the group's own tracker handles only while the group is selected, then fall through to the
 * children; area hit tests go only to the children. Name, tooltip, opening, overview drawing and
 * format copying are all switched off.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.handler;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.IHandlerUndoData;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.helper.SetBoundsCause;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DefaultValues;
import com.quadetro.aris.client.basecomponents.basedesigner.drawing.IDrawOptions;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.HitHandle;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.HitTestCause;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.RectangleHitHandle;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ResizeOperation;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ResizeOperationCause;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IHitTestHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.INodeHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.INodeTracker;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.tracker.AbstractTracker;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.tracker.MoveTracker;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.PresentationHelper;
import com.quadetro.aris.client.components.arisbasedesigner.ACopyFormatProperties;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerUtilities;
import com.quadetro.aris.client.components.umldesigner.designerx.interactions.tracker.UmlDesignerRectangleTracker;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlGroupPresentationElement;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.framework.graphics.implementation.AGraphicsHelper;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;
import java.util.EventObject;
import java.util.List;

public final class UmlGroupElementHandler
    extends UmlDiagramElementHandler
    implements INodeHandler, IHitTestHandler
{
    /**
     * Lower bound returned by getMinSize, 30 by 30; getMaxSize uses the shared node maximum
     * instead.
     */
    public static final Dimension GROUPING_MIN_SIZE = new Dimension( 30, 30 );

    public UmlGroupElementHandler( NodePresentation node, IUmlGroupPresentationElement groupElement )
    {
        super( node, groupElement );
    }

    /**
     * The empty name matches the empty string getTooltipText returns for the same element.
     */
    protected final String getElementName()
    {
        return "";
    }

    protected final String getTooltipText(Point point)
    {
        // Auf diese Weise wird kein ToolTip angezeigt.
        return "";
    }

    public final NodePresentation getNodePresentation()
    {
        return (NodePresentation) getPresentation();
    }

    public final IUmlGroupPresentationElement getGroupElement()
    {
        return (IUmlGroupPresentationElement) getDiagramElement();
    }

    /**
     * Each call builds a new UmlDesignerRectangleTracker around the node presentation;
     * createTracker uses the same helper with the handler's own tracker colour.
     */
    protected final AbstractTracker getTracker( Color trackerColor )
    {
        return getRectangleTracker(trackerColor);
    }

    private UmlDesignerRectangleTracker getRectangleTracker(Color trackerColor)
    {
        return new UmlDesignerRectangleTracker( getNodePresentation(), trackerColor );
    }

    /**
     * Moves are never refused, whatever the cause or the target bounds.
     */
    public final boolean canMove( SetBoundsCause boundsCause )
    {
        return true;
    }

    public boolean canMoveTo( Rectangle newBounds, List<NodePresentation> nodesToMove )
    {
        return true;
    }

    /**
     * Asks the handler of every embedded node child for its resize operation with the same cause
     * and stops at the first PROPORTIONAL answer. Example: children answering ALL and PROPORTIONAL
     * make the group proportional; non-node children are skipped; a group without children gets
     * ALL.
     */
    public final ResizeOperation getResizeOperation( ResizeOperationCause cause )
    {
        boolean isProportional = false;
        Presentation[] children = getPresentation().getEmbeddedPresentations( true );
        for( int i = 0; i < children.length; ++i )
        {
            if( children[ i ] instanceof NodePresentation )
            {
                INodeHandler nodeHanlder = ((NodePresentation)children[ i ]).getNodeHandler();
                ResizeOperation result = nodeHanlder.getResizeOperation( cause );
                if( result == ResizeOperation.PROPORTIONAL )
                {
                    isProportional = true;
                    break;
                }
            }
        }

        return isProportional ? ResizeOperation.PROPORTIONAL : ResizeOperation.ALL;
    }

    public final Dimension getMinSize()
    {
        return GROUPING_MIN_SIZE;
    }

    public final Dimension getMaxSize()
    {
        return DefaultValues.NODE_MAX_SIZE;
    }

    /**
     * Liefert die Shape in Abhaengigkeit von sichtbaren Kindern.
     * Die Shape entspricht dem Bounding-Rechteck, in welches alle
     * sichtbaren Kinder passen.
     */
    public final Shape getShape()
    {
        // Null marks that no visible child has been seen yet.
        Rectangle boundingRect = null;
        Presentation[] children = getPresentation().getEmbeddedPresentations( true );
        for( int i = 0; i < children.length; ++i )
        {
            Presentation childPresentation = children[ i ];
            // Hidden children are left out, so the shape shrinks to the visible ones.
            if( childPresentation.getVisibilityHandler().isVisible() )
            {
                Rectangle childRect = PresentationHelper.getBoundingRect( childPresentation );

                if( boundingRect == null )
                {
                    // The first rectangle is copied so that the add calls below grow this copy and
                    // never the rectangle PresentationHelper returned.
                    boundingRect = new Rectangle( childRect );
                }
                else
                {
                    // Rectangle.add grows to the smallest rectangle holding both, e.g. (0,0,10,10)
                    // plus (20,5,10,10) gives (0,0,30,15).
                    boundingRect.add( childRect );
                }
            }
        }

        // With no visible children the shape is an empty 0 by 0 rectangle at the origin.
        if( boundingRect == null )
        {
            boundingRect = new Rectangle();
        }

        return boundingRect;
    }

    /**
     * Skaliert die Shape in das uebergebene Rechteck
     */
    public Shape getScaledShape( Rectangle boundingRect )
    {
        // Recomputes the child union on each call and hands it with the target rectangle to
        // AGraphicsHelper.pressShapeIntoRect.
        return AGraphicsHelper.pressShapeIntoRect( getShape(), boundingRect );
    }

    /**
     * The null returned here is what undoSetBoundingRect later receives, and it never reads its
     * argument.
     */
    public IHandlerUndoData setBoundingRect( Rectangle boundingRect, SetBoundsCause boundsCause )
    {
        // Die Position des Gruppierknotens ergibt sich aus den Kindelementen,
        // daher muss hier nichts gemacht werden.
        return null;
    }

    public void undoSetBoundingRect( IHandlerUndoData rectangle )
    {
        // Die Position des Gruppierknotens ergibt sich aus den Kindelementen,
        // daher muss hier nichts gemacht werden.
    }

    public INodeTracker createTracker()
    {
        return getRectangleTracker(getTrackerColor());
    }

    public final void open( EventObject event )
    {
        // Ein Gruppierknoten wird nicht geoeffnet.
    }

    /**
     * Prueft, ob die Controlpoints des selektierten Gruppenknotens oder
     * eines seiner Kinder getroffen wurden.
     */
    public boolean hitTest( Point point, boolean deviceCoords, HitTestCause hitCause )
    {
        // Own handles only count when a designer component is found and the selection controller
        // reports this group as selected; an unselected group can only be hit through its
        // children.
        UmlDesignerComponent uml = getDesignerComponent();
        if ( uml != null
          && uml.getDesignerComponent().getDesignerDocument().getSelectionController().isPresentationSelected( getPresentation() ) )
        {
            // A fresh tracker tests the point; NOTHING and inside hits are rejected, so a point
            // inside the group's area falls through to the child check below.
            HitHandle hitHandle = createTracker().hitTest( point );
            if( hitHandle != RectangleHitHandle.NOTHING && isNotInside( hitHandle ) )
            {
                return true;
            }
        }

        // Wenn der Knoten selber nicht getroffen wurde, muessen die Kinder ueberprueft werden
        Presentation[] children = getPresentation().getEmbeddedPresentations( true );
        // Children are tested in the order returned, and the first child that reports a hit ends
        // the test.
        for( int i = 0; i < children.length; ++i )
        {
            if ( children[ i ].getHitTestHandler().hitTest( point, deviceCoords, hitCause ) )
                return true;
        }

        return false;
    }

    /**
     * For a RectangleHitHandle its own isInsideHandle flag decides; other handle kinds are
     * compared with RectangleHitHandle.INSIDE.
     */
    private boolean isNotInside( HitHandle hitHandle )
    {
        if (hitHandle instanceof RectangleHitHandle)
        {
            RectangleHitHandle rectangleHitHandle = (RectangleHitHandle)hitHandle;
            return !rectangleHitHandle.isInsideHandle();
        }
        return hitHandle != RectangleHitHandle.INSIDE;
    }

    /**
     * No own-handle check is made for area tests, so a group without children is never hit by a
     * shape.
     */
    public boolean hitTest( Shape hitShape, boolean deviceCoords, HitTestCause hitCause )
    {
        Presentation[] children = getPresentation().getEmbeddedPresentations( true );
        for( int i = 0; i < children.length; ++i )
        {
            if ( children[ i ].getHitTestHandler().hitTest( hitShape, deviceCoords, hitCause ) )
                return true;
        }
        return false;
    }

    /**
     * Move tracking is built by the shared UML helper for the node presentation, unlike the
     * rectangle tracker used for handles.
     */
    public MoveTracker createMoveTracker()
    {
        return UmlDesignerUtilities.createMoveTracker( getNodePresentation() );
    }

    public void drawOverview( AGraphics graphics, IDrawOptions drawOptions )
    {
        // keine Unterstuetzung fuer UmlGroup
    }

    /**
     * With false here, the fill and apply methods below have nothing to do and stay empty.
     */
    @Override
    protected boolean canFormatBeCopied()
    {
        // keine Unterstuetzung fuer UmlGroup
        return false;
    }

    @Override
    protected void fillFormatProperties(ACopyFormatProperties properties)
    {
        // keine Unterstuetzung fuer UmlGroup
    }

    @Override
    protected void applyFormatProperties(ACopyFormatProperties properties)
    {
        // keine Unterstuetzung fuer UmlGroup
    }
}
