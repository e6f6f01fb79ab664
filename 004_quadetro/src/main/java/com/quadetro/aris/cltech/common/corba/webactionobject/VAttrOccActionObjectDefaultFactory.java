/*
 * Value factory that hands the stream a fresh VAttrOccActionObjectImpl for read_value to fill.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

public class VAttrOccActionObjectDefaultFactory implements org.omg.CORBA.portable.ValueFactory
{
    public java.io.Serializable read_value(org.omg.CORBA_2_3.portable.InputStream is) {
        return is.read_value(new VAttrOccActionObjectImpl());
    }

}
