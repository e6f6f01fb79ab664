package com.quadetro.aris.cltech.common.corba.webactionobject;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
* A superclass for Action Objects which describe a group object type
*/
public abstract class VGroupActionObject extends VAttrDefObjectActionObject
{
	/**
	* The group path
	*/
	public String m_GroupPath;
	/**
	* The access rights on this group
	*/
	public int m_accessRights;
	/**
	* The id of the parent group node
	*/
	public VNodeId m_parentGroup;

	public VGroupActionObject ()
	{
	}

	private static String[] _OB_truncatableIds_ = {
		VGroupActionObjectHelper.id()
	};

	/**
	 * The truncatable ids list only this type's repository id.
	 */
	public java.lang.String[] _truncatable_ids()
	{
		return _OB_truncatableIds_;
	}

	/**
	 * Base fields are read first, then these three in the same order as _write; this order defines
	 * the wire format.
	 */
	public void _read( InputStream istream )
	{
		super._read( istream );
		m_GroupPath = istream.read_wstring();
		m_accessRights = istream.read_long();
		m_parentGroup = VNodeIdHelper.read( istream );
	}

	public void _write( OutputStream ostream )
	{
		super._write( ostream );
		ostream.write_wstring( m_GroupPath );
		ostream.write_long( m_accessRights );
		VNodeIdHelper.write( ostream, m_parentGroup );
	}

	public TypeCode _type()
	{
		return VGroupActionObjectHelper.type();
	}
}
