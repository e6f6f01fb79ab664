package com.quadetro.aris.cltech.common.corba.boanalysis;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Holder for out and inout VBOKPI parameters. Both directions go through VBOKPIHelper, so the
 * stream must be a CORBA 2.3 one.
 */
public final class VBOKPIHolder
	implements Streamable
{
	public VBOKPI value;

	/**
	 * Default constructor
	 */
	public VBOKPIHolder()
	{
	}

	/**
	 * Constructor with value initialization
	 */
	public VBOKPIHolder(VBOKPI initial)
	{
		value = initial;
	}

	/**
	 * Read VBOKPI from a marshalled stream
	 */
	public void _read(InputStream in)
	{
		value = VBOKPIHelper.read(in);
	}

	/**
	 * Write VBOKPI into a marshalled stream
	 */
	public void _write(OutputStream out)
	{
		VBOKPIHelper.write(out, value);
	}

	/**
	 * Return the VBOKPI TypeCode
	 */
	public TypeCode _type()
	{
		return VBOKPIHelper.type();
	}

}
