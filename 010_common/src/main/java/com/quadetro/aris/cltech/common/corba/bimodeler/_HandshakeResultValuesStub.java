/*
 * CORBA client stub for the HandshakeResultValues interface, built on ObjectImpl.
 */
package com.quadetro.aris.cltech.common.corba.bimodeler;

import org.omg.CORBA.portable.ObjectImpl;

public class _HandshakeResultValuesStub extends ObjectImpl
        implements HandshakeResultValues
{


    /**
     * Returns the shared static array itself, not a copy.
     */
    public String[] _ids ()
    {
        return _ob_ids_;
    }


    private static final String[] _ob_ids_ = {
        "IDL:bimodeler/HandshakeResultValues:1.0"
    };


    public static final Class _ob_opsClass = HandshakeResultValuesOperations.class;


}
