package com.quadetro.aris.client.common.externalidentityservice.importing.actioninput;

import com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPInfo;

import java.util.Collection;
import java.util.Map;

/**
 * Common action input interface for import dialogs which import from an
 * External Identity Service.
 */
public interface IImportActionInput
    extends IEISActionInput {

    /**
     * Returns whether the external LDAP given object has a valid unique ID.
     * Subclasses may override this method with their own proposal for an
     * unique ID.
     *
     * @param eisObject the external LDAP object
     */
    boolean hasValidUniqueID(VLDAPInfo eisObject);

    /**
     * Returns whether the external LDAP given object has a valid ARIS name.
     * Subclasses may override this method for additional tests beside the
     * standard test for not being null or empty.
     *
     * @param eisObject the external LDAP object
     */
    boolean hasValidArisName(VLDAPInfo eisObject);

    /**
     * Adds the entry to the mapping of invalid users to the invalid reason.
     * Creates the list for the reason as needed.
     *
     * @param usersToReason the reason to user(s) mapping
     * @param reason the reason
     * @param user the user
     */
    void addInvalidObject(
            Map<String, Collection<VLDAPInfo>> usersToReason,
            String reason,
            VLDAPInfo user);

    /**
     * Calculates a mapping between why an object cannot be imported and
     * all objects which cannot be imported because of the reason.
     *
     * @param allImportInfos information about the external objects
     * @return mapping of invalid objects to the reason
     */
    Map<String, Collection<VLDAPInfo>> getInvalidObjectMapping(
            IEISImportInfo[] allImportInfos);

}
