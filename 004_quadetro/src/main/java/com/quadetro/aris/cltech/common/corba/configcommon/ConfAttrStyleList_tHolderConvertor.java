/*
 * Copies list holders between this package and the core configcommon package in either direction,
 * and the overload is chosen by the argument's declared type. A single holder becomes a fresh
 * target holder whose value is converted by VConfAttrStyleConvertor. The array and two-dimensional
 * forms loop through the next narrower overload, so every level ends in the single-holder
 * conversion.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

public class ConfAttrStyleList_tHolderConvertor
{

	public ConfAttrStyleList_tHolderConvertor()
	{
	}

	public static com.quadetro.aris.cltech.common.core.configcommon.ConfAttrStyleList_tHolder convert(
			ConfAttrStyleList_tHolder holder)
	{
		// A null holder maps to null, so null entries inside an array stay null in the result.
		if(holder == null)
		{
			return null;
		} else
		{
			com.quadetro.aris.cltech.common.core.configcommon.ConfAttrStyleList_tHolder holder1 = new com.quadetro.aris.cltech.common.core.configcommon.ConfAttrStyleList_tHolder();
			holder1.value = VConfAttrStyleConvertor
					.convert(holder.value);
			return holder1;
		}
	}

	/**
	 * Mirrors the method above in the other direction; a literal null argument would not compile,
	 * because several overloads accept it equally.
	 */
	public static ConfAttrStyleList_tHolder convert(
			com.quadetro.aris.cltech.common.core.configcommon.ConfAttrStyleList_tHolder holder)
	{
		if(holder == null)
		{
			return null;
		} else
		{
			ConfAttrStyleList_tHolder holder1 = new ConfAttrStyleList_tHolder();
			holder1.value = VConfAttrStyleConvertor
					.convert(holder.value);
			return holder1;
		}
	}

	public static com.quadetro.aris.cltech.common.core.configcommon.ConfAttrStyleList_tHolder[] convert(
			ConfAttrStyleList_tHolder holders[])
	{
		// Unlike the single-holder form, a null array gives an empty array of length 0, not null.
		if(holders == null)
		{
			return new com.quadetro.aris.cltech.common.core.configcommon.ConfAttrStyleList_tHolder[0];
		} else
		{
			com.quadetro.aris.cltech.common.core.configcommon.ConfAttrStyleList_tHolder holders1[] = new com.quadetro.aris.cltech.common.core.configcommon.ConfAttrStyleList_tHolder[holders.length];
			for(int i = 0; i < holders.length; i++)
				holders1[i] = convert(holders[i]);

			return holders1;
		}
	}

	public static com.quadetro.aris.cltech.common.core.configcommon.ConfAttrStyleList_tHolder[][] convert(
			ConfAttrStyleList_tHolder holders[][])
	{
		if(holders == null)
		{
			return new com.quadetro.aris.cltech.common.core.configcommon.ConfAttrStyleList_tHolder[0][];
		} else
		{
			com.quadetro.aris.cltech.common.core.configcommon.ConfAttrStyleList_tHolder holders1[][] = new com.quadetro.aris.cltech.common.core.configcommon.ConfAttrStyleList_tHolder[holders.length][];
			// Each row goes through the one-dimensional overload, so a null row becomes an empty
			// row: {{h}, null} turns into {{h'}, {}}.
			for(int i = 0; i < holders.length; i++)
				holders1[i] = convert(holders[i]);

			return holders1;
		}
	}

	public static ConfAttrStyleList_tHolder[] convert(
			com.quadetro.aris.cltech.common.core.configcommon.ConfAttrStyleList_tHolder holders[])
	{
		if(holders == null)
		{
			// Same rule as the other direction: null in, empty array out.
			return new ConfAttrStyleList_tHolder[0];
		} else
		{
			ConfAttrStyleList_tHolder holders1[] = new ConfAttrStyleList_tHolder[holders.length];
			for(int i = 0; i < holders.length; i++)
				holders1[i] = convert(holders[i]);

			return holders1;
		}
	}

	public static ConfAttrStyleList_tHolder[][] convert(
			com.quadetro.aris.cltech.common.core.configcommon.ConfAttrStyleList_tHolder holders[][])
	{
		if(holders == null)
		{
			return new ConfAttrStyleList_tHolder[0][];
		} else
		{
			ConfAttrStyleList_tHolder holders1[][] = new ConfAttrStyleList_tHolder[holders.length][];
			for(int i = 0; i < holders.length; i++)
				holders1[i] = convert(holders[i]);

			return holders1;
		}
	}
}
