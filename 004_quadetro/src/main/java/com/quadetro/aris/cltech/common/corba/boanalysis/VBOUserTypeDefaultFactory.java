/*
 * Creates an empty VBOUserTypeImpl and lets the input stream fill it through read_value.
 */
package com.quadetro.aris.cltech.common.corba.boanalysis;

/**
 * Default factory for value VBOUserType 
 */
public class VBOUserTypeDefaultFactory implements org.omg.CORBA.portable.ValueFactory
{
    public java.io.Serializable read_value(org.omg.CORBA_2_3.portable.InputStream in)
    {
        return in.read_value(new VBOUserTypeImpl());
    }
}
