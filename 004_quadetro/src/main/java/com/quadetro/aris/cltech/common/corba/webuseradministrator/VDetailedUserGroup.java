/*
 * Value type that extends VUserGroup with the member users' node ids and a list of LDAP group
 * entries, both marshalled after the inherited fields.
 */
package com.quadetro.aris.cltech.common.corba.webuseradministrator;

import com.quadetro.aris.cltech.common.corba.webactionobject.NodeIdListHelper;
import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class VDetailedUserGroup extends VUserGroup
{
	public VNodeId m_Users[];
	public VLDAPInfo m_LDAPUserGroups[];

	/**
	 * Single-element list holding this type's own repository id, which convertors read at index 0.
	 */
	private static String _OB_truncatableIds_[] = { VDetailedUserGroupHelper.id() };

	public String[] _truncatable_ids()
	{
		return _OB_truncatableIds_;
	}

	public void _read(InputStream istream)
	{
		// Stream order is the inherited fields, then m_Users, then m_LDAPUserGroups, and _write
		// below keeps the same order, so both methods must change together.
		super._read(istream);
		m_Users = NodeIdListHelper.read(istream);
		m_LDAPUserGroups = LDAPInfoList_tHelper.read(istream);
	}

	public void _write(OutputStream ostream)
	{
		super._write(ostream);
		NodeIdListHelper.write(ostream, m_Users);
		LDAPInfoList_tHelper.write(ostream, m_LDAPUserGroups);
	}

	public TypeCode _type()
	{
		return VDetailedUserGroupHelper.type();
	}
}
