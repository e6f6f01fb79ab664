/*
 * Value factory that unmarshals VCMStatusInfo: it hands the stream a fresh VCMStatusInfoImpl and
 * lets the stream fill and return it.
 */
package com.quadetro.aris.cltech.common.corba.webchangemanagement;

import java.io.Serializable;

import org.omg.CORBA.portable.ValueFactory;
import org.omg.CORBA_2_3.portable.InputStream;

public class VCMStatusInfoDefaultFactory
    implements ValueFactory
{

    public Serializable read_value(InputStream in)
    {
        return in.read_value(new VCMStatusInfoImpl());
    }

    public VCMStatusInfoDefaultFactory()
    {
    }
}
