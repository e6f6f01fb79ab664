/*
 * Draws data types as rectangular classifiers that can also be shown as a stereotype icon,
 * labelled through the inherited name compartment, with fixed resource keys for the pseudo
 * stereotype and help.
 */
package com.quadetro.aris.common.uml.drawing.structure;

import com.quadetro.aris.common.uml.drawing.DisplayableAsStereotypeIcon;
import com.quadetro.aris.common.uml.drawing.core.RectangularClassifierDrawUtility;
import com.quadetro.aris.common.uml.drawing.core.label.NameCompartment;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlNodePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;
import com.quadetro.aris.common.uml.model.structure.UmlDataType;
import com.quadetro.utils.Assertions;

public class UmlDataTypeDrawUtility extends RectangularClassifierDrawUtility implements DisplayableAsStereotypeIcon {

    public UmlDataTypeDrawUtility(final IUmlNodePresentationElement element) {
        super(element);
        
        Assertions.assertTrue(canDraw(element).booleanValue());
    }

    public static Boolean canDraw(final IUmlPresentationElement element) {
        if (!(element instanceof IUmlNodePresentationElement)) {
            return Boolean.FALSE;
        }
        // Compares the exact class, so subclasses of UmlDataType are rejected; the null test comes
        // first to avoid calling getClass on null.
        if ((element.getModelElement() == null) || (element.getModelElement().getClass() != UmlDataType.class)) {
            return Boolean.FALSE;
        }
        return Boolean.TRUE;
    }

    /**
     * Hands the icon label the same name compartment that the rectangle uses.
     */
    public NameCompartment getIconLabelNameCompartment() {
        return m_NameCompartment;
    }

    protected String getPseudoStereotypeTextResourceIdentifier() {
        return "PSEUDOSTEREOTYPE_DATATYPE.ZZZ";
    }

    public String getHelpId() {
        return "HID_UMLDES_TAB_UMLDISPLAYOPT_DATATYPE.HLP";
    }
}
