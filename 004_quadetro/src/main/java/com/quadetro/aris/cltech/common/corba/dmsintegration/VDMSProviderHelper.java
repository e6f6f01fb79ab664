/*
 * Marshals the VDMSProvider struct for CORBA: three wide strings followed by a property list
 * encoded by ProviderPropList_tHelper. read and write follow that order exactly. insert and
 * extract wrap the same encoding in an Any. type() lazily builds a struct TypeCode whose fourth
 * member reuses the list helper's TypeCode. The stream carries no member names, so the order in
 * type, read and write must be kept in step.
 */
package com.quadetro.aris.cltech.common.corba.dmsintegration;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Helper class for : VDMSProvider
 *  
 */
public final class VDMSProviderHelper
{

    public VDMSProviderHelper()
    {
    }

    /**
     * Cached struct TypeCode, set on the first call to type() and returned as is afterwards.
     */
    private static TypeCode typeCode_ = null;

    public static void insert(Any any, VDMSProvider s)
    {
        OutputStream out = any.create_output_stream();
        write(out, s);
        // Reading the written stream back into the Any stores the encoded struct together with its
        // TypeCode, which extract then checks.
        any.read_value(out.create_input_stream(), type());
    }

    public static VDMSProvider extract(Any any)
    {
        // A mismatched TypeCode makes extract throw BAD_OPERATION instead of decoding bytes laid
        // out for another type.
        if(any.type().equivalent(type()))
        {
            return read(any.create_input_stream());
        } else
        {
            throw new BAD_OPERATION();
        }
    }

    public static TypeCode type()
    {
        if(typeCode_ == null)
        {
            // The argument-less ORB.init() returns the singleton ORB, which is only used here to
            // create TypeCodes.
            ORB orb = ORB.init();
            StructMember m[] = new StructMember[4];
            (m[0]) = new StructMember();
            (m[0]).name = "m_providerName";
            (m[0]).type = orb.get_primitive_tc(TCKind.tk_wstring);

            (m[1]) = new StructMember();
            (m[1]).name = "m_providerID";
            (m[1]).type = orb.get_primitive_tc(TCKind.tk_wstring);

            (m[2]) = new StructMember();
            (m[2]).name = "m_configurationName";
            (m[2]).type = orb.get_primitive_tc(TCKind.tk_wstring);

            (m[3]) = new StructMember();
            (m[3]).name = "m_providerPropList";
            (m[3]).type = ProviderPropList_tHelper.type();

            typeCode_ = orb.create_struct_tc(id(), "VDMSProvider", m);
        }
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:dmsintegration/VDMSProvider:1.0";
    }

    public static VDMSProvider read(InputStream in)
    {
        VDMSProvider s = new VDMSProvider();
        s.m_providerName = in.read_wstring();
        s.m_providerID = in.read_wstring();
        s.m_configurationName = in.read_wstring();
        // The property list is read last, after the three strings, matching the order in write and
        // in the TypeCode.
        s.m_providerPropList = ProviderPropList_tHelper.read(in);
        return s;
    }

    public static void write(OutputStream out, VDMSProvider s)
    {
        // s must not be null, since each of its fields is read directly; the write order mirrors
        // read.
        out.write_wstring(s.m_providerName);
        out.write_wstring(s.m_providerID);
        out.write_wstring(s.m_configurationName);
        ProviderPropList_tHelper.write(out, s.m_providerPropList);
    }
}
