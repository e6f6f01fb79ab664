/*
 * Converts LanguageInfoListHolder objects between this CORBA package and the core package, which
 * uses the same name. Each single-holder conversion builds a new holder and converts the held
 * array through VLangInfoConvertor. The one- and two-dimensional overloads apply that conversion
 * element by element, in both directions.
 */
package com.quadetro.aris.cltech.common.corba.webadministrator;

public class LanguageInfoListHolderConvertor
{

	public static LanguageInfoListHolder convert(com.quadetro.aris.cltech.common.core.webadministrator.LanguageInfoListHolder data)
	{
		// A null holder maps to null, but the array overloads below map a null array to an empty
		// array instead.
		if(data == null)
		{
			return null;
		}

		LanguageInfoListHolder result = new LanguageInfoListHolder();
		result.value = VLangInfoConvertor.convert(data.value);

		return result;
	}

	/**
	 * Mirror of the overload above, from the CORBA holder back to the core holder, with the same
	 * null rule.
	 */
	public static com.quadetro.aris.cltech.common.core.webadministrator.LanguageInfoListHolder convert(LanguageInfoListHolder data)
	{
		if(data == null)
		{
			return null;
		}

		com.quadetro.aris.cltech.common.core.webadministrator.LanguageInfoListHolder result = new com.quadetro.aris.cltech.common.core.webadministrator.LanguageInfoListHolder();
		result.value = VLangInfoConvertor.convert(data.value);

		return result;
	}

	public static LanguageInfoListHolder[] convert(com.quadetro.aris.cltech.common.core.webadministrator.LanguageInfoListHolder[] data)
	{
		// A null array yields an empty array; null elements inside a non-null array stay null
		// because the single-holder conversion returns null for them.
		if(data == null)
		{
			return new LanguageInfoListHolder[0];
		}

		LanguageInfoListHolder[] result = new LanguageInfoListHolder[data.length];
		for(int index = 0;index < data.length;index++)
		{
			result[index] = convert(data[index]);

		}
		return result;
	}

	public static LanguageInfoListHolder[][] convert(com.quadetro.aris.cltech.common.core.webadministrator.LanguageInfoListHolder[][] data)
	{
		if(data == null)
		{
			return new LanguageInfoListHolder[0][0];
		}

		// The inner length 0 is only a placeholder, because each row is replaced by its converted
		// row; an input of [[a,b],[c]] yields rows of lengths 2 and 1, and a null row comes back
		// empty.
		LanguageInfoListHolder[][] result = new LanguageInfoListHolder[data.length][0];
		for(int index = 0;index < data.length;index++)
		{
			result[index] = convert(data[index]);

		}
		return result;
	}

	public static com.quadetro.aris.cltech.common.core.webadministrator.LanguageInfoListHolder[] convert(LanguageInfoListHolder[] data)
	{
		if(data == null)
		{
			return new com.quadetro.aris.cltech.common.core.webadministrator.LanguageInfoListHolder[0];
		}

		com.quadetro.aris.cltech.common.core.webadministrator.LanguageInfoListHolder[] result = new com.quadetro.aris.cltech.common.core.webadministrator.LanguageInfoListHolder[data.length];
		for(int index = 0;index < data.length;index++)
		{
			result[index] = convert(data[index]);

		}
		return result;
	}

	public static com.quadetro.aris.cltech.common.core.webadministrator.LanguageInfoListHolder[][] convert(LanguageInfoListHolder[][] data)
	{
		if(data == null)
		{
			return new com.quadetro.aris.cltech.common.core.webadministrator.LanguageInfoListHolder[0][0];
		}

		// Same row-by-row scheme as the core-to-CORBA two-dimensional overload, so a null row
		// again becomes an empty row rather than null.
		com.quadetro.aris.cltech.common.core.webadministrator.LanguageInfoListHolder[][] result = new com.quadetro.aris.cltech.common.core.webadministrator.LanguageInfoListHolder[data.length][0];
		for(int index = 0;index < data.length;index++)
		{
			result[index] = convert(data[index]);

		}
		return result;
	}


}
