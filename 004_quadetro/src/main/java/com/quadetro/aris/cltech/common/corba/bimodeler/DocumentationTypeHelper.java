/*
 * Marshals the two-string DocumentationType struct for CORBA. write and read move m_sType and then
 * m_sDescription as wide strings. type builds a matching struct TypeCode once and caches it, and
 * insert and extract wrap those calls to put a value into an Any or take it out. The holder class
 * and other stream code go through read and write, so the member order here fixes the wire layout.
 */
package com.quadetro.aris.cltech.common.corba.bimodeler;

/**
 * Helper class for : DocumentationType
 */

public final class DocumentationTypeHelper
{
    /**
     * Null until the first type() call builds it; later calls, including each insert and extract,
     * reuse this same object.
     */
    private static org.omg.CORBA.TypeCode typeCode_ = null;

    /** Insert DocumentationType into an any */
    public static void insert (org.omg.CORBA.Any a, DocumentationType s)
	{
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
		write(out, s);
		a.read_value(out.create_input_stream(), type());
    }

    /** Extract DocumentationType from an any */
    public static DocumentationType extract (org.omg.CORBA.Any a)
	{
		// An Any holding a type not equivalent to this TypeCode is rejected with BAD_OPERATION
		// before any bytes are read, so read never parses a different layout.
		if(!a.type().equivalent(type())) throw new org.omg.CORBA.BAD_OPERATION();
		return read(a.create_input_stream());
    }

    /** Return the DocumentationType TypeCode */
    public static org.omg.CORBA.TypeCode type ()
	{
		if(typeCode_ == null)
		{
	    	org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
	    	org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[2];
	    	org.omg.CORBA.TypeCode _tcOf_members = null;
	    	_tcOf_members = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
	    	_members[0] = new org.omg.CORBA.StructMember();
	    	_members[0].name = "m_sType";
	    	_members[0].type = _tcOf_members;
	    	_tcOf_members = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
	    	_members[1] = new org.omg.CORBA.StructMember();
	    	_members[1].name = "m_sDescription";
	    	_members[1].type = _tcOf_members;
	    	typeCode_ = orb.create_struct_tc(id(),"DocumentationType",_members);
		}
		return typeCode_;
    }
    
    /** Return the DocumentationType IDL ID */
    public static String id ()
    {
    	return "IDL:bimodeler/DocumentationType:1.0";
    }
    
    /** Read DocumentationType from a marshalled stream */
    public static DocumentationType read (org.omg.CORBA.portable.InputStream in)
	{
		DocumentationType result = new DocumentationType();
		result.m_sType = in.read_wstring();
		result.m_sDescription = in.read_wstring();
		return result;
    }

    /** Write DocumentationType into a marshalled stream */
    public static void write (org.omg.CORBA.portable.OutputStream out, DocumentationType s)
	{
		out.write_wstring(s.m_sType);
		out.write_wstring(s.m_sDescription);
    }

}
