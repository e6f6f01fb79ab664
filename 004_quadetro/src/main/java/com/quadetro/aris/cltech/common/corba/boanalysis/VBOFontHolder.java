/*
 * Streamable holder for one VBOFont, used for out and inout parameters; _read replaces value
 * through VBOFontHelper, and _write and _type forward there too.
 */
package com.quadetro.aris.cltech.common.corba.boanalysis;

public final class VBOFontHolder implements org.omg.CORBA.portable.Streamable
{
	public VBOFont value;

	public VBOFontHolder()
	{
	}
	public VBOFontHolder(VBOFont initial)
	{
		value = initial;
	}
	public void _read(org.omg.CORBA.portable.InputStream in)
	{
		value = VBOFontHelper.read(in);
	}
	public void _write(org.omg.CORBA.portable.OutputStream out)
	{
		VBOFontHelper.write(out,value);
	}
	public org.omg.CORBA.TypeCode _type()
	{
		return VBOFontHelper.type();
	}
}
