package com.quadetro.aris.cltech.common.corba.webreport;

import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

/**
 * Helper class for : CoFrameItem
 */
public final class CoFrameItemHelper
{
    /**
     * Built on the first call to type() and reused after that.
     */
    private static TypeCode typeCode_ = null;

    /**
     * Insert CoFrameItem into an Any
     * @param a the Any
     * @param t the CoFrameItem
     */
    public static void insert(org.omg.CORBA.Any a, CoFrameItem t)
    {
        // Marshals into a scratch stream and loads it back with type(), so the Any holds both the
        // value and its TypeCode.
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
        write(out, t);
        a.read_value(out.create_input_stream(), type());
    }

    /**
     * Extract CoFrameItem from an Any
     * @param a the Any
     * @return the CoFrameItem
     */
    public static CoFrameItem extract(org.omg.CORBA.Any a)
    {
        // Reading requires an equivalent TypeCode; otherwise BAD_OPERATION is thrown.
        if(!a.type().equivalent(type())) {
            throw new org.omg.CORBA.BAD_OPERATION();
        }
        org.omg.CORBA.portable.InputStream in = a.create_input_stream();
        return read(in);
    }

    /**
     * Return the CoFrameItem TypeCode
     * @return a TypeCode
     */
    public static TypeCode type()
    {
        if(typeCode_ == null) {
            // Member order must match read() and write(): url, then lineNumber.
            typeCode_ = ORB.init().create_struct_tc(id(), "CoFrameItem", new StructMember[]{
                    new StructMember("url", ORB.init().get_primitive_tc(TCKind.tk_wstring), null),
                    new StructMember("lineNumber", ORB.init().get_primitive_tc(TCKind.tk_long), null)
            });
        }
        return typeCode_;
    }

    /**
     * Return the CoFrameItem IDL ID
     * @return an ID
     */
    public static String id()
    {
        // The peer must use this same repository id for the struct.
        return "IDL:webreport/CoFrameItem:1.0";
    }

    /**
     * Read CoFrameItem from a marshalled stream
     * @param in the InputStream
     * @return the read CoFrameItem
     */
    public static CoFrameItem read(org.omg.CORBA.portable.InputStream in)
    {
        CoFrameItem new_one = new CoFrameItem();

        new_one.url = in.read_wstring();
        new_one.lineNumber = in.read_long();

        return new_one;
    }

    /**
     * Write CoFrameItem into the stream
     * @param out the OutputStream
     * @param s the CoFrameItem
     */
    public static void write(org.omg.CORBA.portable.OutputStream out, CoFrameItem s)
    {
        // s must not be null, since its fields are read directly. The order must match read().
        out.write_wstring(s.url);
        out.write_long(s.lineNumber);
    }

}
