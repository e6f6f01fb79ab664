/*
 * Builds and caches the CORBA type code for this value type, and moves instances into and out of
 * Any values and CORBA 2.3 streams. type() lists the four member descriptions in the same order as
 * _read and _write, and attaches them to the parent action object's type code. insert, extract and
 * the stream methods all key on id().
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

import com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDHelper;

final public class VAttrDefObjectActionObjectHelper
{
    /**
     * Built lazily by type() on its first call and reused afterwards.
     */
    private static org.omg.CORBA.TypeCode typeCode_;

    public static void insert(org.omg.CORBA.Any any,com.quadetro.aris.cltech.common.corba.webactionobject.VAttrDefObjectActionObject val)
    {
        any.insert_Value(val, type());
    }

    public static com.quadetro.aris.cltech.common.corba.webactionobject.VAttrDefObjectActionObject extract(org.omg.CORBA.Any any)
    {
        // Extraction succeeds only if the Any's type code is equivalent to this type's and the
        // payload is null or an instance of this class; anything else raises BAD_OPERATION.
        if (any.type().equivalent(type()))
        {
            java.io.Serializable sRaw = any.extract_Value();
            if (sRaw == null || sRaw instanceof VAttrDefObjectActionObject)
                return (com.quadetro.aris.cltech.common.corba.webactionobject.VAttrDefObjectActionObject)sRaw;
        }
        throw new org.omg.CORBA.BAD_OPERATION();
    }

    public static org.omg.CORBA.TypeCode type()
    {
        if (typeCode_ == null)
        {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            org.omg.CORBA.ValueMember tcMembers[];
            // Member order must match the field order in _read and _write; access 1 marks each
            // member as public.
            tcMembers = new org.omg.CORBA.ValueMember[4];
            tcMembers[0] = new org.omg.CORBA.ValueMember();
            tcMembers[0].name = "m_originalObject";
            tcMembers[0].type = VNodeIdHelper.type();
            tcMembers[0].access = (short)1;
            tcMembers[1] = new org.omg.CORBA.ValueMember();
            tcMembers[1].name = "m_isFakeObject";
            tcMembers[1].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean);
            tcMembers[1].access = (short)1;
            tcMembers[2] = new org.omg.CORBA.ValueMember();
            tcMembers[2].name = "m_originalLanguage";
            tcMembers[2].type = VNodeIdHelper.type();
            tcMembers[2].access = (short)1;
            tcMembers[3] = new org.omg.CORBA.ValueMember();
            tcMembers[3].name = "m_GUID";
            tcMembers[3].type = VGUIDHelper.type();
            tcMembers[3].access = (short)1;

            org.omg.CORBA.TypeCode tcParent = VActionObjectHelper.type();
            // Modifier 0 means no value modifier, so the type code marks the type as neither
            // abstract, custom nor truncatable.
            typeCode_ = orb.create_value_tc(id(), "VAttrDefObjectActionObject", (short)0, tcParent, tcMembers);
        }
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:webactionobject/VAttrDefObjectActionObject:1.0";
    }

    public static com.quadetro.aris.cltech.common.corba.webactionobject.VAttrDefObjectActionObject read(org.omg.CORBA.portable.InputStream in)
    {
        // read_value by repository id exists only on the CORBA 2.3 stream classes, so any older
        // stream is rejected with BAD_PARAM.
        if (!(in instanceof org.omg.CORBA_2_3.portable.InputStream))
            throw new org.omg.CORBA.BAD_PARAM();
        return (com.quadetro.aris.cltech.common.corba.webactionobject.VAttrDefObjectActionObject)((org.omg.CORBA_2_3.portable.InputStream)in).read_value(id());
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, com.quadetro.aris.cltech.common.corba.webactionobject.VAttrDefObjectActionObject val)
    {
        if (!(out instanceof org.omg.CORBA_2_3.portable.OutputStream))
            throw new org.omg.CORBA.BAD_PARAM();
        ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(val, id());
    }

}
