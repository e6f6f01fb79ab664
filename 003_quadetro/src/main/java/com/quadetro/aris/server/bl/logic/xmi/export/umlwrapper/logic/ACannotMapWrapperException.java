/*
 * Checked exception that carries only a message, thrown when an element cannot be mapped to a
 * requested export type.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic;

public class ACannotMapWrapperException extends Exception
{
    public ACannotMapWrapperException(String p_strMessage)
    {
        super(p_strMessage);
    }
}
