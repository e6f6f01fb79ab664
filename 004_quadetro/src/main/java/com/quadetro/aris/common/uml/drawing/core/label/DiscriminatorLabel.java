/*
 * Supplies a generalization's discriminator as a fixed label, shown only when the presentation
 * element's show-discriminator option is on.
 */
package com.quadetro.aris.common.uml.drawing.core.label;

import com.quadetro.aris.common.uml.drawing.FixedTextLabel;
import com.quadetro.aris.common.uml.drawing.core.UmlDisplayOptionKind;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;
import com.quadetro.aris.common.uml.model.core.UmlGeneralization;

public class DiscriminatorLabel extends FixedTextLabel
{

/*
 * @member.constructor
 */
public DiscriminatorLabel(IUmlModelElement generalization, IUmlPresentationElement pe)
{
    super(generalization, pe);
}

/*
 * @member.override
 */
protected final String getText()
{
    // Both conditions must hold. With the option off, or for a model element that is not a
    // UmlGeneralization, the label yields an empty string, so the constructor's broader
    // IUmlModelElement type never reaches the cast.
    if( getPresentationElement().getBooleanDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_DISCRIMINATOR)
            && getModelElement() instanceof UmlGeneralization)
        return ((UmlGeneralization)getModelElement()).getDiscriminator();
    else
        return "";
}

}
