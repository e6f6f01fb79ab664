package com.quadetro.aris.cltech.common.corba.webdesigner;

/**
 * This class is used for holding a CORBA type.
 * 
 * @see com.quadetro.aris.cltech.common.core.webdesigner.VDesignerLangInfo
 * @see com.quadetro.aris.cltech.common.corba.webdesigner.VDesignerLangInfo
 * 
 */

final public class VDesignerLangInfoHolder implements org.omg.CORBA.portable.Streamable {


    /**
     *  Default constructor for the object.
     */
    public VDesignerLangInfoHolder() {
    }

    /** The value of the VDesignerLangInfo.*/
  public VDesignerLangInfo value;

    /**
     * Constructor for the object.
     * 
     * @param initial VDesignerLangInfo
     */
    public VDesignerLangInfoHolder(VDesignerLangInfo initial) {
        // The holder carries a value across out and inout parameters; null is allowed.
        value = initial;
    }


    /**
     * Method _read.
     * 
     * @param in_arg InputStream
     */
    public void _read(org.omg.CORBA.portable.InputStream in_arg) {
        // Reading always replaces any previous value with a newly demarshalled one.
        value = VDesignerLangInfoHelper.read(in_arg);
    }

    /**
     * Method _write.
     * 
     * @param out_arg OutputStream
     */
    public void _write(org.omg.CORBA.portable.OutputStream out_arg) {
        // Marshalling goes through the helper, so the holder and the helper share one wire format.
        VDesignerLangInfoHelper.write(out_arg, value);
    }

    /**
     * @return TypeCode
     */
    public org.omg.CORBA.TypeCode _type() {
        return VDesignerLangInfoHelper.type();
    }

}
