package com.quadetro.aris.cltech.common.corba.mtexecution;

import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

/**
 * Helper class for : VMTRuleSetInfo
 */ 
public final class VMTRuleSetInfoHelper
{
    /**
     * Built on the first call to type() and reused after that.
     */
    private static TypeCode _type = null;

    /**
     * Insert VMTRuleSetInfo into an any
     * @param a an any
     * @param t VMTRuleSetInfo value
     */
    public static void insert( org.omg.CORBA.Any a, VMTRuleSetInfo t)
    {
        // Marshals the value into a scratch stream and lets the any read it back with this
        // TypeCode, so the value and its type are stored together.
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
        VMTRuleSetInfoHelper.write(out, t);
        a.read_value(out.create_input_stream(), VMTRuleSetInfoHelper.type());
    }

    /**
     * Extract VMTRuleSetInfo from an any
     * @param a an any
     * @return the extracted VMTRuleSetInfo
     */
    public static VMTRuleSetInfo extract( org.omg.CORBA.Any a )
    {
        // Only an equivalent TypeCode is accepted. Anything else raises BAD_OPERATION rather than
        // being read with the wrong layout.
        if (!a.type().equivalent(type())) throw new org.omg.CORBA.BAD_OPERATION();
        return read(a.create_input_stream());
    }

    /**
     * Return the VMTRuleSetInfo TypeCode
     * @return a TypeCode
     */
    public static org.omg.CORBA.TypeCode type()
    {
        if (_type == null)
        {
            ORB orb = org.omg.CORBA.ORB.init();
            // The four members are listed in wire order: two wide strings, the GUID, then the
            // default flag. read and write must follow the same order.
            StructMember[] members = new StructMember[4];

            members[0] = new org.omg.CORBA.StructMember();
            members[0].name = "m_sName";
            members[0].type = orb.get_primitive_tc(TCKind.tk_wstring);

            members[1] = new org.omg.CORBA.StructMember();
            members[1].name = "m_sDescription";
            members[1].type = orb.get_primitive_tc(TCKind.tk_wstring);
            members[2] = new org.omg.CORBA.StructMember();
            members[2].name = "m_Guid";
            members[2].type = VGUIDHelper.type();
            members[3] = new org.omg.CORBA.StructMember();
            members[3].name = "m_bIsDefault";
            members[3].type = orb.get_primitive_tc(TCKind.tk_boolean);

            // The repository ID given here is the one compared by equivalent() in extract.
            _type = orb.create_struct_tc(VMTRuleSetInfoHelper.id(), "VMTRuleSetInfo", members);
        }
        return _type;
    }

    /**
     * Return the VMTRuleSetInfo IDL ID
     * @return an ID
     */
    public static String id()
    {
        return _id;
    }

    private final static String _id = "IDL:mtexecution/VMTRuleSetInfo:1.0";

    /**
     * Read VMTRuleSetInfo from a marshalled stream
     * @param istream the input stream
     * @return the readed VMTRuleSetInfo value
     */
    public static VMTRuleSetInfo read(org.omg.CORBA.portable.InputStream istream)
    {
        VMTRuleSetInfo new_one = new VMTRuleSetInfo();

        // Fields are read in the exact order write emits them. Reordering a field here without
        // mirroring it in write and in the TypeCode breaks every stream.
        new_one.m_sName = istream.read_wstring();

        new_one.m_sDescription = istream.read_wstring();

        new_one.m_Guid = VGUIDHelper.read(istream);

        new_one.m_bIsDefault = istream.read_boolean();

        return new_one;
    }

    /**
     * Write VMTRuleSetInfo into a marshalled stream
     * @param ostream the output stream
     * @param value VMTRuleSetInfo value
     */
    public static void write(org.omg.CORBA.portable.OutputStream ostream, VMTRuleSetInfo value)
    {
        // value must not be null. The boolean goes last, after the GUID, as read expects.
        ostream.write_wstring(value.m_sName);

        ostream.write_wstring(value.m_sDescription);

        VGUIDHelper.write(ostream,value.m_Guid);

        ostream.write_boolean(value.m_bIsDefault);

    }

}
