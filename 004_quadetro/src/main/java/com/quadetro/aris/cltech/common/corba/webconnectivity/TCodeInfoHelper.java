/*
 * Marshals TCodeInfo structs to and from CORBA streams and Any values, and supplies the struct's
 * TypeCode. read and write walk the fields in one fixed order: a long, three wide strings, a
 * StringList through StringListHelper, then two more wide strings. The TypeCode lists its members
 * in that same order. insert and extract route through write and read, and they use type() to tag
 * or check the Any.
 */
package com.quadetro.aris.cltech.common.corba.webconnectivity;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class TCodeInfoHelper
{
    /**
     * Cached after the first call to type(); it stays null until then.
     */
    private static TypeCode typeCode_;
    /**
     * Marshals the value into a scratch output stream of the Any, then has the Any read it back
     * under this struct's TypeCode, so the Any holds both the encoded data and its type.
     */
    public static void insert(Any any, TCodeInfo value)
    {
        OutputStream out = any.create_output_stream();
        write(out, value);
        any.read_value(out.create_input_stream(), type());
    }
    /**
     * Decodes only when the Any's TypeCode is equivalent to this struct's; any other content
     * throws BAD_OPERATION, and nothing is decoded.
     */
    public static TCodeInfo extract(Any any)
    {
        if(any.type().equivalent(type()))
        {
            return read(any.create_input_stream());
        } else
        {
            throw new BAD_OPERATION();
        }
    }
    /**
     * Builds the struct TypeCode once, using the singleton ORB from ORB.init(), and returns the
     * cached instance afterwards. The member names, member kinds and member order must match read
     * and write, or Any checks against this TypeCode will not describe the encoded bytes.
     */
    public static TypeCode type()
    {
        if(typeCode_ == null)
        {
            ORB orb = org.omg.CORBA.ORB.init();
            StructMember members[] = new StructMember[7];
            members[0] = new StructMember();
            members[0].name = "m_nType";
            members[0].type = orb.get_primitive_tc(TCKind.tk_long);
            members[1] = new StructMember();
            members[1].name = "m_sTcode";
            members[1].type = orb.get_primitive_tc(TCKind.tk_wstring);
            members[2] = new StructMember();
            members[2].name = "m_sDescription";
            members[2].type = orb.get_primitive_tc(TCKind.tk_wstring);
            members[3] = new StructMember();
            members[3].name = "m_sServer";
            members[3].type = orb.get_primitive_tc(TCKind.tk_wstring);
            members[4] = new StructMember();
            members[4].name = "m_sParentIds";
            // The parent-id member reuses the StringList TypeCode, matching the StringListHelper
            // calls in read and write.
            members[4].type = StringListHelper.type();
            members[5] = new StructMember();
            members[5].name = "m_sLogicalComponent";
            members[5].type = orb.get_primitive_tc(TCKind.tk_wstring);
            members[6] = new StructMember();
            members[6].name = "m_sProjectId";
            members[6].type = orb.get_primitive_tc(TCKind.tk_wstring);
            typeCode_ = orb.create_struct_tc(id(), "TCodeInfo", members);
        }
        return typeCode_;
    }
    public static String id()
    {
        return "IDL:webconnectivity/TCodeInfo:1.0";
    }
    /**
     * Reads the fields strictly in wire order into a new TCodeInfo; swapping any two reads would
     * misinterpret every field after them.
     */
    public static TCodeInfo read(InputStream istream)
    {
        TCodeInfo value = new TCodeInfo();
        value.m_nType = istream.read_long();
        value.m_sTcode = istream.read_wstring();
        value.m_sDescription = istream.read_wstring();
        value.m_sServer = istream.read_wstring();
        value.m_sParentIds = StringListHelper.read(istream);
        value.m_sLogicalComponent = istream.read_wstring();
        value.m_sProjectId = istream.read_wstring();
        return value;
    }
    /**
     * Writes the fields in the same order that read consumes them, so a written value reads back
     * field for field.
     */
    public static void write(OutputStream ostream, TCodeInfo value)
    {
        ostream.write_long(value.m_nType);
        ostream.write_wstring(value.m_sTcode);
        ostream.write_wstring(value.m_sDescription);
        ostream.write_wstring(value.m_sServer);
        StringListHelper.write(ostream, value.m_sParentIds);
        ostream.write_wstring(value.m_sLogicalComponent);
        ostream.write_wstring(value.m_sProjectId);
    }
}
