/*
 * Abstract valuetype that adds no marshalled state: _read and _write defer to the superclass, and
 * its truncatable id list holds just its own repository id.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

public abstract class VDatabaseActionObject extends VAttrDefObjectActionObject
{

    public VDatabaseActionObject()
    {
        super();
    }

        private static String _OB_truncatableIds_[] = {
		VDatabaseActionObjectHelper.id()
 		};

	public String[] _truncatable_ids()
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
		return VDatabaseActionObjectHelper.type();
	}
}
