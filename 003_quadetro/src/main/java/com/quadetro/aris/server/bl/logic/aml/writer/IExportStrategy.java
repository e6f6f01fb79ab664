/*
 * Exports whatever the given AExportInfos describes, possibly aborting or reporting a duplicated
 * group.
 */
package com.quadetro.aris.server.bl.logic.aml.writer;

interface IExportStrategy
{

    public abstract void exportItems(AExportInfos exportInfos)
        throws AXMLAbortException, ADuplicatedGroupException;
}
