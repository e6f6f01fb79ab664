package com.quadetro.aris.cltech.common.corba.webreport;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Helper class for : ReportException
 */

public final class ReportExceptionHelper {

    /**
     * Built on the first call to type() and cached. There is no synchronization, so two threads
     * calling it first may each build one, and the last assignment is kept.
     */
    private static TypeCode typeCode_;

    /**
     * Insert ReportException into an any
     * @param any The Any to insert into
     * @param that The ReportException to be inserted
     */
    public static void insert(Any any, ReportException that) {
        OutputStream out = any.create_output_stream();
        write(out, that);
        // The Any takes its value back from the stream just written, tagged with the exception
        // TypeCode. That tag is what lets extract() accept it later.
        any.read_value(out.create_input_stream(), type());
    }

    /**
     * Extract a ReportException from an Any
     * @param any The Any from which to extract
     * @return The extracted ReportException
     */
    public static ReportException extract(Any any) {
        // An Any holding any other type is rejected with BAD_OPERATION instead of being read.
        if (any.type().equivalent(type())) {
            return read(any.create_input_stream());
        }
        else {
            throw new BAD_OPERATION();
        }
    }

    /**
     * Get the ReportException TypeCode
     * @return The ReportException TypeCode
     */
    public static TypeCode type() {
        if (typeCode_ == null) {
            ORB orb = ORB.init();
            StructMember[] members = new StructMember[2];
            members[0] = new StructMember();
            members[0].name = "nError";
            // Member order and kinds must match read() and write(): nError as a 32-bit long, then
            // message as a wide string.
            members[0].type = orb.get_primitive_tc(TCKind.tk_long);
            members[1] = new StructMember();
            members[1].name = "message";
            members[1].type = orb.get_primitive_tc(TCKind.tk_wstring);
            typeCode_ = orb.create_exception_tc(id(), "ReportException", members);
        }
        return typeCode_;
    }

    /**
     * Get the ReportException IFR id
     * @return The ReportException IFR id
     */
    public static String id() {
        return "IDL:webreport/ReportException:1.0";
    }

    /**
     * Read ReportException from a marshalled stream
     * @param in The input stream from which to read
     * @return The read ReportException
     */
    public static ReportException read(InputStream in) {
        // The repository id comes first on the wire. A mismatch means the stream holds a different
        // type, so reading stops with MARSHAL.
        if (!id().equals(in.read_string())) {
            throw new MARSHAL();
        }
        ReportException that = new ReportException();
        that.nError = in.read_long();
        that.message = in.read_wstring();
        return that;
    }

    /**
     * Write ReportException into a marshalled stream
     * @param out The output stream to write into
     * @param that The ReportException to be written
     */
    public static void write(OutputStream out, ReportException that) {
        // The id must be written before the fields, because read() checks it first.
        out.write_string(id());
        out.write_long(that.nError);
        out.write_wstring(that.message);
    }

}
