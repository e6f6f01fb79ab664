/*
 * Marshals VBOCustomItem valuetypes into and out of CORBA Anys and portable streams under the
 * repository ID that id() returns. type() builds the valuetype TypeCode on its first call and
 * caches it in a static field, and insert, extract and the Holder all reuse it. That TypeCode
 * names VBOAnalysisItem as its base type and carries one member, m_ItemType.
 */
package com.quadetro.aris.cltech.common.corba.boanalysis;

import java.io.Serializable;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.ValueMember;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class VBOCustomItemHelper
{

    public static void insert(Any any, VBOCustomItem s)
    {
        any.insert_Value(s, type());
    }

    public static VBOCustomItem extract(Any any)
    {
        // An Any whose TypeCode is not equivalent to this valuetype's TypeCode is rejected before
        // anything is extracted.
        if (!any.type().equivalent(type()))
        {
            throw new BAD_OPERATION();
        }
        Serializable value = any.extract_Value();
        // A null value passes through as null, and any payload that is not a VBOCustomItem raises
        // BAD_OPERATION.
        if (value == null || value instanceof VBOCustomItem)
        {
            return (VBOCustomItem) value;
        }
        else
        {
            throw new BAD_OPERATION();
        }
    }

    private static TypeCode typeCode_ = null;

    public static TypeCode type()
    {
        if (typeCode_ == null)
        {
            ORB orb = ORB.init();
            ValueMember[] members = new ValueMember[1];
            members[0] = new ValueMember();
            members[0].name = "m_ItemType";
            members[0].type = VBOUserTypeHelper.type();
            // Access 1 is the CORBA PUBLIC_MEMBER flag, so m_ItemType is described as a public
            // member.
            members[0].access = 1;
            TypeCode baseType = null;
            baseType = VBOAnalysisItemHelper.type();
            typeCode_ = orb.create_value_tc(id(), "VBOCustomItem",
                    org.omg.CORBA.VM_NONE.value, baseType, members);
        }
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:boanalysis/VBOCustomItem:1.0";
    }

    public static VBOCustomItem read(InputStream is)
    {
        // Reading a valuetype needs the CORBA 2.3 stream API, so a plain portable stream is
        // refused with BAD_PARAM.
        if (!(is instanceof org.omg.CORBA_2_3.portable.InputStream))
        {
            throw new BAD_PARAM();
        }
        return (VBOCustomItem) ((org.omg.CORBA_2_3.portable.InputStream) is)
                .read_value(id());
    }

    public static void write(OutputStream os,
            VBOCustomItem s)
    {
        if (!(os instanceof org.omg.CORBA_2_3.portable.OutputStream))
        {
            throw new BAD_PARAM();
        }
        ((org.omg.CORBA_2_3.portable.OutputStream) os).write_value(s, id());
    }
}
