package com.quadetro.aris.server.services.sysconfigservice.logic;

import com.quadetro.aris.server.services.sysconfigservice.logic.xmlimport.AImportMessageBroadcast;

import java.util.Iterator;

/**
 * The interface of the XML import engines. It provides for one method to start
 * the execution of the import process.
 */

public interface IImportEngine {

    /**
     * Start the import process.
     *
     * @param uri
     *            Resource identifier for input file to be used for import.
     * @param dtd
     *            the path of the DTD input file.
     * @param notice
     *            the broadcast for import messages
     * @return boolean <code>true</code> if the import was successful
     */
    boolean startImport(String uri, String dtd, AImportMessageBroadcast notice);

    /**
     * Get an iterator of import result descriptions.
     *
     * @return Iterator the iteration contains descriptions of every substep of
     *         import. If an exception occurred, the last entry will be the
     *         exception message. If there was no exception, all entries will
     *         describe the single substeps (possibly containing errors that
     *         have not been serious enough to make the import fail).
     */
    Iterator getResultIterator();
}
