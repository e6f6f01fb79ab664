/*
 * Creates template arguments as connection elements of type 534 and reports no nesting namespace
 * for them.
 */
package com.quadetro.aris.common.umlaris.model.core;

import com.quadetro.aris.common.uml.implementation.UmlRuntimeEnvironmentImpl;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.model.core.base.UmlTemplateArgumentBaseFactory;

public class UmlArisTemplateArgumentFactory extends UmlArisRelationshipFactory 
    implements UmlTemplateArgumentBaseFactory
{
    /**
     * Constructor
     * @param runtime Reference to the uml runtime
     */
    public UmlArisTemplateArgumentFactory(UmlRuntimeEnvironmentImpl runtime)
    {
        super(runtime);
    }

    /**
     * @see com.quadetro.aris.common.uml.model.core.base.UmlTemplateArgumentBaseFactory#createElementBase()
     */
    public UmlElementBase createElementBase()
    {
        // The second argument is true here and in the template parameter factory, but false for
        // usages.
        return super.createCxnElementBase(534, true);
    }

    /**
     * @see com.quadetro.aris.common.uml.model.core.base.UmlTemplateArgumentBaseFactory#loadNestingToNamespace(UmlElementBase)
     */
    public UmlElementBase loadNestingToNamespace(UmlElementBase element)
    {
        // Always null; this factory does not place a template argument in a namespace.
        return null;
    }
}
