/*
 * Tie servant for IConvCmp that forwards each of the three operations to an IConvCmpOperations
 * delegate. It returns the delegate's results and lets its ConvCmpException or ServerException
 * pass through.
 */
package com.quadetro.aris.cltech.common.corba.convertercomponent;

import com.quadetro.aris.cltech.common.corba.aris.IArisComponent;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;

import org.omg.PortableServer.POA;

public class IConvCmpPOATie extends IConvCmpPOA
{

	private IConvCmpOperations _ob_delegate_;
	private POA _ob_poa_;
	
	public IConvCmpPOATie(IConvCmpOperations delegate)
	{
		_ob_delegate_ = delegate;
	}

	public IConvCmpPOATie(IConvCmpOperations delegate, POA poa)
	{
		_ob_delegate_ = delegate;
		_ob_poa_ = poa;
	}

	public IConvCmpOperations _delegate()
	{
		return _ob_delegate_;
	}

	public void _delegate(IConvCmpOperations delegate)
	{
		_ob_delegate_ = delegate;
	}

	/**
	 * A POA passed to the constructor takes precedence; otherwise the superclass picks the default
	 * POA.
	 */
	public POA _default_POA()
	{
		if(_ob_poa_ != null)
			return _ob_poa_;
		else
			return super._default_POA();
	}

	public IConverterSession getConverterSession(String modelIds[], Locale locale)
		throws ConvCmpException
	{
		return _ob_delegate_.getConverterSession(modelIds, locale);
	}

	public IArisComponent getArisComponent(String userToken)
		throws ServerException
	{
		return _ob_delegate_.getArisComponent(userToken);
	}

	public int getVersionNr()
	{
		return _ob_delegate_.getVersionNr();
	}
}
