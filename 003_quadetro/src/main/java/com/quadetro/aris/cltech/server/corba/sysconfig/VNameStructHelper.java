/*
 * Marshals VNameStruct for CORBA. write and read move its four fields through portable streams in
 * a fixed order, and type builds and caches the struct's TypeCode. insert and extract move a value
 * into and out of an Any by way of those streams.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

public final class VNameStructHelper
{
    /**
     * Built on the first type() call and reused afterwards.
     */
    private static org.omg.CORBA.TypeCode typeCode_;


    public static void insert(org.omg.CORBA.Any any, VNameStruct value)
    {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, value);
        // The Any takes its value when the written bytes are read back into it, tagged with
        // type(); filling the output stream alone does not change the Any.
        any.read_value(out.create_input_stream(), type());
    }

    public static VNameStruct extract(org.omg.CORBA.Any any)
    {
        // An Any whose TypeCode is not equivalent to this struct's gets BAD_OPERATION instead of a
        // misread.
        if (any.type().equivalent(type())) {
            return read(any.create_input_stream());
        } else {
            throw new org.omg.CORBA.BAD_OPERATION();
        }
    }

    public static org.omg.CORBA.TypeCode type()
    {
        if (typeCode_ == null) {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[4];
            _members[0] = new org.omg.CORBA.StructMember();
            _members[0].name = "m_shItemKind";
            // Both leading ints travel as 32-bit CORBA longs, matching read_long and write_long
            // below.
            _members[0].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
            _members[1] = new org.omg.CORBA.StructMember();
            _members[1].name = "m_lItemTypeNum";
            _members[1].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
            _members[2] = new org.omg.CORBA.StructMember();
            _members[2].name = "m_nLocaleId";
            _members[2].type = LocaleId_tHelper.type();
            _members[3] = new org.omg.CORBA.StructMember();
            _members[3].name = "m_sName";
            _members[3].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
            typeCode_ = orb.create_struct_tc(id(), "VNameStruct", _members);
        }
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:sysconfig/VNameStruct:1.0";
    }

    public static VNameStruct read(org.omg.CORBA.portable.InputStream in)
    {
        VNameStruct value = new VNameStruct();
        // Fields are read in the same order write emits them; changing one order without the other
        // corrupts every decoded value.
        value.m_shItemKind = in.read_long();
        value.m_lItemTypeNum = in.read_long();
        value.m_nLocaleId = LocaleId_tHelper.read(in);
        value.m_sName = in.read_wstring();
        return value;
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, VNameStruct value)
    {
        out.write_long(value.m_shItemKind);
        out.write_long(value.m_lItemTypeNum);
        LocaleId_tHelper.write(out, value.m_nLocaleId);
        out.write_wstring(value.m_sName);
    }

}
