/*
 * Copies OptionEx between the ejb.solar and core.solar types in both directions, for single values
 * and for 1-D and 2-D arrays. A user-defined convertor registered in ARegistry under the ejb
 * OptionEx class name handles single values when present. Otherwise a new target object is built
 * field by field. Array overloads loop and delegate down to the single-value methods. Null values
 * give null, while null arrays give empty arrays.
 */
package com.quadetro.aris.cltech.common.ejb.solar;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class OptionExConvertor 
{
	public static com.quadetro.aris.cltech.common.core.solar.OptionEx convert(OptionEx value)
	{
		if(value == null)
			return null;
		// The same class-name key serves both directions, so a registered convertor must accept
		// ejb and core OptionEx instances and return the opposite type, or the cast throws
		// ClassCastException.
		IConvertor convertor = ARegistry.getUserDefConvertor(OptionEx.class.getName());
		if(convertor != null)
		{
			return (com.quadetro.aris.cltech.common.core.solar.OptionEx)convertor.convert(value);
		} else
		{
			com.quadetro.aris.cltech.common.core.solar.OptionEx result = new com.quadetro.aris.cltech.common.core.solar.OptionEx();
			// Only the transfer field uses TransferOptionExConvertor; the method and special
			// fields go through the same convertors that OptionConvertor uses. A new OptionEx
			// field must be copied here and in the reverse method, or it stays null.
			result.m_optTransfer = TransferOptionExConvertor.convert(value.m_optTransfer);
			result.m_optMethod = MethodOptionConvertor.convert(value.m_optMethod);
			result.m_optSpecial = SpecialOptionConvertor.convert(value.m_optSpecial);
			return result;
		}
	}

	public static OptionEx convert(com.quadetro.aris.cltech.common.core.solar.OptionEx value)
	{
		if(value == null)
			return null;
		IConvertor convertor = ARegistry.getUserDefConvertor(OptionEx.class.getName());
		if(convertor != null)
		{
			return (OptionEx)convertor.convert(value);
		} else
		{
			OptionEx result = new OptionEx();
			result.m_optTransfer = TransferOptionExConvertor.convert(value.m_optTransfer);
			result.m_optMethod = MethodOptionConvertor.convert(value.m_optMethod);
			result.m_optSpecial = SpecialOptionConvertor.convert(value.m_optSpecial);
			return result;
		}
	}

	public static com.quadetro.aris.cltech.common.core.solar.OptionEx[] convert(OptionEx value[])
	{
		// A null array gives a zero-length array rather than null; null elements map to null
		// entries.
		if(value == null)
			return new com.quadetro.aris.cltech.common.core.solar.OptionEx[0];
		com.quadetro.aris.cltech.common.core.solar.OptionEx result[] = new com.quadetro.aris.cltech.common.core.solar.OptionEx[value.length];
		for(int i = 0; i < value.length; i++)
			result[i] = convert(value[i]);
		return result;
	}

	public static com.quadetro.aris.cltech.common.core.solar.OptionEx[][] convert(OptionEx value[][])
	{
		if(value == null)
			return new com.quadetro.aris.cltech.common.core.solar.OptionEx[0][];
		// Only the outer dimension is allocated here; each row comes from the 1-D overload, so a
		// null row becomes an empty row.
		com.quadetro.aris.cltech.common.core.solar.OptionEx result[][] = new com.quadetro.aris.cltech.common.core.solar.OptionEx[value.length][];
		for(int i = 0; i < value.length; i++)
			result[i] = convert(value[i]);
		return result;
	}

	public static OptionEx[] convert(com.quadetro.aris.cltech.common.core.solar.OptionEx value[])
	{
		if(value == null)
			return new OptionEx[0];
		OptionEx result[] = new OptionEx[value.length];
		for(int i = 0; i < value.length; i++)
			result[i] = convert(value[i]);
		return result;
	}

	public static OptionEx[][] convert(com.quadetro.aris.cltech.common.core.solar.OptionEx value[][])
	{
		if(value == null)
			return new OptionEx[0][];
		OptionEx result[][] = new OptionEx[value.length][];
		for(int i = 0; i < value.length; i++)
			result[i] = convert(value[i]);
		return result;
	}
}
