/*
 * Moves IConvCmp references into and out of CORBA Any values and streams, and turns plain CORBA
 * object references into IConvCmp. type() builds the TypeCode once from id() and caches it in
 * typeCode_, which insert, extract and the holder class reuse. narrow, unchecked_narrow and read
 * return a local IConvCmp unchanged; otherwise they wrap the object's delegate in a new
 * _IConvCmpStub.
 */
package com.quadetro.aris.cltech.common.corba.convertercomponent;

import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.ObjectImpl;

/**
 * Helper class for : IConvCmp
 * 
 */
public final class IConvCmpHelper
{
	public IConvCmpHelper()
	{
	}


	public static void insert( org.omg.CORBA.Any any, IConvCmp that )
	{
		any.insert_Object( that, type() );
	}


	public static IConvCmp extract( org.omg.CORBA.Any any )
	{
		// An Any of any other type raises BAD_OPERATION rather than returning null.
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
			typeCode_ = ORB.init().create_interface_tc( id(), "IConvCmp" );
		}
		return typeCode_;
	}


	public static String id()
	{
		return "IDL:convertercomponent/IConvCmp:1.0";
	}


	public static IConvCmp read( org.omg.CORBA.portable.InputStream istream )
	{
		org.omg.CORBA.Object obj = istream.read_Object();
		if( obj == null )
		{
			return null;
		}
		if( obj instanceof IConvCmp )
		{
			return (IConvCmp) obj;
		}
		else
		{
			// Unlike narrow, this makes no _is_a check, and a reference that is not an ObjectImpl
			// fails with ClassCastException.
			ObjectImpl impl = (ObjectImpl) obj;
			_IConvCmpStub stub = new _IConvCmpStub();
			stub._set_delegate( impl._get_delegate() );
			return stub;
		}
	}


	public static void write( org.omg.CORBA.portable.OutputStream ostream, IConvCmp value )
	{
		ostream.write_Object(value);
	}


	public static IConvCmp narrow( org.omg.CORBA.Object obj )
	{
		if( obj == null )
		{
			return null;
		}
		if( obj instanceof IConvCmp )
		{
			return (IConvCmp) obj;
		}
		// _is_a may ask the remote object, and a false answer leads to BAD_PARAM.
		if( obj._is_a( id() ) )
		{
			_IConvCmpStub stub = new _IConvCmpStub();
			stub._set_delegate( ( (ObjectImpl) obj )._get_delegate() );
			return stub;
		}
		throw new org.omg.CORBA.BAD_PARAM();
	}


	public static IConvCmp unchecked_narrow( org.omg.CORBA.Object obj )
	{
		if( obj == null )
		{
			return null;
		}
		if( obj instanceof IConvCmp )
		{
			return (IConvCmp) obj;
		}
		_IConvCmpStub stub = new _IConvCmpStub();
		stub._set_delegate( ( (ObjectImpl) obj )._get_delegate() );
		return stub;
	}
}
