/*
 * Converts between remote StubHolder values and client IResultProgressBI objects, singly and in
 * one- and two-dimensional arrays. Before building anything itself, each single conversion asks
 * ARegistry for a user-defined IConvertor registered under the IResultProgress class name, and if
 * one exists, hands the whole conversion to it. Otherwise a StubHolder becomes a new
 * IResultProgressAdapter. In the other direction an IResultProgressBI is unwrapped back into a
 * StubHolder from the adapter's key and stub.
 */
package com.quadetro.aris.cltech.common.ejb.mtexecution;

import com.quadetro.aris.cltech.common.core.mtexecution.IResultProgressBI;
import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

/**
 * Convertor class for IResultProgress.
 */
public class IResultProgressConvertor {

	/**
	 * Converts StubHolder to com.quadetro.aris.cltech.common.core.mtexecution.IResultProgressBI.
	 */
	public static com.quadetro.aris.cltech.common.core.mtexecution.IResultProgressBI convert(StubHolder hld) {
		if (hld == null) return null;
		// Both directions look up the same registry key, so a registered convertor must accept
		// both a StubHolder and an IResultProgressBI argument.
		IConvertor convertor = ARegistry.getUserDefConvertor(IResultProgress.class.getName());
		if (convertor != null) {
			return (com.quadetro.aris.cltech.common.core.mtexecution.IResultProgressBI)convertor.convert(hld);
		}
		// The stub is cast to IResultProgress, so a holder carrying any other stub type fails here
		// with ClassCastException.
		return new IResultProgressAdapter(hld.getKey(), (IResultProgress)hld.getStub());
	}

	/**
	 * Converts com.quadetro.aris.cltech.common.core.mtexecution.IResultProgressBI to StubHolder.
	 */
	public static StubHolder convert(com.quadetro.aris.cltech.common.core.mtexecution.IResultProgressBI bi) {
		if (bi == null) return null;
		IConvertor convertor = ARegistry.getUserDefConvertor(IResultProgress.class.getName());
		if (convertor != null) {
			return (StubHolder)convertor.convert(bi);
		}
		// Without a registered convertor, bi must be an AAdapter, such as an
		// IResultProgressAdapter built by the overload above. Any other IResultProgressBI
		// implementation fails this cast.
		AAdapter adapter = (AAdapter)bi;
		// The adapter's stub must itself be an IResultProgress, which holds for adapters created
		// by the first overload.
		return new StubHolder(adapter._getKey(), (IResultProgress)adapter._getStub());
	}

	/**
	 * Converts busin array to beanformat array.
	 */
	public static StubHolder[] convert(com.quadetro.aris.cltech.common.core.mtexecution.IResultProgressBI[] bi) {
		// A null array becomes an empty array. Null elements stay null because the single-element
		// overload returns null for them.
		if (bi == null) return new StubHolder[0];
		StubHolder[] retValue = new StubHolder[bi.length];
		for (int i = 0; i < bi.length; ++i)
			retValue[i] = convert(bi[i]);
		return retValue;
	}

	/**
	 * Converts busin array to beanformat array.
	 */
	public static StubHolder[][] convert(com.quadetro.aris.cltech.common.core.mtexecution.IResultProgressBI[][] bi) {
		// Each row goes through the one-dimensional overload, so a null row comes back as a
		// zero-length row.
		if (bi == null) return new StubHolder[0][];
		StubHolder[][] retValue = new StubHolder[bi.length][];
		for (int i = 0; i < bi.length; ++i)
			retValue[i] = convert(bi[i]);
		return retValue;
	}

	/**
	 * Converts beanformat array to busin array.
	 */
	public static com.quadetro.aris.cltech.common.core.mtexecution.IResultProgressBI[] convert(StubHolder[] stubHolder) {
		// Mirrors the overload above: null input gives an empty array, and each element may create
		// a new adapter.
		if (stubHolder == null) return new com.quadetro.aris.cltech.common.core.mtexecution.IResultProgressBI[0];
		com.quadetro.aris.cltech.common.core.mtexecution.IResultProgressBI[] retValue = new com.quadetro.aris.cltech.common.core.mtexecution.IResultProgressBI[stubHolder.length];
		for (int i = 0; i < stubHolder.length; ++i)
			retValue[i] = convert(stubHolder[i]);
		return retValue;
	}

	/**
	 * Converts beanformat array to busin array.
	 */
	public static com.quadetro.aris.cltech.common.core.mtexecution.IResultProgressBI[][] convert(StubHolder[][] stubHolder) {
		// Rows are converted one by one, and a null row becomes an empty row.
		if (stubHolder == null) return new com.quadetro.aris.cltech.common.core.mtexecution.IResultProgressBI[0][];
		com.quadetro.aris.cltech.common.core.mtexecution.IResultProgressBI[][] retValue = new com.quadetro.aris.cltech.common.core.mtexecution.IResultProgressBI[stubHolder.length][];
		for (int i = 0; i < stubHolder.length; ++i)
			retValue[i] = convert(stubHolder[i]);
		return retValue;
	}

}
