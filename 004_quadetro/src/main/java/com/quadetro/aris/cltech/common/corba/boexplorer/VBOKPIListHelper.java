/*
 * Marshals VBOKPIList, an alias for an unbounded sequence of VBOKPI, to and from Any objects and
 * streams. It writes a length prefix followed by each element through VBOKPIHelper.
 */
package com.quadetro.aris.cltech.common.corba.boexplorer;

//
// alias sequence
//
public final class VBOKPIListHelper {

    public static void insert(org.omg.CORBA.Any any, VBOKPI[] that) {
        // Insertion writes the array to a scratch stream and reads it back into the Any under this
        // alias TypeCode.
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out,that);
        org.omg.CORBA.portable.InputStream in = out.create_input_stream();
        any.read_value(in,type());
    }

    public static VBOKPI[] extract(org.omg.CORBA.Any any) {
        // Extraction refuses an Any of any other type with BAD_OPERATION before reading anything.
        if ( ! any.type().equivalent(type()) )
            throw new org.omg.CORBA.BAD_OPERATION();
        org.omg.CORBA.portable.InputStream in = any.create_input_stream();
        return read(in);
    }

    private static org.omg.CORBA.TypeCode _tc = null;

    public static org.omg.CORBA.TypeCode type() {
        if ( _tc == null ) {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            _tc = orb.create_alias_tc(id(),"VBOKPIList",orb.create_sequence_tc(0,VBOKPIHelper.type()));
        }
        return _tc;
    }

    public static String id() {
        return "IDL:boexplorer/VBOKPIList:1.0";
    }

    public static VBOKPI[] read(org.omg.CORBA.portable.InputStream in) {
        // The count comes from the stream, so the array is sized before any element is read; a
        // count of zero gives an empty array.
        int len = in.read_ulong();
        VBOKPI values[] = new VBOKPI[len];
        for ( int i=0; i < values.length; ++i )
            values[i] = VBOKPIHelper.read(in);
        return values;
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, VBOKPI[] values) {
        // values must be non-null because its length is read before anything is written.
        int len = values.length;
        out.write_ulong(len);
        for ( int i=0; i < len; ++i )
            VBOKPIHelper.write(out,values[i]);

    }

}
