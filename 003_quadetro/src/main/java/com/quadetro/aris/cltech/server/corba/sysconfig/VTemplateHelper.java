/*
 * Marshals the VTemplate struct for CORBA. write and read stream its five members in a fixed
 * order, each through that member type's own helper. insert and extract wrap that streaming to
 * move a VTemplate into and out of an Any. type() builds the struct TypeCode on first use and
 * caches it; insert tags the Any with it, and extract checks against it before reading.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class VTemplateHelper
{
    /**
     * Cached struct TypeCode, null until the first call to type() fills it.
     */
    private static TypeCode typeCode_;

    /**
     * Writes the value into a stream obtained from the Any, then loads those bytes back into the
     * Any together with the VTemplate TypeCode, so that extract can later match it.
     */
    public static void insert(Any any, VTemplate value)
    {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, value);
        any.read_value(out.create_input_stream(), type());
    }

    public static VTemplate extract(Any any)
    {
        // Only an Any whose TypeCode is equivalent to VTemplate's is decoded; any other Any raises
        // BAD_OPERATION instead of returning null.
        if(any.type().equivalent(type()))
        {
            return read(any.create_input_stream());
        } else
        {
            throw new BAD_OPERATION();
        }
    }

    public static TypeCode type()
    {
        if(typeCode_ == null)
        {
            ORB orb = ORB.init();
            StructMember _members[] = new StructMember[5];
            _members[0] = new StructMember();
            _members[0].name = "m_Guid";
            _members[0].type = GuidDataHelper.type();
            _members[1] = new StructMember();
            _members[1].name = "m_lstInfo";
            _members[1].type = BaseInfoList_tHelper.type();
            _members[2] = new StructMember();
            _members[2].name = "m_lstModel";
            _members[2].type = TemplateModelList_tHelper.type();
            _members[3] = new StructMember();
            _members[3].name = "m_lstSymbol";
            _members[3].type = TemplateSymbolList_tHelper.type();
            _members[4] = new StructMember();
            _members[4].name = "m_lstCxn";
            _members[4].type = TemplateCxnList_tHelper.type();
            // The member names and their order here describe the same layout that read and write
            // stream, so all three must change together.
            typeCode_ = orb.create_struct_tc(id(), "VTemplate", _members);
        }
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:sysconfig/VTemplate:1.0";
    }

    /**
     * Reads the members in the sequence write emits them: Guid, info list, model list, symbol
     * list, connection list. Reordering only one side misaligns every later member.
     */
    public static VTemplate read(InputStream istream)
    {
        VTemplate value = new VTemplate();
        value.m_Guid = GuidDataHelper.read(istream);
        value.m_lstInfo = BaseInfoList_tHelper.read(istream);
        value.m_lstModel = TemplateModelList_tHelper.read(istream);
        value.m_lstSymbol = TemplateSymbolList_tHelper.read(istream);
        value.m_lstCxn = TemplateCxnList_tHelper.read(istream);
        return value;
    }

    public static void write(OutputStream ostream, VTemplate value)
    {
        GuidDataHelper.write(ostream, value.m_Guid);
        BaseInfoList_tHelper.write(ostream, value.m_lstInfo);
        TemplateModelList_tHelper.write(ostream, value.m_lstModel);
        TemplateSymbolList_tHelper.write(ostream, value.m_lstSymbol);
        TemplateCxnList_tHelper.write(ostream, value.m_lstCxn);
    }

}
