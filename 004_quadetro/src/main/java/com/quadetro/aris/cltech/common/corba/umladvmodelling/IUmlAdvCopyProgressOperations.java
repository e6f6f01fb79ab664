package com.quadetro.aris.cltech.common.corba.umladvmodelling;

import com.quadetro.aris.cltech.common.corba.progress.IProgressOperations;

/**
 * <p>Java interface definition of the corba interface IUmlAdvCopyProgressOperations.</p>
 */
public interface IUmlAdvCopyProgressOperations extends IProgressOperations {

    /**
     * Returns the copy job's status as a VCopyReturnCode.
     */
    VCopyReturnCode getCopyJobStatus();

}
