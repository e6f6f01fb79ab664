package com.quadetro.aris.server.common;

/**
 * Debug helpers of the server: assertions, messages and stack traces, as the common ADebug does
 * them.
 */
public class ADebug extends com.quadetro.aris.common.ADebug
{
}
