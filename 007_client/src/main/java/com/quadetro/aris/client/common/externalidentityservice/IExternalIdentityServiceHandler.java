/*
 * Describes one external identity service by a short ID, which the registrar uses as its key, and
 * supplies its property page, import and group assignment handlers.
 */
package com.quadetro.aris.client.common.externalidentityservice;

import com.quadetro.aris.client.framework.identification.INodeId;

public interface IExternalIdentityServiceHandler {
    public short getExternalIdentityServiceID();
    public IExtServiceDatabasePropertyPageHandler getDatabasePropPageHandler(INodeId node);
    public IExtServiceUserImportActionHandler getUserImportActionHandler();
    public IExternalUserGroupAssignmentPage getUserGroupAssignmentPropPageHandler(INodeId node);

}
