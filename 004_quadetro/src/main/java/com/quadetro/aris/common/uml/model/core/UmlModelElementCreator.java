/*
 * Creates model elements with a preset name and an optional predefined stereotype, extending the
 * generic element creator. The stereotype kind is handed to the base factory before element bases
 * are created, and once the element exists the name and stereotype are applied to it.
 */
package com.quadetro.aris.common.uml.model.core;

import com.quadetro.aris.common.uml.implementation.UmlRuntimeEnvironmentImpl;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.PseudoModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlPredefinedStereotypeKind;
import com.quadetro.aris.common.uml.model.core.base.UmlModelElementBaseFactory;
import com.quadetro.utils.Assertions;

public class UmlModelElementCreator extends UmlElementCreator
{
    private String elementName;
    private UmlPredefinedStereotypeKind stereotypeKind;    


    public UmlModelElementCreator(String elementName, UmlPredefinedStereotypeKind stereotypeKind, Class elementClass, UmlRuntimeEnvironmentImpl runtimeEnvironment)
    {
        super(elementClass, runtimeEnvironment);
        
        Assertions.assertNotNull(elementName, "The argument 'elementName' must not be null!");
        // A stereotype may only be requested for classes that are not pseudo model elements; a
        // null stereotype kind is always accepted.
        Assertions.assertArgument(stereotypeKind == null || !PseudoModelElement.class.isAssignableFrom(elementClass), "'" + elementClass.getName() + "' is a pseudo model element and must not have a stereotype assigned to it!");

        this.elementName = elementName;
        this.stereotypeKind = stereotypeKind;
    }


    protected void initializeBaseFactory()
    {
        super.initializeBaseFactory();
        ((UmlModelElementBaseFactory) getBaseFactory()).setStereotypeForElementBaseCreation(this.stereotypeKind);
    }


    protected void initializeElement(IUmlElement element)
    {
        super.initializeElement(element);

        // An empty name leaves the element's name as it is instead of calling setName with an
        // empty string.
        if (this.elementName.length() > 0)
            ((UmlModelElement) element).setName(this.elementName);

        // The stereotype object is the predefined one looked up by kind from the runtime
        // environment's element factory.
        if (this.stereotypeKind != null)
            ((UmlModelElement) element).addStereotype(getRuntimeEnvironment().getElementFactory().getPredefinedStereotype(this.stereotypeKind));
    }
}
