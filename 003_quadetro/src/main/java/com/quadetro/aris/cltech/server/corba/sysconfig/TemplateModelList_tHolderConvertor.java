/*
 * Translates TemplateModelList_t holders between the CORBA and core packages in both directions,
 * covering single holders and one- and two-level arrays. Each array overload loops and calls the
 * overload one level down. The single-holder overloads build a new holder whose array is converted
 * by VTemplateModelConvertor. A null holder converts to null, whereas a null array of holders
 * converts to an empty array.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

/**
 * Converter for holder values
 */
public class TemplateModelList_tHolderConvertor
{
	static public com.quadetro.aris.cltech.server.core.sysconfig.TemplateModelList_tHolder convert(final com.quadetro.aris.cltech.server.corba.sysconfig.TemplateModelList_tHolder holder) 
	{
		// Returning null for null lets the array loops keep null entries in place.
		if (holder == null)
		{
			return null;
		}
		com.quadetro.aris.cltech.server.core.sysconfig.TemplateModelList_tHolder coreHolder = new com.quadetro.aris.cltech.server.core.sysconfig.TemplateModelList_tHolder();

		// The holder's array is converted by VTemplateModelConvertor and placed in a new core
		// holder.
		coreHolder.value = VTemplateModelConvertor.convert(holder.value);
		return coreHolder;
	}

	static public com.quadetro.aris.cltech.server.corba.sysconfig.TemplateModelList_tHolder convert(final com.quadetro.aris.cltech.server.core.sysconfig.TemplateModelList_tHolder coreHolder) 
	{
		if (coreHolder == null)
		{
			return null;
		}
		com.quadetro.aris.cltech.server.corba.sysconfig.TemplateModelList_tHolder holder = new com.quadetro.aris.cltech.server.corba.sysconfig.TemplateModelList_tHolder();
		// The same conversion in the other direction, through the core-array overload of
		// VTemplateModelConvertor.
		holder.value = VTemplateModelConvertor.convert(coreHolder.value);
		return holder;
	}

	static public com.quadetro.aris.cltech.server.core.sysconfig.TemplateModelList_tHolder[] convert(final com.quadetro.aris.cltech.server.corba.sysconfig.TemplateModelList_tHolder[] holders) 
	{
		// A missing array becomes a zero-length core array.
		if (holders == null)
		{
			return new com.quadetro.aris.cltech.server.core.sysconfig.TemplateModelList_tHolder[0];
		}
		com.quadetro.aris.cltech.server.core.sysconfig.TemplateModelList_tHolder[] coreHolders = new com.quadetro.aris.cltech.server.core.sysconfig.TemplateModelList_tHolder[holders.length];
		for (int i = 0; i < holders.length; ++i)
		{
			// Calls the single-holder overload; {null, h} converts to {null, converted h}.
			coreHolders[i] = convert(holders[i]);
		}
		return coreHolders;
	}

	static public com.quadetro.aris.cltech.server.core.sysconfig.TemplateModelList_tHolder[][] convert(final com.quadetro.aris.cltech.server.corba.sysconfig.TemplateModelList_tHolder[][] holders) 
	{
		if (holders == null)
		{
			return new com.quadetro.aris.cltech.server.core.sysconfig.TemplateModelList_tHolder[0][];
		}
		com.quadetro.aris.cltech.server.core.sysconfig.TemplateModelList_tHolder[][] coreHolders = new com.quadetro.aris.cltech.server.core.sysconfig.TemplateModelList_tHolder[holders.length][];
		for (int i = 0; i < holders.length; ++i)
		{
			// Delegates each row to the one-level overload, so the outer length is kept and null
			// rows become empty rows.
			coreHolders[i] = convert(holders[i]);
		}
		return coreHolders;
	}

	static public com.quadetro.aris.cltech.server.corba.sysconfig.TemplateModelList_tHolder[] convert(final com.quadetro.aris.cltech.server.core.sysconfig.TemplateModelList_tHolder[] coreHolders) 
	{
		if (coreHolders == null)
		{
			return new com.quadetro.aris.cltech.server.corba.sysconfig.TemplateModelList_tHolder[0];
		}
		com.quadetro.aris.cltech.server.corba.sysconfig.TemplateModelList_tHolder[] holders = new com.quadetro.aris.cltech.server.corba.sysconfig.TemplateModelList_tHolder[coreHolders.length];
		for (int i = 0; i < coreHolders.length; ++i)
		{
			// Keeps the output the same length and order as the input, converting holder by
			// holder.
			holders[i] = convert(coreHolders[i]);
		}
		return holders;
	}

	static public com.quadetro.aris.cltech.server.corba.sysconfig.TemplateModelList_tHolder[][] convert(final com.quadetro.aris.cltech.server.core.sysconfig.TemplateModelList_tHolder[][] coreHolders) 
	{
		if (coreHolders == null)
		{
			return new com.quadetro.aris.cltech.server.corba.sysconfig.TemplateModelList_tHolder[0][];
		}
		com.quadetro.aris.cltech.server.corba.sysconfig.TemplateModelList_tHolder[][] holders = new com.quadetro.aris.cltech.server.corba.sysconfig.TemplateModelList_tHolder[coreHolders.length][];
		for (int i = 0; i < coreHolders.length; ++i)
		{
			// For {{h}, null} the result is {{converted h}, {}}, since a null row converts to an
			// empty array.
			holders[i] = convert(coreHolders[i]);
		}
		return holders;
	}

}
