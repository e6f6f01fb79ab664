/*
 * Static CORBA helper for VTextOccActionObject. It puts values into an Any and takes them out,
 * builds and caches the value TypeCode, and reads and writes values by repository id. read and
 * write need CORBA 2.3 streams because value types are marshalled with read_value and write_value.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

import com.quadetro.aris.cltech.common.corba.ariscommon.VPositionHelper;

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

public final class VTextOccActionObjectHelper
{
    public VTextOccActionObjectHelper()
    {
    }

    public static void insert(Any a, VTextOccActionObject t)
    {
        a.insert_Value(t, type());
    }

    /**
     * Throws BAD_OPERATION when the Any's TypeCode is not equivalent to this type or when its
     * content is some other value; a null value is returned as null.
     */
    public static VTextOccActionObject extract(Any a)
    {
        if(a.type().equivalent(type()))
        {
            Serializable s = a.extract_Value();
            if(s == null || (s instanceof VTextOccActionObject))
            {
                return (VTextOccActionObject)s;
            } else
            {
                throw new BAD_OPERATION();
            }
        } else
        {
            throw new BAD_OPERATION();
        }
    }

    /**
     * Cached TypeCode, built on the first type() call and reused afterwards.
     */
    private static TypeCode typeCode_ = null;

    public static TypeCode type()
    {
        if(typeCode_ == null)
        {
            ORB orb = ORB.init();
            // The member order must match the field order of VTextOccActionObject._read and
            // _write.
            ValueMember members[] = new ValueMember[3];
            members[0] = new ValueMember();
            members[0].name = "m_shAlignment";
            members[0].type = orb.get_primitive_tc(TCKind.tk_short);
            // An access of 1 is CORBA PUBLIC_MEMBER.
            members[0].access = 1;
            members[1] = new ValueMember();
            members[1].name = "m_Position";
            members[1].type = VPositionHelper.type();
            members[1].access = 1;
            members[2] = new ValueMember();
            members[2].name = "m_iFlags";
            members[2].type = orb.get_primitive_tc(TCKind.tk_long);
            members[2].access = 1;
            // The parent TypeCode makes this a value type derived from VOccActionObject, so the
            // parent's members are not repeated here.
            TypeCode tcParent = VOccActionObjectHelper.type();
            // A modifier of 0 means no custom, abstract or truncatable flag.
            typeCode_ = orb.create_value_tc(id(), "VTextOccActionObject", (short)0, tcParent, members);
        }
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:webactionobject/VTextOccActionObject:1.0";
    }

    /**
     * A plain portable stream is rejected with BAD_PARAM, because value types need the CORBA_2_3
     * API.
     */
    public static VTextOccActionObject read(InputStream istream)
    {
        if(!(istream instanceof org.omg.CORBA_2_3.portable.InputStream))
        {
            throw new BAD_PARAM();
        } else
        {
            return (VTextOccActionObject)((org.omg.CORBA_2_3.portable.InputStream)istream).read_value(id());
        }
    }

    public static void write(OutputStream ostream, VTextOccActionObject v)
    {
        if(!(ostream instanceof org.omg.CORBA_2_3.portable.OutputStream))
        {
            throw new BAD_PARAM();
        } else
        {
            ((org.omg.CORBA_2_3.portable.OutputStream)ostream).write_value(v, id());
            return;
        }
    }
}
