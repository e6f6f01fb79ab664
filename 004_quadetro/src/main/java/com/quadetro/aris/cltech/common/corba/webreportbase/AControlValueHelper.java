/*
 * Marshals an AControlValue struct to and from CORBA streams and wraps it in an Any. write puts
 * the nine fields onto an OutputStream, and read takes them back in the same order, handing the
 * two list fields to wstringlistHelper and octetlistHelper. type() describes that same layout as a
 * struct TypeCode. insert and extract go through the Any's stream and check against type(), so the
 * field order in read, write and type() must stay in step.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class AControlValueHelper
{

    /**
     * Writes the struct into a fresh stream from the Any, then loads that stream back into the Any
     * tagged with type(), so the content and the TypeCode are set together.
     */
    public static void insert(Any any, AControlValue acontrolvalue)
    {
        OutputStream outputstream = any.create_output_stream();
        write(outputstream, acontrolvalue);
        any.read_value(outputstream.create_input_stream(), type());
    }

    /**
     * Only an Any whose TypeCode is equivalent to type() is decoded; any other content raises
     * BAD_OPERATION instead of being misread.
     */
    public static AControlValue extract(Any any)
    {
        if(any.type().equivalent(type()))
            return read(any.create_input_stream());
        else
            throw new BAD_OPERATION();
    }

    public static TypeCode type()
    {
        // The TypeCode is built by the first call that finds typeCode_ null and reused after that;
        // the nested list TypeCodes come from their own helpers.
        if(typeCode_ == null)
        {
            ORB orb = ORB.init();
            // Nine members, in the order read and write use: a longlong, two longs, three
            // booleans, a wstring, then the string list and the octet list.
            StructMember members[] = new StructMember[9];
            members[0] = new StructMember();
            members[0].name = "m_nIDControl";
            members[0].type = orb.get_primitive_tc(TCKind.tk_longlong);
            members[1] = new StructMember();
            members[1].name = "m_nUsedFields";
            members[1].type = orb.get_primitive_tc(TCKind.tk_long);
            members[2] = new StructMember();
            members[2].name = "m_hwndItem";
            members[2].type = orb.get_primitive_tc(TCKind.tk_long);
            members[3] = new StructMember();
            members[3].name = "m_bEnabled";
            members[3].type = orb.get_primitive_tc(TCKind.tk_boolean);
            members[4] = new StructMember();
            members[4].name = "m_bHasFocus";
            members[4].type = orb.get_primitive_tc(TCKind.tk_boolean);
            members[5] = new StructMember();
            members[5].name = "m_bVisible";
            members[5].type = orb.get_primitive_tc(TCKind.tk_boolean);
            members[6] = new StructMember();
            members[6].name = "m_sValue";
            members[6].type = orb.get_primitive_tc(TCKind.tk_wstring);
            members[7] = new StructMember();
            members[7].name = "m_lstValues";
            members[7].type = wstringlistHelper.type();
            members[8] = new StructMember();
            members[8].name = "m_aImageData";
            members[8].type = octetlistHelper.type();
            typeCode_ = orb.create_struct_tc(id(), "AControlValue", members);
        }
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:webreportbase/AControlValue:1.0";
    }

    /**
     * Fields are read positionally with no tags, so the stream must follow this exact layout; one
     * wrong field shifts every field after it.
     */
    public static AControlValue read(InputStream inputstream)
    {
        AControlValue acontrolvalue = new AControlValue();
        acontrolvalue.m_nIDControl = inputstream.read_longlong();
        acontrolvalue.m_nUsedFields = inputstream.read_long();
        acontrolvalue.m_hwndItem = inputstream.read_long();
        acontrolvalue.m_bEnabled = inputstream.read_boolean();
        acontrolvalue.m_bHasFocus = inputstream.read_boolean();
        acontrolvalue.m_bVisible = inputstream.read_boolean();
        acontrolvalue.m_sValue = inputstream.read_wstring();
        acontrolvalue.m_lstValues = wstringlistHelper.read(inputstream);
        acontrolvalue.m_aImageData = octetlistHelper.read(inputstream);
        return acontrolvalue;
    }

    /**
     * A null acontrolvalue throws NullPointerException on the first field access, before anything
     * is written.
     */
    public static void write(OutputStream outputstream, AControlValue acontrolvalue)
    {
        outputstream.write_longlong(acontrolvalue.m_nIDControl);
        outputstream.write_long(acontrolvalue.m_nUsedFields);
        outputstream.write_long(acontrolvalue.m_hwndItem);
        outputstream.write_boolean(acontrolvalue.m_bEnabled);
        outputstream.write_boolean(acontrolvalue.m_bHasFocus);
        outputstream.write_boolean(acontrolvalue.m_bVisible);
        outputstream.write_wstring(acontrolvalue.m_sValue);
        wstringlistHelper.write(outputstream, acontrolvalue.m_lstValues);
        octetlistHelper.write(outputstream, acontrolvalue.m_aImageData);
    }

    /**
     * Cached TypeCode shared by type(), insert, extract and the holder class.
     */
    private static TypeCode typeCode_;

    public AControlValueHelper()
    {
    }
}
