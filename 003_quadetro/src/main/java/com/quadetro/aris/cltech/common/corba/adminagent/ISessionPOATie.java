package com.quadetro.aris.cltech.common.corba.adminagent;

import org.omg.PortableServer.POA;

/**
 * The class <code>ISessionPOATie</code> delegates method calls
 * on an object of <code>com.quadetro.aris.cltech.common.corba.adminagent.ISessionOperations</code>.
 * 
 */
public  class ISessionPOATie extends ISessionPOA {
	
	// instance variables
	private ISessionOperations delegate;
	/**
	 * Stays null when the one-argument constructor is used, and then _default_POA falls back to
	 * the inherited default.
	 */
	private POA poa;
	
	/**
	 * Constructor
	 * 
	 * @param delegate the object to delegate method calls to
	 */
	public ISessionPOATie(ISessionOperations delegate) {
		// The delegate is not checked here, so a null delegate only fails with a
		// NullPointerException on the first forwarded call.
		this.delegate = delegate;
	}

	/**
	 * Constructor using a POA object
	 * 
	 * @param delegate the object to delegate method calls to
	 * @param poa the <code>POA</code> object
	 */
	public ISessionPOATie(ISessionOperations delegate, POA poa) {
		this.delegate = delegate;
		this.poa = poa;
	}

	/**
	 * @return	the object to delegate method calls to
	 */
	public ISessionOperations _delegate() {
		return delegate;
	}

	/**
	 * @param delegate	the object to delegate method calls to
	 */
	public void _delegate(ISessionOperations delegate) {
		// Every call after this goes to the new delegate. The POA choice is not affected.
		this.delegate = delegate;
	}

	/**
	 * @return	the default POA
	 */
	public POA _default_POA() {
		// A POA passed to the constructor takes precedence over the inherited default.
		if (poa != null)
			return poa;
		else
			return super._default_POA();
	}

	/**
	 * ISession::getID()
	 */
	public long getID() {
		// Forwards unchanged. Anything the delegate throws reaches the caller as is.
		return delegate.getID();
	}

	/**
	 * ISession::getType()
	 */
	public eSessionType getType() {
		return delegate.getType();
	}

	/**
	 * ISession::keepAlive()
	 */
	public void keepAlive() {
		delegate.keepAlive();
	}

	/**
	 * ISession::getService()
	 */
	public IService getService() {
		return delegate.getService();
	}

	/**
	 * ISession::destroy()
	 */
	public void destroy() {
		delegate.destroy();
	}

}
