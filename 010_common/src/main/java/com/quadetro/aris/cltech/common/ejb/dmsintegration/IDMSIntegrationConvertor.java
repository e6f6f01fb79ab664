/*
 * Converts between StubHolder, which pairs a key with a remote IDMSIntegration stub, and the
 * client interface IDMSIntegrationBI. It works in both directions, for single values, arrays and
 * two-dimensional arrays. A user-defined convertor registered in ARegistry under the
 * IDMSIntegration class name takes over single-value conversion. Otherwise an
 * IDMSIntegrationAdapter is built from the holder's key and stub, or unwrapped back into them. The
 * array overloads delegate element by element to the single-value ones.
 */
package com.quadetro.aris.cltech.common.ejb.dmsintegration;

import com.quadetro.aris.common.cl.framework.ejb.AAdapter;

public class IDMSIntegrationConvertor
{
	public static com.quadetro.aris.cltech.common.core.dmsintegration.IDMSIntegrationBI convert(
			com.quadetro.aris.cltech.common.ejb.StubHolder stub)
	{
		if(stub == null)
		{
			return null;
		}

		// The same registry key is used in both directions, so one registered convertor must
		// accept both StubHolder and IDMSIntegrationBI inputs.
		com.quadetro.aris.common.cl.framework.IConvertor user = com.quadetro.aris.common.cl.framework.ejb.ARegistry
				.getUserDefConvertor(com.quadetro.aris.cltech.common.ejb.dmsintegration.IDMSIntegration.class
						.getName());
		if(user != null)
		{
			return (com.quadetro.aris.cltech.common.core.dmsintegration.IDMSIntegrationBI)user
					.convert(stub);
		}
		// On the default path, the holder's key and stub go straight into a new adapter, with the
		// stub cast to IDMSIntegration.
		return new IDMSIntegrationAdapter(stub.getKey(),(com.quadetro.aris.cltech.common.ejb.dmsintegration.IDMSIntegration)stub.getStub());
	}

	public static com.quadetro.aris.cltech.common.ejb.StubHolder convert(
			com.quadetro.aris.cltech.common.core.dmsintegration.IDMSIntegrationBI bi)
	{
		if(bi == null)
		{
			return null;
		}

		com.quadetro.aris.common.cl.framework.IConvertor user = com.quadetro.aris.common.cl.framework.ejb.ARegistry
				.getUserDefConvertor(com.quadetro.aris.cltech.common.ejb.dmsintegration.IDMSIntegration.class
						.getName());
		if(user != null)
		{
			return (com.quadetro.aris.cltech.common.ejb.StubHolder)user.convert(bi);
		}
		// Without a registered convertor the value must be an AAdapter, or this cast throws
		// ClassCastException. Its key and stub are copied into a new StubHolder.
		AAdapter adapter = (AAdapter)bi;
		return new com.quadetro.aris.cltech.common.ejb.StubHolder(adapter._getKey(),(com.quadetro.aris.cltech.common.ejb.dmsintegration.IDMSIntegration)adapter._getStub());
	}

	public static com.quadetro.aris.cltech.common.ejb.StubHolder[] convert(
			com.quadetro.aris.cltech.common.core.dmsintegration.IDMSIntegrationBI[] bis)
	{
		// A null array yields an empty array, not null. Null elements stay null because the
		// single-value overload returns null for them.
		if(bis == null)
		{
			return new com.quadetro.aris.cltech.common.ejb.StubHolder[0];
		}

		com.quadetro.aris.cltech.common.ejb.StubHolder[] stubs = new com.quadetro.aris.cltech.common.ejb.StubHolder[bis.length];
		for(int i = 0; i < bis.length; i++)
		{
			stubs[i] = convert(bis[i]);
		}
		return stubs;
	}

	public static com.quadetro.aris.cltech.common.ejb.StubHolder[][] convert(
			com.quadetro.aris.cltech.common.core.dmsintegration.IDMSIntegrationBI[][] bis)
	{
		// Rows go through the one-dimensional overload, so a null row comes back as an empty row:
		// {{x}, null} becomes {{converted x}, {}}.
		if(bis == null)
		{
			return new com.quadetro.aris.cltech.common.ejb.StubHolder[0][];
		}

		com.quadetro.aris.cltech.common.ejb.StubHolder[][] stubs = new com.quadetro.aris.cltech.common.ejb.StubHolder[bis.length][];
		for(int i = 0; i < bis.length; i++)
		{
			stubs[i] = convert(bis[i]);
		}
		return stubs;
	}

	public static com.quadetro.aris.cltech.common.core.dmsintegration.IDMSIntegrationBI[] convert(
			com.quadetro.aris.cltech.common.ejb.StubHolder[] stubs)
	{
		if(stubs == null)
		{
			return new com.quadetro.aris.cltech.common.core.dmsintegration.IDMSIntegrationBI[0];
		}

		com.quadetro.aris.cltech.common.core.dmsintegration.IDMSIntegrationBI[] bis = new com.quadetro.aris.cltech.common.core.dmsintegration.IDMSIntegrationBI[stubs.length];
		for(int i = 0; i < stubs.length; i++)
		{
			bis[i] = convert(stubs[i]);
		}
		return bis;
	}

	public static com.quadetro.aris.cltech.common.core.dmsintegration.IDMSIntegrationBI[][] convert(
			com.quadetro.aris.cltech.common.ejb.StubHolder[][] stubs)
	{
		if(stubs == null)
		{
			return new com.quadetro.aris.cltech.common.core.dmsintegration.IDMSIntegrationBI[0][];
		}

		com.quadetro.aris.cltech.common.core.dmsintegration.IDMSIntegrationBI[][] bis = new com.quadetro.aris.cltech.common.core.dmsintegration.IDMSIntegrationBI[stubs.length][];
		for(int i = 0; i < stubs.length; i++)
		{
			bis[i] = convert(stubs[i]);
		}
		return bis;
	}
}
