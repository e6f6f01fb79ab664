/*
 * Subclass of the content-filtering workspace exception that only passes its message on.
 */
package com.quadetro.aris.client.components.contentfiltering.gui;

public class ASWCVNotFoundException extends AContentFilteringSWCVException
{

    public ASWCVNotFoundException(String message)
    {
        super(message);
    }

}
