/*
 * Exposes a chart's stored columns and three of its relations as typed accessors over one wrapped
 * database object. Each scalar getter or setter reads or writes one column index on that object
 * and rewraps any OLException as an AULException with an error code. The relation getters load the
 * related database objects and turn each one into a business object through ABOObjectFactory,
 * inside this object's net. The add and remove calls link or unlink by OID. This class holds no
 * state of its own, so every call goes straight to the database object.
 */
package com.quadetro.aris.server.ul.bo.logic;

import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.server.ol.IDBObject;
import com.quadetro.aris.server.ol.OLException;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.bo.IAnalysisInstanceTreeSubjectRelation;
import com.quadetro.aris.server.ul.bo.IChart;
import com.quadetro.aris.server.ul.bo.IKPIDef;
import com.quadetro.aris.server.ul.bo.ISheet;

final class AChart extends ABOObject implements IChart {

    public AChart(IDBObject dbObj, ABOObjectNet objNet) {
        super(dbObj, objNet);
    }

    /**
     * Start and end positions sit in columns 3 and 4 and are read and written on their own;
     * nothing here checks how the two positions relate to each other.
     */
    public APosition getStartPosition() throws AULException {
        try {
            return getDbObject().getPosition(3);
        } catch (OLException e) {
            throw new AULException(0L, e);
        }
    }

    public void setStartPosition(APosition position) throws AULException {
        try {
            getDbObject().setPosition(3, position);
        } catch (OLException e) {
            throw new AULException(0L, e);
        }
    }

    public APosition getEndPosition() throws AULException {
        try {
            return getDbObject().getPosition(4);
        } catch (OLException e) {
            throw new AULException(0L, e);
        }
    }

    public void setEndPosition(APosition position) throws AULException {
        try {
            getDbObject().setPosition(4, position);
        } catch (OLException e) {
            throw new AULException(0L, e);
        }
    }

    /**
     * The order number is stored as a short, so a caller must narrow any value outside
     * -32768..32767 before passing it to setOrderNum.
     */
    public short getOrderNum() throws AULException {
        try {
            return getDbObject().getShort(5);
        } catch (OLException e) {
            throw new AULException(0L, e);
        }
    }

    public void setOrderNum(short orderNum) throws AULException {
        try {
            getDbObject().setShort(5, orderNum);
        } catch (OLException e) {
            throw new AULException(0L, e);
        }
    }

    public String getName() throws AULException {
        try {
            return getDbObject().getString(6);
        } catch (OLException e) {
            throw new AULException(0L, e);
        }
    }

    public void setName(String name) throws AULException {
        try {
            getDbObject().setString(6, name);
        } catch (OLException e) {
            throw new AULException(0L, e);
        }
    }

    public IAnalysisInstanceTreeSubjectRelation[] getAnalysisInstanceTreeSubjectRelations() throws AULException {
        // The result has exactly one entry per related database object, in the order getRelation
        // returns them. An empty relation gives an empty array, never null.
        IDBObject[] dbObjects = getRelation(62);
        IAnalysisInstanceTreeSubjectRelation[] analysisInstanceTreeSubjectRelations =
                new IAnalysisInstanceTreeSubjectRelation[dbObjects.length];

        ABOObjectNet net = (ABOObjectNet) getNet();
        for (int i = 0; i < dbObjects.length; i++) {
            // Each factory result is cast to IAnalysisInstanceTreeSubjectRelation, so a related
            // object that builds into another type raises ClassCastException here.
            analysisInstanceTreeSubjectRelations[i] = (IAnalysisInstanceTreeSubjectRelation) ABOObjectFactory.createBOObject(dbObjects[i], net);
        }

        return analysisInstanceTreeSubjectRelations;
    }

    public void addAnalysisInstanceTreeSubjectRelation(IAnalysisInstanceTreeSubjectRelation analysisInstanceTreeSubjectRelation) throws AULException {
        try {
            // No duplicate check is made before linking. Calling this twice with the same relation
            // passes the same OID to addToRelation twice.
            getDbObject().addToRelation(62, analysisInstanceTreeSubjectRelation.getOID());
        } catch (OLException e) {
            throw new AULException(32024L, e);
        }
    }

    public void removeAnalysisInstanceTreeSubjectRelation(IAnalysisInstanceTreeSubjectRelation analysisInstanceTreeSubjectRelation) throws AULException {
        try {
            // Scans the current links and calls removeFromRelation once for each entry whose OID
            // equals the argument's. An argument that is not linked is a silent no-op, and the
            // caller gets no result saying whether anything was removed.
            for (IDBObject anInstanceTreeSubjectRelationNet : getRelation(62)) {
                if (anInstanceTreeSubjectRelationNet.getOID().equals(analysisInstanceTreeSubjectRelation.getOID()))
                    getDbObject().removeFromRelation(62, analysisInstanceTreeSubjectRelation.getOID());
            }
        } catch (OLException e) {
            throw new AULException(32025L, e);
        }
    }

    public IKPIDef[] getKIPDefs() throws AULException {

        // Builds the KPI definition array from relation 63 the same way the tree-subject relations
        // are built: one factory object per entry, cast to IKPIDef.
        IDBObject[] dbObjects = getRelation(63);
        IKPIDef[] kipDefs = new IKPIDef[dbObjects.length];
        ABOObjectNet net = (ABOObjectNet) getNet();

        for (int i = 0; i < dbObjects.length; i++) {
            kipDefs[i] = (IKPIDef) ABOObjectFactory.createBOObject(dbObjects[i], net);
        }

        return kipDefs;
    }


    public void addKPIDef(IKPIDef kpiDef) throws AULException {
        try {
            getDbObject().addToRelation(63, kpiDef.getOID());
        } catch (OLException e) {
            throw new AULException(32026L, e);
        }
    }

    public void removeKPIDef(IKPIDef kpiDef) throws AULException {
        try {
            // Same scan-and-unlink pattern as the tree-subject removal, using relation 63 and its
            // own error code.
            for (IDBObject kpiDefDBObject : getRelation(63)) {
                if (kpiDefDBObject.getOID().equals(kpiDef.getOID()))
                    getDbObject().removeFromRelation(63, kpiDef.getOID());
            }
        } catch (OLException e) {
            throw new AULException(32027L, e);
        }
    }


    public ISheet[] getSheets() throws AULException {

        // Sheets come from relation 64. The array length equals the relation size, so an empty
        // relation gives an empty array.
        IDBObject[] dbObjects = getRelation(64);
        ISheet[] sheets = new ISheet[dbObjects.length];

        ABOObjectNet net = (ABOObjectNet) getNet();
        for (int i = 0; i < dbObjects.length; i++) {
            sheets[i] = (ISheet) ABOObjectFactory.createBOObject(dbObjects[i], net);
        }

        return sheets;
    }

    public void addSheet(ISheet sheet) throws AULException {
        try {
            getDbObject().addToRelation(64, sheet.getOID());
        } catch (OLException e) {
            throw new AULException(0L, e);
        }
    }

    public void removeSheet(ISheet sheet) throws AULException {
        try {
            // Matching is by OID, so a different ISheet instance with the same OID also unlinks
            // the stored sheet.
            for (IDBObject sheetDBObject : getRelation(64)) {
                if (sheetDBObject.getOID().equals(sheet.getOID()))
                    getDbObject().removeFromRelation(64, sheet.getOID());
            }
        } catch (OLException e) {
            throw new AULException(0L, e);
        }
    }
}
