/*
 * Adapts the CORBA model-generation operations to the core IModelGenerationCompBI interface held
 * by the framework delegate. Each operation logs entry, converts the CORBA argument types to their
 * core counterparts, calls the core method and converts the result back. Core ServerExceptions are
 * rethrown as CORBA ServerExceptions so the skeleton can send them as exception replies.
 */
package com.quadetro.aris.cltech.common.corba.modelgeneration;

import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionConvertor;
import com.quadetro.aris.cltech.common.core.modelgeneration.IModelGenerationCompBI;
import com.quadetro.aris.common.cl.framework.IDelegate;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.corba.AServant;

/**
 * Bridge module class providing CORBA module-enabled interface for <code>IModelGenerationCompBI</code>.
 *
 */
public class IModelGenerationCompServant
	extends AServant
	implements IModelGenerationCompOperations
{
    /**
     * Constructor taking a module-enabled internal interface for attribute bridging.
     * @param delegate a module-enabled internal interface for attribute bridging
     */
	public IModelGenerationCompServant(IDelegate delegate)
	{
		super(delegate);
	}

	public IResultProgress createModel(long sessionId, VModelGenerationOptions options, VModelInitialValues initialValues)
		throws ServerException
	{
		// Exit is logged in the finally block, so every entry gets a matching exit whether the
		// call returns or throws.
		ILogInfo logEnter = _entering("createModel");  // NOI18N

		try
		{
			return IResultProgressConvertor.convert(_delegate().createModel(sessionId, 
					VModelGenerationOptionsConvertor.convert(options), VModelInitialValuesConvertor.convert(initialValues)));
		}
		catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException ex)
		{
			// Only the core ServerException is converted; other runtime exceptions pass through
			// unchanged.
			throw ServerExceptionConvertor.convert(ex);
		}
		finally
		{
			_exiting(logEnter);
		}
	}

	public IResultProgress createModelEx(long sessionId, VModelGenerationOptionsEx options, VModelInitialValues initialValues)
			throws ServerException
	{
		ILogInfo logEnter = _entering("createModelEx");  // NOI18N

		try
		{
			// This mirrors createModel, except that the extended options go through their own
			// convertor.
			return IResultProgressConvertor.convert(_delegate().createModelEx(sessionId, 
					VModelGenerationOptionsExConvertor.convert(options), VModelInitialValuesConvertor.convert(initialValues)));
		}
		catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException ex)
		{
			throw ServerExceptionConvertor.convert(ex);
		}
		finally
		{
			_exiting(logEnter);
		}
	}

	public int getVersionNr()
	{
		ILogInfo logEnter = _entering("getVersionNr");  // NOI18N

		try
		{
			// The int version number needs no conversion between the two layers.
			return _delegate().getVersionNr();
		}
		finally
		{
			_exiting(logEnter);
		}
	}

	public String _getInterface()
	{
		return "com.quadetro.aris.cltech.common.corba.modelgeneration.IModelGenerationComp";  // NOI18N
	}

	private IModelGenerationCompBI _delegate()
	{
		// The cast assumes the object from _getDelegate implements IModelGenerationCompBI; any
		// other type fails with ClassCastException when first used.
		return (IModelGenerationCompBI) _getDelegate();
	}
}
