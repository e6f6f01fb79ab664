/*
 * Marshals GroupNotEmptyException to and from CORBA streams and Any values. write puts only the
 * repository id on the stream, and read checks that id and builds a fresh exception, so the
 * exception has no fields on the wire.
 */
package com.quadetro.aris.cltech.common.corba.scimport;

public final class GroupNotEmptyExceptionHelper
{
	private static org.omg.CORBA.TypeCode typeCode_;

    public static void insert(org.omg.CORBA.Any any , GroupNotEmptyException s)
    {
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		write(out, s);
		// The exception is written to a scratch output stream and read back into the Any together
		// with the type code, so the Any holds the marshalled form.
		any.read_value(out.create_input_stream(),type());
	}
    public static GroupNotEmptyException extract(org.omg.CORBA.Any any)
    {
		if ( any.type().equivalent(type()))
			return read(any.create_input_stream());
		else
			throw new org.omg.CORBA.BAD_OPERATION();
    }
    public static org.omg.CORBA.TypeCode type()
    {
		if (typeCode_ == null)
		{
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
			org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [0];
			// The exception type code has zero members, which matches write sending nothing after
			// the id.
			typeCode_ = orb.create_exception_tc(id(),"GroupNotEmptyException",_members0);
		}
		return typeCode_;
	}
    public static String id()
    {
		return "IDL:scimport/GroupNotEmptyException:1.0";
	}
	public static GroupNotEmptyException read(org.omg.CORBA.portable.InputStream in)
    {
		GroupNotEmptyException _except = null;
		String _id = in.read_string();
		if (_id.equals(id()))
	    {
            _except = new GroupNotEmptyException();
       	 	} else {
			// Any id other than this exception's is rejected with MARSHAL rather than returning
			// null.
			throw new org.omg.CORBA.MARSHAL();
		}
		return _except;
	}
	public static void write(org.omg.CORBA.portable.OutputStream out , GroupNotEmptyException s) {
		out.write_string(id());
	}
}
