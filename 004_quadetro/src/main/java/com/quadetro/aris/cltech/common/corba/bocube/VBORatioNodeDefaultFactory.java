/*
 * ORB value factory that unmarshals a VBORatioNode by filling a fresh VBORatioNodeImpl from the
 * input stream.
 */
package com.quadetro.aris.cltech.common.corba.bocube;

import java.io.Serializable;

import org.omg.CORBA.portable.ValueFactory;
import org.omg.CORBA_2_3.portable.InputStream;

public class VBORatioNodeDefaultFactory
    implements ValueFactory
{

    public VBORatioNodeDefaultFactory()
    {
    }

    public Serializable read_value(InputStream is)
    {
        return is.read_value(new VBORatioNodeImpl());
    }
}
