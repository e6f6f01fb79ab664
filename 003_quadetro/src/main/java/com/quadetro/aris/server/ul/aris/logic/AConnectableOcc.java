package com.quadetro.aris.server.ul.aris.logic;

import com.quadetro.aris.server.common.ADebug;
import com.quadetro.aris.server.ol.IDBObject;
import com.quadetro.aris.server.ol.OLException;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IConnectableDef;
import com.quadetro.aris.server.ul.aris.IConnectableOcc;
import com.quadetro.aris.server.ul.aris.IRelationDef;
import com.quadetro.aris.server.ul.aris.IRelationOcc;

import java.util.HashSet;
import java.util.Iterator;

/**
 * abstract class for {@link IObjOcc} and {@link IModelOcc}
 */
abstract class AConnectableOcc extends AOcc implements IConnectableOcc {

    AConnectableOcc(IDBObject p_DbObject, AUserObjectNet p_ObjectNet) {
        super(p_DbObject, p_ObjectNet);
    }

    /**
     * getIncomingRelationOccs
     * 
     * @return IRelationOcc[]
     */
    public IRelationOcc[] getIncomingRelationOccs() throws AULException {
        // Type 175 holds incoming relation occurrences, because createRelationOcc adds a new
        // occurrence to 175 on the target.
        return getRelationOccs(175);
    }

    /**
     * getOutgoingRelationOccs
     * 
     * @return IRelationOcc[]
     */
    public IRelationOcc[] getOutgoingRelationOccs() throws AULException {
        // Type 176 holds outgoing relation occurrences, because createRelationOcc adds a new
        // occurrence to 176 on the source.
        return getRelationOccs(176);
    }

    /**
     * getRelationOccs
     * 
     * @return IRelationOcc[]
     */
    public IRelationOcc[] getRelationOccs() throws AULException {
        // Incoming occurrences come first, then outgoing. An occurrence with this occ on both ends
        // appears once in each half.
        IRelationOcc[] inRelationOccs = getIncomingRelationOccs();
        IRelationOcc[] outRelationOccs = getOutgoingRelationOccs();
        IRelationOcc[] relationOccs = new IRelationOcc[inRelationOccs.length + outRelationOccs.length];
        int pointer = 0;
        for (int i = 0; i < inRelationOccs.length; i++) {
            relationOccs[pointer++] = inRelationOccs[i];
        }
        for (int i = 0; i < outRelationOccs.length; i++) {
            relationOccs[pointer++] = outRelationOccs[i];
        }
        return relationOccs;
    }

    /**
     * createRelationOcc
     * 
     * @param p_Target
     *            as {@link IConnectableOcc}
     * @param p_Relation
     *            as {@link IRelationDef}
     * @return IRelationOcc
     */
    public IRelationOcc createRelationOcc(IConnectableOcc p_Target, IRelationDef p_Relation) throws AULException {
        // The new database object (kind 62) is created with this occ's OID and the same swcv as
        // this occ. It is linked in four places: 176 on this occ as source, 175 on the target, 117
        // on this occ's model and 172 on the relation definition. No allowed-connection check is
        // made here, so getRelationOccs hides types the method does not allow.
        ADebug.Assert(p_Target != null && p_Relation != null);
        if (p_Target == null || p_Relation == null) {
            throw new AULException(30108L, null);
        }
        try {
            IDBObject dbRelationOcc = getObjectNet().createDBObject(62, getDbObject().getOID(), getOID().getSwcv());

            // Define Relation Occurs at the following four Relations:
            getDbObject().addToRelation(176, dbRelationOcc.getOID());
            ((AConnectableOcc) p_Target).getDbObject().addToRelation(175, dbRelationOcc.getOID());
            ((AModel) getModel()).getDbObject().addToRelation(117, dbRelationOcc.getOID());
            ((ARelationDef) p_Relation).getDbObject().addToRelation(172, dbRelationOcc.getOID());

            IRelationOcc relationOcc = (IRelationOcc) AArisObjectFactory.createArisObject(dbRelationOcc, getUserObjectNet());
            return relationOcc;
        } catch (OLException e) {
            ADebug.printStackTrace(e);
            // Database errors are wrapped as 31250.
            throw new AULException(31250L, e);
        }
    }

    /**
     * checkRelationOcc Checks the relation between the items of source and target occ if the containing connection
     * type is allowed
     * 
     * @return boolean
     */
    private boolean checkRelationOcc(IConnectableOcc p_Source, IConnectableOcc p_Target, IRelationOcc p_RelationOcc) throws AULException {
        // Returns true only if the relation occurrence's type is among the connections the method
        // allows between the item kinds and types of both definitions.
        ADebug.Assert(p_RelationOcc != null);
        if (p_RelationOcc == null) {
            throw new AULException(30108L, null);
        }
        boolean ok = false;

        // Check if this is an AllowedCxn ?:
        IConnectableDef sourceObjDef = (IConnectableDef) p_Source.getDefinition();
        IConnectableDef targetObjDef = (IConnectableDef) p_Target.getDefinition();
        for (Iterator i = getCurrentMethodInstance().getIConnectionMethod()
                .getAllowedCxns(sourceObjDef.getItemKind(), sourceObjDef.getTypeNum(), targetObjDef.getItemKind(), targetObjDef.getTypeNum()).iterator(); i.hasNext();) {
            int cxnType = ((Integer) i.next()).intValue();
            if (cxnType == p_RelationOcc.getTypeNum()) {
                ok = true;
                break;
            }
        }
        return ok;
    }

    /**
     * getRelationOccs
     * helper function which returns list of source/target relation occ filtered out by allowed Cxn
     * 
     * @param p_RelationTypeNum
     *            as int
     * @return IRelationOcc[]
     */
    private IRelationOcc[] getRelationOccs(int p_RelationTypeNum) throws AULException {
        // Copying into a HashSet drops equal duplicate entries and iterates a snapshot rather than
        // the relation collection itself.
        HashSet set = new HashSet();
        set.addAll(getRelationCollection(p_RelationTypeNum));
        HashSet relationOccs = new HashSet();

        Iterator i = set.iterator();
        while (i.hasNext()) {
            // check if IRelationOccs are allowed and if ok add to List
            IRelationOcc relationOcc = (IRelationOcc) AArisObjectFactory.createArisObject((IDBObject) i.next(), getUserObjectNet());
            if (checkRelationOcc(relationOcc.getSource(), relationOcc.getTarget(), relationOcc)) {
                relationOccs.add(relationOcc);
            }
        }
        return (IRelationOcc[]) relationOccs.toArray(new IRelationOcc[relationOccs.size()]);
    }

    /**
     * copyDataMembers Checks the source; nothing else is copied at this level.
     */
    void copyDataMembers(IConnectableOcc p_Source) throws AULException {
        // At this level only a null source is rejected, with 30108.
        ADebug.Assert(p_Source != null);
        if (p_Source == null) {
            throw new AULException(30108L, null);
        }

    }

}
