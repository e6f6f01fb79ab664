/*
 * Marshals VBOSavePointNode values for CORBA. insert and extract move a node into and out of an
 * Any, while read and write move it over portable streams; all of them are keyed by the repository
 * id from id(). type() builds the value type code once and keeps it in typeCode_, so insert,
 * extract and the holder's _type share one instance. Stream access is limited to the CORBA 2.3
 * stream classes, because only those offer read_value and write_value.
 */
package com.quadetro.aris.cltech.common.corba.bocube;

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

/**
 * bocube/VBOSavePointNodeHelper.
 */
public final class VBOSavePointNodeHelper
{
    /**
     * Null until the first type() call fills it; every later call returns this same object.
     */
    private static TypeCode typeCode_;

    public VBOSavePointNodeHelper() {}

    public static void insert(Any any, VBOSavePointNode s)
    {
        any.insert_Value(s, type());
    }

    public static VBOSavePointNode extract(Any any)
    {
        if(any.type().equivalent(type()))
        {
            Serializable serializable = any.extract_Value();
            // A null value passes and comes back as null. Any other object that is not a
            // VBOSavePointNode falls through to the BAD_OPERATION below, as does an Any whose type
            // code is not equivalent.
            if(serializable == null || (serializable instanceof VBOSavePointNode))
                return (VBOSavePointNode)serializable;
        }
        throw new BAD_OPERATION();
    }

    public static TypeCode type()
    {
        if(typeCode_ == null)
        {
            ORB orb = ORB.init();
            ValueMember members[] = new ValueMember[1];
            members[0] = new ValueMember();
            members[0].name = "m_isOutOfSync";
            members[0].type = orb.get_primitive_tc(TCKind.from_int(8));
            members[0].access = 1;
            // The base type code comes from VBORatioNodeTreeHelper, so that type code is built
            // first and this value type is declared on top of it with m_isOutOfSync as its only
            // own member.
            TypeCode baseType = VBORatioNodeTreeHelper.type();
            typeCode_ = orb.create_value_tc(id(), "VBOSavePointNode", (short)0, baseType, members);
        }
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:bocube/VBOSavePointNode:1.0";
    }

    public static VBOSavePointNode read(InputStream istream)
    {
        // The base portable stream has no read_value, so any other stream is rejected with
        // BAD_PARAM before the cast could fail.
        if(!(istream instanceof org.omg.CORBA_2_3.portable.InputStream))
            throw new BAD_PARAM();
        else
            return (VBOSavePointNode)((org.omg.CORBA_2_3.portable.InputStream)istream).read_value(id());
    }

    public static void write(OutputStream ostream, VBOSavePointNode s)
    {
        if(!(ostream instanceof org.omg.CORBA_2_3.portable.OutputStream))
        {
            throw new BAD_PARAM();
        } else
        {
            ((org.omg.CORBA_2_3.portable.OutputStream)ostream).write_value(s, id());
            return;
        }
    }
}
