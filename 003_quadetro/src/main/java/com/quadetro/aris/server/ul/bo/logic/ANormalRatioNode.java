/*
 * Ratio node that links to tree subjects and to a KPI definition. Tree subjects are kept in
 * database relation 61 of the wrapped object. Reading wraps each related object through
 * ABOObjectFactory, while adding and removing change that relation by OID. The KPI definition is
 * referenced by an OID in column 11 and resolved through the object net.
 */
package com.quadetro.aris.server.ul.bo.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.ol.IDBObject;
import com.quadetro.aris.server.ol.OLException;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.bo.IKPIDef;
import com.quadetro.aris.server.ul.bo.INormalRatioNode;
import com.quadetro.aris.server.ul.bo.ITreeSubject;

class ANormalRatioNode extends ARatioNode implements INormalRatioNode
{

    public ANormalRatioNode(IDBObject dbObject, ABOObjectNet objNet)
    {
        super(dbObject, objNet);
    }

    public ITreeSubject[] getTreeSubjects() throws AULException
    {
        // Each call rebuilds the array from relation 61; an empty relation yields an empty array.
        IDBObject[] dbObjs = getRelation(61);
        ITreeSubject[] treeSubjects = new ITreeSubject[dbObjs.length];
        ABOObjectNet objNet = (ABOObjectNet) getNet();
        for (int i = 0; i < dbObjs.length; i++)
            treeSubjects[i] = (ITreeSubject) ABOObjectFactory.createBOObject(dbObjs[i], objNet);
        return treeSubjects;
    }

    public void addTreeSubject(ITreeSubject treeSubject) throws AULException
    {
        try
        {
            // The relation is changed by OID alone, and no membership check comes before it.
            getDbObject().addToRelation(61, treeSubject.getOID());
        }
        catch (OLException ex)
        {
            throw new AULException(-1L, ex);
        }
    }

    public void removeTreeSubject(ITreeSubject treeSubject) throws AULException
    {
        try
        {
            // removeFromRelation is only called when the subject's OID is found in relation 61, so
            // removing an unrelated subject changes nothing.
            IDBObject[] dbObjs = getRelation(61);
            for (int i = 0; i < dbObjs.length; i++)
            {
                if (dbObjs[i].getOID().equals(treeSubject.getOID()))
                    getDbObject().removeFromRelation(61, treeSubject.getOID());
            }
        }
        catch (OLException ex)
        {
            throw new AULException(32027L, ex);
        }
    }

    public IOID getKPIDefOID() throws AULException
    {
        try
        {
            return getDbObject().getOID(11);
        }
        catch (OLException ex)
        {
            throw new AULException(32259L, ex);
        }
    }

    public IKPIDef getKPIDef() throws AULException
    {
        // Resolves the OID through the net; the cast throws ClassCastException if the object found
        // there is not an IKPIDef.
        return (IKPIDef) getNet().getBOObject(getKPIDefOID());
    }

}
