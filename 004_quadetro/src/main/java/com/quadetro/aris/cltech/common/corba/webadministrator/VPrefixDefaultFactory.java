/*
 * A CORBA value factory that unmarshals a VPrefix by letting the stream fill a fresh VPrefixImpl.
 */
package com.quadetro.aris.cltech.common.corba.webadministrator;

public class VPrefixDefaultFactory
    implements org.omg.CORBA.portable.ValueFactory
{

public java.io.Serializable read_value(org.omg.CORBA_2_3.portable.InputStream _is)
    
{
    return _is.read_value(new VPrefixImpl());
}

}
