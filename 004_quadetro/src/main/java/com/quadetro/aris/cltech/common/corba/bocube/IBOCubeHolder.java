/*
 * Carries an IBOCube value for CORBA streaming, passing reading, writing and type lookup to
 * IBOCubeHelper.
 */
package com.quadetro.aris.cltech.common.corba.bocube;

public final class IBOCubeHolder implements org.omg.CORBA.portable.Streamable
{
	/**
	 * May be null, because IBOCubeHelper.read returns null when the stream holds a null reference.
	 */
	public IBOCube value;
	
	public IBOCubeHolder()
	{
		
	}
	
	public IBOCubeHolder(IBOCube initialValue)
	{
		value = initialValue;
	}
	
	public void _read(org.omg.CORBA.portable.InputStream _in)
	{
		value = IBOCubeHelper.read(_in);
	}
	
	public void _write(org.omg.CORBA.portable.OutputStream _out)
	{
		IBOCubeHelper.write(_out, value);
	}
	
	public org.omg.CORBA.TypeCode _type()
	{
		return IBOCubeHelper.type();
	}
}
