/*
 * Marshals VPosition as an IDL struct of two longs: write emits m_lX then m_lY, read consumes them
 * in that same order, and insert and extract wrap this in a CORBA Any tagged with the struct
 * TypeCode from type(). The TypeCode is built on first use and cached in a static field shared by
 * all callers.
 */
package com.quadetro.aris.cltech.common.corba.ariscommon;

public final class VPositionHelper
{
	private static org.omg.CORBA.TypeCode typeCode_;
	public static void insert( org.omg.CORBA.Any any, VPosition value)
	{
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		write(out, value);
		any.read_value(out.create_input_stream(), type());
	}

	public static VPosition extract(org.omg.CORBA.Any any)
	{
		// Extraction is allowed only when the Any's TypeCode is equivalent to this struct's; any
		// other Any gets BAD_OPERATION.
		if (any.type().equivalent(type()))
		{
			return read(any.create_input_stream());
		}
		else
		{
			throw new org.omg.CORBA.BAD_OPERATION();
		}
	}

	public static org.omg.CORBA.TypeCode type()
	{
		if (typeCode_ == null)
		{
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
			org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[2];

				    members[0] = new org.omg.CORBA.StructMember();
        members[0].name = "m_lX";
        members[0].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
						    members[1] = new org.omg.CORBA.StructMember();
        members[1].name = "m_lY";
        members[1].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
			
			// The member order here must match read and write, since the wire format carries no
			// field names.
			typeCode_ = orb.create_struct_tc(id(), "VPosition", members);
		}
		return typeCode_;
	}

	public static String id()
	{
		return "IDL:ariscommon/VPosition:1.0";
	}

	public static VPosition read(org.omg.CORBA.portable.InputStream in)
	{
		VPosition result = new VPosition();
		
				    result.m_lX = in.read_long();
		    result.m_lY = in.read_long();
		return result;
	}

	public static void write(org.omg.CORBA.portable.OutputStream out, VPosition value)
	{
				    out.write_long(value.m_lX);
		    out.write_long(value.m_lY);
		}
}
