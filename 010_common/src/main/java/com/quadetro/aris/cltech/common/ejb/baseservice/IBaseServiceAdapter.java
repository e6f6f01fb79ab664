/*
 * Client-side adapter that exposes the remote IBaseService through the local IBaseServiceBI
 * interface, whose methods take no session ID. Every method follows the same pattern. It opens a
 * log entry with _entering and calls the stub, passing the key held by AAdapter as the session ID.
 * Any RemoteException is turned into the unchecked exception built by _createCLException. The log
 * entry is closed with _exiting in finally, so it runs on success and failure alike.
 */
package com.quadetro.aris.cltech.common.ejb.baseservice;

import com.quadetro.aris.cltech.common.core.baseservice.IBaseServiceBI;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;

import java.rmi.RemoteException;

public class IBaseServiceAdapter extends AAdapter implements IBaseServiceBI
{
	public IBaseServiceAdapter( String sessionID, IBaseService stub )
	{
		super( sessionID, stub );
	}
	private IBaseService _stub()
	{
		return (IBaseService)_getStub();
	}
	public void isAlive()
	{
		ILogInfo log = _entering( "isAlive" );
		try {
			_stub().isAlive( _getKey() );
		} catch (RemoteException re) {
			throw _createCLException( re );
		} finally {
			_exiting( log );
		}
	}
	public boolean restart()
	{
		ILogInfo log = _entering( "restart" );
		try {
			return _stub().restart( _getKey() );
		} catch (RemoteException re) {
			throw _createCLException( re );
		} finally {
			_exiting( log );
		}
	}
	public void shutdown()
	{
		ILogInfo log = _entering( "shutdown" );
		try {
			_stub().shutdown( _getKey() );
		} catch (RemoteException re) {
			throw _createCLException( re );
		} finally {
			_exiting( log );
		}
	}
	public void killServer()
	{
		ILogInfo log = _entering( "killServer" );
		try {
			_stub().killServer( _getKey() );
		} catch (RemoteException re) {
			throw _createCLException( re );
		} finally {
			_exiting( log );
		}
	}
	public com.quadetro.aris.cltech.common.core.baseservice.ValuePair[] getState()
	{
		ILogInfo log = _entering( "getState" );
		try {
			// The remote array is converted element by element; a null result from the stub
			// reaches the caller as an empty array.
			return ValuePairConvertor.convert( _stub().getState( _getKey() ) );
		} catch (RemoteException re) {
			throw _createCLException( re );
		} finally {
			_exiting( log );
		}
	}
}
