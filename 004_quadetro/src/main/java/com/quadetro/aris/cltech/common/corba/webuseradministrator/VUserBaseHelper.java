/*
 * Describes and marshals the CORBA VUserBase value type. type() lazily builds and caches a value
 * TypeCode that lists the five state members, and id() supplies the repository id. read and write
 * move values through CORBA 2.3 streams by that id. insert and extract wrap values in an Any, and
 * extract checks the Any's type against type() on the way out.
 */
package com.quadetro.aris.cltech.common.corba.webuseradministrator;

import com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDHelper;
import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper;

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

public final class VUserBaseHelper
{

    public VUserBaseHelper()
    {
    }

    public static void insert(Any any, VUserBase that)
    {
        any.insert_Value(that, type());
    }

    public static VUserBase extract(Any any)
    {
        if(any.type().equivalent(type()))
        {
            java.io.Serializable valueType = any.extract_Value();
            // A null value is returned as null; a non-null value of another class fails with
            // BAD_OPERATION, as does an Any of a different type.
            if(null == valueType || (valueType instanceof VUserBase))
                return (VUserBase)valueType;
            else
                throw new BAD_OPERATION();
        } else
        {
            throw new BAD_OPERATION();
        }
    }

    public static TypeCode type()
    {
        // The TypeCode is built on the first call and reused afterwards through the static
        // typeCode_ field.
        if(typeCode_ == null)
        {
            ORB orb = ORB.init();
            ValueMember aValueMember[] = new ValueMember[5];
            aValueMember[0] = new ValueMember();
            aValueMember[0].name = "m_ID";
            aValueMember[0].type = VNodeIdHelper.type();
            // Access 1 is the CORBA PUBLIC_MEMBER flag.
            aValueMember[0].access = 1;
            aValueMember[1] = new ValueMember();
            aValueMember[1].name = "m_GUID";
            aValueMember[1].type = VGUIDHelper.type();
            aValueMember[1].access = 1;
            aValueMember[2] = new ValueMember();
            aValueMember[2].name = "m_Name";
            aValueMember[2].type = orb.get_primitive_tc(TCKind.tk_wstring);
            aValueMember[2].access = 1;
            aValueMember[3] = new ValueMember();
            aValueMember[3].name = "m_Identifier";
            aValueMember[3].type = orb.get_primitive_tc(TCKind.tk_wstring);
            aValueMember[3].access = 1;
            aValueMember[4] = new ValueMember();
            aValueMember[4].name = "m_FunctionPrivileges";
            // tk_long is a 32-bit signed integer, which maps to Java int.
            aValueMember[4].type = orb.get_primitive_tc(TCKind.tk_long);
            aValueMember[4].access = 1;
            // Modifier 0 marks an ordinary value type with no custom, abstract or truncatable
            // flag, and the null argument means there is no concrete base type.
            typeCode_ = orb.create_value_tc(id(), "VUserBase", (short)0, null, aValueMember);
        }
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:webuseradministrator/VUserBase:1.0";
    }

    public static VUserBase read(InputStream istream)
    {
        // Value types need read_value with a repository id, which only the CORBA 2.3 stream
        // offers, so any other stream is rejected with BAD_PARAM.
        if(!(istream instanceof org.omg.CORBA_2_3.portable.InputStream))
            throw new BAD_PARAM();
        org.omg.CORBA_2_3.portable.InputStream istream2_3 = (org.omg.CORBA_2_3.portable.InputStream)istream;
        java.io.Serializable tmp = istream2_3.read_value(id());
        return (VUserBase)tmp;
    }

    public static void write(OutputStream ostream, VUserBase value)
    {
        if(!(ostream instanceof org.omg.CORBA_2_3.portable.OutputStream))
        {
            throw new BAD_PARAM();
        } else
        {
            org.omg.CORBA_2_3.portable.OutputStream ostream2_3 = (org.omg.CORBA_2_3.portable.OutputStream)ostream;
            ostream2_3.write_value(value, id());
            return;
        }
    }

    private static TypeCode typeCode_;
}
