/*
 * Moves IConverterSession references into and out of CORBA Any values and streams, and narrows
 * generic object references to IConverterSession. type() creates the interface TypeCode from id()
 * on first use and keeps it in typeCode_ for later calls from insert, extract and
 * IConverterSessionHolder. An object that already implements IConverterSession is returned
 * unchanged; any other reference has its delegate wrapped in a new _IConverterSessionStub.
 */
package com.quadetro.aris.cltech.common.corba.convertercomponent;

import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.ObjectImpl;

/**
 * Helper class for : IConverterSession
 * 
 */
public final class IConverterSessionHelper
{
	public IConverterSessionHelper()
	{
	}


	public static void insert( org.omg.CORBA.Any any, IConverterSession that )
	{
		any.insert_Object( that, type() );
	}


	public static IConverterSession extract( org.omg.CORBA.Any any )
	{
		// A mismatched TypeCode throws BAD_OPERATION, and a matching one still goes through
		// narrow, including its _is_a check.
		if( any.type().equivalent( type() ) )
		{
			return narrow( any.extract_Object() );
		}
		throw new org.omg.CORBA.BAD_OPERATION();
	}

	private static org.omg.CORBA.TypeCode typeCode_;


	public static org.omg.CORBA.TypeCode type()
	{
		if( typeCode_ == null )
		{
			typeCode_ = ORB.init().create_interface_tc( id(), "IConverterSession" );
		}
		return typeCode_;
	}


	public static String id()
	{
		return "IDL:convertercomponent/IConverterSession:1.0";
	}


	public static IConverterSession read( org.omg.CORBA.portable.InputStream istream )
	{
		org.omg.CORBA.Object obj = istream.read_Object();
		if( obj == null )
		{
			return null;
		}
		if( obj instanceof IConverterSession )
		{
			return (IConverterSession) obj;
		}
		else
		{
			ObjectImpl impl = (ObjectImpl) obj;
			_IConverterSessionStub stub = new _IConverterSessionStub();
			stub._set_delegate( impl._get_delegate() );
			return stub;
		}
	}


	public static void write( org.omg.CORBA.portable.OutputStream ostream, IConverterSession value )
	{
		ostream.write_Object(value);
	}


	public static IConverterSession narrow( org.omg.CORBA.Object obj )
	{
		if( obj == null )
		{
			return null;
		}
		if( obj instanceof IConverterSession )
		{
			return (IConverterSession) obj;
		}
		// A reference that fails _is_a is rejected with BAD_PARAM instead of being wrapped.
		if( obj._is_a( id() ) )
		{
			_IConverterSessionStub stub = new _IConverterSessionStub();
			stub._set_delegate( ( (ObjectImpl) obj )._get_delegate() );
			return stub;
		}
		throw new org.omg.CORBA.BAD_PARAM();
	}


	public static IConverterSession unchecked_narrow( org.omg.CORBA.Object obj )
	{
		if( obj == null )
		{
			return null;
		}
		if( obj instanceof IConverterSession )
		{
			return (IConverterSession) obj;
		}
		// unchecked_narrow skips _is_a entirely, and a reference that is not an ObjectImpl fails
		// with ClassCastException on the cast.
		_IConverterSessionStub stub = new _IConverterSessionStub();
		stub._set_delegate( ( (ObjectImpl) obj )._get_delegate() );
		return stub;
	}
}
