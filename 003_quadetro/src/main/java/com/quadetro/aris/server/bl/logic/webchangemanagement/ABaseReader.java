/*
 * Decides whether the current user may read or write an attribute-bearing object, for subclasses
 * of the executor base. Both protected checks pass a code to one private routine. That routine
 * casts the object to IPermission and asks the matching question. Every failure surfaces as an
 * ACMException built by ACMExceptionFactory with the GUI locale, rather than as a false result.
 */
package com.quadetro.aris.server.bl.logic.webchangemanagement;

import com.quadetro.aris.server.ul.aris.IAttrDefObject;
import com.quadetro.aris.server.ul.aris.IPermission;
import com.quadetro.aris.server.ul.aris.IUserObjectManager;

abstract class ABaseReader extends AExecuter {

    private final short READ_PERMISSION = 1;
    private final short WRITE_PERMISSION = 2;
    
    ABaseReader(IUserObjectManager uom) {
        super(uom);
    }
    
    /** Checks the read permission of the given attribute.
     */
    protected boolean hasReadPermission(IAttrDefObject o) throws ACMException {
        return hasPermission(o, READ_PERMISSION);
    }

    /** Checks the write permission of the given attribute.
     */
    protected boolean hasWritePermission(IAttrDefObject o) throws ACMException {
        return hasPermission(o, WRITE_PERMISSION);
    }

    /**
     * The code picks which IPermission query runs, and any other code is rejected. Objects that do
     * not implement IPermission throw instead of returning false. Callers therefore only ever see
     * true, false or an ACMException.
     */
    private boolean hasPermission(IAttrDefObject o, short ePermissionCode) throws ACMException {
        boolean ret;

        if (o instanceof IPermission) {
            try {
                IPermission permission = (IPermission)o;
                if (ePermissionCode == READ_PERMISSION) ret = permission.isReadAllowed();
                else if (ePermissionCode == WRITE_PERMISSION) ret = permission.isWriteAllowed();
                else throw ACMExceptionFactory.createException(1063, getGUILocale());
            } catch (Exception e) {
                throw ACMExceptionFactory.createException(1061, e, getGUILocale());
            }
        } else {
            throw ACMExceptionFactory.createException(1062, getGUILocale());
        }

        return ret;
    }

}
