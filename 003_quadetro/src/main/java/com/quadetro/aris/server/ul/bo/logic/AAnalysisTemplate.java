/*
 * Wraps an analysis-template database object: column 3 holds the XML definition string, column 4
 * the description and column 5 the folder OID, each read and written directly with OLException
 * rethrown as AULException under its own code. Analysis instances belong to the template through
 * relation 24; getAnalysisInstances wraps each object found there and createAnalysisInstance adds
 * new ones to it.
 */
package com.quadetro.aris.server.ul.bo.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.ol.IDBObject;
import com.quadetro.aris.server.ol.OLException;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.bo.IAnalysisInstance;
import com.quadetro.aris.server.ul.bo.IAnalysisTemplate;
import com.quadetro.aris.server.ul.bo.IFolder;
import com.quadetro.aris.server.ul.bo.IInstanceFolder;

final class AAnalysisTemplate
    extends ANamedObj
    implements IAnalysisTemplate
{
    public AAnalysisTemplate(IDBObject dbobject, ABOObjectNet aboobjectnet)
    {
        super(dbobject, aboobjectnet);
    }

    public String getXMLDef()
        throws AULException
    {
        try
        {
            return getDbObject().getString(3);
        }
        catch(OLException olexception)
        {
            throw new AULException(32035L, olexception);
        }
    }

    public void setXMLDef(String s)
        throws AULException
    {
        try
        {
            getDbObject().setString(3, s);
        }
        catch(OLException olexception)
        {
            throw new AULException(32036L, olexception);
        }
    }

    public String getDescription()
        throws AULException
    {
        try
        {
            return getDbObject().getString(4);
        }
        catch(OLException olexception)
        {
            throw new AULException(32037L, olexception);
        }
    }

    public void setDescription(String s)
        throws AULException
    {
        try
        {
            getDbObject().setString(4, s);
        }
        catch(OLException olexception)
        {
            throw new AULException(32038L, olexception);
        }
    }

    public IFolder getFolder()
        throws AULException
    {
        try
        {
            IOID ioid = getDbObject().getOID(5);
            return (IFolder)getNet().getBOObject(ioid);
        }
        catch(OLException olexception)
        {
            throw new AULException(32039L, olexception);
        }
    }

    public IAnalysisInstance[] getAnalysisInstances()
        throws AULException
    {
        // An empty relation gives an empty array; each entry is wrapped directly through the
        // factory.
        IDBObject aidbobject[] = getRelation(24);
        IAnalysisInstance aianalysisinstance[] = new IAnalysisInstance[aidbobject.length];
        ABOObjectNet aboobjectnet = (ABOObjectNet)getNet();
        for(int i = 0; i < aidbobject.length; i++)
            aianalysisinstance[i] = (IAnalysisInstance)ABOObjectFactory.createBOObject(aidbobject[i], aboobjectnet);

        return aianalysisinstance;
    }

    public IAnalysisInstance createAnalysisInstance(IInstanceFolder iinstancefolder)
        throws AULException
    {
        try
        {
            // The new object joins relation 24 before its column 5 is set to the instance folder's
            // OID, so a null folder throws NullPointerException after the object is already
            // attached.
            IDBObject idbobject = getObjectNet().createDBObject(86, null, (short)0);
            getDbObject().addToRelation(24, idbobject.getOID());
            idbobject.setOID(5, iinstancefolder.getOID());
            return (IAnalysisInstance)ABOObjectFactory.createBOObject(idbobject, (ABOObjectNet)getNet());
        }
        catch(OLException olexception)
        {
            throw new AULException(32040L, olexception);
        }
    }

    /**
     * Column 2 is reported as the name column, apart from the XML definition in 3 and the
     * description in 4.
     */
    protected int getNameColID()
    {
        return 2;
    }
}
