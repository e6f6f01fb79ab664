/*
 * Abstract CORBA value type that carries an action object's id, action type and item kind. _read
 * and _write stream the three fields in declaration order, and that order has to match the member
 * list built in VActionObjectHelper.type(). Subclasses supply createCopy.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.StreamableValue;

public abstract class VActionObject implements StreamableValue
{
	/**
	 * Lists only this type's own repository id, so no base type is offered for truncation.
	 */
	private static String[] truncatableIds = { VActionObjectHelper.id()};
	
	public VActionObjectId m_ID;
	public short m_shActionType;
	public int m_iItemKind;
	
	public String[] _truncatable_ids()
	{
	    return truncatableIds;
	}
	
	public void _read(InputStream in)
	{
		m_ID = VActionObjectIdHelper.read(in);
		// IDL short and long map to Java short and int, which is why read_short and read_long are
		// used.
		m_shActionType = in.read_short();
		m_iItemKind = in.read_long();
	}
	
	public void _write(OutputStream out)
	{
		VActionObjectIdHelper.write(out, m_ID);
		out.write_short(m_shActionType);
		out.write_long(m_iItemKind);
	}
	
	public TypeCode _type()
	{
		return VActionObjectHelper.type();
	}
	
	public abstract VActionObject createCopy();
}
