/*
 * Streamable wrapper that carries one analysis item for out and inout parameters; read, write and
 * type all delegate to VBOAnalysisItemHelper.
 */
package com.quadetro.aris.cltech.common.corba.boanalysis;

public final class VBOAnalysisItemHolder implements org.omg.CORBA.portable.Streamable{
	public VBOAnalysisItem value;
	public VBOAnalysisItemHolder(){}
	public VBOAnalysisItemHolder(VBOAnalysisItem _value){value = _value;}

	public void _read(org.omg.CORBA.portable.InputStream i)
	{
		// Replaces value with the item read from the stream.
		value = VBOAnalysisItemHelper.read(i);
	}

	public void _write(org.omg.CORBA.portable.OutputStream o)
	{
		VBOAnalysisItemHelper.write(o, value);
	}

	public org.omg.CORBA.TypeCode _type()
	{
		return VBOAnalysisItemHelper.type();
	}
}
