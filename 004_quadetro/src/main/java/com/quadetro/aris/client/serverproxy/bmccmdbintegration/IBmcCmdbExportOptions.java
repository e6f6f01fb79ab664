/*
 * Read-only parameters for one CMDB export: which items to export and how deep, the output
 * language, and the target endpoint with its credentials.
 */
package com.quadetro.aris.client.serverproxy.bmccmdbintegration;

import com.quadetro.aris.client.framework.identification.INodeId;

import java.util.Locale;

public interface IBmcCmdbExportOptions {

    INodeId[] getSelectedItems();

    boolean isSubtree();

    Locale getLanguage();

    int getAssignmentDepth();

    int getRelationDepth();

    String getCmdbUrl();

    String getUserName();

    String getUserPassword();

    String getExportName();

}
