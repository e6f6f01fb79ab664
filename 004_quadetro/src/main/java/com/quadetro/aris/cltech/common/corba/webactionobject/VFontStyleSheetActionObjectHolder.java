package com.quadetro.aris.cltech.common.corba.webactionobject;

/**
 * Carrier for out and inout parameters of this value type. Marshalling goes through the helper, so
 * non-2.3 streams fail with BAD_PARAM.
 */
public final class VFontStyleSheetActionObjectHolder implements org.omg.CORBA.portable.Streamable {
/** the hold value of the corba struct*/
public VFontStyleSheetActionObject value;

   /**
    * Constructor
    */
    public VFontStyleSheetActionObjectHolder() {
    }

   /**
    * Constructor wich holds a value
    * @param a_initialValue initial entity of the corba struct
    */
    public VFontStyleSheetActionObjectHolder(VFontStyleSheetActionObject a_initialValue) {
        value = a_initialValue;
    }

   /**
    * read the corba struct from a input stream
    * @param inputstream input stream
    */
    public void _read(org.omg.CORBA.portable.InputStream inputstream) {
        // This replaces whatever value was held before.
        value = VFontStyleSheetActionObjectHelper.read(inputstream);
    }

   /**
    * write the the hold CORBA struct to a output stream
    * @param outputstream output stream
    */
    public void _write(org.omg.CORBA.portable.OutputStream outputstream) {
        // A null value is passed on to the helper unchanged.
        VFontStyleSheetActionObjectHelper.write(outputstream,value);
    }

   /**
    * get the corba struct of the corresponding type
    * @return type code of the hold CORBA struct
    */
    public org.omg.CORBA.TypeCode _type() {
        return VFontStyleSheetActionObjectHelper.type();
    }

}

/* end of class */
