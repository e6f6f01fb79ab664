/*
 * Creates flow connections by passing connection type 526 with false to the inherited
 * createCxnElementBase, and reports no nesting namespace for them.
 */
package com.quadetro.aris.common.umlaris.model.core;

import com.quadetro.aris.common.uml.implementation.UmlRuntimeEnvironmentImpl;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.model.core.base.UmlFlowBaseFactory;

/**
 * Factory für Fluss-Verhältnisse.
 */
public class UmlArisFlowFactory
        extends UmlArisRelationshipFactory
        implements UmlFlowBaseFactory
{
    /**
     * Konstruktor
     *
     * @param   runtimeEnvironment Laufzeitumgebung
     */
    public UmlArisFlowFactory(UmlRuntimeEnvironmentImpl runtimeEnvironment)
    {
        super(runtimeEnvironment);
    }

    public UmlElementBase createElementBase()
    {
        // Unlike the ownership factory, no post-processing follows creation, so a null from
        // createCxnElementBase is returned as is.
        return super.createCxnElementBase(526, false);
    }

    public UmlElementBase loadNestingToNamespace(UmlElementBase elementBase)
    {
        return null;
    }
}
