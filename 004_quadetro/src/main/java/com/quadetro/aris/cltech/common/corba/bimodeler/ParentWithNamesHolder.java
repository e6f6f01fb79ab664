package com.quadetro.aris.cltech.common.corba.bimodeler;

/**
 * Holder class to manage ParentWithNames objects.
 * 
 */
public final class ParentWithNamesHolder implements org.omg.CORBA.portable.Streamable {

    /**
     * Value managed by this holder.
     */
    public ParentWithNames value;

    /**
     * Default constructor; constructs a holder with an uninitialized value.
     */
    public ParentWithNamesHolder() {}

    /**
     * Constructor with value parameter; constructs a holder with the given
     * initial value.
     * 
     * @param value initial value
     */
    public ParentWithNamesHolder(ParentWithNames value) {
        // The reference is stored as given, not copied.
        this.value = value;
    }

    /**
     * Reads the managed value from the given input stream.
     * 
     * @param in input stream
     */
    public void _read(org.omg.CORBA.portable.InputStream in) {
        // Replaces value with a freshly read object.
        value = ParentWithNamesHelper.read(in);
    }

    /**
     * Writes the managed value to the given output stream.
     * 
     * @param out output stream
     */
    public void _write(org.omg.CORBA.portable.OutputStream out) {
        // value must be set first; the default constructor leaves it null, and the helper's write
        // dereferences it.
        ParentWithNamesHelper.write(out, value);
    }

    /**
     * Returns the type code for the managed value.
     * 
     * @return type code
     */
    public org.omg.CORBA.TypeCode _type() {
        return ParentWithNamesHelper.type();
    }
}
