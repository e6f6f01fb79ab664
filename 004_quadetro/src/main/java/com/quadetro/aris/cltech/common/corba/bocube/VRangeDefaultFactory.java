/*
 * Value factory that unmarshals an incoming VRange valuetype as a VRangeImpl.
 */
package com.quadetro.aris.cltech.common.corba.bocube;

import org.omg.CORBA.portable.ValueFactory;

public class VRangeDefaultFactory implements ValueFactory
{
    //
    // VRangeDefaultFactory constructor
    //
    public VRangeDefaultFactory()
    {
    }

    //
    // read_value implementation for VRangeDefaultFactory
    //
    public java.io.Serializable read_value(org.omg.CORBA_2_3.portable.InputStream istream)
    {
        // A fresh VRangeImpl is handed to the stream, which fills its from and to from the
        // incoming value.
        return istream.read_value(new VRangeImpl());
    }

}
