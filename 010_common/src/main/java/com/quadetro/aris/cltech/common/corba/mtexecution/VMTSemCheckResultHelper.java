/*
 * Marshals VMTSemCheckResult to and from CORBA streams and Any values. type() builds and caches a
 * struct TypeCode with five members, nesting the VGUID type and the model-info list alias, and
 * insert and extract use it to tag or check an Any. read and write walk the five fields in the
 * TypeCode's member order, so a change to one of the three must be mirrored in the other two.
 */
package com.quadetro.aris.cltech.common.corba.mtexecution;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class VMTSemCheckResultHelper
{
    private static TypeCode typeCode_;

    public static void insert(Any any, VMTSemCheckResult that)
    {
        // The struct is written into a stream the Any creates, then read back into the Any
        // together with the type code, which leaves the Any tagged as VMTSemCheckResult.
        OutputStream os = any.create_output_stream();
        write(os, that);
        any.read_value(os.create_input_stream(), type());
    }
    public static VMTSemCheckResult extract(Any any)
    {
        // An Any of any other type raises BAD_OPERATION rather than being read with the wrong
        // layout.
        if (any.type().equivalent(type()))
            return read(any.create_input_stream());
        else
            throw new BAD_OPERATION();
    }
    public static TypeCode type()
    {
        if (typeCode_ == null) {
            // ORB.init() with no arguments returns the singleton ORB, which serves here only as a
            // TypeCode factory.
            ORB orb = ORB.init();
            StructMember[] members = new StructMember[5];
            members[0] = new StructMember();
            members[0].name = "m_SemCheckPatternGUID";
            members[0].type = VGUIDHelper.type();

            members[1] = new StructMember();
            members[1].name = "m_bFailed";
            members[1].type = orb.get_primitive_tc(TCKind.tk_boolean);

            members[2] = new StructMember();
            members[2].name = "m_sSemCheckName";
            members[2].type = orb.get_primitive_tc(TCKind.tk_wstring);

            members[3] = new StructMember();
            members[3].name = "m_sSemCheckDescription";
            members[3].type = orb.get_primitive_tc(TCKind.tk_wstring);

            members[4] = new StructMember();
            members[4].name = "m_aDetailInfoList";
            members[4].type = VMTSemCheckModelInfoList_tHelper.type();

            typeCode_ = orb.create_struct_tc(id(), "VMTSemCheckResult", members);
        }
        return typeCode_;
    }
    public static String id()
    {
        return "IDL:mtexecution/VMTSemCheckResult:1.0";
    }

    public static VMTSemCheckResult read(InputStream is)
    {
        VMTSemCheckResult result = new VMTSemCheckResult();

        result.m_SemCheckPatternGUID = VGUIDHelper.read(is);
        result.m_bFailed = is.read_boolean();
        result.m_sSemCheckName = is.read_wstring();
        result.m_sSemCheckDescription = is.read_wstring();
        result.m_aDetailInfoList = VMTSemCheckModelInfoList_tHelper.read(is);
        return result;
    }

    public static void write(OutputStream os, VMTSemCheckResult that)
    {
        VGUIDHelper.write(os, that.m_SemCheckPatternGUID);
        os.write_boolean(that.m_bFailed);
        os.write_wstring(that.m_sSemCheckName);
        os.write_wstring(that.m_sSemCheckDescription);
        VMTSemCheckModelInfoList_tHelper.write(os, that.m_aDetailInfoList);
    }
}
