/*
 * Marshals VDateAndTime structs to and from CORBA streams and Any containers by delegating each
 * field to the date and time helpers. write emits m_Date and then m_Time, and read consumes them
 * in that same order, so the two methods must change together. type() builds the struct TypeCode
 * from the nested helpers' TypeCodes on first use and caches it in typeCode_. insert and extract
 * use that cached TypeCode to tag the contents of an Any and to check them.
 */
package com.quadetro.aris.cltech.common.corba.ariscommon;

public final class VDateAndTimeHelper
{
    // Private internal class state
    private static org.omg.CORBA.TypeCode typeCode_ = null;
	
    public static void insert(org.omg.CORBA.Any any, com.quadetro.aris.cltech.common.corba.ariscommon.VDateAndTime s)
    {
        // The value is written into a scratch stream obtained from the Any, and the Any is then
        // loaded from that stream's bytes tagged with type(). The Any therefore holds an encoded
        // copy rather than a reference to s.
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out,s);
        any.read_value(out.create_input_stream(),type());
    }

    public static com.quadetro.aris.cltech.common.corba.ariscommon.VDateAndTime extract(org.omg.CORBA.Any any)
    {
        // equivalent compares the TypeCodes structurally. An Any holding any other type raises
        // BAD_OPERATION instead of returning null.
        if ( any.type().equivalent(type()) )
            return read(any.create_input_stream());
        else
            throw new org.omg.CORBA.BAD_OPERATION();
    }

    public static org.omg.CORBA.TypeCode type()
    {
        // The TypeCode is built only while typeCode_ is still null, and every later call returns
        // the cached instance.
        if ( typeCode_ == null )
        {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[2];
            org.omg.CORBA.TypeCode _tcOf_members;
            _tcOf_members = com.quadetro.aris.cltech.common.corba.ariscommon.VDateHelper.type();
            _members[0] = new org.omg.CORBA.StructMember(
                "m_Date",
                _tcOf_members,
                null);
            _tcOf_members = com.quadetro.aris.cltech.common.corba.ariscommon.VTimeHelper.type();
            _members[1] = new org.omg.CORBA.StructMember(
                "m_Time",
                _tcOf_members,
                null);
            // The member names and their order here must match the field order used by read and
            // write.
            typeCode_ = orb.create_struct_tc(id(),"VDateAndTime",_members);
        }
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:ariscommon/VDateAndTime:1.0";
    }

    public static com.quadetro.aris.cltech.common.corba.ariscommon.VDateAndTime
    read(org.omg.CORBA.portable.InputStream _is)
        {
            com.quadetro.aris.cltech.common.corba.ariscommon.VDateAndTime s = new com.quadetro.aris.cltech.common.corba.ariscommon.VDateAndTime();
            // Reads the date before the time, mirroring write; swapping them would misread every
            // following byte.
            s.m_Date = com.quadetro.aris.cltech.common.corba.ariscommon.VDateHelper.read(_is);
            s.m_Time = com.quadetro.aris.cltech.common.corba.ariscommon.VTimeHelper.read(_is);
            return s;
        }

    public static void write(org.omg.CORBA.portable.OutputStream _os , com.quadetro.aris.cltech.common.corba.ariscommon.VDateAndTime s)
        {
            com.quadetro.aris.cltech.common.corba.ariscommon.VDateHelper.write(_os,s.m_Date);
            com.quadetro.aris.cltech.common.corba.ariscommon.VTimeHelper.write(_os,s.m_Time);
        }

}
