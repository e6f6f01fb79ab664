/*
 * Wraps a link object between an analysis instance and a tree subject, as made by
 * AAnalysisInstance.createTreeSubjectRelation, and reads or writes its columns: 7 the column
 * width, 5 and 6 the X and Y order numbers, 8 the row flag, 4 the style OID and 3 the tree subject
 * OID. Each accessor goes straight to the wrapped database object and rethrows OLException as
 * AULException with code 0. Style and tree subject come back as business objects by resolving
 * their stored OIDs through the net.
 */
package com.quadetro.aris.server.ul.bo.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.ol.IDBObject;
import com.quadetro.aris.server.ol.OLException;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.bo.IAnalysisInstanceTreeSubjectRelation;
import com.quadetro.aris.server.ul.bo.IStyle;
import com.quadetro.aris.server.ul.bo.ITreeSubject;

public class AAnalysisInstanceTreeSubjectRelation
    extends ABOObject
    implements IAnalysisInstanceTreeSubjectRelation
{
    public AAnalysisInstanceTreeSubjectRelation(IDBObject idbobject, ABOObjectNet aboobjectnet)
    {
        super(idbobject, aboobjectnet);
    }

    public int getColumnWidth()
        throws AULException
    {
        try
        {
            return getDbObject().getInt(7);
        }
        catch(OLException olexception)
        {
            throw new AULException(0L, olexception);
        }
    }

    public void setColumnWidth(int i)
        throws AULException
    {
        try
        {
            getDbObject().setInt(7, i);
        }
        catch(OLException olexception)
        {
            throw new AULException(0L, olexception);
        }
    }

    public short getOrderNumX()
        throws AULException
    {
        try
        {
            return getDbObject().getShort(5);
        }
        catch(OLException olexception)
        {
            throw new AULException(0L, olexception);
        }
    }

    public void setOrderNumX(short orderNum)
        throws AULException
    {
        try
        {
            getDbObject().setShort(5, orderNum);
        }
        catch(OLException olexception)
        {
            throw new AULException(0L, olexception);
        }
    }

    public short getOrderNumY()
        throws AULException
    {
        try
        {
            return getDbObject().getShort(6);
        }
        catch(OLException olexception)
        {
            throw new AULException(0L, olexception);
        }
    }

    public void setOrderNumY(short orderNum)
        throws AULException
    {
        try
        {
            getDbObject().setShort(6, orderNum);
        }
        catch(OLException olexception)
        {
            throw new AULException(0L, olexception);
        }
    }

    public boolean isRow()
        throws AULException
    {
        try
        {
            return getDbObject().getBoolean(8);
        }
        catch(OLException olexception)
        {
            throw new AULException(0L, olexception);
        }
    }

    public void setRow(boolean flag)
        throws AULException
    {
        try
        {
            getDbObject().setBoolean(8, flag);
        }
        catch(OLException olexception)
        {
            throw new AULException(0L, olexception);
        }
    }

    public IStyle getStyle()
        throws AULException
    {
        // getStyleOID holds the OLException handling; the net resolves the OID and the cast
        // requires the result to be an IStyle.
        IOID ioid = getStyleOID();
        return (IStyle)getNet().getBOObject(ioid);
    }

    private IOID getStyleOID()
        throws AULException
    {
        try
        {
            return getDbObject().getOID(4);
        }
        catch(OLException olexception)
        {
            throw new AULException(0L, olexception);
        }
    }

    public void setStyle(IStyle istyle)
        throws AULException
    {
        try
        {
            // A null istyle throws NullPointerException from the getOID call;
            // AAnalysisInstance.setStyle is the path that accepts null.
            getDbObject().setOID(4, istyle.getOID());
        }
        catch(OLException olexception)
        {
            throw new AULException(0L, olexception);
        }
    }

    public IOID getTreeSubjectOID()
        throws AULException
    {
        try
        {
            return getDbObject().getOID(3);
        }
        catch(OLException olexception)
        {
            throw new AULException(0L, olexception);
        }
    }

    public ITreeSubject getTreeSubject()
        throws AULException
    {
        // Resolved like the style: column 3's OID goes through the net and the result is cast to
        // ITreeSubject.
        IOID ioid = getTreeSubjectOID();
        return (ITreeSubject)getNet().getBOObject(ioid);
    }
}
