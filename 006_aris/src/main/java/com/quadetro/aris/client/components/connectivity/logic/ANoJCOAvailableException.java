/*
 * An ASAPConnectivityException subtype that only passes its message on, so handlers of the base
 * type also catch it.
 */
package com.quadetro.aris.client.components.connectivity.logic;

import com.quadetro.aris.client.common.logic.ASAPConnectivityException;

public class ANoJCOAvailableException extends ASAPConnectivityException
{

    public ANoJCOAvailableException(String s)
    {
        super(s);
    }
}
