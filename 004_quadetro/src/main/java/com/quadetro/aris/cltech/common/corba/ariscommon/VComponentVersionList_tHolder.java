package com.quadetro.aris.cltech.common.corba.ariscommon;

/***
 * This is an helper class helps the infrastructure to easily handle any parameter used for CORBA IDS API methods
 * that is sent into an OUT method.
 ***/
	
public final class VComponentVersionList_tHolder
    implements org.omg.CORBA.portable.Streamable
{
	/**
	 * value holds the whole sequence as an array and is null until it is assigned or filled by
	 * _read.
	 */
	public com.quadetro.aris.cltech.common.corba.ariscommon.VComponentVersion[] value;

	public VComponentVersionList_tHolder()
	{
	}

	public VComponentVersionList_tHolder(com.quadetro.aris.cltech.common.corba.ariscommon.VComponentVersion[] value)
	{
	    this.value = value;
	}

	public void _read(org.omg.CORBA.portable.InputStream in)
	{
        // _read always replaces value with a new array whose length comes from the element count
        // on the stream.
        this.value = com.quadetro.aris.cltech.common.corba.ariscommon.VComponentVersionList_tHelper.read(in);
	}

	public void _write(org.omg.CORBA.portable.OutputStream out)
	{
		com.quadetro.aris.cltech.common.corba.ariscommon.VComponentVersionList_tHelper.write(out,value);
	}

	public org.omg.CORBA.TypeCode _type()
	{
		return com.quadetro.aris.cltech.common.corba.ariscommon.VComponentVersionList_tHelper.type();

	}

}
