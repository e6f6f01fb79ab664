/*
 * Marshals name collision exceptions for CORBA. write puts the repository id on a stream, followed
 * by the message, the code and the name list, and read expects them back in exactly that order.
 * insert and extract pass the exception through an Any by round-tripping it through such a stream,
 * and type() describes the same three members as an exception TypeCode.
 */
package com.quadetro.aris.cltech.common.corba.webexplorer;

public final class NameCollisionExceptionHelper
{
    private static org.omg.CORBA.TypeCode typeCode_;

    public static void insert( org.omg.CORBA.Any any, com.quadetro.aris.cltech.common.corba.webexplorer.NameCollisionException val)
    {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write( out, val);
        // read_value copies the marshalled data into the Any under this TypeCode, so later changes
        // to val are not seen by the Any.
        any.read_value( out.create_input_stream(), type());
    }

    public static com.quadetro.aris.cltech.common.corba.webexplorer.NameCollisionException extract( org.omg.CORBA.Any any)
    {
    	if ( any.type().equivalent( type()) )
    	{
            // Reads from a fresh input stream over the Any's content, which begins with the
            // repository id that write put there.
            return read( any.create_input_stream()); 
    	}
    	        
        throw new org.omg.CORBA.BAD_OPERATION();
    }

    public static org.omg.CORBA.TypeCode type()
    {
        if ( typeCode_ == null)
        {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            // Member names and types must stay in step with the field order that read and write
            // use.
            org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[3];
            members[ 0] = new org.omg.CORBA.StructMember();
            members[ 0].name = "m_sErrorMessage";
            members[ 0].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
            members[ 1] = new org.omg.CORBA.StructMember();
            members[ 1].name = "m_shErrorCode";
            members[ 1].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
            members[ 2] = new org.omg.CORBA.StructMember();
            members[ 2].name = "m_duplicatedNames";
            members[ 2].type = stringlistHelper.type();
            typeCode_ = orb.create_exception_tc( id(), "NameCollisionException", members);
        }
       
        return typeCode_;
    }

    public static java.lang.String id()
    {
        return "IDL:webexplorer/NameCollisionException:1.0"; 
    }

    public static com.quadetro.aris.cltech.common.corba.webexplorer.NameCollisionException read( org.omg.CORBA.portable.InputStream in)
    {
    	com.quadetro.aris.cltech.common.corba.webexplorer.NameCollisionException sqex = new com.quadetro.aris.cltech.common.corba.webexplorer.NameCollisionException();
    	// The repository id comes first on the stream; any other string means the data is not this
    	// exception, and MARSHAL is raised.
    	if ( !id().equals( in.read_string() ) )
    	{
    		throw new org.omg.CORBA.MARSHAL();
    	}
    	
        sqex.m_sErrorMessage = in.read_wstring();
        sqex.m_shErrorCode = in.read_long();
        sqex.m_duplicatedNames = stringlistHelper.read( in);
        return sqex;
    }

    public static void write( org.omg.CORBA.portable.OutputStream out, com.quadetro.aris.cltech.common.corba.webexplorer.NameCollisionException value)
    {
        out.write_string( id() );
        out.write_wstring( value.m_sErrorMessage);
        out.write_long( value.m_shErrorCode);
        stringlistHelper.write( out, value.m_duplicatedNames);
    }
}
