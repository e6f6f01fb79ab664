/*
 * Forwards every IArisServerDispatcherBI call, lifecycle calls included, straight to the object
 * returned by _getDelegate(), passing arguments and results through unchanged. The three _get*
 * methods supply name strings: the interface, the provider class and a JNDI name.
 */
package com.quadetro.aris.cltech.common.core.arisserverdispatcher;

import com.quadetro.aris.cltech.common.core.baseservice.IBaseServiceBI;
import com.quadetro.aris.cltech.common.core.baseservice.ValuePair;
import com.quadetro.aris.common.cl.framework.core.ADelegate;

public class IArisServerDispatcherDelegate extends ADelegate implements IArisServerDispatcherBI {
	public IArisServerDispatcherDelegate(String key, IArisServerDispatcherBI iBI, boolean setCurrent) {
		super(key,iBI,setCurrent);
	}

	public IBaseServiceBI getArisServer() { 
		return _delegate().getArisServer();
	}

	public IBaseServiceBI getArisServerByID(String serverID) {
		return _delegate().getArisServerByID(serverID);
	}

	public void addArisServer(String serverID, IBaseServiceBI baseService) {
		_delegate().addArisServer(serverID,baseService);
	}

	public void removeArisServer(IBaseServiceBI arisServer) {
		_delegate().removeArisServer(arisServer);
	}

	public IBaseServiceBI[] listArisServer() {
		return _delegate().listArisServer();
	}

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
	 * This class has no _register override, so nothing in it puts the delegate into
	 * IArisServerDispatcherProvider.
	 */
	public String _getInterface() {
		return "com.quadetro.aris.cltech.common.core.arisserverdispatcher.IArisServerDispatcherBI";
	}

	public String _getProvider() {
		return "com.quadetro.aris.cltech.common.core.arisserverdispatcher.IArisServerDispatcherProvider";
	}

	public String _getJndiName() {
		return "quadetro.com/aris/arisserverdispatcher.IArisServerDispatcherBean";
	}

	/**
	 * Each forwarding method calls this anew, so the cast is checked on every call. A target that
	 * does not implement IArisServerDispatcherBI fails there with a ClassCastException.
	 */
	private IArisServerDispatcherBI _delegate() {
		return (IArisServerDispatcherBI) _getDelegate();
	}
}
