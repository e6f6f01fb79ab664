package com.quadetro.aris.server.ul.aris.logic;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.datatypes.ATimeStamp;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.common.AGUIDGenerator;
import com.quadetro.aris.server.ol.IDBObject;
import com.quadetro.aris.server.ol.OLException;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.AULObjectNotInNetException;
import com.quadetro.aris.server.ul.aris.IArisObject;
import com.quadetro.aris.server.ul.aris.ICxnDef;
import com.quadetro.aris.server.ul.aris.ICxnOcc;
import com.quadetro.aris.server.ul.aris.IModel;
import com.quadetro.aris.server.ul.aris.IObjDef;
import com.quadetro.aris.server.ul.aris.IPermission;
import com.quadetro.aris.server.ul.aris.IRelationDef;
import com.quadetro.aris.server.usecasemgt.AUCParam;
import com.quadetro.aris.server.usecasemgt.AUCParamOID;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Implementation class for connection definition ({@link ICxnDef}).
 * 
 */
final class ACxnDef extends AConnectableDef implements ICxnDef, IPermission {

    /**
     * Constructor for connection definition.
     * 
     * @param p_DbObject
     *            {@link IDBObject} representating the connection definition
     * @param p_ObjectNet
     *            {@link AUserObjectNet}
     */
    public ACxnDef(IDBObject p_DbObject, AUserObjectNet p_ObjectNet) {
        super(p_DbObject, p_ObjectNet);
    }

    /**
     * Returns whether the current user of this object manager has permission to delete the connection definition.
     * 
     * @return <code>true</code> if the current user has permission to delete the connection, otherwise <code>false</code>
     * @exception AULException
     *                if delete permission could not be determined
     */
    @Override
    public boolean isDeleteAllowed() throws AULException {
        // Bit 4 of getAccessPermissions grants delete.
        return (getAccessPermissions() & 4) == 4;
    }

    /**
     * Returns whether the current user of this object manager has permission to read the connection definition.
     * 
     * @return <code>true</code> if permission to read is granted, otherwise <code>false</code>
     */
    @Override
    public boolean isReadAllowed() throws AULException {
        // Bit 1 of getAccessPermissions grants read.
        return (getAccessPermissions() & 1) == 1;
    }

    /**
     * Returns whether the current user of this object manager has permission to update the connection definition.
     * 
     * @return <code>true</code> if permission to update is granted, otherwise <code>false</code>
     */
    @Override
    public boolean isWriteAllowed() throws AULException {
        // Bit 2 of getAccessPermissions grants write.
        return (getAccessPermissions() & 2) == 2;
    }

    /**
     * Get the access permissions of this object.
     * 
     * @return a combination of the values specified in {@link IPermission}.
     */
    @Override
    public int getAccessPermissions() throws AULException {
        // Permissions come from the source and target only. Any nonzero value on both ends gives
        // 135 (128 + 4 + 2 + 1), so read, write and delete are all granted. For example, source 1
        // and target 2 give 135, while source 0 gives 0.
        int nPermissions = 0;
        int nSourcePermissions = ((IPermission) getSource()).getAccessPermissions();
        int nTargetPermissions = ((IPermission) getTarget()).getAccessPermissions();

        // any access to both source and target grants all permissions
        if (nSourcePermissions != 0 && nTargetPermissions != 0) {
            nPermissions = 135;
        }

        return nPermissions;
    }

    /**
     * Returns all occurences within defined model.
     * 
     * @return ICxnOcc[]
     * @exception AULException
     *                if a database error occurs
     * @exception AULObjectNotInNetException
     *                if one of the objectnet objects is not already created
     */
    public ICxnOcc[] getCxnOccs() throws AULObjectNotInNetException, AULException {
        // Occurrences are filtered by read permission on their model, not on this connection.
        Collection defOccs = getRelationCollection(171);
        HashSet hashSet = new HashSet();
        IArisObject helpModel;
        Iterator iterator = defOccs.iterator();
        AUserObjectNet net = getUserObjectNet();
        while (iterator.hasNext()) {
            ICxnOcc def = (ICxnOcc) AArisObjectFactory.createArisObject((IDBObject) iterator.next(), net);
            helpModel = (IArisObject) def.getModel();
            if (((IPermission) helpModel).isReadAllowed()) {
                hashSet.add(def);
            }
        }
        ICxnOcc[] helpArray = new ICxnOcc[hashSet.size()];
        hashSet.toArray(helpArray);
        return helpArray;
    }

