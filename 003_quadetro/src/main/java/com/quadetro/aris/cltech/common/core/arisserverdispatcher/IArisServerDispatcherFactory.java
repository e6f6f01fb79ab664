/*
 * Builds an IArisServerDispatcherDelegate around the given implementation and returns the
 * ACLManager singleton's adapter for it, cast to IArisServerDispatcherBI; the two-argument form
 * passes false for setCurrent.
 */
package com.quadetro.aris.cltech.common.core.arisserverdispatcher;

import com.quadetro.aris.common.cl.framework.ACLManager;

public final class IArisServerDispatcherFactory {
	
	static public IArisServerDispatcherBI createAdapter(String key, IArisServerDispatcherBI iBI, boolean setCurrent) {
		IArisServerDispatcherDelegate delegate = new IArisServerDispatcherDelegate(key,iBI,setCurrent);
		return (IArisServerDispatcherBI) ACLManager.theInstance().createAdapter(delegate);
	}
	
	static public IArisServerDispatcherBI createAdapter(String key, IArisServerDispatcherBI iBI) {
		return createAdapter(key, iBI, false);
	}
	
}
