package com.quadetro.aris.common.uml.drawing.behavior;

import com.quadetro.aris.common.uml.drawing.core.UmlDisplayOptionKind;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlLinkObject;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlNodePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;
import com.quadetro.utils.Assertions;

/**
 * The diagram draw utility of <em>UML 2 Link Object</em> presentation elements.
 */
public class UmlLinkObjectDrawUtility extends RectangularInstanceDrawUtility {

    /**
     * Creates a new <CODE>UmlLinkObjectDrawUtility</CODE> instance.
     *
     * @param presentationelement The link object presentation element, cast to <CODE>IUmlNodePresentationElement</CODE>.
     */
    public UmlLinkObjectDrawUtility(IUmlNodePresentationElement presentationelement) {
        super(presentationelement);

        // Java requires super(...) first, so this check runs only after the base constructor has
        // already seen the element; anything canDraw refuses is rejected here.
        Assertions.assertArgument(canDraw(presentationelement).booleanValue());
    }

    @Override
    public String getHelpId() {
        return "HID_UMLDES_TAB_UMLDISPLAYOPT_OBJ.HLP";   // $NON-NLS-1$
    }

    /**
     * Returns <CODE>true</CODE> if this draw utility is capable of drawing
     * the given presentation element.
     *
     * @param presentationelement The presentation element to test.
     * @return Whether the presentation element can be drawn.
     */
    public static Boolean canDraw(IUmlPresentationElement presentationelement) {
        // instanceof is false for null, so a null element yields FALSE without being dereferenced.
        // A link object shown as an edge fails here and is left to
        // UmlLinkObjectLineDrawUtility.canDraw.
        if (!(presentationelement instanceof IUmlNodePresentationElement)) {
            return Boolean.FALSE;
        }

        if (!(presentationelement.getModelElement() instanceof IUmlLinkObject)) {
            return Boolean.FALSE;
        }

        return Boolean.TRUE;
    }

    @Override
    protected void addSupportedDisplayOptions() {
        super.addSupportedDisplayOptions();
        // The base options are added first; attribute links are offered on top of them, as
        // UmlObjectDrawUtility does.
        addDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_ATTRIBUTE_LINKS);
    }
}
