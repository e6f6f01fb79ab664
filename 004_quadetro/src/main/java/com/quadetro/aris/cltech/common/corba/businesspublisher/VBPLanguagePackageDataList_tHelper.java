package com.quadetro.aris.cltech.common.corba.businesspublisher;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Helper class for <tt>VBPLanguagePackageDataList_t</tt>.
 */
public final class VBPLanguagePackageDataList_tHelper {

    /**
     * The cached type code.
     */
    private static TypeCode typeCode_;

    /**
     * Insert a <tt>VBPLanguagePackageDataList_t</tt> value into an Any.
     *
     * @param a the Any to insert into.
     * @param v the <tt>VBPLanguagePackageDataList_t</tt> to be inserted into the Any.
     */
    public static void insert(Any a, VBPLanguagePackageData[] v) {
        OutputStream out = a.create_output_stream();
        VBPLanguagePackageDataList_tHelper.write(out, v);
        // Encodes the array, then lets the Any read the bytes back tagged with the alias type
        // code; v must not be null.
        a.read_value(out.create_input_stream(), VBPLanguagePackageDataList_tHelper.type());
    }

    /**
     * Extract a <tt>VBPLanguagePackageDataList_t</tt> value from an Any.
     *
     * @param a the Any to extract from.
     * @return the <tt>VBPLanguagePackageDataList_t</tt> extracted from the Any.
     * @exception BAD_OPERATION the Any does not hold a value of the right kind.
     */
    public static VBPLanguagePackageData[] extract(Any a) {
        // equivalent() looks through aliases, so the match is against the underlying sequence of
        // the struct; any other type raises BAD_OPERATION.
        if (a.type().equivalent(VBPLanguagePackageDataList_tHelper.type())) {
            return VBPLanguagePackageDataList_tHelper.read(a.create_input_stream());
        }
        throw new BAD_OPERATION();
    }

    /**
     * Get the TypeCode describing type <tt>VBPLanguagePackageDataList_t</tt>.
     *
     * @return the TypeCode describing type <tt>VBPLanguagePackageDataList_t</tt>.
     */
    public static TypeCode type() {
        if (typeCode_ == null) {
            ORB orb = ORB.init();
            // The alias wraps an unbounded sequence (bound 0) of the struct type code, which is
            // itself built and cached on first use.
            typeCode_ = orb.create_alias_tc(VBPLanguagePackageDataList_tHelper.id(),
                    "VBPLanguagePackageDataList_t", orb.create_sequence_tc(0,
                    VBPLanguagePackageDataHelper.type()));
        }
        return typeCode_;
    }
    /**
     * The repository ID for the IDL type <tt>VBPLanguagePackageDataList_t</tt>.
     */
    private static final String _ob_id = "IDL:businesspublisher/VBPLanguagePackageDataList_t:1.0";

    /**
     * Get the repository ID for the IDL type <tt>VBPLanguagePackageDataList_t</tt>.
     *
     * @return the repository ID for the IDL type <tt>VBPLanguagePackageDataList_t</tt>.
     */
    public static String id() {
        return _ob_id;
    }

    /**
     * Read a <tt>VBPLanguagePackageDataList_t</tt> value from a stream.
     *
     * @param in the stream to read from.
     * @return the <tt>VBPLanguagePackageDataList_t</tt> read from the stream.
     */
    public static VBPLanguagePackageData[] read(InputStream in) {
        VBPLanguagePackageData[] result;
        // The element count is an unsigned 32-bit value read into a signed int; a count above
        // Integer.MAX_VALUE turns negative and the allocation throws NegativeArraySizeException. A
        // count of 0 yields an empty array.
        int len0 = in.read_ulong();
        result = new VBPLanguagePackageData[len0];
        for (int i = 0; i < len0; i++) {
            result[i] = VBPLanguagePackageDataHelper.read(in);
        }
        return result;
    }

    /**
     * Write a <tt>VBPLanguagePackageDataList_t</tt> value into a stream.
     *
     * @param out the stream to write into.
     * @param s the <tt>VBPLanguagePackageDataList_t</tt> to be written to the stream.
     */
    public static void write(OutputStream out, VBPLanguagePackageData[] s) {
        int len0 = s.length;
        // The count precedes the elements, so an empty array writes only a zero count. s and every
        // element must be non-null, since each element's fields are dereferenced.
        out.write_ulong(len0);
        for (int i = 0; i < len0; i++) {
            VBPLanguagePackageDataHelper.write(out, s[i]);
        }
    }
}
