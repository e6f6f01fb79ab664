package com.quadetro.aris.server.bl.logic.aml.writer;

/**
 * Raised by content filtering while the items of an export are collected. It is unchecked: it
 * passes through the export (whose item and group handlers catch and log export failures) up to
 * the content filtering component, which reports it.
 */
public class AContentFilteringException extends RuntimeException
{
    public AContentFilteringException(String message)
    {
        super(message);
    }
}
