package com.quadetro.aris.server.ul.aris.logic;

import com.quadetro.aris.server.common.cfg.AArisServerCfgReader;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.AULPermissionException;
import com.quadetro.aris.server.ul.aris.IGroup;

/**
 * Checks move permissions between two groups, considering special handling of legacy ARIS versions.
 */
class AMovePermissionHelper {
    
    /**
     * Check whether you can move an object from source group to target group.
     * @param p_sourceGroup The source group of the object
     * @param p_targetGroup The intended target group of the object
     * @throws AULException
     */
    static void canMove(IGroup p_sourceGroup, IGroup p_targetGroup) throws AULException {
        // Null groups raise IllegalArgumentException, not AULException.
        if (p_sourceGroup == null) {
            throw new IllegalArgumentException("p_sourceGroup: parameter null not allowed");
        }
        if (p_targetGroup == null) {
            throw new IllegalArgumentException("p_targetGroup: parameter null not allowed");
        }
        boolean writeAllowed = p_sourceGroup.isWriteAllowed();
        boolean deleteAllowed = hasDeletePermission(p_sourceGroup);
        canMove(writeAllowed, deleteAllowed, p_targetGroup);
    }
    
    /**
     * Check whether you can move an object from source group to target group.
     * @param p_writeAllowed Write permission for the object in the source group
     * @param p_deleteAllowed Delete permission for the object in the source group
     * @param p_targetGroup The intended target group of the object
     * @throws AULException
     */
    static void canMove(boolean p_writeAllowed, boolean p_deleteAllowed, IGroup p_targetGroup) throws AULException {
        if (p_targetGroup == null) {
            throw new IllegalArgumentException("p_targetGroup: parameter null not allowed");
        }
        
        // Under 7.0 handling, delete permission on the source and write permission on the target
        // are enough; source write permission is not checked.
        if (AArisServerCfgReader.theInstance().isMovePermissionHandling70()) {
            // ARIS 7.0 permission handling:
            if (!p_deleteAllowed) {
                throw new AULPermissionException(30102, null);
            }
            if (!p_targetGroup.isWriteAllowed()) {
                throw new AULPermissionException(30101, null);
            }
        } else {
            // Legacy handling
            if (!p_writeAllowed || !p_targetGroup.isWriteAllowed()) {
                throw new AULPermissionException(30101, null);
            }
            if (!p_deleteAllowed && hasDeletePermission(p_targetGroup)) {
                throw new AULPermissionException(30102, null);
            }
        }
    }

    private static boolean hasDeletePermission(IGroup p_group) throws AULException {
        // Bit 0x0004 of the access permissions is the one tested as delete permission.
        return (p_group.getAccessPermissions() & 0x0004) == 0x0004;
    }

}
