/*
 * Unmarshals a save-point node by passing a new, empty VBOSavePointNodeImpl to the stream's
 * read_value and returning its result.
 */
package com.quadetro.aris.cltech.common.corba.bocube;

import java.io.Serializable;

import org.omg.CORBA.portable.ValueFactory;
import org.omg.CORBA_2_3.portable.InputStream;

public class VBOSavePointNodeDefaultFactory implements ValueFactory
{
    public Serializable read_value(InputStream in)
    {
        VBOSavePointNode value = new VBOSavePointNodeImpl();
        return in.read_value(value);
    }
}
