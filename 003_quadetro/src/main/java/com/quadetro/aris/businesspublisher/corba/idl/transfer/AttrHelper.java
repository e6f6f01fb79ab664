/*
 * Moves Attr values between Java objects, CORBA streams and Any containers. read and write handle
 * the ten members in one fixed order and pass the datatype tag and the blob to
 * AttributeDatatypeHelper and BLOB_tHelper. type() builds a ten-member struct TypeCode once,
 * nesting those helpers' TypeCodes, and insert and extract use it to tag and check an Any.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

public final class AttrHelper
{
    
    /**
     * Built on the first type() call and reused afterwards. Its member list must match the order
     * used by read and write.
     */
    private static org.omg.CORBA.TypeCode typeCode_;

    public static void insert(org.omg.CORBA.Any any,
            Attr s) {
        org.omg.CORBA.portable.OutputStream out;
        out = any.create_output_stream();
        write(out, s);
        // Copying the encoded bytes into the Any under type() lets a receiver identify the
        // contents as an Attr.
        any.read_value(out.create_input_stream(), type());
    }

    public static Attr extract(org.omg.CORBA.Any any) {
        // Equivalence rather than identity is checked, so a structurally matching TypeCode from
        // elsewhere also passes; any other type raises BAD_OPERATION.
        if (any.type().equivalent(type())) {
            return read(any.create_input_stream());
        } else {
            throw new org.omg.CORBA.BAD_OPERATION();
        }
    }

    public static org.omg.CORBA.TypeCode type() {
        if (typeCode_ == null) {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember[10];
            org.omg.CORBA.TypeCode _tcOf_members0 = null;
            _members0[0] = new org.omg.CORBA.StructMember();
            _members0[0].name = "attrDatatype";
            // Nested members take their TypeCodes from their own helpers rather than from
            // primitive kinds, so the tag and the blob keep their declared IDL types.
            _tcOf_members0 = AttributeDatatypeHelper.type();
            _members0[0].type = _tcOf_members0;
            _members0[1] = new org.omg.CORBA.StructMember();
            _members0[1].name = "tableTypeNum";
            _tcOf_members0 = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
            _members0[1].type = _tcOf_members0;
            _members0[2] = new org.omg.CORBA.StructMember();
            _members0[2].name = "attrTypeNum";
            _tcOf_members0 = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
            _members0[2].type = _tcOf_members0;
            _members0[3] = new org.omg.CORBA.StructMember();
            _members0[3].name = "localeId";
            _tcOf_members0 = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
            _members0[3].type = _tcOf_members0;
            _members0[4] = new org.omg.CORBA.StructMember();
            _members0[4].name = "parentItemId";
            _tcOf_members0 = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_longlong);
            _members0[4].type = _tcOf_members0;
            _members0[5] = new org.omg.CORBA.StructMember();
            _members0[5].name = "longValue";
            _tcOf_members0 = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_longlong);
            _members0[5].type = _tcOf_members0;
            _members0[6] = new org.omg.CORBA.StructMember();
            _members0[6].name = "doubleValue";
            _tcOf_members0 = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_double);
            _members0[6].type = _tcOf_members0;
            _members0[7] = new org.omg.CORBA.StructMember();
            _members0[7].name = "textValue";
            // textValue is a wide string while typeGuid below is a narrow string. read and write
            // must keep using read_wstring/write_wstring and read_string/write_string respectively
            // to match these kinds.
            _tcOf_members0 = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
            _members0[7].type = _tcOf_members0;
            _members0[8] = new org.omg.CORBA.StructMember();
            _members0[8].name = "documentblob";
            _tcOf_members0 = BLOB_tHelper.type();
            _members0[8].type = _tcOf_members0;
            _members0[9] = new org.omg.CORBA.StructMember();
            _members0[9].name = "typeGuid";
            _tcOf_members0 = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_string);
            _members0[9].type = _tcOf_members0;
            typeCode_ = orb.create_struct_tc(AttrHelper.id(), "Attr", _members0);
        }
        return typeCode_;
    }

    public static String id() {
        return "IDL:transfer/Attr:1.0";
    }

    /**
     * The order must mirror write exactly: the tag, three 32-bit numbers, two 64-bit numbers, a
     * double, the wide text, the blob, then the narrow typeGuid. Swapping any two steps reads
     * bytes into the wrong fields.
     */
    public static Attr read(org.omg.CORBA.portable.InputStream istream) {
        Attr value = new Attr();
        value.attrDatatype = AttributeDatatypeHelper.read(istream);
        value.tableTypeNum = istream.read_long();
        value.attrTypeNum = istream.read_long();
        value.localeId = istream.read_long();
        value.parentItemId = istream.read_longlong();
        value.longValue = istream.read_longlong();
        value.doubleValue = istream.read_double();
        value.textValue = istream.read_wstring();
        value.documentblob = BLOB_tHelper.read(istream);
        value.typeGuid = istream.read_string();
        return value;
    }

    /**
     * value itself must not be null, since each of its fields is read here.
     */
    public static void write(org.omg.CORBA.portable.OutputStream ostream,
            Attr value) {
        AttributeDatatypeHelper.write(ostream, value.attrDatatype);
        ostream.write_long(value.tableTypeNum);
        ostream.write_long(value.attrTypeNum);
        ostream.write_long(value.localeId);
        ostream.write_longlong(value.parentItemId);
        ostream.write_longlong(value.longValue);
        ostream.write_double(value.doubleValue);
        ostream.write_wstring(value.textValue);
        BLOB_tHelper.write(ostream, value.documentblob);
        ostream.write_string(value.typeGuid);
    }
}
