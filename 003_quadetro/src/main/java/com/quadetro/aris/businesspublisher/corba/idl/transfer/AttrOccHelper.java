/*
 * Marshals AttrOcc values to and from CORBA streams and Any containers. read and write walk the
 * fourteen members in one fixed order, handing the nested size to DimensionHelper. type() builds
 * the matching struct TypeCode once and caches it in typeCode_, and insert and extract depend on
 * it to tag and check an Any.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

public final class AttrOccHelper
{
    
    /**
     * Null until the first type() call, then shared by every later call.
     */
    private static org.omg.CORBA.TypeCode typeCode_;

    public static void insert(org.omg.CORBA.Any any,
            AttrOcc s) {
        org.omg.CORBA.portable.OutputStream out;
        out = any.create_output_stream();
        write(out, s);
        // Re-reading the encoded bytes into the Any under type() marks the Any's contents as an
        // AttrOcc.
        any.read_value(out.create_input_stream(), type());
    }

    public static AttrOcc extract(org.omg.CORBA.Any any) {
        // Only a structurally equivalent TypeCode is accepted; any other Any raises BAD_OPERATION.
        if (any.type().equivalent(type())) {
            return read(any.create_input_stream());
        } else {
            throw new org.omg.CORBA.BAD_OPERATION();
        }
    }

    public static org.omg.CORBA.TypeCode type() {
        if (typeCode_ == null) {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            // Fourteen slots, one per AttrOcc field. The array length and each index must stay in
            // step with read and write, or the TypeCode describes a different layout than the
            // bytes.
            org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember[14];
            org.omg.CORBA.TypeCode _tcOf_members0 = null;
            _members0[0] = new org.omg.CORBA.StructMember();
            _members0[0].name = "Id";
            _tcOf_members0 = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_longlong);
            _members0[0].type = _tcOf_members0;
            _members0[1] = new org.omg.CORBA.StructMember();
            _members0[1].name = "tableTypeNum";
            _tcOf_members0 = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
            _members0[1].type = _tcOf_members0;
            _members0[2] = new org.omg.CORBA.StructMember();
            _members0[2].name = "modelId";
            _tcOf_members0 = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_longlong);
            _members0[2].type = _tcOf_members0;
            _members0[3] = new org.omg.CORBA.StructMember();
            _members0[3].name = "occId";
            _tcOf_members0 = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_longlong);
            _members0[3].type = _tcOf_members0;
            _members0[4] = new org.omg.CORBA.StructMember();
            _members0[4].name = "fSSheetId";
            _tcOf_members0 = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_longlong);
            _members0[4].type = _tcOf_members0;
            _members0[5] = new org.omg.CORBA.StructMember();
            _members0[5].name = "attrTypeNum";
            _tcOf_members0 = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
            _members0[5].type = _tcOf_members0;
            _members0[6] = new org.omg.CORBA.StructMember();
            _members0[6].name = "flags";
            _tcOf_members0 = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
            _members0[6].type = _tcOf_members0;
            _members0[7] = new org.omg.CORBA.StructMember();
            _members0[7].name = "port";
            _tcOf_members0 = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
            _members0[7].type = _tcOf_members0;
            _members0[8] = new org.omg.CORBA.StructMember();
            _members0[8].name = "alignment";
            _tcOf_members0 = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_short);
            _members0[8].type = _tcOf_members0;
            _members0[9] = new org.omg.CORBA.StructMember();
            _members0[9].name = "orderNum";
            _tcOf_members0 = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_short);
            _members0[9].type = _tcOf_members0;
            _members0[10] = new org.omg.CORBA.StructMember();
            _members0[10].name = "xOffset";
            _tcOf_members0 = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
            _members0[10].type = _tcOf_members0;
            _members0[11] = new org.omg.CORBA.StructMember();
            _members0[11].name = "yOffset";
            _tcOf_members0 = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
            _members0[11].type = _tcOf_members0;
            _members0[12] = new org.omg.CORBA.StructMember();
            _members0[12].name = "size";
            // size is a nested struct, so its TypeCode comes from DimensionHelper instead of a
            // primitive kind.
            _tcOf_members0 = DimensionHelper.type();
            _members0[12].type = _tcOf_members0;
            _members0[13] = new org.omg.CORBA.StructMember();
            _members0[13].name = "rotation";
            _tcOf_members0 = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_short);
            _members0[13].type = _tcOf_members0;
            typeCode_ = orb.create_struct_tc(AttrOccHelper.id(), "AttrOcc", _members0);
        }
        return typeCode_;
    }

    public static String id() {
        return "IDL:transfer/AttrOcc:1.0";
    }

    /**
     * Reads must follow write's order, and alignment depends on that order. If Id starts on an
     * 8-byte boundary at offset 0, tableTypeNum takes bytes 8-11, and modelId, an 8-byte long
     * long, starts after 4 padding bytes at offset 16.
     */
    public static AttrOcc read(org.omg.CORBA.portable.InputStream istream) {
        AttrOcc value = new AttrOcc();
        value.Id = istream.read_longlong();
        value.tableTypeNum = istream.read_long();
        value.modelId = istream.read_longlong();
        value.occId = istream.read_longlong();
        value.fSSheetId = istream.read_longlong();
        value.attrTypeNum = istream.read_long();
        value.flags = istream.read_long();
        value.port = istream.read_long();
        // Continuing that trace: occId and fSSheetId end at 39, and the three ints take 40-51.
        // alignment and orderNum then sit at 52 and 54, so xOffset lands at 56 with no padding.
        value.alignment = istream.read_short();
        value.orderNum = istream.read_short();
        value.xOffset = istream.read_long();
        value.yOffset = istream.read_long();
        value.size = DimensionHelper.read(istream);
        value.rotation = istream.read_short();
        return value;
    }

    /**
     * value must be non-null. The fourteen writes match read's sequence one for one, with size
     * going through DimensionHelper.
     */
    public static void write(org.omg.CORBA.portable.OutputStream ostream,
            AttrOcc value) {
        ostream.write_longlong(value.Id);
        ostream.write_long(value.tableTypeNum);
        ostream.write_longlong(value.modelId);
        ostream.write_longlong(value.occId);
        ostream.write_longlong(value.fSSheetId);
        ostream.write_long(value.attrTypeNum);
        ostream.write_long(value.flags);
        ostream.write_long(value.port);
        ostream.write_short(value.alignment);
        ostream.write_short(value.orderNum);
        ostream.write_long(value.xOffset);
        ostream.write_long(value.yOffset);
        DimensionHelper.write(ostream, value.size);
        ostream.write_short(value.rotation);
    }
}
