/*
 * Connects a moveable UML label to its node presentation in the diagram designer, supplying its
 * tracker, tooltip, open action, geometry, visibility and hit testing. Moving the label stores the
 * new location as user-defined and returns the previous user-defined location as undo data, or
 * null when none existed, so that undo can restore or reset it. Hit tests pass through a local
 * filter before reaching a default node hit-test handler. While the presentation is in use, the
 * handler observes the label's model and presentation elements; the in-use and not-in-use
 * callbacks attach and detach the same two objects.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.handler;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.IHandlerUndoData;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.helper.HandlerUndoData;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.helper.SetBoundsCause;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DefaultValues;
import com.quadetro.aris.client.basecomponents.basedesigner.drawing.IDrawOptions;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.HitTestCause;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ResizeOperation;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ResizeOperationCause;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IHitTestHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.INodeHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IVisibilityHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.helper.InvisibilityCause;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultNodeHitTestHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.INodeTracker;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.tracker.AbstractTracker;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.tracker.MoveTracker;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.components.arisbasedesigner.ACopyFormatProperties;
import com.quadetro.aris.client.components.umldesigner.designerx.IUmlDesignerPresentationItem;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerUtilities;
import com.quadetro.aris.client.components.umldesigner.designerx.interactions.tracker.UmlDesignerRectangleTracker;
import com.quadetro.aris.common.uml.metamodel.UpdateHint;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlMoveableLabel;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;
import com.quadetro.aris.common.uml.utilities.MoveableLabelUtilities;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.framework.graphics.implementation.AGraphicsHelper;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;
import java.util.EventObject;
import java.util.List;

public final class UmlMoveableLabelHandler extends UmlDiagramElementHandler
    implements INodeHandler, IVisibilityHandler, IHitTestHandler
{
    /**
     * Built on the same node presentation as this handler; it does the geometric test once
     * isHitTestPossible has accepted the cause.
     */
    private final IHitTestHandler m_defaultHitTestHandler;
    /**
     * Read once in the constructor, so the objects detached later are the same ones attached;
     * either may be null, which the observer code checks.
     */
    private final IUmlModelElement m_modelElement;
    private final IUmlPresentationElement m_presentationElement;

    public UmlMoveableLabelHandler(NodePresentation nodePresentation, IUmlMoveableLabel moveableLabel)
    {
        super(nodePresentation, moveableLabel);

        m_modelElement = moveableLabel.getModelElement();
        m_presentationElement = moveableLabel.getPresentationElement();
        m_defaultHitTestHandler = new DefaultNodeHitTestHandler(nodePresentation);
    }

    /**
     * The cast holds because the constructor passes a NodePresentation to the superclass.
     */
    public final NodePresentation getNodePresentation()
    {
        return (NodePresentation) getPresentation();
    }

    /**
     * The constructor passes the moveable label to the superclass as the diagram element, which
     * makes this cast valid.
     */
    public final IUmlMoveableLabel getMoveableLabel()
    {
        return (IUmlMoveableLabel) getDiagramElement();
    }

    public final IUmlModelElement getModelElement()
    {
        return m_modelElement;
    }

    @Override
    protected final AbstractTracker getTracker(Color trackerColor)
    {
        return getRectangleTracker(trackerColor);
    }

    private UmlDesignerRectangleTracker getRectangleTracker(Color trackerColor)
    {
        return new UmlDesignerRectangleTracker(getNodePresentation(), trackerColor);
    }

    @Override
    protected String getTooltipText(Point p)
    {
        return UmlDesignerUtilities.getTooltipText(getModelElement(), getLocale());
    }

    /**
     * Does nothing without a designer component; otherwise an assignment symbol first tries to
     * open linked diagrams, and the properties dialog is the fallback.
     */
    @Override
    public void open(EventObject evt)
    {
        UmlDesignerComponent designerComponent = getDesignerComponent();
        if (designerComponent == null)
        {
            return;
        }

        // Short-circuit order matters: linked diagrams are tried only for assignment symbols, and
        // a false result falls through to the properties dialog.
        if (getMoveableLabel().isAssignmentSymbol()
            && designerComponent.getElementEditor().openLinkedDiagrams(getModelElement()))
        {
            return;
        }

        IUmlDesignerPresentationItem presentationItem = UmlDesignerUtilities.getPresentationItem(
            getPresentation()
        );
        designerComponent.getElementEditor().showPropertiesDialog(presentationItem);
    }

    @Override
    protected String getElementName()
    {
        IUmlModelElement modelElement = getModelElement();
        // An empty name is returned when the label has no model element.
        return modelElement != null ? modelElement.getDisplayName() : "";
    }

    /**
     * Moves are allowed for every cause and every target rectangle.
     */
    public final boolean canMove(SetBoundsCause cause)
    {
        return true;
    }

    public boolean canMoveTo(Rectangle boundingRect, List<NodePresentation> movedNodePresentations)
    {
        return true;
    }

    /**
     * NONE means the label cannot be resized, so the min and max sizes below are only defaults.
     */
    public final ResizeOperation getResizeOperation(ResizeOperationCause cause)
    {
        return ResizeOperation.NONE;
    }

    public final Dimension getMinSize()
    {
        return DefaultValues.NODE_MIN_SIZE;
    }

    public final Dimension getMaxSize()
    {
        return DefaultValues.NODE_MAX_SIZE;
    }

    /**
     * The label's bounding rectangle is the shape, so it also serves as the outline for scaling.
     */
    public Shape getShape()
    {
        return getMoveableLabel().getBoundingRect();
    }

    public Shape getScaledShape(Rectangle boundingRect)
    {
        return AGraphicsHelper.pressShapeIntoRect(getShape(), boundingRect);
    }

    /**
     * Nothing is drawn for this label in the overview.
     */
    @Override
    public void drawOverview(AGraphics g, IDrawOptions options)
    {
    }

    /**
     * Only the rectangle's location is used and its size is ignored. Example: a label at a
     * computed position moved to (40, 20) yields undo data null, and undo then resets the label to
     * its computed location rather than to a point.
     */
    public IHandlerUndoData setBoundingRect(Rectangle boundingRectangle, SetBoundsCause cause)
    {
        Point point;
        if (getMoveableLabel().isLocationUserDefined())
        {
            // A new Point is made so later changes to the label's location cannot alter the saved
            // undo value.
            point = new Point(getMoveableLabel().getLocation());
        }
        else
        {
            point = null;
        }
        getMoveableLabel().setUserDefinedLocation(boundingRectangle.getLocation());
        return new HandlerUndoData(point);
    }

    public void undoSetBoundingRect(IHandlerUndoData undoData)
    {
        // Expects the HandlerUndoData from setBoundingRect, where null marks a location that was
        // not user-defined.
        Point point = (Point) undoData.getUndoData();
        if (point == null)
        {
            getMoveableLabel().resetLocation();
        }
        else
        {
            getMoveableLabel().setUserDefinedLocation(point);
        }
    }

    /**
     * Same tracker type as getTracker, but coloured with the handler's own tracker colour.
     */
    public final INodeTracker createTracker()
    {
        return getRectangleTracker(getTrackerColor());
    }

    public MoveTracker createMoveTracker()
    {
        return UmlDesignerUtilities.createMoveTracker(getNodePresentation());
    }

    // IVisibilityHandler
    public final boolean canBeInvisible()
    {
        // The label cannot be hidden through this interface: setVisible changes nothing and
        // returns null, and isVisible depends only on MoveableLabelUtilities.
        return false;
    }

    public boolean isVisible()
    {
        return isLabelVisible();
    }

    /**
     * No invisibility cause is reported, even when isVisible is false.
     */
    public InvisibilityCause getInvisibilityCause()
    {
        return null;
    }

    public final IHandlerUndoData setVisible(boolean visibility, InvisibilityCause cause)
    {
        return null;
    }

    public final void undoSetVisible(IHandlerUndoData undoData)
    {
    }

    // IHitTestHandler

    public final boolean hitTest(Point point, boolean sensitivity, HitTestCause cause)
    {
        // Both hitTest overloads share this filter, so a point and a shape are accepted under the
        // same conditions.
        if (!isHitTestPossible(cause))
        {
            return false;
        }
        return m_defaultHitTestHandler.hitTest(point, sensitivity, cause);
    }

    public final boolean hitTest(Shape shape, boolean sensitivity, HitTestCause cause)
    {
        if (!isHitTestPossible(cause))
        {
            return false;
        }
        return m_defaultHitTestHandler.hitTest(shape, sensitivity, cause);
    }

    /**
     * A hidden label is never hit, and for these four causes it is ignored even when visible;
     * every other cause goes on to the geometric test.
     */
    private boolean isHitTestPossible(HitTestCause cause)
    {
        if (!isLabelVisible())
        {
            return false;
        }

        if (cause == HitTestCause.PLACE_EDGES
            || cause == HitTestCause.PLACE_NODES
            || cause == HitTestCause.EDIT_EDGE_POINTS
            || cause == HitTestCause.RESIZE_NODES)
        {
            return false;
        }
        return true;
    }

    private boolean isLabelVisible()
    {
        return MoveableLabelUtilities.isLabelVisible(getMoveableLabel());
    }

    @Override
    protected void presentationInitializedImpl()
    {
        // Only delegates to the superclass; no label-specific setup happens here.
        super.presentationInitializedImpl();
    }

    @Override
    protected void updateImpl(UpdateHint updateHint)
    {
        super.updateImpl(updateHint);
    }

    @Override
    protected void presentationInUseImpl()
    {
        // The superclass runs first, then this handler registers with each non-null element;
        // presentationNotInUseImpl removes the same registrations, so the two calls must stay
        // paired.
        super.presentationInUseImpl();
        if (m_modelElement != null)
        {
            m_modelElement.attachObserver(this);
        }
        if (m_presentationElement != null)
        {
            m_presentationElement.attachObserver(this);
        }
    }

    @Override
    protected void presentationNotInUseImpl()
    {
        // Mirrors presentationInUseImpl and detaches exactly the observers it attached.
        super.presentationNotInUseImpl();
        if (m_modelElement != null)
        {
            m_modelElement.detachObserver(this);
        }
        if (m_presentationElement != null)
        {
            m_presentationElement.detachObserver(this);
        }
    }

    @Override
    protected boolean canFormatBeCopied()
    {
        // Format copying is turned off for labels, which is why the fill and apply methods below
        // do nothing.
        return false;
    }

    @Override
    protected void fillFormatProperties(ACopyFormatProperties formatProperties)
    {
    }

    @Override
    protected void applyFormatProperties(ACopyFormatProperties formatProperties)
    {
    }
}
