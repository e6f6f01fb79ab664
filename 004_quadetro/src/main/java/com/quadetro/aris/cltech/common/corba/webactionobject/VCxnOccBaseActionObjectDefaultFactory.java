/*
 * Value factory whose read_value hands the stream a fresh VCxnOccBaseActionObjectImpl to fill, so
 * incoming values unmarshal into that concrete class.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

/**
 * ValueFactory :  VCxnOccBaseActionObjectDefaultFactory
 */
public class VCxnOccBaseActionObjectDefaultFactory
    implements org.omg.CORBA.portable.ValueFactory
{
    public java.io.Serializable read_value(org.omg.CORBA_2_3.portable.InputStream is)
    {
        return is.read_value(new com.quadetro.aris.cltech.common.corba.webactionobject.VCxnOccBaseActionObjectImpl());
    }
}
