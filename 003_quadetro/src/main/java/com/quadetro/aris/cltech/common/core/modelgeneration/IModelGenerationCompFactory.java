/*
 * Builds an IModelGenerationCompDelegate around the implementation and returns the adapter that
 * the ACLManager singleton creates from it, cast to IModelGenerationCompBI.
 */
package com.quadetro.aris.cltech.common.core.modelgeneration;

import com.quadetro.aris.common.cl.framework.ACLManager;

final public class IModelGenerationCompFactory
{
	static public IModelGenerationCompBI createAdapter(String key, IModelGenerationCompBI bo, boolean ownOwnImplementation)
	{
		IModelGenerationCompDelegate delegate = new IModelGenerationCompDelegate(key,bo,ownOwnImplementation);
		return (IModelGenerationCompBI) ACLManager.theInstance().createAdapter(delegate);
	}

	static public IModelGenerationCompBI createAdapter(String key, IModelGenerationCompBI bo) 
	{
		// Overload that always passes false as ownOwnImplementation.
		return createAdapter(key,bo,false);
	}
}
