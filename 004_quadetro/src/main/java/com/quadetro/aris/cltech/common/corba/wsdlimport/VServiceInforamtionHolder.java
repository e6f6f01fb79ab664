/*
 * Streamable holder for VServiceInforamtion. It reads, writes and reports its TypeCode through
 * VServiceInforamtionHelper, so its encoding always matches the helper's.
 */
package com.quadetro.aris.cltech.common.corba.wsdlimport;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.Streamable;

// BEGIN CUSTOM CODE
public final class VServiceInforamtionHolder
	implements Streamable
// END CUSTOM CODE
{
	public VServiceInforamtion value;

	public VServiceInforamtionHolder()
	{
	}

	public VServiceInforamtionHolder(VServiceInforamtion value)
	{
		this.value = value;
	}

	public void _read(org.omg.CORBA.portable.InputStream in)
	{
		// Overwrites value with a new object read from the stream.
		value = VServiceInforamtionHelper.read(in);
	}

	public void _write(org.omg.CORBA.portable.OutputStream out)
	{
		VServiceInforamtionHelper.write(out, value);
	}

	public TypeCode _type()
	{
		return VServiceInforamtionHelper.type();
	}
}
