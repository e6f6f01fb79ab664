/*
 * Marshals VTemplateModel for CORBA. write and read stream its seventeen fields as IDL primitives,
 * insert and extract wrap that streaming in an Any, and type() describes the same layout as a
 * struct TypeCode. The three field lists (the TypeCode members, the read order and the write
 * order) must agree exactly, because the stream carries no field names and each read simply
 * consumes the next value of the expected width. type() is built lazily and cached in a static
 * field that both insert and extract rely on.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class VTemplateModelHelper
{
    /**
     * Built on first use by type() and kept for the life of the class; later calls return the same
     * object.
     */
    private static TypeCode typeCode_;

    public static void insert(Any any, VTemplateModel value)
    {
        // The value is written into the Any's own output stream, then read back into the Any with
        // this struct's TypeCode, replacing whatever the Any held before.
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, value);
        any.read_value(out.create_input_stream(), type());
    }

    public static VTemplateModel extract(Any any)
    {
        // Only an Any whose TypeCode is equivalent to this struct's is decoded.
        if(any.type().equivalent(type()))
        {
            return read(any.create_input_stream());
        } else
        {
            // A mismatched Any is rejected before anything is read, so no partial object is
            // returned.
            throw new BAD_OPERATION();
        }
    }

    public static TypeCode type()
    {
        if(typeCode_ == null)
        {
            // ORB.init() with no arguments returns the singleton ORB, used here only as a TypeCode
            // factory.
            ORB orb = ORB.init();
            // One member per field, in the exact order that read and write use.
            StructMember _members[] = new StructMember[17];
            _members[0] = new StructMember();
            _members[0].name = "m_lModelTypeNum";
            // IDL long is 32 bits and maps to Java int; IDL short maps to Java short, and IDL
            // boolean to Java boolean.
            _members[0].type = orb.get_primitive_tc(TCKind.tk_long);
            _members[1] = new StructMember();
            _members[1].name = "m_lBackgroundColor";
            _members[1].type = orb.get_primitive_tc(TCKind.tk_long);
            _members[2] = new StructMember();
            _members[2].name = "m_bBlackWhite";
            _members[2].type = orb.get_primitive_tc(TCKind.tk_boolean);
            _members[3] = new StructMember();
            _members[3].name = "m_bHiearchySymbolOff";
            _members[3].type = orb.get_primitive_tc(TCKind.tk_boolean);
            _members[4] = new StructMember();
            _members[4].name = "m_bTextOpaque";
            _members[4].type = orb.get_primitive_tc(TCKind.tk_boolean);
            _members[5] = new StructMember();
            _members[5].name = "m_bFillByLogo";
            _members[5].type = orb.get_primitive_tc(TCKind.tk_boolean);
            _members[6] = new StructMember();
            _members[6].name = "m_bUseGrid";
            _members[6].type = orb.get_primitive_tc(TCKind.tk_boolean);
            _members[7] = new StructMember();
            _members[7].name = "m_bRightAngledCxns";
            _members[7].type = orb.get_primitive_tc(TCKind.tk_boolean);
            _members[8] = new StructMember();
            _members[8].name = "m_bSpecialGridMode";
            _members[8].type = orb.get_primitive_tc(TCKind.tk_boolean);
            _members[9] = new StructMember();
            _members[9].name = "m_bPrintLandScape";
            _members[9].type = orb.get_primitive_tc(TCKind.tk_boolean);
            _members[10] = new StructMember();
            _members[10].name = "m_shScale";
            _members[10].type = orb.get_primitive_tc(TCKind.tk_short);
            _members[11] = new StructMember();
            _members[11].name = "m_shPrintScale";
            _members[11].type = orb.get_primitive_tc(TCKind.tk_short);
            _members[12] = new StructMember();
            _members[12].name = "m_shGridSize";
            _members[12].type = orb.get_primitive_tc(TCKind.tk_short);
            _members[13] = new StructMember();
            _members[13].name = "m_shAttrHandling";
            _members[13].type = orb.get_primitive_tc(TCKind.tk_short);
            _members[14] = new StructMember();
            // m_shArcRadius and m_shCurveRadius are declared tk_long here, matching their int
            // fields and the read_long/write_long calls; declaring either as short on only one
            // side would misread every later field.
            _members[14].name = "m_shArcRadius";
            _members[14].type = orb.get_primitive_tc(TCKind.tk_long);
            _members[15] = new StructMember();
            _members[15].name = "m_shCurveRadius";
            _members[15].type = orb.get_primitive_tc(TCKind.tk_long);
            _members[16] = new StructMember();
            _members[16].name = "m_lModelTemplateFlagValidityVector";
            _members[16].type = orb.get_primitive_tc(TCKind.tk_long);
            // Combines the repository id from id() with the member list; the cached result
            // describes the struct once for all later calls.
            typeCode_ = orb.create_struct_tc(id(), "VTemplateModel", _members);
        }
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:sysconfig/VTemplateModel:1.0";
    }

    /**
     * The stream has no field tags, so the sequence of calls is the format itself: two longs,
     * eight booleans, four shorts, then three longs.
     */
    public static VTemplateModel read(InputStream istream)
    {
        VTemplateModel value = new VTemplateModel();
        value.m_lModelTypeNum = istream.read_long();
        value.m_lBackgroundColor = istream.read_long();
        value.m_bBlackWhite = istream.read_boolean();
        value.m_bHiearchySymbolOff = istream.read_boolean();
        value.m_bTextOpaque = istream.read_boolean();
        value.m_bFillByLogo = istream.read_boolean();
        value.m_bUseGrid = istream.read_boolean();
        value.m_bRightAngledCxns = istream.read_boolean();
        value.m_bSpecialGridMode = istream.read_boolean();
        value.m_bPrintLandScape = istream.read_boolean();
        value.m_shScale = istream.read_short();
        value.m_shPrintScale = istream.read_short();
        value.m_shGridSize = istream.read_short();
        value.m_shAttrHandling = istream.read_short();
        value.m_shArcRadius = istream.read_long();
        value.m_shCurveRadius = istream.read_long();
        value.m_lModelTemplateFlagValidityVector = istream.read_long();
        return value;
    }

    /**
     * Emits the same seventeen values in the sequence read consumes them; value must be non-null,
     * or the first field access throws NullPointerException.
     */
    public static void write(OutputStream ostream, VTemplateModel value)
    {
        ostream.write_long(value.m_lModelTypeNum);
        ostream.write_long(value.m_lBackgroundColor);
        ostream.write_boolean(value.m_bBlackWhite);
        ostream.write_boolean(value.m_bHiearchySymbolOff);
        ostream.write_boolean(value.m_bTextOpaque);
        ostream.write_boolean(value.m_bFillByLogo);
        ostream.write_boolean(value.m_bUseGrid);
        ostream.write_boolean(value.m_bRightAngledCxns);
        ostream.write_boolean(value.m_bSpecialGridMode);
        ostream.write_boolean(value.m_bPrintLandScape);
        ostream.write_short(value.m_shScale);
        ostream.write_short(value.m_shPrintScale);
        ostream.write_short(value.m_shGridSize);
        ostream.write_short(value.m_shAttrHandling);
        // The radii are written as 32-bit longs, so any int passes through unchanged; for example,
        // 100000 survives here where a short would not hold it.
        ostream.write_long(value.m_shArcRadius);
        ostream.write_long(value.m_shCurveRadius);
        ostream.write_long(value.m_lModelTemplateFlagValidityVector);
    }

}
