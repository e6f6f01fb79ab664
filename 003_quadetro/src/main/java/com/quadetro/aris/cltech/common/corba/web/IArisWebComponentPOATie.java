/*
 * Tie servant for IArisWebComponent that forwards getArisComponent and getVersionNr unchanged to a
 * supplied IArisWebComponentOperations delegate. An optional POA set in the two-argument
 * constructor replaces the default one, and the delegate can be swapped through the _delegate
 * setter.
 */
package com.quadetro.aris.cltech.common.corba.web;

import com.quadetro.aris.cltech.common.corba.aris.IArisComponent;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;

import org.omg.PortableServer.POA;

/**
 *	Generated from IDL interface "IArisWebComponent"
 */

public class IArisWebComponentPOATie
	extends IArisWebComponentPOA
{
	/**
	 * Receives every forwarded call; a ServerException it throws passes through to the skeleton,
	 * which turns it into an exception reply.
	 */
	private IArisWebComponentOperations _ob_delegate_;

	private POA _ob_poa_;

	public IArisWebComponentPOATie(IArisWebComponentOperations delegate)
	{
		_ob_delegate_ = delegate;
	}
	public IArisWebComponentPOATie(IArisWebComponentOperations delegate, POA poa)
	{
		_ob_delegate_ = delegate;
		_ob_poa_ = poa;
	}
	public IArisWebComponentOperations _delegate()
	{
		return _ob_delegate_;
	}
	public void _delegate(IArisWebComponentOperations delegate)
	{
		_ob_delegate_ = delegate;
	}
	@Override
	public POA _default_POA()
	{
		// Falls back to the inherited default POA when the one-argument constructor was used.
		if (_ob_poa_ != null)
		{
			return _ob_poa_;
		}
		else
		{
			return super._default_POA();
		}
	}
	/**
	 * The parameter is the string the skeleton reads from the request as componentName.
	 */
	public IArisComponent getArisComponent(String sessionId) throws ServerException
	{
		return _ob_delegate_.getArisComponent(sessionId);
	}
	public int getVersionNr()
	{
		return _ob_delegate_.getVersionNr();
	}
}
