/*
 * Produces the property strings for an instance: at most one localized persistence entry, present
 * only when the instance is persistent.
 */
package com.quadetro.aris.common.uml.drawing.core.label;

import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;
import com.quadetro.aris.common.uml.model.behavior.UmlInstance;
import com.quadetro.aris.common.uml.properties.UmlResourceBundle;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class InstancePropertiesLabel extends PropertiesLabel
{

/*
 * @member.constructor
 */
public InstancePropertiesLabel(UmlInstance instance, IUmlPresentationElement pe)
{
    super(instance, pe);
}

/*
 * @member.override
 */
protected Iterator getPropertyStrings()
{
    List propertyList;
    IResourceBundle bundle;

    propertyList = new ArrayList(3);
    if( ((UmlInstance)getModelElement()).isPersistent() )
    {
        // The bundle is resolved for the locale of the presentation element's runtime environment,
        // and only for persistent instances. A non-persistent instance gives an empty iterator
        // without any lookup.
        bundle = UmlResourceBundle.getBundle(getPresentationElement().getRuntimeEnvironment().getLocale());
        propertyList.add(bundle.getString("PROPERTY_PERSISTENCE.ZZZ"));
    }
    return propertyList.iterator();
}

}
