/*
 * Moves TemplateSymbolList_t holders between the CORBA and core packages in both directions, for
 * single holders and for one- and two-level arrays. Array overloads loop and delegate each element
 * to the overload one level lower. At the bottom, a new holder is created and its array converted
 * with VTemplateSymbolConvertor. Null holders become null, but null arrays become empty arrays, so
 * results at array level are never null.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

/**
 * Converter for holder values
 */
public class TemplateSymbolList_tHolderConvertor
{
	static public com.quadetro.aris.cltech.server.core.sysconfig.TemplateSymbolList_tHolder convert(final com.quadetro.aris.cltech.server.corba.sysconfig.TemplateSymbolList_tHolder holder) 
	{
		// Null stays null, keeping element positions stable in the array loops.
		if (holder == null)
		{
			return null;
		}
		com.quadetro.aris.cltech.server.core.sysconfig.TemplateSymbolList_tHolder coreHolder = new com.quadetro.aris.cltech.server.core.sysconfig.TemplateSymbolList_tHolder();

		// Only the wrapped symbol array moves across, converted by VTemplateSymbolConvertor into a
		// new core holder.
		coreHolder.value = VTemplateSymbolConvertor.convert(holder.value);
		return coreHolder;
	}

	static public com.quadetro.aris.cltech.server.corba.sysconfig.TemplateSymbolList_tHolder convert(final com.quadetro.aris.cltech.server.core.sysconfig.TemplateSymbolList_tHolder coreHolder) 
	{
		if (coreHolder == null)
		{
			return null;
		}
		com.quadetro.aris.cltech.server.corba.sysconfig.TemplateSymbolList_tHolder holder = new com.quadetro.aris.cltech.server.corba.sysconfig.TemplateSymbolList_tHolder();
		// Opposite direction, using the VTemplateSymbolConvertor overload that takes the core
		// array type.
		holder.value = VTemplateSymbolConvertor.convert(coreHolder.value);
		return holder;
	}

	static public com.quadetro.aris.cltech.server.core.sysconfig.TemplateSymbolList_tHolder[] convert(final com.quadetro.aris.cltech.server.corba.sysconfig.TemplateSymbolList_tHolder[] holders) 
	{
		// Null input yields a zero-length core array instead of null.
		if (holders == null)
		{
			return new com.quadetro.aris.cltech.server.core.sysconfig.TemplateSymbolList_tHolder[0];
		}
		com.quadetro.aris.cltech.server.core.sysconfig.TemplateSymbolList_tHolder[] coreHolders = new com.quadetro.aris.cltech.server.core.sysconfig.TemplateSymbolList_tHolder[holders.length];
		for (int i = 0; i < holders.length; ++i)
		{
			// Dispatches to the single-holder overload; {h, null, h2} converts to {converted h,
			// null, converted h2}.
			coreHolders[i] = convert(holders[i]);
		}
		return coreHolders;
	}

	static public com.quadetro.aris.cltech.server.core.sysconfig.TemplateSymbolList_tHolder[][] convert(final com.quadetro.aris.cltech.server.corba.sysconfig.TemplateSymbolList_tHolder[][] holders) 
	{
		if (holders == null)
		{
			return new com.quadetro.aris.cltech.server.core.sysconfig.TemplateSymbolList_tHolder[0][];
		}
		com.quadetro.aris.cltech.server.core.sysconfig.TemplateSymbolList_tHolder[][] coreHolders = new com.quadetro.aris.cltech.server.core.sysconfig.TemplateSymbolList_tHolder[holders.length][];
		for (int i = 0; i < holders.length; ++i)
		{
			// Rows pass through the one-level overload, so a null row turns into an empty row
			// while the outer length is preserved.
			coreHolders[i] = convert(holders[i]);
		}
		return coreHolders;
	}

	static public com.quadetro.aris.cltech.server.corba.sysconfig.TemplateSymbolList_tHolder[] convert(final com.quadetro.aris.cltech.server.core.sysconfig.TemplateSymbolList_tHolder[] coreHolders) 
	{
		if (coreHolders == null)
		{
			return new com.quadetro.aris.cltech.server.corba.sysconfig.TemplateSymbolList_tHolder[0];
		}
		com.quadetro.aris.cltech.server.corba.sysconfig.TemplateSymbolList_tHolder[] holders = new com.quadetro.aris.cltech.server.corba.sysconfig.TemplateSymbolList_tHolder[coreHolders.length];
		for (int i = 0; i < coreHolders.length; ++i)
		{
			// Converts each core holder in order; a null element becomes a null CORBA element.
			holders[i] = convert(coreHolders[i]);
		}
		return holders;
	}

	static public com.quadetro.aris.cltech.server.corba.sysconfig.TemplateSymbolList_tHolder[][] convert(final com.quadetro.aris.cltech.server.core.sysconfig.TemplateSymbolList_tHolder[][] coreHolders) 
	{
		if (coreHolders == null)
		{
			return new com.quadetro.aris.cltech.server.corba.sysconfig.TemplateSymbolList_tHolder[0][];
		}
		com.quadetro.aris.cltech.server.corba.sysconfig.TemplateSymbolList_tHolder[][] holders = new com.quadetro.aris.cltech.server.corba.sysconfig.TemplateSymbolList_tHolder[coreHolders.length][];
		for (int i = 0; i < coreHolders.length; ++i)
		{
			// A null core row yields an empty CORBA row, so {null} converts to {{}}.
			holders[i] = convert(coreHolders[i]);
		}
		return holders;
	}

}
