/*
 * Marshals the six-field AGEMessage struct to and from CORBA streams and Any values, and builds
 * its TypeCode. insert and extract both go through write and read, so the field order those two
 * methods use is the wire format, and it has to match the member order declared in type(). Nested
 * fields are handed to the string list, severity and date-time helpers in the same fixed order.
 * The TypeCode is built on first use and kept in a static field that insert, extract and the
 * holder classes all share.
 */
package com.quadetro.aris.cltech.common.corba.georchestration;

/**
 * Helper class for : AGEMessage
 */ 
public final class AGEMessageHelper
{
    /**
     * Insert AGEMessage into an any
     * @param a an any
     * @param t AGEMessage value
     */
    public static void insert(org.omg.CORBA.Any a, com.quadetro.aris.cltech.common.corba.georchestration.AGEMessage t){
        // Writing into a stream taken from the Any and then reading it back with the struct
        // TypeCode stores the marshalled bytes and their type together in the Any.
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
        write(out,t);
        a.read_value(out.create_input_stream(),type());
    }

    /**
     * Extract AGEMessage from an any
     *
     * @param a an any
     * @return the extracted AGEMessage value
     */
    public static com.quadetro.aris.cltech.common.corba.georchestration.AGEMessage extract(
            org.omg.CORBA.Any a )
    {
        // A type mismatch raises BAD_OPERATION before any bytes are read, so a differently typed
        // Any is never decoded as an AGEMessage.
        if ( !a.type().equivalent( type() ) )
        {
            throw new org.omg.CORBA.BAD_OPERATION();
        }
        return read(a.create_input_stream());
    }

    /**
     * Stays null until type() first runs; after that, every caller gets the same TypeCode
     * instance.
     */
    private static org.omg.CORBA.TypeCode _tc=null;
    /**
     * Return the AGEMessage TypeCode
     * @return a TypeCode which represents the value type
     */
    public static org.omg.CORBA.TypeCode type()
    {
        if (_tc == null) {
            // The no-argument ORB.init() returns the singleton ORB, which is used here only as a
            // TypeCode factory.
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            // The six members, indexed 0 to 5, follow the order in which read and write handle the
            // fields; reordering them here without changing those methods makes the TypeCode
            // describe a different layout from the bytes.
            org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[6];
            _members[0]=new org.omg.CORBA.StructMember();
            _members[0].name="m_code";
            _members[0].type=orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
            _members[1]=new org.omg.CORBA.StructMember();
            _members[1].name="m_subcode";
            _members[1].type=orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
            _members[2]=new org.omg.CORBA.StructMember();
            _members[2].name="m_message";
            _members[2].type=orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
            _members[3]=new org.omg.CORBA.StructMember();
            _members[3].name="m_parameters";
            _members[3].type=com.quadetro.aris.cltech.common.corba.georchestration.stringListHelper.type();
            _members[4]=new org.omg.CORBA.StructMember();
            _members[4].name="m_severity";
            _members[4].type=com.quadetro.aris.cltech.common.corba.georchestration.ESeverityHelper.type();
            _members[5]=new org.omg.CORBA.StructMember();
            _members[5].name="m_createdDate";
            _members[5].type=com.quadetro.aris.cltech.common.corba.georchestration.VDateAndTimeHelper.type();
            // The repository id from id() ties this TypeCode to the IDL struct, and the
            // equivalent() check in extract compares against it.
            _tc = orb.create_struct_tc(com.quadetro.aris.cltech.common.corba.georchestration.AGEMessageHelper.id(),"AGEMessage",_members);
        }
        return _tc;
    }

    /**
     * Return the AGEMessage IDL ID
     * @return an ID
     */
    public static String id()
    {
        return _id;
    }

    private final static String _id = "IDL:georchestration/AGEMessage:1.0";

    /**
     * Read AGEMessage from a marshalled stream
     * @param istream the input stream
     * @return the readed AGEMessage value
     */
    public static com.quadetro.aris.cltech.common.corba.georchestration.AGEMessage read(org.omg.CORBA.portable.InputStream istream)
    {
        com.quadetro.aris.cltech.common.corba.georchestration.AGEMessage new_one = new com.quadetro.aris.cltech.common.corba.georchestration.AGEMessage();
        // Fields are read in exactly the order write emits them: two longs, a wide string, the
        // parameter list, the severity and then the date.
        new_one.m_code=istream.read_long();
        new_one.m_subcode=istream.read_long();
        new_one.m_message=istream.read_wstring();
        new_one.m_parameters=com.quadetro.aris.cltech.common.corba.georchestration.stringListHelper.read(istream);
        new_one.m_severity=com.quadetro.aris.cltech.common.corba.georchestration.ESeverityHelper.read(istream);
        new_one.m_createdDate=com.quadetro.aris.cltech.common.corba.georchestration.VDateAndTimeHelper.read(istream);
        return new_one;
    }

    /**
     * Write AGEMessage into a marshalled stream
     * @param ostream the output stream
     * @param value AGEMessage value
     */
    public static void write (org.omg.CORBA.portable.OutputStream ostream, com.quadetro.aris.cltech.common.corba.georchestration.AGEMessage value)
    {
        // value must be non-null, since its fields are read directly.
        ostream.write_long(value.m_code);
        ostream.write_long(value.m_subcode);
        ostream.write_wstring(value.m_message);
        com.quadetro.aris.cltech.common.corba.georchestration.stringListHelper.write(ostream,value.m_parameters);
        com.quadetro.aris.cltech.common.corba.georchestration.ESeverityHelper.write(ostream,value.m_severity);
        com.quadetro.aris.cltech.common.corba.georchestration.VDateAndTimeHelper.write(ostream,value.m_createdDate);
    }

}
