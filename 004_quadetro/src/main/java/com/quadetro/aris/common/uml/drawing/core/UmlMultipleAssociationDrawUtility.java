package com.quadetro.aris.common.uml.drawing.core;

import com.quadetro.aris.common.uml.drawing.DisplayableAsStereotypeIcon;
import com.quadetro.aris.common.uml.drawing.behavior.NamedDiamondDrawUtility;
import com.quadetro.aris.common.uml.drawing.core.label.NameCompartment;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAssociation;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAssociationClass;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlNodePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.UmlInitialSizeConstants;
import com.quadetro.utils.Assertions;

import java.awt.Dimension;

/**
 * Zeichnet eine mehrstellige Assoziation als Raute mit ihrem Namen darunter.
 */
public class UmlMultipleAssociationDrawUtility extends NamedDiamondDrawUtility implements DisplayableAsStereotypeIcon {

    public UmlMultipleAssociationDrawUtility(IUmlNodePresentationElement presentationElement) {
        super(presentationElement);
        Assertions.assertArgument(canDraw(presentationElement).booleanValue(), "");
    }

    /**
     * Eine Assoziation, die als Knoten dargestellt wird und keine Assoziationsklasse ist.
     */
    public static Boolean canDraw(IUmlPresentationElement presentationElement) {
        if (!(presentationElement instanceof IUmlNodePresentationElement)) {
            return Boolean.FALSE;
        }
        if (!(presentationElement.getModelElement() instanceof IUmlAssociation)) {
            return Boolean.FALSE;
        }
        if (presentationElement.getModelElement() instanceof IUmlAssociationClass) {
            return Boolean.FALSE;
        }
        return Boolean.TRUE;
    }

    @Override
    protected NameCompartment createNameCompartment() {
        return new NameCompartment(getModelElement(), getPresentationElement());
    }

    public NameCompartment getIconLabelNameCompartment() {
        return getNameCompartment();
    }

    @Override
    public Dimension getInitialSize() {
        return UmlInitialSizeConstants.DEFAULT_MULTIPLE_ASSOCIATION_DIMENSION;
    }

    @Override
    public String getHelpId() {
        return "HID_UMLDES_TAB_UMLDISPLAYOPT_ASSOC.HLP";
    }
}
