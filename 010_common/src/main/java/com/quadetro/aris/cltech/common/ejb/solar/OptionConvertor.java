/*
 * Copies Option between the ejb.solar and core.solar types in both directions, for single values
 * and for 1-D and 2-D arrays. For a single value, a user-defined convertor registered in ARegistry
 * under the ejb Option class name takes precedence. Otherwise a new target object is built and
 * each of its three fields is converted by its own convertor class. Array overloads loop and
 * delegate down to the single-value methods. Null values give null and null arrays give empty
 * arrays.
 */
package com.quadetro.aris.cltech.common.ejb.solar;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class OptionConvertor 
{
	public static com.quadetro.aris.cltech.common.core.solar.Option convert(Option value)
	{
		if(value == null)
			return null;
		// The lookup key is the ejb-side class name in both directions, so a registered convertor
		// receives both ejb and core Option instances and must return the opposite type, or the
		// cast throws ClassCastException.
		IConvertor convertor = ARegistry.getUserDefConvertor(Option.class.getName());
		if(convertor != null)
		{
			return (com.quadetro.aris.cltech.common.core.solar.Option)convertor.convert(value);
		} else
		{
			com.quadetro.aris.cltech.common.core.solar.Option result = new com.quadetro.aris.cltech.common.core.solar.Option();
			// Each field is converted separately into a new object; a field added to Option must
			// also be copied here and in the reverse method, or it is left null in the result.
			result.m_optTransfer = TransferOptionConvertor.convert(value.m_optTransfer);
			result.m_optMethod = MethodOptionConvertor.convert(value.m_optMethod);
			result.m_optSpecial = SpecialOptionConvertor.convert(value.m_optSpecial);
			return result;
		}
	}

	public static Option convert(com.quadetro.aris.cltech.common.core.solar.Option value)
	{
		if(value == null)
			return null;
		IConvertor convertor = ARegistry.getUserDefConvertor(Option.class.getName());
		if(convertor != null)
		{
			return (Option)convertor.convert(value);
		} else
		{
			Option result = new Option();
			result.m_optTransfer = TransferOptionConvertor.convert(value.m_optTransfer);
			result.m_optMethod = MethodOptionConvertor.convert(value.m_optMethod);
			result.m_optSpecial = SpecialOptionConvertor.convert(value.m_optSpecial);
			return result;
		}
	}

	public static com.quadetro.aris.cltech.common.core.solar.Option[] convert(Option value[])
	{
		// A null array gives a zero-length array rather than null; null elements become null
		// entries.
		if(value == null)
			return new com.quadetro.aris.cltech.common.core.solar.Option[0];
		com.quadetro.aris.cltech.common.core.solar.Option result[] = new com.quadetro.aris.cltech.common.core.solar.Option[value.length];
		for(int i = 0; i < value.length; i++)
			result[i] = convert(value[i]);
		return result;
	}

	public static com.quadetro.aris.cltech.common.core.solar.Option[][] convert(Option value[][])
	{
		if(value == null)
			return new com.quadetro.aris.cltech.common.core.solar.Option[0][];
		// Rows come from the 1-D overload, so a null row becomes an empty row, e.g. {null} becomes
		// {{}}.
		com.quadetro.aris.cltech.common.core.solar.Option result[][] = new com.quadetro.aris.cltech.common.core.solar.Option[value.length][];
		for(int i = 0; i < value.length; i++)
			result[i] = convert(value[i]);
		return result;
	}

	public static Option[] convert(com.quadetro.aris.cltech.common.core.solar.Option value[])
	{
		if(value == null)
			return new Option[0];
		Option result[] = new Option[value.length];
		for(int i = 0; i < value.length; i++)
			result[i] = convert(value[i]);
		return result;
	}

	public static Option[][] convert(com.quadetro.aris.cltech.common.core.solar.Option value[][])
	{
		if(value == null)
			return new Option[0][];
		Option result[][] = new Option[value.length][];
		for(int i = 0; i < value.length; i++)
			result[i] = convert(value[i]);
		return result;
	}
}
