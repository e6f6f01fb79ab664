/*
 * Value type that extends VUser with a list of user-group node ids, marshalled after the inherited
 * fields.
 */
package com.quadetro.aris.cltech.common.corba.webuseradministrator;

import com.quadetro.aris.cltech.common.corba.webactionobject.NodeIdListHelper;
import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class VDetailedUser extends VUser
{
	public VNodeId m_UserGroups[];

	/**
	 * Single-element list holding this type's own repository id, which convertors read at index 0.
	 */
	private static String _OB_truncatableIds_[] = { VDetailedUserHelper.id() };

	public String[] _truncatable_ids()
	{
		return _OB_truncatableIds_;
	}

	public void _read(InputStream istream)
	{
		// Inherited fields are read first and _write writes in the same order, so the two methods
		// must change together.
		super._read(istream);
		m_UserGroups = NodeIdListHelper.read(istream);
	}

	public void _write(OutputStream ostream)
	{
		super._write(ostream);
		NodeIdListHelper.write(ostream, m_UserGroups);
	}

	public TypeCode _type()
	{
		return VDetailedUserHelper.type();
	}
}
