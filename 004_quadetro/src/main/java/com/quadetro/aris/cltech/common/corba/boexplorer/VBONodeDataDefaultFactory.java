/*
 * Value factory that creates an empty VBONodeDataImpl and lets the stream fill in its state.
 */
package com.quadetro.aris.cltech.common.corba.boexplorer;

import java.io.Serializable;

import org.omg.CORBA.portable.ValueFactory;
import org.omg.CORBA_2_3.portable.InputStream;

public class VBONodeDataDefaultFactory implements ValueFactory
{
    public Serializable read_value(InputStream is)
    {
        return is.read_value(new VBONodeDataImpl());
    }
}
