/*
 * A properties label with no entries, used as the default that NameCompartment creates when a
 * subclass supplies no specific properties label.
 */
package com.quadetro.aris.common.uml.drawing.core.label;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;
import com.quadetro.utils.iterators.Iterators;

import java.util.Iterator;

public class EmptyPropertiesLabel extends PropertiesLabel
{

/*
 * @member.constructor
 */
protected EmptyPropertiesLabel(IUmlModelElement umlElement, IUmlPresentationElement presentationElement)
{
    super(umlElement, presentationElement);
}

/*
 * @member.override
 */
protected Iterator getPropertyStrings()
{
    // Returns an empty iterator rather than null, so callers iterate without special cases.
    return Iterators.createEmptyIterator();
}

}
