/*
 * Marshals VFontStyleNodeInfo for CORBA. read and write stream the four fields in a fixed order,
 * type() builds the struct TypeCode once and caches it, and insert and extract move a value into
 * and out of an Any through those stream methods. The member order in type(), read and write must
 * agree, because the stream carries no field names.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

import com.quadetro.aris.cltech.common.corba.ariscommon.VLogFontHelper;
import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper;

public final class VFontStyleNodeInfoHelper
{
	/** The TypeCode instance for VFontStyleNodeInfo */

	private static org.omg.CORBA.TypeCode typeCode_;

	/** Insert the VFontStyleNodeInfo into an Any */

	public static void insert(org.omg.CORBA.Any a, VFontStyleNodeInfo that)
	{
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream();

		write(out, that);
		// The Any is loaded from an input stream over the bytes just written, tagged with this
		// struct's TypeCode.
		a.read_value(out.create_input_stream(), type());
	}

	/** Extract the VFontStyleNodeInfo from an Any */

	public static VFontStyleNodeInfo extract(org.omg.CORBA.Any a)
	{
		// Only an Any whose TypeCode is equivalent to this struct's is decoded; anything else
		// raises BAD_OPERATION.
		if( a.type().equivalent( type() ) )
		{
			return read(a.create_input_stream());
		}

		throw new org.omg.CORBA.BAD_OPERATION();
	}

	/** Return the TypeCode associated with VFontStyleNodeInfo */

	public static org.omg.CORBA.TypeCode type()
	{
		// Built on the first call and reused afterwards. The nested VNodeIdHelper and
		// VLogFontHelper TypeCodes are fetched at that point.
		if( typeCode_ == null )
		{
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();

			org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[4];

			members[0] = new org.omg.CORBA.StructMember();
			members[0].name = "m_FontStyleNodeId";
			members[0].type = VNodeIdHelper.type();

			members[1] = new org.omg.CORBA.StructMember();
			members[1].name = "m_FontStyleSheetId";
			members[1].type = VNodeIdHelper.type();

			members[2] = new org.omg.CORBA.StructMember();
			members[2].name = "m_LangOid";
			members[2].type = VNodeIdHelper.type();

			members[3] = new org.omg.CORBA.StructMember();
			members[3].name = "m_LongFont";
			members[3].type = VLogFontHelper.type();

			typeCode_ = orb.create_struct_tc(id(), "VFontStyleNodeInfo", members);
		}

		return typeCode_;
	}

	/** Return the id for VFontStyleNodeInfo */

	public static String id()
	{
		return "IDL:webdesigner/VFontStyleNodeInfo:1.0";
	}

	/** Read VFontStyleNodeInfo from the input stream */

	public static VFontStyleNodeInfo read(org.omg.CORBA.portable.InputStream in)
	{
		VFontStyleNodeInfo result = new VFontStyleNodeInfo();

		result.m_FontStyleNodeId = VNodeIdHelper.read(in);
		result.m_FontStyleSheetId = VNodeIdHelper.read(in);
		result.m_LangOid = VNodeIdHelper.read(in);
		result.m_LongFont = VLogFontHelper.read(in);

		return result;
	}

	/** Write the VFontStyleNodeInfo into the output stream */

	public static void write(org.omg.CORBA.portable.OutputStream out, VFontStyleNodeInfo that)
	{
		// that is dereferenced directly, so it must not be null.
		VNodeIdHelper.write(out, that.m_FontStyleNodeId);
		VNodeIdHelper.write(out, that.m_FontStyleSheetId);
		VNodeIdHelper.write(out, that.m_LangOid);
		VLogFontHelper.write(out, that.m_LongFont);
	}
}
