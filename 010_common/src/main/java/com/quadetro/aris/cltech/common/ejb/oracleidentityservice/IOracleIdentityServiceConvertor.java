/*
 * Converts between the ejb-side StubHolder, which pairs a key with a remote IOracleIdentityService
 * stub, and the client-side IOracleIdentityServiceBI. It handles single values and one- and
 * two-dimensional arrays. Each single-value conversion first asks ARegistry for a user-defined
 * convertor registered under the remote interface's class name. If one exists, it is used in place
 * of the default mapping.
 */
package com.quadetro.aris.cltech.common.ejb.oracleidentityservice;

import com.quadetro.aris.cltech.common.core.oracleidentityservice.IOracleIdentityServiceBI;
import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class IOracleIdentityServiceConvertor {

	public static IOracleIdentityServiceBI convert(StubHolder stub) {
		if (stub == null) return null;
		// The registry is consulted on every call, including once per element when arrays are
		// converted.
		com.quadetro.aris.common.cl.framework.IConvertor userDefConv = ARegistry.getUserDefConvertor(IOracleIdentityService.class.getName());
		// Without a user-defined convertor, the holder's key and stub are wrapped in a new
		// IOracleIdentityServiceAdapter, so each call yields a fresh adapter.
		if (userDefConv != null)
			return (IOracleIdentityServiceBI) userDefConv.convert(stub);
		else
			return new IOracleIdentityServiceAdapter(stub.getKey(), (IOracleIdentityService)stub.getStub());
	}

	public static StubHolder convert(IOracleIdentityServiceBI adapter) {
		if (adapter == null) return null;
		com.quadetro.aris.common.cl.framework.IConvertor userDefConv = ARegistry.getUserDefConvertor(IOracleIdentityService.class.getName());
		if (userDefConv != null)
			return (StubHolder) userDefConv.convert(adapter);
		else {
			// The default reverse path requires the adapter to extend AAdapter, as
			// IOracleIdentityServiceAdapter does; any other implementation throws
			// ClassCastException here.
			AAdapter adapterImpl = (AAdapter) adapter;
			return new StubHolder (adapterImpl._getKey(), (IOracleIdentityService)adapterImpl._getStub());
		}
	}

	public static StubHolder[] convert(IOracleIdentityServiceBI[] adapter) {
		// A null array yields an empty array, while null elements inside it stay null because the
		// single-value convert returns null for null.
		if (adapter == null) return new StubHolder[0];
		StubHolder[] stub = new StubHolder[adapter.length];
		for (int i = 0; i < adapter.length; i++) {
			stub[i] = convert(adapter[i]);
		}
		return stub;
	}

        public static StubHolder[][] convert(IOracleIdentityServiceBI[][] adapter) {
                // Rows go through the one-dimensional overload, so a null row becomes an empty
                // row: {null, {a}} turns into {{}, {converted a}}.
                if (adapter == null) return new StubHolder[0][];
                StubHolder[][] stub = new StubHolder[adapter.length][];
                for (int i = 0; i < adapter.length; i++) {
                        stub[i] = convert(adapter[i]);
                }
                return stub;
        }

	/**
	 * Same null rules as the reverse array conversion: a null array becomes empty, and null
	 * elements stay null.
	 */
	public static IOracleIdentityServiceBI[] convert(StubHolder[] stub) {
		if (stub == null) return new IOracleIdentityServiceBI[0];
		IOracleIdentityServiceBI[] adapter = new  IOracleIdentityServiceBI[stub.length];
		for (int i = 0; i < adapter.length; i++) {
			adapter[i] =  convert(stub[i]);
		}
		return adapter;
	}

        public static IOracleIdentityServiceBI[][] convert(StubHolder[][] stub) {
                if (stub == null) return new IOracleIdentityServiceBI[0][];
                IOracleIdentityServiceBI[][] adapter = new  IOracleIdentityServiceBI[stub.length][];
                for (int i = 0; i < adapter.length; i++) {
                        adapter[i] =  convert(stub[i]);
                }
                return adapter;
        }
}
