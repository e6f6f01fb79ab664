/*
 * Coordinates a reader and a processor: the reader signals finish or cancel, init takes the count
 * of data to read, and each side can wait on the other.
 */
package com.quadetro.aris.server.bl.logic.aml.reader;

import com.quadetro.aris.server.common.concurrent.IThread;
import com.quadetro.aris.server.plugins.core.IServerPlugin;

public interface IReadDataSync extends IServerPlugin {

    void init(int a_iDataToRead);

    boolean isReaderCanceled();

    int getDataToReadCnt();

    boolean isReaderFinished();

    void signalReaderCanceled();

    void signalReaderFinished();

    void waitForProcessor() throws AMLImportException;

    void waitForReader(final IThread a_oCurrentThread) throws AMLImportException;

}
