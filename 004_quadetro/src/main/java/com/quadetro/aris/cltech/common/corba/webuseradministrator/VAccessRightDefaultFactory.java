/*
 * CORBA value factory that unmarshals a VAccessRight by handing a fresh VAccessRightImpl to the
 * stream to fill.
 */
package com.quadetro.aris.cltech.common.corba.webuseradministrator;

import org.omg.CORBA.portable.ValueFactory;
import org.omg.CORBA_2_3.portable.InputStream;

public class VAccessRightDefaultFactory implements ValueFactory
{
    public VAccessRightDefaultFactory()
    {
    }

    public java.io.Serializable read_value(InputStream in)
    {
        return in.read_value(new VAccessRightImpl());
    }
}
