/*
 * Adapts the CORBA result-progress operations to the core IResultProgressBI interface held by the
 * framework delegate. Each method brackets its call with _entering and _exiting, and _exiting runs
 * in a finally block so the log stays paired even when the call throws. Object IDs and messages
 * are converted from core to CORBA types, while primitives and strings pass through. A core
 * eProcessingError from hasFinished is rethrown as its CORBA counterpart.
 */
package com.quadetro.aris.cltech.common.corba.modelgeneration;

import com.quadetro.aris.cltech.common.corba.StringHolderConvertor;
import com.quadetro.aris.cltech.common.corba.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDConvertor;
import com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingError;
import com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingErrorConvertor;
import com.quadetro.aris.cltech.common.corba.progress.Message;
import com.quadetro.aris.cltech.common.corba.progress.MessageConvertor;
import com.quadetro.aris.cltech.common.core.modelgeneration.IResultProgressBI;
import com.quadetro.aris.common.cl.framework.IDelegate;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.corba.AServant;

import org.omg.CORBA.StringHolder;

/**
 * Bridge module class providing CORBA module-enabled interface for <code>IResultProgressBI</code>.
 *
 */
public class IResultProgressServant
	extends AServant
	implements IResultProgressOperations
{
    /**
     * Constructor taking a module-enabled internal interface for attribute bridging.
     * @param delegate a module-enabled internal interface for attribute bridging
     */
	public IResultProgressServant(IDelegate delegate)
	{
		super(delegate);
	}

	public VSOID GetModelOID()
	{
		ILogInfo logEnter = _entering("GetModelOID");  // NOI18N

		try
		{
			// The core object ID is converted on the way out; there are no arguments to convert.
			return VSOIDConvertor.convert(_delegate().GetModelOID());
		}
		finally
		{
			_exiting(logEnter);
		}
	}

	public int getErrorCode()
	{
		ILogInfo logEnter = _entering("getErrorCode");  // NOI18N

		try
		{
			return _delegate().getErrorCode();
		}
		finally
		{
			_exiting(logEnter);
		}
	}

	public String getErrorMessage()
	{
		ILogInfo logEnter = _entering("getErrorMessage");  // NOI18N

		try
		{
			return _delegate().getErrorMessage();
		}
		finally
		{
			_exiting(logEnter);
		}
	}

	public boolean hasFinished()
		throws eProcessingError
	{
		ILogInfo logEnter = _entering("hasFinished");  // NOI18N

		try
		{
			return _delegate().hasFinished();
		}
		catch (com.quadetro.aris.cltech.common.core.progress.IProgressPackage.eProcessingError ex)
		{
			// Converting to the declared CORBA exception lets the skeleton marshal it as an
			// exception reply.
			throw eProcessingErrorConvertor.convert(ex);
		}
		finally
		{
			_exiting(logEnter);
		}
	}

	public byte getProgress(StringHolder endTime)
	{
		ILogInfo logEnter = _entering("getProgress");  // NOI18N
		// The CORBA holder is converted to a core holder before the call, because the core method
		// takes its own holder type.
		com.quadetro.aris.cltech.common.core.StringHolder realEndTime = StringHolderConvertor.convert(endTime);

		try
		{
			return _delegate().getProgress(realEndTime);
		}
		finally
		{
			// Copying back in the finally block passes on whatever end time the core call set,
			// even if it threw; the skeleton then writes endTime.value after the result byte.
			endTime.value = realEndTime.value;
			_exiting(logEnter);
		}
	}

	public void abort()
	{
		ILogInfo logEnter = _entering("abort");  // NOI18N

		try
		{
			// abort returns nothing, so only the logging surrounds it.
			_delegate().abort();
		}
		finally
		{
			_exiting(logEnter);
		}
	}

	public String getShortMessage()
	{
		ILogInfo logEnter = _entering("getShortMessage");  // NOI18N

		try
		{
			return _delegate().getShortMessage();
		}
		finally
		{
			_exiting(logEnter);
		}
	}

	public long getDuration()
	{
		ILogInfo logEnter = _entering("getDuration");  // NOI18N

		try
		{
			return _delegate().getDuration();
		}
		finally
		{
			_exiting(logEnter);
		}
	}

	public boolean isActionSuccessful()
	{
		ILogInfo logEnter = _entering("isActionSuccessful");  // NOI18N

		try
		{
			return _delegate().isActionSuccessful();
		}
		finally
		{
			_exiting(logEnter);
		}
	}

	public Message[] getMessages()
	{
		ILogInfo logEnter = _entering("getMessages");  // NOI18N

		try
		{
			// The whole core message array is converted into CORBA Message values.
			return MessageConvertor.convert(_delegate().getMessages());
		}
		finally
		{
			_exiting(logEnter);
		}
	}

	public String _getInterface()
	{
		return "com.quadetro.aris.cltech.common.corba.modelgeneration.IResultProgress";  // NOI18N
	}

	private IResultProgressBI _delegate()
	{
		// The cast assumes the object from _getDelegate implements IResultProgressBI; any other
		// type fails with ClassCastException when first used.
		return (IResultProgressBI) _getDelegate();
	}
}
