/*
 * Marshals SContentOptions to and from CORBA streams and Any values and builds its struct
 * TypeCode. insert writes the value into an output stream from the Any, then loads the Any from
 * those bytes under type(); extract checks the type first. The TypeCode, read and write all list
 * the same five fields in one order: four booleans, then the STypeOptions member. Changing the
 * order in one place only breaks decoding.
 */
package com.quadetro.aris.cltech.common.corba.attrmaintaintypes;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class SContentOptionsHelper
{

    public static void insert(Any any, SContentOptions value)
    {
        OutputStream out = any.create_output_stream();
        write(out, value);
        any.read_value(out.create_input_stream(), type());
    }

    public static SContentOptions extract(Any any)
    {
        // A different type in the Any raises BAD_OPERATION before any bytes are read.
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
            // Five members, in the same order read and write use.
            StructMember members[] = new StructMember[5];
            members[0] = new StructMember();
            members[0].name = "m_bGroups";
            members[0].type = orb.get_primitive_tc(TCKind.tk_boolean);
            members[1] = new StructMember();
            members[1].name = "m_bModels";
            members[1].type = orb.get_primitive_tc(TCKind.tk_boolean);
            members[2] = new StructMember();
            members[2].name = "m_bObjects";
            members[2].type = orb.get_primitive_tc(TCKind.tk_boolean);
            members[3] = new StructMember();
            members[3].name = "m_bCxns";
            members[3].type = orb.get_primitive_tc(TCKind.tk_boolean);
            members[4] = new StructMember();
            members[4].name = "m_TypeOptions";
            // The nested member's TypeCode comes from STypeOptionsHelper, so building this one
            // also builds that one.
            members[4].type = STypeOptionsHelper.type();

            typeCode_ = orb.create_struct_tc(id(), "SContentOptions", members);
        }
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:attrmaintaintypes/SContentOptions:1.0";
    }

    public static SContentOptions read(InputStream in)
    {
        SContentOptions tmpValue = new SContentOptions();
        // Flags are read in declaration order, then the nested struct is read by its helper.
        tmpValue.m_bGroups = in.read_boolean();
        tmpValue.m_bModels = in.read_boolean();
        tmpValue.m_bObjects = in.read_boolean();
        tmpValue.m_bCxns = in.read_boolean();
        tmpValue.m_TypeOptions = STypeOptionsHelper.read(in);
        return tmpValue;
    }

    public static void write(OutputStream out, SContentOptions value)
    {
        // Write order mirrors read(): the four flags, then the nested type options.
        out.write_boolean(value.m_bGroups);
        out.write_boolean(value.m_bModels);
        out.write_boolean(value.m_bObjects);
        out.write_boolean(value.m_bCxns);
        STypeOptionsHelper.write(out, value.m_TypeOptions);
    }
}
