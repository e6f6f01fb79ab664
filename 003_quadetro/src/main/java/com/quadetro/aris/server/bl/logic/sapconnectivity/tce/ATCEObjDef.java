package com.quadetro.aris.server.bl.logic.sapconnectivity.tce;

import com.quadetro.aris.common.datatypes.AGUIDAndLong;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.cscommon.testcompositionenvironment.ITCEObject;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.AULObjectNotInNetException;
import com.quadetro.aris.server.ul.aris.IAttrDefObject;
import com.quadetro.aris.server.ul.aris.IModel;
import com.quadetro.aris.server.ul.aris.IObjDef;
import com.quadetro.aris.server.ul.aris.IObjOcc;
import com.quadetro.aris.server.ul.aris.IUserObjectNet;
import com.quadetro.aris.server.usecasemgt.AUCParam;
import com.quadetro.aris.server.usecasemgt.AUCParamOID;
import com.quadetro.aris.server.usecasemgt.AUCParamOIDArray;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/** Server object of object definitions. */
public class ATCEObjDef extends ATCEServerObject {

    /**
     * Explicit name from the caller; null or empty means setAttributes takes the name from this
     * definition or from its source.
     */
    private final String m_sNewName;

    /**
     * Set only by the ASourceInfo constructor after the chained constructor has returned, so code
     * run during construction sees null here and getSourceModelGUID returns null.
     */
    private ASourceInfo m_sourceinfo = null;

    /** Creates a new instance for the specified object definition to import.
     * 
     * @param state the state for taking over the object to import
     * @param oid the OID of the object definition
     * @param sourceOid the OID of the source object definition (or null if created for new connectivity object)
     * @param parentOid the OID of the parent object definition or null if it is a first level object
     * @param level the composition level of the object 
     * @param position the relative (zero-based) position of the object at its composition level 
     * @param sNewName the name for a new object definition or an empty string for a copy of the source
     * @param symbolNum the symbol type number of the selected object within the source model
     * 
     * @throws AULException forwarded from AUL calls (e.g. failed attribute read)
     * @throws ATCEException thrown if the object definition does not belong to the root type */
    public ATCEObjDef(ATCEState state, IOID oid, IOID sourceOid, IOID parentOid, int level, int position, String sNewName,
            int symbolNum, ATCEServerObject.Operation operation) throws AULException, ATCEException {

        super(state, oid, sourceOid, parentOid, level, position, symbolNum, operation);

        // Must be assigned before setAttributes, which reads it to choose the name.
        m_sNewName = sNewName;

        setAttributes();
    }

    /** Creates a new instance for the specified object definition to import.
     * 
     * @param state the state for taking over the object to import
     * @param oid the OID of the object definition
     * @param sourceOid the OID of the source object definition (or null if created for new connectivity object)
     * @param parentOid the OID of the parent object definition or null if it is a first level object
     * @param level the composition level of the object 
     * @param position the relative (zero-based) position of the object at its composition level 
     * @param symbolNum the symbol type number of the selected object within the source model
     * 
     * @throws AULException forwarded from AUL calls (e.g. failed attribute read)
     * @throws ATCEException thrown if the object definition does not belong to the root type */
    public ATCEObjDef(ATCEState state, IOID oid, IOID sourceOid, IOID parentOid, int level, int position, int symbolNum,
            ATCEServerObject.Operation operation) throws AULException, ATCEException {

        // An empty name makes setAttributes fall back to attribute 1 of this definition or of its
        // source.
        this(state, oid, sourceOid, parentOid, level, position, "", symbolNum, operation);
    }

    /** Creates a new instance for the specified object definition to import.
     * 
     * @param state the state for taking over the object to import
     * @param oid the OID of the object definition
     * @param sourceInfo the source information about the source object
     * @param parentOid the OID of the parent object definition or null if it is a first level object
     * @param level the composition level of the object 
     * @param position the relative (zero-based) position of the object at its composition level 
     * @param sNewName the name for a new object definition or an empty string for a copy of the source
     * 
     * @throws AULException forwarded from AUL calls (e.g. failed attribute read)
     * @throws ATCEException thrown if the object definition does not belong to the root type */
    ATCEObjDef(ATCEState state, IOID oid, ASourceInfo sourceInfo, IOID parentOid, int level, int position, String sNewName,
            ATCEServerObject.Operation operation) throws AULException, ATCEException {

        this(state, oid, sourceInfo.getOid(), parentOid, level, position, sNewName, sourceInfo.getSymbolType(), operation);

        m_sourceinfo = sourceInfo;
    }

