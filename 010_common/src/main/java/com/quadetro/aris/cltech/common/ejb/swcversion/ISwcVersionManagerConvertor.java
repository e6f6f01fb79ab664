/*
 * Turns a StubHolder (key plus remote ISwcVersionManager stub) into an ISwcVersionManagerBI and
 * back, singly or in arrays. A convertor registered in ARegistry under the ISwcVersionManager
 * class name takes over both directions; otherwise stubs are wrapped in ISwcVersionManagerAdapter
 * and adapters are unwrapped into their key and stub.
 */
package com.quadetro.aris.cltech.common.ejb.swcversion;

import com.quadetro.aris.cltech.common.core.swcversion.ISwcVersionManagerBI;
import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

/**
 * convert from stub to adapter and vice versa.
 */
public class ISwcVersionManagerConvertor {

	/**
	 * convert from stub to adapter
	 */
	public static ISwcVersionManagerBI convert(StubHolder h) {

		if (h == null)
			return null;

		// The registry is queried on every call with the same key for both directions, so a
		// registered convertor receives either a StubHolder or an ISwcVersionManagerBI and must
		// return the opposite type for the cast to succeed.
		IConvertor userConvertor =
			ARegistry.getUserDefConvertor(ISwcVersionManager.class.getName());
		if (userConvertor != null) {
			return (ISwcVersionManagerBI)userConvertor.convert(h);
		}

		return new ISwcVersionManagerAdapter(h.getKey(), (ISwcVersionManager)h.getStub());
	}

	/**
	 * convert from adapter to stub
	 */
	public static StubHolder convert(ISwcVersionManagerBI i) {

		if (i == null)
			return null;

		IConvertor userConvertor =
			ARegistry.getUserDefConvertor(ISwcVersionManager.class.getName());
		if (userConvertor != null) {
			return (StubHolder)userConvertor.convert(i);
		}

		// Without a registered convertor the business object must be an AAdapter whose stub is an
		// ISwcVersionManager; any other implementation makes one of these casts throw
		// ClassCastException.
		AAdapter adapter = (AAdapter)i;
		return new StubHolder(adapter._getKey(), (ISwcVersionManager)adapter._getStub());
	}

	/**
	 * convert array of adapters
	 */
	public static StubHolder[] convert(ISwcVersionManagerBI[] i) {

		// Null arrays become zero-length arrays; null elements remain null through the
		// single-object overload.
		if (i == null)
			return new StubHolder[0];
		StubHolder[] h = new StubHolder[i.length];
		for (int j = 0; j < i.length; j++)
			h[j] = ISwcVersionManagerConvertor.convert(i[j]);
		return h;
	}

	/**
	 * convert array of arrays of adapters
	 */
	public static StubHolder[][] convert(ISwcVersionManagerBI[][] i) {

		if (i == null)
			return new StubHolder[0][];
		StubHolder[][] h = new StubHolder[i.length][];
		for (int j = 0; j < i.length; j++)
			h[j] = ISwcVersionManagerConvertor.convert(i[j]);
		return h;
	}

	/**
	 * convert array of stubs
	 */
	public static ISwcVersionManagerBI[] convert(StubHolder h[]) {

		if (h == null)
			return new ISwcVersionManagerBI[0];
		ISwcVersionManagerBI[] i = new ISwcVersionManagerBI[h.length];
		for (int j = 0; j < h.length; j++)
			i[j] = ISwcVersionManagerConvertor.convert(h[j]);
		return i;
	}

	/**
	 * convert array of arrays of stubs
	 */
	public static ISwcVersionManagerBI[][] convert(StubHolder[][] h) {

		if (h == null)
			return new ISwcVersionManagerBI[0][];
		ISwcVersionManagerBI[][] i = new ISwcVersionManagerBI[h.length][];
		for (int j = 0; j < h.length; j++)
			i[j] = ISwcVersionManagerConvertor.convert(h[j]);
		return i;
	}
}
