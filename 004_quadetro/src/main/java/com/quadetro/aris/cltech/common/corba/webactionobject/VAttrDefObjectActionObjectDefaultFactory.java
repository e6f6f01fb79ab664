/*
 * ORB value factory that unmarshals this value type by passing a new Impl instance to the stream
 * to fill.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

import org.omg.CORBA.portable.ValueFactory;

public class VAttrDefObjectActionObjectDefaultFactory implements ValueFactory
{

    public java.io.Serializable read_value(org.omg.CORBA_2_3.portable.InputStream in)
    {
        return in.read_value(new VAttrDefObjectActionObjectImpl());
    }

}
