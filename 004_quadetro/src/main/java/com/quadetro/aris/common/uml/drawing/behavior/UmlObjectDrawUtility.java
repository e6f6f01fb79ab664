package com.quadetro.aris.common.uml.drawing.behavior;

import com.quadetro.aris.common.uml.drawing.DisplayableAsStereotypeIcon;
import com.quadetro.aris.common.uml.drawing.core.UmlDisplayOptionKind;
import com.quadetro.aris.common.uml.drawing.core.label.NameCompartment;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlObject;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlNodePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlSequenceDiagram;
import com.quadetro.utils.Assertions;

/**
 * <CODE>UmlObjectDrawUtility</CODE> draws UML 2.0 object symbols.
 */
public class UmlObjectDrawUtility extends com.quadetro.aris.common.uml.drawing.behavior.RectangularInstanceDrawUtility implements DisplayableAsStereotypeIcon {

    /**
     * Creates a new <CODE>UmlObjectDrawUtility</CODE> instance.
     *
     * @param presentationelement The presentation element displayed by this draw utility
     *                          (cast to <CODE>IUmlNodePresentationElement</CODE>).
     */
    public UmlObjectDrawUtility(IUmlNodePresentationElement presentationelement) {
        super(presentationelement);

        // The check runs after super(...), so the base constructor has already seen the element
        // before a refused element is rejected.
        Assertions.assertArgument(canDraw(presentationelement).booleanValue(), ""); // $NON-NLS-1$
    }

    @Override
    public String getHelpId() {
        return "HID_UMLDES_TAB_UMLDISPLAYOPT_OBJ.HLP";  // $NON-NLS-1$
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

        if (!(presentationelement.getModelElement() instanceof IUmlObject)) {
            return Boolean.FALSE;
        }

        // Objects in sequence diagrams are refused here. Both lifeline draw utilities require a
        // sequence diagram, so the diagram type splits objects between this class and them.
        if (presentationelement.getDiagram() instanceof IUmlSequenceDiagram) {
            return Boolean.FALSE;
        }

        return Boolean.TRUE;
    }

    /**
     * {@inheritDoc}
     *
     * @see com.quadetro.aris.common.uml.drawing.DisplayableAsStereotypeIcon#getIconLabelNameCompartment()
     */
    @Override
    public NameCompartment getIconLabelNameCompartment() {
        // m_NameCompartment is not declared in this class but inherited from
        // RectangularInstanceDrawUtility. The icon label therefore shows the same name compartment
        // the rectangle uses.
        return m_NameCompartment;
    }

    /**
     * {@inheritDoc}
     *
     * @see com.quadetro.aris.common.uml.drawing.behavior.RectangularInstanceDrawUtility#addSupportedDisplayOptions()
     */
    @Override
    protected void addSupportedDisplayOptions() {
        super.addSupportedDisplayOptions();
        // Attribute links are added on top of the base instance options, as in
        // UmlLinkObjectDrawUtility.
        addDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_ATTRIBUTE_LINKS);
    }

}
