/*
 * Marshals SAttributeDefinition as a CORBA struct, in this order: the type number as a ulong, the
 * language id through LocaleId_tHelper, and the value through SAttributeValueHelper. type() builds
 * the matching struct TypeCode on first use and caches it. insert and extract pass a definition
 * through an Any tagged with that TypeCode.
 */
package com.quadetro.aris.cltech.common.corba.attributedefinition;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class SAttributeDefinitionHelper
{
    public static void insert(Any a, SAttributeDefinition that)
    {
        OutputStream out = a.create_output_stream();
        write(out, that);
        // The definition is written to a scratch stream and read back into the Any with this
        // TypeCode, so extract can check it later.
        a.read_value(out.create_input_stream(), type());
    }

    public static SAttributeDefinition extract(Any a)
    {
        // An Any of any other type raises BAD_OPERATION instead of being decoded.
        if (a.type().equivalent(type()))
            return read(a.create_input_stream());
        else
            throw new BAD_OPERATION();
    }

    private static TypeCode typeCode_;

    public static TypeCode type()
    {
        if (typeCode_ == null)
        {
            ORB orb = ORB.init();
            {
                // Member order here must match the order read and write use, since the TypeCode
                // describes the bytes those methods produce.
                StructMember members[] = new StructMember[3];
                {
                    members[0] = new StructMember();
                    members[0].name = "m_AttrTypeNum";
                    members[0].type = orb.get_primitive_tc(TCKind.tk_ulong);
                }
                {
                    members[1] = new StructMember();
                    members[1].name = "m_LanguageID";
                    members[1].type = com.quadetro.aris.cltech.common.corba.ariscommon.LocaleId_tHelper.type();
                }
                {
                    members[2] = new StructMember();
                    members[2].name = "m_Value";
                    members[2].type = SAttributeValueHelper.type();
                }

                typeCode_ = orb.create_struct_tc(id(), "SAttributeDefinition", members);
            }
        }

        return typeCode_;
    }

    public static String id()
    {
        return "IDL:attributedefinition/SAttributeDefinition:1.0";
    }

    public static SAttributeDefinition read(InputStream _in)
    {
        SAttributeDefinition _vv = new SAttributeDefinition();
        // Fields are read in struct order. Any other order would misread data produced by write or
        // by a peer using this struct.
        _vv.m_AttrTypeNum = _in.read_ulong();
        _vv.m_LanguageID = com.quadetro.aris.cltech.common.corba.ariscommon.LocaleId_tHelper.read(_in);
        _vv.m_Value = SAttributeValueHelper.read(_in);
        return _vv;
    }

    public static void write(OutputStream _out, SAttributeDefinition _val)
    {
        _out.write_ulong(_val.m_AttrTypeNum);
        com.quadetro.aris.cltech.common.corba.ariscommon.LocaleId_tHelper.write(_out, _val.m_LanguageID);
        SAttributeValueHelper.write(_out, _val.m_Value);
    }

}
