/*
 * Converts PrefixListHolder objects between this CORBA package and the core package that uses the
 * same name. A single holder becomes a new holder whose array is converted through
 * VPrefixConvertor, and the array overloads repeat that per element in each direction.
 */
package com.quadetro.aris.cltech.common.corba.webadministrator;

public class PrefixListHolderConvertor
{

	public static PrefixListHolder convert(com.quadetro.aris.cltech.common.core.webadministrator.PrefixListHolder data)
	{
		// Null stays null for a single holder, while the array overloads return empty arrays for
		// null input.
		if(data == null)
		{
			return null;
		}

		PrefixListHolder result = new PrefixListHolder();
		result.value = VPrefixConvertor.convert(data.value);

		return result;
	}

	public static com.quadetro.aris.cltech.common.core.webadministrator.PrefixListHolder convert(PrefixListHolder data)
	{
		if(data == null)
		{
			return null;
		}

		com.quadetro.aris.cltech.common.core.webadministrator.PrefixListHolder result = new com.quadetro.aris.cltech.common.core.webadministrator.PrefixListHolder();
		result.value = VPrefixConvertor.convert(data.value);

		return result;
	}

	public static PrefixListHolder[] convert(com.quadetro.aris.cltech.common.core.webadministrator.PrefixListHolder[] data)
	{
		// For example, a two-element input with a null second entry gives a two-element result
		// whose second entry is null.
		if(data == null)
		{
			return new PrefixListHolder[0];
		}

		PrefixListHolder[] result = new PrefixListHolder[data.length];
		for(int index = 0;index < data.length;index++)
		{
			result[index] = convert(data[index]);

		}
		return result;
	}

	public static PrefixListHolder[][] convert(com.quadetro.aris.cltech.common.core.webadministrator.PrefixListHolder[][] data)
	{
		if(data == null)
		{
			return new PrefixListHolder[0][0];
		}

		// Rows start as zero-length placeholders and are each overwritten, so a null row ends up
		// as an empty row, not null.
		PrefixListHolder[][] result = new PrefixListHolder[data.length][0];
		for(int index = 0;index < data.length;index++)
		{
			result[index] = convert(data[index]);

		}
		return result;
	}

	public static com.quadetro.aris.cltech.common.core.webadministrator.PrefixListHolder[] convert(PrefixListHolder[] data)
	{
		if(data == null)
		{
			return new com.quadetro.aris.cltech.common.core.webadministrator.PrefixListHolder[0];
		}

		com.quadetro.aris.cltech.common.core.webadministrator.PrefixListHolder[] result = new com.quadetro.aris.cltech.common.core.webadministrator.PrefixListHolder[data.length];
		for(int index = 0;index < data.length;index++)
		{
			result[index] = convert(data[index]);

		}
		return result;
	}

	public static com.quadetro.aris.cltech.common.core.webadministrator.PrefixListHolder[][] convert(PrefixListHolder[][] data)
	{
		// Mirrors the two-dimensional overload for the opposite direction, with the same
		// placeholder and null-row handling.
		if(data == null)
		{
			return new com.quadetro.aris.cltech.common.core.webadministrator.PrefixListHolder[0][0];
		}

		com.quadetro.aris.cltech.common.core.webadministrator.PrefixListHolder[][] result = new com.quadetro.aris.cltech.common.core.webadministrator.PrefixListHolder[data.length][0];
		for(int index = 0;index < data.length;index++)
		{
			result[index] = convert(data[index]);

		}
		return result;
	}


}
