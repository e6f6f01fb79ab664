/*
 * Base for nodes backed by a user object net that is loaded lazily, with the use case id chosen
 * from the options and from whether the node has a parent. The parameters for that use case come
 * from getUCParam, partly from the node's source node. createData logs progress, loads the net,
 * lets the subclass apply makeChangesToRepository, then saves and commits.
 * writeChangesToRepository saves only when the node is dirty. A record-lock failure is reported
 * with the object's name, read through a separate load.
 */
package com.quadetro.aris.server.bl.logic.solar.ARISNode;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.solar.AState;
import com.quadetro.aris.server.bl.logic.solar.EnumSapType;
import com.quadetro.aris.server.bl.logic.solar.IProjectNode;
import com.quadetro.aris.server.bl.logic.solar.ISolarNode;
import com.quadetro.aris.server.bl.logic.solar.SolarError;
import com.quadetro.aris.server.bl.logic.solar.SolarNode.ASolarAssignmentNode;
import com.quadetro.aris.server.bl.logic.solar.logic.AHelper;
import com.quadetro.aris.server.bl.logic.solar.logic.ASolarBaseNode;
import com.quadetro.aris.server.bl.logic.solar.logic.ASolarDebug;
import com.quadetro.aris.server.bl.logic.solar.logic.ATransactionHelper;
import com.quadetro.aris.server.bl.logic.solar.logic.exceptions.ASolarException;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.AULRecordLockedException;
import com.quadetro.aris.server.ul.aris.IAttrDef;
import com.quadetro.aris.server.ul.aris.IAttrTextDef;
import com.quadetro.aris.server.ul.aris.ILanguage;
import com.quadetro.aris.server.ul.aris.IObjDef;
import com.quadetro.aris.server.ul.aris.IUserObjectNet;
import com.quadetro.aris.server.usecasemgt.AUCParam;
import com.quadetro.aris.server.usecasemgt.AUCParamOID;
import com.quadetro.aris.server.usecasemgt.AUCParamOIDArray;
import com.quadetro.aris.server.usecasemgt.AUCParamString;
import com.quadetro.utils.text.ATextHelper;

import java.util.Collection;

public abstract class AARISNode extends ASolarBaseNode implements ISolarNode {

    /**
     * The parent and source come from the first constructor; the source can also be set by
     * loadData and cleared by freeChildren.
     */
    private IProjectNode m_nodeParent = null;
    private ISolarNode m_nodeSource = null;
    /**
     * Cached by getObjectNet and used directly by saveUserObjectNet.
     */
    protected IUserObjectNet m_UserObjectNet = null;
    private IOID m_oid = null;
    boolean m_bLoaded = false;
    /**
     * Set only by the parent/source constructor; isCreatedNode checks the parent instead, which
     * setParentNode can change.
     */
    boolean m_bCreated = false;
    private final AState m_State;

    protected abstract void makeChangesToRepository(AState pStateObject) throws AULException, ASolarException;

    public abstract String getRepositoryId();

    public abstract String getName();

    public abstract Collection getChildren() throws ASolarException;

    public abstract EnumSapType getSapType();

    public void freeChildren() {
        m_nodeSource = null;
    }

    AARISNode(AState pStateObject, IProjectNode pParentNode, ISolarNode pSourceNode) {
        this(pStateObject);
        m_nodeParent = pParentNode;
        m_nodeSource = pSourceNode;
        m_bCreated = true;
    }

    AARISNode(AState pStateObject, IOID pOID) {
        this(pStateObject);
        setOid(pOID);
    }
    
    private AARISNode(AState pStateObject) {
        m_State = pStateObject;
    }

    protected void setParentNode(IProjectNode pParentNode) {
        m_nodeParent = pParentNode;
    }

    /**
     * An existing source node is kept, and the argument is used only when none is set.
     */
    public void loadData(ISolarNode pSourceNode) throws ASolarException {
        if (m_nodeSource == null) {
            m_nodeSource = pSourceNode;
        }
        m_bLoaded = true;
    }

    protected boolean isCreatedNode() {
        // Because this tests the parent, a node gets the created-node use case whenever a parent
        // is set, whichever constructor built it.
        return getParent() != null; // only created nodes have a parent
    }

    /**
     * Checks run in order: language update gives 13212, else a parent gives 13205, else a transfer
     * not going to Solar gives 13201, else 13203. E.g. no language update, no parent and a
     * transfer to Solar give 13203.
     */
    protected int getUseCaseId() {
        int nRet = 0;
        if (getState().getOptions().isLanguageUpdate()) {
            nRet = 13212;
        } else if (isCreatedNode()) {
            nRet = 13205;
        } else if (!getState().getTransferOptions().isToSolar()) {
            nRet = 13201;
        } else if (isCreatedNode()) {
            nRet = 13205;
        } else {
            nRet = 13203;
        }
        return nRet;
    }

