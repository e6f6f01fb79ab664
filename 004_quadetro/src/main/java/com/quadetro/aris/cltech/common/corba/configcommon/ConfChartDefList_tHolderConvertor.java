/*
 * Translates list holders between this package and the core configcommon package, with the
 * direction picked by the overload matching the argument's declared type. Element data is
 * converted by VConfChartDefConvertor into a freshly built holder. The array and two-dimensional
 * forms loop over their entries through the narrower overload, so every level reaches the
 * single-holder case.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

public class ConfChartDefList_tHolderConvertor
{

	public ConfChartDefList_tHolderConvertor()
	{
	}

	public static com.quadetro.aris.cltech.common.core.configcommon.ConfChartDefList_tHolder convert(
			ConfChartDefList_tHolder holder)
	{
		// Null in gives null out, which is also what null entries of an array become.
		if(holder == null)
		{
			return null;
		} else
		{
			com.quadetro.aris.cltech.common.core.configcommon.ConfChartDefList_tHolder holder1 = new com.quadetro.aris.cltech.common.core.configcommon.ConfChartDefList_tHolder();
			holder1.value = VConfChartDefConvertor
					.convert(holder.value);
			return holder1;
		}
	}

	/**
	 * Reverse of the method above; calling convert with a literal null is ambiguous at compile
	 * time.
	 */
	public static ConfChartDefList_tHolder convert(
			com.quadetro.aris.cltech.common.core.configcommon.ConfChartDefList_tHolder holder)
	{
		if(holder == null)
		{
			return null;
		} else
		{
			ConfChartDefList_tHolder holder1 = new ConfChartDefList_tHolder();
			holder1.value = VConfChartDefConvertor
					.convert(holder.value);
			return holder1;
		}
	}

	public static com.quadetro.aris.cltech.common.core.configcommon.ConfChartDefList_tHolder[] convert(
			ConfChartDefList_tHolder holders[])
	{
		// A null array gives an empty array rather than null, unlike the single-holder case.
		if(holders == null)
		{
			return new com.quadetro.aris.cltech.common.core.configcommon.ConfChartDefList_tHolder[0];
		} else
		{
			com.quadetro.aris.cltech.common.core.configcommon.ConfChartDefList_tHolder holders1[] = new com.quadetro.aris.cltech.common.core.configcommon.ConfChartDefList_tHolder[holders.length];
			for(int i = 0; i < holders.length; i++)
				holders1[i] = convert(holders[i]);

			return holders1;
		}
	}

	public static com.quadetro.aris.cltech.common.core.configcommon.ConfChartDefList_tHolder[][] convert(
			ConfChartDefList_tHolder holders[][])
	{
		if(holders == null)
		{
			return new com.quadetro.aris.cltech.common.core.configcommon.ConfChartDefList_tHolder[0][];
		} else
		{
			com.quadetro.aris.cltech.common.core.configcommon.ConfChartDefList_tHolder holders1[][] = new com.quadetro.aris.cltech.common.core.configcommon.ConfChartDefList_tHolder[holders.length][];
			// Each row is handled by the one-dimensional overload, so a null row comes back as an
			// empty row, e.g. {null, {h}} becomes {{}, {h'}}.
			for(int i = 0; i < holders.length; i++)
				holders1[i] = convert(holders[i]);

			return holders1;
		}
	}

	public static ConfChartDefList_tHolder[] convert(
			com.quadetro.aris.cltech.common.core.configcommon.ConfChartDefList_tHolder holders[])
	{
		if(holders == null)
		{
			// Null input again yields a length-0 array.
			return new ConfChartDefList_tHolder[0];
		} else
		{
			ConfChartDefList_tHolder holders1[] = new ConfChartDefList_tHolder[holders.length];
			for(int i = 0; i < holders.length; i++)
				holders1[i] = convert(holders[i]);

			return holders1;
		}
	}

	public static ConfChartDefList_tHolder[][] convert(
			com.quadetro.aris.cltech.common.core.configcommon.ConfChartDefList_tHolder holders[][])
	{
		if(holders == null)
		{
			return new ConfChartDefList_tHolder[0][];
		} else
		{
			ConfChartDefList_tHolder holders1[][] = new ConfChartDefList_tHolder[holders.length][];
			for(int i = 0; i < holders.length; i++)
				holders1[i] = convert(holders[i]);

			return holders1;
		}
	}
}
