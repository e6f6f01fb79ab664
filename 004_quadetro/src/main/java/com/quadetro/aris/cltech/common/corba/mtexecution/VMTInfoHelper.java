package com.quadetro.aris.cltech.common.corba.mtexecution;

import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

/**
 * Helper class for : VMTInfo
 */ 
public final class VMTInfoHelper
{
    /**
     * Built on the first call to type() and reused after that. It stays null until then.
     */
    private static TypeCode _type = null;

    /**
     * Insert VMTInfo into an any
     * @param a an any
     * @param t VMTInfo value
     */
    public static void insert( org.omg.CORBA.Any a, VMTInfo t)
    {
        // Marshals the value into a scratch stream, then lets the any read it back tagged with
        // this TypeCode, so the any holds the value and its type together.
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
        VMTInfoHelper.write(out, t);
        a.read_value(out.create_input_stream(), VMTInfoHelper.type());
    }

    /**
     * Extract VMTInfo from an any
     * @param a an any
     * @return the extracted VMTInfo
     */
    public static VMTInfo extract( org.omg.CORBA.Any a )
    {
        // Only an any whose TypeCode is equivalent to VMTInfo is read. Any other type raises
        // BAD_OPERATION instead of being read with the wrong layout.
        if (!a.type().equivalent(type())) throw new org.omg.CORBA.BAD_OPERATION();
        return read(a.create_input_stream());
    }

    /**
     * Return the VMTInfo TypeCode
     * @return a TypeCode
     */
    public static org.omg.CORBA.TypeCode type()
    {
        if (_type == null)
        {
            ORB orb = org.omg.CORBA.ORB.init();
            // Member order and kinds must match read and write: three wide strings, then the GUID,
            // then the rule set list.
            StructMember[] members = new StructMember[5];

            members[0] = new org.omg.CORBA.StructMember();
            members[0].name = "m_sName";
            members[0].type = orb.get_primitive_tc(TCKind.tk_wstring);

            members[1] = new org.omg.CORBA.StructMember();
            members[1].name = "m_sDescription";
            members[1].type = orb.get_primitive_tc(TCKind.tk_wstring);
            members[2] = new org.omg.CORBA.StructMember();
            members[2].name = "m_sMainTargetModelType";
            members[2].type = orb.get_primitive_tc(TCKind.tk_wstring);
            members[3] = new org.omg.CORBA.StructMember();
            members[3].name = "m_Guid";
            members[3].type = VGUIDHelper.type();
            members[4] = new org.omg.CORBA.StructMember();
            members[4].name = "m_RuleSets";
            members[4].type = VMTRuleSetInfoList_tHelper.type();

            // The repository ID given here is the one compared by equivalent() in extract.
            _type = orb.create_struct_tc(VMTInfoHelper.id(), "VMTInfo", members);
        }
        return _type;
    }

    /**
     * Return the VMTInfo IDL ID
     * @return an ID
     */
    public static String id()
    {
        return _id;
    }

    private final static String _id = "IDL:mtexecution/VMTInfo:1.0";

    /**
     * Read VMTInfo from a marshalled stream
     * @param istream the input stream
     * @return the readed VMTInfo value
     */
    public static VMTInfo read(org.omg.CORBA.portable.InputStream istream)
    {
        VMTInfo new_one = new VMTInfo();

        // Fields are read in the exact order write emits them. Any reordering must be mirrored in
        // write and in the TypeCode members.
        new_one.m_sName = istream.read_wstring();

        new_one.m_sDescription = istream.read_wstring();

        new_one.m_sMainTargetModelType = istream.read_wstring();

        new_one.m_Guid = VGUIDHelper.read(istream);

        new_one.m_RuleSets = VMTRuleSetInfoList_tHelper.read(istream);

        return new_one;
    }

    /**
     * Write VMTInfo into a marshalled stream
     * @param ostream the output stream
     * @param value VMTInfo value
     */
    public static void write(org.omg.CORBA.portable.OutputStream ostream, VMTInfo value)
    {
        // value must not be null. Fields go out in the order read expects them.
        ostream.write_wstring(value.m_sName);

        ostream.write_wstring(value.m_sDescription);

        ostream.write_wstring(value.m_sMainTargetModelType);

        VGUIDHelper.write(ostream,value.m_Guid);

        VMTRuleSetInfoList_tHelper.write(ostream,value.m_RuleSets);

    }

}
