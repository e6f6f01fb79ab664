package com.quadetro.aris.cltech.common.corba.webdesigner;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Marshals VAttributeInfo[] as the IDL alias AttributeInfoList, an unbounded sequence of
 * VAttributeInfo.
 */
public final class AttributeInfoListHelper {

    /**
     * Built once by type() and then reused.
     */
    private static TypeCode typeCode_ = null;

    /**
     * Insert VAttributeInfo[] value into an Any object
     * @param any
     * @param that VAttributeInfo[] value
     */
    public static void insert( Any any , VAttributeInfo[] that ) {
        OutputStream stream = any.create_output_stream();
        write( stream, that );
        // The Any reads back the marshalled value, tagged with the alias TypeCode rather than the
        // plain sequence.
        any.read_value( stream.create_input_stream() , AttributeInfoListHelper.type() );
    }

      /**
       * Extract VAttributeInfo[] value from an Any object
       * @param any
       * @return VAttributeInfo[]
      */
    public static VAttributeInfo [] extract( Any any ) {
        // equivalent() ignores aliases, so a plain sequence of the same element type also passes;
        // other types throw BAD_OPERATION.
        if ( any.type().equivalent( AttributeInfoListHelper.type() ) ) {
            return read( any.create_input_stream() );
        }
        throw new org.omg.CORBA.BAD_OPERATION();
    }

    /**
      * VAttributeInfo[] type()
      * @return TypeCode
      */
      public static TypeCode type() {
        if ( typeCode_ == null ) {
            // Bound 0 means unbounded.
            typeCode_ = ORB.init().create_alias_tc( AttributeInfoListHelper.id(),
                                                    "AttributeInfoList",
                                                     ORB.init().create_sequence_tc( 0 , VAttributeInfoHelper.type() ) );
        }
        return typeCode_;
    }

    /**
     * Return repository id
     * @return String the RepositoryId of VAttributeInfo[]
     */
    public static String id() {
        return "IDL:webdesigner/AttributeInfoList:1.0";
    }

    /**
      * Read from the client's stream and return a VAttributeInfo[] value
      * @param stream InputStream
      * @return VAttributeInfo array
      */
      public static VAttributeInfo [] read( InputStream stream ) {
        // Length prefix first, then the elements in index order, mirroring write().
        int nLength = stream.read_ulong();
        VAttributeInfo [] ret_val = new VAttributeInfo[nLength];
        for( int i = 0; i < nLength; i++ ) {
            ret_val[i] = VAttributeInfoHelper.read( stream );
        }
        return ret_val;
    }

    /**
      * Write VAttributeInfo[] value to the output stream
      * @param os OutputStream The stream to write to
      * @param value VAttributeInfo[] value to write to the stream
      */
      public static void write( OutputStream os, VAttributeInfo [] value ) {
        // value must not be null; an empty array writes only the zero length.
        int nLength = value.length;
        os.write_ulong( nLength );
        for( int i = 0; i < nLength; i++ ) {
            VAttributeInfoHelper.write( os, value[ i ] );
        }
    }
}
