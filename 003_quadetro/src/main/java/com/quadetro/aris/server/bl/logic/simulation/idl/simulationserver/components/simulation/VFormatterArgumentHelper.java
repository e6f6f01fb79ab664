/*
 * Converts VFormatterArgument union values to and from CORBA CDR streams and Any containers, and
 * builds the union's TypeCode. A value travels as its ArgAttrKind discriminator followed by the
 * one member that the discriminator selects: a long, a double, a VSimTime, a VSimDate, a
 * VSimDateSpans or a wide string. insert encodes with write into a scratch stream and loads the
 * bytes into the Any. extract checks the TypeCode before decoding with read. read and write must
 * keep the same discriminator-to-branch mapping so that each side decodes what the other encodes.
 * The TypeCode is built on first use and kept in a static field shared by all callers.
 */
package com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class VFormatterArgumentHelper {
    /**
     * Cached union TypeCode, null until the first call to type() builds it; later calls return
     * this instance.
     */
    private static TypeCode typeCode_;

    /**
     * Encodes the union with write into an output stream created by the Any, then has the Any read
     * those bytes back under this union's TypeCode, so the Any ends up holding both the value and
     * its type.
     */
    public static void insert(Any any, VFormatterArgument that) {
        OutputStream out = any.create_output_stream();
        write(out, that);
        any.read_value(out.create_input_stream(), type());
    }
    
    /**
     * Decodes only when the Any's TypeCode is equivalent to this union's. Any other content, for
     * example an Any holding a VSimClientResponse, raises BAD_OPERATION instead of being decoded
     * with the wrong layout.
     */
    public static VFormatterArgument extract(Any any) {
        if(any.type().equivalent(type()))
            return read(any.create_input_stream());
        else
            throw new BAD_OPERATION();
    }

    /**
     * Builds the union TypeCode when the cache is empty and otherwise returns the cached one, so
     * every caller after the first gets the same object.
     */
    public static TypeCode type() {
        if(typeCode_ == null)
        {
                org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
                // Six members, one for each ArgAttrKind value from 0 to 5. Each member's label is
                // an Any holding the enum value that selects that member.
                org.omg.CORBA.UnionMember[] members = new org.omg.CORBA.UnionMember[6];
                members[0] = new org.omg.CORBA.UnionMember();
                members[0].name = "m_LONGDEF";
                members[0].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
                members[0].label = orb.create_any();
                // The label for m_LONGDEF is ArgAttrKind 0, which must agree with case 0 in read
                // and write; the same pairing holds for members 1 to 5.
                com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.ArgAttrKindHelper.insert(members[0].label, com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.ArgAttrKind.from_int(0));
                members[1] = new org.omg.CORBA.UnionMember();
                members[1].name = "m_DOUBLEDEF";
                members[1].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_double);
                members[1].label = orb.create_any();
                com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.ArgAttrKindHelper.insert(members[1].label, com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.ArgAttrKind.from_int(1));
                members[2] = new org.omg.CORBA.UnionMember();
                members[2].name = "m_TIMEDEF";
                // Struct members take their TypeCodes from their own helpers, so building this
                // union also builds or fetches the VSimTime, VSimDate and VSimDateSpans TypeCodes.
                members[2].type = com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimTimeHelper.type();
                members[2].label = orb.create_any();
                com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.ArgAttrKindHelper.insert(members[2].label, com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.ArgAttrKind.from_int(2));
                members[3] = new org.omg.CORBA.UnionMember();
                members[3].name = "m_SIMDATEDEF";
                members[3].type = com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimDateHelper.type();
                members[3].label = orb.create_any();
                com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.ArgAttrKindHelper.insert(members[3].label, com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.ArgAttrKind.from_int(3));
                members[4] = new org.omg.CORBA.UnionMember();
                members[4].name = "m_SIMDATESPANDEF";
                members[4].type = com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimDateSpansHelper.type();
                members[4].label = orb.create_any();
                com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.ArgAttrKindHelper.insert(members[4].label, com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.ArgAttrKind.from_int(4));
                members[5] = new org.omg.CORBA.UnionMember();
                members[5].name = "m_STRINGDEF";
                // The string branch is a wide string, matching the read_wstring and write_wstring
                // calls for case 5.
                members[5].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
                members[5].label = orb.create_any();
                com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.ArgAttrKindHelper.insert(members[5].label, com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.ArgAttrKind.from_int(5));
                // The union switches on the ArgAttrKind enum TypeCode, not on a plain integer, so
                // the discriminator goes through ArgAttrKindHelper on the wire.
                org.omg.CORBA.TypeCode _tc_discriminator = com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.ArgAttrKindHelper.type();
                // The repository id from id() is embedded here, and extract relies on it when it
                // compares TypeCodes with equivalent().
                typeCode_ = orb.create_union_tc(id(), "VFormatterArgument", _tc_discriminator, members);
        }
        return typeCode_;
    }

    /**
     * Repository id embedded in the TypeCode that type() builds.
     */
    public static String id() {
        return "IDL:simulationserver/components/simulation/VFormatterArgument:1.0";
    }

    /**
     * Reads the discriminator first and then only the member it selects. For example, a stream
     * holding ArgAttrKind 1 followed by an eight-byte double yields a union set through
     * m_DOUBLEDEF to that double. For a discriminator outside 0 to 5, no member is read and the
     * union is returned as constructed.
     */
    public static VFormatterArgument read(InputStream in) {
        VFormatterArgument that = new VFormatterArgument();
        switch(com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.ArgAttrKindHelper.read(in).value()) {
            case 0:
                that.m_LONGDEF(in.read_long());
                break;
            case 1:
                that.m_DOUBLEDEF(in.read_double());
                break;
            case 2:
                that.m_TIMEDEF(com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimTimeHelper.read(in));
                break;
            case 3:
                that.m_SIMDATEDEF(com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimDateHelper.read(in));
                break;
            case 4:
                that.m_SIMDATESPANDEF(com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimDateSpansHelper.read(in));
                break;
            case 5:
                that.m_STRINGDEF(in.read_wstring());
                break;
        }
        return that;
    }

    /**
     * Mirrors read: writes the discriminator and then the member it names, so the bytes always
     * carry the branch the union is set to.
     */
    public static void write(OutputStream out, VFormatterArgument that) {
        com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.ArgAttrKind disc = that.discriminator();
        com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.ArgAttrKindHelper.write(out, disc);
        // Each case reads the union through the accessor of the branch the discriminator names,
        // which keeps the written value in step with the tag that precedes it.
        switch(disc.value()) {
            case 0:
                out.write_long(that.m_LONGDEF());
                break;
            case 1:
                out.write_double(that.m_DOUBLEDEF());
                break;
            case 2:
                com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimTimeHelper.write(out, that.m_TIMEDEF());
                break;
            case 3:
                com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimDateHelper.write(out, that.m_SIMDATEDEF());
                break;
            case 4:
                com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimDateSpansHelper.write(out, that.m_SIMDATESPANDEF());
                break;
            case 5:
                out.write_wstring(that.m_STRINGDEF());
                break;
        }
    }

}
