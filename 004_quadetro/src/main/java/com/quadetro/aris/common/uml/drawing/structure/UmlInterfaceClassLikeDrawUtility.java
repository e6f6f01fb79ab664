/*
 * Base for drawing interfaces in the rectangular classifier form, usable as a stereotype icon; it
 * shares the class help id and supplies the interface pseudo stereotype key.
 */
package com.quadetro.aris.common.uml.drawing.structure;

import com.quadetro.aris.common.uml.drawing.DisplayableAsStereotypeIcon;
import com.quadetro.aris.common.uml.drawing.core.RectangularClassifierDrawUtility;
import com.quadetro.aris.common.uml.drawing.core.label.NameCompartment;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlInterface;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlNodePresentationElement;
import com.quadetro.utils.Assertions;

public class UmlInterfaceClassLikeDrawUtility extends RectangularClassifierDrawUtility implements
                                                                                      DisplayableAsStereotypeIcon {

    /**
     * The constructor is protected, so only subclasses or this package create the utility. There
     * is no canDraw, only the assertion that the model element is an IUmlInterface.
     */
    protected UmlInterfaceClassLikeDrawUtility(final IUmlNodePresentationElement element) {
        super(element);
        Assertions.assertInstanceOf(element.getModelElement(), IUmlInterface.class);
    }

    public NameCompartment getIconLabelNameCompartment() {
        return m_NameCompartment;
    }
    
    public String getHelpId() {
        return "HID_UMLDES_TAB_UMLDISPLAYOPT_CLASS.HLP";
    }
    
    @Override
    protected String getPseudoStereotypeTextResourceIdentifier() {
    	return "PSEUDOSTEREOTYPE_INTERFACE.ZZZ";
    }
}
