/*
 * Supplies the TypeCode, repository id, Any access and stream marshalling for the
 * VAttrLongDefActionObject value type. The TypeCode declares one public long member on top of the
 * VAttrDefActionObjectHelper base type. It is built on first use, then cached and shared by
 * insert, extract and the Holder. read and write marshal by repository id and reject streams that
 * are not CORBA 2.3 with BAD_PARAM.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

public final class VAttrLongDefActionObjectHelper
{
    private static org.omg.CORBA.TypeCode typeCode_ = null;

    /**
     * Accepts only an Any whose TypeCode is equivalent to type() and whose value is null or a
     * VAttrLongDefActionObject; anything else throws BAD_OPERATION.
     */
    public static VAttrLongDefActionObject extract(org.omg.CORBA.Any any)
    {
        if (any.type().equivalent(type()))
        {
            java.io.Serializable serializable = any.extract_Value();
            if (serializable == null || serializable instanceof VAttrLongDefActionObject)
            {
                return (VAttrLongDefActionObject) serializable;
            }
        }
        throw new org.omg.CORBA.BAD_OPERATION();
    }

    public static org.omg.CORBA.TypeCode type()
    {
        if (typeCode_ == null)
        {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
    
            // One member, matching the single field VAttrLongDefActionObject adds to its base; the
            // IDL long maps to a Java int.
            org.omg.CORBA.ValueMember _members_[] = new org.omg.CORBA.ValueMember [1];
    
            _members_[0] = new org.omg.CORBA.ValueMember();
            _members_[0].name = "m_iLongValue";
            _members_[0].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
            _members_[0].access = org.omg.CORBA.PUBLIC_MEMBER.value;

            org.omg.CORBA.TypeCode _tc0 = com.quadetro.aris.cltech.common.corba.webactionobject.VAttrDefActionObjectHelper.type();
            typeCode_ = orb.create_value_tc(
                id(),
                "VAttrLongDefActionObject",
                org.omg.CORBA.VM_NONE.value,
                _tc0,
                _members_);
        }
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:webactionobject/VAttrLongDefActionObject:1.0";
    }

    public static VAttrLongDefActionObject read(org.omg.CORBA.portable.InputStream _in)
    {
        if (!(_in instanceof org.omg.CORBA_2_3.portable.InputStream))
        {
            throw new org.omg.CORBA.BAD_PARAM();
        }
        return (VAttrLongDefActionObject)((org.omg.CORBA_2_3.portable.InputStream)_in).read_value(id());
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, VAttrLongDefActionObject value)
    {
        if (!(out instanceof org.omg.CORBA_2_3.portable.OutputStream))
        {
            throw new org.omg.CORBA.BAD_PARAM();
        }
        ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(value, id());
    }

    public static void insert(org.omg.CORBA.Any any, VAttrLongDefActionObject that)
    {
        any.insert_Value(that, type());
    }
}
