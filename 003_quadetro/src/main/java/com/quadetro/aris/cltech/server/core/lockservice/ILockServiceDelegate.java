/*
 * Forwarding implementation of ILockServiceBI built on ADelegate. Each business call goes
 * unchanged to the target returned by _delegate(), with the same return value and the same checked
 * exceptions. The _get methods return fixed names of the implemented interface, the
 * ILockServiceProvider registry class and a JNDI name.
 */
package com.quadetro.aris.cltech.server.core.lockservice;

import com.quadetro.aris.cltech.common.core.baseservice.ValuePair;
import com.quadetro.aris.common.cl.framework.core.ADelegate;

public class ILockServiceDelegate extends ADelegate implements ILockServiceBI
{

	//Constructors
	public ILockServiceDelegate(String s, ILockServiceBI c, boolean flag) {
		super(s, c, flag);
	}

	public Property[] getDBHomeProperties() {
		return _delegate().getDBHomeProperties();
	}


	public boolean checkDBMSPassword(String dbms_pass) throws InternalError {
		return _delegate().checkDBMSPassword(dbms_pass);
	}


	public String getVersion() {
		return _delegate().getVersion();
	}


	public SessionBI createSession(Property skeym[]) {
		return _delegate().createSession(skeym);
	}


	public LockServiceAdminBI getAdmin() throws InternalError {
		return _delegate().getAdmin();
	}


	public DatabaseAdminBI getDatabaseAdmin() throws InternalError {
		return _delegate().getDatabaseAdmin();
	}


	/**
	 * isAlive, restart, shutdown, killServer and getState are not declared in ILockServiceBI
	 * itself; they come from the inherited base interface and are forwarded in the same way.
	 */
	public void isAlive() {
		_delegate().isAlive();
	}


	public boolean restart() {
		return _delegate().restart();
	}


	public void shutdown() {
		_delegate().shutdown();
	}


	public void killServer() {
		_delegate().killServer();
	}


	public ValuePair[] getState() {
		return _delegate().getState();
	}


	/**
	 * These strings must match the real class and interface names; renaming ILockServiceBI or
	 * ILockServiceProvider without updating them leaves stale names here.
	 */
	public String _getInterface() {
		return "com.quadetro.aris.cltech.server.core.lockservice.ILockServiceBI";
	}


	public String _getProvider() {
		return "com.quadetro.aris.cltech.server.core.lockservice.ILockServiceProvider";
	}


	public String _getJndiName() {
		return "quadetro.com/aris/lockservice.ILockServiceBean";
	}


	/**
	 * Every forwarding method goes through this cast, which throws ClassCastException if the
	 * stored target does not implement ILockServiceBI.
	 */
	private ILockServiceBI _delegate() {
		return (ILockServiceBI) _getDelegate();
	}




}
