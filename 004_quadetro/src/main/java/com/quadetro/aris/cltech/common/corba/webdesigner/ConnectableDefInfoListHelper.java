package com.quadetro.aris.cltech.common.corba.webdesigner;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Marshals VConnectableDefInfo[] as the IDL alias ConnectableDefInfoList, an unbounded sequence of
 * VConnectableDefInfo.
 */
public final class ConnectableDefInfoListHelper {

    /**
     * Built once by type() and then reused.
     */
    private static TypeCode typeCode_ = null;

    /**
     * Insert VConnectableDefInfo[] value into an Any object
     * @param any
     * @param that VConnectableDefInfo[] value
     */
    public static void insert( Any any , VConnectableDefInfo[] that ) {
        OutputStream stream = any.create_output_stream();
        write( stream, that );
        // The Any reads back the marshalled value, tagged with the alias TypeCode rather than the
        // plain sequence.
        any.read_value( stream.create_input_stream() , ConnectableDefInfoListHelper.type() );
    }

      /**
       * Extract VConnectableDefInfo[] value from an Any object
       * @param any
       * @return VConnectableDefInfo[]
      */
    public static VConnectableDefInfo [] extract( Any any ) {
        // equivalent() ignores aliases, so a plain sequence of the same element type also passes;
        // other types throw BAD_OPERATION.
        if ( any.type().equivalent( ConnectableDefInfoListHelper.type() ) ) {
            return read( any.create_input_stream() );
        }
        throw new org.omg.CORBA.BAD_OPERATION();
    }

    /**
      * VConnectableDefInfo[] type()
      * @return TypeCode
      */
      public static TypeCode type() {
        if ( typeCode_ == null ) {
            // Bound 0 means unbounded.
            typeCode_ = ORB.init().create_alias_tc( ConnectableDefInfoListHelper.id(),
                                                    "ConnectableDefInfoList",
                                                     ORB.init().create_sequence_tc( 0 , VConnectableDefInfoHelper.type() ) );
        }
        return typeCode_;
    }

    /**
     * Return repository id
     * @return String the RepositoryId of VConnectableDefInfo[]
     */
    public static String id() {
        // Must match the repository id in the IDL on both ends.
        return "IDL:webdesigner/ConnectableDefInfoList:1.0";
    }

    /**
      * Read from the client's stream and return a VConnectableDefInfo[] value
      * @param stream InputStream
      * @return VConnectableDefInfo array
      */
      public static VConnectableDefInfo [] read( InputStream stream ) {
        // Length prefix first, then the elements in index order, mirroring write().
        int nLength = stream.read_ulong();
        VConnectableDefInfo [] ret_val = new VConnectableDefInfo[nLength];
        for( int i = 0; i < nLength; i++ ) {
            ret_val[i] = VConnectableDefInfoHelper.read( stream );
        }
        return ret_val;
    }

    /**
      * Write VConnectableDefInfo[] value to the output stream
      * @param os OutputStream The stream to write to
      * @param value VConnectableDefInfo[] value to write to the stream
      */
      public static void write( OutputStream os, VConnectableDefInfo [] value ) {
        // value must not be null; an empty array writes only the zero length.
        int nLength = value.length;
        os.write_ulong( nLength );
        for( int i = 0; i < nLength; i++ ) {
            VConnectableDefInfoHelper.write( os, value[ i ] );
        }
    }
}
