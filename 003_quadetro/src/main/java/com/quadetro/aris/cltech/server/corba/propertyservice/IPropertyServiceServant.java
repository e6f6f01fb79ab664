/*
 * Adapts the CORBA-side property operations to a core IPropertyServiceBI obtained through
 * _getDelegate. Each operation calls _entering(name) first and calls _exiting(logInfo) in a
 * finally block, so the exit step runs on both normal return and exception. KVPairConvertor and
 * ValueConvertor move arguments and results between the corba and core KVPair and Value types. A
 * core PropertyNotSet is rethrown as the CORBA one through PropertyNotSetConvertor.
 */
package com.quadetro.aris.cltech.server.corba.propertyservice;

import com.quadetro.aris.cltech.common.corba.baseservice.ValuePairConvertor;
import com.quadetro.aris.cltech.server.corba.propertyservice.IPropertyServicePackage.PropertyNotSet;
import com.quadetro.aris.cltech.server.corba.propertyservice.IPropertyServicePackage.PropertyNotSetConvertor;
import com.quadetro.aris.cltech.server.core.propertyservice.IPropertyServiceBI;
import com.quadetro.aris.common.cl.framework.IDelegate;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.corba.AServant;

public class IPropertyServiceServant extends AServant implements IPropertyServiceOperations {

	public IPropertyServiceServant(final IDelegate delegate) {
		super(delegate);
	}

	public com.quadetro.aris.cltech.server.corba.propertyservice.Value getProperty(final String key)
			throws PropertyNotSet {
		// The ILogInfo returned here is the one handed to _exiting, which pairs each exit with its
		// entry.
		final ILogInfo logInfo = _entering("getProperty");
		try {
			// Only the core PropertyNotSet is translated, and any other exception leaves unchanged
			// once _exiting has run.
			return ValueConvertor.convert(_delegate().getProperty(key));
		} catch (final com.quadetro.aris.cltech.server.core.propertyservice.IPropertyServicePackage.PropertyNotSet e) {
			throw PropertyNotSetConvertor.convert(e);
		} finally {
			_exiting(logInfo);
		}
	}

	/**
	 * The CORBA pair is converted to a core KVPair before the delegate sees it, and a null pair
	 * arrives as null.
	 */
	public void setProperty(final com.quadetro.aris.cltech.server.corba.propertyservice.KVPair keyvaluepair) {
		final ILogInfo logInfo = _entering("setProperty");
		try {
			_delegate().setProperty(KVPairConvertor.convert(keyvaluepair));
		} finally {
			_exiting(logInfo);
		}
	}

	public com.quadetro.aris.cltech.server.corba.propertyservice.Value removeProperty(final String key)
			throws PropertyNotSet {
		final ILogInfo logInfo = _entering("removeProperty");
		try {
			return ValueConvertor.convert(_delegate().removeProperty(key));
		} catch (final com.quadetro.aris.cltech.server.core.propertyservice.IPropertyServicePackage.PropertyNotSet e) {
			throw PropertyNotSetConvertor.convert(e);
		} finally {
			_exiting(logInfo);
		}
	}

	public com.quadetro.aris.cltech.server.corba.propertyservice.KVPair[] queryProperties(final String pattern) {
		final ILogInfo logInfo = _entering("queryProperties");
		try {
			// KVPairConvertor turns a null core array into a zero-length CORBA array, so the
			// skeleton always gets an array it can write.
			return KVPairConvertor.convert(_delegate().queryProperties(pattern));
		} finally {
			_exiting(logInfo);
		}
	}

	public com.quadetro.aris.cltech.server.corba.propertyservice.KVPair[] removeProperties(final String pattern) {
		final ILogInfo logInfo = _entering("removeProperties");
		try {
			// The same null-to-empty rule applies as in queryProperties.
			return KVPairConvertor.convert(_delegate().removeProperties(pattern));
		} finally {
			_exiting(logInfo);
		}
	}

	public void isAlive() {
		final ILogInfo logInfo = _entering("isAlive");
		try {
			_delegate().isAlive();
		} finally {
			_exiting(logInfo);
		}
	}

	public boolean restart() {
		final ILogInfo logInfo = _entering("restart");
		try {
			return _delegate().restart();
		} finally {
			_exiting(logInfo);
		}
	}

	public void shutdown() {
		final ILogInfo logInfo = _entering("shutdown");
		try {
			_delegate().shutdown();
		} finally {
			_exiting(logInfo);
		}
	}

	public void killServer() {
		final ILogInfo logInfo = _entering("killServer");
		try {
			_delegate().killServer();
		} finally {
			_exiting(logInfo);
		}
	}

	public com.quadetro.aris.cltech.common.corba.baseservice.ValuePair[] getState() {
		final ILogInfo logInfo = _entering("getState");
		try {
			// The core state is converted to the common ValuePair array this interface returns.
			return ValuePairConvertor.convert(_delegate().getState());
		} finally {
			_exiting(logInfo);
		}
	}

	public String _getInterface() {
		return "com.quadetro.aris.cltech.server.corba.propertyservice.IPropertyService";
	}

	/**
	 * The cast fails with ClassCastException on the first call if the base holds a delegate that
	 * is not an IPropertyServiceBI.
	 */
	private IPropertyServiceBI _delegate() {
		return (IPropertyServiceBI) _getDelegate();
	}
}
