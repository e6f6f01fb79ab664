package com.quadetro.aris.client.components.businesspublisher.error;

import com.quadetro.aris.common.AException;

/**
 * No layout for a Business Publisher export came from the web server.
 */
public class ANoLayoutException extends AException
{
    public ANoLayoutException(String sMsg)
    {
        super(sMsg);
    }
}
