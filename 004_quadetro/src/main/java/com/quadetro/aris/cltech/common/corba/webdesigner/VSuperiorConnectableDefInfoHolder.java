/*
 * Streamable holder for a VSuperiorConnectableDefInfo out or inout parameter, with _read, _write
 * and _type all delegating to VSuperiorConnectableDefInfoHelper.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class VSuperiorConnectableDefInfoHolder
	implements Streamable
{
	public	VSuperiorConnectableDefInfo	value;
	
	public	VSuperiorConnectableDefInfoHolder()
	{
	}
	
	public	VSuperiorConnectableDefInfoHolder( VSuperiorConnectableDefInfo value)
	{
		this.value	= value;
	}
	
	public void _read( InputStream in)
	{
		// The previous value is replaced, even by null when the stream carries a null valuetype.
		value	= VSuperiorConnectableDefInfoHelper.read( in);
	}


	public void _write( OutputStream out)
	{
		VSuperiorConnectableDefInfoHelper.write( out, value);
	}


	public TypeCode _type()
	{
		return VSuperiorConnectableDefInfoHelper.type();
	}
}
