/*
 * Wraps a VDeployResult for CORBA out and inout parameters, delegating streaming and the type code
 * to VDeployResultHelper.
 */
package com.quadetro.aris.cltech.common.corba.georchestration;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class VDeployResultHolder
	implements Streamable
{
	public VDeployResult value;

	public VDeployResultHolder()
	{
	}

	public VDeployResultHolder(VDeployResult initialValue)
	{
		value = initialValue;
	}

	public void _read(InputStream instream)
	{
		// Replaces value with a newly read result, and any previous value is dropped.
		value = VDeployResultHelper.read(instream);
	}

	public void _write(OutputStream outstream)
	{
		VDeployResultHelper.write(outstream, value);
	}

	public TypeCode _type()
	{
		return VDeployResultHelper.type();
	}
}
