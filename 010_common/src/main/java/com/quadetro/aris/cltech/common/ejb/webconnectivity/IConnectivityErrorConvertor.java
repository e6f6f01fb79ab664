package com.quadetro.aris.cltech.common.ejb.webconnectivity;

import com.quadetro.aris.cltech.common.core.webconnectivity.IConnectivityErrorBI;
import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

/**
 * Converts from/to IConnectivityError / IConnectivityErrorBI
 */
public class IConnectivityErrorConvertor {
	/*
	 * - - - - - - - - - - - - - - - - - - - - - - - - - - - - - 
	 * - - -  S i n g l e   v a l u e s  - - - 
	 * - - - - - - - - - - - - - - - - - - - - - - - - - - - - -
	 */
	/**
	 * Converts from IConnectivityError StubHolder to IConnectivityErrorBI
	 * @param from / The IConnectivityError StubHolder value
	 * @return The IConnectivityErrorBI value
	 */
	public static IConnectivityErrorBI convert(StubHolder from) {
		// A null holder converts to null, so the array overloads keep null entries in the same
		// positions.
		if (from == null) return null;
		// The lookup key is the stub interface name in both directions, so one registered
		// convertor must accept both StubHolder and IConnectivityErrorBI input.
		IConvertor h = ARegistry.getUserDefConvertor(IConnectivityError.class.getName());
		// If no convertor is registered, the default wrapping into IConnectivityErrorAdapter is
		// used.
		if (h != null)
			return (IConnectivityErrorBI)h.convert(from);
		else
			return new IConnectivityErrorAdapter(from.getKey(), (IConnectivityError)from.getStub());
	}

	/**
	 * Converts from IConnectivityErrorBI to IConnectivityError StubHolder 
	 * @param from / The IConnectivityErrorBI value
	 * @return The IConnectivityError StubHolder value
	 */
	public static StubHolder convert(IConnectivityErrorBI from) {
		if (from == null) return null;
		IConvertor h = ARegistry.getUserDefConvertor(IConnectivityError.class.getName());
		if (h != null)
			return (StubHolder)h.convert(from);
		else {
			// This default path needs from to be an AAdapter, such as the one the other overload
			// builds; any other IConnectivityErrorBI implementation throws ClassCastException
			// here.
			AAdapter fromAdpt = (AAdapter) from;
			return new StubHolder(fromAdpt._getKey(), (IConnectivityError) fromAdpt._getStub());
		}
	}
	/*
	 * - - - - - - - - - - - - - - - - - - - - - - - - - - - - - 
	 * - - -  Multiple   v a l u e s  - - - 
	 * - - - - - - - - - - - - - - - - - - - - - - - - - - - - -
	 */
	/**
	 * Converts from IConnectivityError StubHolder Array to IConnectivityErrorBI Array
	 * @param from / The IConnectivityError StubHolder Array value
	 * @return The IConnectivityErrorBI Array value
	 */
	public static IConnectivityErrorBI[] convert(StubHolder[] from) {
		// A null array gives an empty array rather than null, so callers can loop without a null
		// check.
		if (from == null) {
			return new IConnectivityErrorBI[0];
		}
		// The result keeps the length and order of the input.
		IConnectivityErrorBI[] to = new IConnectivityErrorBI[from.length];
		for (int i = 0; i < from.length; i++) {
			to[i] = convert(from[i]);
		}
		return to;
	}

	/**
	 * Converts from IConnectivityErrorBI Array to IConnectivityError StubHolder Array
	 * @param from / The IConnectivityErrorBI Array value
	 * @return The IConnectivityError StubHolder Array value
	 */
	public static StubHolder[] convert(IConnectivityErrorBI[] from) {
		if (from == null) {
			return new StubHolder[0];
		}
		StubHolder[] to = new StubHolder[from.length];
		for (int i = 0; i < from.length; i++) {
			to[i] = convert(from[i]);
		}
		return to;
	}

	/**
	 * Converts from IConnectivityError StubHolder Array of Array to IConnectivityErrorBI Array of Array
	 * @param from / The IConnectivityError StubHolder Array of Array value
	 * @return The IConnectivityErrorBI Array of Array value
	 */
	public static IConnectivityErrorBI[][] convert(StubHolder[][] from) {
		// A null outer array gives an empty array, and a null row gives a zero-length row because
		// the one-dimensional overload never returns null. Example: {null, {a}} becomes {{},
		// {a'}}.
		if (from == null) {
			return new IConnectivityErrorBI[0][];
		}
		IConnectivityErrorBI[][] to = new IConnectivityErrorBI[from.length][];
		for (int i = 0; i < from.length; i++) {
			to[i] = convert(from[i]);
		}
		return to;
	}

	/**
	 * Converts from IConnectivityErrorBI Array of Array to IConnectivityError StubHolder Array of Array
	 * @param from / The IConnectivityErrorBI Array of Array value
	 * @return The IConnectivityError StubHolder Array of Array value
	 */
	public static StubHolder[][] convert(IConnectivityErrorBI[][] from) {
		// As in the other direction, null rows come back as empty rows, so nulls do not survive a
		// round trip.
		if (from == null) {
			return new StubHolder[0][];
		}
		StubHolder[][] to = new StubHolder[from.length][];
		for (int i = 0; i < from.length; i++) {
			to[i] = convert(from[i]);
		}
		return to;
	}

}
