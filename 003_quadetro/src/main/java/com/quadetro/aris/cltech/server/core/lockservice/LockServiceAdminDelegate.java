/*
 * Forwarding implementation of LockServiceAdminBI built on ADelegate. Each admin call goes
 * unchanged to the target returned by _delegate(), including its checked exceptions. The _get
 * methods give fixed names of the interface, the LockServiceAdminProvider class and a JNDI name.
 */
package com.quadetro.aris.cltech.server.core.lockservice;

import com.quadetro.aris.common.cl.framework.core.ADelegate;

public class LockServiceAdminDelegate extends ADelegate implements LockServiceAdminBI
{

	//Constructors
	public LockServiceAdminDelegate(String s, LockServiceAdminBI c, boolean flag) {
		super(s, c, flag);
	}

	/**
	 * DatabaseNotFound and InternalError from the target pass through unchanged.
	 */
	public LockedRecordInfo[] listCurrentLocks(int nDBID) throws DatabaseNotFound, InternalError {
		return _delegate().listCurrentLocks(nDBID);
	}


	public SessionInfo[] listCurrentSessions() throws InternalError {
		return _delegate().listCurrentSessions();
	}


	public void setTraceLevel(int nDebugLevel) throws InternalError {
		_delegate().setTraceLevel(nDebugLevel);
	}


	public TransactionInfo[] listCurrentTransactions() throws InternalError {
		return _delegate().listCurrentTransactions();
	}


	public java.lang.String showMemory() throws InternalError {
		return _delegate().showMemory();
	}


	/**
	 * Must match the real interface and provider class names if either is renamed.
	 */
	public String _getInterface() {
		return "com.quadetro.aris.cltech.server.core.lockservice.LockServiceAdminBI";
	}


	public String _getProvider() {
		return "com.quadetro.aris.cltech.server.core.lockservice.LockServiceAdminProvider";
	}


	public String _getJndiName() {
		return "quadetro.com/aris/lockservice.LockServiceAdminBean";
	}


	/**
	 * Every admin call goes through this cast, which throws ClassCastException if the stored
	 * target is not a LockServiceAdminBI.
	 */
	private LockServiceAdminBI _delegate() {
		return (LockServiceAdminBI) _getDelegate();
	}




}
