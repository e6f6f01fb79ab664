/*
 * An abstract CORBA value type that adds a double to VAttrDefActionObject. It marshals the
 * inherited fields first and then the double, in the same order in _read and _write.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

public abstract class VAttrDoubleDefActionObject extends VAttrDefActionObject
{
	public double m_dDoubleValue;

	/**
	 * Only this type's own repository id is listed, and convertors use element 0 as their registry
	 * key.
	 */
	private static String[] _OB_truncatableIds_ = {
		VAttrDoubleDefActionObjectHelper.id(),
	};

	public String[] _truncatable_ids()
	{
		return _OB_truncatableIds_;
	}



	public void _read(org.omg.CORBA.portable.InputStream in)
	{
		// The base fields must be read before the double so that the order matches _write.
		super._read(in);
		m_dDoubleValue = in.read_double();
	}

	public void _write(org.omg.CORBA.portable.OutputStream out)
	{
		super._write(out);
		out.write_double(m_dDoubleValue);
	}

	public org.omg.CORBA.TypeCode _type()
	{
		return VAttrDoubleDefActionObjectHelper.type();
	}

}
