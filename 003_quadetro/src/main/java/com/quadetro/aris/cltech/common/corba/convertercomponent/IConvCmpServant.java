/*
 * Serves the IConvCmp operations by calling a core-layer IConvCmpBI delegate and converting values
 * between the core and CORBA types. Each call is wrapped in _entering and _exiting with the
 * operation's name. Core exceptions are mapped to their CORBA counterparts by the matching
 * Convertor class.
 */
package com.quadetro.aris.cltech.common.corba.convertercomponent;

import com.quadetro.aris.cltech.common.corba.aris.IArisComponent;
import com.quadetro.aris.cltech.common.corba.aris.IArisComponentConvertor;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionConvertor;
import com.quadetro.aris.cltech.common.core.convertercomponent.IConvCmpBI;
import com.quadetro.aris.common.cl.framework.IDelegate;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.corba.AServant;

public class IConvCmpServant extends AServant
	implements IConvCmpOperations
{

	public IConvCmpServant(IDelegate delegate)
	{
		super(delegate);
	}

	public IConverterSession getConverterSession(String modelIds[], Locale locale)
		throws ConvCmpException
	{
		ILogInfo logInfo = _entering("getConverterSession");
		try
		{
			// The locale is converted to the core type on the way in, and the returned session is
			// converted to a CORBA IConverterSession on the way out.
			return IConverterSessionConvertor.convert(_delegate().getConverterSession(modelIds, LocaleConvertor.convert(locale)));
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

	public IArisComponent getArisComponent(String userToken)
		throws ServerException
	{
		ILogInfo logInfo = _entering("getArisComponent");
		try
		{
			return IArisComponentConvertor.convert(_delegate().getArisComponent(userToken));
		}
		catch(com.quadetro.aris.cltech.common.core.ariscommon.ServerException e)
		{
			throw ServerExceptionConvertor.convert(e);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	public int getVersionNr()
	{
		ILogInfo logInfo = _entering("getVersionNr");
		try
		{
			// getVersionNr declares no exception to translate, so only finally is needed to close
			// the log entry.
			return _delegate().getVersionNr();
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	public String _getInterface()
	{
		return "com.quadetro.aris.cltech.common.corba.convertercomponent.IConvCmp";
	}

	private IConvCmpBI _delegate()
	{
		// Casts the constructor's delegate, which must implement IConvCmpBI; otherwise each
		// operation throws ClassCastException.
		return (IConvCmpBI)_getDelegate();
	}
}
