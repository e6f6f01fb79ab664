package com.quadetro.aris.cltech.common.corba.dmsintegration;

/**
 * Operations of the iterator over the results of a DMS search.
 */
public interface IDMSSearchResultIteratorOperations extends com.quadetro.aris.cltech.common.corba.destroyable.IDestroyableOperations
{
    VDMSResultEntry[] getNextResult();

    void release();

    void destroy();

}
