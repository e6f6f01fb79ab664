/*
 * Static CORBA helper for IFileProgress. It inserts and extracts the object in an Any, reads and
 * writes it on streams, and narrows generic object references to IFileProgress. Where a reference
 * is not already an IFileProgress, it is wrapped in a new _IFileProgressStub that shares the
 * reference's delegate.
 */
package com.quadetro.aris.cltech.common.corba.xmlexport;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

public final class IFileProgressHelper {
	/**
	 * Cached on the first call to type() and reused by every later call.
	 */
	private static TypeCode typeCode_;

	public static void insert( Any any, IFileProgress value ) {
		any.insert_Object( value, type() );
	}

	/**
	 * Extracts only when the Any's type code is equivalent to this interface's type code;
	 * otherwise it throws BAD_OPERATION.
	 */
	public static IFileProgress extract( Any any ) {
		if ( any.type().equivalent( type() ) )
			return narrow( any.extract_Object() );
		else
			throw new BAD_OPERATION();
	}
  
	/**
	 * Builds the interface TypeCode once, through the singleton ORB from ORB.init(), and then
	 * returns the cached instance.
	 */
	public static TypeCode type( ) {
		if ( typeCode_ == null )
			typeCode_ = ORB.init().create_interface_tc( id(), "IFileProgress" );
		return typeCode_;
	}

	public static String id() {
		return "IDL:xmlexport/IFileProgress:1.0";
	}

	/**
	 * Unlike narrow, this method does not check the repository id: any non-null reference that is
	 * not already an IFileProgress is wrapped in a stub.
	 */
	public static IFileProgress read( InputStream s ) {
		org.omg.CORBA.Object obj = s.read_Object();

		if ( obj == null )
			return null;
		else if ( obj instanceof IFileProgress )
			return ( IFileProgress ) obj;
		else {
			ObjectImpl objImpl = ( ObjectImpl ) obj;
			_IFileProgressStub stub = new _IFileProgressStub();
			stub._set_delegate( objImpl._get_delegate() );
			return stub;
		}
	}

	public static void write( OutputStream s, IFileProgress val ) {
		s.write_Object( val );
	}

	/**
	 * Asks the object, through _is_a, whether it supports this repository id. If it does not, this
	 * method throws BAD_PARAM instead of wrapping it.
	 */
	public static IFileProgress narrow( org.omg.CORBA.Object obj ) {
		if ( obj == null )
			return null;
		else if ( obj instanceof IFileProgress )
			return ( IFileProgress ) obj;
		else if ( !obj._is_a( id() ) )
			throw new BAD_PARAM();
		else {
			_IFileProgressStub stub = new _IFileProgressStub();
			stub._set_delegate( ( ( ObjectImpl ) obj )._get_delegate() );
			return stub;
		}
	}

	/**
	 * Skips the _is_a check; a reference of the wrong kind fails only when it is first used.
	 */
	public static IFileProgress unchecked_narrow( org.omg.CORBA.Object obj ) {
		if ( obj == null )
			return null;
		if ( obj instanceof IFileProgress )
			return ( IFileProgress ) obj;
		else {
			_IFileProgressStub stub = new _IFileProgressStub();
			stub._set_delegate( ( ( ObjectImpl ) obj )._get_delegate() );
			return stub;
		}
	}

}
