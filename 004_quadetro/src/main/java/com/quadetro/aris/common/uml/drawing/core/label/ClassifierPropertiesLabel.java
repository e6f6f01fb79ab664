/*
 * Builds the property list for a classifier. The parent label supplies the root and leaf entries,
 * and this class appends a localized persistence entry when the model element is marked
 * persistent.
 */
package com.quadetro.aris.common.uml.drawing.core.label;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClassifier;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;

import java.util.List;

public class ClassifierPropertiesLabel extends GeneralizableElementPropertiesLabel
{

/*
 * @member.constructor
 */
public ClassifierPropertiesLabel(IUmlClassifier classifier, IUmlPresentationElement pe)
{
    super(classifier, pe);
}

/*
 * @member.override
 */
protected void addAdditionalProperties(List list)
{
    if(isPersistent())
        list.add(getResourceBundle().getString("PROPERTY_PERSISTENCE.ZZZ"));
}

private boolean isPersistent()
{
    return ((IUmlClassifier) getModelElement()).isPersistent();
}

}