    /**
     * Loaded once and cached, so the use case and parameters chosen at the first call hold for the
     * node's lifetime.
     */
    IUserObjectNet getObjectNet() throws ASolarException {
        if (m_UserObjectNet == null) {
            try {
                int nUseCaseID = getUseCaseId();
                m_UserObjectNet = getState().getUserObjectManager().loadArisObjects(nUseCaseID,
                        getUCParam(nUseCaseID), getState().getTransaction());
            } catch (AULRecordLockedException exc) {
                // A locked record becomes ERROR_RECORD_LOCKED, with a message naming the locked
                // object where it can be read; any other failure becomes
                // ERROR_LOAD_OBJECTNET_FAILED.
                throw getState().getExceptionFactory().createException(SolarError.ERROR_RECORD_LOCKED, exc, getNameAfterLockError(exc));
            } catch (Exception exc) {
                throw getState().getExceptionFactory().createException(SolarError.ERROR_LOAD_OBJECTNET_FAILED, exc, "");
            }
        }
        return m_UserObjectNet;
    }

    public void writeChangesToRepository() throws ASolarException {
        try {
            // A clean node is not saved at all.
            if (isDirty()) {
                saveUserObjectNet();
            }
        } catch (ASolarException e) {
            // Solar exceptions pass through, and anything else is wrapped as a fatal
            // ERROR_WRITING_TO_ARIS_REPOSITORY carrying the exception's text.
            throw e;
        } catch (Exception e) {
            StringBuffer strBuff = new StringBuffer("\n" + e.toString());
            strBuff.append("\nErrorMsg: " + e.getMessage());
            throw getState().getExceptionFactory().createFatalException(SolarError.ERROR_WRITING_TO_ARIS_REPOSITORY,
                    "", e, "Unknow error writing to repository!" + strBuff.toString());
        }
    }

    protected IOID getLanguage() {
        return getState().getUserObjectManager().getLanguage();
    }

    /**
     * The net is loaded before makeChangesToRepository so the subclass works on it, and it is
     * saved right afterwards.
     */
    final void createData() throws ASolarException {

        AHelper.doProgressAndLog(1, getSapType(), getName(), getState());
        try {

            getObjectNet();
            makeChangesToRepository(getState());
            saveUserObjectNet();
            
        } catch (ASolarException ex) {
            // Only these three errors propagate; other Solar exceptions are logged and createData
            // returns normally.
            if (ex.getSolarError() == SolarError.ERROR_NO_ACCESS_RIGHTS
                    || ex.getSolarError() == SolarError.ERROR_SHORTCUT_WITHOUT_MASTER_ARIS
                    || ex.getSolarError() == SolarError.ERROR_INCOMPATIBLE_SYMBOL_FOR_EXISTING_MODEL) {
                throw ex;
            }
            ASolarDebug.printStackTrace(ex);
        } catch (Exception exc) {
            ASolarDebug.printStackTrace(exc);
            // A null message is replaced by "" before wrapping as ERROR_CANNOTBE.
            String strMsg = exc.getMessage() != null ? exc.getMessage() : "";
            throw getState().getExceptionFactory().createException(SolarError.ERROR_CANNOTBE, exc, strMsg);
        }
    }

    /**
     * Uses the cached net without loading it, so getObjectNet must have run first, as createData
     * ensures.
     */
    private void saveUserObjectNet() throws ASolarException {
        try {
            m_UserObjectNet.save();
            // The transaction is committed without release and the node is marked clean only after
            // both the save and the commit succeed.
            getState().getUserObjectManager().commitTransactionNoRelease(getState().getTransaction());
            cleaned();
        } catch (AULException e) {

            StringBuffer strBuff = new StringBuffer("\n" + e.toString());
            strBuff.append("\nErrorCode: " + e.getErrorCode());
            // The message collects the error code and, when there is a cause, the cause error
            // codes and every message down the cause chain.
            if (e.getCause() != null) {
                strBuff.append("\nCausing ErrorCodes: " + e.getErrorCodeIDs());
                strBuff.append("\nCausing ErrorMessages:");
                Throwable thrCause = e.getCause();
                while (thrCause != null) {
                    strBuff.append("\n" + thrCause.getMessage());
                    thrCause = thrCause.getCause();
                }
            }
            throw getState().getExceptionFactory().createFatalException(SolarError.ERROR_WRITING_TO_ARIS_OBJECTNET, "",
                    e, "Could not write to repository!" + strBuff.toString());
        }

    }

    /**
     * Returns an empty array unless the source node is an ASolarAssignmentNode, in which case its
     * transactions are mapped to definition OIDs.
     */
    protected IOID[] getTransactionsByProfile() throws AULException, ASolarException {
        IOID[] objDefOids = new IOID[0];
        if (m_nodeSource != null && m_nodeSource instanceof ASolarAssignmentNode) {
            objDefOids = ATransactionHelper.getTCodeDefinitionOids(((ASolarAssignmentNode) m_nodeSource)
                    .getTransactions(), getState());
        }
        return objDefOids;
    }

