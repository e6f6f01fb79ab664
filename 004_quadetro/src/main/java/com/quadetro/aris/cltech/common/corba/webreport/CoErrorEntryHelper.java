package com.quadetro.aris.cltech.common.corba.webreport;

import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

/**
 * Helper class for : CoErrorEntry
 */
public final class CoErrorEntryHelper
{
    /**
     * Built on the first call to type() and reused after that.
     */
    private static TypeCode typeCode_ = null;

    /**
     * Insert CoErrorEntry into an Any
     * @param a the Any
     * @param t the CoErrorEntry
     */
    public static void insert(org.omg.CORBA.Any a, CoErrorEntry t)
    {
        // Marshals into a scratch stream, then loads it back with type(), so the Any holds both
        // the value and its TypeCode.
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
        write(out, t);
        a.read_value(out.create_input_stream(), type());
    }

    /**
     * Extract CoErrorEntry from an Any
     * @param a the Any
     * @return the CoErrorEntry
     */
    public static CoErrorEntry extract(org.omg.CORBA.Any a)
    {
        // Only an Any whose TypeCode is equivalent to this struct's may be read; anything else
        // raises BAD_OPERATION.
        if(!a.type().equivalent(type())) {
            throw new org.omg.CORBA.BAD_OPERATION();
        }
        org.omg.CORBA.portable.InputStream in = a.create_input_stream();
        return read(in);
    }

    /**
     * Return the CoErrorEntry TypeCode
     * @return a TypeCode
     */
    public static TypeCode type()
    {
        if(typeCode_ == null) {
            // Member order must match read() and write().
            typeCode_ = ORB.init().create_struct_tc(id(), "CoErrorEntry", new StructMember[]{
                    new StructMember("sURL", ORB.init().get_primitive_tc(TCKind.tk_wstring), null),
                    new StructMember("nLine", ORB.init().get_primitive_tc(TCKind.tk_long), null),
                    new StructMember("sErrorText", ORB.init().get_primitive_tc(TCKind.tk_wstring), null),
                    new StructMember("sExceptionStack", ORB.init().get_primitive_tc(TCKind.tk_wstring), null)
            });
        }
        return typeCode_;
    }

    /**
     * Return the CoErrorEntry IDL ID
     * @return an ID
     */
    public static String id()
    {
        // Repository id; the peer must use the same id for this struct.
        return "IDL:webreport/CoErrorEntry:1.0";
    }

    /**
     * Read CoErrorEntry from a marshalled stream
     * @param in the InputStream
     * @return the read CoErrorEntry
     */
    public static CoErrorEntry read(org.omg.CORBA.portable.InputStream in)
    {
        CoErrorEntry new_one = new CoErrorEntry();

        // Fields are read as URL, line, error text, stack. Any other order would misread the
        // stream.
        new_one.sURL = in.read_wstring();
        new_one.nLine = in.read_long();
        new_one.sErrorText = in.read_wstring();
        new_one.sExceptionStack = in.read_wstring();

        return new_one;
    }

    /**
     * Write CoErrorEntry into the stream
     * @param out the OutputStream
     * @param s the CoErrorEntry
     */
    public static void write(org.omg.CORBA.portable.OutputStream out, CoErrorEntry s)
    {
        // s must not be null, since its fields are read directly.
        out.write_wstring(s.sURL);
        out.write_long(s.nLine);
        out.write_wstring(s.sErrorText);
        out.write_wstring(s.sExceptionStack);
    }

}
