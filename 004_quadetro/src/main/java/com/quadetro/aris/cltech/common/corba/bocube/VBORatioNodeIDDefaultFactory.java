/*
 * ORB value factory that unmarshals a VBORatioNodeID by filling a new VBORatioNodeIDImpl from the
 * input stream.
 */
package com.quadetro.aris.cltech.common.corba.bocube;

import java.io.Serializable;

import org.omg.CORBA.portable.ValueFactory;
import org.omg.CORBA_2_3.portable.InputStream;

public class VBORatioNodeIDDefaultFactory
    implements ValueFactory
{

    public VBORatioNodeIDDefaultFactory()
    {
    }

    public Serializable read_value(InputStream is)
    {
        return is.read_value(new VBORatioNodeIDImpl());
    }
}
