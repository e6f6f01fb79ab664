/*
 * Maps list holders between this package and the core configcommon package both ways, with the
 * overload chosen by the argument's static type. A holder is rebuilt fresh, its value passed
 * through VConfCxnConvertor. Array and two-dimensional array forms delegate each entry to the
 * narrower overload, so every level reaches the single-holder conversion.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

public class ConfCxnList_tHolderConvertor
{

	public ConfCxnList_tHolderConvertor()
	{
	}

	public static com.quadetro.aris.cltech.common.core.configcommon.ConfCxnList_tHolder convert(
			ConfCxnList_tHolder holder)
	{
		// Null maps to null, and null entries of an array therefore stay null.
		if(holder == null)
		{
			return null;
		} else
		{
			com.quadetro.aris.cltech.common.core.configcommon.ConfCxnList_tHolder holder1 = new com.quadetro.aris.cltech.common.core.configcommon.ConfCxnList_tHolder();
			holder1.value = VConfCxnConvertor
					.convert(holder.value);
			return holder1;
		}
	}

	/**
	 * Opposite direction of the method above; a bare null argument would not compile because
	 * several overloads fit.
	 */
	public static ConfCxnList_tHolder convert(
			com.quadetro.aris.cltech.common.core.configcommon.ConfCxnList_tHolder holder)
	{
		if(holder == null)
		{
			return null;
		} else
		{
			ConfCxnList_tHolder holder1 = new ConfCxnList_tHolder();
			holder1.value = VConfCxnConvertor
					.convert(holder.value);
			return holder1;
		}
	}

	public static com.quadetro.aris.cltech.common.core.configcommon.ConfCxnList_tHolder[] convert(
			ConfCxnList_tHolder holders[])
	{
		// A null array returns an empty array, not null.
		if(holders == null)
		{
			return new com.quadetro.aris.cltech.common.core.configcommon.ConfCxnList_tHolder[0];
		} else
		{
			com.quadetro.aris.cltech.common.core.configcommon.ConfCxnList_tHolder holders1[] = new com.quadetro.aris.cltech.common.core.configcommon.ConfCxnList_tHolder[holders.length];
			for(int i = 0; i < holders.length; i++)
				holders1[i] = convert(holders[i]);

			return holders1;
		}
	}

	public static com.quadetro.aris.cltech.common.core.configcommon.ConfCxnList_tHolder[][] convert(
			ConfCxnList_tHolder holders[][])
	{
		if(holders == null)
		{
			return new com.quadetro.aris.cltech.common.core.configcommon.ConfCxnList_tHolder[0][];
		} else
		{
			com.quadetro.aris.cltech.common.core.configcommon.ConfCxnList_tHolder holders1[][] = new com.quadetro.aris.cltech.common.core.configcommon.ConfCxnList_tHolder[holders.length][];
			// Rows go through the one-dimensional overload, so a null row turns into an empty one:
			// {{h}, null} becomes {{h'}, {}}.
			for(int i = 0; i < holders.length; i++)
				holders1[i] = convert(holders[i]);

			return holders1;
		}
	}

	public static ConfCxnList_tHolder[] convert(
			com.quadetro.aris.cltech.common.core.configcommon.ConfCxnList_tHolder holders[])
	{
		if(holders == null)
		{
			return new ConfCxnList_tHolder[0];
		} else
		{
			ConfCxnList_tHolder holders1[] = new ConfCxnList_tHolder[holders.length];
			for(int i = 0; i < holders.length; i++)
				holders1[i] = convert(holders[i]);

			return holders1;
		}
	}

	public static ConfCxnList_tHolder[][] convert(
			com.quadetro.aris.cltech.common.core.configcommon.ConfCxnList_tHolder holders[][])
	{
		if(holders == null)
		{
			return new ConfCxnList_tHolder[0][];
		} else
		{
			ConfCxnList_tHolder holders1[][] = new ConfCxnList_tHolder[holders.length][];
			for(int i = 0; i < holders.length; i++)
				holders1[i] = convert(holders[i]);

			return holders1;
		}
	}
}
