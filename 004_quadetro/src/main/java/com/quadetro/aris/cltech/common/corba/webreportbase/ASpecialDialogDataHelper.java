/*
 * Marshals ASpecialDialogData to and from CORBA streams and Any values, and supplies its struct
 * TypeCode. read, write and type() all list the five members in the same order (long, wstring,
 * long, wstring, wstring) and must stay in step. insert and extract wrap write and read with a
 * TypeCode step, and the TypeCode is built once and cached.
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

public final class ASpecialDialogDataHelper
{
    /**
     * Built by type() on first use and null until then.
     */
    private static TypeCode typeCode_;

    /**
     * Encodes the struct into a stream the Any creates, then loads that stream into the Any with
     * type() as its TypeCode.
     */
    public static void insert(Any any, ASpecialDialogData aspecialdialogdata)
    {
        OutputStream outputstream = any.create_output_stream();
        write(outputstream, aspecialdialogdata);
        any.read_value(outputstream.create_input_stream(), type());
    }

    /**
     * Reads the struct back only when the Any's TypeCode is equivalent to type(); any other
     * content raises BAD_OPERATION.
     */
    public static ASpecialDialogData extract(Any any)
    {
        if(any.type().equivalent(type())) {
            return read(any.create_input_stream());
        } else {
            throw new BAD_OPERATION();
        }
    }

    public static TypeCode type()
    {
        if(typeCode_ == null) {
            // The argument-less ORB.init() returns the singleton ORB, which serves here only to
            // create TypeCodes.
            ORB orb = ORB.init();
            StructMember astructmember[] = new StructMember[5];
            astructmember[0] = new StructMember();
            astructmember[0].name = "m_nSpecialDlgType";
            astructmember[0].type = orb.get_primitive_tc(TCKind.tk_long);
            astructmember[1] = new StructMember();
            astructmember[1].name = "m_sMessage";
            astructmember[1].type = orb.get_primitive_tc(TCKind.tk_wstring);
            astructmember[2] = new StructMember();
            astructmember[2].name = "m_nType";
            astructmember[2].type = orb.get_primitive_tc(TCKind.tk_long);
            astructmember[3] = new StructMember();
            astructmember[3].name = "m_sDefExt";
            astructmember[3].type = orb.get_primitive_tc(TCKind.tk_wstring);
            astructmember[4] = new StructMember();
            astructmember[4].name = "m_sDefDir";
            astructmember[4].type = orb.get_primitive_tc(TCKind.tk_wstring);
            typeCode_ = orb.create_struct_tc(id(), "ASpecialDialogData", astructmember);
        }
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:webreportbase/ASpecialDialogData:1.0";
    }

    /**
     * Reads fields in the same order write emits them. The stream must be positioned at the
     * struct's first member.
     */
    public static ASpecialDialogData read(InputStream inputstream)
    {
        ASpecialDialogData aspecialdialogdata = new ASpecialDialogData();
        aspecialdialogdata.m_nSpecialDlgType = inputstream.read_long();
        aspecialdialogdata.m_sMessage = inputstream.read_wstring();
        aspecialdialogdata.m_nType = inputstream.read_long();
        aspecialdialogdata.m_sDefExt = inputstream.read_wstring();
        aspecialdialogdata.m_sDefDir = inputstream.read_wstring();
        return aspecialdialogdata;
    }

    /**
     * Emits the five members with no struct header, so a reader must already know this order.
     */
    public static void write(OutputStream outputstream, ASpecialDialogData aspecialdialogdata)
    {
        outputstream.write_long(aspecialdialogdata.m_nSpecialDlgType);
        outputstream.write_wstring(aspecialdialogdata.m_sMessage);
        outputstream.write_long(aspecialdialogdata.m_nType);
        outputstream.write_wstring(aspecialdialogdata.m_sDefExt);
        outputstream.write_wstring(aspecialdialogdata.m_sDefDir);
    }

}
