/*
 * Marshals CoProfileRuleKindRules arrays as the alias CoProfileRuleKindRulesList, an unbounded
 * sequence of the struct TypeCode from CoProfileRuleKindRulesHelper. After a ulong count, elements
 * are written and read one by one through that helper, and insert and extract carry the same bytes
 * inside an Any.
 */
package com.quadetro.aris.cltech.common.corba.semanticcheck;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class CoProfileRuleKindRulesListHelper
{
    private static TypeCode _type;

    public static void insert(Any any, CoProfileRuleKindRules _value[])
    {
        OutputStream out = any.create_output_stream();
        write(out, _value);
        any.read_value(out.create_input_stream(), type());
    }

    public static CoProfileRuleKindRules[] extract(Any any)
    {
        if(any.type().equivalent(type())) return read(any.create_input_stream());
        else throw new BAD_OPERATION();
    }

    public static TypeCode type()
    {
        // Created on the first call, then served from the static field.
        if(_type == null)
        {
            ORB orb = ORB.init();
            _type = orb.create_alias_tc( id(), "CoProfileRuleKindRulesList", orb.create_sequence_tc( 0, CoProfileRuleKindRulesHelper.type()) );
        }
        return _type;
    }

    public static String id()
    {
        return "IDL:semanticcheck/CoProfileRuleKindRulesList:1.0";
    }

    public static CoProfileRuleKindRules[] read(InputStream in)
    {
        CoProfileRuleKindRules _result[] = null;
        // The count read here decides how many structs are read next; a count of 0 yields an empty
        // array.
        int _length = in.read_ulong();
        _result = new CoProfileRuleKindRules[ _length];
        for(int i = 0; i < _result.length; i++) _result[i] = CoProfileRuleKindRulesHelper.read(in);
        return _result;
    }

    public static void write(OutputStream out, CoProfileRuleKindRules _value[])
    {
        out.write_ulong(_value.length);
        for(int i = 0; i < _value.length; i++) CoProfileRuleKindRulesHelper.write(out, _value[i]);
    }

}
