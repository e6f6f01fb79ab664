/*
 * Abstract CORBA value type that carries one VSOID, m_OID, and marshals it through VSOIDHelper.
 * _read and _write both handle just that field, so the wire form is the VSOID alone. Subclasses
 * such as VNodeIdImpl must supply toVSOID.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

public abstract class VNodeId implements org.omg.CORBA.portable.StreamableValue, VActionObjectId
{

	protected com.quadetro.aris.cltech.common.corba.ariscommon.VSOID m_OID;
	/**
	 * The single-entry truncatable list holds this type's repository ID, which the convertors read
	 * back as element zero.
	 */
	private static String[] _OB_truncatableIds_ = {VNodeIdHelper.id()};

	public String[] _truncatable_ids()
	{
		return (_OB_truncatableIds_);
	}

	/**
	 * Must read exactly what _write writes, in the same order, or the stream falls out of step.
	 */
	public void _read(org.omg.CORBA.portable.InputStream i)
	{
		m_OID = com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDHelper.read(i);
	}

	public void _write(org.omg.CORBA.portable.OutputStream o)
	{
		com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDHelper.write(o, m_OID);
	}

	public org.omg.CORBA.TypeCode _type()
	{
		return (VNodeIdHelper.type());
	}

	public abstract com.quadetro.aris.cltech.common.corba.ariscommon.VSOID toVSOID();

}
