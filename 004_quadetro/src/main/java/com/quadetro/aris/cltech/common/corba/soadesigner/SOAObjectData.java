/*
 * Abstract CORBA value type that adds the integers typenum and symbolnum to the element data.
 * _read and _write handle the inherited fields first, then typenum, then symbolnum, and both
 * methods must keep this same order.
 */
package com.quadetro.aris.cltech.common.corba.soadesigner;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class SOAObjectData extends SOAElementData
{

	public int typenum;
	public int symbolnum;
	/**
	 * The one repository id returned by _truncatable_ids; SOAObjectDataConvertor reads element 0
	 * of it as its registry key.
	 */
	private static String _OB_truncatableIds_[] = {
		SOAObjectDataHelper.id()
	};

	public SOAObjectData()
	{
	}

	public String[] _truncatable_ids()
	{
		return _OB_truncatableIds_;
	}

	public void _read(InputStream istream)
	{
		super._read(istream);
		typenum = istream.read_long();
		symbolnum = istream.read_long();
	}

	public void _write(OutputStream ostream)
	{
		super._write(ostream);
		ostream.write_long(typenum);
		ostream.write_long(symbolnum);
	}

	public TypeCode _type()
	{
		return SOAObjectDataHelper.type();
	}
}
