/*
 * Implements the IACDFileTransfer CORBA operations by forwarding each one to a core-layer
 * IACDFileTransferBI delegate held by AServant. Every method brackets its call with _entering and
 * _exiting under the operation's name. It also turns the core ConvCmpException into the CORBA
 * ConvCmpException through ConvCmpExceptionConvertor, so the POA skeleton can marshal it as an
 * exception reply.
 */
package com.quadetro.aris.cltech.common.corba.convertercomponent;

import com.quadetro.aris.cltech.common.core.convertercomponent.IACDFileTransferBI;
import com.quadetro.aris.common.cl.framework.IDelegate;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.corba.AServant;

public class IACDFileTransferServant extends AServant implements IACDFileTransferOperations
{

	public IACDFileTransferServant(IDelegate delegate)
	{
		super(delegate);
	}

	public void PushFileChunk(byte[] FileChunk)
		throws com.quadetro.aris.cltech.common.corba.convertercomponent.ConvCmpException
	{
		ILogInfo logInfo = _entering("PushFileChunk");
		try
		{
			_delegate().PushFileChunk(FileChunk);
		}
		catch(com.quadetro.aris.cltech.common.core.convertercomponent.ConvCmpException e)
		{
			// The converted exception replaces the core one, and _exiting still runs because it
			// sits in finally.
			throw ConvCmpExceptionConvertor.convert(e);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	public void transferComplete()
		throws com.quadetro.aris.cltech.common.corba.convertercomponent.ConvCmpException
	{
		ILogInfo logInfo = _entering("transferComplete");
		try
		{
			_delegate().transferComplete();
		}
		catch(com.quadetro.aris.cltech.common.core.convertercomponent.ConvCmpException e)
		{
			throw ConvCmpExceptionConvertor.convert(e);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	public void restore()
		throws com.quadetro.aris.cltech.common.corba.convertercomponent.ConvCmpException
	{
		ILogInfo logInfo = _entering("restore");
		try
		{
			_delegate().restore();
		}
		catch(com.quadetro.aris.cltech.common.core.convertercomponent.ConvCmpException e)
		{
			throw ConvCmpExceptionConvertor.convert(e);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	public boolean tryToOpen()
		throws com.quadetro.aris.cltech.common.corba.convertercomponent.ConvCmpException
	{
		ILogInfo logInfo = _entering("tryToOpen");
		try
		{
			// The result is returned from inside try, and finally still calls _exiting before the
			// value reaches the caller.
			return _delegate().tryToOpen();
		}
		catch(com.quadetro.aris.cltech.common.core.convertercomponent.ConvCmpException e)
		{
			throw ConvCmpExceptionConvertor.convert(e);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	public void update(String trdType, int instId)
		throws com.quadetro.aris.cltech.common.corba.convertercomponent.ConvCmpException
	{
		ILogInfo logInfo = _entering("update");
		try
		{
			_delegate().update(trdType, instId);
		}
		catch(com.quadetro.aris.cltech.common.core.convertercomponent.ConvCmpException e)
		{
			throw ConvCmpExceptionConvertor.convert(e);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	public String _getInterface()
	{
		return "com.quadetro.aris.cltech.common.corba.convertercomponent.IACDFileTransfer";
	}

	/**
	 * Casts the delegate given to the constructor, which must implement IACDFileTransferBI;
	 * otherwise each operation fails with ClassCastException.
	 */
	private IACDFileTransferBI _delegate()
	{
		return (IACDFileTransferBI)_getDelegate();
	}
}
