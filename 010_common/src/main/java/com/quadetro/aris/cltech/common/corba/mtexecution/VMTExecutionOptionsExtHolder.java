/*
 * Acts as a CORBA holder so a VMTExecutionOptionsExt can be passed as an out or inout parameter.
 * _read, _write and _type each delegate to VMTExecutionOptionsExtHelper, and the public value
 * field is replaced on every read.
 */
package com.quadetro.aris.cltech.common.corba.mtexecution;

public final class VMTExecutionOptionsExtHolder
	implements org.omg.CORBA.portable.Streamable
{
	public VMTExecutionOptionsExt value;

	public VMTExecutionOptionsExtHolder ()
	{
	}
	public VMTExecutionOptionsExtHolder (final VMTExecutionOptionsExt initial)
	{
		value = initial;
	}
	public void _read (final org.omg.CORBA.portable.InputStream in)
	{
		value = VMTExecutionOptionsExtHelper.read(in);
	}
	public void _write (final org.omg.CORBA.portable.OutputStream out)
	{
		VMTExecutionOptionsExtHelper.write(out,value);
	}
	public org.omg.CORBA.TypeCode _type ()
	{
		return VMTExecutionOptionsExtHelper.type ();
	}
}
