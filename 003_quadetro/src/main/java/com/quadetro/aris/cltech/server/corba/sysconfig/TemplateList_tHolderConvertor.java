/*
 * Converts TemplateList_t holders between the CORBA and core packages, both ways, for single
 * holders and for one- and two-level arrays. Array overloads delegate per element to the next
 * lower overload until the single-holder overloads create a new holder and convert its wrapped
 * array with VTemplateConvertor. Nulls are treated by level: a null holder yields null, while a
 * null array yields an empty array.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

/**
 * Converter for holder values
 */
public class TemplateList_tHolderConvertor
{
	static public com.quadetro.aris.cltech.server.core.sysconfig.TemplateList_tHolder convert(final com.quadetro.aris.cltech.server.corba.sysconfig.TemplateList_tHolder holder) 
	{
		// Null in gives null out, which keeps array positions aligned during the element loops.
		if (holder == null)
		{
			return null;
		}
		com.quadetro.aris.cltech.server.core.sysconfig.TemplateList_tHolder coreHolder = new com.quadetro.aris.cltech.server.core.sysconfig.TemplateList_tHolder();

		// A new core holder receives the VTemplate array as converted by VTemplateConvertor.
		coreHolder.value = VTemplateConvertor.convert(holder.value);
		return coreHolder;
	}

	static public com.quadetro.aris.cltech.server.corba.sysconfig.TemplateList_tHolder convert(final com.quadetro.aris.cltech.server.core.sysconfig.TemplateList_tHolder coreHolder) 
	{
		if (coreHolder == null)
		{
			return null;
		}
		com.quadetro.aris.cltech.server.corba.sysconfig.TemplateList_tHolder holder = new com.quadetro.aris.cltech.server.corba.sysconfig.TemplateList_tHolder();
		// Mirrors the CORBA-to-core case, using the VTemplateConvertor overload for core arrays.
		holder.value = VTemplateConvertor.convert(coreHolder.value);
		return holder;
	}

	static public com.quadetro.aris.cltech.server.core.sysconfig.TemplateList_tHolder[] convert(final com.quadetro.aris.cltech.server.corba.sysconfig.TemplateList_tHolder[] holders) 
	{
		// A null array is answered with a zero-length array rather than null.
		if (holders == null)
		{
			return new com.quadetro.aris.cltech.server.core.sysconfig.TemplateList_tHolder[0];
		}
		com.quadetro.aris.cltech.server.core.sysconfig.TemplateList_tHolder[] coreHolders = new com.quadetro.aris.cltech.server.core.sysconfig.TemplateList_tHolder[holders.length];
		for (int i = 0; i < holders.length; ++i)
		{
			// The element type selects the single-holder overload, so {h1, h2} becomes two
			// independently converted holders.
			coreHolders[i] = convert(holders[i]);
		}
		return coreHolders;
	}

	static public com.quadetro.aris.cltech.server.core.sysconfig.TemplateList_tHolder[][] convert(final com.quadetro.aris.cltech.server.corba.sysconfig.TemplateList_tHolder[][] holders) 
	{
		if (holders == null)
		{
			return new com.quadetro.aris.cltech.server.core.sysconfig.TemplateList_tHolder[0][];
		}
		com.quadetro.aris.cltech.server.core.sysconfig.TemplateList_tHolder[][] coreHolders = new com.quadetro.aris.cltech.server.core.sysconfig.TemplateList_tHolder[holders.length][];
		for (int i = 0; i < holders.length; ++i)
		{
			// Rows convert through the one-level overload, turning a null row into {} while the
			// outer length stays the same.
			coreHolders[i] = convert(holders[i]);
		}
		return coreHolders;
	}

	static public com.quadetro.aris.cltech.server.corba.sysconfig.TemplateList_tHolder[] convert(final com.quadetro.aris.cltech.server.core.sysconfig.TemplateList_tHolder[] coreHolders) 
	{
		if (coreHolders == null)
		{
			return new com.quadetro.aris.cltech.server.corba.sysconfig.TemplateList_tHolder[0];
		}
		com.quadetro.aris.cltech.server.corba.sysconfig.TemplateList_tHolder[] holders = new com.quadetro.aris.cltech.server.corba.sysconfig.TemplateList_tHolder[coreHolders.length];
		for (int i = 0; i < coreHolders.length; ++i)
		{
			// Null core elements come back as null CORBA elements in the same slots.
			holders[i] = convert(coreHolders[i]);
		}
		return holders;
	}

	static public com.quadetro.aris.cltech.server.corba.sysconfig.TemplateList_tHolder[][] convert(final com.quadetro.aris.cltech.server.core.sysconfig.TemplateList_tHolder[][] coreHolders) 
	{
		if (coreHolders == null)
		{
			return new com.quadetro.aris.cltech.server.corba.sysconfig.TemplateList_tHolder[0][];
		}
		com.quadetro.aris.cltech.server.corba.sysconfig.TemplateList_tHolder[][] holders = new com.quadetro.aris.cltech.server.corba.sysconfig.TemplateList_tHolder[coreHolders.length][];
		for (int i = 0; i < coreHolders.length; ++i)
		{
			// A null core row becomes an empty CORBA row because of the one-level overload's null
			// rule.
			holders[i] = convert(coreHolders[i]);
		}
		return holders;
	}

}
