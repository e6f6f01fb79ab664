package com.quadetro.aris.server.bl.logic.aml.writer;

import com.quadetro.aris.common.AException;

/**
 * Stops an export when two child groups of one group have the same name in one language; the
 * message names the group path.
 */
public class ADuplicatedGroupException extends AException
{
    public ADuplicatedGroupException(String message)
    {
        super(message);
    }
}
