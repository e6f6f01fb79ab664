package com.quadetro.aris.cltech.common.corba.webdesigner;

import java.io.Serializable;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.ValueMember;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Provides static CORBA marshalling support for VSuperiorConnectableDefInfo: Any insertion and
 * extraction, a cached value TypeCode, its repository id, and value stream read and write keyed by
 * that id. The TypeCode declares only the m_oAttrInfos member and names VConnectableDefInfo's
 * TypeCode as its base. Building it therefore also builds or fetches the base TypeCode and the
 * attribute list TypeCode.
 */
public final class VSuperiorConnectableDefInfoHelper
{
	/**
	 * Null until type() first runs, then reused by insert, extract and the holder's _type.
	 */
	private	static	TypeCode	typeCode_	= null;
	/** Inserts a webdesigner.VSuperiorConnectableDefInfo object into the Any.
	 */
	public static void insert( Any any, VSuperiorConnectableDefInfo that)
	{
		any.insert_Value( that, type());
	}
	
	/** Extracts a webdesigner.VSuperiorConnectableDefInfo from the Any.
	 */
	public static VSuperiorConnectableDefInfo extract( Any any)
	{
		if ( any.type().equivalent( type()))
		{
			Serializable	sIn	= any.extract_Value();
			// A null value is accepted as valid; anything else that is not this valuetype ends in
			// BAD_OPERATION.
			if ( sIn == null || sIn instanceof VSuperiorConnectableDefInfo)
				return ( VSuperiorConnectableDefInfo)sIn;
		}
		throw new BAD_OPERATION();
	}
	
	/** Generates the typecode of webdesigner.VSuperiorConnectableDefInfo.
	 */
	public static TypeCode type()
	{
		if ( typeCode_ == null)
		{
			ORB	orb	= ORB.init();
			ValueMember[]	aMember	= new ValueMember[ 1];
			aMember[0]	= new ValueMember();
			aMember[0].name	= "m_oAttrInfos";
			aMember[0].type	= AttributeInfoListHelper.type();
			aMember[0].access	= (short)1;
			TypeCode	tcBase	= null;
			// The base members are described by the base TypeCode, not repeated in aMember.
			tcBase = VConnectableDefInfoHelper.type();
			typeCode_ = orb.create_value_tc(
					id(),
					"VSuperiorConnectableDefInfo",
					org.omg.CORBA.VM_NONE.value,
					tcBase,
					aMember);
		}
		return typeCode_;
	}
	
	/** Retrieves the RepositoryID of webdesigner.VSuperiorConnectableDefInfo.
	 */
	public static String id()
	{
		return "IDL:webdesigner/VSuperiorConnectableDefInfo:1.0";
	}
	
	/** Generic CORBA read operation for webdesigner.VSuperiorConnectableDefInfo.
	 */
	public static VSuperiorConnectableDefInfo read( InputStream in)
	{
		// read_value with a repository id exists only on the CORBA 2.3 stream, hence BAD_PARAM for
		// any other stream.
		if ( !( in instanceof org.omg.CORBA_2_3.portable.InputStream))
			throw new BAD_PARAM();
			
		return ( VSuperiorConnectableDefInfo)
			( ( org.omg.CORBA_2_3.portable.InputStream)in).read_value( id());
	}

	/** Generic CORBA write operation for webdesigner.VSuperiorConnectableDefInfo.
	 */
	public static void write( OutputStream out, VSuperiorConnectableDefInfo that)
	{
		if ( !( out instanceof org.omg.CORBA_2_3.portable.OutputStream))
			throw new BAD_PARAM();
			
		( ( org.omg.CORBA_2_3.portable.OutputStream)out).write_value( that, id());
	}
}
