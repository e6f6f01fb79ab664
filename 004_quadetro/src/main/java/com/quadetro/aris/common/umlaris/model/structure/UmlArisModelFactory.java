/*
 * Creates UML model elements. It reuses all loading behaviour from the package factory and changes
 * only how a new element is built.
 */
package com.quadetro.aris.common.umlaris.model.structure;

import com.quadetro.aris.common.uml.implementation.UmlRuntimeEnvironmentImpl;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.model.structure.base.UmlModelBaseFactory;

public class UmlArisModelFactory extends UmlArisPackageFactory implements UmlModelBaseFactory
{
    public UmlArisModelFactory(UmlRuntimeEnvironmentImpl runtimeEnv)
    {
        super(runtimeEnv);
    }

    @Override
    public UmlElementBase createElementBase()
    {
        // Overrides the package version so that a new model gets its own arguments to
        // createObjectElementBase, while the inherited package load methods still apply to it.
        return super.createObjectElementBase(
                        272,
                        false,
                        783);
    }
}
