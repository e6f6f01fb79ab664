package com.quadetro.aris.client.components.businesspublisher.error;

import com.quadetro.aris.common.AException;

/**
 * A Business Publisher profile could not be read from or written to the profile configuration.
 */
public class ABPProfileException extends AException
{
    public ABPProfileException(String sMsg, Exception cause)
    {
        super(sMsg, cause);
    }
}
