/*
 * Abstract base for server-side tree nodes that read or create object definitions in a repository
 * net. Each node is addressed by its own, parent and source OID, plus a level and a position.
 * create() puts a new definition under the model linked to the parent, creating a group and model
 * when none is linked, then writes attributes, places an occurrence and finally records the new
 * OID. getChildren() walks the single linked child model and wraps each occurrence as an
 * ATCEObjDef one level deeper, passing master OIDs found in one batch load. move() removes the
 * node's occurrence from its parent's model and re-adds it in the target's model. The shared
 * ATCEState supplies options, the user object manager and the transaction, which several methods
 * commit without release in a finally block.
 */
package com.quadetro.aris.server.bl.logic.sapconnectivity.tce;

import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.cscommon.testcompositionenvironment.ATCEObject;
import com.quadetro.aris.cscommon.testcompositionenvironment.ATCEOptions;
import com.quadetro.aris.cscommon.testcompositionenvironment.ITCEObject;
import com.quadetro.aris.server.bl.logic.sapconnectivity.properties.AConnectivityErrorCodeBundle;
import com.quadetro.aris.server.bl.logic.sapconnectivity.tce.common.ITCEExtensionObject;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IArisObject;
import com.quadetro.aris.server.ul.aris.IAttrDef;
import com.quadetro.aris.server.ul.aris.IAttrDefObject;
import com.quadetro.aris.server.ul.aris.IGroup;
import com.quadetro.aris.server.ul.aris.ILanguage;
import com.quadetro.aris.server.ul.aris.IModel;
import com.quadetro.aris.server.ul.aris.IObjDef;
import com.quadetro.aris.server.ul.aris.IObjOcc;
import com.quadetro.aris.server.ul.aris.IUserObjectNet;
import com.quadetro.aris.server.usecasemgt.AUCParam;
import com.quadetro.aris.server.usecasemgt.AUCParamGUIDArray;
import com.quadetro.aris.server.usecasemgt.AUCParamOID;
import com.quadetro.arismethod.content.schema.ObjTypeTextPosTbl;
import com.quadetro.utils.AFlagHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class ATCEServerObject extends ATCEObject implements ITCEServerObject, ITCEExtensionObject {
    /**
     * CREATE is the only value that lets getMethodConformSymbolNum fall back to the source
     * definition's symbol; create() sets it and move() resets it to READ.
     */
    public enum Operation {
        READ,
        CREATE
    }
    /**
     * save() dereferences this field directly, so it must be assigned before save is called;
     * getObjNet() is a separate accessor.
     */
    protected IUserObjectNet m_objnet = null;
    private final ATCEState m_state;
    private Operation m_operation;

    /**
     * The superclass gets an empty name; the operation is stored before the state, and neither
     * depends on the other.
     */
    public ATCEServerObject(ATCEState state, IOID oid, IOID parentOID, IOID sourceOID, int level, int position, int symbolNum, Operation operation) {
        super("", oid, parentOID, sourceOID, level, position, symbolNum);
        setOperation(operation);
        m_state = state;
    }

    protected void setOperation(Operation operation) {
        m_operation = operation;
    }

    protected Operation getOperation() {
        return m_operation;
    }

    /**
     * Maps a null OID to the factory's null OID, so the equality test in create() never compares
     * against null.
     */
    protected IOID getSaveParentOid() {
        return (getParentOid() == null) ? AServerRuntime.theInstance().getOIDFactory().getNULLOID() : getParentOid();
    }

    protected IOID getSaveSourceOid() {
        return (getSourceOid() == null) ? AServerRuntime.theInstance().getOIDFactory().getNULLOID() : getSourceOid();
    }

    protected IOID getSaveOid() {
        return (getOid() == null) ? AServerRuntime.theInstance().getOIDFactory().getNULLOID() : getOid();
    }

    /**
     * Rejects both Java null and the factory's null OID, so a source passed as either one counts
     * as absent.
     */
    protected boolean isValidOID(IOID oid) {
        return (oid != null) && !oid.equals(AServerRuntime.theInstance().getOIDFactory().getNULLOID());
    }

    protected ATCEState getState() {
        return m_state;
    }

    @Override
    public abstract ASourceInfo[] getSourceChildren() throws AULException, ATCEException;

    /**
     * Children sit one level deeper, so support is checked at level + 1; a supported occurrence
     * whose definition is not yet a TCE object is always addable, otherwise
     * ATCEModelHelper.isTCEDefAddable decides.
     */
    protected boolean canAddSourceOcc(IObjOcc occ) throws AULException, ATCEException {
        if (getState().getOptions().isOccSupported(occ.getSymbolNum(), getLevel() + 1)) {
            return !ATCEModelHelper.isTCEObject(occ.getDefinition(), getState()) || ATCEModelHelper.isTCEDefAddable(getOid(), occ.getDefinition().getOID(), getName(), getState());
        }
        return false;
    }

    public void create() throws AULException, ATCEException {
        // Also fires when parent and source are both unset: both map to the null OID, which
        // compares equal.
        if (getSaveSourceOid().equals(getSaveParentOid())) {
            throw new ATCEException(TCEError.ERROR_TCEADD_WITH_PARENT_IN_PATH,
                    AConnectivityErrorCodeBundle.getErrorCode("TCE_0008_INCONSISTENT_TCESOURCE_INCONSISTENT_PATH.ERR"), getState().getErrorCodeResourceString("TCE_0008_INCONSISTENT_TCESOURCE_INCONSISTENT_PATH.ERR", false));
        }
        // Must be set before createObjOcc runs so that the source-symbol fallback is enabled.
        setOperation(Operation.CREATE);

        IModel model = getLinkedParentModel((IAttrDefObject) getObjNet().getArisObject(getParentOid()), getLevel());
        // The new definition lives in the group owning the parent's linked model; its type comes
        // from the options for this level and symbol.
        IObjDef objDef = model.getParentGroup().createObjDef(m_state.getOptions().getObjDefType(getLevel(), getSymbolNum()));
        // Subclass hook, run before any attribute is written to objDef.
        setAttributes();
        createAttributes(objDef);
        createVariantRelation(objDef);
        createObjOcc(model, objDef);
        // Set last, so until creation succeeds getOid() still holds the value given to the
        // constructor.
        setOid(objDef.getOID());
    }

    protected void createObjOcc(IModel model, IObjDef objDef) throws AULException, ATCEException {
        // Replaces the requested symbol with one the method allows for this model and definition
        // type.
        int symbolnum = getMethodConformSymbolNum(getSymbolNum(), model, objDef);
        IObjOcc occ = model.createObjOcc(symbolnum, objDef);
        occ.setPosition(new APosition(0,0));
        occ.setSize(this.m_state.getUserObjectManager().getCurrentMethodInstance().getISymbolMethod().getSymbolSize(symbolnum));
        // ORs both bits into the model's existing flags instead of overwriting them.
        model.setFlags(AFlagHelper.setFlag(model.getFlags(), 0x8 | 0x20));
        ATCEModelHelper.createCxn(occ, this, getState());
        // The sequence is reapplied after the connection exists, so the new occurrence is
        // included.
        ATCEModelHelper.applySequence(model, getState(), getLevel());
        try {
            // Looks up where the text of attribute type 1 goes for this object type and symbol; a
            // method lookup failure is rethrown as ERROR_CANNOTBE.
            ObjTypeTextPosTbl posTblEntry = m_state.getUserObjectManager().getCurrentMethodInstance().getIModelMethod().getObjTypeTextPosTblEntry(objDef.getTypeNum(), occ.getSymbolNum(), 1);
            occ.createAttrOcc(1, (short) posTblEntry.Pos, ATCEHelper.getDefaultFontStyle(objDef.getNet())).setAlignment((short) posTblEntry.Just);
        } catch (AMethodException e) {
            throw new ATCEException(TCEError.ERROR_CANNOTBE, "", e.getMessage(), e);
        }
    }

    /**
     * Tries, in order: the requested symbol; on CREATE, the source definition's default symbol if
     * it is allowed and supported at this level; the options' symbol for this level; the first
     * allowed symbol. Example: with allowed [a, b], neither the requested, source nor level symbol
     * in it gives a. An empty allowed list makes get(0) throw IndexOutOfBoundsException.
     */
    private int getMethodConformSymbolNum(int symbolNum, IModel model, IObjDef objDef) throws AULException, ATCEException {
        List<Integer> allowedSymNums = getState().getUserObjectManager().getCurrentMethodInstance().getIModelMethod().getAllowedSymbolsToModelAndObj(model.getTypeNum(), objDef.getTypeNum());
        if(allowedSymNums.contains(symbolNum)) {
            return symbolNum;
        }
        if (getOperation() == Operation.CREATE) {
            // Only a source OID with table ID 25 is read as an IObjDef here.
            if ((getSourceOid() !=null) && (getSourceOid().getTableID() == 25)) {
                IObjDef sourceObjDef = (IObjDef) getObjNet().getArisObject(getSourceOid());
                if(allowedSymNums.contains(sourceObjDef.getDefSymbolNum()) &&
                   getState().getOptions().isOccSupported(sourceObjDef.getDefSymbolNum(), getLevel()))
                {
                    return sourceObjDef.getDefSymbolNum();
                }
            }
        }
        if(allowedSymNums.contains(this.getState().getOptions().getSymbolType(getLevel()))) {
            return this.getState().getOptions().getSymbolType(getLevel());
        }
        return allowedSymNums.get(0);
    }

    protected void createAttributes(IObjDef objDef) throws AULException, ATCEException {
        // The foreign ID and the type-1 name attribute are always written; source attributes are
        // copied only when the source is valid and has table ID 25.
        ATCEHelper.createForeignId(objDef, ATCEModelHelper.TCE_ROOT_ID, getLevel(), getState());
        ATCEHelper.createStringAttr(objDef, 1, getName(), m_state);
        if (isValidOID(getSourceOid()) && getSourceOid().getTableID() == 25) {
            IObjDef sourceDef = (IObjDef) getObjNet().getArisObject(getSourceOid());
            // Each transferable attribute type is read in its own language; types the source lacks
            // are skipped instead of being created empty.
            for (int i = 0; i < ATCEOptions.getTransferableSourceAttributes().length; i++) {
                int attrTypeNum = ATCEOptions.getTransferableSourceAttributes()[i];
                ILanguage lang = ATCEHelper.getLanguage(sourceDef.getNet(), getState(), attrTypeNum);
                IAttrDef sourceAttr = sourceDef.getAttrDef(attrTypeNum, lang);
                if (sourceAttr != null) {
                    ATCEHelper.setAttrDefValue(ATCEHelper.createAttrDef(getState(), objDef, attrTypeNum, lang), ATCEHelper.getAttrDefValue(sourceAttr));
                }
            }
        }
    }

    protected abstract void setAttributes() throws AULException, ATCEException;

    /**
     * Empty hook called between attribute creation and occurrence creation; subclasses may
     * override it.
     */
    protected void createVariantRelation(IObjDef objDef) throws AULException, ATCEException {
    }

    protected IModel getLinkedParentModel(IAttrDefObject parent, final int level) throws AULException, ATCEException {

        // reuse existing model, if one exists
        IModel existingModel = getLinkedChildModel((IObjDef) parent);
        if (existingModel != null) {
            return existingModel;
        }

        // otherwise create a new one
        ILanguage lang = ATCEHelper.getLanguage(parent.getNet(), getState(), 1);
        // The new group is a child of the parent definition's group and takes the parent's type-1
        // attribute as its name; the model gets the same name.
        IGroup group = ((IObjDef) parent).getParentGroup().createChildGroup();
        String sName = ATCEHelper.getStringAttr(ATCEHelper.getLanguage(parent.getNet(), getState(), 1).getOID(), parent, 1);
        ATCEHelper.createName(group, sName, getState(), lang);
        // The model type comes from the options' matrix for this level, which is -1 when the level
        // lies beyond the matrix.
        IModel model = group.createModel(getState().getOptions().getModelType(level), true);
        model.setTemplateGUID(getState().getTemplateGuid());

        ATCEHelper.createName(model, sName, getState(), null);
        ATCEHelper.setDefaultModelProperties(model);
        ((IObjDef) parent).linkModel(model, false);

        return model;
    }

    /**
     * Skips models the options say to ignore; returns null when none remain and throws
     * ERROR_MORE_THAN_ONE_LINKED_MODEL on a second match. The commit in finally also runs when
     * that exception is thrown.
     */
    protected IModel getLinkedChildModel(IObjDef objDef) throws AULException, ATCEException {
        IModel result = null;
        try {
            for (IModel m : objDef.getLinkedModels()) {
                if (getState().getOptions().mustIgnoreChildModel(m.getTypeNum())) {
                    continue;
                }
                if (result != null) {
                    throw (new ATCEException(TCEError.ERROR_MORE_THAN_ONE_LINKED_MODEL, AConnectivityErrorCodeBundle.getErrorCode("TCE_0005_INCONSISTENT_MORE_THAN_ONE_LINKED_MODEL.ERR"),
                            getState().getErrorCodeResourceString("TCE_0005_INCONSISTENT_MORE_THAN_ONE_LINKED_MODEL.ERR", false)));
                } else {
                    result = m;
                }
            }
            return result;
        } finally {
            m_state.getUserObjectManager().commitTransactionNoRelease(m_state.getTransaction());
        }
    }

    @Override
    public abstract IUserObjectNet getObjNet() throws AULException, ATCEException;

    /**
     * Saves the net, then commits; an AULException becomes ERROR_SAVE with its code, the causing
     * codes and every message down the cause chain.
     */
    public void save() throws ATCEException {
        try {
            m_objnet.save();
            m_state.getUserObjectManager().commitTransactionNoRelease(m_state.getTransaction());
        } catch (AULException e) {
            StringBuffer sb = new StringBuffer("\n" + e.toString() + "\nErrorCode: " + e.getErrorCode());
            if (e.getCause() != null) {
                sb.append("\nCausing ErrorCodes: ").append(e.getErrorCodeIDs());
                sb.append("\nCausing ErrorMessages:");
                Throwable ex = e.getCause();
                while (ex != null) {
                    sb.append("\n").append(ex.getMessage());
                    ex = ex.getCause();
                }
            }
            throw new ATCEException(TCEError.ERROR_SAVE, "", "Could not write to repository!" + sb.toString(), e);
        }
    }

    /**
     * With no linked child model this returns an empty array rather than null. Each child's
     * position is its index in the order ATCEModelHelper.getChildren returns.
     */
    public ITCEServerObject[] getChildren() throws AULException, ATCEException {
        IModel model = getLinkedChildModel((IObjDef) getObjNet().getArisObject(getOid()));
        if(model != null) {
            IObjOcc[] occs = ATCEModelHelper.getChildren(model, null, getState(), getLevel() + 1);
            Map<IObjOcc, IOID> mapMasterOids = getMasterOids(occs);
            ITCEServerObject[] children = new ITCEServerObject[occs.length];
            for (int i = 0; i < occs.length; i++) {
                children[i] = new ATCEObjDef(getState(), occs[i].getDefinition().getOID(), mapMasterOids.get(occs[i]), getOid(), getLevel() + 1, i, occs[i].getSymbolNum(), getOperation());
            }
            return children;
        }
        return new ITCEServerObject[0];
    }

    /**
     * Collects each child definition's master GUID, loads all of them in one call, maps GUID to
     * OID, then maps each occurrence to that OID. An occurrence whose master is not among the
     * loaded items maps to null, and duplicate GUIDs share one entry.
     */
    private Map<IObjOcc, IOID> getMasterOids(IObjOcc[] occs) throws AULException, ATCEException {

        IGUID[] guids = new IGUID[occs.length];
        for (int i = 0; i < occs.length; i++) {
            IObjDef def = ((IObjDef) occs[i].getDefinition());
            guids[i] = def.getMasterGUID();
        }

        IUserObjectNet net;
        try {
            net = getState().getUserObjectManager().loadArisObjects(13104, new AUCParam[]{new AUCParamGUIDArray(guids)}, getState().getTransaction());
            IArisObject[] masterDefs = net.getArisItemKind(10009);
            Map<IGUID, IOID> oids = new HashMap<>();
            for (IArisObject master : masterDefs) {
                oids.put(((IObjDef)master).getGUID(), master.getOID());
            }

            Map<IObjOcc, IOID> mapMasterOids = new HashMap<>();
            for (IObjOcc occ : occs) {
                mapMasterOids.put(occ, oids.get(((IObjDef)occ.getDefinition()).getMasterGUID()));
            }
            return mapMasterOids;
        } finally {
            m_state.getUserObjectManager().commitTransactionNoRelease(m_state.getTransaction());
        }
    }

    public void move(ITCEObject object, final int position) throws AULException, ATCEException {
        // READ keeps the re-created occurrence from using the source-symbol fallback.
        setOperation(Operation.READ);
        try {
            IUserObjectNet objNET = getState().getUserObjectManager().loadArisObjects(13107,
                    new AUCParam[]{new AUCParamOID(getParentOid()),
                            new AUCParamOID(object.getOid())}, getState().getTransaction());
            IObjDef parentDef = (IObjDef) objNET.getArisObject(getParentOid());
            IObjDef node = (IObjDef) objNET.getArisObject(getOid());

            // The old occurrence is removed before the new one is added, and the net is saved only
            // after both steps succeed; the transaction is committed even on failure.
            removeFromModel(parentDef);
            addToTargetModel(object, node, position);

            objNET.save();
        } finally {
            m_state.getUserObjectManager().commitTransactionNoRelease(getState().getTransaction());
        }
    }

    /**
     * Removes the occurrence at this node's stored position and level from the parent's linked
     * child model.
     */
    protected void removeFromModel(IObjDef parentDef) throws AULException, ATCEException {
        ATCEModelHelper.removeOcc(getLinkedChildModel(parentDef), getPosition(), getLevel(), getState());
    }

    private void addToTargetModel(ITCEObject targetObject, IObjDef node, int position) throws AULException, ATCEException {
        // The target's linked model is reused or created at the target's level, not this node's.
        IModel model = getLinkedParentModel((IObjDef) node.getNet().getArisObject(targetObject.getOid()), targetObject.getLevel());
        // Set before createObjOcc, which passes this object to the connection and sequence
        // helpers.
        setPosition(position);
        createObjOcc(model, node);
        moveDefAndGroup(node, model);
    }

    /**
     * Moves the definition into the target model's group, then moves the group of the definition's
     * own child model there too. Error 30105 becomes ERROR_NAME_NOT_UNIQUE and 30351 becomes
     * ERROR_INCONSISTENT_MOVE_GROUP; other errors are rethrown unchanged.
     */
    private void moveDefAndGroup(IObjDef def, IModel model) throws AULException, ATCEException {
        def.changeParentGroup(model.getParentGroup());
        IModel child = getLinkedChildModel(def);
        if(child!=null) {
            IGroup modelParentGroup = child.getParentGroup();
            try {
                modelParentGroup.changeParentGroup(model.getParentGroup());
            } catch (AULException e) {
                if (e.getErrorCode() == 30105L) {
                    throw new ATCEException(TCEError.ERROR_NAME_NOT_UNIQUE, AConnectivityErrorCodeBundle.getErrorCode("TCE_0010_NAME_NOT_UNIQUE.ERR"),
                            getState().getErrorCodeResourceString("TCE_0010_NAME_NOT_UNIQUE.ERR", false));
                } else if (e.getErrorCode() == 30351L) {
                    throw new ATCEException(TCEError.ERROR_INCONSISTENT_MOVE_GROUP, AConnectivityErrorCodeBundle.getErrorCode("TCE_0011_PARENT_GROUP_MOVE.ERR"),
                            getState().getErrorCodeResourceString("TCE_0011_PARENT_GROUP_MOVE.ERR", false));
                } else {
                    throw e;
                }
            }
        }
    }
}
