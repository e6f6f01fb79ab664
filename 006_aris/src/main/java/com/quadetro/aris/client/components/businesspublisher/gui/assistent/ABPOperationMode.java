package com.quadetro.aris.client.components.businesspublisher.gui.assistent;

/**
 * What a Business Publisher wizard or dialog is opened for.
 */
public enum ABPOperationMode
{
    CREATE_EXPORT,
    ADMIN_EXPORT,
    UPDATE_EXPORT,
    DELETE_EXPORT,
    ACTIVATE_EXPORT,
    CREATE_PROFILE,
    ADMIN_PROFILE,
    CREATE_LANGPACKAGE,
    EDIT_LANGPACKAGE,
    ADD_WEBAPPSRV,
    DELETE_WEBAPPSRV
}
