package com.quadetro.aris.cltech.server.corba.lockservice;

import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;

/**
 * Helper for the IDL struct type <code>Property</code>: provides
 * insert, extract, type and streaming operations.
 */
public final class PropertyHelper {

    /**
     * Holds the TypeCode that type() builds on its first call; later calls return this same
     * instance.
     */
    private static TypeCode typeCode_;

    /**
     * Inserts a IDL type into an <tt>Any</tt>.
     * 
     * @param a the <tt>Any</tt> to be modified.
     * @param s The IDL type to store in the <tt>Any</tt> object.
     */
    public static void insert(org.omg.CORBA.Any a, Property s) {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
        write(out, s);
        // The value is written to a scratch stream, then read back into the Any together with the
        // Property TypeCode. This gives the Any both its type and its marshalled contents.
        a.read_value(out.create_input_stream(), PropertyHelper.type());
    }

    /**
     * Extracts a {@link Property} value from an <tt>Any</tt>.
     * 
     * @param a the <tt>Any</tt> from which the value is to be extracted.
     * @return the extracted {@link Property} value.
     * @exception org.omg.CORBA.BAD_OPERATION
     * when the <tt>Any</tt> does not contain a {@link Property}
     */
    public static Property extract(org.omg.CORBA.Any a) {
        // equivalent() compares the structure of the TypeCodes, not object identity, so a matching
        // TypeCode built elsewhere is accepted. Any other content raises BAD_OPERATION.
        if (a.type().equivalent(type()))
            return read(a.create_input_stream());
        throw new org.omg.CORBA.BAD_OPERATION();
    }
    
    /**
     * Returns the <tt>TypeCode</tt> for {@link Property}.
     * 
     * @return the <tt>TypeCode</tt> for {@link Property}.
     */
    public static TypeCode type() {
        if (typeCode_ == null) {
            // The argument-less ORB.init() returns the singleton ORB, which is sufficient for
            // creating TypeCodes.
            ORB orb = ORB.init();
            // Member order name, then value, must match the field order used by read() and
            // write().
            typeCode_ = orb.create_struct_tc(id(), 
                    "Property", 
                    new StructMember[] {
                            new StructMember("name", 
                                    PropertyNameHelper.type(), 
                                    null), 
                            new StructMember("value", 
                                    PropertyValueHelper.type(), 
                                    null) });
        }
        return typeCode_;
    }


    /**
     * Returns the repository id for {@link Property}
     * 
     * @return the repository id for {@link Property}.
     */
    public static String id() {
        return "IDL:lockservice/Property:1.0";//$NON-NLS-1$
    }

    /**
     * Read {@link Property} from a stream.
     * 
     * @param in the stream to read from.
     * @return the {@link Property} value read from the stream.
     */
    public static Property read(org.omg.CORBA.portable.InputStream in) {
        Property r = new Property();
        // Fields are read in the same order that write() emits them. Swapping these lines would
        // put the value string into name.
        r.name = PropertyNameHelper.read(in);
        r.value = PropertyValueHelper.read(in);
        return r;
    }

    /**
     * Write {@link Property} into a stream.
     * 
     * @param out the stream to write to.
     * @param s the value to write to the stream.
     */
    public static void write(org.omg.CORBA.portable.OutputStream out,
            Property s) {
        // s must not be null. Fields are written name first, then value, matching the TypeCode and
        // read().
        PropertyNameHelper.write(out, s.name);
        PropertyValueHelper.write(out, s.value);
    }
}
