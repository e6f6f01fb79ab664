/*
 * Wraps one AttrValueMatchOp in a public field that AttrValueMatchOpHelper reads and writes on a
 * CORBA stream. The value stays null until it is set, and _write needs it non-null.
 */
package com.quadetro.aris.cltech.common.corba.queryexecution;

// IDL:queryexecution/AttrValueMatchOp:1.0
public final class AttrValueMatchOpHolder	implements org.omg.CORBA.portable.Streamable
{
	public AttrValueMatchOp value;
	
	public AttrValueMatchOpHolder ()
	{
	}
	
	public AttrValueMatchOpHolder (AttrValueMatchOp initial)
	{
		value = initial;
	}
	
	public void _read (org.omg.CORBA.portable.InputStream in)
	{
		value = AttrValueMatchOpHelper.read( in );
	}
	
	public void _write (org.omg.CORBA.portable.OutputStream out)
	{
		AttrValueMatchOpHelper.write( out, value );
	}
	
	public org.omg.CORBA.TypeCode _type ()
	{
		return AttrValueMatchOpHelper.type();
	}
}
