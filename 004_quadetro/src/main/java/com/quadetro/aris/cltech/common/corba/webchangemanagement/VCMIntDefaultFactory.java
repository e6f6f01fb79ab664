/*
 * Supplies a new VCMIntImpl to the input stream, which fills it from the wire when a VCMInt value
 * is unmarshalled.
 */
package com.quadetro.aris.cltech.common.corba.webchangemanagement;

//
// IDL:webchangemanagement/VCMInt:1.0
//
public class VCMIntDefaultFactory
    implements org.omg.CORBA.portable.ValueFactory
{
    public VCMIntDefaultFactory()
    {
    }

    public java.io.Serializable read_value(org.omg.CORBA_2_3.portable.InputStream istream)
    {
        return istream.read_value(new VCMIntImpl());
    }
}
