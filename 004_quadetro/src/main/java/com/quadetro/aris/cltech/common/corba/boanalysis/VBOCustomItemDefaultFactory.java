/*
 * Value factory that unmarshals a VBOCustomItem by giving the CORBA 2.3 input stream a new
 * VBOCustomItemImpl to fill.
 */
package com.quadetro.aris.cltech.common.corba.boanalysis;

import java.io.Serializable;

import org.omg.CORBA.portable.ValueFactory;
import org.omg.CORBA_2_3.portable.InputStream;

public class VBOCustomItemDefaultFactory implements ValueFactory
{

    public Serializable read_value(InputStream is)
    {
        return is.read_value(new VBOCustomItemImpl());
    }
}
