/*
 * CORBA value factory that unmarshals a VDetailedUser by handing a fresh VDetailedUserImpl to the
 * stream to fill.
 */
package com.quadetro.aris.cltech.common.corba.webuseradministrator;

import org.omg.CORBA.portable.ValueFactory;
import org.omg.CORBA_2_3.portable.InputStream;

public class VDetailedUserDefaultFactory implements ValueFactory
{
    public VDetailedUserDefaultFactory()
    {
    }

    public java.io.Serializable read_value(InputStream in)
    {
        return in.read_value(new VDetailedUserImpl());
    }
}
