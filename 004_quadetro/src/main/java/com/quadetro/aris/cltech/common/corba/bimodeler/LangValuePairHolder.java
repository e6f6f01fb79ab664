package com.quadetro.aris.cltech.common.corba.bimodeler;

/**
 * Holder class to manage LangValuePair objects.
 * 
 */
public final class LangValuePairHolder implements org.omg.CORBA.portable.Streamable {

    /**
     * Value managed by this holder.
     */
    public LangValuePair value;

    /**
     * Default constructor; constructs a holder with an uninitialized value.
     */
    public LangValuePairHolder() {}

    /**
     * Constructor with value parameter; constructs a holder with the given
     * initial value.
     * 
     * @param value initial value
     */
    public LangValuePairHolder(LangValuePair value) {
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
        value = LangValuePairHelper.read(in);
    }

    /**
     * Writes the managed value to the given output stream.
     * 
     * @param out output stream
     */
    public void _write(org.omg.CORBA.portable.OutputStream out) {
        // value must be set first; the default constructor leaves it null, and the helper's write
        // dereferences it.
        LangValuePairHelper.write(out, value);
    }

    /**
     * Returns the type code for the managed value.
     * 
     * @return type code
     */
    public org.omg.CORBA.TypeCode _type() {
        return LangValuePairHelper.type();
    }
}