    /**
     * Returns the global unique id for this connection definition.
     * 
     * @return IGUID
     */
    public IGUID getGUID() throws AULException {
        try {
            return getDbObject().getGUID(2);
        } catch (OLException ex) {
            ex.printStackTrace();
            throw new AULException(30106L, ex);
        }
    }

    /**
     * Returns the connection definition source definition.
     * 
     * @return the {@link IObjDef} which is the source of this connection definition.
     */
    public IObjDef getSource() throws AULObjectNotInNetException, AULException {
        // A database error is reported as an AULException.
        try {
            IOID sourceOID = getDbObject().getOID(4);
            AUserObjectNet net = getUserObjectNet();
            return (IObjDef) net.getArisObject(sourceOID);
        } catch (OLException ex) {
            throw new AULException(30106L, ex);
        }
    }

    /**
     * Returns the connection definition target definition.
     * 
     * @return the {@link IObjDef} which is the target of this connection definition.
     */
    public IObjDef getTarget() throws AULObjectNotInNetException, AULException {
        // A database error is reported as an AULException.
        try {
            IOID targetOID = getDbObject().getOID(5);
            return (IObjDef) getUserObjectNet().getArisObject(targetOID);
        } catch (OLException ex) {
            throw new AULException(30106L, ex);
        }
    }

    /**
     * getTypeNum
     * 
     * @return int
     */
    public int getTypeNum() throws AULException {
        // A database error is reported as an AULException.
        try {
            return getDbObject().getInt(3);
        } catch (OLException ex) {
            throw new AULException(30106L, ex);
        }
    }

    /**
     * Sets the global unique identifier of this  connection definition to the given value.
     * 
     * @param p_GUID
     *            a global unique identifier
     */
    public void setGUID(IGUID p_GUID) throws AULException {
        // A null GUID is ignored after the assertion, and the stored GUID is left unchanged.
        ADebug.Assert(p_GUID != null);
        if (p_GUID == null) {
            return;
        }
        try {
            getDbObject().setGUID(2, p_GUID);
        } catch (OLException ex) {
            ex.printStackTrace();
            throw new AULException(30106L, ex);
        }
    }

    /**
     * Returns wether this cxndef can be safely deleted.
     * Reasons why this artifact cannot be safely deleted are the following:
     * <UL>
     * <LI>This cxndef is used in at least one CxnOcc.</LI>
     * </UL>
     * 
     * @return flags that define why this object could not be deleted. This value is <UL>
     *         <LI>0 if cxndef is used in no cxnocc.</LI></UL>
     *         Values are ORed according to the objects involved.
     */
    @Override
    public int canDelete() throws AULException {
        int delFlags = 0;
        // Counts every entry in relation 171, including occurrences in models the user cannot
        // read, which getCxnOccs would hide.
        if (getRelationCollection(171).size() > 0) {
            delFlags |= 0x80;
        }

        return delFlags;
    }

    /**
     * Get the reorg flags.
     * See also {@link IArisObject}.
     * 
     * @return the reorganisation flags for the IArisObject.
     * @exception AULException
     *                if a database error occurs
     */
    public int getReorgFlags() throws AULException {
        try {
            return getDbObject().getInt(6);
        } catch (OLException e) {
            e.printStackTrace();
            throw new AULException(30106L, e);
        }
    }

    /**
     * Set the reorg flags.
     * 
     * @param p_ReorgFlags
     *            as int the new reorg flags, see also {@link IArisObject}.
     * @exception AULException
     *                if a database error occurs
     */
    public void setReorgFlags(int p_ReorgFlags) throws AULException {
        try {
            getDbObject().setInt(6, p_ReorgFlags);
        } catch (OLException e) {
            throw new AULException(30106L, e);
        }
    }

    /**
     * getItemTypeNum
     * 
     * @return int
     */
    public int getItemTypeNum() throws AULException {
        return getTypeNum();
    }

