package com.quadetro.aris.server.recordprovider;

import com.quadetro.dl.DLException;

import java.util.Map;

/**
 * Common contract for objects that produce a record map on demand.
 */
public interface IRecordProvider {

    public abstract Map getRecords()
        throws DLException;

}
