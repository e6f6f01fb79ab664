package com.quadetro.age.common;

/**
 * Severity of an engine message.
 */
public enum MessageSeverity
{
    ERROR,
    WARN,
    INFO
}
