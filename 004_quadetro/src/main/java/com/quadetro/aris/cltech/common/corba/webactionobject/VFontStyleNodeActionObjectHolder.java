package com.quadetro.aris.cltech.common.corba.webactionobject;

/**
 * Carrier for out and inout parameters of this value type. Reading and writing go through the
 * helper, so non-2.3 streams fail with BAD_PARAM here too.
 */
public final class VFontStyleNodeActionObjectHolder implements org.omg.CORBA.portable.Streamable {
/** the hold value of the corba struct*/
public VFontStyleNodeActionObject value;

   /**
    * Constructor
    */
    public VFontStyleNodeActionObjectHolder() {
    }

   /**
    * Constructor wich holds a value
    * @param a_initialValue initial entity of the corba struct
    */
    public VFontStyleNodeActionObjectHolder(VFontStyleNodeActionObject a_initialValue) {
        value = a_initialValue;
    }

   /**
    * read the corba struct from a input stream
    * @param inputstream input stream
    */
    public void _read(org.omg.CORBA.portable.InputStream inputstream) {
        // This replaces any value held before, including one set by the constructor.
        value = VFontStyleNodeActionObjectHelper.read(inputstream);
    }

   /**
    * write the the hold CORBA struct to a output stream
    * @param outputstream output stream
    */
    public void _write(org.omg.CORBA.portable.OutputStream outputstream) {
        // A null value is passed on to the helper unchanged.
        VFontStyleNodeActionObjectHelper.write(outputstream,value);
    }

   /**
    * get the corba struct of the corresponding type
    * @return type code of the hold CORBA struct
    */
    public org.omg.CORBA.TypeCode _type() {
        return VFontStyleNodeActionObjectHelper.type();
    }

}

/* end of class */
