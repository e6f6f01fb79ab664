/*
 * Tie servant that lets an object which does not extend the skeleton serve model-generation
 * requests. The inherited _invoke dispatches to the three operations here, and each forwards
 * unchanged to the stored delegate. A POA given to the constructor overrides the default POA.
 */
package com.quadetro.aris.cltech.common.corba.modelgeneration;

import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;

import org.omg.PortableServer.POA;

public class IModelGenerationCompPOATie
	extends IModelGenerationCompPOA
{
	private IModelGenerationCompOperations _ob_delegate_;
	private POA _ob_poa_;

	public IModelGenerationCompPOATie(IModelGenerationCompOperations delegate)
	{
		_ob_delegate_ = delegate;
	}

	public IModelGenerationCompPOATie(IModelGenerationCompOperations delegate, POA poa)
	{
		_ob_delegate_ = delegate;
		_ob_poa_ = poa;
	}

	public IModelGenerationCompOperations _delegate()
	{
		return _ob_delegate_;
	}

	/**
	 * Replacing the delegate redirects every later call, and forwarding needs a non-null delegate.
	 */
	public void _delegate(IModelGenerationCompOperations delegate)
	{
		_ob_delegate_ = delegate;
	}

	public POA _default_POA()
	{
		// Without a POA from the constructor, the superclass default is used.
		if (_ob_poa_ != null)
			return _ob_poa_;
		else
			return super._default_POA();
	}

	public IResultProgress createModel(long sessionId, VModelGenerationOptions options, VModelInitialValues initialValues)
		throws ServerException
	{
		return _ob_delegate_.createModel(sessionId, options, initialValues);
	}

	public IResultProgress createModelEx(long sessionId, VModelGenerationOptionsEx options, VModelInitialValues initialValues)
		throws ServerException
	{
		return _ob_delegate_.createModelEx(sessionId, options, initialValues);
	}

	public int getVersionNr()
	{
		return _ob_delegate_.getVersionNr();
	}
}
