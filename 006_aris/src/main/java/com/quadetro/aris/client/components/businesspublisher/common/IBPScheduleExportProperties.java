/*
 * Extends the export settings with a selected node and with operations that start an export and
 * check whether an export already exists. Each of these operations can fail with a web server
 * connection error.
 */
package com.quadetro.aris.client.components.businesspublisher.common;

import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.businesspublisher.error.ABPWebServerConnectionFailedException;
import com.quadetro.aris.client.serverproxy.businesspublisher.export.ABPExportProgress;
import com.quadetro.utils.resource.IResourceBundle;

public interface IBPScheduleExportProperties extends IBPExportProperties {


    /**
     * Both this method and adminExport return an ABPExportProgress that the caller can use to
     * follow the running export.
     */
    public abstract ABPExportProgress createExport() throws ABPWebServerConnectionFailedException;

    public abstract ABPExportProgress adminExport() throws ABPWebServerConnectionFailedException;

    /**
     * Checks for an existing export by its name on the given web application server.
     */
    public abstract boolean exportExists(String exportName, String webAppServer) throws ABPWebServerConnectionFailedException;

    public abstract INodeId getSelectedNode();

    public abstract void setSelectedNode(INodeId nodeId);

    public abstract String getExportSummary(IResourceBundle resourceBundle);


}
