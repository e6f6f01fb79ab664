package com.quadetro.aris.cltech.common.corba.webuseradministrator;

import java.io.Serializable;

import org.omg.CORBA.portable.ValueFactory;
import org.omg.CORBA_2_3.portable.InputStream;

public class VUserGroupDefaultFactory
    implements ValueFactory
{

    public VUserGroupDefaultFactory()
    {
    }

    /**
     * Unmarshals into a fresh VUserGroupImpl, the class VUserConvertor recognises by exact class.
     */
    public Serializable read_value(InputStream is)
    {
        return is.read_value(new VUserGroupImpl());
    }
}
