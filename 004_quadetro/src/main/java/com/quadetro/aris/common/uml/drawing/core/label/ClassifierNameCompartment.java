/*
 * Supplies the name compartment for classifiers. Title handling comes from the
 * generalizable-element compartment, but the properties label is swapped for one that also reports
 * persistence. That label reports the compartment's own alignment, so both render with the same
 * setting.
 */
package com.quadetro.aris.common.uml.drawing.core.label;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClassifier;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;

public class ClassifierNameCompartment extends GeneralizableElementNameCompartment
{

/*
 * @member.constructor
 */
public ClassifierNameCompartment(IUmlClassifier classifier, IUmlPresentationElement pe)
{
    super(classifier, pe);
}

/*
 * @member.override
 */
protected PropertiesLabel createPropertiesLabel()
{
    // Read once into a final local so the anonymous label returns the compartment's alignment
    // instead of its own.
    final int alignment =  getAlignment();
    return new ClassifierPropertiesLabel((IUmlClassifier) getModelElement(), getPresentationElement())
    {
        protected int getAlignment()
        {
            return alignment;
        }
    };
}

}
