/*
 * Wraps an IModelGenerationCompBI implementation in the ADelegate base. The key, the
 * implementation and the ownership flag go to the superclass, and both model-creation calls plus
 * getVersionNr are forwarded to the object returned by _delegate(). The underscore methods return
 * fixed interface, provider and JNDI names.
 */
package com.quadetro.aris.cltech.common.core.modelgeneration;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.common.cl.framework.core.ADelegate;

public class IModelGenerationCompDelegate extends ADelegate implements IModelGenerationCompBI
{
    public IModelGenerationCompDelegate(String key, IModelGenerationCompBI pImplementation, boolean ownOwnImplementation)
    {
        super(key,pImplementation,ownOwnImplementation);
    }

    public IResultProgressBI createModel(long sessionId, VModelGenerationOptions vModelGenerationOptions, VModelInitialValues vModelInitialValues)
       throws ServerException
   {
       // The IResultProgressBI comes back exactly as the implementation returns it; this delegate
       // does not pass it through IResultProgressFactory.
       return _delegate().createModel( sessionId, vModelGenerationOptions, vModelInitialValues);
	}

	public IResultProgressBI createModelEx(long sessionId, VModelGenerationOptionsEx vModelGenerationOptions, VModelInitialValues vModelInitialValues)
       throws ServerException
   {
       // Forwards the same way as createModel, but with the VModelGenerationOptionsEx options
       // type; the initial values are passed in the same position.
       return _delegate().createModelEx( sessionId, vModelGenerationOptions, vModelInitialValues);
	}

	public int getVersionNr()
   {
       return _delegate().getVersionNr();
	}

    public String _getInterface()
    {
        return "com.quadetro.aris.cltech.common.core.modelgeneration.IModelGenerationCompBI";
    }

    public String _getProvider()
    {
        return "com.quadetro.aris.cltech.common.core.modelgeneration.IModelGenerationCompProvider";
    }

    public String _getJndiName()
    {
        return "quadetro.com/aris/modelgeneration.IModelGenerationCompBean";
    }

    private IModelGenerationCompBI _delegate()
    {
        return ((IModelGenerationCompBI)_getDelegate());
    }
}
