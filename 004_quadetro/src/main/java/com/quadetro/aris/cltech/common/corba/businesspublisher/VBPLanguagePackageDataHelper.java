package com.quadetro.aris.cltech.common.corba.businesspublisher;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * <tt>VBPLanguagePackageData</tt> value helper.
 */
public final class VBPLanguagePackageDataHelper {

    /**
     * The cached type code.
     */
    private static TypeCode typeCode_;

    /**
     * Insert a <tt>VBPLanguagePackageData</tt> value into an Any.
     *
     * @param a the Any to insert into.
     * @param v the <tt>VBPLanguagePackageData</tt> to be inserted into the Any.
     */
    public static void insert(Any a, VBPLanguagePackageData v) {
        // Encodes into the Any's own stream, then reads the bytes back with this type code so the
        // Any holds value and type together; v must not be null.
        OutputStream out = a.create_output_stream();
        VBPLanguagePackageDataHelper.write(out, v);
        a.read_value(out.create_input_stream(), VBPLanguagePackageDataHelper.type());
    }

    /**
     * Extract a <tt>VBPLanguagePackageData</tt> value from an Any.
     *
     * @param a the Any to extract from.
     * @return the <tt>VBPLanguagePackageData</tt> extracted from the Any.
     * @exception BAD_OPERATION the Any does not hold a value of the right kind.
     */
    public static VBPLanguagePackageData extract(Any a) {
        // equivalent() looks through aliases; any other type raises BAD_OPERATION before anything
        // is read.
        if (a.type().equivalent(VBPLanguagePackageDataHelper.type())) {
            return VBPLanguagePackageDataHelper.read(a.create_input_stream());
        }
        throw new BAD_OPERATION();
    }

    /**
     * Get the TypeCode describing type <tt>VBPLanguagePackageData</tt>.
     *
     * @return the TypeCode describing type <tt>VBPLanguagePackageData</tt>.
     */
    public static TypeCode type() {
        // Built on the first call and cached for every later one.
        if (typeCode_ == null) {
            // The argument-less ORB.init() returns the singleton ORB, which serves here only as a
            // TypeCode factory.
            ORB orb = ORB.init();
            // Member names, types and order must match the peer's IDL struct and the order used by
            // read and write.
            StructMember[] members = new StructMember[5];
            members[0] = new StructMember();
            members[0].name = "m_PackageName";
            members[0].type = orb.get_primitive_tc(TCKind.tk_wstring);
            members[1] = new StructMember();
            members[1].name = "m_PackageDescription";
            members[1].type = orb.get_primitive_tc(TCKind.tk_wstring);
            members[2] = new StructMember();
            members[2].name = "m_InterfaceLocaleId";
            // tk_long is a signed 32-bit integer, carried in a Java int.
            members[2].type = orb.get_primitive_tc(TCKind.tk_long);
            members[3] = new StructMember();
            members[3].name = "m_DatabaseLocaleId";
            members[3].type = orb.get_primitive_tc(TCKind.tk_long);
            members[4] = new StructMember();
            members[4].name = "m_MethodLocaleId";
            members[4].type = orb.get_primitive_tc(TCKind.tk_long);

            typeCode_ = orb.create_struct_tc(VBPLanguagePackageDataHelper.id(), "VBPLanguagePackageData", members);
        }
        return typeCode_;
    }
    /**
     * The repository ID for the IDL type <tt>VBPLanguagePackageData</tt>.
     */
    private static final String _ob_id = "IDL:businesspublisher/VBPLanguagePackageData:1.0";

    /**
     * Get the repository ID for the IDL type <tt>VBPLanguagePackageData</tt>.
     *
     * @return the repository ID for the IDL type <tt>VBPLanguagePackageData</tt>.
     */
    public static String id() {
        return _ob_id;
    }

    /**
     * Read a <tt>VBPLanguagePackageData</tt> value from a stream.
     *
     * @param in the stream to read from.
     * @return the <tt>VBPLanguagePackageData</tt> read from the stream.
     */
    public static VBPLanguagePackageData read(InputStream in) {
        VBPLanguagePackageData result = new VBPLanguagePackageData();
        // The encoding has no field tags, so read and write must keep this exact order; swapping
        // two fields shifts every later one.
        result.m_PackageName = in.read_wstring();
        result.m_PackageDescription = in.read_wstring();
        result.m_InterfaceLocaleId = in.read_long();
        result.m_DatabaseLocaleId = in.read_long();
        result.m_MethodLocaleId = in.read_long();
        return result;
    }

    /**
     * Write a <tt>VBPLanguagePackageData</tt> value into a stream.
     *
     * @param out the stream to write into.
     * @param s the <tt>VBPLanguagePackageData</tt> to be written to the stream.
     */
    public static void write(OutputStream out, VBPLanguagePackageData s) {
        out.write_wstring(s.m_PackageName);
        out.write_wstring(s.m_PackageDescription);
        out.write_long(s.m_InterfaceLocaleId);
        out.write_long(s.m_DatabaseLocaleId);
        out.write_long(s.m_MethodLocaleId);
    }
}
