/*
 * Base for ratio nodes. It stores their value string, type, operation code, calculation accuracy
 * and two flags in columns 3 to 6, 9 and 10 of the wrapped database object. It also builds the
 * node's outgoing connections. Each create method makes a new database object parented on this
 * node and links it into one of this node's relations. It then writes this node's OID as the
 * source and the successor's OID as the target, and returns the object wrapped by
 * ABOObjectFactory. Ordinary connections go to relation 55, savepoint connections to 111 and block
 * connections to 57, and only relation 55 is read back here, by getCxnNodes.
 */
package com.quadetro.aris.server.ul.bo.logic;

import com.quadetro.aris.server.ol.IDBObject;
import com.quadetro.aris.server.ol.OLException;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.bo.IBlockCxn;
import com.quadetro.aris.server.ul.bo.IRatioNode;
import com.quadetro.aris.server.ul.bo.IRatioNodeCxn;
import com.quadetro.aris.server.ul.bo.ISavepointCxn;

/**
 * Abstract base class that represents ratio nodes.
 */
abstract class ARatioNode extends ABOObject implements IRatioNode
{

    ARatioNode(IDBObject dbObj, ABOObjectNet objNet)
    {
        super(dbObj, objNet);
    }

    public String getStringValue() throws AULException
    {
        try
        {
            // Failures here and in the other value, type, accuracy and flag accessors carry code
            // 0, so only the wrapped OLException tells them apart.
            return getDbObject().getString(3);
        }
        catch (OLException ex)
        {
            throw new AULException(0L, ex);
        }
    }

    public void setStringValue(String value) throws AULException
    {
        try
        {
            getDbObject().setString(3, value);
        }
        catch (OLException ex)
        {
            throw new AULException(0L, ex);
        }
    }

    public short getTypeValue() throws AULException
    {
        try
        {
            // Column 4 is read as a short, and setTypeValue writes the same column.
            return getDbObject().getShort(4);
        }
        catch (OLException ex)
        {
            throw new AULException(0L, ex);
        }
    }

    public void setTypeValue(short typeValue) throws AULException
    {
        try
        {
            getDbObject().setShort(4, typeValue);
        }
        catch (OLException ex)
        {
            throw new AULException(0L, ex);
        }
    }

    public int getOpCode() throws AULException
    {
        try
        {
            // The op code is an int in column 5, and unlike most neighbouring accessors its
            // failures carry their own codes.
            return getDbObject().getInt(5);
        }
        catch (OLException ex)
        {
            throw new AULException(32218L, ex);
        }
    }

    public void setOpCode(int opCode) throws AULException
    {
        try
        {
            getDbObject().setInt(5, opCode);
        }
        catch (OLException ex)
        {
            throw new AULException(32219L, ex);
        }
    }

    public short getCalcAccuracy() throws AULException
    {
        try
        {
            return getDbObject().getShort(6);
        }
        catch (OLException ex)
        {
            throw new AULException(0L, ex);
        }
    }

    public void setCalcAccuracy(short value) throws AULException
    {
        try
        {
            getDbObject().setShort(6, value);
        }
        catch (OLException ex)
        {
            throw new AULException(0L, ex);
        }
    }

    public boolean isOutOfSync() throws AULException
    {
        try
        {
            // Column 9 holds the out-of-sync flag and column 10 the savepoint flag; the two
            // setters below write the same columns.
            return getDbObject().getBoolean(9);
        }
        catch (OLException ex)
        {
            throw new AULException(0L, ex);
        }
    }

    public boolean isSavePoint() throws AULException
    {
        try
        {
            return getDbObject().getBoolean(10);
        }
        catch (OLException ex)
        {
            throw new AULException(0L, ex);
        }
    }

    public void setOutOfSync(boolean value) throws AULException
    {
        try
        {
            getDbObject().setBoolean(9, value);
        }
        catch (OLException ex)
        {
            throw new AULException(0L, ex);
        }
    }

    public void setSavePoint(boolean value) throws AULException
    {
        try
        {
            getDbObject().setBoolean(10, value);
        }
        catch (OLException ex)
        {
            throw new AULException(0L, ex);
        }
    }

    public IRatioNodeCxn[] getCxnNodes() throws AULException
    {
        // Only relation 55 is read, so connections made by createSavepointCxn or createBlockCxn,
        // which go to relations 111 and 57, are not returned here.
        IDBObject[] dbObjs = getRelation(55);
        IRatioNodeCxn[] ratioNodes = new IRatioNodeCxn[dbObjs.length];
        ABOObjectNet objNet = (ABOObjectNet) getNet();
        for (int i = 0; i < dbObjs.length; i++)
            ratioNodes[i] = (IRatioNodeCxn) ABOObjectFactory.createBOObject(dbObjs[i], objNet);
        return ratioNodes;
    }

    public IRatioNodeCxn createCxnNode(short type, IRatioNode succ) throws AULException
    {
        try
        {
            // Creates the connection object as type 81, passing this node's OID as its parent.
            IDBObject dbObj = getObjectNet().createDBObject(81, this.getOID(), (short) 0);
            // The new object is linked into relation 55 before its columns are filled, and from
            // then on getCxnNodes lists it.
            getDbObject().addToRelation(55, dbObj.getOID());
            // The type argument goes to column 4, the column ARatioNodeCxn.getOrderNum reads;
            // columns 2 and 3 receive this node and the successor, matching getPredOID and
            // getSuccOID there.
            dbObj.setShort(4, type);
            dbObj.setOID(2, this.getOID());
            // succ must not be null: its OID is read here, after the new object has already been
            // created and linked.
            dbObj.setOID(3, succ.getOID());

            return (IRatioNodeCxn) ABOObjectFactory.createBOObject(dbObj, (ABOObjectNet) this
                    .getNet());
        }
        catch (OLException ex)
        {
            throw new AULException(32266L, ex);
        }
    }

    public ISavepointCxn createSavepointCxn(IRatioNode succ) throws AULException
    {
        try
        {
            // Follows the same steps as createCxnNode but with object type 100 and relation 111,
            // and no type column is written; columns 2 and 3 match getSourceID and getTargetID of
            // ASavepointCxn.
            IDBObject dbObj = getObjectNet().createDBObject(100, this.getOID(), (short) 0);
            getDbObject().addToRelation(111, dbObj.getOID());
            dbObj.setOID(2, this.getOID());
            dbObj.setOID(3, succ.getOID());

            return (ISavepointCxn) ABOObjectFactory.createBOObject(dbObj, (ABOObjectNet) this
                    .getNet());
        }
        catch (OLException ex)
        {
            // All three create methods report failures with the same code.
            throw new AULException(32266L, ex);
        }
    }

    public IBlockCxn createBlockCxn(IRatioNode succ) throws AULException
    {
        try
        {
            // Block connections use object type 101 and relation 57 and, like savepoint
            // connections, record only source and target.
            IDBObject dbObj = getObjectNet().createDBObject(101, this.getOID(), (short) 0);
            getDbObject().addToRelation(57, dbObj.getOID());
            dbObj.setOID(2, this.getOID());
            dbObj.setOID(3, succ.getOID());

            return (IBlockCxn) ABOObjectFactory.createBOObject(dbObj, (ABOObjectNet) this.getNet());
        }
        catch (OLException ex)
        {
            throw new AULException(32266L, ex);
        }
    }

}
