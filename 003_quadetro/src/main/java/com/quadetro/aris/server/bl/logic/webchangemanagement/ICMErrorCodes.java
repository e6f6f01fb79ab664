package com.quadetro.aris.server.bl.logic.webchangemanagement;

import com.quadetro.aris.cltech.common.core.webchangemanagement.IChangeManagementErrorBI;

/**
 * Error codes for the WebChangeManagement business logic; see {@link IChangeManagementErrorBI}.
 */
public interface ICMErrorCodes extends IChangeManagementErrorBI
{
}
