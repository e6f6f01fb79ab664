/*
 * Copies TemplateCxnList_t holders between the CORBA and core packages in both directions, for
 * single holders and for one- and two-level arrays of them. Each array overload loops over its
 * input and calls the next lower overload per element. The chain ends in the single-holder
 * overloads, which build a fresh holder and pass the wrapped array to VTemplateCxnConvertor. A
 * null holder maps to null, but a null array maps to an empty array.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

/**
 * Converter for holder values
 */
public class TemplateCxnList_tHolderConvertor
{
	static public com.quadetro.aris.cltech.server.core.sysconfig.TemplateCxnList_tHolder convert(final com.quadetro.aris.cltech.server.corba.sysconfig.TemplateCxnList_tHolder holder) 
	{
		// A null holder stays null, so the array conversions keep null slots where they were.
		if (holder == null)
		{
			return null;
		}
		com.quadetro.aris.cltech.server.core.sysconfig.TemplateCxnList_tHolder coreHolder = new com.quadetro.aris.cltech.server.core.sysconfig.TemplateCxnList_tHolder();

		// Only the wrapped array is carried over, through VTemplateCxnConvertor; the input holder
		// object is not reused.
		coreHolder.value = VTemplateCxnConvertor.convert(holder.value);
		return coreHolder;
	}

	static public com.quadetro.aris.cltech.server.corba.sysconfig.TemplateCxnList_tHolder convert(final com.quadetro.aris.cltech.server.core.sysconfig.TemplateCxnList_tHolder coreHolder) 
	{
		if (coreHolder == null)
		{
			return null;
		}
		com.quadetro.aris.cltech.server.corba.sysconfig.TemplateCxnList_tHolder holder = new com.quadetro.aris.cltech.server.corba.sysconfig.TemplateCxnList_tHolder();
		// The reverse direction likewise converts just the wrapped array, through the matching
		// VTemplateCxnConvertor overload.
		holder.value = VTemplateCxnConvertor.convert(coreHolder.value);
		return holder;
	}

	static public com.quadetro.aris.cltech.server.core.sysconfig.TemplateCxnList_tHolder[] convert(final com.quadetro.aris.cltech.server.corba.sysconfig.TemplateCxnList_tHolder[] holders) 
	{
		// A null array becomes an empty one, so callers can loop over the result without a null
		// check.
		if (holders == null)
		{
			return new com.quadetro.aris.cltech.server.core.sysconfig.TemplateCxnList_tHolder[0];
		}
		com.quadetro.aris.cltech.server.core.sysconfig.TemplateCxnList_tHolder[] coreHolders = new com.quadetro.aris.cltech.server.core.sysconfig.TemplateCxnList_tHolder[holders.length];
		for (int i = 0; i < holders.length; ++i)
		{
			// Resolves to the single-holder overload; for the input {h, null}, the result is
			// {converted h, null}.
			coreHolders[i] = convert(holders[i]);
		}
		return coreHolders;
	}

	static public com.quadetro.aris.cltech.server.core.sysconfig.TemplateCxnList_tHolder[][] convert(final com.quadetro.aris.cltech.server.corba.sysconfig.TemplateCxnList_tHolder[][] holders) 
	{
		if (holders == null)
		{
			return new com.quadetro.aris.cltech.server.core.sysconfig.TemplateCxnList_tHolder[0][];
		}
		com.quadetro.aris.cltech.server.core.sysconfig.TemplateCxnList_tHolder[][] coreHolders = new com.quadetro.aris.cltech.server.core.sysconfig.TemplateCxnList_tHolder[holders.length][];
		for (int i = 0; i < holders.length; ++i)
		{
			// Each row goes through the one-level overload, so a null row becomes an empty row:
			// {null, {h}} converts to {{}, {converted h}}.
			coreHolders[i] = convert(holders[i]);
		}
		return coreHolders;
	}

	static public com.quadetro.aris.cltech.server.corba.sysconfig.TemplateCxnList_tHolder[] convert(final com.quadetro.aris.cltech.server.core.sysconfig.TemplateCxnList_tHolder[] coreHolders) 
	{
		if (coreHolders == null)
		{
			return new com.quadetro.aris.cltech.server.corba.sysconfig.TemplateCxnList_tHolder[0];
		}
		com.quadetro.aris.cltech.server.corba.sysconfig.TemplateCxnList_tHolder[] holders = new com.quadetro.aris.cltech.server.corba.sysconfig.TemplateCxnList_tHolder[coreHolders.length];
		for (int i = 0; i < coreHolders.length; ++i)
		{
			// Same per-element mapping in the core-to-CORBA direction, with null elements kept
			// null.
			holders[i] = convert(coreHolders[i]);
		}
		return holders;
	}

	static public com.quadetro.aris.cltech.server.corba.sysconfig.TemplateCxnList_tHolder[][] convert(final com.quadetro.aris.cltech.server.core.sysconfig.TemplateCxnList_tHolder[][] coreHolders) 
	{
		if (coreHolders == null)
		{
			return new com.quadetro.aris.cltech.server.corba.sysconfig.TemplateCxnList_tHolder[0][];
		}
		com.quadetro.aris.cltech.server.corba.sysconfig.TemplateCxnList_tHolder[][] holders = new com.quadetro.aris.cltech.server.corba.sysconfig.TemplateCxnList_tHolder[coreHolders.length][];
		for (int i = 0; i < coreHolders.length; ++i)
		{
			// A null core row likewise becomes an empty CORBA row, not null.
			holders[i] = convert(coreHolders[i]);
		}
		return holders;
	}

}
