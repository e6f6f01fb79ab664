/*
 * Marshals a VSimStep struct to and from CORBA streams and Any values, and builds its TypeCode.
 * The struct holds three wide strings, a double, a flag and three statistics collections. write
 * sends the members in declaration order, and read rebuilds a new VSimStep in that same order,
 * passing the collections to their own helpers. insert and extract route an Any through these two
 * methods, and VSimStepListHelper calls this class for each list element.
 */
package com.quadetro.aris.cltech.common.corba.simulation;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class VSimStepHelper {
    /**
     * Cached struct TypeCode, created on the first call to type().
     */
    private static TypeCode typeCode_;
    public static void insert(Any any, VSimStep that) {
        // The value is encoded into a stream taken from the Any, then read back into the Any
        // together with the struct TypeCode, so the Any holds both the data and its type.
        OutputStream out = any.create_output_stream();
        write(out, that);
        any.read_value(out.create_input_stream(), type());
    }

    public static VSimStep extract(Any any) {
        if (any.type().equivalent(type())) {
            return read(any.create_input_stream());
        } else {
            throw new BAD_OPERATION();
        }
    }

    public static TypeCode type() {
        if (typeCode_ == null) {
            ORB orb = ORB.init();
            // Eight members, listed in the order read and write use; reordering one side alone
            // would misalign every later field on the wire.
            StructMember[] _m = new StructMember[8];
            _m[0] = new StructMember();
            _m[0].name = "m_TokenID";
            _m[0].type = orb.get_primitive_tc(TCKind.tk_wstring);
            _m[1] = new StructMember();
            _m[1].name = "m_SourceID";
            _m[1].type = orb.get_primitive_tc(TCKind.tk_wstring);
            _m[2] = new StructMember();
            _m[2].name = "m_TargetID";
            _m[2].type = orb.get_primitive_tc(TCKind.tk_wstring);
            _m[3] = new StructMember();
            _m[3].name = "m_currentSimulationTime";
            _m[3].type = orb.get_primitive_tc(TCKind.tk_double);
            _m[4] = new StructMember();
            _m[4].name = "m_isTimeStep";
            _m[4].type = orb.get_primitive_tc(TCKind.tk_boolean);
            _m[5] = new StructMember();
            _m[5].name = "m_CumulStatMetaDatas";
            _m[5].type = VSimCumulStatMetaDatasHelper.type();
            _m[6] = new StructMember();
            _m[6].name = "m_CumulStatDatas";
            _m[6].type = VSimCumulStatDatasHelper.type();
            _m[7] = new StructMember();
            _m[7].name = "m_DetailStatDatas";
            _m[7].type = VSimDetailStatDatasHelper.type();
            typeCode_ = orb.create_struct_tc(id(), "VSimStep", _m);
        }
        return typeCode_;
    }

    public static String id() {
        return "IDL:simulation/VSimStep:1.0";
    }

    public static VSimStep read(InputStream istream) {
        VSimStep new_one = new VSimStep();
        // Each read call consumes exactly what its matching write produced, so a field read out of
        // order would misinterpret the rest of the stream.
        new_one.m_TokenID = istream.read_wstring();
        new_one.m_SourceID = istream.read_wstring();
        new_one.m_TargetID = istream.read_wstring();
        new_one.m_currentSimulationTime = istream.read_double();
        new_one.m_isTimeStep = istream.read_boolean();
        new_one.m_CumulStatMetaDatas = VSimCumulStatMetaDatasHelper.read(istream);
        new_one.m_CumulStatDatas = VSimCumulStatDatasHelper.read(istream);
        new_one.m_DetailStatDatas = VSimDetailStatDatasHelper.read(istream);
        return new_one;
    }

    public static void write(OutputStream ostream, VSimStep value) {
        // Write order matches the TypeCode members: the three IDs, then the time, then the flag,
        // then the three statistics collections.
        ostream.write_wstring(value.m_TokenID);
        ostream.write_wstring(value.m_SourceID);
        ostream.write_wstring(value.m_TargetID);
        ostream.write_double(value.m_currentSimulationTime);
        ostream.write_boolean(value.m_isTimeStep);
        VSimCumulStatMetaDatasHelper.write(ostream, value.m_CumulStatMetaDatas);
        VSimCumulStatDatasHelper.write(ostream, value.m_CumulStatDatas);
        VSimDetailStatDatasHelper.write(ostream, value.m_DetailStatDatas);
    }
}
