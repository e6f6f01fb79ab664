/*
 * Lets the ORB unmarshal a VBODimensionNode by reading the stream into a new VBODimensionNodeImpl.
 */
package com.quadetro.aris.cltech.common.corba.boexplorer;

public class VBODimensionNodeDefaultFactory implements org.omg.CORBA.portable.ValueFactory {
    public java.io.Serializable read_value(org.omg.CORBA_2_3.portable.InputStream istream) {
        return istream.read_value(new VBODimensionNodeImpl());
    }
}
