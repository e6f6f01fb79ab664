package com.quadetro.aris.cltech.server.corba.lockservice;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/** 
 * This class provides the central access point to the static type methods.
 */
public final class RecordSeqHelper
{
//____________________________________________________________
      /**
	  * TypeCode instance for the sequence
	  */
    private static TypeCode typeCode_;

//____________________________________________________________
      /**
	  * insert RecordSeq into an any
	  * @param any the Any
	  * @param that the value to insert
	  */
    public static void insert (Any any, Record[] that)
    {
        // The sequence is marshalled into a fresh stream and read back into the Any, so the Any
        // holds an encoded copy; later changes to the array do not reach it.
        OutputStream out = any.create_output_stream();
        RecordSeqHelper.write (out, that);
        // The alias TypeCode is attached, so extract only accepts Anys that were filled through
        // this helper's type.
        any.read_value(out.create_input_stream(), type());
    }

//____________________________________________________________
      /**
	  * extract RecordSeq from an any
	  * @param any the Any
	  * @return the extracted value
	  */
    public static Record[] extract (Any any)
    {
        // TypeCode equivalence is checked first; a mismatch raises BAD_OPERATION before any bytes
        // are read.
        if (!any.type().equivalent(type()))
        {
            throw new BAD_OPERATION();
        }
        return RecordSeqHelper.read (any.create_input_stream());
    }

//____________________________________________________________
      /**
	  * Return the TypeCode
	  * @return the CORBA TypeCode of the Any
	  */
    public static TypeCode type()
    {
        // Built lazily without locking, so concurrent first calls can each create a TypeCode and
        // the last assignment wins.
        if (typeCode_ == null)
        {
            ORB orb = ORB.init();
            // A bound of 0 makes the sequence unbounded; it is wrapped in an alias named RecordSeq
            // over RecordHelper's type.
            typeCode_ = orb.create_alias_tc(RecordSeqHelper.id(), "RecordSeq", orb.create_sequence_tc(0, RecordHelper.type()));
        }
        return typeCode_;
    }

//____________________________________________________________
      /**
	  * return its name
	  * @return the id as defined in the idl
	  */
    public static java.lang.String id()
    {
        return "IDL:lockservice/RecordSeq:1.0";
    }

//____________________________________________________________
      /**
	  * Read the object from RecordSeq and marshal into RecordSeq
	  * @param istream The stream to read the value from
	  * @return the corresponding RecordSeq
	  */
    public static Record[] read (InputStream istream)
    {
        // The element count comes first on the wire; a count of 3 is followed by exactly three
        // Record reads.
        int _len0 = istream.read_ulong();
        Record[] value = new Record[_len0];
        {
            for (int _o0 = 0; _o0 < value.length; ++_o0)
                value[_o0] = RecordHelper.read(istream);
        }
        return value;
    }

//____________________________________________________________
      /**
	  * Write the object from RecordSeq to ostream
	  * @param ostream The stream to write the value on
	  * @param value the value to write
	  */
    public static void write (OutputStream ostream, Record[] value)
    {
        // The length prefix must be written before the elements, matching read; a null array
        // throws NullPointerException here.
        ostream.write_ulong(value.length);
        for (int _i0=0; _i0 < value.length; ++_i0)
        {
            RecordHelper.write(ostream, value[_i0]);
        }
    }


}
