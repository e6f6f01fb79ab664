/*
 * Streamable holder for an IBOCockpit reference, used for CORBA out and inout parameters;
 * marshaling and the type code come from IBOCockpitHelper.
 */
package com.quadetro.aris.cltech.common.corba.bocockpit;

public final class IBOCockpitHolder implements org.omg.CORBA.portable.Streamable
{
	public IBOCockpit value;

	public IBOCockpitHolder()
	{
	}

	public IBOCockpitHolder(IBOCockpit initialValue)
	{
		this.value = initialValue;
	}

	public void _read(org.omg.CORBA.portable.InputStream in)
	{
		value = IBOCockpitHelper.read(in);
	}

	public void _write(org.omg.CORBA.portable.OutputStream out)
	{
		IBOCockpitHelper.write(out, value);
	}

	public org.omg.CORBA.TypeCode _type()
	{
		return IBOCockpitHelper.type();
	}
}
