/*
 * Value factory that unmarshals VExtCxnOccActionObject by giving the stream a new Impl instance to
 * fill with field data.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

import java.io.Serializable;

import org.omg.CORBA.portable.ValueFactory;
import org.omg.CORBA_2_3.portable.InputStream;

public class VExtCxnOccActionObjectDefaultFactory implements ValueFactory
{
    public Serializable read_value(InputStream is)
    {
        return is.read_value(new VExtCxnOccActionObjectImpl());
    }
}
