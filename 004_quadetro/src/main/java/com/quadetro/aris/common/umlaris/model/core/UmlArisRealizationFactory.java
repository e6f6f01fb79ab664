/*
 * Creates realization relationships as connections of type 458 between the endpoints recorded on
 * the inherited relationship factory. Passing false means addReorgFlags is not called on the new
 * connection, and every other realization property is handled by the abstraction factory.
 */
package com.quadetro.aris.common.umlaris.model.core;

import com.quadetro.aris.common.uml.implementation.UmlRuntimeEnvironmentImpl;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.model.core.base.UmlRealizationBaseFactory;

public class UmlArisRealizationFactory extends UmlArisAbstractionFactory implements UmlRealizationBaseFactory
{

    public UmlArisRealizationFactory( UmlRuntimeEnvironmentImpl runtimeEnv )
    {
        super( runtimeEnv );
    }

    /**
     * Create uml yield which was selected with setSourceElement() and
     * setTargetElement().
     */
    @Override
    public UmlElementBase createElementBase()
    {
        return super.createCxnElementBase( 458, false );
    }
} // class UmlArisRealizationFactory
