/*
 * Set instance that points to its set definition by an OID in column 2, lists its sheets through
 * relation 83 and collects graph objects in relation 8. A graph object can be added only if it is
 * not already there, as checked by hasGraphObject. Removal works by OID and also deletes the
 * removed database object. The getters wrap each related database object through ABOObjectFactory,
 * and storage failures become AULException with operation-specific codes.
 */
package com.quadetro.aris.server.ul.bo.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.ol.IDBObject;
import com.quadetro.aris.server.ol.OLException;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.bo.IGraphObject;
import com.quadetro.aris.server.ul.bo.ISetDef;
import com.quadetro.aris.server.ul.bo.ISetInstance;
import com.quadetro.aris.server.ul.bo.ISheet;

final class ASetInstance extends ABOObject implements ISetInstance
{
    public ASetInstance(IDBObject dbObject, ABOObjectNet objNet)
    {
        super(dbObject, objNet);
    }

    public ISetDef getSetDef() throws AULException
    {
        try
        {
        	IOID setDefOID = getDbObject().getOID(2);
            // The definition is resolved through the net; the cast throws ClassCastException if
            // the object there is not an ISetDef.
            return (ISetDef) getNet().getBOObject(setDefOID);
        }
        catch (OLException ex)
        {
            throw new AULException(32280L, ex);
        }
    }

    public ISheet[] getSheets() throws AULException
    {
        // Sheets can only be read here; this class has no method to add or remove them.
        IDBObject[] dbSheets = getRelation(83);
        ISheet[] sheets = new ISheet[dbSheets.length];
        ABOObjectNet objNet = (ABOObjectNet) getNet();
        for (int i = 0; i < dbSheets.length; i++)
            sheets[i] = (ISheet) ABOObjectFactory.createBOObject(dbSheets[i], objNet);
        return sheets;
    }

    public IGraphObject[] getGraphObjects() throws AULException
    {
        IDBObject[] dbGraphObjects = getRelation(8);
        IGraphObject[] gobjs = new IGraphObject[dbGraphObjects.length];
        ABOObjectNet objNet = (ABOObjectNet) getNet();
        for (int i = 0; i < dbGraphObjects.length; i++)
            gobjs[i] = (IGraphObject) ABOObjectFactory.createBOObject(dbGraphObjects[i], objNet);
        return gobjs;
    }

    public boolean addGraphObject(IGraphObject gobj) throws AULException
    {
        try
        {
            // Returns false for an object already present, so adding through this method puts each
            // graph object into relation 8 only once.
            if (hasGraphObject(gobj))
                return false;

            getDbObject().addToRelation(8, gobj.getOID());
            return true;
        }
        catch (OLException ex)
        {
            throw new AULException(32281L, ex);
        }
    }

    public boolean removeGraphObject(IGraphObject gobj) throws AULException
    {
        try
        {
            // Compares OIDs on the raw database objects, not on the wrappers that hasGraphObject
            // uses.
            IDBObject[] gobjs = getRelation(8);
            for (int i = 0; i < gobjs.length; i++)
                if (gobjs[i].getOID().equals(gobj.getOID()))
                {
                    // Unlinks first and then calls delete on the related database object, so
                    // removal also deletes the graph object, not only its membership.
                    getDbObject().removeFromRelation(8, gobjs[i].getOID());
                    gobjs[i].delete();
                    // Stops at the first match; false means the object was not in relation 8.
                    return true;
                }
            return false;
        }
        catch (OLException ex)
        {
            throw new AULException(32282L, ex);
        }
    }

    public boolean hasGraphObject(IGraphObject gobj) throws AULException
    {
        // Membership is decided by equals on the wrappers built by getGraphObjects, so the result
        // depends on how those wrappers define equality.
        IGraphObject[] gobjs = getGraphObjects();
        for (int i = 0; i < gobjs.length; i++)
            if (gobjs[i].equals(gobj))
                return true;

        return false;
    }

}
