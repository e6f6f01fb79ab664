package com.quadetro.aris.cltech.common.corba.webactionobject;

/**
 * Value factory that unmarshals this value type by filling a fresh Impl instance.
 */
public class VFontStyleNodeActionObjectDefaultFactory implements org.omg.CORBA.portable.ValueFactory {
   /**
    * Constructor
    */
    public VFontStyleNodeActionObjectDefaultFactory(){
    }
    
   /**
    * Retrieve a CORBA struct from a input stream
    * @param inputstream input stream
    * @return a object
    */
    public java.io.Serializable read_value(org.omg.CORBA_2_3.portable.InputStream inputstream){
        // The stream reads the value's state into the new Impl instance, so the Impl's _read
        // decides the field order.
        return inputstream.read_value(new VFontStyleNodeActionObjectImpl());
    }

}

/* end of class */
