package com.quadetro.aris.cltech.common.corba.webdesigner;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Marshals VAttributeRefresher[] as the IDL alias AttributeRefresherList, an unbounded sequence of
 * VAttributeRefresher.
 */
public final class AttributeRefresherListHelper {

    /**
     * Built once by type() and then reused.
     */
    private static TypeCode typeCode_ = null;

    /**
     * Insert VAttributeRefresher[] value into an Any object
     * @param any
     * @param that VAttributeRefresher[] value
     */
    public static void insert( Any any , VAttributeRefresher[] that ) {
        OutputStream stream = any.create_output_stream();
        write( stream, that );
        // The Any reads back the marshalled value, tagged with the alias TypeCode rather than the
        // plain sequence.
        any.read_value( stream.create_input_stream() , AttributeRefresherListHelper.type() );
    }

      /**
       * Extract VAttributeRefresher[] value from an Any object
       * @param any
       * @return VAttributeRefresher[]
      */
    public static VAttributeRefresher [] extract( Any any ) {
        // equivalent() ignores aliases, so a plain sequence of the same element type also passes;
        // other types throw BAD_OPERATION.
        if ( any.type().equivalent( AttributeRefresherListHelper.type() ) ) {
            return read( any.create_input_stream() );
        }
        throw new org.omg.CORBA.BAD_OPERATION();
    }

    /**
      * VAttributeRefresher[] type()
      * @return TypeCode
      */
      public static TypeCode type() {
        if ( typeCode_ == null ) {
            // Bound 0 means unbounded.
            typeCode_ = ORB.init().create_alias_tc( AttributeRefresherListHelper.id(),
                                                    "AttributeRefresherList",
                                                     ORB.init().create_sequence_tc( 0 , VAttributeRefresherHelper.type() ) );
        }
        return typeCode_;
    }

    /**
     * Return repository id
     * @return String the RepositoryId of VAttributeRefresher[]
     */
    public static String id() {
        // Must match the repository id in the IDL on both ends.
        return "IDL:webdesigner/AttributeRefresherList:1.0";
    }

    /**
      * Read from the client's stream and return a VAttributeRefresher[] value
      * @param stream InputStream
      * @return VAttributeRefresher array
      */
      public static VAttributeRefresher [] read( InputStream stream ) {
        // Length prefix first, then the elements in index order, mirroring write().
        int nLength = stream.read_ulong();
        VAttributeRefresher [] ret_val = new VAttributeRefresher[nLength];
        for( int i = 0; i < nLength; i++ ) {
            ret_val[i] = VAttributeRefresherHelper.read( stream );
        }
        return ret_val;
    }

    /**
      * Write VAttributeRefresher[] value to the output stream
      * @param os OutputStream The stream to write to
      * @param value VAttributeRefresher[] value to write to the stream
      */
      public static void write( OutputStream os, VAttributeRefresher [] value ) {
        // value must not be null; an empty array writes only the zero length.
        int nLength = value.length;
        os.write_ulong( nLength );
        for( int i = 0; i < nLength; i++ ) {
            VAttributeRefresherHelper.write( os, value[ i ] );
        }
    }
}
