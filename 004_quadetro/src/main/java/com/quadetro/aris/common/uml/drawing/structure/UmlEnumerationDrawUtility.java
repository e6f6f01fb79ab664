/*
 * Draws enumerations as rectangular classifiers that can also appear as a stereotype icon. It adds
 * a literal compartment after the inherited ones and a display option to show literals.
 */
package com.quadetro.aris.common.uml.drawing.structure;

import com.quadetro.aris.common.uml.drawing.DisplayableAsStereotypeIcon;
import com.quadetro.aris.common.uml.drawing.core.RectangularClassifierDrawUtility;
import com.quadetro.aris.common.uml.drawing.core.UmlDisplayOptionKind;
import com.quadetro.aris.common.uml.drawing.core.label.NameCompartment;
import com.quadetro.aris.common.uml.drawing.structure.label.EnumerationLiteralCompartment;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlEnumeration;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlNodePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;
import com.quadetro.utils.Assertions;

public class UmlEnumerationDrawUtility extends RectangularClassifierDrawUtility implements DisplayableAsStereotypeIcon {

    public UmlEnumerationDrawUtility(final IUmlNodePresentationElement element) {
        super(element);

        Assertions.assertTrue(canDraw(element).booleanValue());

        // The assertion above guards this IUmlEnumeration cast.
        addCompartment(new EnumerationLiteralCompartment((IUmlEnumeration) element.getModelElement(), element));
    }

    public static Boolean canDraw(final IUmlPresentationElement element) {
        if (!(element instanceof IUmlNodePresentationElement)) {
            return Boolean.FALSE;
        }
        // Any model element implementing IUmlEnumeration qualifies; a null model element gives
        // FALSE.
        if (!(element.getModelElement() instanceof IUmlEnumeration)) {
            return Boolean.FALSE;
        }
        return Boolean.TRUE;
    }

    /**
     * The icon label shows the same name compartment that the rectangle uses.
     */
    public NameCompartment getIconLabelNameCompartment() {
        return m_NameCompartment;
    }
    
    /**
     * Resource key for the pseudo stereotype text.
     */
    @Override
	protected String getPseudoStereotypeTextResourceIdentifier() {
		return "PSEUDOSTEREOTYPE_ENUMERATION.ZZZ";
	}

	/**
	 * Inherited options are registered first, then the literals option, so enumerations offer
	 * every base option plus literals.
	 */
	@Override
    protected void addSupportedDisplayOptions() {
	    super.addSupportedDisplayOptions();
	    addDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_LITERALS);
    }

	public String getHelpId() {
        return "HID_UMLDES_TAB_UMLDISPLAYOPT_ENUM.HLP";
    }

}