    /** Creates a new instance for the specified tce object to import. 
     * @param state the state for taking over the object to import
     * @param object the the tce object which holds all relevant data for creation object definitions
     * 
     * @throws AULException forwarded from AUL calls (e.g. failed attribute read)
     * @throws ATCEException thrown if the object definition does not belong to the root type */
    public ATCEObjDef(ATCEState state, ITCEObject object, ATCEServerObject.Operation operation) throws AULException,
            ATCEException {

        this(state, object.getOid(), object.getSourceOid(), object.getParentOid(), object.getLevel(), object.getPosition(), object
                .getSymbolNum(), operation);

    }

    /** Returns the source model guid or null.
     * 
     * @return the model guid
     */
    IGUID getSourceModelGUID() {

        return m_sourceinfo == null ? null : m_sourceinfo.getModelGuid();

    }

    /**
     * Collects source occurrences from the models linked to the source definition. Each model used
     * is recorded in the state, so a later call skips it. Models of unsupported types are skipped
     * without being recorded, so a later call checks them again.
     */
    @Override
    public ASourceInfo[] getSourceChildren() throws AULException, ATCEException {

        Map<IModel, Collection<IObjOcc>> hmModelToOcc = new HashMap<IModel, Collection<IObjOcc>>();

        IObjDef objDef = (IObjDef) getObjNet().getArisObject(getSourceOid());
        IModel[] models = objDef.getLinkedModels();

        for (IModel curModel : models) {

            // no updates for already added models
            if (getState().isAlreadyAddedModel(curModel.getGUID())) {
                continue;
            }

            // no updates for import model itself
            if (getSourceModelGUID() != null && curModel.getGUID().equals(getSourceModelGUID())) {
                continue;
            }

            // The test depends only on objDef, not on curModel. For a TCE object, the first model
            // that passes the two checks above is the only one examined, and the method returns
            // inside this branch.
            if (ATCEModelHelper.isTCEObject(objDef, getState())) {
                IObjOcc[] objOccs = ATCEModelHelper.getChildren(curModel, null, getState(), getLevel() + 1);
                ASourceInfo[] sourceInfoArray = new ASourceInfo[objOccs.length];

                // A slot whose occurrence fails canAddSourceOcc stays null, so the array length
                // always equals the number of children found.
                for (int i = 0; i < objOccs.length; i++) {
                    if (canAddSourceOcc(objOccs[i])) {
                        sourceInfoArray[i] = new ASourceInfo(objOccs[i].getDefinition().getOID(), objOccs[i].getSymbolNum(),
                                objOccs[i].getModel().getGUID());
                    }
                }

                // for a tce object only the content of this single model is returned
                getState().addAddedModel(curModel.getGUID(), getSourceOid());

                return sourceInfoArray;
            }

            // only supported model types are processed
            if (!getState().getOptions().isModelSupported(curModel.getTypeNum())) {
                continue;
            }

            Collection<IObjOcc> objOccs = new ArrayList<IObjOcc>();

            // loop over the occurrences in the current model
            for (IObjOcc curOcc : curModel.getObjOccs()) {

                // only analyze occurrences which potentially represent tce types
                if (canAddSourceOcc(curOcc)) {
                    objOccs.add(curOcc);
                }
            }

            // A model without accepted occurrences is still mapped, to an empty collection.
            hmModelToOcc.put(curModel, objOccs);

            getState().addAddedModel(curModel.getGUID(), getSourceOid());
        }

        ASourceInfo[] sourceInfoArray = ATCEHelper.getSortedOids(hmModelToOcc);
        return sourceInfoArray;
    }

