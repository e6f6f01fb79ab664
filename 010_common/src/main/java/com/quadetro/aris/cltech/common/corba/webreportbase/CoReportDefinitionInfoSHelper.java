/*
 * Marshals CoReportDefinitionInfoS to and from CORBA streams and Any values, and describes it with
 * a struct TypeCode. write and read handle the nine fields in one fixed order, delegating the
 * context list, the string list and the int list to their list helpers. type() lists the same
 * members in the same order. The TypeCode is built on the first call and cached in typeCode_, and
 * both insert and extract depend on it.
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

public final class CoReportDefinitionInfoSHelper
{
    public static void insert(Any any, CoReportDefinitionInfoS s)
    {
        // Serialises into a fresh stream obtained from the Any, then loads that data back into the
        // Any tagged with this struct's TypeCode.
        OutputStream o = any.create_output_stream();
        write(o, s);
        any.read_value(o.create_input_stream(), type());
    }

    public static CoReportDefinitionInfoS extract(Any any)
    {
        // Only an Any whose type is equivalent to this struct's TypeCode is decoded; any other
        // type raises BAD_OPERATION.
        if (any.type().equivalent(type()))
        {
            return read(any.create_input_stream());
        } else
        {
            throw new BAD_OPERATION();
        }
    }

    private static TypeCode typeCode_;

    public static TypeCode type()
    {
        // Built once and reused; the no-argument ORB.init() returns the singleton ORB, which
        // serves here only as a TypeCode factory.
        if (typeCode_ == null)
        {
            ORB orb = ORB.init();
            // Nine members, in the same order as read and write; each member's type must agree
            // with the stream call used for that field there.
            StructMember m[] = new StructMember[9];
            
            m[0] = new StructMember();
            m[0].name = "m_nComponentID";
            m[0].type = orb.get_primitive_tc(TCKind.from_int(3));

            m[1] = new StructMember();
            m[1].name = "m_sGUID";
            m[1].type = orb.get_primitive_tc(TCKind.from_int(27));

            m[2] = new StructMember();
            m[2].name = "m_sLocalizedName";
            m[2].type = orb.get_primitive_tc(TCKind.from_int(27));

            m[3] = new StructMember();
            m[3].name = "m_sDescription";
            m[3].type = orb.get_primitive_tc(TCKind.from_int(27));

            m[4] = new StructMember();
            m[4].name = "m_aContext";
            m[4].type = CoContextListSHelper.type();

            m[5] = new StructMember();
            m[5].name = "m_nFileType";
            m[5].type = orb.get_primitive_tc(TCKind.from_int(3));

            m[6] = new StructMember();
            m[6].name = "m_sMoreInfo";
            m[6].type = wstringlistHelper.type();

            m[7] = new StructMember();
            m[7].name = "m_aSupportedOutputFormats";
            m[7].type = longlistHelper.type();

            m[8] = new StructMember();
            m[8].name = "m_nSoftwareComponent";
            m[8].type = orb.get_primitive_tc(TCKind.from_int(3));

            typeCode_ = orb.create_struct_tc(id(), "CoReportDefinitionInfoS", m);
        }
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:webreportbase/CoReportDefinitionInfoS:1.0";
    }

    public static CoReportDefinitionInfoS read(InputStream i)
    {
        CoReportDefinitionInfoS s = new CoReportDefinitionInfoS();
        
        // Fields must be read in exactly the order write emits them, because the stream carries no
        // field names.
        s.m_nComponentID = i.read_long();
        s.m_sGUID = i.read_wstring();
        s.m_sLocalizedName = i.read_wstring();
        s.m_sDescription = i.read_wstring();
        s.m_aContext = CoContextListSHelper.read(i);
        s.m_nFileType = i.read_long();
        s.m_sMoreInfo = wstringlistHelper.read(i);
        s.m_aSupportedOutputFormats = longlistHelper.read(i);
        s.m_nSoftwareComponent = i.read_long();
        return s;
    }

    public static void write(OutputStream o, CoReportDefinitionInfoS s)
    {
        o.write_long(s.m_nComponentID);
        o.write_wstring(s.m_sGUID);
        o.write_wstring(s.m_sLocalizedName);
        o.write_wstring(s.m_sDescription);
        CoContextListSHelper.write(o, s.m_aContext);
        o.write_long(s.m_nFileType);
        wstringlistHelper.write(o, s.m_sMoreInfo);
        longlistHelper.write(o, s.m_aSupportedOutputFormats);
        o.write_long(s.m_nSoftwareComponent);
    }

}
