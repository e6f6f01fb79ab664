package com.quadetro.aris.cltech.common.corba.ariscommon;

/***
 * This is an helper class helps the infrastructure to easily handle any parameter used for CORBA IDS API methods
 * that is sent into an OUT method.
 ***/
	
public final class VComponentVersionHolder
    implements org.omg.CORBA.portable.Streamable
{
	/**
	 * value is null until it is assigned or filled by _read.
	 */
	public com.quadetro.aris.cltech.common.corba.ariscommon.VComponentVersion value;

	public VComponentVersionHolder()
	{
	}

	public VComponentVersionHolder(com.quadetro.aris.cltech.common.corba.ariscommon.VComponentVersion value)
	{
	    this.value = value;
	}

	public void _read(org.omg.CORBA.portable.InputStream in)
	{
        // _read always replaces value with a new object decoded by VComponentVersionHelper, which
        // alone defines field order.
        this.value = com.quadetro.aris.cltech.common.corba.ariscommon.VComponentVersionHelper.read(in);
	}

	public void _write(org.omg.CORBA.portable.OutputStream out)
	{
		com.quadetro.aris.cltech.common.corba.ariscommon.VComponentVersionHelper.write(out,value);
	}

	public org.omg.CORBA.TypeCode _type()
	{
		return com.quadetro.aris.cltech.common.corba.ariscommon.VComponentVersionHelper.type();

	}

}
