/*
 * Carries an explorer reference as a CORBA out or inout parameter and marshals it through
 * IBOExplorerHelper.
 */
package com.quadetro.aris.cltech.common.corba.boexplorer;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class IBOExplorerHolder
	implements Streamable
{
	public IBOExplorerHolder()
	{
	}

	public IBOExplorerHolder(IBOExplorer that)
	{
		this.value = that;
	}

	/**
	 * Stays null after the no-argument constructor until it is set or read from a stream.
	 */
	public IBOExplorer value;

	public void _read(InputStream istream)
	{
		value = IBOExplorerHelper.read(istream);
	}

	public void _write(OutputStream ostream)
	{
		IBOExplorerHelper.write(ostream, value);
	}

	public TypeCode _type()
	{
		return IBOExplorerHelper.type();
	}
}
