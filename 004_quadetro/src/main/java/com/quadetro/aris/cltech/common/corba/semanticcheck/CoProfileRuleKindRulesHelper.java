/*
 * Marshals CoProfileRuleKindRules as an IDL struct of two wstrings followed by a wstring list.
 * type() builds the struct TypeCode lazily and caches it, read and write move the three fields in
 * member order, and insert and extract put that encoding into an Any or take it back out after
 * checking the Any's type.
 */
package com.quadetro.aris.cltech.common.corba.semanticcheck;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class CoProfileRuleKindRulesHelper
{
    private static TypeCode _type;

    public static void insert(Any any, CoProfileRuleKindRules _value)
    {
        OutputStream out = any.create_output_stream();
        write(out, _value);
        any.read_value(out.create_input_stream(), type());
    }

    public static CoProfileRuleKindRules extract(Any any)
    {
        // An Any of any other type raises BAD_OPERATION.
        if(any.type().equivalent(type())) return read(any.create_input_stream());
        else throw new BAD_OPERATION();
    }

    public static TypeCode type()
    {
        if(_type == null)
        {
            ORB orb = ORB.init();

            // The member order here must match the order used by read and write, because the
            // struct encoding carries no field names.
            StructMember _members_[] = null;
            _members_ = new StructMember[3];

            _members_[0] = new StructMember();
            _members_[0].name = "m_guidRuleKind";
            _members_[0].type = orb.get_primitive_tc(TCKind.tk_wstring);
            _members_[1] = new StructMember();
            _members_[1].name = "m_sRuleKind";
            _members_[1].type = orb.get_primitive_tc(TCKind.tk_wstring);
            _members_[2] = new StructMember();
            _members_[2].name = "m_aGuidRules";
            _members_[2].type = wstringlistHelper.type();

            _type = orb.create_struct_tc(id(), "CoProfileRuleKindRules", _members_);
        }
        return _type;
    }

    public static String id()
    {
        return "IDL:semanticcheck/CoProfileRuleKindRules:1.0";
    }

    public static CoProfileRuleKindRules read(InputStream in)
    {
        CoProfileRuleKindRules _result = new CoProfileRuleKindRules();

        _result.m_guidRuleKind = in.read_wstring();
        _result.m_sRuleKind = in.read_wstring();
        _result.m_aGuidRules = wstringlistHelper.read(in);

        return _result;
    }

    public static void write(OutputStream out, CoProfileRuleKindRules _value)
    {
        // Writes in the same order read consumes; swapping two lines would mix up the guid and the
        // name on the receiving side.
        out.write_wstring(_value.m_guidRuleKind);
        out.write_wstring(_value.m_sRuleKind);
        wstringlistHelper.write(out, _value.m_aGuidRules);
    }

}
