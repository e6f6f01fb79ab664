/*
 * Converts copy-progress holders between this package's class and the core package's class of the
 * same name, for single holders and one- and two-dimensional arrays, in both directions. Array
 * overloads call the overload one dimension lower for each element. The single-holder overloads
 * build a new holder and pass the wrapped value to IUmlAdvCopyProgressConvertor. That convertor
 * turns a StubHolder into an adapter, or an adapter back into a StubHolder, or uses a registered
 * user-defined convertor instead.
 */
package com.quadetro.aris.cltech.common.ejb.umladvmodelling;

public class IUmlAdvCopyProgressHolderConvertor
{
	public static com.quadetro.aris.cltech.common.core.umladvmodelling.IUmlAdvCopyProgressHolder convert(IUmlAdvCopyProgressHolder in)
	{
		// A null holder gives null here, whereas the array overloads return an empty array for
		// null input.
		if (in == null)
			return null;

		com.quadetro.aris.cltech.common.core.umladvmodelling.IUmlAdvCopyProgressHolder out = new com.quadetro.aris.cltech.common.core.umladvmodelling.IUmlAdvCopyProgressHolder();
		// When the wrapped StubHolder is null, IUmlAdvCopyProgressConvertor returns null, so the
		// new holder's value is null too.
		out.value = IUmlAdvCopyProgressConvertor.convert(in.value);

		return out;
	}

	public static IUmlAdvCopyProgressHolder convert(com.quadetro.aris.cltech.common.core.umladvmodelling.IUmlAdvCopyProgressHolder in)
	{
		if (in == null)
			return null;

		IUmlAdvCopyProgressHolder out = new IUmlAdvCopyProgressHolder();
		out.value = IUmlAdvCopyProgressConvertor.convert(in.value);

		return out;
	}

	public static com.quadetro.aris.cltech.common.core.umladvmodelling.IUmlAdvCopyProgressHolder[] convert(IUmlAdvCopyProgressHolder[] in)
	{
		if (in == null)
			return new com.quadetro.aris.cltech.common.core.umladvmodelling.IUmlAdvCopyProgressHolder[0];

		// Output length and order match the input; each index is converted independently, and null
		// entries stay null.
		com.quadetro.aris.cltech.common.core.umladvmodelling.IUmlAdvCopyProgressHolder[] out = new com.quadetro.aris.cltech.common.core.umladvmodelling.IUmlAdvCopyProgressHolder[in.length];
		for (int i = 0; i < in.length; i++)
			out[i] = convert(in[i]);

		return out;
	}

	public static com.quadetro.aris.cltech.common.core.umladvmodelling.IUmlAdvCopyProgressHolder[][] convert(IUmlAdvCopyProgressHolder[][] in)
	{
		if (in == null)
			return new com.quadetro.aris.cltech.common.core.umladvmodelling.IUmlAdvCopyProgressHolder[0][];

		// Each row goes through the one-dimensional overload, so a null row becomes a zero-length
		// array.
		com.quadetro.aris.cltech.common.core.umladvmodelling.IUmlAdvCopyProgressHolder[][] out = new com.quadetro.aris.cltech.common.core.umladvmodelling.IUmlAdvCopyProgressHolder[in.length][];
		for (int i = 0; i < in.length; i++)
			out[i] = convert(in[i]);

		return out;
	}

	public static IUmlAdvCopyProgressHolder[] convert(com.quadetro.aris.cltech.common.core.umladvmodelling.IUmlAdvCopyProgressHolder[] in)
	{
		if (in == null)
			return new IUmlAdvCopyProgressHolder[0];

		IUmlAdvCopyProgressHolder[] out = new IUmlAdvCopyProgressHolder[in.length];
		for (int i = 0; i < in.length; i++)
			out[i] = convert(in[i]);

		return out;
	}

	public static IUmlAdvCopyProgressHolder[][] convert(com.quadetro.aris.cltech.common.core.umladvmodelling.IUmlAdvCopyProgressHolder[][] in)
	{
		if (in == null)
			return new IUmlAdvCopyProgressHolder[0][];

		IUmlAdvCopyProgressHolder[][] out = new IUmlAdvCopyProgressHolder[in.length][];
		for (int i = 0; i < in.length; i++)
			out[i] = convert(in[i]);

		return out;
	}
}
