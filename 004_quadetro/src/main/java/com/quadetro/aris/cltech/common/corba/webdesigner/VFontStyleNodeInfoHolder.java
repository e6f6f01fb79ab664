package com.quadetro.aris.cltech.common.corba.webdesigner;

/**
 * 		<p>CORBA Streamable holder for a VFontStyleNodeInfo value.</p>
 * 	
 */

public final class VFontStyleNodeInfoHolder
	implements org.omg.CORBA.portable.Streamable
{
	/**
	 * Null until the holder is constructed with a value or filled by _read.
	 */
	public VFontStyleNodeInfo value;

	/** Create a VFontStyleNodeInfoHolder without an initial value. */

	public VFontStyleNodeInfoHolder()
	{
	}

	/** Create a VFontStyleNodeInfoHolder with an initial value. */

	public VFontStyleNodeInfoHolder(VFontStyleNodeInfo initial)
	{
		value = initial;
	}

	/** Read in the VFontStyleNodeInfo from the input stream. */

	public void _read(org.omg.CORBA.portable.InputStream in)
	{
		value = VFontStyleNodeInfoHelper.read(in);
	}

	/** Write this VFontStyleNodeInfo into the output stream. */

	public void _write(org.omg.CORBA.portable.OutputStream out)
	{
		VFontStyleNodeInfoHelper.write(out, value);
	}

	/**
	 * Delegates to VFontStyleNodeInfoHelper.type(), which caches the TypeCode.
	 */
	public org.omg.CORBA.TypeCode _type()
	{
		return VFontStyleNodeInfoHelper.type();
	}
}
