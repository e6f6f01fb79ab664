/*
 * Abstract CORBA value type that adds no state to VDefActionObject. Reading and writing defer to
 * the superclass, while the repository id and type code come from VTextDefActionObjectHelper.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

public abstract class VTextDefActionObject
	extends com.quadetro.aris.cltech.common.corba.webactionobject.VDefActionObject
{
	public VTextDefActionObject() {}

	/**
	 * Holds only this type's own repository id, which the convertor reads as the type id.
	 */
	private static java.lang.String[] _OB_truncatableIds_ =
	{ com.quadetro.aris.cltech.common.corba.webactionobject.VTextDefActionObjectHelper.id()
	};

	public java.lang.String[] _truncatable_ids()
	{
		return _OB_truncatableIds_;
	}

	public void _read(org.omg.CORBA.portable.InputStream is)
	{
		super._read(is);
	}

	public void _write(org.omg.CORBA.portable.OutputStream os)
	{
		super._write(os);
	}

	public org.omg.CORBA.TypeCode _type()
	{
		return com.quadetro.aris.cltech.common.corba.webactionobject.VTextDefActionObjectHelper.type();
	}
}
