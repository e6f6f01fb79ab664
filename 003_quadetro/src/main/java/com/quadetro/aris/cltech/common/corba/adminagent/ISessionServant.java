/*
 * Serves ISession over CORBA by forwarding to an ISessionBI held as the AServant delegate,
 * converting the session type and service results into CORBA types through the convertor classes.
 * Each method but destroy pairs _entering with _exiting in a finally block, so the exit call runs
 * even when the delegate throws.
 */
package com.quadetro.aris.cltech.common.corba.adminagent;

import com.quadetro.aris.cltech.common.core.adminagent.ISessionBI;
import com.quadetro.aris.common.cl.framework.IDelegate;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.corba.AServant;

/**
 * ISession CORBA servant.
 *
 */
public class ISessionServant extends AServant implements ISessionOperations {

	/**
	 * Constructor.
	 *
	 * @param delegate base delegate
	 */
	public ISessionServant(IDelegate delegate) {
		super(delegate);
	}

	/**
	 * {@inheritDoc}
	 */
	public long getID() {
		ILogInfo log = super._entering("getID");
		try {
			return _delegate().getID();
		} finally {
			super._exiting(log);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	public eSessionType getType() {
		ILogInfo log = super._entering("getType");
		try {
			return eSessionTypeConvertor.convert(_delegate().getType());
		} finally {
			super._exiting(log);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	public void keepAlive() {
		ILogInfo log = super._entering("keepAlive");
		try {
			_delegate().keepAlive();
		} finally {
			super._exiting(log);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	public IService getService() {
		ILogInfo log = super._entering("getService");
		try {
			return IServiceConvertor.convert(_delegate().getService());
		} finally {
			super._exiting(log);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	public void destroy() {
		// The delegate is destroyed before the servant is deactivated; if destroy throws,
		// _deactivate is never reached.
		_delegate().destroy();
		_deactivate();
	}

	/**
	 * {@inheritDoc}
	 */
	public String _getInterface() {
		return "com.quadetro.aris.cltech.common.corba.adminagent.ISession";
	}

	/**
	 * Returns the delegate.
	 *
	 * @return the delegate
	 */
	private ISessionBI _delegate() {
		// Throws ClassCastException when the constructor was given a delegate that is not an
		// ISessionBI.
		return (ISessionBI) _getDelegate();
	}

}
