/*
 * Supplies the CORBA TypeCode and repository id for VAccessRight and moves such values into and
 * out of Any objects and CORBA streams. type() builds the TypeCode once and caches it in
 * typeCode_; insert and extract depend on it, while read and write identify the value by id().
 */
package com.quadetro.aris.cltech.common.corba.webuseradministrator;

import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper;

import java.io.Serializable;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.PUBLIC_MEMBER;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.VM_NONE;
import org.omg.CORBA.ValueMember;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

// ======================================================
// Helperklasse fuer VAccessRight
// ======================================================
public final class VAccessRightHelper
{
    /**
     * Cached result of type(); it stays null until the first call builds it.
     */
    private static TypeCode typeCode_ = null;

    public static void insert(Any any, VAccessRight s)
    {
        any.insert_Value(s, type());
    }

    public static VAccessRight extract(Any any) throws BAD_OPERATION
    {
        // The Any's type must be equivalent to this value's TypeCode; otherwise control falls
        // through to BAD_OPERATION.
        if (any.type().equivalent(type()))
        {
            Serializable v = any.extract_Value();

            // A null value is accepted and returned as null; a non-null value of another class
            // also ends in BAD_OPERATION.
            if (v == null || v instanceof VAccessRight)
                return (VAccessRight) v;
        }
        throw new BAD_OPERATION();
    }

    public static TypeCode type()
    {
        if (typeCode_ == null)
        {
            int i = 0;
            // The no-argument ORB.init() returns the singleton ORB, which is enough for creating
            // TypeCodes.
            ORB orb = ORB.init();

            ValueMember[] vm = new ValueMember[4];
            vm[i] = new ValueMember();
            vm[i].name = "m_UserBaseId";
            vm[i].type = VNodeIdHelper.type();
            // The post-increment on this line moves i to the next slot, so the four members fill
            // indexes 0 to 3 in the order written.
            vm[i++].access = PUBLIC_MEMBER.value;

            vm[i] = new ValueMember();
            vm[i].name = "m_ObjectId";
            vm[i].type = VNodeIdHelper.type();
            vm[i++].access = PUBLIC_MEMBER.value;

            vm[i] = new ValueMember();
            vm[i].name = "m_SpecificRight";
            // Both rights members are declared as IDL short.
            vm[i].type = orb.get_primitive_tc(TCKind.tk_short);
            vm[i++].access = PUBLIC_MEMBER.value;

            vm[i] = new ValueMember();
            vm[i].name = "m_AbsolutRight";
            vm[i].type = orb.get_primitive_tc(TCKind.tk_short);
            vm[i++].access = PUBLIC_MEMBER.value;

            // VM_NONE marks a plain value type with no modifier, and the null concrete base means
            // it has no concrete base type.
            typeCode_ = orb.create_value_tc(
                id(),
                "VAccessRight",
                VM_NONE.value,
                null,
                vm);
        }

        return typeCode_;
    }

    public static String id()
    {
        return "IDL:webuseradministrator/VAccessRight:1.0";
    }

    public static VAccessRight read(InputStream istream)
    {
        // Reading a value by repository id needs the CORBA 2.3 stream, so any other stream type is
        // refused with BAD_PARAM.
        if (!(istream instanceof org.omg.CORBA_2_3.portable.InputStream))
            throw new BAD_PARAM();
        return (VAccessRight) ((org.omg.CORBA_2_3.portable.InputStream) istream).read_value(id());
    }

    public static void write(OutputStream ostream, VAccessRight val)
    {
        if (!(ostream instanceof org.omg.CORBA_2_3.portable.OutputStream))
            throw new BAD_PARAM();
        ((org.omg.CORBA_2_3.portable.OutputStream) ostream).write_value(val, id());
    }
}
