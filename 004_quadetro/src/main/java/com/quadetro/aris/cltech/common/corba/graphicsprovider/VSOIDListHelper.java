/*
 * Describes graphicsprovider VSOIDList as an alias of the ariscommon VSOIDList_t sequence: the
 * cached TypeCode wraps VSOIDList_tHelper.type(), and read and write delegate to
 * VSOIDList_tHelper. insert writes the array to a stream and reads it back into the Any under the
 * alias TypeCode. extract reads it only when the Any's TypeCode is equivalent and otherwise raises
 * BAD_OPERATION.
 */
package com.quadetro.aris.cltech.common.corba.graphicsprovider;

import com.quadetro.aris.cltech.common.corba.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDList_tHelper;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class VSOIDListHelper
{

	public static void insert( Any any, VSOID[] s )
	{
		OutputStream out = any.create_output_stream();
		write( out, s );
		any.read_value( out.create_input_stream(), type() );
	}

	public static VSOID[] extract( Any any )
	{
		if( any.type().equivalent( type() ) )
		{
			return read( any.create_input_stream() );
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
					id(), "VSOIDList",
					VSOIDList_tHelper.type());
		}
		return typeCode_;
	}

	public static String id()
	{
		return "IDL:graphicsprovider/VSOIDList:1.0";
	}

	public static VSOID[] read( InputStream istream )
	{
		return VSOIDList_tHelper.read(istream);
	}

	public static void write( OutputStream ostream, VSOID[] value )
	{
		VSOIDList_tHelper.write(ostream, value);
	}
}
