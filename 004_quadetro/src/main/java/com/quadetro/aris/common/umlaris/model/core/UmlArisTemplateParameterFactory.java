/*
 * Creates template parameters as connection elements of type 527. Each parameter can be linked to
 * a default element over connection 553, which loadDefaultElement reads and storeDefaultElement
 * replaces. No nesting namespace is reported.
 */
package com.quadetro.aris.common.umlaris.model.core;

import com.quadetro.aris.common.uml.implementation.UmlRuntimeEnvironmentImpl;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.model.core.base.UmlTemplateParameterBaseFactory;
import com.quadetro.aris.common.umlaris.ArisTypeInfo;
import com.quadetro.aris.common.umlaris.model.UmlArisStructureHelper;

public class UmlArisTemplateParameterFactory extends UmlArisRelationshipFactory
    implements UmlTemplateParameterBaseFactory
{
    /**
     * Constructor
     * @param runtime Reference to the uml runtime
     */
    public UmlArisTemplateParameterFactory(UmlRuntimeEnvironmentImpl runtime)
    {
        super(runtime);
    }

    /**
     * @see com.quadetro.aris.common.uml.model.core.base.UmlTemplateParameterBaseFactory#createElementBase()
     */
    public UmlElementBase createElementBase()
    {
        return super.createCxnElementBase(527, true);
    }

    /**
     * @see com.quadetro.aris.common.uml.model.core.base.UmlTemplateParameterBaseFactory#loadNestingToNamespace(UmlElementBase)
     */
    public UmlElementBase loadNestingToNamespace(UmlElementBase element)
    {
        // Always null; template parameters get no nesting namespace from this factory.
        return null;
    }

    /**
     * @see com.quadetro.aris.common.uml.model.core.base.UmlTemplateParameterBaseFactory#loadDefaultElement(UmlElementBase)
     */
    public UmlElementBase loadDefaultElement(UmlElementBase element)
    {
        // The null is cast to ArisTypeInfo so that the compiler picks the single-type overload
        // over the array one. As a result, the lookup is given no metaclass to match.
        return UmlArisStructureHelper.loadSingleElement(element, 553, 2, (ArisTypeInfo) null);
    }

    /**
     * @see com.quadetro.aris.common.uml.model.core.base.UmlTemplateParameterBaseFactory#storeDefaultElement(UmlElementBase, UmlElementBase)
     */
    public void storeDefaultElement(UmlElementBase element, UmlElementBase defaultElement)
    {
        // Deleting the old connection before storing makes this a replacement, so a repeated call
        // swaps the default instead of adding a second link.
        UmlArisStructureHelper.deleteHelperCxn(element, 553);
        UmlArisStructureHelper.storeRelationShip(element, defaultElement, 553, true);
    }
}
