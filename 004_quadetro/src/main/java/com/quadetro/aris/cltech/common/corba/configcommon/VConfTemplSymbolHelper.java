/*
 * Marshals the CORBA VConfTemplSymbol struct to and from ORB streams and Any values, and supplies
 * its TypeCode. write and read handle the thirteen fields in one fixed order: eleven scalars, then
 * the port list and the style list through their own helpers. insert writes the value to a scratch
 * stream and loads those bytes into the Any under type(). extract checks the Any's type code
 * before reading. type() builds the struct TypeCode on its first call and caches it, and its
 * member order must match the stream order used by read and write.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

public final class VConfTemplSymbolHelper {
    /**
     * Holds the struct TypeCode; it is null until the first type() call builds it, and later calls
     * return the cached object.
     */
    private static TypeCode typeCode_ = null;

    public static void insert(final org.omg.CORBA.Any any,
            final com.quadetro.aris.cltech.common.corba.configcommon.VConfTemplSymbol s) {
        // The value is first encoded into a scratch stream taken from the Any; read_value then
        // copies those bytes into the Any, tagged with type().
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, s);
        any.read_value(out.create_input_stream(), type());
    }

    public static com.quadetro.aris.cltech.common.corba.configcommon.VConfTemplSymbol extract(final org.omg.CORBA.Any any) {
        // Any type code that is not equivalent to this struct raises BAD_OPERATION, so bytes of
        // another layout are never read as a VConfTemplSymbol.
        if (any.type().equivalent(type())) {
            return read(any.create_input_stream());
        } else {
            throw new org.omg.CORBA.BAD_OPERATION();
        }
    }

    public static TypeCode type() {
        if (typeCode_ == null) {
            // ORB.init() with no arguments returns the singleton ORB, which is used here only as a
            // TypeCode factory.
            ORB orb = ORB.init();

            // The thirteen members are listed in the same order that read and write use; the
            // TypeCode and the stream layout must change together.
            StructMember[] _members = new StructMember[13];
            _members[0] = new StructMember();
            _members[0].name = "m_lMask";
            // m_lMask is the only unsigned member (tk_ulong, paired with read_ulong/write_ulong);
            // the Java int from read_ulong shows values above 2^31-1 as negative.
            _members[0].type = orb.get_primitive_tc(TCKind.tk_ulong);

            _members[1] = new StructMember();
            _members[1].name = "m_lSymTypeNum";
            _members[1].type = orb.get_primitive_tc(TCKind.tk_long);

            _members[2] = new StructMember();
            _members[2].name = "m_lColor";
            _members[2].type = orb.get_primitive_tc(TCKind.tk_long);

            _members[3] = new StructMember();
            _members[3].name = "m_lColor2";
            _members[3].type = orb.get_primitive_tc(TCKind.tk_long);

            _members[4] = new StructMember();
            _members[4].name = "m_lBrushType";
            _members[4].type = orb.get_primitive_tc(TCKind.tk_long);

            _members[5] = new StructMember();
            _members[5].name = "m_bShade";
            // m_bShade is the only boolean member and is one byte on the wire, matched by
            // read_boolean/write_boolean.
            _members[5].type = orb.get_primitive_tc(TCKind.tk_boolean);

            _members[6] = new StructMember();
            _members[6].name = "m_lSizeX";
            _members[6].type = orb.get_primitive_tc(TCKind.tk_long);

            _members[7] = new StructMember();
            _members[7].name = "m_lSizeY";
            _members[7].type = orb.get_primitive_tc(TCKind.tk_long);

            _members[8] = new StructMember();
            _members[8].name = "m_lBorderColor";
            _members[8].type = orb.get_primitive_tc(TCKind.tk_long);

            _members[9] = new StructMember();
            _members[9].name = "m_lBorderWidth";
            _members[9].type = orb.get_primitive_tc(TCKind.tk_long);

            _members[10] = new StructMember();
            _members[10].name = "m_lBorderStyle";
            _members[10].type = orb.get_primitive_tc(TCKind.tk_long);

            _members[11] = new StructMember();
            _members[11].name = "m_lstAttrPort";
            // The list members take their type codes from their own helpers, so building this
            // TypeCode also triggers theirs.
            _members[11].type = com.quadetro.aris.cltech.common.corba.configcommon.ConfAttrPortList_tHelper.type();

            _members[12] = new StructMember();
            _members[12].name = "m_lstAttrStyle";
            _members[12].type = com.quadetro.aris.cltech.common.corba.configcommon.ConfAttrStyleList_tHelper.type();

            // The struct is identified by the repository id from id() and the name
            // "VConfTemplSymbol"; storing the result makes later calls skip this construction.
            typeCode_ = orb.create_struct_tc(
                id(), "VConfTemplSymbol", _members);
        }
        return typeCode_;
    }

    public static String id() {
        return "IDL:configcommon/VConfTemplSymbol:1.0";
    }

    public static com.quadetro.aris.cltech.common.corba.configcommon.VConfTemplSymbol
            read(final org.omg.CORBA.portable.InputStream in) {
        com.quadetro.aris.cltech.common.corba.configcommon.VConfTemplSymbol result =
            new com.quadetro.aris.cltech.common.corba.configcommon.VConfTemplSymbol();
        // The stream carries no field names, so reads must follow write's order exactly; swapping
        // any two calls misaligns every field after them.
        result.m_lMask = in.read_ulong();
        result.m_lSymTypeNum = in.read_long();
        result.m_lColor = in.read_long();
        result.m_lColor2 = in.read_long();
        result.m_lBrushType = in.read_long();
        result.m_bShade = in.read_boolean();
        result.m_lSizeX = in.read_long();
        result.m_lSizeY = in.read_long();
        result.m_lBorderColor = in.read_long();
        result.m_lBorderWidth = in.read_long();
        result.m_lBorderStyle = in.read_long();
        // The lists come after the eleven scalars, and their helpers consume whatever length data
        // they wrote.
        result.m_lstAttrPort = com.quadetro.aris.cltech.common.corba.configcommon.ConfAttrPortList_tHelper.read(in);
        result.m_lstAttrStyle = com.quadetro.aris.cltech.common.corba.configcommon.ConfAttrStyleList_tHelper.read(in);
        return result;
    }

    public static void write(final org.omg.CORBA.portable.OutputStream out,
                             final com.quadetro.aris.cltech.common.corba.configcommon.VConfTemplSymbol s) {
        // A null s throws NullPointerException at this first field access, before anything is
        // written to out.
        out.write_ulong(s.m_lMask);
        out.write_long(s.m_lSymTypeNum);
        out.write_long(s.m_lColor);
        out.write_long(s.m_lColor2);
        out.write_long(s.m_lBrushType);
        out.write_boolean(s.m_bShade);
        out.write_long(s.m_lSizeX);
        out.write_long(s.m_lSizeY);
        out.write_long(s.m_lBorderColor);
        out.write_long(s.m_lBorderWidth);
        out.write_long(s.m_lBorderStyle);
        // The lists are written last, matching the final two reads in read and the last two
        // members in type().
        com.quadetro.aris.cltech.common.corba.configcommon.ConfAttrPortList_tHelper.write(out, s.m_lstAttrPort);
        com.quadetro.aris.cltech.common.corba.configcommon.ConfAttrStyleList_tHelper.write(out, s.m_lstAttrStyle);
    }

}
