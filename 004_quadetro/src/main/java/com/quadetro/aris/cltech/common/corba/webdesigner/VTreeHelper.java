/*
 * Marshals the VTree struct for CORBA by handing its single root node to
 * VConnectableTreeNodeHelper for reading, writing and the member type code. Insert and extract
 * move a tree into and out of an Any through these same methods.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * corba helper for webdesigner/VTree
 */
public final class VTreeHelper
{
	public VTreeHelper()
	{
	}

	public static void insert( Any any, VTree val )
	{
		OutputStream out = any.create_output_stream();
		write( out, val );
		any.read_value( out.create_input_stream(), type() );
	}

	public static VTree extract( Any any )
	{
		// A type code that does not match raises BAD_OPERATION instead of reading the wrong
		// layout.
		if( any.type().equivalent( type() ) )
		{
			return read( any.create_input_stream() );
		}
		else
		{
			throw new BAD_OPERATION();
		}
	}

	private static TypeCode typeCode_ = null;
	public static org.omg.CORBA.TypeCode type()
	{
		if ( typeCode_ == null )
		{
			ORB _orb = ORB.init();
			StructMember[] _members = new StructMember[ 1 ];
			_members[ 0 ] = new StructMember();
			_members[ 0 ].name  = "m_rootNode";
			// The member type comes from the node helper, so this struct's type code is built only
			// after the node's own type code exists.
			_members[ 0 ].type  = VConnectableTreeNodeHelper.type();
			typeCode_ = _orb.create_struct_tc( id(), "VTree", _members );
		}

		return typeCode_;
	}

	public static String id()
	{
		return "IDL:webdesigner/VTree:1.0";
	}

	public static VTree read( InputStream in )
	{
		VTree _return = new VTree();
		_return.m_rootNode                 = VConnectableTreeNodeHelper.read( in );

		return _return;
	}

	public static void write( OutputStream out, VTree _return )
	{
		VConnectableTreeNodeHelper.write( out, _return.m_rootNode                 );
	}
}
