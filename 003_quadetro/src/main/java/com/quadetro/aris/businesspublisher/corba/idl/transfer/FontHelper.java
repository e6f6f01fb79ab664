/*
 * Converts Font values to and from the CORBA wire format and builds the TypeCode that describes
 * the struct. write emits the fifteen fields in declaration order and read consumes them in that
 * same order. insert and extract go through an Any, and both rely on type() for the struct
 * TypeCode, which is cached in a static field after the first call. id() supplies the repository
 * id shared by the TypeCode and Font.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

public final class FontHelper {
    /**
     * Built on the first call to type() and reused afterwards; insert, extract and
     * FontHolder._type all go through that method rather than reading this field directly.
     */
    private static org.omg.CORBA.TypeCode typeCode_;

    /**
     * Marshals val into a stream the Any itself created, then has the Any read that stream back
     * under the Font TypeCode, so the Any ends up holding both the encoded value and its type.
     */
    public static void insert(org.omg.CORBA.Any any, Font val) {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, val);
        any.read_value(out.create_input_stream(), type());
    }

    /**
     * Accepts the Any only when its TypeCode is equivalent to the Font struct code; anything else,
     * including an Any that was never set, raises BAD_OPERATION instead of decoding bytes of the
     * wrong shape.
     */
    public static Font extract(org.omg.CORBA.Any any) {
        if (any.type().equivalent(type()))
            return read(any.create_input_stream());
        throw new org.omg.CORBA.BAD_OPERATION();
    }

    public static org.omg.CORBA.TypeCode type() {
        if (typeCode_ == null) {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            // The member list must keep the same order and kinds as read and write: position 0 is
            // the wide string, positions 1 to 6 are longs, and positions 7 to 14 are shorts.
            org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[15];
            members[0] = new org.omg.CORBA.StructMember();
            members[0].name = "faceName";
            // tk_wstring matches the read_wstring and write_wstring calls; a narrow string kind
            // here would describe a different encoding than the one actually sent.
            members[0].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
            members[1] = new org.omg.CORBA.StructMember();
            members[1].name = "height";
            members[1].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
            members[2] = new org.omg.CORBA.StructMember();
            members[2].name = "width";
            members[2].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
            members[3] = new org.omg.CORBA.StructMember();
            members[3].name = "escapement";
            members[3].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
            members[4] = new org.omg.CORBA.StructMember();
            members[4].name = "orientation";
            members[4].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
            members[5] = new org.omg.CORBA.StructMember();
            members[5].name = "weight";
            members[5].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
            members[6] = new org.omg.CORBA.StructMember();
            members[6].name = "color";
            members[6].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
            members[7] = new org.omg.CORBA.StructMember();
            members[7].name = "italic";
            members[7].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_short);
            members[8] = new org.omg.CORBA.StructMember();
            members[8].name = "underline";
            members[8].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_short);
            members[9] = new org.omg.CORBA.StructMember();
            members[9].name = "strikeOut";
            members[9].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_short);
            members[10] = new org.omg.CORBA.StructMember();
            members[10].name = "charSet";
            members[10].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_short);
            members[11] = new org.omg.CORBA.StructMember();
            members[11].name = "outPrec";
            members[11].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_short);
            members[12] = new org.omg.CORBA.StructMember();
            members[12].name = "clipPrec";
            members[12].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_short);
            members[13] = new org.omg.CORBA.StructMember();
            members[13].name = "quality";
            members[13].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_short);
            members[14] = new org.omg.CORBA.StructMember();
            members[14].name = "pitchAndFam";
            members[14].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_short);
            typeCode_
                = orb.create_struct_tc(id(), "Font", members);
        }
        return typeCode_;
    }

    /**
     * Must stay identical to the string in Font._ob_id and to the id the TypeCode is built with,
     * because extract compares TypeCodes that carry it.
     */
    public static String id() {
        return "IDL:transfer/Font:1.0";
    }

    /**
     * CDR carries no field names or tags, so this order must mirror write exactly; swapping any
     * two lines in only one of the methods shifts every later field, for example turning width
     * into height.
     */
    public static Font read(org.omg.CORBA.portable.InputStream in) {
        Font result = new Font();
        result.faceName = in.read_wstring();
        result.height = in.read_long();
        result.width = in.read_long();
        result.escapement = in.read_long();
        result.orientation = in.read_long();
        result.weight = in.read_long();
        result.color = in.read_long();
        result.italic = in.read_short();
        result.underline = in.read_short();
        result.strikeOut = in.read_short();
        result.charSet = in.read_short();
        result.outPrec = in.read_short();
        result.clipPrec = in.read_short();
        result.quality = in.read_short();
        result.pitchAndFam = in.read_short();
        return result;
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, Font s) {
        out.write_wstring(s.faceName);
        out.write_long(s.height);
        out.write_long(s.width);
        out.write_long(s.escapement);
        out.write_long(s.orientation);
        out.write_long(s.weight);
        out.write_long(s.color);
        out.write_short(s.italic);
        out.write_short(s.underline);
        out.write_short(s.strikeOut);
        out.write_short(s.charSet);
        out.write_short(s.outPrec);
        out.write_short(s.clipPrec);
        out.write_short(s.quality);
        out.write_short(s.pitchAndFam);
    }
}
