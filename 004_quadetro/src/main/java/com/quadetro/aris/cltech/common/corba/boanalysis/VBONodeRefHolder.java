/*
 * Holds one VBONodeRef for out and inout parameters, reading, writing and typing it through
 * VBONodeRefHelper; _read replaces the current value.
 */
package com.quadetro.aris.cltech.common.corba.boanalysis;

public final class VBONodeRefHolder 
	implements org.omg.CORBA.portable.Streamable
{
	public VBONodeRef value;
	public VBONodeRefHolder()
	{
	}
	public VBONodeRefHolder(VBONodeRef initialValue)
	{
		value = initialValue;
	}
	public void _read(org.omg.CORBA.portable.InputStream istr)
	{
		value = VBONodeRefHelper.read(istr);
	}
	public void _write(org.omg.CORBA.portable.OutputStream ostr)
	{
		VBONodeRefHelper.write(ostr, value);
	}
	public org.omg.CORBA.TypeCode _type()
	{
		return VBONodeRefHelper.type();
	}
}
