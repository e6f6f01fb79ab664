/*
 * Marshals the VCMStatusInfo value type for CORBA. It builds and caches the type's type code,
 * moves values in and out of an Any, and reads or writes them on CORBA 2.3 streams by repository
 * id. The Holder and the list helper both rely on it.
 */
package com.quadetro.aris.cltech.common.corba.webchangemanagement;

import java.io.Serializable;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.ValueMember;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class VCMStatusInfoHelper
{
    public static void insert(Any a, VCMStatusInfo that)
    {
        a.insert_Value(that, type());
    }

    public static VCMStatusInfo extract(Any a)
    {
        // Returns null when the Any holds a null value; a non-equivalent type code or a value of
        // another class raises BAD_OPERATION.
        if(a.type().equivalent(type()))
        {
            Serializable s = a.extract_Value();
            if(s == null || (s instanceof VCMStatusInfo))
                return (VCMStatusInfo)s;
        }
        throw new BAD_OPERATION();
    }

    public static TypeCode type()
    {
        // The type code is built on first use and kept in typeCode_. It has two members, a wide
        // string and a long, each with access 1, the public-member flag.
        if(typeCode_ == null)
        {
            ORB orb = ORB.init();
            ValueMember aValueMember[] = new ValueMember[2];
            aValueMember[0] = new ValueMember();
            aValueMember[0].name = "m_sName";
            aValueMember[0].type = orb.get_primitive_tc(TCKind.tk_wstring);
            aValueMember[0].access = 1;
            aValueMember[1] = new ValueMember();
            aValueMember[1].name = "m_lNumber";
            aValueMember[1].type = orb.get_primitive_tc(TCKind.tk_long);
            aValueMember[1].access = 1;
            typeCode_ = orb.create_value_tc(id(), "VCMStatusInfo", (short)0, null, aValueMember);
        }
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:webchangemanagement/VCMStatusInfo:1.0";
    }

    public static VCMStatusInfo read(InputStream in)
    {
        // Value types need read_value/write_value with a repository id, which only the CORBA 2.3
        // stream subclasses offer, so any other stream gets BAD_PARAM.
        if(!(in instanceof org.omg.CORBA_2_3.portable.InputStream))
            throw new BAD_PARAM();
        else
            return (VCMStatusInfo)((org.omg.CORBA_2_3.portable.InputStream)in).read_value(id());
    }

    public static void write(OutputStream out, VCMStatusInfo that)
    {
        if(!(out instanceof org.omg.CORBA_2_3.portable.OutputStream))
            throw new BAD_PARAM();
        else
            ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(that, id());
    }

    public VCMStatusInfoHelper()
    {
    }

    private static TypeCode typeCode_;
}
