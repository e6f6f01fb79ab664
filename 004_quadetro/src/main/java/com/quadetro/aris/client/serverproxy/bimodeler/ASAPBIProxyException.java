/*
 * Exception for SAP BI modeler proxy failures. Its constructors pass the code string, message,
 * optional numeric code and optional cause straight to AErrorCodeException. The proxy uses the
 * three-argument form so the server's error code survives.
 */
package com.quadetro.aris.client.serverproxy.bimodeler;

import com.quadetro.aris.common.AErrorCodeException;

public class ASAPBIProxyException
        extends AErrorCodeException
{

    public ASAPBIProxyException(String errorCodeString, String errorMessage)
    {
        super(errorCodeString, errorMessage);
    }

    public ASAPBIProxyException(long errorCode, String errorCodeString, String errorMessage)
    {
        super(errorCode, errorCodeString, errorMessage);
    }

    public ASAPBIProxyException(long errorCode, String errorCodeString, String errorMessage, Exception inner)
    {
        super(errorCode, errorCodeString, errorMessage, inner);
    }

}
