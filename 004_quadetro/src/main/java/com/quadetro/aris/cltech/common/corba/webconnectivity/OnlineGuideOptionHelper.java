/*
 * Marshals the OnlineGuideOption struct to and from portable streams and CORBA Any values. write
 * and read move the six fields in one fixed order, three booleans and then three wide strings.
 * type() describes that same layout as a struct TypeCode, built once and cached in typeCode_.
 * insert and extract go through those streams, so write, read and type() must all change together
 * when a field is added or reordered.
 */
package com.quadetro.aris.cltech.common.corba.webconnectivity;

/**
 * Helper class : OnlineGuideOption
 * 
*/
public final class OnlineGuideOptionHelper {
    // ****** Attributes ******
    private static org.omg.CORBA.TypeCode typeCode_ = null;

    // ****** Methods ******
    public static void insert(org.omg.CORBA.Any any, com.quadetro.aris.cltech.common.corba.webconnectivity.OnlineGuideOption value) {
        // The value is written into a scratch stream from the Any and then read back into the Any
        // under this struct's TypeCode, so the Any holds the marshalled form, not the Java object.
        org.omg.CORBA.portable.OutputStream output = any.create_output_stream();
        write(output, value);
        any.read_value(output.create_input_stream(), type());
    }

    public static com.quadetro.aris.cltech.common.corba.webconnectivity.OnlineGuideOption extract(org.omg.CORBA.Any any) {
        // A TypeCode mismatch raises BAD_OPERATION; on a match the struct is decoded afresh from
        // the Any's contents.
        if (any.type().equivalent(type())) {
            return (read(any.create_input_stream()));
        }
        else {
            throw new org.omg.CORBA.BAD_OPERATION();
        }
    }

    public static org.omg.CORBA.TypeCode type() {
        if (typeCode_ == null) {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            // Member entries follow the field order used by read and write; the three string
            // members use tk_wstring to match read_wstring and write_wstring.
            org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember[6];
            org.omg.CORBA.TypeCode _tcOf_members0 = null;
            _members0[0] = new org.omg.CORBA.StructMember();
            _members0[0].name = "m_bOnlyOnlineGuideRelevant";
            _tcOf_members0 = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean);
            _members0[0].type = _tcOf_members0;
            _members0[1] = new org.omg.CORBA.StructMember();
            _members0[1].name = "m_bOutputLinkAttributes";
            _tcOf_members0 = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean);
            _members0[1].type = _tcOf_members0;
            _members0[2] = new org.omg.CORBA.StructMember();
            _members0[2].name = "m_bForBusinessPublisher";
            _tcOf_members0 = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean);
            _members0[2].type = _tcOf_members0;
            _members0[3] = new org.omg.CORBA.StructMember();
            _members0[3].name = "m_sURLPart1";
            _tcOf_members0 = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
            _members0[3].type = _tcOf_members0;
            _members0[4] = new org.omg.CORBA.StructMember();
            _members0[4].name = "m_sURLPart2";
            _tcOf_members0 = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
            _members0[4].type = _tcOf_members0;
            _members0[5] = new org.omg.CORBA.StructMember();
            _members0[5].name = "m_sDocumentURL";
            _tcOf_members0 = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
            _members0[5].type = _tcOf_members0;
            // Cached for all later calls; extract compares each incoming Any's TypeCode against
            // this one.
            typeCode_ = orb.create_struct_tc(id(), "OnlineGuideOption", _members0);
        }
        return typeCode_;
    }

    public static String id() {
        return "IDL:webconnectivity/OnlineGuideOption:1.0";
    }

    public static com.quadetro.aris.cltech.common.corba.webconnectivity.OnlineGuideOption read(org.omg.CORBA.portable.InputStream istream) {
        // Fields are read in exactly the order write emits them; since each group of three shares
        // one wire type, a reordering would silently swap values rather than fail.
        com.quadetro.aris.cltech.common.corba.webconnectivity.OnlineGuideOption value = new com.quadetro.aris.cltech.common.corba.webconnectivity.OnlineGuideOption();
        value.m_bOnlyOnlineGuideRelevant = istream.read_boolean();
        value.m_bOutputLinkAttributes = istream.read_boolean();
        value.m_bForBusinessPublisher = istream.read_boolean();
        value.m_sURLPart1 = istream.read_wstring();
        value.m_sURLPart2 = istream.read_wstring();
        value.m_sDocumentURL = istream.read_wstring();
        return value;
    }

    public static void write(org.omg.CORBA.portable.OutputStream ostream, com.quadetro.aris.cltech.common.corba.webconnectivity.OnlineGuideOption value) {
        ostream.write_boolean(value.m_bOnlyOnlineGuideRelevant);
        ostream.write_boolean(value.m_bOutputLinkAttributes);
        ostream.write_boolean(value.m_bForBusinessPublisher);
        ostream.write_wstring(value.m_sURLPart1);
        ostream.write_wstring(value.m_sURLPart2);
        ostream.write_wstring(value.m_sDocumentURL);
    }

}  // Helper class OnlineGuideOptionHelper
