/*
 * Marshals a struct of a wide-string model name, a VSOID value and a list of item infos to and
 * from CORBA streams and Any values. type() builds the struct TypeCode once and keeps it in
 * typeCode_, and insert and extract both call it to tag or check an Any. read and write visit the
 * three fields in the same order the TypeCode lists them, so all three places must change
 * together.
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

public final class VMTSemCheckModelInfoHelper
{
    private static TypeCode typeCode_;

    public static void insert(Any any, VMTSemCheckModelInfo that)
    {
        // The struct is written into a stream the Any creates, then read back into the Any with
        // the struct type code, so the Any ends up tagged as this type.
        OutputStream os = any.create_output_stream();
        write(os, that);
        any.read_value(os.create_input_stream(), type());
    }
    public static VMTSemCheckModelInfo extract(Any any)
    {
        // An Any holding any other type raises BAD_OPERATION rather than being read with the wrong
        // layout.
        if (any.type().equivalent(type()))
            return read(any.create_input_stream());
        else
            throw new BAD_OPERATION();
    }
    public static TypeCode type()
    {
        // The TypeCode is built on the first call and kept in typeCode_, so later calls return the
        // same object.
        if (typeCode_ == null) {
            ORB orb = ORB.init();
            StructMember[] members = new StructMember[3];
            members[0] = new StructMember();
            members[0].name = "m_sModelName";
            members[0].type = orb.get_primitive_tc(TCKind.tk_wstring);

            members[1] = new StructMember();
            members[1].name = "m_ModelOid";
            members[1].type = VSOIDHelper.type();

            members[2] = new StructMember();
            members[2].name = "m_aItemInfos";
            members[2].type = VMTSemCheckItemInfoList_tHelper.type();

            typeCode_ = orb.create_struct_tc(id(), "VMTSemCheckModelInfo", members);
        }
        return typeCode_;
    }
    public static String id()
    {
        return "IDL:mtexecution/VMTSemCheckModelInfo:1.0";
    }
    public static VMTSemCheckModelInfo read(InputStream is)
    {
        VMTSemCheckModelInfo result = new VMTSemCheckModelInfo();
        result.m_sModelName = is.read_wstring();
        result.m_ModelOid = VSOIDHelper.read(is);
        result.m_aItemInfos = VMTSemCheckItemInfoList_tHelper.read(is);
        return result;
    }
    public static void write(OutputStream os, VMTSemCheckModelInfo that)
    {
        os.write_wstring(that.m_sModelName);
        VSOIDHelper.write(os, that.m_ModelOid);
        VMTSemCheckItemInfoList_tHelper.write(os, that.m_aItemInfos);
    }
}
