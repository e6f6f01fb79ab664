package com.quadetro.aris.cltech.common.corba.webactionobject;

/**
 * Value factory that unmarshals this value type by filling a fresh Impl instance.
 */
public class VFontStyleSheetActionObjectDefaultFactory implements org.omg.CORBA.portable.ValueFactory {
   /**
    * Constructor
    */
    public VFontStyleSheetActionObjectDefaultFactory(){
    }
    
   /**
    * Retrieve a CORBA struct from a input stream
    * @param inputstream input stream
    * @return a object
    */
    public java.io.Serializable read_value(org.omg.CORBA_2_3.portable.InputStream inputstream){
        // The stream reads the state into the new Impl instance, superclass fields first and then
        // the flag.
        return inputstream.read_value(new VFontStyleSheetActionObjectImpl());
    }

}

/* end of class */
