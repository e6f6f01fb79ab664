package com.quadetro.aris.server.bl.logic.sapconnectivity.tce;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IAttrDefObject;
import com.quadetro.aris.server.ul.aris.IGroup;
import com.quadetro.aris.server.ul.aris.IModel;
import com.quadetro.aris.server.ul.aris.IObjDef;
import com.quadetro.aris.server.ul.aris.IUserObjectNet;
import com.quadetro.aris.server.usecasemgt.AUCParam;
import com.quadetro.aris.server.usecasemgt.AUCParamGUID;
import com.quadetro.aris.server.usecasemgt.AUCParamInt;
import com.quadetro.aris.server.usecasemgt.AUCParamOID;

/** Server object for root element of TCE objects. */
public class ATCERoot extends ATCEServerObject {

    /**
     * A root has no source, level 0, position 0, symbol -1 and no operation. A null operation
     * selects 13101 in getUseCaseId.
     */
    private ATCERoot(ATCEState state, final IOID oid, IOID parentOid, String sName) throws AULException, ATCEException {

        super(state, oid, null, parentOid, 0, 0, -1, null);

        setName(sName);
    }

    /** Creates a new instance.
     * @param state the state for taking over the tce object to import. Or connector state.
     * @param oid the OID of the object definition
     * 
     * @throws AULException forwarded from AUL calls (e.g. failed attribute read)
     * @throws ATCEException thrown if the object definition does not belong to the root type  */
    public ATCERoot(ATCEState state, final IOID oid) throws AULException, ATCEException {

        // Loads an existing root by its OID, without a parent.
        this(state, oid, null, "");

    }

    /** Creates a new instance.
     * @param state the state for taking over the tce object to import. Or connector state.
     * @param parentOid the OID of the parent object or null
     * @param sName the name of the element
     * 
     * @throws AULException forwarded from AUL calls (e.g. failed attribute read)
     * @throws ATCEException thrown if the object definition does not belong to the root type  */
    public ATCERoot(ATCEState state, IOID parentOid, String sName) throws AULException, ATCEException {

        // A new root without an OID; its net is loaded with the parent OID as parameter.
        this(state, null, parentOid, sName);
    }

    @Override
    public ASourceInfo[] getSourceChildren() {

        // A root never contributes source children.
        return new ASourceInfo[] {};
    }

    @Override
    public IUserObjectNet getObjNet() throws AULException, ATCEException {

        if (m_objnet == null) {
            int iUseCaseId = getUseCaseId();
            m_objnet = getState().getUserObjectManager().loadArisObjects(iUseCaseId, getUseCaseParams(iUseCaseId),
                    getState().getTransaction());
        }
        return m_objnet;
    }

    /** Returns the parameters of a usecase.
     * 
     * @param iUsecaseId the use case id
     * @return an array of use case parameters */
    private AUCParam[] getUseCaseParams(int iUsecaseId) {

        // Only the two ids returned by getUseCaseId are handled; any other id gives null
        // parameters.
        AUCParam[] params = null;
        switch (iUsecaseId) {
        case 13101:
            params = new AUCParam[] { new AUCParamOID(getParentOid()) };
            break;
        case 13105:
            params = new AUCParam[] { new AUCParamOID(getOid()) };
            break;
        }

        return params;
    }

    /** Returns the appropriate use case id. */
    private int getUseCaseId() {

        // Every operation except READ, including null, uses 13101.
        return (getOperation() == Operation.READ) ? 13105
                : 13101;
    }

    /** Returns the parent model.
     * 
     * @param childDef a child object definition
     * @param position the position in the diagram
     * 
     * @return the linked parent IModel
     * @throws AULException thrown if the model or it's parent model can not be found
     * @throws ATCEException can be thrown by already called methods */
    @Override
    protected IModel getLinkedParentModel(IAttrDefObject childDef, int position) throws AULException, ATCEException {

        IModel curModel = null;

        // Each call creates a new model in the group named by the parent OID. The model type
        // follows this root's level, which the constructor sets to 0.
        IGroup rootGroup = (IGroup) getObjNet().getArisObject(getParentOid());
        curModel = rootGroup.createModel(getState().getOptions().getModelType(getLevel()), true);
        curModel.setTemplateGUID(getState().getTemplateGuid());
        ATCEHelper.createName(curModel, getName(), getState(), null);
        ATCEHelper.setDefaultModelProperties(curModel);

        return curModel;
    }

    @Override
    protected void setAttributes() throws AULException, ATCEException {

        // A new root without an OID keeps the name given to its constructor.
        if (getOid() != null) {
            setName(ATCEHelper.getStringAttr((IAttrDefObject) getObjNet().getArisObject(getOid()), 1, getState()));
        }
    }

    /** Find object definitions which are considered root.
     * 
     * @param state the state for taking over the component to import
     * @return the direct list of object definitions
     * @throws AULException can be thrown within AUL methods
     * @throws ATCEException can be thrown by already called methods */
    static ITCEServerObject[] getRoots(ATCEState state) throws AULException, ATCEException {

        // The finally block commits the transaction even when loading or reading a name fails.
        try {
            int iUseCaseId = 13106;
            AUCParam[] params = new AUCParam[] { new AUCParamInt(state.getOptions().getObjDefType(0, 0)),
                    new AUCParamGUID(ATCEModelHelper.TCE_ROOT_ID) };
            IUserObjectNet objNet = state.getUserObjectManager().loadArisObjects(iUseCaseId, params, state.getTransaction());

            IObjDef[] rootDefs = objNet.getSearchedObjDefs();
            // One result per found definition, in the order the search returns them.
            ITCEServerObject[] resultObjs = new ITCEServerObject[rootDefs.length];
            String sName;

            for (int i = 0; i < rootDefs.length; i++) {

                sName = ATCEHelper.getStringAttr(rootDefs[i], 1, state);
                // The private constructor passes the name directly, and the root gets no
                // operation.
                resultObjs[i] = new ATCERoot(state, rootDefs[i].getOID(), null, sName);
            }

            return resultObjs;
        } finally {
            state.getUserObjectManager().commitTransactionNoRelease(state.getTransaction());
        }

    }
}
