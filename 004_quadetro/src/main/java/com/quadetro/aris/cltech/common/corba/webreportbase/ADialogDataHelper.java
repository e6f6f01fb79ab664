/*
 * Marshals an ADialogData struct to and from CORBA streams and wraps it in an Any. The six fields
 * are written and read in a fixed order, with the rectangle, element list and special data handed
 * to ARectangleHelper, ADialogElementListHelper and ASpecialDialogDataHelper. type() lists the
 * same six members as a struct TypeCode, which insert and extract rely on.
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

public final class ADialogDataHelper
{

    /**
     * Fills the Any by writing into its own output stream and reading that stream back with
     * type(), which sets the value and the TypeCode in one step.
     */
    public static void insert(Any any, ADialogData adialogdata)
    {
        OutputStream outputstream = any.create_output_stream();
        write(outputstream, adialogdata);
        any.read_value(outputstream.create_input_stream(), type());
    }

    /**
     * Throws BAD_OPERATION unless the Any's TypeCode is equivalent to this struct's TypeCode.
     */
    public static ADialogData extract(Any any)
    {
        if(any.type().equivalent(type()))
            return read(any.create_input_stream());
        else
            throw new BAD_OPERATION();
    }

    public static TypeCode type()
    {
        // Built when typeCode_ is null and then cached; building it also asks the three nested
        // helpers for their TypeCodes.
        if(typeCode_ == null)
        {
            ORB orb = ORB.init();
            StructMember members[] = new StructMember[6];
            members[0] = new StructMember();
            members[0].name = "m_rect";
            members[0].type = ARectangleHelper.type();
            members[1] = new StructMember();
            members[1].name = "m_sTitle";
            members[1].type = orb.get_primitive_tc(TCKind.tk_wstring);
            members[2] = new StructMember();
            members[2].name = "m_sHelpID";
            members[2].type = orb.get_primitive_tc(TCKind.tk_wstring);
            members[3] = new StructMember();
            members[3].name = "m_bHasDialogFunc";
            members[3].type = orb.get_primitive_tc(TCKind.tk_boolean);
            members[4] = new StructMember();
            members[4].name = "m_lstElements";
            members[4].type = ADialogElementListHelper.type();
            members[5] = new StructMember();
            members[5].name = "m_specialDialogData";
            members[5].type = ASpecialDialogDataHelper.type();
            typeCode_ = orb.create_struct_tc(id(), "ADialogData", members);
        }
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:webreportbase/ADialogData:1.0";
    }

    /**
     * The field order here must match write and the member list in type(): rectangle, two
     * wstrings, boolean, element list, special data.
     */
    public static ADialogData read(InputStream inputstream)
    {
        ADialogData adialogdata = new ADialogData();
        adialogdata.m_rect = ARectangleHelper.read(inputstream);
        adialogdata.m_sTitle = inputstream.read_wstring();
        adialogdata.m_sHelpID = inputstream.read_wstring();
        adialogdata.m_bHasDialogFunc = inputstream.read_boolean();
        adialogdata.m_lstElements = ADialogElementListHelper.read(inputstream);
        adialogdata.m_specialDialogData = ASpecialDialogDataHelper.read(inputstream);
        return adialogdata;
    }

    /**
     * A null adialogdata throws NullPointerException before anything is written.
     */
    public static void write(OutputStream outputstream, ADialogData adialogdata)
    {
        ARectangleHelper.write(outputstream, adialogdata.m_rect);
        outputstream.write_wstring(adialogdata.m_sTitle);
        outputstream.write_wstring(adialogdata.m_sHelpID);
        outputstream.write_boolean(adialogdata.m_bHasDialogFunc);
        ADialogElementListHelper.write(outputstream, adialogdata.m_lstElements);
        ASpecialDialogDataHelper.write(outputstream, adialogdata.m_specialDialogData);
    }

    private static TypeCode typeCode_;

    public ADialogDataHelper()
    {
    }
}
