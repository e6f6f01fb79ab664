/*
 * Base class for the business-object wrappers shown here: it pairs one IDBObject with the
 * ABOObjectNet it belongs to and gives subclasses access to both. OID, kind and deletion are
 * delegated to the wrapped database object, relations are read as copied arrays, and the manager,
 * permission cache and current user are reached through the net. Subclasses build their column
 * accessors on getDbObject, getObjectNet and getRelation.
 */
package com.quadetro.aris.server.ul.bo.logic;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.schema.bo.IBOConstants;
import com.quadetro.aris.server.ol.IDBObject;
import com.quadetro.aris.server.ol.IObjectNet;
import com.quadetro.aris.server.ol.OLException;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.IExceptionIDs;
import com.quadetro.aris.server.ul.bo.IBOObject;
import com.quadetro.aris.server.ul.bo.IBOObjectManager;
import com.quadetro.aris.server.ul.bo.IBOObjectNet;

import java.util.Collection;
import java.util.Iterator;

abstract class ABOObject
    implements IBOObject, IBOConstants, IExceptionIDs
{
    private IDBObject m_dbObject;
    private ABOObjectNet m_BOObjectNet;

    ABOObject(IDBObject idbobject, ABOObjectNet aboobjectnet)
    {
        m_dbObject = null;
        m_BOObjectNet = null;
        // Both arguments are checked with ADebug.Assert before being stored; the private fields
        // are assigned nowhere else.
        ADebug.Assert(aboobjectnet != null, "ABOObject c'tor");
        ADebug.Assert(idbobject != null, "ABOObject c'tor");
        m_BOObjectNet = aboobjectnet;
        m_dbObject = idbobject;
    }

    public boolean equals(IBOObject iboobject)
        throws AULException
    {
        // Equality is by reference: the same net instance and the same IDBObject instance. The
        // cast throws ClassCastException for an IBOObject that is not an ABOObject.
        return getNet() == iboobject.getNet() && getDbObject() == ((ABOObject)iboobject).getDbObject();
    }

    public boolean equals(Object obj)
    {
        // Any exception, such as ClassCastException for a non-IBOObject or NullPointerException
        // for null, becomes false.
        try
        {
            return equals((IBOObject)obj);
        }
        catch(Exception e)
        {
            return false;
        }
    }

    public int getItemKind()
        throws AULException
    {
        try
        {
            return getDbObject().getObjectType();
        }
        catch(OLException olexception)
        {
            throw new AULException(32048L, olexception);
        }
    }

    public IOID getOID()
        throws AULException
    {
        try
        {
            return getDbObject().getOID(1);
        }
        catch(OLException olexception)
        {
            throw new AULException(32047L, olexception);
        }
    }

    public int hashCode()
    {
        int i;
        try
        {
            // Equal wrappers share one IDBObject and so read the same OID and hash alike; if
            // reading the OID fails the hash is -1.
            i = getOID().hashCode();
        }
        catch(AULException e)
        {
            i = -1;
        }
        return i;
    }

    public void delete()
        throws AULException
    {
        try
        {
            getDbObject().delete();
        }
        catch(OLException olexception)
        {
            throw new AULException(32046L, olexception);
        }
    }

    public IBOObjectNet getNet()
        throws AULException
    {
        // A null net is reported as AULException 32045 instead of a NullPointerException in the
        // callers.
        if(m_BOObjectNet == null)
            throw new AULException(32045L, null);
        else
            return m_BOObjectNet;
    }

    public IBOObjectManager getManager()
        throws AULException
    {
        return getNet().getManager();
    }

    final IDBObject getDbObject()
    {
        return m_dbObject;
    }

    final IObjectNet getObjectNet()
        throws AULException
    {
        try
        {
            return getDbObject().getObjectNet();
        }
        catch(OLException olexception)
        {
            olexception.printStackTrace();
            throw new AULException(32059L, olexception);
        }
    }

    final IDBObject[] getRelation(int i)
        throws AULException
    {
        try
        {
            // The collection is copied into a new array sized by size(), in iterator order; an
            // empty relation gives an empty array, and callers can change the relation while
            // looping over the copy.
            Collection collection = getDbObject().getRelation(i);
            Iterator iterator = collection.iterator();
            IDBObject aidbobject[] = new IDBObject[collection.size()];
            int j = 0;
            while(iterator.hasNext()) 
                aidbobject[j++] = (IDBObject)iterator.next();
            return aidbobject;
        }
        catch(OLException olexception)
        {
            throw new AULException(32050L, olexception);
        }
    }

    protected boolean findInRelation(int i, IBOObject iboobject)
        throws AULException
    {
        try
        {
            return getDbObject().findInRelation(i, iboobject.getOID());
        }
        catch(OLException olexception)
        {
            throw new AULException(32050L, olexception);
        }
    }

    protected ABOPermissionCache getPermissionCache()
        throws AULException
    {
        // The cast requires the manager returned by the net to be an ABOObjectManager.
        return ((ABOObjectManager)getManager()).getPermissionCache();
    }

    AUser getCurrentUser()
        throws AULException
    {
        ABOObjectManager aboobjectmanager = (ABOObjectManager)getManager();
        // The manager supplies the current user's OID, which the net resolves; the result must be
        // an AUser or the cast throws ClassCastException.
        IOID ioid = aboobjectmanager.getCurrentUserOID();
        return (AUser)getNet().getBOObject(ioid);
    }
}
