/*
 * Adds the getDeletedObjects operation to the inherited progress operations for delete-service
 * results.
 */
package com.quadetro.aris.cltech.common.corba.soadesigner;

public interface IDeleteServiceResultOperations extends com.quadetro.aris.cltech.common.corba.progress.IProgressOperations
{
    com.quadetro.aris.cltech.common.corba.soadesigner.VSOIDWithType[] getDeletedObjects();
}
