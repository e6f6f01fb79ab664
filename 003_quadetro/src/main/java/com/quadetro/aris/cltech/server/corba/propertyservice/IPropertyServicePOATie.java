/*
 * Tie servant that lets any IPropertyServiceOperations object be served through the skeleton
 * without extending it. Every operation the skeleton dispatches is forwarded unchanged to the
 * delegate field, and results and PropertyNotSet exceptions pass straight back. The delegate can
 * be swapped through _delegate(delegate). An optional POA given at construction replaces the
 * inherited default.
 */
package com.quadetro.aris.cltech.server.corba.propertyservice;

import com.quadetro.aris.cltech.common.corba.baseservice.ValuePair;
import com.quadetro.aris.cltech.server.corba.propertyservice.IPropertyServicePackage.PropertyNotSet;

public class IPropertyServicePOATie extends IPropertyServicePOA {
	// Instance variables

	private IPropertyServiceOperations	_ob_delegate_;

	/**
	 * Stays null under the one-argument constructor, and _default_POA then falls back to the
	 * inherited default.
	 */
	private org.omg.PortableServer.POA	_ob_poa_;

	// Constructors

	public IPropertyServicePOATie(final IPropertyServiceOperations delegate) {
		_ob_delegate_ = delegate;
	}

	public IPropertyServicePOATie(final IPropertyServiceOperations delegate,
								  final org.omg.PortableServer.POA poa) {
		_ob_delegate_ = delegate;
		_ob_poa_ = poa;
	}

	public IPropertyServiceOperations _delegate() {
		return _ob_delegate_;
	}

	/**
	 * Each forwarding method reads the field at call time, so a replacement affects every later
	 * request.
	 */
	public void _delegate(final IPropertyServiceOperations delegate) {
		_ob_delegate_ = delegate;
	}

	public org.omg.PortableServer.POA _default_POA() {
		if (_ob_poa_ != null) return _ob_poa_;
		else return super._default_POA();
	}

	public Value getProperty(final String key) throws PropertyNotSet {
		return _ob_delegate_.getProperty(key);
	}

	public void setProperty(final KVPair keyvaluepair) {
		_ob_delegate_.setProperty(keyvaluepair);
	}

	public Value removeProperty(final String key) throws PropertyNotSet {
		return _ob_delegate_.removeProperty(key);
	}

	public KVPair[] queryProperties(final String pattern) {
		return _ob_delegate_.queryProperties(pattern);
	}

	public KVPair[] removeProperties(final String pattern) {
		return _ob_delegate_.removeProperties(pattern);
	}

	public void isAlive() {
		_ob_delegate_.isAlive();
	}

	public boolean restart() {
		return _ob_delegate_.restart();
	}

	public void shutdown() {
		_ob_delegate_.shutdown();
	}

	public void killServer() {
		_ob_delegate_.killServer();
	}

	public ValuePair[] getState() {
		return _ob_delegate_.getState();
	}
}
