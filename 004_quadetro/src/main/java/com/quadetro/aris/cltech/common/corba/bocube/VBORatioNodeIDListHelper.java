package com.quadetro.aris.cltech.common.corba.bocube;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * A helper getting type <code>VBORatioNodeID[]</code>
 */
final public class VBORatioNodeIDListHelper
{
    /**
     * Alias typecode, built on the first call to type() and shared afterwards.
     */
    private static TypeCode typeCode_;

    /**
     * Insert the type <code>VBORatioNodeID[]</code> into an any
     * @param any  An any to insert into
     * @param value a value to insert into an any
     */
    public static void insert(Any any, VBORatioNodeID[] value)
    {
        // The array is marshalled into the any's own stream and read back under the list typecode.
        // The any therefore holds an encoded form, not the array reference.
        OutputStream stream = any.create_output_stream();
        write(stream, value);
        any.read_value(stream.create_input_stream(), type());
    }

    /**
     * Extracts the type <code>VBORatioNodeID[]</code> from an any
     * @param any an any to extract from
     * @return the extracted value for the given any
     */
    public static VBORatioNodeID[] extract(Any any)
    {
        // Decodes only when the any's typecode is equivalent to the list alias; otherwise it
        // throws BAD_OPERATION.
        if (any.type().equivalent(type()))
        {
            return read(any.create_input_stream());
        }
        else
        {
            throw new BAD_OPERATION();
        }
    }


    /**
     * Get the <code>TypeCode</code>
     */
    public static TypeCode type()
    {
        if (typeCode_ == null)
        {
            ORB orb = ORB.init();
            TypeCode tmp = null;
            do
            {
                TypeCode tmp2 = null;
                do
                {
                    tmp2 = VBORatioNodeIDHelper.type();
                    // Bound 0 means an unbounded sequence. The alias below gives it the repository
                    // id and the name VBORatioNodeIDList.
                    tmp = orb.create_sequence_tc(0, tmp2);
                    break;
                }
                while(false);
                tmp = orb.create_alias_tc(id(), "VBORatioNodeIDList", tmp);
                break;
            }
            while(false);
            typeCode_ = tmp;
        }
        return typeCode_;
    }


    /**
     * Get the <code>String</code> id of <code>VBORatioNodeID[]</code>
     */
    public static String id()
    {
        return "IDL:bocube/VBORatioNodeIDList:1.0";
    }


    /**
     * Read <code>VBORatioNodeID[]</code> from a marshalled stream
     * @param istream the input stream
     */
    public static VBORatioNodeID[] read(InputStream istream)
    {
		// Wire layout is a ulong count followed by that many values. A count above
		// Integer.MAX_VALUE arrives as a negative int, and the allocation then throws
		// NegativeArraySizeException.
		int _len0 = istream.read_ulong();
		VBORatioNodeID _value[] = new VBORatioNodeID[_len0];
		for (int _o1 = 0;_o1 < _len0; ++_o1)
		{
		    // Elements are decoded in wire order. Each one needs the CORBA 2.3 stream that
		    // VBORatioNodeIDHelper.read checks for.
		    _value[_o1] = VBORatioNodeIDHelper.read(istream);
		}
		return _value;
    }


    /**
     * Write <code>VBORatioNodeID[]</code> into a marshalled stream
     * @param ostream the output stream
     * @param _value <code>VBORatioNodeID[]</code> value
     */
    public static void write(OutputStream ostream, VBORatioNodeID _value[])
    {
        // The count goes first so that read can size the array. An empty array writes only a zero
        // count.
        int _len0 = _value.length;
        ostream.write_ulong(_len0);
        for (int _o1 = 0;_o1 < _len0; ++_o1)
        {
            VBORatioNodeIDHelper.write(ostream, _value[_o1]);
        }
    }
}
