/*
 * Maps IDMSIntegrationHolder objects between the ejb package and the core package. Each mapping
 * creates a fresh holder of the other kind and passes the value through the matching
 * IDMSIntegrationConvertor overload. Array and two-dimensional overloads apply this per element,
 * and a null array becomes an empty one.
 */
package com.quadetro.aris.cltech.common.ejb.dmsintegration;

public class IDMSIntegrationHolderConvertor
{
	public static com.quadetro.aris.cltech.common.core.dmsintegration.IDMSIntegrationHolder convert(
			com.quadetro.aris.cltech.common.ejb.dmsintegration.IDMSIntegrationHolder h)
	{
		// A null holder maps to null. A holder whose StubHolder value is null still yields a new
		// core holder, with a null value.
		if(h == null)
		{
			return null;
		}
		com.quadetro.aris.cltech.common.core.dmsintegration.IDMSIntegrationHolder item = new com.quadetro.aris.cltech.common.core.dmsintegration.IDMSIntegrationHolder();
		item.value = IDMSIntegrationConvertor.convert(h.value);
		return item;
	}

	public static com.quadetro.aris.cltech.common.ejb.dmsintegration.IDMSIntegrationHolder convert(
			com.quadetro.aris.cltech.common.core.dmsintegration.IDMSIntegrationHolder h)
	{
		if(h == null)
		{
			return null;
		}
		com.quadetro.aris.cltech.common.ejb.dmsintegration.IDMSIntegrationHolder item = new com.quadetro.aris.cltech.common.ejb.dmsintegration.IDMSIntegrationHolder();
		// The result is stored in the StubHolder field, so the overload returning a StubHolder is
		// the one chosen here.
		item.value = IDMSIntegrationConvertor.convert(h.value);
		return item;
	}

	public static com.quadetro.aris.cltech.common.core.dmsintegration.IDMSIntegrationHolder[] convert(
			com.quadetro.aris.cltech.common.ejb.dmsintegration.IDMSIntegrationHolder[] hs)
	{
		if(hs == null)
		{
			// A null array gives an empty array. Each null element stays null because the
			// single-holder overload returns null for it.
			return new com.quadetro.aris.cltech.common.core.dmsintegration.IDMSIntegrationHolder[0];
		}
		com.quadetro.aris.cltech.common.core.dmsintegration.IDMSIntegrationHolder[] items = new com.quadetro.aris.cltech.common.core.dmsintegration.IDMSIntegrationHolder[hs.length];
		for(int i = 0; i < items.length; i++)
		{
			items[i] = convert(hs[i]);
		}
		return items;
	}

	public static com.quadetro.aris.cltech.common.core.dmsintegration.IDMSIntegrationHolder[][] convert(
			com.quadetro.aris.cltech.common.ejb.dmsintegration.IDMSIntegrationHolder[][] hs)
	{
		if(hs == null)
		{
			// Each row is converted by the one-dimensional overload, so null rows turn into empty
			// rows rather than null.
			return new com.quadetro.aris.cltech.common.core.dmsintegration.IDMSIntegrationHolder[0][];
		}
		com.quadetro.aris.cltech.common.core.dmsintegration.IDMSIntegrationHolder[][] items = new com.quadetro.aris.cltech.common.core.dmsintegration.IDMSIntegrationHolder[hs.length][];
		for(int i = 0; i < items.length; i++)
		{
			items[i] = convert(hs[i]);
		}
		return items;
	}

	public static com.quadetro.aris.cltech.common.ejb.dmsintegration.IDMSIntegrationHolder[] convert(
			com.quadetro.aris.cltech.common.core.dmsintegration.IDMSIntegrationHolder[] hs)
	{
		if(hs == null)
		{
			return new com.quadetro.aris.cltech.common.ejb.dmsintegration.IDMSIntegrationHolder[0];
		}
		com.quadetro.aris.cltech.common.ejb.dmsintegration.IDMSIntegrationHolder[] items = new com.quadetro.aris.cltech.common.ejb.dmsintegration.IDMSIntegrationHolder[hs.length];
		for(int i = 0; i < items.length; i++)
		{
			items[i] = convert(hs[i]);
		}
		return items;
	}

	public static com.quadetro.aris.cltech.common.ejb.dmsintegration.IDMSIntegrationHolder[][] convert(
			com.quadetro.aris.cltech.common.core.dmsintegration.IDMSIntegrationHolder[][] hs)
	{
		if(hs == null)
		{
			return new com.quadetro.aris.cltech.common.ejb.dmsintegration.IDMSIntegrationHolder[0][];
		}
		com.quadetro.aris.cltech.common.ejb.dmsintegration.IDMSIntegrationHolder[][] items = new com.quadetro.aris.cltech.common.ejb.dmsintegration.IDMSIntegrationHolder[hs.length][];
		for(int i = 0; i < items.length; i++)
		{
			items[i] = convert(hs[i]);
		}
		return items;
	}
}
