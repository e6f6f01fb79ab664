package com.quadetro.aris.cltech.common.corba.ariscommon;

/***
 * This is an helper class helps the infrastructure to easily handle any parameter used for CORBA IDS API methods
 * that is sent into an OUT method.
 ***/
	
public final class VCommonGUIDHolder
    implements org.omg.CORBA.portable.Streamable
{
	public com.quadetro.aris.cltech.common.corba.ariscommon.VCommonGUID value;

	/**
	 * value stays null until it is assigned or filled by _read.
	 */
	public VCommonGUIDHolder()
	{
	}

	public VCommonGUIDHolder(com.quadetro.aris.cltech.common.corba.ariscommon.VCommonGUID value)
	{
	    this.value = value;
	}

	public void _read(org.omg.CORBA.portable.InputStream in)
	{
        // Each _read replaces value with a new instance, and VCommonGUIDHelper defines the wire
        // layout, so this holder adds nothing to it.
        this.value = com.quadetro.aris.cltech.common.corba.ariscommon.VCommonGUIDHelper.read(in);
	}

	public void _write(org.omg.CORBA.portable.OutputStream out)
	{
		com.quadetro.aris.cltech.common.corba.ariscommon.VCommonGUIDHelper.write(out,value);
	}

	public org.omg.CORBA.TypeCode _type()
	{
		return com.quadetro.aris.cltech.common.corba.ariscommon.VCommonGUIDHelper.type();

	}

}
