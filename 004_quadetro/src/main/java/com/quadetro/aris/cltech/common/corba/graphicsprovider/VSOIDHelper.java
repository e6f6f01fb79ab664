/*
 * Describes graphicsprovider VSOID as an alias of the ariscommon VSOID type. type() caches an
 * alias TypeCode built over the ariscommon TypeCode, and read and write delegate to the ariscommon
 * helper, so both names share one wire format. insert and extract store the value in an Any as a
 * valuetype.
 */
package com.quadetro.aris.cltech.common.corba.graphicsprovider;

import com.quadetro.aris.cltech.common.corba.ariscommon.VSOID;

import java.io.Serializable;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class VSOIDHelper
{

	public static void insert( Any a, VSOID that )
	{
		a.insert_Value( ( Serializable )that, type() );
	}

	public static VSOID extract( Any a )
	{
		if( a.type().equivalent( type() ) )
		{
			Serializable as = a.extract_Value();
			// A null value is accepted, as is any VSOID; anything else falls through to
			// BAD_OPERATION.
			if( as == null || as instanceof VSOID )
				return ( VSOID )as;
		}
		throw new BAD_OPERATION();
	}

	private static TypeCode typeCode_ = null;

	public static TypeCode type()
	{
		if (typeCode_ == null)
		{
			ORB _orb = ORB.init();
			typeCode_ =
				_orb.create_alias_tc(
					id(), "VSOID",
					com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDHelper
						.type());
		}
		return typeCode_;
	}

	public static String id()
	{
		return "IDL:graphicsprovider/VSOID:1.0";
	}

	public static VSOID read( InputStream istream )
	{
		return com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDHelper
			.read(istream);
	}

	public static void write( OutputStream ostream, VSOID value )
	{
		com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDHelper.write(
			ostream,
			value);
	}
}
