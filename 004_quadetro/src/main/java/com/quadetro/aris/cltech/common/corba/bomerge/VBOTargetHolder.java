/*
 * Holder for a VBOTarget used for out and inout parameters; marshalling and the type code are
 * delegated to VBOTargetHelper.
 */
package com.quadetro.aris.cltech.common.corba.bomerge;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class VBOTargetHolder 
	implements Streamable
{

	public VBOTarget value;

	public VBOTargetHolder(){} 
  
	public VBOTargetHolder( VBOTarget value )
	{
		this.value = value;
	}
	
	/**
	 * Replaces value with a freshly read value type, so any earlier reference is dropped.
	 */
	public void _read( InputStream istream )
	{
		value = VBOTargetHelper.read(istream);
	}

	public void _write( OutputStream ostream )
	{
		VBOTargetHelper.write(ostream,value);
	}

	public TypeCode _type()
	{ 
		return VBOTargetHelper.type();
	}
	  
}
