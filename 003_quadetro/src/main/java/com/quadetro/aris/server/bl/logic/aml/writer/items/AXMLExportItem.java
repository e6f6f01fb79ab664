/*
 * Abstract base that keeps doItem abstract and gives checkDependency, preDoItem and postDoItem
 * empty bodies, so subclasses override only the hooks they use.
 */
package com.quadetro.aris.server.bl.logic.aml.writer.items;

import com.quadetro.aris.server.bl.logic.aml.writer.AXMLAbortException;
import com.quadetro.aris.server.bl.logic.aml.writer.AXMLExportException;

abstract class AXMLExportItem implements IXMLExportItem
{
    public abstract void doItem() throws AXMLExportException, AXMLAbortException;

    public void checkDependency()
    {
    }

    public void preDoItem()
    {
    }

    public void postDoItem() throws AXMLExportException
    {
    }
}
