/*
 * Marshals SAttributeOptions to and from CORBA streams and Any values and builds its struct
 * TypeCode. insert writes the value into an output stream from the Any, then loads the Any from
 * those bytes with type(); extract checks the Any's type before reading. read and write must visit
 * the fields in the order the TypeCode lists them: attribute list first, then handling.
 */
package com.quadetro.aris.cltech.common.corba.attrmaintaintypes;

import com.quadetro.aris.cltech.common.corba.attributedefinition.AttrDefList_tHelper;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class SAttributeOptionsHelper
{
    public static void insert(Any any, SAttributeOptions value)
    {
        OutputStream out = any.create_output_stream();
        write(out, value);
        any.read_value(out.create_input_stream(), type());
    }

    public static SAttributeOptions extract(Any any)
    {
        // A type mismatch raises BAD_OPERATION before any bytes are read.
        if(!any.type().equivalent(type()))
            throw new BAD_OPERATION();
        return read(any.create_input_stream());
    }

    /**
     * Built on the first call to type() and reused for every later call.
     */
    private static TypeCode typeCode_;

    public static TypeCode type()
    {
        if(typeCode_ == null)
        {
            // The no-argument ORB.init() returns the singleton ORB, used here only as a TypeCode
            // factory.
            ORB orb = ORB.init();
            StructMember members[] = new StructMember[2];
            members[0] = new StructMember();
            members[0].name = "m_listAttrInformations";
            members[0].type = AttrDefList_tHelper.type();
            members[1] = new StructMember();
            members[1].name = "m_attrHandling";
            members[1].type = AttrHandlingHelper.type();

            // The struct TypeCode uses the repository id from id() and the two members in wire
            // order.
            typeCode_ = orb.create_struct_tc(id(), "SAttributeOptions", members);
        }
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:attrmaintaintypes/SAttributeOptions:1.0";
    }

    public static SAttributeOptions read(InputStream in)
    {
        SAttributeOptions tmpValue = new SAttributeOptions();
        tmpValue.m_listAttrInformations = AttrDefList_tHelper.read(in);
        tmpValue.m_attrHandling = AttrHandlingHelper.read(in);
        return tmpValue;
    }

    public static void write(OutputStream out, SAttributeOptions value)
    {
        // Write order must match read(): list, then handling; changing one side alone breaks
        // decoding.
        AttrDefList_tHelper.write(out, value.m_listAttrInformations);
        AttrHandlingHelper.write(out, value.m_attrHandling);
    }
}
