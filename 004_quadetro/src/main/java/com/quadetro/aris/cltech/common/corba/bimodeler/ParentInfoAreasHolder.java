package com.quadetro.aris.cltech.common.corba.bimodeler;

/**
 * Holder class to manage ParentInfoAreas objects.
 * 
 */
public final class ParentInfoAreasHolder implements org.omg.CORBA.portable.Streamable {

    /**
     * Value managed by this holder.
     */
    public InfoArea[] value;

    /**
     * Default constructor; constructs a holder with an uninitialized value.
     */
    public ParentInfoAreasHolder() {}

    /**
     * Constructor with value parameter; constructs a holder with the given
     * initial value.
     * 
     * @param value initial value
     */
    public ParentInfoAreasHolder(InfoArea[] value) {
        // The array is stored as given, not copied, so later changes to its elements show through
        // the holder.
        this.value = value;
    }

    /**
     * Reads the managed value from the given input stream.
     * 
     * @param in input stream
     */
    public void _read(org.omg.CORBA.portable.InputStream in) {
        // Replaces value with a newly read array.
        value = ParentInfoAreasHelper.read(in);
    }

    /**
     * Writes the managed value to the given output stream.
     * 
     * @param out output stream
     */
    public void _write(org.omg.CORBA.portable.OutputStream out) {
        // value must be set first; a null array throws NullPointerException in the helper's write.
        ParentInfoAreasHelper.write(out, value);
    }

    /**
     * Returns the type code for the managed value.
     * 
     * @return type code
     */
    public org.omg.CORBA.TypeCode _type() {
        return ParentInfoAreasHelper.type();
    }
}
