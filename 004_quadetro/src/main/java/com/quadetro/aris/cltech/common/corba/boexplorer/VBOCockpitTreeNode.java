/*
 * CORBA value type for a tree node that adds a cockpit-visibility flag to VBOTreeNode and marshals
 * that flag after the base fields.
 */
package com.quadetro.aris.cltech.common.corba.boexplorer;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

abstract public class VBOCockpitTreeNode
	extends VBOTreeNode
{
	public VBOCockpitTreeNode()
	{
	}

	public boolean m_isCockpitVisible ;

	/**
	 * Holds only this type's own repository id; convertors use it as the key for registry lookups.
	 */
	private static String[] _truncatable_ids = {
		VBOCockpitTreeNodeHelper.id()
	};

	public String[] _truncatable_ids()
	{
		return _truncatable_ids;
	}

	public void _read( InputStream _istream )
	{
		super._read( _istream );
		m_isCockpitVisible = _istream.read_boolean();
	}
	
	public void _write ( OutputStream _ostream )
	{
	  super._write ( _ostream );
		_ostream.write_boolean( m_isCockpitVisible );
	}
	
	public TypeCode _type()
	{
	  return VBOCockpitTreeNodeHelper.type();
	}

}
