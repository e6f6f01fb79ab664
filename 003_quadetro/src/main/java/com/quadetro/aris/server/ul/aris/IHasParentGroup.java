package com.quadetro.aris.server.ul.aris;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.AULObjectNotInNetException;
import com.quadetro.aris.server.ul.AULPermissionException;

/**
 * Parent group object
 */
public interface IHasParentGroup extends IPermission {

    /**
     * Change the parentgroup of the object.
     * @param destinationGroup
     * @return
     * @throws AULObjectNotInNetException
     * @throws AULPermissionException
     * @throws AULException
     */
    boolean changeParentGroup(IGroup destinationGroup) throws AULObjectNotInNetException, AULPermissionException, AULException;

    /**
     * Get the object parent group
     * @return the parent group
     * @throws AULObjectNotInNetException
     * @throws AULException
     */
    IGroup getParentGroup() throws AULObjectNotInNetException, AULException;

    /**
     * Get the object groupid
     * @return the group OID
     */
    IOID getParentGroupID();

    /**
     * Get the object groupname as path
     * @param language - the language in which the path should be returned
     * @param fullPath - resolve all parent groups when building the path
     * @return the path as string
     * @throws AULObjectNotInNetException
     * @throws AULException
     */
    String getPathString(ILanguage language, boolean fullPath) throws AULObjectNotInNetException,AULException;

}
