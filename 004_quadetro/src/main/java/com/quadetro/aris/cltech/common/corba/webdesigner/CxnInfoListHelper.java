package com.quadetro.aris.cltech.common.corba.webdesigner;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Marshals VCxnInfo[] as the IDL alias CxnInfoList, an unbounded sequence of VCxnInfo.
 */
public final class CxnInfoListHelper {

    /**
     * Built once by type() and then reused.
     */
    private static TypeCode typeCode_ = null;

    /**
     * Insert VCxnInfo[] value into an Any object
     * @param any
     * @param that VCxnInfo[] value
     */
    public static void insert( Any any , VCxnInfo[] that ) {
        OutputStream stream = any.create_output_stream();
        write( stream, that );
        // The Any reads back the marshalled value, tagged with the alias TypeCode rather than the
        // plain sequence.
        any.read_value( stream.create_input_stream() , CxnInfoListHelper.type() );
    }

      /**
       * Extract VCxnInfo[] value from an Any object
       * @param any
       * @return VCxnInfo[]
      */
    public static VCxnInfo [] extract( Any any ) {
        // equivalent() ignores aliases, so a plain sequence of the same element type also passes;
        // other types throw BAD_OPERATION.
        if ( any.type().equivalent( CxnInfoListHelper.type() ) ) {
            return read( any.create_input_stream() );
        }
        throw new org.omg.CORBA.BAD_OPERATION();
    }

    /**
      * VCxnInfo[] type()
      * @return TypeCode
      */
      public static TypeCode type() {
        if ( typeCode_ == null ) {
            // Bound 0 means unbounded.
            typeCode_ = ORB.init().create_alias_tc( CxnInfoListHelper.id(),
                                                    "CxnInfoList",
                                                     ORB.init().create_sequence_tc( 0 , VCxnInfoHelper.type() ) );
        }
        return typeCode_;
    }

    /**
     * Return repository id
     * @return String the RepositoryId of VCxnInfo[]
     */
    public static String id() {
        return "IDL:webdesigner/CxnInfoList:1.0";
    }

    /**
      * Read from the client's stream and return a VCxnInfo[] value
      * @param stream InputStream
      * @return VCxnInfo array
      */
      public static VCxnInfo [] read( InputStream stream ) {
        // Length prefix first, then the elements in index order, mirroring write().
        int nLength = stream.read_ulong();
        VCxnInfo [] ret_val = new VCxnInfo[nLength];
        for( int i = 0; i < nLength; i++ ) {
            ret_val[i] = VCxnInfoHelper.read( stream );
        }
        return ret_val;
    }

    /**
      * Write VCxnInfo[] value to the output stream
      * @param os OutputStream The stream to write to
      * @param value VCxnInfo[] value to write to the stream
      */
      public static void write( OutputStream os, VCxnInfo [] value ) {
        // value must not be null; an empty array writes only the zero length.
        int nLength = value.length;
        os.write_ulong( nLength );
        for( int i = 0; i < nLength; i++ ) {
            VCxnInfoHelper.write( os, value[ i ] );
        }
    }
}
