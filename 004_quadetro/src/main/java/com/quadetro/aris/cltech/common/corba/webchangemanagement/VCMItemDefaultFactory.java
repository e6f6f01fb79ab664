/*
 * Value factory that unmarshals a VCMItem by handing the stream a fresh VCMItemImpl to fill in.
 */
package com.quadetro.aris.cltech.common.corba.webchangemanagement;

import java.io.Serializable;

import org.omg.CORBA.portable.ValueFactory;
import org.omg.CORBA_2_3.portable.InputStream;

public class VCMItemDefaultFactory implements ValueFactory
{
    public Serializable read_value( InputStream is )
    {
        return is.read_value( new VCMItemImpl() );
    }
}
