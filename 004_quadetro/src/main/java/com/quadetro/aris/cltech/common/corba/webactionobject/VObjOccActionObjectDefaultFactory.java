/*
 * Value factory that unmarshals a VObjOccActionObject by handing the stream a fresh
 * VObjOccActionObjectImpl to fill, because the abstract valuetype cannot be instantiated.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

/**
 * ValueFactory for : VObjOccActionObject
 */
public class VObjOccActionObjectDefaultFactory implements org.omg.CORBA.portable.ValueFactory {
    /**
     *  Read basic valuetype.
     *  
     */
    public java.io.Serializable read_value(org.omg.CORBA_2_3.portable.InputStream is) {
        return is.read_value(new VObjOccActionObjectImpl());
    }
}
