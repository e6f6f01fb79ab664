/*
 * Static CORBA helper for the VAttrDefActionObject value type. It builds and caches a value
 * TypeCode and exposes the repository id, and uses both to insert into and extract from an Any and
 * to read and write CORBA 2.3 streams. The TypeCode lists three public members, m_ParentID,
 * m_LangId and m_iAttrType, with the VActionObject TypeCode as its concrete base. The holder, the
 * converter's lookup key and VAttrDateDefActionObjectHelper's base TypeCode all come from id() and
 * type() here.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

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
* webactionobject/VAttrDefActionObjectHelper.java .
*/
public final class VAttrDefActionObjectHelper
{
    /**
     * <BR>
     * @param any Any
     * @param that VAttrDefActionObject
     */
    public static void insert (Any any, VAttrDefActionObject that)
    {
        any.insert_Value (that, VAttrDefActionObjectHelper.type ());
    }
    /**
     * <BR>
     * @param any Any
     * @return VAttrDefActionObject
     */
    public static VAttrDefActionObject extract (Any any)
    {
        // An Any whose TypeCode is not equivalent is rejected with BAD_OPERATION before the value
        // is taken out.
        if (!any.type ().equivalent (VAttrDefActionObjectHelper.type ()))
            throw new BAD_OPERATION ();
        Serializable res = any.extract_Value ();
        // Null passes through as null. A value of any other class raises BAD_OPERATION.
        if (res == null || res instanceof VAttrDefActionObject)
            return (VAttrDefActionObject) res;
        else
            throw new BAD_OPERATION ();
    }

    // It is useful to cache the TypeCode once computed.
    private static TypeCode typeCode_ = null;

    /**
     * <BR>
     * @return TypeCode
     */
    public static TypeCode type ()
    {
        // The TypeCode is computed once; later calls return the cached instance.
        if (typeCode_ == null)
        {
            ORB orb = ORB.init ();
            // Members are listed in the same order that VAttrDefActionObject._write emits them.
            ValueMember[] _members = new ValueMember[3];
            _members[0] = new ValueMember ();
            _members[0].name = "m_ParentID";
            _members[0].type =
                    VActionObjectIdHelper.type ();
            // Access 1 marks each member as public in the value TypeCode.
            _members[0].access = 1;
            _members[1] = new ValueMember ();
            _members[1].name = "m_LangId";
            _members[1].type =
                    VNodeIdHelper.type ();
            _members[1].access = 1;
            _members[2] = new ValueMember ();
            _members[2].name = "m_iAttrType";
            // m_iAttrType is an IDL long, whose primitive TypeCode corresponds to a 32-bit Java
            // int.
            _members[2].type = orb.get_primitive_tc (TCKind.tk_long);
            _members[2].access = 1;
            // The base TypeCode is VActionObject's, so that helper's type() is built first.
            TypeCode _type = VActionObjectHelper.type ();
            // Modifier 0 is VM_NONE: a plain value type that is neither custom, abstract nor
            // truncatable.
            typeCode_ =
                    orb.create_value_tc (VAttrDefActionObjectHelper.id (), "VAttrDefActionObject", (short)0, _type, _members);
        }
        return typeCode_;
    }

    /**
     * <BR>
     * @return id
     */
    public static String id ()
    {
        return "IDL:webactionobject/VAttrDefActionObject:1.0";
    }

    /**
     * <BR>
     * @param istream istream
     * @return VAttrDefActionObject
     */
    public static VAttrDefActionObject read (InputStream istream)
    {
        // Streams that lack the CORBA 2.3 value-type methods get BAD_PARAM. Otherwise the id lets
        // the ORB locate the registered factory.
        if (! (istream instanceof org.omg.CORBA_2_3.portable.InputStream))
            throw new BAD_PARAM ();    return (VAttrDefActionObject)((org.omg.CORBA_2_3.portable.InputStream)istream).read_value (id ());
    }

    /**
     * <BR>
     * @param outstream OutputStream
     * @param value VAttrDefActionObject
     */
    public static void write (OutputStream outstream, VAttrDefActionObject value)
    {
        // Only a CORBA 2.3 output stream can marshal the value; any other stream gets BAD_PARAM.
        if (! (outstream instanceof org.omg.CORBA_2_3.portable.OutputStream))
            throw new BAD_PARAM ();    ((org.omg.CORBA_2_3.portable.OutputStream)outstream).write_value (value, id ());
    }


}
