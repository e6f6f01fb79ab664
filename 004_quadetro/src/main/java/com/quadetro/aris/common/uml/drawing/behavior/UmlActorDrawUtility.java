/*
 * Draws a UML actor as a stick figure inside the element's bounds. The head is a filled circle
 * with an outline, and the body, arms and legs are lines placed at fixed fractions of the bounds
 * height. The constructor uses canDraw to check that the element is a node whose model element is
 * an actor. The name is shown by a classifier name compartment, which is also returned as the icon
 * label. Anchor points are searched on bounds widened by 20 on every side, and the preferred size
 * is fixed at 70 by 140.
 */
package com.quadetro.aris.common.uml.drawing.behavior;

import com.quadetro.aris.common.uml.drawing.DisplayableAsStereotypeIcon;
import com.quadetro.aris.common.uml.drawing.core.NamedSymbolDrawUtility;
import com.quadetro.aris.common.uml.drawing.core.UmlDisplayOptionKind;
import com.quadetro.aris.common.uml.drawing.core.label.ClassifierNameCompartment;
import com.quadetro.aris.common.uml.drawing.core.label.NameCompartment;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.usecases.IUmlActor;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlNodePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.UmlInitialSizeConstants;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;
import com.quadetro.utils.Assertions;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * Draw utility for actors.
 * 
 */
public class UmlActorDrawUtility extends NamedSymbolDrawUtility implements DisplayableAsStereotypeIcon {

    /**
     * Creates a new draw utility for the given presentation element. The element must be of kind
     * {@link IUmlActor}.
     * 
     * @param presentationElement The presentation element to draw.
     */
    public UmlActorDrawUtility(IUmlNodePresentationElement presentationElement) {
        super(presentationElement);
        // Every later cast of the model element to IUmlActor relies on this check holding.
        Assertions.assertTrue(canDraw(presentationElement), "");
    }

    /**
     * Checks whether a draw util can be created for the given element.
     * 
     * @param presentationElement The element to check for.
     * @return Returns true if a draw util for the given element can be created and false
     *         otherwise.
     */
    public static Boolean canDraw(IUmlPresentationElement presentationElement) {
        if (!(presentationElement instanceof IUmlNodePresentationElement)) {
            return Boolean.FALSE;
        }
        if (!(presentationElement.getModelElement() instanceof IUmlActor)) {
            return Boolean.FALSE;
        }
        return Boolean.TRUE;
    }

    /**
     * {@inheritDoc}
     */
    protected void drawSymbol(AGraphics g, Color shape) {
        g.setBrush(getPresentationElement().getBackgroundBrush());
        // The head diameter is the smaller of half the width and a quarter of the height, so a 70
        // by 140 figure gets min(35, 35) = 35.
        int iMinSize = Math.min(getBounds().width / 2, getBounds().height / 4);
        // The head is centred horizontally and touches the top edge; for a width of 70 and a
        // diameter of 35, it starts at x + (70 - 35) / 2 = x + 17. It is filled before its outline
        // is drawn, so the outline stays visible.
        g.fillOval(getBounds().x + (getBounds().width - iMinSize) / 2, getBounds().y, iMinSize, iMinSize);
        // The outline colour comes from the caller, and the thickness comes from the presentation
        // element.
        AGraphicsPen pen = new AGraphicsPen(0, getPresentationElement().getLineThickness(), shape);

        g.setPen(pen);
        // head
        g.drawOval(getBounds().x + (getBounds().width - iMinSize) / 2, getBounds().y, iMinSize, iMinSize);
        // body
        g.drawLine(getBounds().x + getBounds().width / 2, getBounds().y + iMinSize, getBounds().x + getBounds().width / 2,
                getBounds().y + getBounds().height * 2 / 3);
        // arms
        g.drawLine(getBounds().x, getBounds().y + getBounds().height / 3, getBounds().x + getBounds().width, getBounds().y
                + getBounds().height / 3);
        // legs
        g.drawLine(getBounds().x, getBounds().y + getBounds().height, getBounds().x + getBounds().width / 2, getBounds().y
                + getBounds().height * 2 / 3);
        // Both legs meet the body at two thirds of the height, which for a height of 140 is y +
        // 93; the arms run across the full width at y + 46.
        g.drawLine(getBounds().x + getBounds().width, getBounds().y + getBounds().height, getBounds().x + getBounds().width
                / 2, getBounds().y + getBounds().height * 2 / 3);
    }

    /**
     * {@inheritDoc}
     */
    protected Dimension calculatePreferedSizeInternal(AGraphics g) {
        // The preferred size does not depend on the graphics context or the name; with these
        // numbers the head diameter from drawSymbol is 35.
        return new Dimension(70, 140);
    }

    /**
     * {@inheritDoc}
     */
    protected void recalculateSymbolLayout(AGraphics g) {
    // nothing to do
    }

    /**
     * {@inheritDoc}
     */
    protected NameCompartment createNameCompartment() {
        // The cast holds because the constructor asserted canDraw.
        return new ClassifierNameCompartment((IUmlActor) getModelElement(), getPresentationElement());
    }

    /**
     * {@inheritDoc}
     */
    public NameCompartment getIconLabelNameCompartment() {
        return getNameCompartment();
    }

    /** {@inheritDoc} */
    public Point findNearestAnchorPoint(Point p) {
        // The bounds are grown by 20 on each side, so a 70 by 140 figure at (x, y) becomes 110 by
        // 180 at (x - 20, y - 20). The inherited overload then finds the point on this larger
        // rectangle, so the anchor lies outside the stick figure.
        Rectangle bounds = getBounds();
        bounds.x -= 20;
        bounds.y -= 20;
        bounds.width += 40;
        bounds.height += 40;
        return findNearestAnchorPoint(bounds, p);
    }

    /**
     * {@inheritDoc}
     */
    protected void addSupportedDisplayOptions() {
        super.addSupportedDisplayOptions();
        // Actors offer the properties option on top of the inherited options.
        addDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_PROPERTIES);
    }

    /**
     * {@inheritDoc}
     */
    public Dimension getInitialSize() {
        return UmlInitialSizeConstants.DEFAULT_ACTOR_DIMENSION;
    }

    /** {@inheritDoc} */
    public String getHelpId() {
        return "HID_UMLDES_TAB_UMLDISPLAYOPT_ACTOR.HLP";
    }
}
