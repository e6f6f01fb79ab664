/*
 * Lists the property strings of a generalizable element: a localized root entry, a localized leaf
 * entry, then whatever subclasses append through addAdditionalProperties. getPropertyStrings is
 * final, so subclasses extend the list only through that hook.
 */
package com.quadetro.aris.common.uml.drawing.core.label;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlGeneralizableElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class GeneralizableElementPropertiesLabel extends PropertiesLabel
{

/*
 * @member.constructor
 */
public GeneralizableElementPropertiesLabel(IUmlGeneralizableElement generalizable, IUmlPresentationElement pe)
{
    super(generalizable, pe);
}

/*
 * @member.inline
 */
private boolean isRoot()
{
    return ((IUmlGeneralizableElement) getModelElement()).isRoot();
}

/*
 * @member.inline
 */
private boolean isLeaf()
{
    return ((IUmlGeneralizableElement) getModelElement()).isLeaf();
}

/*
 * @member.override
 */
protected final Iterator getPropertyStrings()
{
    List propertyList;

    // Capacity 2 covers the root and leaf entries, and hook entries simply grow the list. An
    // element that is both root and leaf yields both strings in that order. One that is neither
    // yields an empty iterator unless the hook adds entries.
    propertyList = new ArrayList(2);
    if( isRoot() )
        propertyList.add(getResourceBundle().getString("PROPERTY_ROOT.ZZZ"));
    if( isLeaf() )
        propertyList.add(getResourceBundle().getString("PROPERTY_LEAF.ZZZ"));
    addAdditionalProperties(propertyList);
    return propertyList.iterator();
}

/*
 * @member.hook
 */
protected void addAdditionalProperties(List list)
{
    // The default hook adds nothing.
    ;
}

}
