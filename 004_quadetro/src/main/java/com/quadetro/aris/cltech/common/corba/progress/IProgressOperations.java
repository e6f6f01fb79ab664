/*
 * Operations of the remote progress interface: polling for completion, which may raise
 * eProcessingError, reading progress with a text out-parameter, and aborting.
 */
package com.quadetro.aris.cltech.common.corba.progress;

import com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingError;

import org.omg.CORBA.StringHolder;

public interface IProgressOperations extends IActionResultOperations
{

    public abstract boolean hasFinished()
        throws eProcessingError;

    public abstract byte getProgress(StringHolder stringholder);

    public abstract void abort();
}
