/*
 * Describes the xmiexport VSOID as a CORBA alias of the ariscommon VSOID type. read and write
 * delegate straight to the ariscommon helper, so both names share one wire format. insert and
 * extract place the value in an Any as a valuetype tagged with the alias type code.
 */
package com.quadetro.aris.cltech.common.corba.xmiexport;

import com.quadetro.aris.cltech.common.corba.ariscommon.VSOID;

import java.io.Serializable;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Helper class for : VSOID
 */
public final class VSOIDHelper
{
	private static TypeCode typeCode_ = null;

	public static void insert(Any a, VSOID s) { 
		a.insert_Value(s, type()); 
		} 

	public static VSOID extract(Any a) { 
		if ( a.type().equivalent(type()) ) {
			Serializable _s = a.extract_Value();
			// A null value passes through. An Any whose type is not equivalent to the alias, or
			// whose content is not a VSOID, ends in BAD_OPERATION.
			if ( _s == null || _s instanceof VSOID ) return (VSOID) _s;
		}
		throw new org.omg.CORBA.BAD_OPERATION(); 
		} 

	public static TypeCode type() {
		if (typeCode_ == null) {
			typeCode_ = ORB.init().create_alias_tc(id(), "VSOID", com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDHelper.type() );
		}
		return typeCode_;
	}

	public static String id() {
		return _id;
	}

	public static VSOID read(InputStream _in) { 
		return com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDHelper.read( _in );
	}

	public static void write(OutputStream _os, VSOID s) {
		com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDHelper.write( _os, s );
	}

	private final static String _id = "IDL:xmiexport/VSOID:1.0";

}
