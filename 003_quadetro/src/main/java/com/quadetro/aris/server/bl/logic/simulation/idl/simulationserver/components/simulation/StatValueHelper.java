/*
 * Marshals StatValue unions to and from CORBA streams and Any values, and builds their union type
 * code. The encoding is the AttrKind discriminant followed by the payload of the selected branch.
 * read and write therefore use the same branch numbering as the type code's labels, 0 to 5. Nested
 * time, date and date-span values are handed to their own helpers.
 */
package com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation;

public final class StatValueHelper {


    public static void insert(org.omg.CORBA.Any a, StatValue t) {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
        write(out, t);
        a.read_value(out.create_input_stream(), type());
    }

    public static StatValue extract(org.omg.CORBA.Any a) {
        if (a.type().equivalent(type())) return read(a.create_input_stream());
        throw new org.omg.CORBA.BAD_OPERATION();
    }

    private static org.omg.CORBA.TypeCode typeCode_;

    public static org.omg.CORBA.TypeCode type() {
        if (typeCode_ == null) {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            // There is one UnionMember per branch. Each label is an Any holding the AttrKind value
            // that selects it, and these values match the integers that StatValue's setters store.
            org.omg.CORBA.UnionMember[] members = new org.omg.CORBA.UnionMember[6];
            members[0] = new org.omg.CORBA.UnionMember();
            members[0].name = "m_LONGDEF";
            members[0].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
            members[0].label = orb.create_any();
            AttrKindHelper.insert(members[0].label, AttrKind.from_int(0));
            members[1] = new org.omg.CORBA.UnionMember();
            members[1].name = "m_DOUBLEDEF";
            members[1].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_double);
            members[1].label = orb.create_any();
            AttrKindHelper.insert(members[1].label, AttrKind.from_int(1));
            members[2] = new org.omg.CORBA.UnionMember();
            members[2].name = "m_TIMEDEF";
            members[2].type = VSimTimeHelper.type();
            members[2].label = orb.create_any();
            AttrKindHelper.insert(members[2].label, AttrKind.from_int(2));
            members[3] = new org.omg.CORBA.UnionMember();
            members[3].name = "m_SIMDATEDEF";
            members[3].type = VSimDateHelper.type();
            members[3].label = orb.create_any();
            AttrKindHelper.insert(members[3].label, AttrKind.from_int(3));
            members[4] = new org.omg.CORBA.UnionMember();
            members[4].name = "m_SIMDATESPANDEF";
            members[4].type = VSimDateSpansHelper.type();
            members[4].label = orb.create_any();
            AttrKindHelper.insert(members[4].label, AttrKind.from_int(4));
            members[5] = new org.omg.CORBA.UnionMember();
            members[5].name = "m_STRINGDEF";
            members[5].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
            members[5].label = orb.create_any();
            AttrKindHelper.insert(members[5].label, AttrKind.from_int(5));
            // The discriminator type is AttrKind, so the union type code agrees with the
            // discriminant that read and write put on the stream.
            org.omg.CORBA.TypeCode _disTC = AttrKindHelper.type();
            typeCode_ = orb.create_union_tc(id(), "StatValue", _disTC, members);
        }
        return typeCode_;
    }

    public static String id() {
        return "IDL:simulationserver/components/simulation/StatValue:1.0";
    }


    public static StatValue read(org.omg.CORBA.portable.InputStream in) {
        StatValue _u = new StatValue();
        AttrKind _disc = AttrKindHelper.read(in);
        // The discriminant picks the setter, which also marks the new StatValue as initialized. A
        // discriminant outside 0 to 5 matches no case, so the union is returned unset and its
        // getters throw BAD_OPERATION.
        switch (_disc.value()) {
            case 0:
                _u.m_LONGDEF(in.read_long());
                break;
            case 1:
                _u.m_DOUBLEDEF(in.read_double());
                break;
            case 2:
                _u.m_TIMEDEF(VSimTimeHelper.read(in));
                break;
            case 3:
                _u.m_SIMDATEDEF(VSimDateHelper.read(in));
                break;
            case 4:
                _u.m_SIMDATESPANDEF(VSimDateSpansHelper.read(in));
                break;
            case 5:
                _u.m_STRINGDEF(in.read_wstring());
                break;
        }
        return _u;
    }


    public static void write(org.omg.CORBA.portable.OutputStream out, StatValue _u) {
        // discriminator() throws BAD_OPERATION for a StatValue that was never assigned, so the
        // exception propagates before anything is written.
        AttrKind _disc = _u.discriminator();
        AttrKindHelper.write(out, _disc);
        switch (_disc.value()) {
            case 0:
                // Example: a StatValue set with m_DOUBLEDEF(2.5) reports discriminant 1, so the
                // stream gets the AttrKind for 1 and then the double 2.5. Each getter here matches
                // its own case, so its kind check always passes.
                out.write_long(_u.m_LONGDEF());
                break;
            case 1:
                out.write_double(_u.m_DOUBLEDEF());
                break;
            case 2:
                VSimTimeHelper.write(out, _u.m_TIMEDEF());
                break;
            case 3:
                VSimDateHelper.write(out, _u.m_SIMDATEDEF());
                break;
            case 4:
                VSimDateSpansHelper.write(out, _u.m_SIMDATESPANDEF());
                break;
            case 5:
                out.write_wstring(_u.m_STRINGDEF());
                break;
        }
    }


}
