/*
 * Gives a user import's name and tooltip, and starts the import below a parent node, returning a
 * boolean.
 */
package com.quadetro.aris.client.common.externalidentityservice;

import com.quadetro.aris.client.framework.identification.INodeId;

public interface IExtServiceUserImportActionHandler {
    public String getImportName();
    public String getImportToolTip();
    public boolean startUserImport(INodeId parentNode);
}
