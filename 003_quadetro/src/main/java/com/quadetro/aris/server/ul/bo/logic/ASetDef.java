/*
 * Named set definition that owns set instances and set members through relations 9 and 10 of its
 * database object. Each create method makes a new unparented database object, links it into the
 * matching relation and returns it wrapped by ABOObjectFactory, so the getters list it afterwards.
 * The name lives in string column 2, which getNameColID supplies to ANamedObj.
 */
package com.quadetro.aris.server.ul.bo.logic;

import com.quadetro.aris.server.ol.IDBObject;
import com.quadetro.aris.server.ol.OLException;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.bo.ISetDef;
import com.quadetro.aris.server.ul.bo.ISetInstance;
import com.quadetro.aris.server.ul.bo.ISetMember;

final class ASetDef extends ANamedObj implements ISetDef
{
    public ASetDef(IDBObject dbObject, ABOObjectNet objNet)
    {
        super(dbObject, objNet);
    }

    public ISetInstance[] getSetInstances() throws AULException
    {
        // Rebuilds the array from relation 9 on each call; with no instances the array is empty.
        IDBObject[] dbSetInstances = getRelation(9);
        ISetInstance[] setInstances = new ISetInstance[dbSetInstances.length];
        ABOObjectNet objNet = (ABOObjectNet) getNet();
        for (int i = 0; i < dbSetInstances.length; i++)
            setInstances[i] = (ISetInstance) ABOObjectFactory.createBOObject(dbSetInstances[i],
                    objNet);
        return setInstances;
    }

    public ISetInstance createSetInstance() throws AULException
    {
        try
        {
            // Type 44 objects are created without a parent OID, so the only link to this
            // definition is the relation entry added next.
            IDBObject dbSetInst = getObjectNet().createDBObject(44, null, (short) 0);
            getDbObject().addToRelation(9, dbSetInst.getOID());
            return (ISetInstance) ABOObjectFactory.createBOObject(dbSetInst, (ABOObjectNet) getNet());
        }
        catch (OLException ex)
        {
            throw new AULException(32271L, ex);
        }
    }

    public ISetMember[] getSetMembers() throws AULException
    {
        IDBObject[] dbSetMembers = getRelation(10);
        ISetMember[] setMembers = new ISetMember[dbSetMembers.length];
        ABOObjectNet objNet = (ABOObjectNet) getNet();
        for (int i = 0; i < dbSetMembers.length; i++)
            setMembers[i] = (ISetMember) ABOObjectFactory.createBOObject(dbSetMembers[i], objNet);
        return setMembers;
    }

    public ISetMember createSetMember(String fid) throws AULException
    {
        try
        {
            // The member object is linked before the fid is written into column 2, the column
            // ASetMember.getFID reads.
            IDBObject dbSetMember = getObjectNet().createDBObject(42, null, (short) 0);
            getDbObject().addToRelation(10, dbSetMember.getOID());
            // fid is stored as passed, and no lookup for an existing member with the same fid is
            // made.
            dbSetMember.setString(2, fid);

            return (ISetMember) ABOObjectFactory
                    .createBOObject(dbSetMember, (ABOObjectNet) getNet());
        }
        catch (OLException ex)
        {
            throw new AULException(32273L, ex);
        }
    }

    protected int getNameColID()
    {
        // Column 2 of a set definition holds its name, which ANamedObj.getName and setName use.
        return 2;
    }

}
