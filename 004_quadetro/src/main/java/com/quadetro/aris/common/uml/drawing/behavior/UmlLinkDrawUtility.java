package com.quadetro.aris.common.uml.drawing.behavior;

import com.quadetro.aris.common.uml.drawing.DisplayableAsStereotypeIcon;
import com.quadetro.aris.common.uml.drawing.behavior.label.InstanceNameCompartment;
import com.quadetro.aris.common.uml.drawing.core.UmlDisplayOptionKind;
import com.quadetro.aris.common.uml.drawing.core.label.NameCompartment;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlLink;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlNodePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.UmlInitialSizeConstants;
import com.quadetro.utils.Assertions;

import java.awt.Dimension;

/**
 * Presentation feature producer for IUmlLink.
 */
public class UmlLinkDrawUtility extends NamedDiamondDrawUtility implements DisplayableAsStereotypeIcon {

    /**
     * Creates a new instance.
     *
     * @param presentationElement presentation element to create the draw utility for
     */
    public UmlLinkDrawUtility(IUmlNodePresentationElement presentationElement) {
        super(presentationElement);
        // An element that canDraw rejects fails the argument assertion here, after the required
        // super call.
        Assertions.assertArgument(canDraw(presentationElement).booleanValue(), "");
    }

    /**
     * Returns whether UmlLink can be drawn for the
     * given presentation element.
     *
     * @param presentationElement presentation element to check against
     * @return whether UmlLink can be draw by this utility
     */
    public static Boolean canDraw(IUmlPresentationElement presentationElement) {
        // presentation element must be a node presentation element
        if (!(presentationElement instanceof IUmlNodePresentationElement)) {
            return Boolean.FALSE;
        }

        // The casts to IUmlLink in both compartment methods rely on this check.
        if (!(presentationElement.getModelElement() instanceof IUmlLink)) {
            return Boolean.FALSE;
        }

        return Boolean.TRUE;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected NameCompartment createNameCompartment() {
        // Uses an instance-style name compartment in place of the plain name compartment.
        return new InstanceNameCompartment((IUmlLink) getModelElement(), getPresentationElement());
    }

    /**
     * {@inheritDoc}
     */
    public NameCompartment getIconLabelNameCompartment() {
        return getNameCompartment();
    }

    /**
     * Creates a new instance name compartment for the link.
     */
    protected NameCompartment getNameCompartmentLabel() {
        // Builds a new compartment on every call, unlike getIconLabelNameCompartment, which
        // returns getNameCompartment().
        return new InstanceNameCompartment((IUmlLink) getModelElement(), getPresentationElement());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Dimension getInitialSize() {
        return UmlInitialSizeConstants.DEFAULT_LINK_DIMENSION;
    }

    /**
     * Prepare list of supported display options for the element
     */
    @Override
    protected void addSupportedDisplayOptions() {
        // Keeps the options registered by the parent utility before adding the link-specific ones.
        super.addSupportedDisplayOptions();

        // show instance name
        addDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_INSTANCE_NAME);
        addDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_CLASSIFIER_NAME);
        addDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_PROPERTIES);
        addDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_QUALIFIED_NAMES);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getHelpId() {
        return "HID_UMLDES_TAB_UMLDISPLAYOPT_BLOBJCXN.HLP";
    }

}
