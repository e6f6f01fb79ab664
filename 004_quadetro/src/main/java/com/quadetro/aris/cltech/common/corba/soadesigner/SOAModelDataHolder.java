/*
 * Streamable holder that carries one SOAModelData for out and inout parameters. It delegates its
 * TypeCode and marshalling to SOAModelDataHelper, and _read replaces value with what the helper
 * reads.
 */
package com.quadetro.aris.cltech.common.corba.soadesigner;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class SOAModelDataHolder
	implements Streamable
{

	public SOAModelDataHolder()
	{
		value = null;
	}

	public SOAModelDataHolder(SOAModelData initial)
	{
		value = null;
		value = initial;
	}

	public TypeCode _type()
	{
		return SOAModelDataHelper.type();
	}

	public void _read(InputStream stream)
	{
		value = SOAModelDataHelper.read(stream);
	}

	public void _write(OutputStream stream)
	{
		SOAModelDataHelper.write(stream, value);
	}

	public SOAModelData value;
}
