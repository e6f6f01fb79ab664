/*
 * Creates usage dependencies as connection elements of type 360; everything else is inherited from
 * UmlArisDependencyFactory.
 */
package com.quadetro.aris.common.umlaris.model.core;

import com.quadetro.aris.common.uml.implementation.UmlRuntimeEnvironmentImpl;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.model.core.base.UmlUsageBaseFactory;

public class UmlArisUsageFactory extends UmlArisDependencyFactory implements UmlUsageBaseFactory
{
    /**
     * Constructor
     * @param runtime Reference to the uml runtime
     */
	public UmlArisUsageFactory(UmlRuntimeEnvironmentImpl runtime)
	{
		super(runtime);
	}

    /**
     * @see com.quadetro.aris.common.uml.model.core.base.UmlUsageBaseFactory#createElementBase()
     */
	public UmlElementBase createElementBase()
    {
        // Passes false as the second argument, unlike the template argument and template parameter
        // factories, which pass true.
        return super.createCxnElementBase(360, false);
    }
}