    /**
     * Moves the connection occurrences and relation definitions of this connection definition to the given target
     * definition, if both have the same type.
     * 
     * @param p_Target
     *            target object to consolidate
     * @return true if method was successfull, else false
     */
    public boolean consolidateCxnDef(ICxnDef p_Target) {
        // Returns false with no change when the types differ. Only occurrences returned by
        // getCxnOccs are moved, so those in unreadable models stay here. If an exception occurs
        // midway, earlier moves remain and false is returned. p_Target must be an ACxnDef.
        boolean success = false;
        try {
            if (getTypeNum() != p_Target.getTypeNum()) {
                return success;
            }
            ICxnOcc[] cxnOccs = getCxnOccs();

            for (int i = 0; i < cxnOccs.length; i++) {
                ACxnOcc cxnOcc = (ACxnOcc) cxnOccs[i];
                // Each occurrence is repointed in field 4 and then moved from this definition's
                // relation 171 to the target's.
                cxnOcc.getDbObject().setOID(4, p_Target.getOID());
                this.getDbObject().removeFromRelation(171, cxnOcc.getOID());
                ((ACxnDef) p_Target).getDbObject().addToRelation(171, cxnOcc.getOID());
            }

            IRelationDef[] relationDefs = this.getRelationDefs();

            for (int i = 0; i < relationDefs.length; i++) {
                ARelationDef arelation = ((ARelationDef) relationDefs[i]);

                // Every relation definition gets a fresh GUID before it is repointed.
                arelation.getDbObject().setGUID(2, AGUIDGenerator.theInstance().createNewGUID());

                // A relation with this definition as source moves via field 4 and relation 174. A
                // relation with it as target moves via field 5 and relation 173. A relation with
                // both is moved twice.
                if (arelation.getSource().getOID().equals(this.getOID())) {
                    arelation.getDbObject().setOID(4, p_Target.getOID());

                    this.getDbObject().removeFromRelation(174, arelation.getOID());
                    ((ACxnDef) p_Target).getDbObject().addToRelation(174, arelation.getOID());
                }

                if (arelation.getTarget().getOID().equals(this.getOID())) {
                    arelation.getDbObject().setOID(5, p_Target.getOID());

                    this.getDbObject().removeFromRelation(173, arelation.getOID());
                    ((ACxnDef) p_Target).getDbObject().addToRelation(173, arelation.getOID());
                }

            }
            success = true;
        } catch (AULException e) {
            Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "Exception in ACxnDef::consolidateCxnDef(ICxnDef p_Target) ", e);
            success = false;
        } catch (OLException e) {

            Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "Exception in ACxnDef::consolidateCxnDef(ICxnDef p_Target) ", e);
            success = false;
        }

        return success;
    }

    /**
     * getNameAttrTypeNum
     * 
     * @return int
     */
    @Override
    protected int getNameAttrTypeNum() {
        return 25;
    }

    /**
     * @return the time when this connection definition was last updated
     */
    public ATimeStamp getLastUpdated() throws AULException {
        try {
            return getDbObject().getTimeStamp(7);
        } catch (OLException e) {
            e.printStackTrace();
            throw new AULException(30106L, e);
        }
    }

    /**
     * Check if this connection definition occurs in at least one model the current user may write.
     * 
     * @return boolean
     * @exception AULException
     *                if a database error occurs
     */
    public boolean hasOccurenceInModelWithWriteAccess() throws AULException {
        // The transaction is released in finally only if it was created with a nonzero handle. Any
        // exception during the query gives false.
        long lTransaction = getUserObjectManager().createTransaction(2);
        try {
            // include occs, get models
            AUCParam[] params = new AUCParam[2];
            params[0] = new AUCParamOID(this.getOID());
            params[1] = new AUCParamOID(this.getUserObjectManager().getUser().getUserID());

            // Query 1011 runs with this definition's OID and the user ID. Only IModel results of
            // item kind 10005 are checked, and the first writable one ends the search with true.
            for (IArisObject helpObj : getUserObjectManager().loadArisObjects(1011, params, lTransaction).getArisItemKind(10005)) {
                if (helpObj instanceof IModel) {
                    if (((IModel) helpObj).isWriteAllowed()) {
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            return false;
        } finally {
            if (lTransaction != 0) {
                getUserObjectManager().releaseTransaction(lTransaction);
            }
        }
        return false;
    }
}
