/*
 * Helper for the VBORatioNode valuetype: Any insertion and extraction, a lazily built TypeCode,
 * the repository id, and stream read/write. The read and write methods require CORBA 2.3 streams,
 * because valuetypes are marshaled through read_value and write_value keyed by the repository id.
 */
package com.quadetro.aris.cltech.common.corba.bocube;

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

public final class VBORatioNodeHelper
{

    public VBORatioNodeHelper()
    {
    }

    public static void insert(Any a, VBORatioNode that)
    {
        a.insert_Value(that, type());
    }

    /**
     * The Any's TypeCode must be equivalent to this type, otherwise BAD_OPERATION is thrown. A
     * null value is allowed through, while a payload of another class is rejected.
     */
    public static VBORatioNode extract(Any a)
    {
        if(!a.type().equivalent(type()))
            throw new BAD_OPERATION();
        Serializable serializable = a.extract_Value();
        if(serializable == null || (serializable instanceof VBORatioNode))
            return (VBORatioNode)serializable;
        else
            throw new BAD_OPERATION();
    }

    /**
     * Builds the TypeCode on the first call and caches it in typeCode_ for later calls.
     */
    public static TypeCode type()
    {
        if(typeCode_ == null)
        {
            ORB orb = ORB.init();
            // The member order has to match the order in which the value's state is marshaled,
            // because the TypeCode describes that state positionally.
            ValueMember members[] = {
                new ValueMember(), new ValueMember(), new ValueMember(), new ValueMember(), new ValueMember(), new ValueMember(), new ValueMember(), new ValueMember(), new ValueMember()
            };
            members[0].name = "m_ID";
            members[0].type = VBORatioNodeIDHelper.type();
            // An access of 1 is PUBLIC_MEMBER, so every member is declared public.
            members[0].access = 1;
            members[1].name = "m_nodeId";
            members[1].type = VNodeIdHelper.type();
            members[1].access = 1;
            members[2].name = "m_operationCode";
            members[2].type = orb.get_primitive_tc(TCKind.tk_short);
            members[2].access = 1;
            members[3].name = "m_calcAccuracy";
            members[3].type = orb.get_primitive_tc(TCKind.tk_short);
            members[3].access = 1;
            members[4].name = "m_iTypeValue";
            members[4].type = orb.get_primitive_tc(TCKind.tk_short);
            members[4].access = 1;
            members[5].name = "m_sValue";
            members[5].type = orb.get_primitive_tc(TCKind.tk_wstring);
            members[5].access = 1;
            members[6].name = "m_range";
            members[6].type = VRangeHelper.type();
            members[6].access = 1;
            members[7].name = "m_nextNodes";
            members[7].type = VRangeListHelper.type();
            members[7].access = 1;
            members[8].name = "m_dependentSavePoints";
            members[8].type = VBOSavePointInfoListHelper.type();
            members[8].access = 1;
            // Type modifier 0 means no custom or abstract modifier, and the null base means no
            // concrete base valuetype.
            typeCode_ = orb.create_value_tc(id(), "VBORatioNode", (short)0, null, members);
        }
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:bocube/VBORatioNode:1.0";
    }

    /**
     * A plain CORBA InputStream cannot read valuetypes, so it is rejected with BAD_PARAM.
     */
    public static VBORatioNode read(InputStream istream)
    {
        if(!(istream instanceof org.omg.CORBA_2_3.portable.InputStream))
        {
            throw new BAD_PARAM();
        } else
        {
            org.omg.CORBA_2_3.portable.InputStream in = (org.omg.CORBA_2_3.portable.InputStream)istream;
            return (VBORatioNode)in.read_value(id());
        }
    }

    /**
     * Same stream requirement as read. The repository id is passed along with the value when it is
     * written.
     */
    public static void write(OutputStream ostream, VBORatioNode value)
    {
        if(!(ostream instanceof org.omg.CORBA_2_3.portable.OutputStream))
        {
            throw new BAD_PARAM();
        } else
        {
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)ostream;
            out.write_value(value, id());
            return;
        }
    }

    private static TypeCode typeCode_ = null;

}
