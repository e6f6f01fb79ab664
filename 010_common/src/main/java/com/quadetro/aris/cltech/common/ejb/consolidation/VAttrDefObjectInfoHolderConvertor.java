/*
 * Converts VAttrDefObjectInfoHolder between its EJB and core forms by building a new holder of the
 * target type and converting its single value through VAttrDefObjectInfoConvertor. Unlike that
 * convertor, this class does no registry lookup, so a registered converter only affects the held
 * value. The array overloads walk each entry and return an empty array for null input.
 */
package com.quadetro.aris.cltech.common.ejb.consolidation;

public class VAttrDefObjectInfoHolderConvertor
{
	public static com.quadetro.aris.cltech.common.core.consolidation.VAttrDefObjectInfoHolder convert(
			VAttrDefObjectInfoHolder ejb)
	{
		if (ejb == null)
		{
			return null;
		}

		com.quadetro.aris.cltech.common.core.consolidation.VAttrDefObjectInfoHolder core = new com.quadetro.aris.cltech.common.core.consolidation.VAttrDefObjectInfoHolder();
		// A null value stays null, since the element convertor returns null for null input; the
		// input holder itself is not modified.
		core.value = VAttrDefObjectInfoConvertor.convert(ejb.value);
		return core;
	}

	public static VAttrDefObjectInfoHolder convert(
			com.quadetro.aris.cltech.common.core.consolidation.VAttrDefObjectInfoHolder core)
	{
		if (core == null)
		{
			return null;
		}

		VAttrDefObjectInfoHolder ejb = new VAttrDefObjectInfoHolder();
		// The result is a new holder, so reassigning its value does not affect the core holder
		// passed in.
		ejb.value = VAttrDefObjectInfoConvertor.convert(core.value);
		return ejb;
	}

	public static com.quadetro.aris.cltech.common.core.consolidation.VAttrDefObjectInfoHolder[] convert(
			VAttrDefObjectInfoHolder[] ejb)
	{
		if (ejb == null)
		{
			return new com.quadetro.aris.cltech.common.core.consolidation.VAttrDefObjectInfoHolder[0];
		}

		com.quadetro.aris.cltech.common.core.consolidation.VAttrDefObjectInfoHolder[] core = new com.quadetro.aris.cltech.common.core.consolidation.VAttrDefObjectInfoHolder[ejb.length];

		for (int i = 0; i < ejb.length; i++)
		{
			core[i] = convert(ejb[i]);
		}

		return core;
	}

	public static com.quadetro.aris.cltech.common.core.consolidation.VAttrDefObjectInfoHolder[][] convert(
			VAttrDefObjectInfoHolder[][] ejb)
	{
		if (ejb == null)
		{
			return new com.quadetro.aris.cltech.common.core.consolidation.VAttrDefObjectInfoHolder[0][];
		}

		com.quadetro.aris.cltech.common.core.consolidation.VAttrDefObjectInfoHolder[][] core = new com.quadetro.aris.cltech.common.core.consolidation.VAttrDefObjectInfoHolder[ejb.length][];

		for (int i = 0; i < ejb.length; i++)
		{
			core[i] = convert(ejb[i]);
		}

		return core;
	}

	public static VAttrDefObjectInfoHolder[] convert(
			com.quadetro.aris.cltech.common.core.consolidation.VAttrDefObjectInfoHolder[] core)
	{
		if (core == null)
		{
			return new VAttrDefObjectInfoHolder[0];
		}

		VAttrDefObjectInfoHolder[] ejb = new VAttrDefObjectInfoHolder[core.length];

		for (int i = 0; i < core.length; i++)
		{
			ejb[i] = convert(core[i]);
		}

		return ejb;
	}

	public static VAttrDefObjectInfoHolder[][] convert(
			com.quadetro.aris.cltech.common.core.consolidation.VAttrDefObjectInfoHolder[][] core)
	{
		if (core == null)
		{
			// For two dimensions a null row becomes an empty row, as each row passes through the
			// one-dimensional overload.
			return new VAttrDefObjectInfoHolder[0][];
		}

		VAttrDefObjectInfoHolder[][] ejb = new VAttrDefObjectInfoHolder[core.length][];

		for (int i = 0; i < core.length; i++)
		{
			ejb[i] = convert(core[i]);
		}

		return ejb;
	}
}
