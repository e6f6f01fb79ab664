/*
 * Marshals SAttrMatch as a CORBA struct of three members, each written and read by that member's
 * own helper. read and write handle the members in one fixed order, and type() lists them in that
 * order too, so all three must stay aligned. insert and extract move the struct through an Any.
 * The TypeCode is built on first request and cached in a static field.
 */
package com.quadetro.aris.cltech.common.corba.queryexecution;

public final class SAttrMatchHelper
{
	private static org.omg.CORBA.TypeCode typeCode_;

	public static void insert(org.omg.CORBA.Any any, SAttrMatch item)
	{
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		write(out, item);
		// Reads the freshly written bytes back into the Any together with the TypeCode, so the Any
		// holds both the value and its type.
		any.read_value(out.create_input_stream(), type());
	}

	public static SAttrMatch extract(org.omg.CORBA.Any any)
	{
		// An Any whose type is not equivalent raises BAD_OPERATION before any bytes are read.
		if (any.type().equivalent(type()))
		{
			return read(any.create_input_stream());
		}
		else
			throw new org.omg.CORBA.BAD_OPERATION();
	}

	public static org.omg.CORBA.TypeCode type()
	{
		if (typeCode_ == null)
		{
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
			// Member TypeCodes come from each member helper's type(), so building this one also
			// builds theirs if they are not yet cached.
			typeCode_ = orb.create_struct_tc(
				id(),
				"SAttrMatch",
				new org.omg.CORBA.StructMember[] {
					new org.omg.CORBA.StructMember("m_Attr", com.quadetro.aris.cltech.common.corba.attributedefinition.SAttributeDefinitionHelper.type(), null),
					new org.omg.CORBA.StructMember("m_ValueMatchOp", com.quadetro.aris.cltech.common.corba.queryexecution.AttrValueMatchOpHelper.type(), null),
					new org.omg.CORBA.StructMember("m_TextMatchOptions", com.quadetro.aris.cltech.common.corba.queryexecution.STextMatchOptionsHelper.type(), null),
				});
		}
		return typeCode_;
	}

	public static String id()
	{
		return "IDL:queryexecution/SAttrMatch:1.0";
	}

	public static SAttrMatch read(org.omg.CORBA.portable.InputStream in)
	{
		SAttrMatch item = new SAttrMatch();
		item.m_Attr = com.quadetro.aris.cltech.common.corba.attributedefinition.SAttributeDefinitionHelper.read(in);
		item.m_ValueMatchOp = com.quadetro.aris.cltech.common.corba.queryexecution.AttrValueMatchOpHelper.read(in);
		item.m_TextMatchOptions = com.quadetro.aris.cltech.common.corba.queryexecution.STextMatchOptionsHelper.read(in);

		return item;
	}

	public static void write(org.omg.CORBA.portable.OutputStream out, SAttrMatch val)
	{
		// A null val throws NullPointerException on the first field access.
		com.quadetro.aris.cltech.common.corba.attributedefinition.SAttributeDefinitionHelper.write(out, val.m_Attr);
		com.quadetro.aris.cltech.common.corba.queryexecution.AttrValueMatchOpHelper.write(out, val.m_ValueMatchOp);
		com.quadetro.aris.cltech.common.corba.queryexecution.STextMatchOptionsHelper.write(out, val.m_TextMatchOptions);
	}
}
