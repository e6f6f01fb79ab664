/*
 * Wraps one stored analysis-instance database object and exposes its columns and relations as
 * business objects. Simple properties (description, corner and frame size, folder and template
 * references) are read and written column by column on the wrapped object, with any OLException
 * rethrown as AULException. Charts and tree-subject relations are child objects created here and
 * listed straight from relations 71 and 30. KPI definitions and sheets are attached through link
 * objects in relations 32 and 59, which carry per-attachment data such as column width, order
 * number and style. Every per-attachment accessor finds its link with findRelationObject, so the
 * KPI definition or sheet must have been added first.
 */
package com.quadetro.aris.server.ul.bo.logic;

import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.ol.IDBObject;
import com.quadetro.aris.server.ol.OLException;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.AULObjectNotInNetException;
import com.quadetro.aris.server.ul.bo.IAnalysisInstance;
import com.quadetro.aris.server.ul.bo.IAnalysisInstanceTreeSubjectRelation;
import com.quadetro.aris.server.ul.bo.IAnalysisTemplate;
import com.quadetro.aris.server.ul.bo.IChart;
import com.quadetro.aris.server.ul.bo.IFolder;
import com.quadetro.aris.server.ul.bo.IKPIDef;
import com.quadetro.aris.server.ul.bo.ISheet;
import com.quadetro.aris.server.ul.bo.IStyle;
import com.quadetro.aris.server.ul.bo.ISubCategory;
import com.quadetro.aris.server.ul.bo.ITreeSubject;

/**
 * Package-private and final, so code outside this package works with it only through
 * IAnalysisInstance, while the factory in this package builds it from a database object.
 */
