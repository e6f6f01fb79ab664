/*
 * Marshals an array of CoInterfaceDefinition as a CORBA sequence. write puts a ulong element count
 * and then each element through CoInterfaceDefinitionHelper, and read consumes them in the same
 * order. insert and extract move the array into and out of an Any through a stream. They use the
 * alias TypeCode that type builds on first use and keeps in typeCode_.
 */
package com.quadetro.aris.cltech.common.corba.scriptadmin;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;

public final class CoInterfaceDefinitionListHelper {
    /**
     * Null until type() first runs; after that it holds the alias TypeCode returned to every
     * caller.
     */
    private static TypeCode typeCode_ = null;

    public static void insert(final Any _any, final CoInterfaceDefinition[] _value) {
        final org.omg.CORBA.portable.OutputStream _outS = _any.create_output_stream();
        CoInterfaceDefinitionListHelper.write(_outS, _value);
        // Loading the Any from the bytes just written, tagged with the list TypeCode, is what lets
        // extract's type check pass on it later.
        _any.read_value(_outS.create_input_stream(), CoInterfaceDefinitionListHelper.type());
    }

    public static CoInterfaceDefinition[] extract(final Any _any) {
        // Only an Any whose TypeCode is equivalent to this list type is decoded; any other raises
        // BAD_OPERATION.
        if (_any.type().equivalent(CoInterfaceDefinitionListHelper.type())) {
            return CoInterfaceDefinitionListHelper.read(_any.create_input_stream());
        }
        throw new BAD_OPERATION();
    }

    public static TypeCode type() {
        if (CoInterfaceDefinitionListHelper.typeCode_ == null) {
            final ORB _orb = ORB.init();
            // A bound of 0 makes the sequence unbounded, and the alias gives it the name and id().
            CoInterfaceDefinitionListHelper.typeCode_ = _orb.create_alias_tc(id(), "CoInterfaceDefinitionList", _orb.create_sequence_tc(0, CoInterfaceDefinitionHelper.type()));
        }
        return CoInterfaceDefinitionListHelper.typeCode_;
    }

    public static String id() {
        return "IDL:scriptadmin/CoInterfaceDefinitionList:1.0";
    }

    public static CoInterfaceDefinition[] read(final org.omg.CORBA.portable.InputStream _in) {
        // read_ulong returns a Java int, so a count above 2147483647 arrives negative and the
        // array allocation throws NegativeArraySizeException.
        final int _len0 = _in.read_ulong();
        final CoInterfaceDefinition[] _value = new CoInterfaceDefinition[_len0];
        for (int _o1 = 0; _o1 < _len0; ++_o1) {
            _value[_o1] = CoInterfaceDefinitionHelper.read(_in);
        }
        return _value;
    }

    public static void write(final org.omg.CORBA.portable.OutputStream _out, final CoInterfaceDefinition[] _value) {
        // _value must be non-null; its length is the count that read uses to size its array.
        final int _len0 = _value.length;
        _out.write_ulong(_len0);
        for (int _i0 = 0; _i0 < _len0; ++_i0) {
            CoInterfaceDefinitionHelper.write(_out, _value[_i0]);
        }
    }
}
