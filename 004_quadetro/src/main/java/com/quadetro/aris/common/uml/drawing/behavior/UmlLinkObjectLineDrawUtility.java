package com.quadetro.aris.common.uml.drawing.behavior;

import com.quadetro.aris.common.uml.drawing.core.EdgeDrawUtility;
import com.quadetro.aris.common.uml.drawing.core.UmlDisplayOptionKind;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlLinkObject;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlEdgePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;
import com.quadetro.utils.Assertions;

/**
 * This class is the <em>Diagram draw utility</em> for <em>Link object lines</em> in UML 2 diagrams.
 */

public class UmlLinkObjectLineDrawUtility extends EdgeDrawUtility {

    /**
     * Creates new draw utility for UML 2.x link object lines.
     *
     * @param presentationelement Edge presentation element, cast to <CODE>IUmlEdgePresentationElement</CODE>.
     */
    public UmlLinkObjectLineDrawUtility(final IUmlEdgePresentationElement presentationelement) {
        super(presentationelement);

        // The check runs after super(...), so the base constructor has already handled the element
        // by the time an element canDraw refuses is rejected.
        Assertions.assertTrue(canDraw(presentationelement).booleanValue(), ""); // $NON-NLS-1$
    }

    /**
     * Returns whether the given edge can be drawn.
     * Both ends of the edge must present the same link object as the edge itself.
     *
     * @param presentationelement Edge presentation element.
     * @return Whether the given edge can be drawn.
     */
    public static Boolean canDraw(IUmlPresentationElement presentationelement) {
        // This type test has to come first because the casts below rely on it. A null element also
        // stops here with FALSE.
        if (!(presentationelement instanceof IUmlEdgePresentationElement)) {
            return Boolean.FALSE;
        }

        if (!(presentationelement.getModelElement() instanceof IUmlLinkObject)) {
            return Boolean.FALSE;
        }

        // The comparison is by identity (!=), not equals. The source end must present the very
        // same model instance as the edge; an equal but distinct object fails.
        if (((IUmlEdgePresentationElement) presentationelement).getSourcePresentationElement().getModelElement() != presentationelement.getModelElement()) {
            return Boolean.FALSE;
        }

        // The same identity rule applies to the target end. An edge is drawable only if its
        // source, target and itself all present one link object.
        if (((IUmlEdgePresentationElement) presentationelement).getTargetPresentationElement().getModelElement() != presentationelement.getModelElement()) {
            return Boolean.FALSE;
        }

        return Boolean.TRUE;
    }

    @Override
    public int getLineStyle() {
        return 1;
    }

    @Override
    protected void addSupportedDisplayOptions() {
        // super is called first so the removals act on the base set. Stereotypes, qualified names
        // and the connection name are then not offered for this line.
        super.addSupportedDisplayOptions();
        removeDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_STEREOTYPES);
        removeDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_QUALIFIED_NAMES);
        removeDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_CXNNAME);

    }
}