       protected AUCParam[] getUCParam(int pUseCaseId) throws AULException, ASolarException {
        AUCParam[] aUCParam = new AUCParam[0];
        // Computed before the switch for every use case, including 13212, which does not pass it
        // on.
        final IOID[] transactionsByProfile = getTransactionsByProfile();
        switch (pUseCaseId) {
        // For 13205 both area ids are passed through the strategy together with the source node;
        // the parameters hold the parent group, language, both areas, profile transactions and
        // system OIDs.
        case 13205: {
            String strSourceAreaId = "4321-6789B12345AAA6789B1234+9876";
            String strDestinationAreaId = "1234-6789B12345AAA6789B1234+6789";
            String strAreaId = getStrategy().getAreaIdForUCID_GET_NET_BY_GROUP(strDestinationAreaId,getSourceNode());
            strSourceAreaId = getStrategy().getSourceAreaIdForUCID_GET_NET_BY_GROUP(strSourceAreaId,getSourceNode());
            aUCParam = new AUCParam[] { new AUCParamOID(getParentGroupOID()), new AUCParamOID(getLanguage()),
                    new AUCParamString(strAreaId), new AUCParamString(strSourceAreaId),
                    new AUCParamOIDArray(transactionsByProfile), new AUCParamOIDArray(getState().getSystemOids()) };
            break;
        }
        case 13201:
        // Both use cases key the load on this node's own OID rather than a parent group.
        case 13203: {
            String strSourceAreaId = "1234-6789B12345AAA6789B1234+6789";
            String strDestinationAreaId = getStrategy().getAreaIdForUCID_GET_NET_BY_OBJDEF_READONLY(strSourceAreaId,m_nodeSource);
            aUCParam = new AUCParam[] { new AUCParamOID(getOid()), new AUCParamOID(getLanguage()),
                    new AUCParamString(strDestinationAreaId), new AUCParamOIDArray(transactionsByProfile),
                    new AUCParamOIDArray(getState().getSystemOids()) };
            break;
        }

        case 13212: {
            // Only the object OID and three languages are sent: the user language, its family and
            // the independent language.
            aUCParam = new AUCParam[] { new AUCParamOID(getOid()),
                    new AUCParamOIDArray(new IOID[] { getLanguage(), getState().getUserObjectManager().getLanguageFamily(),
                            getState().getUserObjectManager().getIndependantLanguage() }) };
            break;
        }
        // An unknown use case id gives an empty parameter array.
        default:
        }
        return aUCParam;
    }

    protected IOID getParentGroupOID() {
        // The cast assumes the parent is an AARISProjectNode; a node without a parent yields null.
        AARISProjectNode parentNode = (AARISProjectNode)getParent();
        return parentNode == null ? null : parentNode.getGroupOID();
    }
    
    private String getNameAfterLockError(AULRecordLockedException pException) throws ASolarException {
        // The base message names the app server and client holding the lock.
        String strMsg = AHelper.getResourceString("ID_LOG_ERROR_RECORD_LOCKED.ERR", getState().getLocaleGUI())
                + " " + pException.getAppServerName() + ": " + pException.getClientName();

        try {
            IUserObjectNet net;
            IObjDef objDef;
            AUCParam[] aUCParam = new AUCParam[] { new AUCParamOID(getOid()) };
            // A separate load with use case 13209 fetches just this object to read its name
            // (attribute 1) and attribute 1018 in the user language.
            net = getState().getUserObjectManager()
                    .loadArisObjects(13209, aUCParam, getState().getTransaction());
            objDef = (IObjDef) net.getArisObject(getOid());
            
            ILanguage lang = (ILanguage)net.getArisObject(getState().getUserObjectManager().getLanguage());
            IAttrDef attrName = objDef.getAttrDef(1, lang);
            IAttrDef attrID = objDef.getAttrDef(1018, lang);
            // The base message is formatted with the type and name only when a name exists, and
            // the ID in brackets is added only when attribute 1018 is present.
            if (attrName != null) {
                StringBuffer buffer = new StringBuffer();
                buffer.append(AHelper.convertEnumTypeToLogString(getSapType(),getState().getLocaleGUI()) + " " + ((IAttrTextDef) attrName).getText());
                if (attrID != null) {
                    buffer.append(" (SAP ID = " + ((IAttrTextDef) attrID).getText() + ")");
                }
                strMsg = ATextHelper.FormatString(strMsg, buffer.toString());
            }

        } catch (Exception exc) {
            // Any failure here keeps the lock message without the object's name.
            ASolarDebug.printStackTrace(exc);
        }

        return strMsg;
    }

    public boolean isLoaded() {
        return m_bLoaded;
    }

    public String getContext() {
        return null;
    }

    public ISolarNode getParent() {
        return m_nodeParent;
    }

    /**
     * @return Returns the m_State.
     */
    AState getState() {
        return m_State;
    }

    /**
     * @return Returns the oid.
     */
    public IOID getOid() {
        return m_oid;
    }

    /**
     * @param pOid
     *            The oid to set.
     */
    void setOid(IOID pOid) {
        m_oid = pOid;
    }

    ISolarNode getSourceNode() {
        return m_nodeSource;
    }

    private IARISNodeStrategy getStrategy() {
        return getState().getStrategy();
    }

    boolean isCreated() {
        return m_bCreated;
    }

}
