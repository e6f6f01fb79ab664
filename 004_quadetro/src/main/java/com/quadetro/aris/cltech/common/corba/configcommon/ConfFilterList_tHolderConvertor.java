/*
 * Converts list holders between this package and the core configcommon package in either
 * direction, with the direction following the overload chosen by the argument's declared type.
 * Each holder becomes a new holder whose value goes through VConfFilterConvertor. The array and
 * two-dimensional forms call the narrower overload per entry, so conversion always bottoms out at
 * a single holder.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

public class ConfFilterList_tHolderConvertor
{

	public ConfFilterList_tHolderConvertor()
	{
	}

	public static com.quadetro.aris.cltech.common.core.configcommon.ConfFilterList_tHolder convert(
			ConfFilterList_tHolder holder)
	{
		// Null returns null, so null slots in an array remain null after conversion.
		if(holder == null)
		{
			return null;
		} else
		{
			com.quadetro.aris.cltech.common.core.configcommon.ConfFilterList_tHolder holder1 = new com.quadetro.aris.cltech.common.core.configcommon.ConfFilterList_tHolder();
			holder1.value = VConfFilterConvertor
					.convert(holder.value);
			return holder1;
		}
	}

	/**
	 * Mirror of the method above; a literal null argument is ambiguous between overloads and would
	 * not compile.
	 */
	public static ConfFilterList_tHolder convert(
			com.quadetro.aris.cltech.common.core.configcommon.ConfFilterList_tHolder holder)
	{
		if(holder == null)
		{
			return null;
		} else
		{
			ConfFilterList_tHolder holder1 = new ConfFilterList_tHolder();
			holder1.value = VConfFilterConvertor
					.convert(holder.value);
			return holder1;
		}
	}

	public static com.quadetro.aris.cltech.common.core.configcommon.ConfFilterList_tHolder[] convert(
			ConfFilterList_tHolder holders[])
	{
		// Here null becomes an empty array rather than null.
		if(holders == null)
		{
			return new com.quadetro.aris.cltech.common.core.configcommon.ConfFilterList_tHolder[0];
		} else
		{
			com.quadetro.aris.cltech.common.core.configcommon.ConfFilterList_tHolder holders1[] = new com.quadetro.aris.cltech.common.core.configcommon.ConfFilterList_tHolder[holders.length];
			for(int i = 0; i < holders.length; i++)
				holders1[i] = convert(holders[i]);

			return holders1;
		}
	}

	public static com.quadetro.aris.cltech.common.core.configcommon.ConfFilterList_tHolder[][] convert(
			ConfFilterList_tHolder holders[][])
	{
		if(holders == null)
		{
			return new com.quadetro.aris.cltech.common.core.configcommon.ConfFilterList_tHolder[0][];
		} else
		{
			com.quadetro.aris.cltech.common.core.configcommon.ConfFilterList_tHolder holders1[][] = new com.quadetro.aris.cltech.common.core.configcommon.ConfFilterList_tHolder[holders.length][];
			// Each row uses the one-dimensional overload, so a null row becomes an empty row, e.g.
			// {{h}, null} to {{h'}, {}}.
			for(int i = 0; i < holders.length; i++)
				holders1[i] = convert(holders[i]);

			return holders1;
		}
	}

	public static ConfFilterList_tHolder[] convert(
			com.quadetro.aris.cltech.common.core.configcommon.ConfFilterList_tHolder holders[])
	{
		if(holders == null)
		{
			return new ConfFilterList_tHolder[0];
		} else
		{
			ConfFilterList_tHolder holders1[] = new ConfFilterList_tHolder[holders.length];
			for(int i = 0; i < holders.length; i++)
				holders1[i] = convert(holders[i]);

			return holders1;
		}
	}

	public static ConfFilterList_tHolder[][] convert(
			com.quadetro.aris.cltech.common.core.configcommon.ConfFilterList_tHolder holders[][])
	{
		if(holders == null)
		{
			return new ConfFilterList_tHolder[0][];
		} else
		{
			ConfFilterList_tHolder holders1[][] = new ConfFilterList_tHolder[holders.length][];
			for(int i = 0; i < holders.length; i++)
				holders1[i] = convert(holders[i]);

			return holders1;
		}
	}
}
