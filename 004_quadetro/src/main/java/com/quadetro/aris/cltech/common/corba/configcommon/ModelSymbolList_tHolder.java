/*
 * Carries a ModelSymbolList_t value in its public value field for passing by reference; _read
 * replaces value with a newly read array, _write sends the current one, and _type returns
 * ModelSymbolList_tHelper's TypeCode.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class ModelSymbolList_tHolder implements Streamable
{
	public VConfAssignModelToSymbol[] value;

	public ModelSymbolList_tHolder()
	{
	}

	public ModelSymbolList_tHolder(VConfAssignModelToSymbol[] initialValue)
	{
		value = initialValue;
	}

	public void _read(InputStream stream)
	{
		value = ModelSymbolList_tHelper.read(stream);
	}

	public void _write(OutputStream stream)
	{
		ModelSymbolList_tHelper.write(stream, value);
	}

	public TypeCode _type()
	{
		return ModelSymbolList_tHelper.type();
	}
}
