/*
 * Association title text that honours the connection-name display option.
 */
package com.quadetro.aris.common.uml.drawing.core.label;

import com.quadetro.aris.common.uml.drawing.core.UmlDisplayOptionKind;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;
import com.quadetro.aris.common.uml.model.core.UmlAssociation;

public class AssociationTitleLabel extends GeneralizableElementTitleLabel {
    public AssociationTitleLabel(UmlAssociation modelElement, IUmlPresentationElement presentationElement) {
        super(modelElement, presentationElement);
    }

    protected String getText() {
        // The text is blanked only when the presentation element supports the option and has it
        // switched off. Where the option is unsupported, the inherited title is used.
        if (getPresentationElement().isDisplayOptionSupported(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_CXNNAME)
            && !getPresentationElement().getBooleanDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_CXNNAME)) {
            return "";
        }
        return super.getText();
    }
}
