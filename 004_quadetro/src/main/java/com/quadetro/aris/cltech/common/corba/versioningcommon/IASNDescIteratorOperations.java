package com.quadetro.aris.cltech.common.corba.versioningcommon;

import com.quadetro.aris.cltech.common.corba.destroyable.IDestroyableOperations;

/**
 * Interface definition: IASNDescIteratorOperations.
 * <br>A ASN description iterator.
 */
 
public interface IASNDescIteratorOperations
    extends IDestroyableOperations
{

    /**
     * Returns the next entries from the result of the query.
     */
    com.quadetro.aris.cltech.common.corba.versioningcommon.VArchivingSequenceInfo [] GetNextResult();
    		

}
