/*
 * Gives graph objects a name, an FID string and access-permission checks. Name and FID are read
 * and written as string columns 5 and 6 of the wrapped database object, and each storage failure
 * is rethrown as an AULException with an operation-specific code. Permission queries go through
 * the shared permission cache. The absolute value is a bit set in which 1 is read, 2 write and 4
 * delete, and each isXxxAllowed method tests one bit of it. Specific permissions are computed per
 * user or group, and system users are forced to hold all three bits.
 */
package com.quadetro.aris.server.ul.bo.logic;

import com.quadetro.aris.server.ol.IDBObject;
import com.quadetro.aris.server.ol.OLException;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.bo.INamedGraphObject;
import com.quadetro.aris.server.ul.bo.IUser;
import com.quadetro.aris.server.ul.bo.IUserBase;

public abstract class ANamedGraphObject extends AGraphObject implements INamedGraphObject
{
    ANamedGraphObject(IDBObject dbObject, ABOObjectNet objNet)
    {
        super(dbObject, objNet);
    }
    
    public String getName() throws AULException
    {
        try
        {
            // The name column comes from getNameColID, which here is fixed at 5, whereas ANamedObj
            // leaves the choice to its subclasses.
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
    
    public String getFID() throws AULException
    {
        try
        {
            return getDbObject().getString(6);
        }
        catch (OLException ex)
        {
            throw new AULException(32154L, ex);
        }
    }
    
    public void setFID(String value) throws AULException
    {
        try
        {
            getDbObject().setString(6, value);
        }
        catch (OLException ex)
        {
            throw new AULException(32155L, ex);
        }
    }
    
    /**
     * Returns the ID of the name attribute.
     *
     * @return The ID of the name attribute.
     */
    private int getNameColID()
    {
        return 5;
    }
    
    public boolean isReadAllowed() throws AULException
    {
        // Masks out bit 1 of the absolute permissions; for example a value of 6 (write and delete)
        // gives false here, while isWriteAllowed and isDeleteAllowed return true for it.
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
        // Unlike the specific permissions below, this is delegated wholly to the cache, with no
        // system-user adjustment in this class.
        return getPermissionCache().getAbsolutPermission(this);
    }

    public int getAbsolutAccessPermissions(IUser user) throws AULException
    {
        return getPermissionCache().getAbsolutPermissionForUser(user, this);
    }

    public int getSpecificAccessPermissions() throws AULException
    {
        // Uses the current user, so the system-user rule below applies whenever that user is a
        // system user.
        return getSpecificAccessPermissions(getCurrentUser());
    }

    public int getSpecificAccessPermissions(IUserBase userBase) throws AULException
    {
        // Anything that is not an AUserBase, null included, yields -1 instead of an exception,
        // because the cache is only called with AUserBase arrays.
        if (!(userBase instanceof AUserBase))
            return -1;
        
        // system users always get read, write and delete rights
        if (userBase instanceof IUser && ((IUser)userBase).isSystem())
        {
            // The rights are computed for a one-element array holding just this user or group.
            int ars = getPermissionCache().computeAccessRights(
                    new AUserBase[] { (AUserBase)userBase }, this);
            // Both branches OR in 7, so a system user keeps any extra bits from the cache: ars = 8
            // returns 15, and ars = 0 returns 7.
            if (ars == 0)
                return 7;
            else
                return ars | 7;
        }

        return getPermissionCache().computeAccessRights(new AUserBase[] { (AUserBase)userBase }, this);
    }

    public void setSpecificAccessPermissions(IUserBase userBase, int permission) throws AULException
    {
        // The write goes to the same permission cache that the getters above read from.
        getPermissionCache().setPermission(this, userBase, permission);
    }
}
