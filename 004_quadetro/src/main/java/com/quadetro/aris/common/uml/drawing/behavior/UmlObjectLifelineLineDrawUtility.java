package com.quadetro.aris.common.uml.drawing.behavior;

import com.quadetro.aris.common.uml.drawing.core.NodeDrawUtility;
import com.quadetro.aris.common.uml.drawing.core.UmlDisplayOptionKind;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlObject;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlNodePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlSequenceDiagram;
import com.quadetro.aris.common.uml.metamodel.presentation.UmlInitialSizeConstants;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;
import com.quadetro.utils.Assertions;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;

/**
 * This class is the <em>Diagram draw utility</em> for <em>object lifelines</em> in UML 2 diagrams
 * of type "Sequence diagram".
 */

public class UmlObjectLifelineLineDrawUtility extends NodeDrawUtility {

    /**
     * Creates new object lifeline draw utility for UML2.
     *
     * @param presentationelement Presentation element.
     */
    public UmlObjectLifelineLineDrawUtility(final IUmlNodePresentationElement presentationelement) {
        super(presentationelement);

        // The check runs only after the NodeDrawUtility constructor has already taken the element.
        Assertions.assertArgument(canDraw(presentationelement).booleanValue(), ""); // $NON-NLS-1$
    }

    @Override
    protected void addSupportedDisplayOptions() {
        super.addSupportedDisplayOptions();
        // Stereotypes are removed from the base set because a lifeline line shows no stereotype
        // label.
        removeDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_STEREOTYPES);
    }

    /**
     * Returns, if this draw utility can draw the given presentation element.
     *
     * @param presentationelement Presentation element.
     * @return Whether this draw utility can draw the given presentation element.
     */
    public static Boolean canDraw(IUmlPresentationElement presentationelement) {
        if (!(presentationelement instanceof IUmlNodePresentationElement)) {
            return Boolean.FALSE;
        }

        if (!(presentationelement.getModelElement() instanceof IUmlObject)) {
            return Boolean.FALSE;
        }

        if (!(presentationelement.getDiagram() instanceof IUmlSequenceDiagram)) {
            return Boolean.FALSE;    // may only be used in sequence diagrams
        }

        // The line must be nested. A top-level object in a sequence diagram goes to
        // UmlObjectLifelineSymbolDrawUtility instead, whose canDraw demands no parent.
        if (presentationelement.getParentPresentationElement() == null) {
            return Boolean.FALSE;
        }

        // Nesting is allowed to exactly one level, meaning the parent must itself be top-level. An
        // object nested two or more levels deep matches neither lifeline utility.
        if (presentationelement.getParentPresentationElement().getParentPresentationElement() != null) {
            return Boolean.FALSE;
        }

        return Boolean.TRUE;
    }

    /**
     * {@inheritDoc}
     * @see com.quadetro.aris.common.uml.drawing.core.NodeDrawUtility#canResize()
     */
    @Override
    public int canResize() {
        return 2;
    }

    @Override
    public Dimension getInitialSize() {
        return UmlInitialSizeConstants.DEFAULT_OBJECT_LIFELINE_DIMENSION;
    }

    /**
     * {@inheritDoc}
     * Delivers the embeddable area for sub-objects. It reaches one activation width
     * to either side of the left margin of the lifeline bounds.
     *
     * @see com.quadetro.aris.common.uml.drawing.core.NodeDrawUtility#getAllowedAreaForEmbeddedElements()
     */
    @Override
    public Rectangle getAllowedAreaForEmbeddedElements() {
        final Rectangle rect = getBounds();

        // The area is centred on the left edge of the bounds, not on the drawn line. For example,
        // with x = 100 and an activation width of 10, the area runs from x = 90 to 110 at full
        // height.
        return new Rectangle(rect.x - UmlInitialSizeConstants.DEFAULT_ACTIVATION_DIMENSION.width, rect.y,
                2 * UmlInitialSizeConstants.DEFAULT_ACTIVATION_DIMENSION.width, rect.height);
    }

    /**
     * {@inheritDoc}
     *
     * @see com.quadetro.aris.common.uml.drawing.core.NodeDrawUtility#calculatePreferedSizeInternal(com.quadetro.framework.graphics.implementation.AGraphics)
     */
    @Override
    protected Dimension calculatePreferedSizeInternal(AGraphics graphics) {
        // The width is pinned to the default lifeline width while the current height is kept, so
        // recalculating the preferred size never changes the lifeline's length.
        return new Dimension(UmlInitialSizeConstants.DEFAULT_OBJECT_LIFELINE_DIMENSION.width, getBounds().height);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void drawInternal(AGraphics graphics, Color lineColor) {
        // The shadow is drawn before the line so the line paints over it.
        if (getNodePresentationElement().isShaded()) {
            drawShadow(graphics);
        }
        drawLine(graphics, lineColor);
    }

    private void drawLine(AGraphics graphics, Color lineColor) {
        final Rectangle rect = getBounds();
        graphics.setColor(getPresentationElement().getForegroundColor());
        graphics.setPen(new AGraphicsPen(1, getPresentationElement().getLineThickness(), lineColor));
        // This is a vertical line through the horizontal centre. With x = 100 and width 21,
        // integer division gives 100 + 10 = 110, drawn from y to y + height.
        graphics.drawLine(rect.x + rect.width / 2, rect.y, rect.x + rect.width / 2, rect.y + rect.height);
    }

    private void drawShadow(AGraphics graphics) {
        graphics.drawShade(getBounds());
    }

    /**
     * Return the current shape drawn by the draw utility.
     *
     * @return Current shape
     */
    @Override
    public Shape getShape() {
        // The shape is the whole bounds rectangle, wider than the one-line stroke that is actually
        // drawn.
        return this.getBounds();
    }

    @Override
    protected void recalculateLayoutImpl(AGraphics g) {
    // nothing to recalculate
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Point findNearestAnchorPoint(Point containingRelativePoint) {
        final Rectangle rect = getBounds();
        // The x coordinate snaps to the line's centre while y is kept from the request. A
        // connection therefore attaches on the line at the height asked, e.g. bounds x = 100,
        // width 20 and point (37, 250) give (110, 250).
        return new Point(rect.x + rect.width / 2, containingRelativePoint.y);
    }
}
