/*
 * Marshals TCEOptions to and from CORBA streams and Any values. The TypeCode from type(), read and
 * write all list the five members in the same order: profile, levelCount, modelSymbolMatrix,
 * supportedModels, supportedFunctions. The wire format depends on that order matching. The matrix
 * member is delegated to TCEMatrixValuesListHelper, while the two int sequences are handled
 * inline.
 */
package com.quadetro.aris.cltech.common.corba.webconnectivity;

import org.omg.CORBA.BAD_OPERATION;

final public class TCEOptionsHelper
{
    private static org.omg.CORBA.TypeCode typeCode_;

    public TCEOptionsHelper()
    {
    }

    public static void insert(org.omg.CORBA.Any any, TCEOptions value)
    {
        // Encodes the struct into a scratch stream and lets the Any read the bytes back with this
        // struct's TypeCode.
        org.omg.CORBA.portable.OutputStream os = any.create_output_stream();
        write(os, value);
        any.read_value(os.create_input_stream(), type());
    }

    public static TCEOptions extract(org.omg.CORBA.Any any)
    {
        // Only an Any whose type is equivalent to this struct decodes; anything else raises
        // BAD_OPERATION.
        if(any.type().equivalent(type()))
            return read(any.create_input_stream());
        else
            throw new BAD_OPERATION();
    }

    public static org.omg.CORBA.TypeCode type()
    {
        // Built on the first call and cached in typeCode_ for later calls.
        if(typeCode_ == null)
        {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            org.omg.CORBA.StructMember members[] = new org.omg.CORBA.StructMember[5];
            members[0] = new org.omg.CORBA.StructMember();
            members[0].name = "profile";
            // wstring here and long below match read_wstring and read_long in read, giving a Java
            // String and a 32-bit int.
            members[0].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
            members[1] = new org.omg.CORBA.StructMember();
            members[1].name = "levelCount";
            members[1].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
            members[2] = new org.omg.CORBA.StructMember();
            members[2].name = "modelSymbolMatrix";
            members[2].type = com.quadetro.aris.cltech.common.corba.webconnectivity.TCEMatrixValuesListHelper.type();
            members[3] = new org.omg.CORBA.StructMember();
            members[3].name = "supportedModels";
            // A bound of 0 declares an unbounded sequence of long, matching the
            // count-then-elements layout used in read and write.
            members[3].type = orb.create_sequence_tc(0, orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
            members[4] = new org.omg.CORBA.StructMember();
            members[4].name = "supportedFunctions";
            members[4].type = orb.create_sequence_tc(0, orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
            typeCode_ = orb.create_struct_tc(id(), "TCEOptions", members);
        }
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:webconnectivity/TCEOptions:1.0";
    }

    public static TCEOptions read(org.omg.CORBA.portable.InputStream input)
    {
        TCEOptions result = new TCEOptions();
        result.profile = input.read_wstring();
        result.levelCount = input.read_long();
        result.modelSymbolMatrix = com.quadetro.aris.cltech.common.corba.webconnectivity.TCEMatrixValuesListHelper.read(input);
        // Each int sequence is a ulong count followed by that many longs; a count of 0 yields an
        // empty array.
        int length = input.read_ulong();
        result.supportedModels = new int[length];
        input.read_long_array(result.supportedModels, 0, length);
        length = input.read_ulong();
        result.supportedFunctions = new int[length];
        input.read_long_array(result.supportedFunctions, 0, length);
        return result;
    }

    public static void write(org.omg.CORBA.portable.OutputStream output, TCEOptions value)
    {
        output.write_wstring(value.profile);
        output.write_long(value.levelCount);
        com.quadetro.aris.cltech.common.corba.webconnectivity.TCEMatrixValuesListHelper.write(output, value.modelSymbolMatrix);
        // Both int arrays must be non-null because their length is read here. The count goes out
        // before the elements so that read can size its array.
        output.write_ulong(value.supportedModels.length);
        output.write_long_array(value.supportedModels, 0, value.supportedModels.length);
        output.write_ulong(value.supportedFunctions.length);
        output.write_long_array(value.supportedFunctions, 0, value.supportedFunctions.length);
    }
}
