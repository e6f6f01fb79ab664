/*
 * Marshals WNameCollisionException as a CORBA exception: the repository id string comes first,
 * then the message as a wide string, the code as a long, and the duplicated names via
 * wstringlistHelper. Any insertion and extraction both go through this helper's own write and
 * read.
 */
package com.quadetro.aris.cltech.common.corba.webexplorer;

final public class WNameCollisionExceptionHelper
{
	private static org.omg.CORBA.TypeCode typeCode_ = null;

	public static void insert (org.omg.CORBA.Any any, WNameCollisionException that)
	{
		// Insertion writes the exception to a scratch stream, then loads the Any from that stream
		// with this helper's TypeCode.
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		write (out, that);
		any.read_value(out.create_input_stream(), type());
	}

	public static WNameCollisionException extract (org.omg.CORBA.Any any)
	{
		if (!any.type().equivalent(type()))
			throw new org.omg.CORBA.BAD_OPERATION();
		org.omg.CORBA.portable.InputStream in = any.create_input_stream();
		return read(in);
	}

	public static org.omg.CORBA.TypeCode type ()
	{
		if (typeCode_ == null)
		{
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
			// The TypeCode lists the three fields in the same order that read and write use.
			org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[3];
			_members[0] = new org.omg.CORBA.StructMember();
			_members[0].name = "m_sErrorMessage";
			_members[0].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
			_members[1] = new org.omg.CORBA.StructMember();
			_members[1].name = "m_shErrorCode";
			_members[1].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
			_members[2] = new org.omg.CORBA.StructMember();
			_members[2].name = "m_duplicatedNames";
			_members[2].type = com.quadetro.aris.cltech.common.corba.webexplorer.wstringlistHelper.type();
			typeCode_ = orb.create_exception_tc(WNameCollisionExceptionHelper.id(),"WNameCollisionException",_members);
		}

		return typeCode_;
	}

	public static String id ()
	{
		return "IDL:webexplorer/WNameCollisionException:1.0";
	}

	public static WNameCollisionException read (org.omg.CORBA.portable.InputStream istream)
	{
		// The leading id must equal this type's repository id, or MARSHAL is raised before any
		// field is read.
		String _id = istream.read_string();
		if (!id().equals(_id))
			throw new org.omg.CORBA.MARSHAL();
		WNameCollisionException value = new WNameCollisionException();
		value.m_sErrorMessage = istream.read_wstring();
		value.m_shErrorCode = istream.read_long();
		value.m_duplicatedNames = com.quadetro.aris.cltech.common.corba.webexplorer.wstringlistHelper.read(istream);
		return value;
	}

	public static void write (org.omg.CORBA.portable.OutputStream ostream, WNameCollisionException value)
	{
		// Field order here must mirror read: id, message, code, then names.
		ostream.write_string(id());
		ostream.write_wstring(value.m_sErrorMessage);
		ostream.write_long(value.m_shErrorCode);
		com.quadetro.aris.cltech.common.corba.webexplorer.wstringlistHelper.write(ostream,value.m_duplicatedNames);
	}

}
