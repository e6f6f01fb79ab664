/*
 * A two-phase export contract: scanItems, then exportItems, which may also throw
 * ADuplicatedGroupException.
 */
package com.quadetro.aris.server.bl.logic.aml.writer;

interface IExportAlgorithm
{

    public abstract void scanItems()
        throws AXMLAbortException;

    public abstract void exportItems()
        throws AXMLAbortException, ADuplicatedGroupException;
}