final class AAnalysisInstance
    extends ANamedObj
    implements IAnalysisInstance
{
    public AAnalysisInstance(IDBObject dbobject, ABOObjectNet aboobjectnet)
    {
        super(dbobject, aboobjectnet);
    }

    public IChart[] getCharts()
        throws AULException
    {
        // The objects in relation 71 are the charts themselves, so each is wrapped directly
        // without following a reference; an empty relation gives an empty array.
        IDBObject aidbobject[] = getRelation(71);
        IChart aichart[] = new IChart[aidbobject.length];
        ABOObjectNet aboobjectnet = (ABOObjectNet)getNet();
        for(int i = 0; i < aidbobject.length; i++)
            aichart[i] = (IChart)ABOObjectFactory.createBOObject(aidbobject[i], aboobjectnet);

        return aichart;
    }

    public IChart createChart()
        throws AULException
    {
        // Defaults are both positions at (0,0) and the short value 0.
        return createChart(new APosition(0, 0), new APosition(0, 0), (short)0);
    }

    public IChart createChart(APosition aposition, APosition aposition1, short value)
        throws AULException
    {
        try
        {
            // The chart is attached to relation 71 before its columns are written, so if a later
            // setter throws, the chart is already in the relation with only some columns set.
            IDBObject idbobject = getObjectNet().createDBObject(95, null, (short)0);
            getDbObject().addToRelation(71, idbobject.getOID());
            // Column 2 of the chart holds this instance's OID as a back reference; columns 3 and 4
            // take the two positions and column 5 the short value.
            idbobject.setOID(2, getOID());
            idbobject.setPosition(3, aposition);
            idbobject.setPosition(4, aposition1);
            idbobject.setShort(5, value);
            return (IChart)ABOObjectFactory.createBOObject(idbobject, (ABOObjectNet)getNet());
        }
        catch(OLException olexception)
        {
            throw new AULException(0L, olexception);
        }
    }

    public String getDescription()
        throws AULException
    {
        try
        {
            return getDbObject().getString(3);
        }
        catch(OLException olexception)
        {
            throw new AULException(32020L, olexception);
        }
    }

    public void setDescription(String s)
        throws AULException
    {
        try
        {
            getDbObject().setString(3, s);
        }
        catch(OLException olexception)
        {
            throw new AULException(32021L, olexception);
        }
    }

    public APosition getCornerSize()
        throws AULException
    {
        try
        {
            return getDbObject().getPosition(7);
        }
        catch(OLException olexception)
        {
            throw new AULException(0L, olexception);
        }
    }

    public void setCornerSize(APosition aposition)
        throws AULException
    {
        try
        {
            getDbObject().setPosition(7, aposition);
        }
        catch(OLException olexception)
        {
            throw new AULException(0L, olexception);
        }
    }

    public APosition getFrameSize()
        throws AULException
    {
        try
        {
            return getDbObject().getPosition(6);
        }
        catch(OLException olexception)
        {
            throw new AULException(0L, olexception);
        }
    }

    public void setFrameSize(APosition aposition)
        throws AULException
    {
        try
        {
            getDbObject().setPosition(6, aposition);
        }
        catch(OLException olexception)
        {
            throw new AULException(0L, olexception);
        }
    }

    public IFolder getFolder()
        throws AULException
    {
        try
        {
            // Column 4 holds the folder's OID, which the net resolves to its business object; the
            // cast throws ClassCastException if that object is not an IFolder.
            IOID ioid = getDbObject().getOID(4);
            return (IFolder)getNet().getBOObject(ioid);
        }
        catch(OLException olexception)
        {
            throw new AULException(32022L, olexception);
        }
    }

    public IAnalysisTemplate getAnalysisTemplate()
        throws AULException
    {
        try
        {
            // Column 5 is resolved the same way, as the template.
            IOID ioid = getDbObject().getOID(5);
            return (IAnalysisTemplate)getNet().getBOObject(ioid);
        }
        catch(OLException olexception)
        {
            throw new AULException(32023L, olexception);
        }
    }

    public IAnalysisInstanceTreeSubjectRelation[] getTreeSubjectRelations()
        throws AULException
    {
        // Unlike KPI definitions and sheets, these relation entries are returned as the relation
        // objects themselves, not dereferenced through a column.
        IDBObject aidbobject[] = getRelation(30);
        IAnalysisInstanceTreeSubjectRelation aianalysisinstancetreesubjectrelation[] = new IAnalysisInstanceTreeSubjectRelation[aidbobject.length];
        ABOObjectNet aboobjectnet = (ABOObjectNet)getNet();
        for(int i = 0; i < aidbobject.length; i++)
            aianalysisinstancetreesubjectrelation[i] = (IAnalysisInstanceTreeSubjectRelation)ABOObjectFactory.createBOObject(aidbobject[i], aboobjectnet);

        return aianalysisinstancetreesubjectrelation;
    }

    public IAnalysisInstanceTreeSubjectRelation createTreeSubjectRelation(ITreeSubject itreesubject)
        throws AULException
    {
        try
        {
            // A new link object is added to the tree subject's relation 31 and to this instance's
            // relation 30, so both sides reach it; the cast means only an ATreeSubject is
            // accepted, any other ITreeSubject throws ClassCastException.
            IDBObject idbobject = getObjectNet().createDBObject(87, null, (short)0);
            ((ATreeSubject)itreesubject).getDbObject().addToRelation(31, idbobject.getOID());
            getDbObject().addToRelation(30, idbobject.getOID());
            return (IAnalysisInstanceTreeSubjectRelation)ABOObjectFactory.createBOObject(idbobject, (ABOObjectNet)getNet());
        }
        catch(OLException olexception)
        {
            throw new AULException(0L, olexception);
        }
    }

    public IKPIDef[] getKIPDefs()
        throws AULException
    {
        try
        {
            // Each entry in relation 32 is a link object whose column 3 holds the KPI definition's
            // OID; that OID is looked up in the object net and wrapped, so the result holds the
            // definitions, not the links.
            IDBObject aidbobject[] = getRelation(32);
            IKPIDef akpidef[] = new IKPIDef[aidbobject.length];
            ABOObjectNet aboobjectnet = (ABOObjectNet)getNet();
            for(int i = 0; i < aidbobject.length; i++)
            {
                IDBObject idbobject = aboobjectnet.getObjectNet().getDBObject(aidbobject[i].getOID(3));
                akpidef[i] = (IKPIDef)ABOObjectFactory.createBOObject(idbobject, aboobjectnet);
            }

            return akpidef;
        }
        catch(OLException olexception)
        {
            throw new AULException(0L, olexception);
        }
    }

    public void addKPIDef(IKPIDef ikpidef)
        throws AULException
    {
        // Defaults to column width 0 and no style.
        addKPIDef(ikpidef, 0, null);
    }

    public void addKPIDef(IKPIDef ikpidef, int i, IStyle istyle)
        throws AULException
    {
        try
        {
            // The link gets the style OID in column 4 only when a style is given, and the width i
            // in column 5, which getColumnWidth(IKPIDef) reads back: addKPIDef(k, 120, null) then
            // getColumnWidth(k) returns 120.
            IDBObject idbobject = getObjectNet().createDBObject(88, null, (short)0);
            if(istyle != null)
            {
                IOID ioid = istyle.getOID();
                idbobject.setOID(4, ioid);
            }
            idbobject.setInt(5, i);
            ((AKPIDef)ikpidef).getDbObject().addToRelation(33, idbobject.getOID());
            // Linking from both the definition (relation 33) and this instance (relation 32)
            // follows the same pattern as createTreeSubjectRelation; adding the same definition
            // twice creates two separate links.
            getDbObject().addToRelation(32, idbobject.getOID());
        }
        catch(OLException olexception)
        {
            throw new AULException(32026L, olexception);
        }
    }

    public void removeKPIDef(IKPIDef ikpidef)
        throws AULException
    {
        try
        {
            // getRelation returns a copied array, so detaching entries while looping does not
            // disturb the loop; every link whose column 3 matches is detached and deleted, so
            // duplicates all go, and an unattached definition is passed over without error.
            IDBObject aidbobject[] = getRelation(32);
            for(int i = 0; i < aidbobject.length; i++)
                if(aidbobject[i].getOID(3).equals(ikpidef.getOID()))
                {
                    getDbObject().removeFromRelation(32, aidbobject[i].getOID());
                    aidbobject[i].delete();
                }

        }
        catch(OLException olexception)
        {
            throw new AULException(32027L, olexception);
        }
    }

    public ISubCategory[] getSubCategories()
        throws AULException
    {
        IDBObject aidbobject[] = getRelation(34);
        ISubCategory aisubcategory[] = new ISubCategory[aidbobject.length];
        ABOObjectNet aboobjectnet = (ABOObjectNet)getNet();
        for(int i = 0; i < aidbobject.length; i++)
            aisubcategory[i] = (ISubCategory)ABOObjectFactory.createBOObject(aidbobject[i], aboobjectnet);

        return aisubcategory;
    }

    public void addSubCategory(ISubCategory isubcategory)
        throws AULException
    {
        try
        {
            // Subcategories are stored directly by OID in relation 34, with no link object, so
            // they carry no per-attachment data.
            getDbObject().addToRelation(34, isubcategory.getOID());
        }
        catch(OLException olexception)
        {
            throw new AULException(32030L, olexception);
        }
    }

    public void removeSubCategory(ISubCategory isubcategory)
        throws AULException
    {
        try
        {
            // Entries are compared by their own OID here, since relation 34 holds the
            // subcategories directly; the matching object is removed from its own relation 34 and
            // then deleted.
            IDBObject aidbobject[] = getRelation(34);
            for(int i = 0; i < aidbobject.length; i++)
                if(aidbobject[i].getOID().equals(isubcategory.getOID()))
                {
                    aidbobject[i].removeFromRelation(34, isubcategory.getOID());
                    aidbobject[i].delete();
                }

        }
        catch(OLException olexception)
        {
            throw new AULException(32031L, olexception);
        }
    }

    public ISheet[] getSheets()
        throws AULException
    {
        try
        {
            // Sheets are dereferenced like KPI definitions: column 3 of each link in relation 59
            // holds the sheet's OID.
            IDBObject aidbobject[] = getRelation(59);
            ISheet aisheet[] = new ISheet[aidbobject.length];
            ABOObjectNet aboobjectnet = (ABOObjectNet)getNet();
            for(int i = 0; i < aisheet.length; i++)
            {
                IDBObject idbobject = aboobjectnet.getObjectNet().getDBObject(aidbobject[i].getOID(3));
                aisheet[i] = (ISheet)ABOObjectFactory.createBOObject(idbobject, aboobjectnet);
            }

            return aisheet;
        }
        catch(OLException olexception)
        {
            throw new AULException(0L, olexception);
        }
    }

    public void addSheet(ISheet isheet)
        throws AULException
    {
        // Defaults to order number 0, column width 0 and no style.
        addSheet(isheet, (short)0, 0, null);
    }

    public void addSheet(ISheet isheet, short orderNum, int i, IStyle istyle)
        throws AULException
    {
        try
        {
            // Sheet links keep the order number in column 5 and the width in column 6, while KPI
            // links keep the width in column 5; addSheet(s, (short)2, 80, null) makes
            // getOrderNum(s) return 2 and getColumnWidth(s) return 80.
            IDBObject idbobject = getObjectNet().createDBObject(90, null, (short)0);
            if(istyle != null)
            {
                IOID ioid = istyle.getOID();
                idbobject.setOID(4, ioid);
            }
            idbobject.setInt(6, i);
            idbobject.setShort(5, orderNum);
            ((ASheet)isheet).getDbObject().addToRelation(58, idbobject.getOID());
            // Attached from both sides, the sheet's relation 58 and this instance's relation 59,
            // as addKPIDef does with relations 33 and 32.
            getDbObject().addToRelation(59, idbobject.getOID());
        }
        catch(OLException olexception)
        {
            throw new AULException(0L, olexception);
        }
    }

    public void removeSheet(ISheet isheet)
        throws AULException
    {
        try
        {
            // Same removal rules as removeKPIDef: every matching link is detached and deleted, and
            // an unattached sheet is passed over.
            IDBObject aidbobject[] = getRelation(59);
            for(int i = 0; i < aidbobject.length; i++)
                if(aidbobject[i].getOID(3).equals(isheet.getOID()))
                {
                    getDbObject().removeFromRelation(59, aidbobject[i].getOID());
                    aidbobject[i].delete();
                }

        }
        catch(OLException olexception)
        {
            throw new AULException(0L, olexception);
        }
    }

    public short getOrderNum(ISheet isheet)
        throws AULException
    {
        try
        {
            // Throws AULObjectNotInNetException through findRelationObject when the sheet is not
            // attached; the cast requires the argument to be an ABOObject.
            IDBObject idbobject = findRelationObject(59, ((ABOObject)isheet).getDbObject(), 3);
            return idbobject.getShort(5);
        }
        catch(OLException olexception)
        {
            throw new AULException(0L, olexception);
        }
    }

    public void setOrderNum(ISheet isheet, short orderNum)
        throws AULException
    {
        try
        {
            IDBObject idbobject = findRelationObject(59, ((ABOObject)isheet).getDbObject(), 3);
            idbobject.setShort(5, orderNum);
        }
        catch(OLException olexception)
        {
            throw new AULException(0L, olexception);
        }
    }

    public int getColumnWidth(IKPIDef ikpidef)
        throws AULException
    {
        try
        {
            // KPI links keep the width in int column 5, the value addKPIDef wrote.
            return findRelationObject(32, ((ABOObject)ikpidef).getDbObject(), 3).getInt(5);
        }
        catch(OLException olexception)
        {
            throw new AULException(0L, olexception);
        }
    }

    public void setColumnWidth(IKPIDef ikpidef, int i)
        throws AULException
    {
        try
        {
            findRelationObject(32, ((ABOObject)ikpidef).getDbObject(), 3).setInt(5, i);
        }
        catch(OLException olexception)
        {
            throw new AULException(0L, olexception);
        }
    }

    public int getColumnWidth(ISheet isheet)
        throws AULException
    {
        try
        {
            // Sheet links keep the width in int column 6, not 5, which holds the order number.
            return findRelationObject(59, ((ABOObject)isheet).getDbObject(), 3).getInt(6);
        }
        catch(OLException olexception)
        {
            throw new AULException(0L, olexception);
        }
    }

    public void setColumnWidth(ISheet isheet, int i)
        throws AULException
    {
        try
        {
            findRelationObject(59, ((ABOObject)isheet).getDbObject(), 3).setInt(6, i);
        }
        catch(OLException olexception)
        {
            throw new AULException(0L, olexception);
        }
    }

    public void setStyle(IKPIDef ikpidef, IStyle istyle)
        throws AULException
    {
        try
        {
            // A null style writes a null OID into column 4, replacing any style set by addKPIDef.
            findRelationObject(32, ((ABOObject)ikpidef).getDbObject(), 3).setOID(4, istyle != null ? istyle.getOID() : ((IOID) (null)));
        }
        catch(OLException olexception)
        {
            throw new AULException(0L, olexception);
        }
    }

    public void setStyle(ISheet isheet, IStyle istyle)
        throws AULException
    {
        try
        {
            // Same as for KPI links: a null style writes a null OID into the sheet link's column
            // 4.
            findRelationObject(59, ((ABOObject)isheet).getDbObject(), 3).setOID(4, istyle != null ? istyle.getOID() : ((IOID) (null)));
        }
        catch(OLException olexception)
        {
            throw new AULException(0L, olexception);
        }
    }

    /**
     * Scans relation i for the first link whose column j equals the given database object's OID;
     * every caller passes j = 3. Only the first match is returned, so when a target was added
     * twice, later links are never read or updated by these accessors.
     */
    private IDBObject findRelationObject(int i, IDBObject idbobject, int j)
        throws AULException
    {
        try
        {
            IDBObject aidbobject[] = getRelation(i);
            for(int k = 0; k < aidbobject.length; k++)
                if(aidbobject[k].getOID(j).equals(idbobject.getOID()))
                    return aidbobject[k];

        }
        catch(OLException olexception)
        {
            throw new AULException(0L, olexception);
        }
        // Reached only when no link matched; an OLException during the scan is wrapped as a plain
        // AULException instead.
        throw new AULObjectNotInNetException(0L, null);
    }

    /**
     * Reports column 2 as the name column, separate from the description in column 3 and the other
     * columns used above.
     */
    protected int getNameColID()
    {
        return 2;
    }
}
