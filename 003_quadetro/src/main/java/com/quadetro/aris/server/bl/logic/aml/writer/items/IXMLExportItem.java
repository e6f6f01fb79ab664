/*
 * Contract for an exportable item: doItem writes it and may throw an export or abort exception;
 * checkDependency, preDoItem and postDoItem are further hooks.
 */
package com.quadetro.aris.server.bl.logic.aml.writer.items;

import com.quadetro.aris.server.bl.logic.aml.writer.AXMLAbortException;
import com.quadetro.aris.server.bl.logic.aml.writer.AXMLExportException;

public abstract interface IXMLExportItem
{
    public void doItem() throws AXMLExportException, AXMLAbortException;

    public void checkDependency();

    public void preDoItem();

    public void postDoItem() throws AXMLExportException;
}
