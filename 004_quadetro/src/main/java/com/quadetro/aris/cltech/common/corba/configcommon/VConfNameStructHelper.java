/*
 * Marshals VConfNameStruct for CORBA. read and write move the four fields through portable
 * streams, and type builds the matching struct TypeCode. insert and extract move a value into and
 * out of an Any by way of those same methods. read, write and the TypeCode must list the fields in
 * the same order (short, long, locale ID, wide string), or data would be decoded into the wrong
 * fields.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

import com.quadetro.aris.cltech.common.corba.ariscommon.LocaleId_tHelper;

public final class VConfNameStructHelper {

    /**
     * Cached TypeCode, built on the first type() call and returned as is afterwards.
     */
    private static org.omg.CORBA.TypeCode typeCode_ = null;

    public static void insert(
        org.omg.CORBA.Any any, VConfNameStruct s) {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, s);
        // The written bytes are read back into the Any together with the TypeCode, so the Any
        // carries both the value and its type.
        any.read_value(out.create_input_stream(), type());
    }

    public static VConfNameStruct extract(org.omg.CORBA.Any any) {
        // Only an Any whose TypeCode is equivalent to this struct's is decoded; any other type
        // raises BAD_OPERATION.
        if (any.type().equivalent(type())) {
            return read(any.create_input_stream());
        } else {
            throw new org.omg.CORBA.BAD_OPERATION();
        }
    }

    public static org.omg.CORBA.TypeCode type() {
        if (typeCode_ == null) {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[4];
            members[0] = new org.omg.CORBA.StructMember();
            members[0].name = "m_lItemKind";
            members[0].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_short);

            members[1] = new org.omg.CORBA.StructMember();
            members[1].name = "m_lItemTypeNum";
            members[1].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);

            members[2] = new org.omg.CORBA.StructMember();
            members[2].name = "m_lLocaleID";
            members[2].type = LocaleId_tHelper.type();

            members[3] = new org.omg.CORBA.StructMember();
            members[3].name = "m_sName";
            members[3].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
            typeCode_ =
                orb.create_struct_tc(VConfNameStructHelper.id(), "VConfNameStruct", members);
        }
        return typeCode_;
    }

    public static String id() {
        return "IDL:configcommon/VConfNameStruct:1.0";
    }

    public static VConfNameStruct read(org.omg.CORBA.portable.InputStream istream) {
        VConfNameStruct value = new VConfNameStruct();
        value.m_lItemKind = istream.read_short();
        value.m_lItemTypeNum = istream.read_long();
        value.m_lLocaleID = LocaleId_tHelper.read(istream);
        value.m_sName = istream.read_wstring();
        return value;
    }

    public static void write(
        org.omg.CORBA.portable.OutputStream ostream, VConfNameStruct value) {
        ostream.write_short(value.m_lItemKind);
        ostream.write_long(value.m_lItemTypeNum);
        LocaleId_tHelper.write(ostream, value.m_lLocaleID);
        ostream.write_wstring(value.m_sName);
    }
}
