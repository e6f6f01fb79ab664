/*
 * Marshals the DocumentationType struct to and from CORBA streams and Any values. read and write
 * handle m_sType first and m_sDescription second as wide strings. That order must match the member
 * order in the TypeCode built by type. The TypeCode is built once and cached, and insert and
 * extract use it to tag and check Any contents.
 */
package com.quadetro.aris.cltech.common.corba.solar;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * struct DocumentationType {
 *
 *        wstring		m_sType;
 *        wstring		m_sDescription;
 *
 *};
 */
public final class DocumentationTypeHelper
{

    /**
     * Filled by the first type() call and reused afterwards.
     */
    private static TypeCode typeCode_ = null;

    public static void insert(Any any, DocumentationType _input)
    {
        OutputStream out = any.create_output_stream();
        DocumentationTypeHelper.write(out, _input);
        // The struct is marshalled into the Any's own stream and read back into the Any along with
        // the struct TypeCode.
        any.read_value(out.create_input_stream(), type());
    }

    public static DocumentationType extract(Any any)
    {
        // Only an Any whose TypeCode is equivalent to the DocumentationType struct is decoded;
        // anything else raises BAD_OPERATION.
        if (any.type().equivalent(type()))
        {
            return DocumentationTypeHelper.read(any.create_input_stream());
        }
        else
        {
            throw new BAD_OPERATION();
        }
    }

    public static TypeCode type()
    {
        if (typeCode_ == null)
        {
            ORB orb = ORB.init();
            // Member order here fixes the wire layout and must stay aligned with read and write.
            StructMember[] structMembers = new StructMember[2];

                structMembers[0] = new StructMember();
                structMembers[0].name = "m_sType";
                // Both members use the primitive wstring TypeCode, matching the read_wstring and
                // write_wstring calls below.
                structMembers[0].type = orb.get_primitive_tc(TCKind.tk_wstring);

                structMembers[1] = new StructMember();
                structMembers[1].name = "m_sDescription";
                structMembers[1].type = orb.get_primitive_tc(TCKind.tk_wstring);

            typeCode_ = orb.create_struct_tc(DocumentationTypeHelper.id(), "DocumentationType", structMembers);
        }
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:solar/DocumentationType:1.0";
    }

    public static DocumentationType read(InputStream in)
    {
        DocumentationType _value = new DocumentationType();
        // Reads in declaration order, matching write; swapping the two lines would exchange type
        // and description.
        _value.m_sType = in.read_wstring();
        _value.m_sDescription = in.read_wstring();
        return _value;
    }

    public static void write(OutputStream out, DocumentationType _output)
    {
        // _output must be non-null, because its fields are read directly.
        out.write_wstring(_output.m_sType);
        out.write_wstring(_output.m_sDescription);
    }
}
