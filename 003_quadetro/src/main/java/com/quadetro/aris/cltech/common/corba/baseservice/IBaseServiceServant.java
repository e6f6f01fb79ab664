/*
 * Implements the base-service operations by passing each call to a delegate held by the AServant
 * base class, wrapping it in entry and exit logging. Because it implements IBaseServiceOperations,
 * it can serve as the delegate of an IBaseServicePOATie.
 */
package com.quadetro.aris.cltech.common.corba.baseservice;

import com.quadetro.aris.cltech.common.core.baseservice.IBaseServiceBI;
import com.quadetro.aris.common.cl.framework.IDelegate;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.corba.AServant;

public class IBaseServiceServant extends AServant
implements IBaseServiceOperations
{
	public IBaseServiceServant(IDelegate delegate)
	{
		super(delegate);
	}

	public void isAlive()
	{
		// _exiting sits in finally so the exit record is written even when the delegate throws;
		// every operation here follows this pattern.
		ILogInfo _li = _entering ("isAlive");
		try {
			_delegate().isAlive();
		} finally {
			_exiting (_li);
		}
	}

	public boolean restart()
	{
		ILogInfo _li = _entering ("restart");
		try {
			return _delegate().restart();
		} finally {
			_exiting (_li);
		}
	}

	public void shutdown()
	{
		ILogInfo _li = _entering ("shutdown");
		try {
			_delegate().shutdown();
		} finally {
			_exiting (_li);
		}
	}

	public void killServer()
	{
		ILogInfo _li = _entering ("killServer");
		try {
			_delegate().killServer();
		} finally {
			_exiting (_li);
		}
	}

	/**
	  * Get information about the state of the service.
	  * @return An array of value pairs to store information.
	  */
	public ValuePair[] getState()
	{
		ILogInfo _li = _entering ("getState");
		try {
			// The delegate's state passes through ValuePairConvertor.convert before it is
			// returned.
			return ValuePairConvertor.convert(_delegate().getState());
		} finally {
			_exiting (_li);
		}
	}

	public String _getInterface()
	{
		return "com.quadetro.aris.cltech.common.corba.baseservice.IBaseService";
	}

	private IBaseServiceBI _delegate()
	{
		// Casts the base-class delegate, so a delegate that is not an IBaseServiceBI fails here
		// with ClassCastException.
		return (IBaseServiceBI)_getDelegate();
	}
}
