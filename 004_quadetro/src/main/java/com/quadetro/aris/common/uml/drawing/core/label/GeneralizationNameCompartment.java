/*
 * Name compartment for generalizations that appends a DiscriminatorLabel and suppresses the
 * pseudo-stereotype label.
 */
package com.quadetro.aris.common.uml.drawing.core.label;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;

/**
 * Zeigt den Diskriminator unter dem Namen an.
 */
public class GeneralizationNameCompartment extends NameCompartment
{
/*
 * @member.constructor
 */
public GeneralizationNameCompartment(IUmlModelElement modelElement, IUmlPresentationElement pe)
{
    super(modelElement, pe);
}
/*
 * @member.override
 */
protected void createAdditionalLabels()
{
    // Added through the hook that refreshLabelList calls last, so the discriminator follows the
    // title and properties labels.
    addLabel(new DiscriminatorLabel(getModelElement(), getPresentationElement()));
}
/*
 * @member.override
 */
protected String getPseudoStereotypeText()
{
    // An empty string makes refreshLabelList skip the pseudo-stereotype label.
    return "";
}

}
