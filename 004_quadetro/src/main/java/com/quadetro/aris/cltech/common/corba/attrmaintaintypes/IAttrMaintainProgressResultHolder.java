/*
 * Wraps an IAttrMaintainProgressResult reference in a mutable Streamable holder so it can serve as
 * an out or inout CORBA parameter. _read, _write and _type each delegate to
 * IAttrMaintainProgressResultHelper.
 */
package com.quadetro.aris.cltech.common.corba.attrmaintaintypes;

/**
 * Holder class for : IAttrMaintainProgressResult
 *  
 */


public final class IAttrMaintainProgressResultHolder implements org.omg.CORBA.portable.Streamable
{
	public IAttrMaintainProgressResult value;

	public IAttrMaintainProgressResultHolder ()
	{
	}
	
	public IAttrMaintainProgressResultHolder (IAttrMaintainProgressResult value)
	{
		this.value = value;
	}


	public void _read(org.omg.CORBA.portable.InputStream in)
	{
		value = IAttrMaintainProgressResultHelper.read(in);
	}

	public void _write(org.omg.CORBA.portable.OutputStream out)
	{
		IAttrMaintainProgressResultHelper.write(out, value);
	}

	public org.omg.CORBA.TypeCode _type()
	{
		return IAttrMaintainProgressResultHelper.type();
	}
}
