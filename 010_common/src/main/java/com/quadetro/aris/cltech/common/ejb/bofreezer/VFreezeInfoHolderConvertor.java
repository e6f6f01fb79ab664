/*
 * Converts VFreezeInfoHolder objects between the ejb and core forms by creating a new holder and
 * converting the held VFreezeInfo through VFreezeInfoConvertor. The holder itself gets no registry
 * lookup, but a user-defined convertor registered for VFreezeInfo still applies to the value. A
 * null single holder gives null, and a null array gives an empty array.
 */
package com.quadetro.aris.cltech.common.ejb.bofreezer;

public class VFreezeInfoHolderConvertor
{
	public static com.quadetro.aris.cltech.common.core.bofreezer.VFreezeInfoHolder convert(VFreezeInfoHolder data)
	{
		if (data == null)
			return null;
		// The result is a new holder even when the value is null, and in that case its value is
		// null too.
		com.quadetro.aris.cltech.common.core.bofreezer.VFreezeInfoHolder result = new com.quadetro.aris.cltech.common.core.bofreezer.VFreezeInfoHolder();
		result.value = VFreezeInfoConvertor.convert(data.value);
		return result;
	}

	public static VFreezeInfoHolder convert(com.quadetro.aris.cltech.common.core.bofreezer.VFreezeInfoHolder data)
	{
		if (data == null)
			return null;
		VFreezeInfoHolder result = new VFreezeInfoHolder();
		result.value = VFreezeInfoConvertor.convert(data.value);
		return result;
	}

	public static com.quadetro.aris.cltech.common.core.bofreezer.VFreezeInfoHolder[] convert(VFreezeInfoHolder[] data)
	{
		// Returning an empty array instead of null lets callers loop over the result without a
		// null check.
		if (data == null)
			return new com.quadetro.aris.cltech.common.core.bofreezer.VFreezeInfoHolder[0];
		com.quadetro.aris.cltech.common.core.bofreezer.VFreezeInfoHolder result[] = new com.quadetro.aris.cltech.common.core.bofreezer.VFreezeInfoHolder[data.length];
		for (int i = 0; i < data.length; i++)
			result[i] = convert(data[i]);
		return result;
	}

	public static com.quadetro.aris.cltech.common.core.bofreezer.VFreezeInfoHolder[][] convert(VFreezeInfoHolder[][] data)
	{
		if (data == null)
			return new com.quadetro.aris.cltech.common.core.bofreezer.VFreezeInfoHolder[0][];
		// Each row goes through the one-dimensional overload, so a null row turns into an empty
		// array.
		com.quadetro.aris.cltech.common.core.bofreezer.VFreezeInfoHolder result[][] = new com.quadetro.aris.cltech.common.core.bofreezer.VFreezeInfoHolder[data.length][];
		for (int i = 0; i < data.length; i++)
			result[i] = convert(data[i]);
		return result;
	}

	public static VFreezeInfoHolder[] convert(com.quadetro.aris.cltech.common.core.bofreezer.VFreezeInfoHolder[] data)
	{
		if (data == null)
			return new VFreezeInfoHolder[0];
		VFreezeInfoHolder result[] = new VFreezeInfoHolder[data.length];
		for (int i = 0; i < data.length; i++)
			result[i] = convert(data[i]);
		return result;
	}

	public static VFreezeInfoHolder[][] convert(com.quadetro.aris.cltech.common.core.bofreezer.VFreezeInfoHolder[][] data)
	{
		if (data == null)
			return new VFreezeInfoHolder[0][];
		VFreezeInfoHolder result[][] = new VFreezeInfoHolder[data.length][];
		for (int i = 0; i < data.length; i++)
			result[i] = convert(data[i]);
		return result;
	}
}
