package com.quadetro.aris.client.common.logic;

/**
 * Diese Exception wird geworfen, wenn eine Aktion abgebrochen wird.
 *
 */
@SuppressWarnings("serial")
public class ACancelException extends RuntimeException
{
}
