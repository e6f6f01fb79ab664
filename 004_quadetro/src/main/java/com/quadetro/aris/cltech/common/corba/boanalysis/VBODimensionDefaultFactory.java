/*
 * Value factory that unmarshals a VBODimension by giving the CORBA 2.3 input stream a new
 * VBODimensionImpl to fill.
 */
package com.quadetro.aris.cltech.common.corba.boanalysis;

import java.io.Serializable;

import org.omg.CORBA.portable.ValueFactory;
import org.omg.CORBA_2_3.portable.InputStream;

public class VBODimensionDefaultFactory implements ValueFactory
{

    public Serializable read_value(InputStream is)
    {
        return is.read_value(new VBODimensionImpl());
    }
}
