/*
 * Value factory the ORB uses to unmarshal this value type, filling a fresh
 * VConnectableOccActionObjectImpl from the stream.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

public class VConnectableOccActionObjectDefaultFactory 
    implements org.omg.CORBA.portable.ValueFactory
{

    public java.io.Serializable read_value(org.omg.CORBA_2_3.portable.InputStream is) {
        return is.read_value(new VConnectableOccActionObjectImpl());
    }

}
