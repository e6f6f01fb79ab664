/*
 * A property and option page that also returns the service's user groups as an array of object
 * info.
 */
package com.quadetro.aris.client.common.externalidentityservice;

import com.quadetro.aris.client.serverproxy.admin.common.IEISObjectInfo;
import com.quadetro.framework.gui.dialog.pages.IPropertyAndOptionPage;

public interface IExternalUserGroupAssignmentPage extends IPropertyAndOptionPage {
    public IEISObjectInfo[] getExternalIdentityServiceUserGroups();
}
