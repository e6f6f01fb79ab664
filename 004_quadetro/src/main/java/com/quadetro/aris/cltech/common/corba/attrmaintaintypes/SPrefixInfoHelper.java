/*
 * Marshals SPrefixInfo for CORBA. write and read move the name as a wide string, then the
 * identifier through VSOIDHelper, then the boolean flag. insert and extract wrap the struct in an
 * Any, and type builds the matching struct TypeCode. insert writes to a stream from the Any and
 * has the Any read it back tagged with type(), and extract checks that tag before reading.
 */
package com.quadetro.aris.cltech.common.corba.attrmaintaintypes;

public final class SPrefixInfoHelper
{
    public static void insert( final org.omg.CORBA.Any any, final SPrefixInfo value )
    {
        org.omg.CORBA.portable.OutputStream outputstream = any.create_output_stream();
        write( outputstream, value );
        any.read_value( outputstream.create_input_stream(), type() );
    }

    public static SPrefixInfo extract( final org.omg.CORBA.Any any )
    {
        // An Any holding a different type is rejected with BAD_OPERATION, so its contents are
        // never decoded as SPrefixInfo.
        if( any.type().equivalent( type() ) )
            return read( any.create_input_stream() );
        else
            throw new org.omg.CORBA.BAD_OPERATION();
    }
  
    private static org.omg.CORBA.TypeCode typeCode_ = null;
  
    public static org.omg.CORBA.TypeCode type()
    {
        // The TypeCode is built once on first use and then reused from typeCode_.
        if( typeCode_ == null )
        {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            org.omg.CORBA.StructMember _members0[] = new org.omg.CORBA.StructMember[3];
            org.omg.CORBA.TypeCode _tcOf_members0 = null;
			// The name is described as a wide string, which matches read_wstring and write_wstring
			// below.
			_tcOf_members0 = orb.get_primitive_tc( org.omg.CORBA.TCKind.tk_wstring );
            _members0[0] = new org.omg.CORBA.StructMember( "m_sPrefixName", _tcOf_members0, null );
			// The nested identifier's TypeCode is taken from VSOIDHelper, so the struct
			// description stays consistent with how VSOIDHelper marshals that field.
			_tcOf_members0 = com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDHelper.type();
            _members0[1] = new org.omg.CORBA.StructMember( "m_oidPrefix", _tcOf_members0, null );
			_tcOf_members0 = orb.get_primitive_tc( org.omg.CORBA.TCKind.tk_boolean );
            _members0[2] = new org.omg.CORBA.StructMember( "m_bIsDefaultPrefix", _tcOf_members0, null );
            typeCode_ = orb.create_struct_tc( id(), "SPrefixInfo", _members0 );
        }
        return typeCode_;
    }
  
    public static String id()
    {
        return "IDL:attrmaintaintypes/SPrefixInfo:1.0";
    }
  
    public static SPrefixInfo read( final org.omg.CORBA.portable.InputStream istream )
    {
        SPrefixInfo value = new SPrefixInfo();
        // Fields are read in the order write emits them: name, identifier, flag; changing the
        // order in only one of the two methods shifts every later field on the stream.
        value.m_sPrefixName = istream.read_wstring();
        value.m_oidPrefix = com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDHelper.read( istream );
        value.m_bIsDefaultPrefix = istream.read_boolean();
        return value;
    }

    public static void write( final org.omg.CORBA.portable.OutputStream ostream, final SPrefixInfo value )
    {
        ostream.write_wstring( value.m_sPrefixName );
        // The identifier is written between the name and the flag, the same position read expects.
        com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDHelper.write( ostream, value.m_oidPrefix );
        ostream.write_boolean( value.m_bIsDefaultPrefix );
    }

}
