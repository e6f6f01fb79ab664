/*
 * Converts between StubHolder transfer objects and ISemanticCheckBI proxies, singly and as one-
 * and two-dimensional arrays. The single-object methods first ask ARegistry for a user-defined
 * convertor registered under ISemanticCheck's class name and use it if one exists. Otherwise they
 * wrap a holder's key and stub in a new ISemanticCheckAdapter, or unwrap an adapter back into a
 * StubHolder. The array methods delegate element by element.
 */
package com.quadetro.aris.cltech.common.ejb.semanticcheck;

import com.quadetro.aris.cltech.common.core.semanticcheck.ISemanticCheckBI;
import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class ISemanticCheckConvertor
{
	public static ISemanticCheckBI convert(StubHolder pi_ObjStubHolder)
	{
		if (pi_ObjStubHolder == null)
			return null;

		IConvertor convertor = ARegistry.getUserDefConvertor(ISemanticCheck.class.getName());
		if (convertor != null)
			return (ISemanticCheckBI)convertor.convert(pi_ObjStubHolder);

		return new ISemanticCheckAdapter(pi_ObjStubHolder.getKey(), (ISemanticCheck)pi_ObjStubHolder.getStub());
	}

	public static StubHolder convert(ISemanticCheckBI pi_ObjProxy)
	{
		if (pi_ObjProxy == null)
			return null;

		IConvertor convertor = ARegistry.getUserDefConvertor(ISemanticCheck.class.getName());
		if (convertor != null)
			return (StubHolder)convertor.convert(pi_ObjProxy);

		// Without a registered convertor the proxy must be an AAdapter; any other ISemanticCheckBI
		// implementation fails here with ClassCastException.
		AAdapter adapter = (AAdapter)pi_ObjProxy;
		return new StubHolder(adapter._getKey(), (ISemanticCheck)adapter._getStub());
	}


	public static StubHolder[] convert(ISemanticCheckBI[] pi_ObjProxies)
	{
		// A null array yields an empty array, while null elements stay null: {a, null} becomes
		// {holder of a, null}.
		if (pi_ObjProxies == null)
			return new StubHolder[0];

		StubHolder[] stubHolders = new StubHolder[pi_ObjProxies.length];
		for (int ui = 0; ui < pi_ObjProxies.length; ui++)
			stubHolders[ui] = convert(pi_ObjProxies[ui]);

		return stubHolders;
	}


	public static StubHolder[][] convert(ISemanticCheckBI[][] pi_ObjProxies)
	{
		// A null outer array gives an empty one, and a null row becomes an empty row through the
		// one-dimensional overload, so {null} converts to {{}}.
		if (pi_ObjProxies == null)
			return new StubHolder[0][];

		StubHolder[][] stubHolders = new StubHolder[pi_ObjProxies.length][];
		for (int ui = 0; ui < pi_ObjProxies.length; ui++)
			stubHolders[ui] = convert(pi_ObjProxies[ui]);

		return stubHolders;
	}

	public static ISemanticCheckBI[] convert(StubHolder[] pi_ObjStubHolder)
	{
		if (pi_ObjStubHolder == null)
			return new ISemanticCheckBI[0];

		ISemanticCheckBI[] proxies = new ISemanticCheckBI[pi_ObjStubHolder.length];

		for (int ui = 0; ui < pi_ObjStubHolder.length; ui++)
			proxies[ui] = convert(pi_ObjStubHolder[ui]);

		return proxies;
	}

	public static ISemanticCheckBI[][] convert(StubHolder[][] pi_ObjStubHolder)
	{
		// Same rules in this direction: null gives an empty array and a null row becomes an empty
		// row.
		if (pi_ObjStubHolder == null)
			return new ISemanticCheckBI[0][];

		ISemanticCheckBI[][] proxies = new ISemanticCheckBI[pi_ObjStubHolder.length][];

		for (int ui = 0; ui < pi_ObjStubHolder.length; ui++)
			proxies[ui] = convert(pi_ObjStubHolder[ui]);

		return proxies;
	}
}
