/*
 * Unmarshals a VBOConst valuetype into a new VBOConstImpl, because VBOConst is abstract.
 */
package com.quadetro.aris.cltech.common.corba.boanalysis;

public class VBOConstDefaultFactory implements org.omg.CORBA.portable.ValueFactory
{
    public java.io.Serializable read_value(org.omg.CORBA_2_3.portable.InputStream is)
    {
        return is.read_value(new VBOConstImpl());
    }

}
