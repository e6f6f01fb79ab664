/*
 * Converts IPortalImportError holders between the core and CORBA forms. Every conversion makes a
 * new holder and converts only its value through IPortalImportErrorConvertor. The array overloads
 * call the single-holder overloads element by element.
 */
package com.quadetro.aris.cltech.common.corba.scimport;

public class IPortalImportErrorHolderConvertor
{

	public static IPortalImportErrorHolder convert(com.quadetro.aris.cltech.common.core.scimport.IPortalImportErrorHolder holder)
	{
		// A null holder gives null. The array overloads below return empty arrays for null
		// instead.
		if (holder == null)
		{
			return null;
		}
		IPortalImportErrorHolder corbaHolder = new IPortalImportErrorHolder();
		// Only the held value is converted, and the new holder never shares the source holder
		// object.
		corbaHolder.value = IPortalImportErrorConvertor.convert(holder.value);
		return corbaHolder;
	}

	public static com.quadetro.aris.cltech.common.core.scimport.IPortalImportErrorHolder convert(IPortalImportErrorHolder holder)
	{
		if (holder == null)
		{
			return null;
		}
		com.quadetro.aris.cltech.common.core.scimport.IPortalImportErrorHolder coreHolder = new com.quadetro.aris.cltech.common.core.scimport.IPortalImportErrorHolder();
		coreHolder.value = IPortalImportErrorConvertor.convert(holder.value);
		return coreHolder;
	}

	public static IPortalImportErrorHolder[] convert(com.quadetro.aris.cltech.common.core.scimport.IPortalImportErrorHolder[] holders)
	{
		// A null array becomes a zero-length array rather than null, so callers can iterate over
		// the result without a null check.
		if (holders == null)
		{
			return new IPortalImportErrorHolder[0];
		}
		// The result has the same length and order as the input, and a null element stays null
		// through the single-holder convert.
		IPortalImportErrorHolder[] corbaHolders = new IPortalImportErrorHolder[holders.length];
		for (int i = 0; i < holders.length; i++)
		{
			corbaHolders[i] = convert(holders[i]);
		}
		return corbaHolders;
	}

	public static IPortalImportErrorHolder[][] convert(com.quadetro.aris.cltech.common.core.scimport.IPortalImportErrorHolder[][] holders)
	{
		if (holders == null)
		{
			return new IPortalImportErrorHolder[0][];
		}
		// Each row goes through the one-dimensional overload, so a null row becomes an empty row:
		// for example {null, {h}} turns into {{}, {converted h}}.
		IPortalImportErrorHolder[][] corbaHolders = new IPortalImportErrorHolder[holders.length][];
		for (int i = 0; i < holders.length; i++)
		{
			corbaHolders[i] = convert(holders[i]);
		}
		return corbaHolders;
	}

	public static com.quadetro.aris.cltech.common.core.scimport.IPortalImportErrorHolder[] convert(IPortalImportErrorHolder[] holders)
	{
		if (holders == null)
		{
			return new com.quadetro.aris.cltech.common.core.scimport.IPortalImportErrorHolder[0];
		}
		// Mirrors the core-to-CORBA array overload: null elements stay null and the length is
		// kept.
		com.quadetro.aris.cltech.common.core.scimport.IPortalImportErrorHolder[] coreHolders = new com.quadetro.aris.cltech.common.core.scimport.IPortalImportErrorHolder[holders.length];
		for (int i = 0; i < holders.length; i++)
		{
			coreHolders[i] = convert(holders[i]);
		}
		return coreHolders;
	}

	public static com.quadetro.aris.cltech.common.core.scimport.IPortalImportErrorHolder[][] convert(IPortalImportErrorHolder[][] holders)
	{
		if (holders == null)
		{
			return new com.quadetro.aris.cltech.common.core.scimport.IPortalImportErrorHolder[0][];
		}
		// As in the other direction, each null row comes back as an empty array and not as null.
		com.quadetro.aris.cltech.common.core.scimport.IPortalImportErrorHolder[][] coreHolders = new com.quadetro.aris.cltech.common.core.scimport.IPortalImportErrorHolder[holders.length][];
		for (int i = 0; i < holders.length; i++)
		{
			coreHolders[i] = convert(holders[i]);
		}
		return coreHolders;
	}

}
