/*
 * Creates permission dependencies as connections of type 536 between the endpoints set beforehand
 * on the relationship factory, without calling addReorgFlags; every other behaviour comes from the
 * dependency factory.
 */
package com.quadetro.aris.common.umlaris.model.core;

import com.quadetro.aris.common.uml.implementation.UmlRuntimeEnvironmentImpl;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.model.core.base.UmlPermissionBaseFactory;

public class UmlArisPermissionFactory extends UmlArisDependencyFactory implements UmlPermissionBaseFactory
{
    public UmlArisPermissionFactory(UmlRuntimeEnvironmentImpl runtimeEnv)
    {
        super(runtimeEnv);
    }

    @Override
    public UmlElementBase createElementBase()
    {
        return super.createCxnElementBase(536, false);
    }
}
