package com.quadetro.aris.cltech.common.corba.boexplorer;

import java.io.Serializable;

import org.omg.CORBA.portable.ValueFactory;
import org.omg.CORBA_2_3.portable.InputStream;

/**
 * Default value factory for 'valuetype VBOExplorerNode'.
 *
 */
public class VBOExplorerNodeDefaultFactory implements ValueFactory {
    /**
     * Reads the value from the stream into a new VBOExplorerNodeImpl instance.
     *
     * @param  is of type org.omg.CORBA_2_3.portable.InputStream
     *
     * @return new VBOExplorerNodeImpl instance filled with data from input stream.
     */
    public Serializable read_value(InputStream is) {
        // Unmarshals into a fresh VBOExplorerNodeImpl, so values read through this factory arrive
        // as the exact class the convertor's default branch tests for.
        return is.read_value(new VBOExplorerNodeImpl());
    }
}
