package com.quadetro.aris.common.basedesigner.utilities;

/**
 * This interface defines an object that is able to perform some kind of
 * execution on request.
 */
public interface IExecutable
{
    //
    // -- FUNCTIONS --
    //

    /**
     * This method is for manual actions on this object. It is not coupled
     * strongly to the event-listener-concept.
     */
    void execute();
}
