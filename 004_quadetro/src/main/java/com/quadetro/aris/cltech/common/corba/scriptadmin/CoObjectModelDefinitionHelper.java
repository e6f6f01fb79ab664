/*
 * Marshals CoObjectModelDefinition as an IDL struct. write emits the fields in declaration order:
 * a wide-string name, the entry point, the interface and constant lists through their list
 * helpers, then a ulong count followed by each referenced definition, written by recursive calls.
 * read consumes the fields in that same order, so write, read and the member list in type() must
 * change together. insert and extract carry the same encoding inside an Any.
 */
package com.quadetro.aris.cltech.common.corba.scriptadmin;

import org.omg.CORBA.TypeCode;

final public class CoObjectModelDefinitionHelper
{
    private static TypeCode typeCode_ = null;

    public static void insert(org.omg.CORBA.Any any, CoObjectModelDefinition s)
    {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, s);
        any.read_value(out.create_input_stream(), type());
    }

    public static CoObjectModelDefinition extract(org.omg.CORBA.Any any)
    {

        if (any.type().equivalent(type()))
            return read(any.create_input_stream());
        else
            throw new org.omg.CORBA.BAD_OPERATION();
    }

    public static TypeCode type()
    {
        if (typeCode_ == null)
        {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            // The order of these members must match the order that write and read use; the five
            // entries mirror the struct's five fields.
            org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[5];


            members[0] = new org.omg.CORBA.StructMember();
            members[0].name = "m_sName";
            members[0].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);

            members[1] = new org.omg.CORBA.StructMember();
            members[1].name = "m_entryPoint";
            members[1].type = CoOMEntryPointHelper.type();

            members[2] = new org.omg.CORBA.StructMember();
            members[2].name = "m_aInterfaceDefinitions";
            members[2].type = CoInterfaceDefinitionListHelper.type();

            members[3] = new org.omg.CORBA.StructMember();
            members[3].name = "m_aConstantDefinitions";
            members[3].type = CoConstantDefinitionListHelper.type();

            members[4] = new org.omg.CORBA.StructMember();
            members[4].name = "m_aReferencedOMDs";

            // The referenced definitions are a sequence of this same struct, so the element type
            // is a recursive type code that refers back to the enclosing struct by repository id.
            // Calling type() here instead would re-enter this method while typeCode_ is still
            // null.
            TypeCode recursive_tc1 = orb.create_recursive_tc(id());
            members[4].type = orb.create_sequence_tc(0, recursive_tc1);

            typeCode_ = orb.create_struct_tc(id(), "CoObjectModelDefinition", members);
        }
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:scriptadmin/CoObjectModelDefinition:1.0";
    }

    public static CoObjectModelDefinition read(org.omg.CORBA.portable.InputStream in)
    {
        CoObjectModelDefinition result = new CoObjectModelDefinition();
        result.m_sName = in.read_wstring();
        result.m_entryPoint = CoOMEntryPointHelper.read(in);
        result.m_aInterfaceDefinitions = CoInterfaceDefinitionListHelper.read(in);
        result.m_aConstantDefinitions = CoConstantDefinitionListHelper.read(in);

        // The referenced list is read inline rather than through
        // CoObjectModelDefinitionListHelper, and each element is read by a recursive call, so
        // nesting depth follows the data.
        int _len0 = in.read_ulong();
        result.m_aReferencedOMDs = new CoObjectModelDefinition[_len0];
        for (int _o0 = 0; _o0 < result.m_aReferencedOMDs.length; ++_o0)
            result.m_aReferencedOMDs[_o0] = CoObjectModelDefinitionHelper.read(in);

        return result;
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, CoObjectModelDefinition s)
    {
        out.write_wstring(s.m_sName);
        CoOMEntryPointHelper.write(out, s.m_entryPoint);
        CoInterfaceDefinitionListHelper.write(out, s.m_aInterfaceDefinitions);
        CoConstantDefinitionListHelper.write(out, s.m_aConstantDefinitions);

        // s.m_aReferencedOMDs is dereferenced without a check, so it must be non-null in every
        // definition in the graph; an empty array writes a count of zero and ends the recursion.
        out.write_ulong(s.m_aReferencedOMDs.length);
        for (int _i0 = 0; _i0 < s.m_aReferencedOMDs.length; ++_i0)
            CoObjectModelDefinitionHelper.write(out, s.m_aReferencedOMDs[_i0]);
    }

}
