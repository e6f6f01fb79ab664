/*
 * Base for named business objects that are not graph objects. Subclasses choose which string
 * column holds the name through getNameColID, and getName and setName read and write that column,
 * turning storage failures into AULException. The permission methods follow the same scheme as
 * ANamedGraphObject. Absolute rights come from the permission cache as a bit set of 1 read, 2
 * write and 4 delete. Specific rights for a user base are computed by the cache, and system users
 * always get all three bits.
 */
package com.quadetro.aris.server.ul.bo.logic;

import com.quadetro.aris.server.ol.IDBObject;
import com.quadetro.aris.server.ol.OLException;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.bo.INamedObj;
import com.quadetro.aris.server.ul.bo.IUser;
import com.quadetro.aris.server.ul.bo.IUserBase;

/**
 * Abstract base class that represents named business objects.
 */
abstract class ANamedObj extends ABOObject implements INamedObj
{
    ANamedObj(IDBObject dbObj, ABOObjectNet objNet)
    {
        super(dbObj, objNet);
    }
    
    public String getName() throws AULException
    {
        try
        {
            // Calls the abstract getNameColID, so the subclass must return a valid string column;
            // ASetDef returns 2.
            return getDbObject().getString(getNameColID());
        }
        catch (OLException ex)
        {
            throw new AULException(32230L, ex);
        }
    }
    
    public void setName(String value) throws AULException
    {
        try
        {
            getDbObject().setString(getNameColID(), value);
        }
        catch (OLException ex)
        {
            throw new AULException(32231L, ex);
        }
    }
    
    /**
     * Returns the ID of the name attribute.
     *
     * @return The ID of the name attribute.
     */
    protected abstract int getNameColID();
    
    public boolean isReadAllowed() throws AULException
    {
        // Tests bit 1; the write and delete checks below test bits 2 and 4 of the same value, and
        // each call asks the cache again.
        return ((getAbsolutAccessPermissions() & 1) == 1);
    }

    public boolean isWriteAllowed() throws AULException
    {
        return ((getAbsolutAccessPermissions() & 2) == 2);
    }

    public boolean isDeleteAllowed() throws AULException
    {
        return ((getAbsolutAccessPermissions() & 4) == 4);
    }

    public int getAbsolutAccessPermissions() throws AULException
    {
        return getPermissionCache().getAbsolutPermission(this);
    }

    public int getAbsolutAccessPermissions(IUser user) throws AULException
    {
        return getPermissionCache().getAbsolutPermissionForUser(user, this);
    }

    public int getSpecificAccessPermissions() throws AULException
    {
        return getSpecificAccessPermissions(getCurrentUser());
    }

    public int getSpecificAccessPermissions(IUserBase userBase) throws AULException
    {
        // -1 marks an unsupported or null user base instead of throwing.
        if (!(userBase instanceof AUserBase))
            return -1;
        
        // system users always get read, write and delete rights
        if (userBase instanceof IUser && ((IUser)userBase).isSystem())
        {
            // System users get the computed rights with bits 1, 2 and 4 forced on; for example 2
            // becomes 7 and 9 becomes 15.
            int ars = getPermissionCache().computeAccessRights(
                    new AUserBase[] { (AUserBase)userBase }, this);
            if (ars == 0)
                return 7;
            else
                return ars | 7;
        }

        return getPermissionCache().computeAccessRights(new AUserBase[] { (AUserBase)userBase }, this);
    }

    public void setSpecificAccessPermissions(IUserBase userBase, int permission) throws AULException
    {
        getPermissionCache().setPermission(this, userBase, permission);
    }

}