    @Override
    public IUserObjectNet getObjNet() throws ATCEException, AULException {

        // The net is loaded once and cached; synchronize clears it to force a reload.
        if (m_objnet == null) {

            // For any operation other than CREATE or READ nothing is loaded, and null is returned.
            switch (getOperation()) {
            case CREATE:
                int iUseCaseId = 13102;
                AUCParam[] params = { new AUCParamOID(getSaveParentOid()), new AUCParamOID(getSaveOid()),
                        new AUCParamOIDArray(new IOID[] { getSaveSourceOid() }) };
                m_objnet = getState().getUserObjectManager().loadArisObjects(iUseCaseId, params, getState().getTransaction());

                break;
            case READ:
                iUseCaseId = 13105;
                AUCParam[] usecaseparams = { new AUCParamOID(getSaveOid()) };
                m_objnet = getState().getUserObjectManager().loadArisObjects(iUseCaseId, usecaseparams,
                        getState().getTransaction());

                break;
            default:
            }
        }
        return m_objnet;
    }

    @Override
    protected void createVariantRelation(IObjDef variantDef) throws AULException, ATCEException {

        // Without a source OID the variant gets no master GUID.
        if (getSourceOid() != null) {

            IObjDef sourceDef = (IObjDef) getObjNet().getArisObject(getSourceOid());

            // The source type must be allowed at this object's level, otherwise the variant is not
            // linked and the error is thrown.
            if (!getState().getOptions().isAllowedObjDefTypeNum(sourceDef.getTypeNum(), getLevel())) {
                throw new ATCEException(TCEError.ERROR_SOURCE_IS_NO_FUNCTION, "", "");
            }

            if (ATCEModelHelper.isTCEObject(sourceDef, getState())) {
                // add new tce variant to the master tce object
                variantDef.setMasterGUID(sourceDef.getReferenceGUID());
            } else {
                // add new tce object as variant to the element of the source search result
                variantDef.setMasterGUID(sourceDef.getGUID());
            }
        }
    }

    /**
     * The name comes from the first of these that applies: an explicit non-empty name, attribute 1
     * of this definition, attribute 1 of the source. If none applies, the name is left unchanged.
     */
    @Override
    protected void setAttributes() throws AULException, ATCEException {

        if (m_sNewName != null && m_sNewName.length() > 0) {
            setName(m_sNewName);
        } else if (getOid() != null) {
            setName(ATCEHelper.getStringAttr((IAttrDefObject) getObjNet().getArisObject(getOid()), 1, getState()));
        } else if (getSourceOid() != null) {
            setName(ATCEHelper.getStringAttr((IAttrDefObject) getObjNet().getArisObject(getSourceOid()), 1,
                    getState()));
        }
    }

    enum SYNCHRESULT {
        /** no return code */
        DEFAULT,

        /** the object definition is deleted */
        DELETED
    }

    /** Transfer data from master to it's tce object. This causes to load the object definition again
     * from the server.
     * 
     * @param newPos the current position of the object
     * @return an indicator for additional post processing
     * @throws AULException forwarded from AUL calls (e.g. failed attribute read)
     * @throws ATCEException can be thrown by already called methods */
    public SYNCHRESULT synchronize(int newPos) throws AULException, ATCEException {

        SYNCHRESULT eReturn = SYNCHRESULT.DEFAULT;

        // The finally block commits the transaction on every path, including the early return
        // below and thrown exceptions.
        try {
            // force an oid refresh by clearing the currently loaded network
            // and setting the current position again
            if (newPos != getPosition()) {
                // Cleared so that the next getObjNet call loads the net again for the new
                // position.
                m_objnet = null;
                setPosition(newPos);
            }

            IObjDef tceDef = (IObjDef) getObjNet().getArisObject(getOid());
            // only TCE objects are synchronized
            if (tceDef.getMasterGUID() == null) {
                // Returns before save(), so nothing is written for a definition without a master
                // GUID.
                return eReturn;
            }

            // Null here means the source object is no longer in the net; see getMasterDef.
            IObjDef masterDef = getMasterDef();

            // check if object def is deleted in source group
            if (masterDef != null) {
                if (transferData(masterDef, tceDef)) {
                    getState().setSynchronizedItem(this);
                }
            } else {
                // the master no longer exists
                delete();
                eReturn = SYNCHRESULT.DELETED;
                getState().setSynchronizedItem(this);
            }

            // save changed attributes and links
            save();
        } finally {
            getState().getUserObjectManager().commitTransactionNoRelease(getState().getTransaction());
        }

        return eReturn;
    }

