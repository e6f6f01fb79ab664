/*
 * Value factory that unmarshals a VTextOccActionObject by handing the stream a new
 * VTextOccActionObjectImpl to fill, because the base class is abstract.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

import java.io.Serializable;

import org.omg.CORBA.portable.ValueFactory;
import org.omg.CORBA_2_3.portable.InputStream;

public class VTextOccActionObjectDefaultFactory
    implements ValueFactory
{
    public VTextOccActionObjectDefaultFactory()
    {
    }

    public Serializable read_value(InputStream i)
    {
        return i.read_value(new VTextOccActionObjectImpl());
    }
}
