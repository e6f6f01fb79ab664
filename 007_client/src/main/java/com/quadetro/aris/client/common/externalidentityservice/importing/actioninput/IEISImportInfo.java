package com.quadetro.aris.client.common.externalidentityservice.importing.actioninput;

import com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPInfo;

/**
 * EIS object which is source for the import and the information if it can be
 * imported.
 */
public interface IEISImportInfo {

    /**
     * Returns the corresponding external identity service object
     * to the import info data.
     */
    VLDAPInfo getEISObjectInfo();

    /**
     * Whether the corresponding external identity service object
     * to the import info data can be imported or not.
     */
    boolean canImportObject();

    /**
     * If this object cannot be imported a representative reason why this
     * was the case is returned from this method.
     */
    String getInvalidObjectReason();

}
