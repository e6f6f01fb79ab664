/*
 * Abstract CORBA value type that adds an integer typenum to the element data. _read and _write
 * handle the inherited fields first and typenum after them, and both must keep that same order to
 * stay in step on the wire.
 */
package com.quadetro.aris.cltech.common.corba.soadesigner;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class SOAModelData extends SOAElementData
{

	public int typenum;
	/**
	 * The one repository id returned by _truncatable_ids; the convertors use element 0 of it as
	 * their registry key.
	 */
	private static String _OB_truncatableIds_[] = {
		SOAModelDataHelper.id()
	};

	public SOAModelData()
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
	}

	public void _write(OutputStream ostream)
	{
		super._write(ostream);
		ostream.write_long(typenum);
	}

	public TypeCode _type()
	{
		return SOAModelDataHelper.type();
	}
}
