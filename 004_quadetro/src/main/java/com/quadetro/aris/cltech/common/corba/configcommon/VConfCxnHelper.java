/*
 * Marshals VConfCxn to and from CORBA streams and Any values, and supplies its TypeCode and
 * repository id. write and read move the five fields as CORBA longs in one fixed order. insert
 * routes a value through write into an Any tagged with type(), and extract checks that TypeCode
 * before calling read.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

import org.omg.CORBA.BAD_OPERATION;

public final class VConfCxnHelper {

    public static void insert (org.omg.CORBA.Any a, VConfCxn that) {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
        write (out, that);
        a.read_value (out.create_input_stream (), type ());
    }

    public static VConfCxn extract (org.omg.CORBA.Any a) {
        // A type that is not equivalent to the VConfCxn struct type raises BAD_OPERATION instead
        // of reading bytes laid out for a different type.
        if (a.type ().equivalent (type ()))
            return read (a.create_input_stream ());
        throw new BAD_OPERATION ();
    }

    private static org.omg.CORBA.TypeCode __typeCode = null;
    public static org.omg.CORBA.TypeCode type () {
        // The TypeCode is built on the first call and then reused from __typeCode; its member
        // order matches the read and write order.
        if (__typeCode == null) {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init ();
            __typeCode = orb.create_struct_tc (VConfCxnHelper.id (), "VConfCxn", new org.omg.CORBA.StructMember[] {				
                new org.omg.CORBA.StructMember ("m_lModelType", orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_long), null),
				new org.omg.CORBA.StructMember ("m_lCxnBaseType", orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_long), null),
				new org.omg.CORBA.StructMember ("m_lSrcSymbolTypeNum", orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_long), null),
				new org.omg.CORBA.StructMember ("m_lDestSymbolTypeNum", orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_long), null),
				new org.omg.CORBA.StructMember ("m_lOrderNum", orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_long), null)
				
            });
        }
        return __typeCode;
    }

    public static String id () {
        return "IDL:configcommon/VConfCxn:1.0";
    }

    public static VConfCxn read (org.omg.CORBA.portable.InputStream istream) {
        VConfCxn value = new VConfCxn ();
        // Fields are read in the same order that write emits them. Each CORBA long maps to a
        // 32-bit Java int, so the struct takes five longs on the wire.
        value.m_lModelType = istream.read_long ();
				value.m_lCxnBaseType = istream.read_long ();
				value.m_lSrcSymbolTypeNum = istream.read_long ();
				value.m_lDestSymbolTypeNum = istream.read_long ();
				value.m_lOrderNum = istream.read_long ();
				return value;
    }

    public static void write (org.omg.CORBA.portable.OutputStream ostream, VConfCxn value) {
        ostream.write_long (value.m_lModelType);
				ostream.write_long (value.m_lCxnBaseType);
				ostream.write_long (value.m_lSrcSymbolTypeNum);
				ostream.write_long (value.m_lDestSymbolTypeNum);
				ostream.write_long (value.m_lOrderNum);
    }

}
