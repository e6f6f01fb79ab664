/*
 * CORBA value factory that unmarshals a VUserBase by handing a fresh VUserBaseImpl to read_value,
 * which fills it from the stream.
 */
package com.quadetro.aris.cltech.common.corba.webuseradministrator;

import java.io.Serializable;

import org.omg.CORBA.portable.ValueFactory;
import org.omg.CORBA_2_3.portable.InputStream;

public class VUserBaseDefaultFactory
    implements ValueFactory
{

    public VUserBaseDefaultFactory()
    {
    }

    public Serializable read_value(InputStream is)
    {
        return is.read_value(new VUserBaseImpl());
    }
}
