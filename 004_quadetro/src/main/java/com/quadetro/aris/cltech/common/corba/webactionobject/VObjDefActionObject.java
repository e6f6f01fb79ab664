/*
 * Abstract CORBA value type that adds four int fields, a parent group ID and a lock-owner node ID
 * to VConnectableDefActionObject. _read and _write first let the superclass handle its state, then
 * stream these six fields in one fixed order. A change to either method must be matched in the
 * other and in VObjDefActionObjectHelper's TypeCode.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

public abstract class VObjDefActionObject extends com.quadetro.aris.cltech.common.corba.webactionobject.VConnectableDefActionObject
{

	public int m_iTypeNum;
	public int m_iAccessRight;
	public int m_iSubTypeNum;
	public int m_iDefaultSymbolNum;
	public VActionObjectId m_ParentGroupID;
	public VNodeId m_lockOwner;
	/**
	 * Holds only this type's repository ID; the convertor uses element zero as its registry key.
	 */
	private static String[] _OB_truncatableIds_ = {VObjDefActionObjectHelper.id()};

	public String[] _truncatable_ids()
	{
		return (_OB_truncatableIds_);
	}

	/**
	 * The superclass's fields come first on the wire, so super._read must run before the fields of
	 * this class.
	 */
	public void _read(org.omg.CORBA.portable.InputStream i)
	{
		super._read(i);
		m_iTypeNum = i.read_long();
		m_iAccessRight = i.read_long();
		m_iSubTypeNum = i.read_long();
		m_iDefaultSymbolNum = i.read_long();
		// The references are read through their helpers as valuetypes, so either may be null or a
		// subtype.
		m_ParentGroupID = VActionObjectIdHelper.read(i);
		m_lockOwner = VNodeIdHelper.read(i);
	}

	public void _write(org.omg.CORBA.portable.OutputStream o)
	{
		// Writes in the same order that _read reads: superclass state, four longs, parent group
		// ID, lock owner.
		super._write(o);
		o.write_long(m_iTypeNum);
		o.write_long(m_iAccessRight);
		o.write_long(m_iSubTypeNum);
		o.write_long(m_iDefaultSymbolNum);
		VActionObjectIdHelper.write(o, m_ParentGroupID);
		VNodeIdHelper.write(o, m_lockOwner);
	}

	public org.omg.CORBA.TypeCode _type()
	{
		return (VObjDefActionObjectHelper.type());
	}

}
