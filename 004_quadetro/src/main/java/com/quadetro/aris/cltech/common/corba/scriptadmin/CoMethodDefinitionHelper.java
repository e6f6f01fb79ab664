/*
 * Marshals one CoMethodDefinition for CORBA. write emits the four strings as wide strings, then
 * the return type, the parameter definition list and the dependency list through their helpers,
 * and read consumes them in exactly that order into a new object. type builds a struct TypeCode on
 * first use, with seven members naming the same fields in the same order. insert and extract use
 * that TypeCode to tag and check values carried in an Any.
 */
package com.quadetro.aris.cltech.common.corba.scriptadmin;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

public final class CoMethodDefinitionHelper {
    /**
     * Null until type() first runs; after that it holds the struct TypeCode returned to every
     * caller.
     */
    private static TypeCode typeCode_ = null;

    public static void insert(final Any _any, final CoMethodDefinition _value) {
        final org.omg.CORBA.portable.OutputStream _outS = _any.create_output_stream();
        CoMethodDefinitionHelper.write(_outS, _value);
        // Reading the written bytes back with type() gives the Any both its value and its
        // TypeCode, which extract then checks.
        _any.read_value(_outS.create_input_stream(), CoMethodDefinitionHelper.type());
    }

    public static CoMethodDefinition extract(final Any _any) {
        // A TypeCode that is not equivalent raises BAD_OPERATION instead of decoding the bytes.
        if (_any.type().equivalent(CoMethodDefinitionHelper.type())) {
            return CoMethodDefinitionHelper.read(_any.create_input_stream());
        }
        throw new BAD_OPERATION();
    }

    public static TypeCode type() {
        if (CoMethodDefinitionHelper.typeCode_ == null) {
            final ORB _orb = ORB.init();
            // Member order must match the field order used by read and write; otherwise the
            // TypeCode would describe the stream wrongly.
            final StructMember[] _members = new StructMember[7];
            _members[0] = new StructMember();
            _members[0].name = "m_sName";
            // tk_wstring matches the read_wstring and write_wstring calls used for the four string
            // fields.
            _members[0].type = _orb.get_primitive_tc(TCKind.tk_wstring);
            _members[1] = new StructMember();
            _members[1].name = "m_sAliasName";
            _members[1].type = _orb.get_primitive_tc(TCKind.tk_wstring);
            _members[2] = new StructMember();
            _members[2].name = "m_sTooltip";
            _members[2].type = _orb.get_primitive_tc(TCKind.tk_wstring);
            _members[3] = new StructMember();
            _members[3].name = "m_sHelpID";
            _members[3].type = _orb.get_primitive_tc(TCKind.tk_wstring);
            _members[4] = new StructMember();
            _members[4].name = "m_returnType";
            // Nested TypeCodes come from the member types' helpers, the same ones read and write
            // use.
            _members[4].type = CoOMTypeHelper.type();
            _members[5] = new StructMember();
            _members[5].name = "m_aParameterDefinitions";
            _members[5].type = CoParameterDefinitionListHelper.type();
            _members[6] = new StructMember();
            _members[6].name = "m_dependency";
            _members[6].type = CoParameterDependencyListHelper.type();
            CoMethodDefinitionHelper.typeCode_ = _orb.create_struct_tc(id(), "CoMethodDefinition", _members);
        }
        return CoMethodDefinitionHelper.typeCode_;
    }

    public static String id() {
        return "IDL:scriptadmin/CoMethodDefinition:1.0";
    }

    public static CoMethodDefinition read(final org.omg.CORBA.portable.InputStream _in) {
        final CoMethodDefinition _value = new CoMethodDefinition();
        // Nothing separates the fields in the stream, so their order alone identifies each one and
        // must match write.
        _value.m_sName = _in.read_wstring();
        _value.m_sAliasName = _in.read_wstring();
        _value.m_sTooltip = _in.read_wstring();
        _value.m_sHelpID = _in.read_wstring();
        _value.m_returnType = CoOMTypeHelper.read(_in);
        _value.m_aParameterDefinitions = CoParameterDefinitionListHelper.read(_in);
        _value.m_dependency = CoParameterDependencyListHelper.read(_in);
        return _value;
    }

    public static void write(final org.omg.CORBA.portable.OutputStream _out, final CoMethodDefinition _value) {
        // _value is dereferenced without a check, so a null _value throws NullPointerException
        // here.
        _out.write_wstring(_value.m_sName);
        _out.write_wstring(_value.m_sAliasName);
        _out.write_wstring(_value.m_sTooltip);
        _out.write_wstring(_value.m_sHelpID);
        CoOMTypeHelper.write(_out, _value.m_returnType);
        CoParameterDefinitionListHelper.write(_out, _value.m_aParameterDefinitions);
        CoParameterDependencyListHelper.write(_out, _value.m_dependency);
    }
}
