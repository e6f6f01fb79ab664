/*
 * Marshals SModelOptions for CORBA as four consecutive booleans. read, write and the struct
 * TypeCode from type() list the fields in the same order, which the stream relies on because it
 * carries no names. insert and extract wrap the same encoding in an Any.
 */
package com.quadetro.aris.cltech.common.corba.attrmaintaintypes;

import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class SModelOptionsHelper {

    /**
     * Filled by the first type() call and returned unchanged afterwards.
     */
    private static TypeCode typeCode_;

    public static void insert(org.omg.CORBA.Any a, SModelOptions that) {
        OutputStream out = a.create_output_stream();
        write(out, that);
        // Feeds the freshly written bytes back into the Any so that it carries both the value and
        // this struct's TypeCode.
        a.read_value(out.create_input_stream(), type());
    }

    public static SModelOptions extract(org.omg.CORBA.Any a) {
        // An Any with any other TypeCode is rejected with BAD_OPERATION instead of being misread.
        if (a.type().equivalent(type())) {
            return read(a.create_input_stream());
        } else {
            throw new org.omg.CORBA.BAD_OPERATION();
        }
    }

    public static TypeCode type() {
        if (typeCode_ == null) {
            // The no-argument ORB.init() singleton is used here only as a TypeCode factory.
            ORB orb = ORB.init();

            StructMember[] _members0 = new StructMember[4];

            _members0[0] = new StructMember();
            _members0[0].name = "m_bModelVariants";
            _members0[0].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean);

            _members0[1] = new StructMember();
            _members0[1].name = "m_bObjectsInModels";
            _members0[1].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean);

            _members0[2] = new StructMember();
            _members0[2].name = "m_bCxnsInModel";
            _members0[2].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean);

            _members0[3] = new StructMember();
            _members0[3].name = "m_bExtCxnsInModel";
            _members0[3].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean);

            typeCode_ = orb.create_struct_tc(id(), "SModelOptions", _members0);
        }

        return typeCode_;
    }

    public static String id() {
        return "IDL:attrmaintaintypes/SModelOptions:1.0";
    }

    /**
     * Reads the fields in the same order that write emits them; swapping two lines would swap the
     * flags' values without any error.
     */
    public static SModelOptions read(InputStream in) {
        SModelOptions result = new SModelOptions();
        result.m_bModelVariants = in.read_boolean();
        result.m_bObjectsInModels = in.read_boolean();
        result.m_bCxnsInModel = in.read_boolean();
        result.m_bExtCxnsInModel = in.read_boolean();
        return result;
    }

    public static void write(OutputStream out, SModelOptions s) {
        out.write_boolean(s.m_bModelVariants);
        out.write_boolean(s.m_bObjectsInModels);
        out.write_boolean(s.m_bCxnsInModel);
        out.write_boolean(s.m_bExtCxnsInModel);
    }
}
