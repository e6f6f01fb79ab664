/*
 * Creates implementation relationships as connection elements through the inherited relationship
 * factory, and gives them no owning namespace.
 */
package com.quadetro.aris.common.umlaris.model.structure;

import com.quadetro.aris.common.uml.implementation.UmlRuntimeEnvironmentImpl;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.model.structure.base.UmlImplementationRelationshipBaseFactory;
import com.quadetro.aris.common.umlaris.model.core.UmlArisRelationshipFactory;

public class UmlArisImplementationRelationshipFactory
    extends UmlArisRelationshipFactory
    implements UmlImplementationRelationshipBaseFactory
{
    public UmlArisImplementationRelationshipFactory(UmlRuntimeEnvironmentImpl runtimeEnvironment)
    {
        super(runtimeEnvironment);
    }

    public UmlElementBase createElementBase()
    {
        // Built with createCxnElementBase rather than createObjectElementBase, so the new element
        // is a connection and not an object.
        return super.createCxnElementBase(
                366,
                false);
    }

    public UmlElementBase loadNestingToNamespace(UmlElementBase elementBase)
    {
        // Always null: this factory never links an implementation relationship to a namespace.
        return null;
    }
}
