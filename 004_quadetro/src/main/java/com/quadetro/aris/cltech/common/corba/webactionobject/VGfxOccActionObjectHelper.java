package com.quadetro.aris.cltech.common.corba.webactionobject;

import com.quadetro.aris.cltech.common.corba.ariscommon.VPositionHelper;

import java.io.Serializable;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.PUBLIC_MEMBER;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.ValueMember;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
* helper class which provides some often used methods.<br>
* In particular insert(), extract(), read() and write().
*/
public final class VGfxOccActionObjectHelper
{

	// This member is lazy-initialized by type()
	private static TypeCode typeCode_ = null;

	/**
	* Inserts the given value into an <code>org.omg.CORBA.Any</code> and associates
	* it with the given typecode.
	*/
	public static void insert( Any any, VGfxOccActionObject value )
	{
		// The type code is built on first use by type().
		any.insert_Value( value, type() );
	}

	/**
	* Extracts an instance specific to this module from the <code>org.omg.CORBA.Any</code>.
	* @throws BAD_OPERATION
	* If the given <code>org.omg.CORBA.Any</code> does not
	* contain a type matching the typecode of this module.
	*/
	public static VGfxOccActionObject extract( Any any)
	{
		// Both the type code and the Java class must match, otherwise BAD_OPERATION is thrown; a
		// null value is returned as null.
		if (any.type().equivalent(type()))
		{
			Serializable value = any.extract_Value();
			if (value == null || value instanceof VGfxOccActionObject)
			{
				return (VGfxOccActionObject)value;
			}
		}
		throw new BAD_OPERATION();
	}

	/**
	* Returns the static type code of this module
	*/
	public static TypeCode type()
	{
		// The type code is built once on the first call. The check is not synchronized, so
		// concurrent first calls may each build an equivalent code, and the last assignment wins.
		if( typeCode_ == null )
		{
			// The argument-less ORB.init() returns the singleton ORB, which is used here only as a
			// type code factory.
			ORB orb = ORB.init();

			// construct the members
			ValueMember[] __members = new ValueMember[4];

			// Member names, types and order must match _read and _write in VGfxOccActionObject.
			// Inherited fields are described by the base type code, not listed here.
			__members[0] = new ValueMember();
			__members[0].name = "m_Data";
			__members[0].type = octetlistHelper.type();
			__members[0].access = PUBLIC_MEMBER.value;

			__members[1] = new ValueMember();
			__members[1].name = "m_iTypeNum";
			__members[1].type = orb.get_primitive_tc( TCKind.tk_long );
			__members[1].access = PUBLIC_MEMBER.value;

			__members[2] = new ValueMember();
			__members[2].name = "m_Position";
			__members[2].type = VPositionHelper.type();
			__members[2].access = PUBLIC_MEMBER.value;

			__members[3] = new ValueMember();
			__members[3].name = "m_Size";
			__members[3].type = VPositionHelper.type();
			__members[3].access = PUBLIC_MEMBER.value;

			// type code of the base value type.
	          TypeCode enclValueTypeCode = VHasUnionActionObjectHelper.type();
	          // VM_NONE marks an ordinary value type without custom marshalling.
	          typeCode_ = orb.create_value_tc (
				id(),
				"VGfxOccActionObject",
				org.omg.CORBA.VM_NONE.value,
				enclValueTypeCode,
                __members);
	    }
	    return typeCode_ ;
	}

	/**
	* Returns the Repository ID of this module
	*/
	public static String id()
	{
		// This string must equal the CLID literal checked in the convertor; change both together.
		return "IDL:webactionobject/VGfxOccActionObject:1.0";
	}

	/**
	* Reads an instance of this class from the given stream
	* @throws BAD_PARAM
	* If the given stream is not a <code>org.omg.CORBA_2_3.portable.InputStream</code>.
	*/
	public static VGfxOccActionObject read (InputStream input)
	{
		// Value marshalling needs a CORBA 2.3 stream, so a plain stream is rejected with BAD_PARAM
		// rather than a ClassCastException.
		if (! (input instanceof org.omg.CORBA_2_3.portable.InputStream) ){
		   throw new BAD_PARAM();
		}
		// The expected repository id is passed so the stream can resolve the value factory.
		return ( VGfxOccActionObject)((org.omg.CORBA_2_3.portable.InputStream)input).read_value( id() );
	}

	/**
	* Writes an instance of this class into the given stream
	* @throws BAD_PARAM
	* If the given stream is not a <code>org.omg.CORBA_2_3.portable.OutputStream</code>.
	*/
	public static void write( OutputStream output, VGfxOccActionObject value )
	{
		if (! (output instanceof org.omg.CORBA_2_3.portable.OutputStream)){
			throw new BAD_PARAM();
		}
		((org.omg.CORBA_2_3.portable.OutputStream)output).write_value( value, id() );
	}
}