    /** Returns the master object definition.
     * 
     * @return the IObjDef source or null
     * @throws AULException thrown within AUL methods
     * @throws ATCEException can be thrown by already called methods */
    private IObjDef getMasterDef() throws AULException, ATCEException {

        IObjDef masterDef = null;

        // Only a missing object yields null; other AUL failures reach the caller.
        try {
            masterDef = (IObjDef) getObjNet().getArisObject(getSourceOid());
        } catch (AULObjectNotInNetException e) {
            // everything OK... object may be deleted
        }

        return masterDef;
    }

    /** Delete the tce object.
     * @throws AULException thrown within AUL methods
     * @throws ATCEException can be thrown by already called methods  */
    public void delete() throws AULException, ATCEException {

        // remove the object from the parent model first
        removeFromModel((IObjDef) getObjNet().getArisObject(getParentOid()));

        // only delete objects if not specified in mode soft delete
        if (!getState().getOptions().isSoftDelete()) {
            // With soft delete the definition and its linked model are kept, and only the removal
            // from the parent model takes effect.
            IObjDef variantDef = (IObjDef) getObjNet().getArisObject(getOid());
            // The linked model is looked up while the definition still exists.
            IModel curModel = getLinkedChildModel(variantDef);
            variantDef.delete();

            // if a linked child model exists its group has to be deleted also
            if (curModel != null) {
                curModel.getParentGroup().delete();
            }
        }
    }

    @Override
    protected void createAttributes(IObjDef childTemplate) throws AULException, ATCEException {
        super.createAttributes(childTemplate);

        AGUIDAndLong sourceGuidAndLong = null;

        // search source model guid with long attribute 3821 if the object is a tce object
        if (isValidOID(getSourceOid())) {
            IObjDef sourceObjDef = (IObjDef) getObjNet().getArisObject(getSourceOid());
            if (ATCEModelHelper.isTCEObject(sourceObjDef, getState())) {
                sourceGuidAndLong = ATCEHelper.getGuidAndLongAttr(sourceObjDef, 3821, getState());
                // A TCE source without attribute 3821 gets no source model GUID, even if source
                // info carries one, because the branch below is not reached.
                if (sourceGuidAndLong != null) {
                    ATCEHelper.createSourceModelGuid(childTemplate, sourceGuidAndLong.getGuidValue(), 0, getState());
                }
            }

            else if (getSourceModelGUID() != null) {
                // Not null only for instances built from ASourceInfo.
                ATCEHelper.createSourceModelGuid(childTemplate, getSourceModelGUID(), 0, getState());
            }
        }
    }

    /** Transfers data to the variant if values differ. If data is changed
     * <i>this object's save</i> method has to be called to save the attribute
     * value changes to the server.
     * @return <code>true</code> if the name was changed */
    private boolean transferData(IObjDef masterDef, IObjDef childDef) throws AULException, ATCEException {

        boolean canChange = true;

        // copy name
        String sNewName = ATCEHelper.getStringAttr(masterDef, 1, getState());

        // Equal names leave the definition untouched and report no change, so synchronize does not
        // record this item.
        if (sNewName.equals(ATCEHelper.getStringAttr(childDef, 1, getState()))) {
            canChange = false;
        } else {
            rename(sNewName);
        }
        return canChange;
    }

    /** Change the name of the tce object to the new name.
     * 
     * @param newname the new name of the object
     * 
     * @throws AULException thrown within AUL methods
     * @throws ATCEException can be thrown by already called methods */
    public void rename(String newname) throws AULException, ATCEException {

        // The definition, its linked child model and that model's group all receive the same name;
        // nothing is saved here, the caller has to call save().
        IObjDef variantDef = (IObjDef) getObjNet().getArisObject(getOid());

        // Set name for objdef
        ATCEHelper.createStringAttr(variantDef, 1, newname, getState());

        // if a linked child model exists the names of the model and its group have to be changed
        IModel curModel = getLinkedChildModel(variantDef);
        if (curModel != null) {
            ATCEHelper.createStringAttr(curModel, 1, newname, getState());
            ATCEHelper.createStringAttr(curModel.getParentGroup(), 1, newname, getState());
        }

    }
}
