/*
 * Marshals an array of CoMethodDefinition as a CORBA sequence. write sends a ulong count and then
 * each element through CoMethodDefinitionHelper, and read rebuilds the array in the same order.
 * insert and extract carry the array in an Any, tagged and checked with the alias TypeCode that
 * type builds on first use and keeps in typeCode_.
 */
package com.quadetro.aris.cltech.common.corba.scriptadmin;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;

public final class CoMethodDefinitionListHelper {
    /**
     * Null until type() first runs; after that it holds the alias TypeCode returned to every
     * caller.
     */
    private static TypeCode typeCode_ = null;

    public static void insert(final Any _any, final CoMethodDefinition[] _value) {
        final org.omg.CORBA.portable.OutputStream _outS = _any.create_output_stream();
        CoMethodDefinitionListHelper.write(_outS, _value);
        // Tagging the Any with the list TypeCode is what lets extract accept it.
        _any.read_value(_outS.create_input_stream(), CoMethodDefinitionListHelper.type());
    }

    public static CoMethodDefinition[] extract(final Any _any) {
        // An Any whose TypeCode is not equivalent raises BAD_OPERATION.
        if (_any.type().equivalent(CoMethodDefinitionListHelper.type())) {
            return CoMethodDefinitionListHelper.read(_any.create_input_stream());
        }
        throw new BAD_OPERATION();
    }

    public static TypeCode type() {
        if (CoMethodDefinitionListHelper.typeCode_ == null) {
            final ORB _orb = ORB.init();
            // A bound of 0 makes the sequence unbounded, wrapped in an alias carrying id().
            CoMethodDefinitionListHelper.typeCode_ = _orb.create_alias_tc(id(), "CoMethodDefinitionList", _orb.create_sequence_tc(0, CoMethodDefinitionHelper.type()));
        }
        return CoMethodDefinitionListHelper.typeCode_;
    }

    public static String id() {
        return "IDL:scriptadmin/CoMethodDefinitionList:1.0";
    }

    public static CoMethodDefinition[] read(final org.omg.CORBA.portable.InputStream _in) {
        // The unsigned count is read into an int, so a count above 2147483647 turns negative and
        // allocation throws NegativeArraySizeException.
        final int _len0 = _in.read_ulong();
        final CoMethodDefinition[] _value = new CoMethodDefinition[_len0];
        for (int _o1 = 0; _o1 < _len0; ++_o1) {
            _value[_o1] = CoMethodDefinitionHelper.read(_in);
        }
        return _value;
    }

    public static void write(final org.omg.CORBA.portable.OutputStream _out, final CoMethodDefinition[] _value) {
        // _value must be non-null, and its length is written first so that read can size its
        // array.
        final int _len0 = _value.length;
        _out.write_ulong(_len0);
        for (int _i0 = 0; _i0 < _len0; ++_i0) {
            CoMethodDefinitionHelper.write(_out, _value[_i0]);
        }
    }
}
