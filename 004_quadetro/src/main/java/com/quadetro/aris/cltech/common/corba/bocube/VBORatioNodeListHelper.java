package com.quadetro.aris.cltech.common.corba.bocube;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * A helper getting type <code>VBORatioNode[]</code>
 */
final public class VBORatioNodeListHelper
{
    /**
     * Alias typecode, built on the first call to type() and shared afterwards.
     */
    private static TypeCode typeCode_;

    /**
     * Insert the type <code>VBORatioNode[]</code> into an any
     * @param any  An any to insert into
     * @param value a value to insert into an any
     */
    public static void insert(Any any, VBORatioNode[] value)
    {
        // Marshals into the any's stream and reads it back under the list typecode, so the any
        // holds encoded data rather than the array.
        OutputStream stream = any.create_output_stream();
        write(stream, value);
        any.read_value(stream.create_input_stream(), type());
    }

    /**
     * Extracts the type <code>VBORatioNode[]</code> from an any
     * @param any an any to extract from
     * @return the extracted value for the given any
     */
    public static VBORatioNode[] extract(Any any)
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
                    tmp2 = VBORatioNodeHelper.type();
                    // Bound 0 means an unbounded sequence of the VBORatioNodeHelper type. It is
                    // aliased below as VBORatioNodeList.
                    tmp = orb.create_sequence_tc(0, tmp2);
                    break;
                }
                while(false);
                tmp = orb.create_alias_tc(id(), "VBORatioNodeList", tmp);
                break;
            }
            while(false);
            typeCode_ = tmp;
        }
        return typeCode_;
    }


    /**
     * Get the <code>String</code> id of <code>VBORatioNode[]</code>
     */
    public static String id()
    {
        return "IDL:bocube/VBORatioNodeList:1.0";
    }


    /**
     * Read <code>VBORatioNode[]</code> from a marshalled stream
     * @param istream the input stream
     */
    public static VBORatioNode[] read(InputStream istream)
    {
		// Wire layout is a ulong count followed by the elements. A count above Integer.MAX_VALUE
		// reads as negative and makes the allocation throw NegativeArraySizeException.
		int _len0 = istream.read_ulong();
		VBORatioNode _value[] = new VBORatioNode[_len0];
		for (int _o1 = 0;_o1 < _len0; ++_o1)
		{
		    // Elements are decoded in wire order by VBORatioNodeHelper.
		    _value[_o1] = VBORatioNodeHelper.read(istream);
		}
		return _value;
    }


    /**
     * Write <code>VBORatioNode[]</code> into a marshalled stream
     * @param ostream the output stream
     * @param _value <code>VBORatioNode[]</code> value
     */
    public static void write(OutputStream ostream, VBORatioNode _value[])
    {
        // The count is written before the elements so that read can size its array. An empty array
        // writes just the zero count.
        int _len0 = _value.length;
        ostream.write_ulong(_len0);
        for (int _o1 = 0;_o1 < _len0; ++_o1)
        {
            VBORatioNodeHelper.write(ostream, _value[_o1]);
        }
    }
}
