/*
 * Adds getMovedElements, returning CORBA VMovedElementsInfo records, to the inherited progress
 * operations.
 */
package com.quadetro.aris.cltech.common.corba.umladvmodelling;

import com.quadetro.aris.cltech.common.corba.progress.IProgressOperations;

public interface IUmlAdvSynchronizeOperations extends IProgressOperations
{
    public VMovedElementsInfo[] getMovedElements();
}
