package com.quadetro.aris.common.uml.drawing.behavior;

import com.quadetro.aris.common.uml.drawing.core.RenameDataProvider;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlLinkObject;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlEdgePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlNodePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;
import com.quadetro.aris.common.uml.utilities.UmlLinkUtilities;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.utils.Assertions;

import java.awt.Color;
import java.util.Iterator;

/**
 *  draw utility for UML 2 <EM> "Link Object"</EM> elements drawn as a <EM>Diamond</EM>.
 */
public class UmlMultipleLinkObjectDrawUtility extends UnnamedDiamondDrawUtility {

    /**
     * Creates a new <CODE>UmlMultipleLinkObjectDrawUtility</CODE> instance.
     *
     * @param presentationelement The link object presentation element, cast to <CODE>IUmlNodePresentationElement</CODE>.
     */
    public UmlMultipleLinkObjectDrawUtility(final IUmlNodePresentationElement presentationelement) {
        super(presentationelement);

        // The assertion runs only after the diamond base constructor has taken the element.
        Assertions.assertArgument(canDraw(presentationelement).booleanValue(), ""); // $NON-NLS-1$
    }

    /**
     * Returns <CODE>true</CODE> if this draw utility is capable of drawing
     * the given presentation element.
     *
     * @param presentationelement The presentation element to test.
     * @return Whether the presentation element can be drawn.
     */
    public static Boolean canDraw(IUmlPresentationElement presentationelement) {
        if (!(presentationelement instanceof IUmlNodePresentationElement)) {
            return Boolean.FALSE;
        }
        if (!(presentationelement.getModelElement() instanceof IUmlLinkObject)) {
            return Boolean.FALSE;
        }

        // A node that is the object part of a link object is refused, so this diamond form only
        // takes link-object nodes with no such outgoing line.
        if (isLinkObjectPresentation((IUmlNodePresentationElement) presentationelement)) {
            return Boolean.FALSE;
        }

        return Boolean.TRUE;
    }

    // A node is the object part of a link object if it has an outgoing link object line ending at the same link object.
    private static boolean isLinkObjectPresentation(IUmlNodePresentationElement nodepresentationelement) {
        // If there are no outgoing edges the loop never runs and the result is false, so canDraw
        // accepts the node. The edge's own model element is only type-checked against
        // IUmlLinkObject.
        for (Iterator<IUmlEdgePresentationElement> iterator = nodepresentationelement.getOutgoingEdgePresentationElements(); iterator.hasNext();) {
            final IUmlEdgePresentationElement edgepresentationelement = iterator.next();

            if (edgepresentationelement.getModelElement() instanceof IUmlLinkObject
                    && edgepresentationelement.getTargetPresentationElement().getModelElement() == nodepresentationelement.getModelElement())
                return true;

        }
        return false;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void recalculateLayoutImpl(final AGraphics graphics) {
        // Layout covers the symbol alone, with nothing else recalculated here.
        recalculateSymbolLayout(graphics);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    final protected void drawInternal(final AGraphics graphics, final Color linecolor) {
        // This method is final, so subclasses cannot change how the diamond is drawn.
        drawSymbol(graphics, linecolor);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected RenameDataProvider getRenameDataProvider() {
        // Renaming is forwarded from the diamond to its link object line, and from there to the
        // object element of that line. The object's rename provider is returned.
        final IUmlEdgePresentationElement linkobjectpresentationelement = UmlLinkUtilities.getLineElementOfLinkObject(getPresentationElement());

        // If no line is found there is nothing to rename, and null is passed on to the caller.
        if (linkobjectpresentationelement == null) {
            return null;
        }

        final IUmlNodePresentationElement objectpresentationelement = UmlLinkUtilities.getObjectElementOfLinkObject(linkobjectpresentationelement);

        // A line with no object element also yields null rather than a provider.
        if (objectpresentationelement == null) {
            return null;
        }

        return objectpresentationelement.getRenameDataProvider();
    }

}
