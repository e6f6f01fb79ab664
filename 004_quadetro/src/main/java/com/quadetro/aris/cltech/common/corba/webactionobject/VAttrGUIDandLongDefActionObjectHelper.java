/*
 * Supplies the CORBA TypeCode, repository id, Any insertion and extraction, and stream read and
 * write for the VAttrGUIDandLongDefActionObject value type. The TypeCode describes the value as
 * extending the type from VAttrDefActionObjectHelper, adding a public GUID member and a public
 * long member. insert, extract and the Holder all rely on that TypeCode. read and write marshal
 * the value by repository id through read_value and write_value, so they accept only CORBA 2.3
 * portable streams.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

public final class VAttrGUIDandLongDefActionObjectHelper
{
    /**
     * Cached TypeCode; stays null until type() first runs.
     */
    private static org.omg.CORBA.TypeCode typeCode_ = null;

    public static void insert(org.omg.CORBA.Any any, VAttrGUIDandLongDefActionObject that)
    {
        any.insert_Value(that, type());
    }

    public static VAttrGUIDandLongDefActionObject extract(org.omg.CORBA.Any any)
    {
        // A null value inside a matching Any is returned as null. A TypeCode that is not
        // equivalent, or a value of another class, ends in BAD_OPERATION.
        if (any.type().equivalent(type()))
        {
            java.io.Serializable serializable = any.extract_Value();
            if (serializable == null || serializable instanceof VAttrGUIDandLongDefActionObject)
            {
                return (VAttrGUIDandLongDefActionObject) serializable;
            }
        }
        throw new org.omg.CORBA.BAD_OPERATION();
    }

    public static org.omg.CORBA.TypeCode type()
    {
        // Built on the first call and cached in typeCode_, so later calls return the same TypeCode
        // object.
        if (typeCode_ == null)
        {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
    
            org.omg.CORBA.ValueMember _members_[] = new org.omg.CORBA.ValueMember [2];
    
            _members_[0] = new org.omg.CORBA.ValueMember();
            _members_[0].name = "m_GUIDValue";
            _members_[0].type = com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDHelper.type();
            _members_[0].access = org.omg.CORBA.PUBLIC_MEMBER.value;

            _members_[1] = new org.omg.CORBA.ValueMember();
            _members_[1].name = "m_iLongValue";
            _members_[1].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
            _members_[1].access = org.omg.CORBA.PUBLIC_MEMBER.value;

            org.omg.CORBA.TypeCode _tc0 = com.quadetro.aris.cltech.common.corba.webactionobject.VAttrDefActionObjectHelper.type();
            typeCode_ = orb.create_value_tc(
                id(),
                "VAttrGUIDandLongDefActionObject",
                org.omg.CORBA.VM_NONE.value,
                _tc0,
                _members_);
        }
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:webactionobject/VAttrGUIDandLongDefActionObject:1.0";
    }

    public static VAttrGUIDandLongDefActionObject read(org.omg.CORBA.portable.InputStream _in)
    {
        // Plain streams lack read_value, so anything that is not a CORBA_2_3 stream is rejected
        // with BAD_PARAM.
        if (!(_in instanceof org.omg.CORBA_2_3.portable.InputStream))
        {
            throw new org.omg.CORBA.BAD_PARAM();
        }
        return (VAttrGUIDandLongDefActionObject)((org.omg.CORBA_2_3.portable.InputStream)_in).read_value(id());
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, VAttrGUIDandLongDefActionObject value)
    {
        if (!(out instanceof org.omg.CORBA_2_3.portable.OutputStream))
        {
            throw new org.omg.CORBA.BAD_PARAM();
        }
        ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(value, id());
    }

}
