/*
 * Shows the multiplicity ranges of a structural feature as fixed text, or nothing when the feature
 * has no multiplicity set.
 */
package com.quadetro.aris.common.uml.drawing.core.label;

import com.quadetro.aris.common.uml.drawing.FixedTextLabel;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;
import com.quadetro.aris.common.uml.model.core.UmlStructuralFeature;

public class MultiplicityLabel extends FixedTextLabel
{

/*
 * @member.constructor
 */
protected MultiplicityLabel(UmlStructuralFeature feature, IUmlPresentationElement pe)
{
    super(feature, pe);
}

/*
 * @member.override
 */
protected String getText()
{
    // When the multiplicity reports isNull the label is empty; otherwise rangesToString supplies
    // the text.
    if(((UmlStructuralFeature)getModelElement()).getMultiplicity().isNull())
        return "";
    else
        return ((UmlStructuralFeature)getModelElement()).getMultiplicity().rangesToString();
}

}
