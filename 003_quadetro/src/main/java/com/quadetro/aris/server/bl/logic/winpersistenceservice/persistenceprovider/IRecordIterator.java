/*
 * Pulls records batch by batch with getNextObjects, and release frees the iterator.
 */
package com.quadetro.aris.server.bl.logic.winpersistenceservice.persistenceprovider;

import com.quadetro.dl.IRecord;

public interface IRecordIterator {

    IRecord[] getNextObjects();

    void release();
}
