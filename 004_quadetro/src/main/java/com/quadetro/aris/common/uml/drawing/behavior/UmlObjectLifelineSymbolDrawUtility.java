package com.quadetro.aris.common.uml.drawing.behavior;

import com.quadetro.aris.common.uml.drawing.DisplayableAsStereotypeIcon;
import com.quadetro.aris.common.uml.drawing.behavior.label.InstanceNameCompartment;
import com.quadetro.aris.common.uml.drawing.core.RectangularCompartmentsDrawUtility;
import com.quadetro.aris.common.uml.drawing.core.UmlDisplayOptionKind;
import com.quadetro.aris.common.uml.drawing.core.label.NameCompartment;
import com.quadetro.aris.common.uml.drawing.core.label.TaggedValueCompartment;
import com.quadetro.aris.common.uml.drawing.formatter.TopListFormatter;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlObject;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlNodePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlSequenceDiagram;
import com.quadetro.utils.Assertions;

/**
 * The diagram draw utility of <em>UML 2 Object Lifelines</em> (object symbols in sequence diagrams)
 *
 * @see com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlObject
 * @see com.quadetro.aris.common.uml.drawing.behavior.UmlObjectLifelineLineDrawUtility
 */
public class UmlObjectLifelineSymbolDrawUtility extends RectangularCompartmentsDrawUtility implements DisplayableAsStereotypeIcon {

    /** The compartment which contains the name of the instance. */
    protected NameCompartment m_NameCompartment;

    /**
     * Creates a new <CODE>UmlObjectLifelineSymbolDrawUtility</CODE> instance.
     *
     * @param presentationelement The presentation element displayed by this draw utility
     *                          (cast to <CODE>IUmlNodePresentationElement</CODE>).
     */
    public UmlObjectLifelineSymbolDrawUtility(final IUmlNodePresentationElement presentationelement) {
        // TopListFormatter lays out the compartments added below.
        super(presentationelement, TopListFormatter.getInstance());

        // This check comes before the cast to IUmlObject two lines below.
        Assertions.assertArgument(canDraw(presentationelement).booleanValue(), ""); // $NON-NLS-1$

        // The name compartment is kept in a field so the icon label reuses this same instance.
        m_NameCompartment = new InstanceNameCompartment((IUmlObject) presentationelement.getModelElement(), presentationelement);

        // The name compartment is added first, ahead of the tagged values.
        addCompartment(m_NameCompartment);
        addCompartment(new TaggedValueCompartment(presentationelement.getModelElement(), presentationelement));
    }

    @Override
    public String getHelpId() {
        return "HID_UMLDES_TAB_UMLDISPLAYOPT_LIFELINE.HLP"; // $NON-NLS-1$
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

        if (!(presentationelement.getDiagram() instanceof IUmlSequenceDiagram)) {
            return Boolean.FALSE;    // may only be used in sequence diagrams
        }

        // Only top-level elements are accepted. Nested object elements are left to
        // UmlObjectLifelineLineDrawUtility, which requires a top-level parent.
        if (presentationelement.getParentPresentationElement() != null) {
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
        return m_NameCompartment;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void addSupportedDisplayOptions() {
        // The base options come first. Instance name, classifier name, properties and qualified
        // names are then added for the lifeline head.
        super.addSupportedDisplayOptions();
        addDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_INSTANCE_NAME);
        addDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_CLASSIFIER_NAME);
        addDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_PROPERTIES);
        addDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_QUALIFIED_NAMES);
    }

}
