/*
 * Converts between StubHolder, the key-plus-stub form used on the remote side, and the core
 * IUmlAdvCopyProgressBI interface. The array overloads delegate element by element. Both
 * single-object directions first ask ARegistry for a user-defined convertor registered under the
 * IUmlAdvCopyProgress class name and use it if one is present. Otherwise a StubHolder becomes a
 * new IUmlAdvCopyProgressAdapter, and an adapter is unpacked back into a StubHolder.
 */
package com.quadetro.aris.cltech.common.ejb.umladvmodelling;

import com.quadetro.aris.cltech.common.core.umladvmodelling.IUmlAdvCopyProgressBI;
import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class IUmlAdvCopyProgressConvertor
{
	public static IUmlAdvCopyProgressBI convert(StubHolder in)
	{
		if (in == null)
			return null;

		// A registered convertor takes over completely, so the default adapter is then never
		// created.
		IConvertor conv = ARegistry.getUserDefConvertor(IUmlAdvCopyProgress.class.getName());
		if (conv != null)
			return (IUmlAdvCopyProgressBI) conv.convert(in);

		return new IUmlAdvCopyProgressAdapter(in.getKey(), (IUmlAdvCopyProgress) in.getStub());
	}

	public static StubHolder convert(IUmlAdvCopyProgressBI in)
	{
		if (in == null)
			return null;

		IConvertor conv = ARegistry.getUserDefConvertor(IUmlAdvCopyProgress.class.getName());
		if (conv != null)
			return (StubHolder) conv.convert(in);

		// Without a registered convertor, the input must be an AAdapter, such as one built by the
		// opposite overload; any other implementation fails here with ClassCastException.
		AAdapter adapter = (AAdapter) in;

		return new StubHolder(adapter._getKey(), (IUmlAdvCopyProgress) adapter._getStub());
	}

	public static StubHolder[] convert(IUmlAdvCopyProgressBI[] in)
	{
		if (in == null)
			return new StubHolder[0];

		// Null input yields an empty array, while null elements map to null through the
		// single-object overload.
		StubHolder[] out = new StubHolder[in.length];
		for (int i = 0; i < in.length; i++)
			out[i] = convert(in[i]);

		return out;
	}

	public static StubHolder[][] convert(IUmlAdvCopyProgressBI[][] in)
	{
		if (in == null)
			return new StubHolder[0][];

		StubHolder[][] out = new StubHolder[in.length][];
		for (int i = 0; i < in.length; i++)
			out[i] = convert(in[i]);

		return out;
	}

	public static IUmlAdvCopyProgressBI[] convert(StubHolder[] in)
	{
		if (in == null)
			return new IUmlAdvCopyProgressBI[0];

		IUmlAdvCopyProgressBI[] out = new IUmlAdvCopyProgressBI[in.length];
		for (int i = 0; i < in.length; i++)
			out[i] = convert(in[i]);

		return out;
	}

	public static IUmlAdvCopyProgressBI[][] convert(StubHolder[][] in)
	{
		if (in == null)
			return new IUmlAdvCopyProgressBI[0][];

		IUmlAdvCopyProgressBI[][] out = new IUmlAdvCopyProgressBI[in.length][];
		for (int i = 0; i < in.length; i++)
			out[i] = convert(in[i]);

		return out;
	}
}
