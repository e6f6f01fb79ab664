/*
 * Getters for the string identifiers of the external identity service dialog tables, search mask
 * and search button.
 */
package com.quadetro.aris.client.common.externalidentityservice.importing;

public interface IEISDialogElementID{
    public String getUserTableID();
    public String getUserGroupTableID();
    public String getAssignedUserTableID();
    public String getSearchMaskID();
    public String getSearchButtonID();
    public String getInvalidObjectsTableID();
}
