package com.quadetro.aris.cltech.server.corba.lockservice;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 *	Holder zum IDL-Alias "TransIDSeq"
 */
public final class TransIDSeqHolder
	implements Streamable
{
	/** wird vom Konstruktor auf <code>long[]</code> gesetzt */
	public long[] value;
	/** leerer Konstruktor */
	public TransIDSeqHolder()
	{

	}

	/** setzt <code>value</code> auf <code>initial</code> */
	public TransIDSeqHolder(long [] initial)
	{
		// Keeps the given array itself, not a copy, so later changes by the caller show up in
		// value.
		value = initial;
	}

	/** liest Wert aus dem <code>InputStream</code> ein. <code>value[]</code> <- <code>in</code> (IDL-Alias "TransIDSeq")  */
	public void _read(InputStream in)
	{
		// Replaces value with a newly allocated array; the previous array is left untouched.
		value = TransIDSeqHelper.read(in);
	}

	/** gibt value als Alias in den <code>OutputStream</code> out(IDL-Alias "TransIDSeq")  */
	public void _write(OutputStream out)
	{
		TransIDSeqHelper.write(out, value);
	}

	/** liefert den <code>TypeCode</code> von TransIDSeq */
	public TypeCode _type()
	{
		return TransIDSeqHelper.type();
	}
}
