/*
 * Supplies the static CORBA marshalling operations for VServerExceptionAsValuetype: inserting into
 * and extracting from an Any, a lazily built value TypeCode, the repository id, and stream read
 * and write. The TypeCode describes three public members, two wide strings and one long, and has
 * no base valuetype. Reading and writing go through the CORBA 2.3 value streams keyed by id(), so
 * the stream resolves the concrete value through that repository id.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

import java.io.Serializable;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.ValueMember;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class VServerExceptionAsValuetypeHelper
{
	/**
	 * Cached TypeCode that stays null until the first type() call builds it.
	 */
	private	static	TypeCode	typeCode_	= null;
	/** Inserts a webdesigner.VServerExceptionAsValuetype object into the Any.
	 */
	public static void insert( Any any, VServerExceptionAsValuetype that)
	{
		any.insert_Value( that, type());
	}
	
	/** Extracts a webdesigner.VServerExceptionAsValuetype from the Any.
	 */
	public static VServerExceptionAsValuetype extract( Any any)
	{
		if ( any.type().equivalent( type()))
		{
			Serializable	sIn	= any.extract_Value();
			// A null value is returned as a legitimate null valuetype, while any other content of
			// the wrong type falls through to BAD_OPERATION.
			if ( sIn == null || sIn instanceof VServerExceptionAsValuetype)
				return ( VServerExceptionAsValuetype)sIn;
		}
		throw new BAD_OPERATION();
	}
	
	/** Generates the typecode of webdesigner.VServerExceptionAsValuetype.
	 */
	public static TypeCode type()
	{
		if ( typeCode_ == null)
		{
			ORB	orb	= ORB.init();
			ValueMember[]	aMember	= new ValueMember[ 3];
			aMember[0]	= new ValueMember();
			aMember[0].name	= "m_sErrorMessage";
			aMember[0].type	= orb.get_primitive_tc( TCKind.tk_wstring);
			// Access 1 is the CORBA PUBLIC_MEMBER flag, and the other two members use the same
			// value.
			aMember[0].access	= (short)1;
			aMember[1]	= new ValueMember();
			aMember[1].name	= "m_sErrorTrace";
			aMember[1].type	= orb.get_primitive_tc( TCKind.tk_wstring);
			aMember[1].access	= (short)1;
			aMember[2]	= new ValueMember();
			aMember[2].name	= "m_shErrorCode";
			aMember[2].type	= orb.get_primitive_tc( TCKind.tk_long);
			aMember[2].access	= (short)1;
			
			typeCode_ = orb.create_value_tc(
					id(),
					"VServerExceptionAsValuetype",
					org.omg.CORBA.VM_NONE.value,
					null,
					aMember);
		}
		return typeCode_;
	}
	
	/** Retrieves the RepositoryID of webdesigner.VServerExceptionAsValuetype.
	 */
	public static String id()
	{
		return "IDL:webdesigner/VServerExceptionAsValuetype:1.0";
	}
	
	/** Generic CORBA read operation for webdesigner.VServerExceptionAsValuetype.
	 */
	public static VServerExceptionAsValuetype read( InputStream in)
	{
		// Valuetype marshalling needs the CORBA 2.3 stream API, so any other stream is rejected
		// with BAD_PARAM.
		if ( !( in instanceof org.omg.CORBA_2_3.portable.InputStream))
			throw new BAD_PARAM();
			
		return ( VServerExceptionAsValuetype)
			( ( org.omg.CORBA_2_3.portable.InputStream)in).read_value( id());
	}

	/** Generic CORBA write operation for webdesigner.VServerExceptionAsValuetype.
	 */
	public static void write( OutputStream out, VServerExceptionAsValuetype that)
	{
		if ( !( out instanceof org.omg.CORBA_2_3.portable.OutputStream))
			throw new BAD_PARAM();
			
		( ( org.omg.CORBA_2_3.portable.OutputStream)out).write_value( that, id());
	}
}
